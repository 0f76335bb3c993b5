/*
 * Column header model that adds nothing to QueueDetailCell; the header holder displays its DTO's
 * searchField.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model;

public class QueueDetailColumnHeader extends QueueDetailCell {

    public QueueDetailColumnHeader(String pId, CellDataDto pData) {
        super(pId, pData);
    }

    public QueueDetailColumnHeader(String pId) {
        super(pId);
    }
}

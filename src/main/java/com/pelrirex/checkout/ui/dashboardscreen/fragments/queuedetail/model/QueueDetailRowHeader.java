/*
 * Row header model with the same id and data constructors as QueueDetailCell and no behaviour of
 * its own.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model;

public class QueueDetailRowHeader extends QueueDetailCell {

    public QueueDetailRowHeader(String id, CellDataDto data) {
        super(id, data);
    }

    public QueueDetailRowHeader(String pId) {
        super(pId);
    }
}

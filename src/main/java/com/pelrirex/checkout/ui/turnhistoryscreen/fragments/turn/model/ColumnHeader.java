package com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model;

/**
 * Column title of a table.
 */
public class ColumnHeader extends Cell {

    public ColumnHeader(String id, String data) {
        // The title is also the header's sort and filter content.
        super(id, data);
    }
}

package com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model;

/**
 * Row title of a table.
 */
public class RowHeader extends Cell {

    public RowHeader(String id, String data) {
        // The row label is also the header's sort and filter content.
        super(id, data);
    }
}

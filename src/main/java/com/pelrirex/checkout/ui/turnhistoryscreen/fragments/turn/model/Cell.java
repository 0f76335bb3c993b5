package com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model;

import com.evrencoskun.tableview.filter.IFilterableModel;
import com.evrencoskun.tableview.sort.ISortableModel;

/**
 * One table cell: its id ("column-row") and the value shown, which is also what the column is
 * sorted and filtered by.
 */
public class Cell implements ISortableModel, IFilterableModel {

    public String mId;
    public Object mData;

    public Cell(String id, Object data) {
        this.mId = id;
        this.mData = data;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public Object getContent() {
        // Sorting compares this value, so a column should hold one type throughout.
        return mData;
    }

    @Override
    public String getFilterableKeyword() {
        // A null value gives the keyword "null".
        return String.valueOf(mData);
    }

    public Object getData() {
        return mData;
    }
}

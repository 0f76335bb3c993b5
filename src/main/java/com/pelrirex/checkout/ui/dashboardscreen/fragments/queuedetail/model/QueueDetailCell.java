/*
 * Table model wrapping one CellDataDto with the id and filter keyword that the table library
 * requests through its sortable and filterable interfaces. The column and row header models extend
 * it.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model;

import com.evrencoskun.tableview.filter.IFilterableModel;
import com.evrencoskun.tableview.sort.ISortableModel;

public class QueueDetailCell  implements ISortableModel, IFilterableModel {

    public String mId;
    public CellDataDto mData;
    public String mFilterKeyword;

    /**
     * This constructor leaves both the data and the keyword null.
     */
    public QueueDetailCell(String pId) {
        this.mId = pId;
    }

    public QueueDetailCell(String pId, CellDataDto pData) {
        this.mId = pId;
        this.mData = pData;
        // CellDataDto declares no toString, so this keyword is the default class-name-and-hash
        // text rather than any field value. The three-argument constructor sets a chosen keyword
        // instead.
        this.mFilterKeyword = String.valueOf(pData);
    }

    public QueueDetailCell(String pId, CellDataDto pData, String pFilterKeyword) {
        this.mId = pId;
        this.mData = pData;
        this.mFilterKeyword = pFilterKeyword;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public Object getContent() {
        return mData;
    }

    @Override
    public String getFilterableKeyword() {
        return mFilterKeyword;
    }


    public CellDataDto getData() {
        return mData;
    }

    public String getFilterKeyword() {
        return mFilterKeyword;
    }

    public void setData(CellDataDto pData) {
        this.mData = pData;
    }

    public void setFilterKeyword(String pFilterKeyword) {
        this.mFilterKeyword = pFilterKeyword;
    }
}

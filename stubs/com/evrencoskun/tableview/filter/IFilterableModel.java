// Stand-in for com.evrencoskun.tableview (TableView): IFilterableModel, a cell item that offers a
// keyword to filter rows by.
package com.evrencoskun.tableview.filter;

public interface IFilterableModel {
    String getFilterableKeyword();
}

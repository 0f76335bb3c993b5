// Stand-in for com.daimajia.swipe.adapters.BaseSwipeAdapter: a list adapter whose rows hold a
// SwipeLayout; subclasses create rows in generateView, fill them in fillValues and bind them to
// mItemManger.
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeItemManager;

public abstract class BaseSwipeAdapter extends BaseAdapter {

    protected final SwipeItemManager mItemManger = new SwipeItemManager(this);

    /** Id of the SwipeLayout in the row at the position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are not bound here, unlike in the library.
        View view = convertView != null ? convertView : generateView(position, parent);
        fillValues(position, view);
        return view;
    }
}

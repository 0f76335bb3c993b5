package com.pelrirex.checkout;

import android.widget.BaseAdapter;

/**
 * Base of the app's list adapters; subclasses supply the rows and views.
 */
public abstract class BaseSwipeListAdapter extends BaseAdapter {
}

// Stand-in for the item manager of com.daimajia.swipe (BaseSwipeAdapter.mItemManger): tracks the
// SwipeLayouts of an adapter's rows, keeps one row open at a time and restores each recycled
// row's open state.
package com.daimajia.swipe;

import android.view.View;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * This stub always keeps at most one row open; the library's manager can also run in a Multiple
 * mode set through setMode.
 */
public class SwipeItemManager {

    private final BaseSwipeAdapter adapter;
    private final Map<SwipeLayout, Integer> positions = new WeakHashMap<>();
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();
    private int openPosition = -1;

    public SwipeItemManager(BaseSwipeAdapter adapter) {
        this.adapter = adapter;
    }

    /** Ties the row view's SwipeLayout to its position. */
    public void bind(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) {
            throw new IllegalStateException("No SwipeLayout with id " + adapter.getSwipeLayoutResourceId(position) + " in the row view");
        }
        if (!positions.containsKey(layout)) {
            layout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onOpen(SwipeLayout opened) {
                    for (SwipeLayout other : new HashSet<>(shownLayouts)) {
                        if (other != opened) {
                            other.close(true, false);
                        }
                    }
                    openPosition = positions.get(opened);
                }

                @Override
                public void onClose(SwipeLayout closed) {
                    if (openPosition == positions.get(closed)) {
                        openPosition = -1;
                    }
                }
            });
        }
        positions.put(layout, position);
        shownLayouts.add(layout);
        if (position == openPosition) {
            layout.open(false, false);
        } else {
            layout.close(false, false);
        }
    }

    public void closeAllItems() {
        openPosition = -1;
        for (SwipeLayout layout : shownLayouts) {
            layout.close(true, false);
        }
    }

    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }
}

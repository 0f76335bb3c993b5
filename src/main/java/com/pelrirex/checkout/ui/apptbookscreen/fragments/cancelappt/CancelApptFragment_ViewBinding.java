/*
 * Binds CancelApptFragment's views by id. It finds the edit, rebook and delete text views and the
 * expandable list, stores the edit label and the list on the fragment, and routes all three clicks
 * to onViewClicked through debouncing listeners. unbind must be called once after binding: it
 * nulls the list field, detaches each click listener and drops the held views, and a second call
 * throws IllegalStateException.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class CancelApptFragment_ViewBinding implements Unbinder {
    public CancelApptFragment target;

    /**
     * The clicked views are held here so that unbind can remove their listeners.
     */
    public View view7f0a03f6;
    public View view7f0a0437;
    public View view7f0a03eb;

    @UiThread
    public CancelApptFragment_ViewBinding(final CancelApptFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so every id bound here must exist in the
        // fragment's layout.
        view = Utils.findRequiredView(source, R.id.tvEditCancellation, "field 'tvEditCancellation' and method 'onViewClicked'");
        target.tvEditCancellation = Utils.castView(view, R.id.tvEditCancellation, "field 'tvEditCancellation'", TextView.class);
        view7f0a03f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.expApptCancellation = Utils.findRequiredViewAsType(source, R.id.expApptCancellation, "field 'expApptCancellation'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.tvRebook, "field 'tvRebook' and method 'onViewClicked'");
        // The rebook and delete views are only type-checked, not stored on the fragment; their one
        // use is the click route to onViewClicked.
        Utils.castView(view, R.id.tvRebook, "field 'tvRebook'", TextView.class);
        view7f0a0437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDeleteCancel, "field 'tvDeleteCancel' and method 'onViewClicked'");
        Utils.castView(view, R.id.tvDeleteCancel, "field 'tvDeleteCancel'", TextView.class);
        view7f0a03eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelApptFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat call fails at the check above.
        this.target = null;

        target.expApptCancellation = null;

        view7f0a03f6.setOnClickListener(null);
        view7f0a03f6 = null;
        view7f0a0437.setOnClickListener(null);
        view7f0a0437 = null;
        view7f0a03eb.setOnClickListener(null);
        view7f0a03eb = null;
    }
}

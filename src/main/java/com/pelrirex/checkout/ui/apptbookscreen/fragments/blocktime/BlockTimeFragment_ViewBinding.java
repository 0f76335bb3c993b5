/*
 * Connects a BlockTimeFragment to its inflated layout. It assigns the two time pickers and five
 * labels to the fragment's fields, and gives the two date labels and two time labels click
 * listeners that all call onViewClicked. Each lookup is required, so binding fails if a view is
 * missing or has the wrong type. unbind reverses all of this.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.blocktime;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;
import com.philliphsu.numberpadtimepicker.NumberPadTimePicker;

public class BlockTimeFragment_ViewBinding implements Unbinder {
    public BlockTimeFragment target;

    /**
     * These fields keep the four clickable labels so unbind can still remove their listeners after
     * the fragment's fields are cleared.
     */
    public View view7f0a03fd;
    public View view7f0a0466;
    public View view7f0a03fe;
    public View view7f0a0467;

    @UiThread
    public BlockTimeFragment_ViewBinding(final BlockTimeFragment target, View source) {
        this.target = target;

        target.fromTimePicker = Utils.findRequiredViewAsType(source, R.id.fromTimePicker, "field 'fromTimePicker'", NumberPadTimePicker.class);
        target.toTimePicker = Utils.findRequiredViewAsType(source, R.id.toTimePicker, "field 'toTimePicker'", NumberPadTimePicker.class);
        View view;
        // One local variable holds each clickable view in turn: the view is cast into the
        // fragment's field, remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tvFromDate, "field 'tvFromDate' and method 'onViewClicked'");
        target.tvFromDate = Utils.castView(view, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
        view7f0a03fd = view;
        // DebouncingOnClickListener drops further clicks until the main thread has moved past the
        // current one, so a double tap cannot open two date pickers or flip all day twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvToDate, "field 'tvToDate' and method 'onViewClicked'");
        target.tvToDate = Utils.castView(view, R.id.tvToDate, "field 'tvToDate'", TextView.class);
        view7f0a0466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFromTime, "field 'tvFromTime' and method 'onViewClicked'");
        target.tvFromTime = Utils.castView(view, R.id.tvFromTime, "field 'tvFromTime'", TextView.class);
        view7f0a03fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvToTime, "field 'tvToTime' and method 'onViewClicked'");
        target.tvToTime = Utils.castView(view, R.id.tvToTime, "field 'tvToTime'", TextView.class);
        view7f0a0467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The nickname label takes no clicks, so it is only assigned to its field.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BlockTimeFragment target = this.target;

        // A second call throws here, because target is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fromTimePicker = null;
        target.toTimePicker = null;
        target.tvFromDate = null;
        target.tvToDate = null;
        target.tvFromTime = null;
        target.tvToTime = null;
        target.tvNickName = null;

        // The listeners are removed from the remembered views so those views no longer call back
        // into the fragment.
        view7f0a03fd.setOnClickListener(null);
        view7f0a03fd = null;
        view7f0a0466.setOnClickListener(null);
        view7f0a0466 = null;
        view7f0a03fe.setOnClickListener(null);
        view7f0a03fe = null;
        view7f0a0467.setOnClickListener(null);
        view7f0a0467 = null;

    }
}

package com.pelrirex.checkout.view;

import android.view.ViewTreeObserver;
import android.widget.Spinner;

/**
 * Makes a dropdown spinner open its list below itself, as wide as the spinner, instead of over
 * it. The spinner is set up once it has been laid out.
 */
public class SpinnerFormat {

    public SpinnerFormat(final Spinner spinner) {
        spinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height is 0 before the first layout. The listener stays until a real size
                // arrives.
                if (spinner.getHeight() == 0) return;
                // Removed once set, so later changes in size are not followed.
                spinner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                spinner.setDropDownVerticalOffset(spinner.getHeight());
                spinner.setDropDownWidth(spinner.getWidth());
            }
        });
    }
}

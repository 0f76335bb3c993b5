package com.pelrirex.checkout.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in Roboto, the platform's sans-serif family, keeping the style (bold, italic)
 * that the layout gives it.
 */
public class RobotoTextView extends AppCompatTextView {

    public RobotoTextView(Context context) {
        super(context);
        applyFont();
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    private void applyFont() {
        // Runs after super, so the style from the layout is already applied. A null typeface
        // counts as NORMAL.
        int style = getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle();
        // Passing the style keeps bold and italic on the new family.
        setTypeface(Typeface.create("sans-serif", style));
    }
}

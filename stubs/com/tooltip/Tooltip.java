// Stand-in for com.tooltip.Tooltip: a rounded bubble of text shown below a view in a popup window,
// closed by dismiss(), by a tap on it or, when cancelable, by a tap outside it.
package com.tooltip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    private final PopupWindow popup;

    private Tooltip(Builder builder) {
        View anchor = builder.anchor;
        TextView text = new TextView(anchor.getContext());
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        if (builder.textSize > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSize);
        }
        text.setLineSpacing(builder.lineSpacingExtra, builder.lineSpacingMultiplier);
        int pad = Math.round(8 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(builder.backgroundColor);
        bubble.setCornerRadius(builder.cornerRadius);
        text.setBackground(bubble);
        // This stub draws no arrow toward the anchor, unlike the Tooltip library, which draws one.
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(builder.cancelable);
        if (builder.dismissOnClick) {
            text.setOnClickListener(v -> dismiss());
        }
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder {
        private final View anchor;
        private String text = "";
        private int textColor = Color.WHITE;
        private int backgroundColor = Color.DKGRAY;
        private float cornerRadius;
        private boolean dismissOnClick;
        private boolean cancelable;
        private float textSize;
        private float lineSpacingExtra;
        private float lineSpacingMultiplier = 1f;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Text size from a dimension resource. */
        public Builder setTextSize(int dimenRes) {
            this.textSize = anchor.getResources().getDimension(dimenRes);
            return this;
        }

        public Builder setLineSpacing(float extra, float multiplier) {
            this.lineSpacingExtra = extra;
            this.lineSpacingMultiplier = multiplier;
            return this;
        }

        public Tooltip show() {
            return new Tooltip(this);
        }
    }
}

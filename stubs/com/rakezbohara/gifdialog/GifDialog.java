// Stand-in for com.rakezbohara.gifdialog.GifDialog: a progress dialog with an image and a line of
// text. The library is Kotlin, so Java reaches with(Context) through the Companion object.
package com.rakezbohara.gifdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GifDialog {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public GifDialog with(Context context) {
            return new GifDialog(context);
        }
    }

    private final Context context;
    private boolean cancelable = true;
    private int textBackgroundColor = Color.TRANSPARENT;
    private int textColor = Color.BLACK;
    private int resourceId;
    private String text = "";
    private int textSize = 14;
    private int heightDp = 100;
    private int widthDp = 100;
    private float dimAmount = 0.5f;
    private Dialog dialog;
    private String tag;

    private GifDialog(Context context) {
        this.context = context;
    }

    public GifDialog isCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public GifDialog setTextBackgroundColor(int color) {
        this.textBackgroundColor = color;
        return this;
    }

    public GifDialog setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public GifDialog setResourceId(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public GifDialog setText(String text) {
        this.text = text;
        return this;
    }

    /** Text size in sp. */
    public GifDialog setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** Image height in dp. */
    public GifDialog setHeight(int height) {
        this.heightDp = height;
        return this;
    }

    /** Image width in dp. */
    public GifDialog setWidth(int width) {
        this.widthDp = width;
        return this;
    }

    public GifDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** Shows the dialog under the tag; dismissDialog with the same tag closes it. */
    public void showDialog(String tag) {
        dismissDialog(this.tag);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        if (resourceId != 0) {
            // A GIF resource shows here as a still image, unlike the library, which plays the
            // animation.
            image.setImageResource(resourceId);
        }
        content.addView(image, new LinearLayout.LayoutParams(Math.round(widthDp * density), Math.round(heightDp * density)));
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(textColor);
        label.setBackgroundColor(textBackgroundColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        label.setGravity(Gravity.CENTER);
        content.addView(label);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(dimAmount);
        }
        this.tag = tag;
        dialog.show();
    }

    public void dismissDialog(String tag) {
        if (dialog != null && tag != null && tag.equals(this.tag)) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            this.tag = null;
        }
    }
}

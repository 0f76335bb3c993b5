// Stand-in for com.kennyc.bottomsheet.BottomSheet (the app's customised fork): a dialog at the
// bottom of the screen with a header, a title, a message (monospaced, centred or large "change"
// text on request), the items of a menu resource as a list or a grid, and up to three buttons.
package com.kennyc.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A plain Dialog fixed to the bottom of the window. Unlike the library's sheet, it cannot be
 * swiped away. It closes by back or an outside tap (only when cancelable), a button or an item.
 */
public class BottomSheet extends Dialog {

    private static final int DISMISS_CANCELED = -4;
    private static final int DISMISS_ITEM_SELECTED = -5;

    private final Builder builder;
    private int dismissEvent = DISMISS_CANCELED;

    private BottomSheet(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        content.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(builder.titleHeader)) {
            TextView header = text(builder.titleHeader, 20, Color.WHITE);
            header.setBackgroundColor(Color.DKGRAY);
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            content.addView(header);
        }
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = text(builder.title, 18, Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            content.addView(title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            TextView message = text(builder.message, builder.change ? 40 : 16, Color.DKGRAY);
            if (builder.monoSpace) {
                message.setTypeface(Typeface.MONOSPACE);
            }
            if (builder.change) {
                message.setTypeface(message.getTypeface(), Typeface.BOLD);
            }
            if (builder.centerText || builder.change) {
                message.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            ScrollView scroll = new ScrollView(builder.context);
            scroll.addView(message);
            content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        if (builder.sheetRes != 0) {
            content.addView(items());
        }
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.setGravity(Gravity.END);
        addButton(buttons, builder.neutral, DialogInterface.BUTTON_NEUTRAL);
        addButton(buttons, builder.negative, DialogInterface.BUTTON_NEGATIVE);
        addButton(buttons, builder.positive, DialogInterface.BUTTON_POSITIVE);
        if (buttons.getChildCount() > 0) {
            content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(content);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setOnShowListener(dialog -> {
            if (builder.listener != null) {
                builder.listener.onSheetShown(this, builder.object);
            }
        });
        setOnDismissListener(dialog -> {
            if (builder.listener != null) {
                builder.listener.onSheetDismissed(this, builder.object, dismissEvent);
            }
        });
    }

    /** The visible items of the menu resource, three to a row in a grid sheet, one in a list. */
    private View items() {
        Context context = builder.context;
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(builder.sheetRes, menu);
        int columns = builder.grid ? 3 : 1;
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        int placed = 0;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            if (placed++ % columns == 0) {
                row = new LinearLayout(context);
                rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(builder.grid ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            cell.setGravity(builder.grid ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL);
            cell.setPadding(dp(8), dp(12), dp(8), dp(12));
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(item.getIcon());
                cell.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
            }
            TextView label = text(String.valueOf(item.getTitle()), 14, Color.BLACK);
            label.setGravity(Gravity.CENTER);
            cell.addView(label);
            cell.setEnabled(item.isEnabled());
            cell.setAlpha(item.isEnabled() ? 1f : 0.4f);
            cell.setOnClickListener(v -> {
                dismissEvent = DISMISS_ITEM_SELECTED;
                if (builder.listener != null) {
                    builder.listener.onSheetItemSelected(this, item, builder.object);
                }
                dismiss();
            });
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        for (; row != null && placed % columns != 0; placed++) {
            row.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        return scroll;
    }

    private void addButton(LinearLayout buttons, String label, int which) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        Button button = new Button(builder.context);
        button.setText(label);
        button.setOnClickListener(v -> {
            dismissEvent = which;
            dismiss();
        });
        buttons.addView(button);
    }

    private TextView text(String value, int sp, int color) {
        TextView view = new TextView(builder.context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * builder.context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final Context context;
        private String titleHeader;
        private String title;
        private String message;
        private String positive;
        private String negative;
        private String neutral;
        private int sheetRes;
        private boolean grid;
        private Object object;
        private BottomSheetListener listener;
        private boolean cancelable = true;
        private boolean monoSpace;
        private boolean centerText;
        private boolean change;

        public Builder(Context context) {
            this.context = context;
        }

        /** A bar above the title. */
        public Builder setTitleHeader(String titleHeader) {
            this.titleHeader = titleHeader;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** An empty or null label leaves the button out. */
        public Builder setPositiveButton(String label) {
            this.positive = label;
            return this;
        }

        public Builder setNegativeButton(String label) {
            this.negative = label;
            return this;
        }

        public Builder setNeutralButton(String label) {
            this.neutral = label;
            return this;
        }

        /** The items of a menu resource become the sheet's choices. */
        public Builder setSheet(int menuRes) {
            this.sheetRes = menuRes;
            return this;
        }

        public Builder grid() {
            this.grid = true;
            return this;
        }

        /** Handed back to every listener call. */
        public Builder object(Object object) {
            this.object = object;
            return this;
        }

        public Builder setListener(BottomSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setIsMonoSpace(boolean monoSpace) {
            this.monoSpace = monoSpace;
            return this;
        }

        public Builder setIsCenterText(boolean centerText) {
            this.centerText = centerText;
            return this;
        }

        /** Shows the message as a large, centred amount (the change due). */
        public Builder setIsChange(boolean change) {
            this.change = change;
            return this;
        }

        public BottomSheet show() {
            BottomSheet sheet = new BottomSheet(this);
            sheet.show();
            return sheet;
        }
    }
}

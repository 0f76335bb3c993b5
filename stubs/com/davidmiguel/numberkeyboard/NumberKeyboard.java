// Stand-in for com.davidmiguel.numberkeyboard.NumberKeyboard: an on-screen number pad of digits
// 1-9 and 0 with a left auxiliary key (".") and a right auxiliary key ("DEL"), reporting presses to
// its NumberKeyboardListener.
package com.davidmiguel.numberkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

public class NumberKeyboard extends LinearLayout {

    private NumberKeyboardListener listener;
    private final Button leftAux;

    public NumberKeyboard(Context context) {
        this(context, null);
    }

    public NumberKeyboard(Context context, AttributeSet attrs) {
        // attrs go only to LinearLayout: this stub reads none of the keyboard's own XML
        // attributes, such as its type, key sizes and styling, which the library applies, and it
        // always shows "." and "DEL" as text keys.
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int row = 0; row < 3; row++) {
            LinearLayout keys = addRow();
            for (int column = 1; column <= 3; column++) {
                int number = row * 3 + column;
                addKey(keys, String.valueOf(number)).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onNumberClicked(number);
                    }
                });
            }
        }
        LinearLayout last = addRow();
        leftAux = addKey(last, ".");
        leftAux.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftAuxButtonClicked();
            }
        });
        addKey(last, "0").setOnClickListener(v -> {
            if (listener != null) {
                listener.onNumberClicked(0);
            }
        });
        addKey(last, "DEL").setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightAuxButtonClicked();
            }
        });
    }

    public void setListener(NumberKeyboardListener listener) {
        this.listener = listener;
    }

    public void hideLeftAuxButton() {
        leftAux.setVisibility(INVISIBLE);
    }

    public void showLeftAuxButton() {
        leftAux.setVisibility(VISIBLE);
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        return row;
    }

    private Button addKey(LinearLayout row, String label) {
        Button key = new Button(getContext());
        key.setText(label);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        key.setGravity(Gravity.CENTER);
        row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return key;
    }
}

// Stand-in for com.santalu.maskedittext.MaskEditText: an EditText that formats what is typed
// through the mask in its layout attribute met_mask, where each '#' takes the next letter or digit
// and the other characters (not letters or digits) are inserted, e.g. "###-###-####".
package com.santalu.maskedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskEditText extends EditText {

    private final String mask;
    private boolean formatting;

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = maskOf(attrs);
        if (mask == null) {
            return;
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                String masked = applyMask(s);
                if (!masked.contentEquals(s)) {
                    // The mask's own characters pass a numeric input type's filter.
                    InputFilter[] filters = s.getFilters();
                    s.setFilters(new InputFilter[0]);
                    s.replace(0, s.length(), masked);
                    s.setFilters(filters);
                }
                formatting = false;
            }
        });
    }

    private static String maskOf(AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("met_mask".equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private String applyMask(CharSequence text) {
        StringBuilder input = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                input.append(text.charAt(i));
            }
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0, next = 0; i < mask.length() && next < input.length(); i++) {
            masked.append(mask.charAt(i) == '#' ? input.charAt(next++) : mask.charAt(i));
        }
        return masked.toString();
    }
}

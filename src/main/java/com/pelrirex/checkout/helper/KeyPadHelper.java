/*
 * Builds the text shown by a keypad one key press at a time. Each static method takes the current
 * text, and for most keys the KeyPadType, and returns the new text without keeping state of its
 * own. Callers seed or reset the text with defaultValue or onRightAuxButtonClicked, then feed each
 * result back into onNumberClicked or onLeftAuxButtonClicked.
 */
package com.pelrirex.checkout.helper;

import com.pelrirex.checkout.model.KeyPadType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class KeyPadHelper {

    public static String defaultValue(KeyPadType keypadType, double value) {
        String defaultValue = "";
        // INTEGER truncates toward zero, so 3.7 gives "3". DECIMAL gives two places with a dot
        // separator whatever the device locale, so 3.7 gives "3.70". Any other type yields the
        // empty string.
        switch(keypadType){
            case INTEGER:
                defaultValue = String.valueOf((int) value);
                break;
            case DECIMAL:
                defaultValue = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(value);
                break;
        }
        return defaultValue;
    }

    public static String onLeftAuxButtonClicked(String editText_keypad) {

        // parseDouble throws NumberFormatException on empty or non-numeric text. A zero value such
        // as "0.00" becomes "0." so the next digit starts a fraction; "12" becomes "12." and
        // "12.5" is returned unchanged.
        double current_value = Double.parseDouble(editText_keypad);
        if(current_value == 0)
            editText_keypad = String.format("%s.", "0");
        else if(!editText_keypad.contains("."))
            editText_keypad = String.format("%s.", editText_keypad);

        return editText_keypad;
    }

    public static String onNumberClicked(KeyPadType keypadType, String editText_keypad, int value) {
        switch(keypadType){
            case INTEGER:
                // A zero typed on a lone "0" is dropped, and any other digit replaces that "0", so
                // "0" then 5 gives "5" rather than "05".
                if(value == 0){
                    if(!"0".equals(editText_keypad)) {
                        editText_keypad = String.format("%s%s", editText_keypad, String.valueOf(value));
                    }
                }
                else {
                    if("0".equals(editText_keypad)){
                        editText_keypad = "";
                    }
                    editText_keypad = String.format("%s%s", editText_keypad, String.valueOf(value));
                }
                break;
            case DECIMAL:
                if(value == 0){
                    if(!"0.00".equals(editText_keypad)) {
                        // Length minus the point index is 3 when two digits follow the point. So
                        // "1.5" plus 0 gives "1.50", while "1.50" plus 0 is left as it is.
                        int decimalPoint = editText_keypad.indexOf(".");
                        if(decimalPoint == -1)
                            editText_keypad = String.format("%s%s", editText_keypad, String.valueOf(value));
                        else if(editText_keypad.length() - decimalPoint != 3){
                            editText_keypad = String.format("%s%s", editText_keypad, String.valueOf(value));
                        }
                    }
                }
                else {
                    int decimalPoint = editText_keypad.indexOf(".");
                    if(decimalPoint == -1)
                        editText_keypad = String.format("%s%s", editText_keypad, String.valueOf(value));
                    else if(editText_keypad.length() - decimalPoint == 3) {
                        editText_keypad = String.valueOf(value);
                    }
                    else {
                        editText_keypad = String.format("%s%s", editText_keypad, String.valueOf(value));
                    }
                }
                break;
            case STRING:
            case PASSWORD:
                editText_keypad = String.format("%s%s", editText_keypad, String.valueOf(value));

                break;
        }
        return editText_keypad;
    }

    /**
     * Resets to the text that the same type's number handling treats as empty: "0", "0.00", or ""
     * for any other type.
     */
    public static String onRightAuxButtonClicked(KeyPadType keypadType) {
        String editText_keypad = "";
        switch(keypadType){
            case INTEGER:
                editText_keypad = "0";
                break;
            case DECIMAL:
                editText_keypad = "0.00";
                break;
        }
        return editText_keypad;
    }
}

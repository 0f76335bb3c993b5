// Stand-in for com.davidmiguel.numberkeyboard: NumberKeyboardListener, told of the keys pressed on
// a NumberKeyboard.
package com.davidmiguel.numberkeyboard;

public interface NumberKeyboardListener {
    void onNumberClicked(int number);

    void onLeftAuxButtonClicked();

    void onRightAuxButtonClicked();
}

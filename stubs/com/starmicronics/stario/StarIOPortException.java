// Stand-in for com.starmicronics.stario.StarIOPortException (StarIO SDK).
package com.starmicronics.stario;

public class StarIOPortException extends Exception {
    public StarIOPortException(String message) {
        super(message);
    }
}

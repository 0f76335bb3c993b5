/*
 * Single-method contract for an action that a caller starts through execute.
 */
package com.pelrirex.checkout.ui;

public interface ICommand {
    void execute();
}

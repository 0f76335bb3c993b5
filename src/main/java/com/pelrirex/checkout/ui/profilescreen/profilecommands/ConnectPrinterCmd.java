/*
 * Command that, when executed, passes control to the DoPrinter it was given so that DoPrinter
 * connects this station's printer.
 */
package com.pelrirex.checkout.ui.profilescreen.profilecommands;

import com.pelrirex.checkout.ui.ICommand;

public class ConnectPrinterCmd implements ICommand {

    public final DoPrinter doPrinter;
    public ConnectPrinterCmd(DoPrinter doPrinter) {
        this.doPrinter = doPrinter;
    }

    @Override
    public void execute() {
        doPrinter.connectPrinter();
    }
}

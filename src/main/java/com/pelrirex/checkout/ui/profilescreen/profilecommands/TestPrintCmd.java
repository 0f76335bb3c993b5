/*
 * Command that prints a three-line test report on the application-wide printer, or shows a
 * string-resource message through the DoPrinter's view when no printer is set.
 */
package com.pelrirex.checkout.ui.profilescreen.profilecommands;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

public class TestPrintCmd implements ICommand {


    public final DoPrinter doPrinter;

    public TestPrintCmd(DoPrinter doPrinter) {
        this.doPrinter = doPrinter;
    }

    @Override
    public void execute() {
        // POSApplication.printerWrapper is set by DoPrinter's connect paths; when it is null, no
        // print is attempted.
        if (POSApplication.printerWrapper != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Your printer is good to go\n");
            builder.append("Your printer is good to go\n");
            builder.append("Your printer is good to go\n");
            // The test text is sent as the report body of a TEST_PRINT report, with an empty
            // second argument.
            POSApplication.printerWrapper.printReport(PrinterWrapper.ReportType.TEST_PRINT, "", builder.toString());
        } else {
            doPrinter.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                    doPrinter.context.getString(R.string.t378));
        }
    }
}

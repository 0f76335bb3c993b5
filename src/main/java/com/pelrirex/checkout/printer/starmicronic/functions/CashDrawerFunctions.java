package com.pelrirex.checkout.printer.starmicronic.functions;

import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;

/**
 * Builds the command block that opens the cash drawer wired to the printer.
 */
public class CashDrawerFunctions {

  /**
   * One document holding only the peripheral command. channel chooses which drawer port of the
   * printer is driven.
   */
  public static byte[] createData(StarIoExt.Emulation emulation, ICommandBuilder.PeripheralChannel channel) {
    ICommandBuilder builder = StarIoExt.createCommandBuilder(emulation);
    builder.beginDocument();
    builder.appendPeripheral(channel);
    builder.endDocument();
    return builder.getCommands();
  }
}

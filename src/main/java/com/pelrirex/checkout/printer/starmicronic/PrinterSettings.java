package com.pelrirex.checkout.printer.starmicronic;

/**
 * The Star printer a connection found: its model, its port and the paper width in dots.
 */
public class PrinterSettings {
  /**
   * Every field is final and set once in the constructor.
   */
  private final int modelIndex;
  private final String portName;
  private final String portSettings;
  private final String macAddress;
  private final String modelName;
  private final boolean cashDrawerOpenActiveHigh;
  private final int paperSize;

  public PrinterSettings(int modelIndex, String portName, String portSettings, String macAddress,
                         String modelName, boolean cashDrawerOpenActiveHigh, int paperSize) {
    this.modelIndex = modelIndex;
    this.portName = portName;
    this.portSettings = portSettings;
    this.macAddress = macAddress;
    this.modelName = modelName;
    this.cashDrawerOpenActiveHigh = cashDrawerOpenActiveHigh;
    this.paperSize = paperSize;
  }

  /**
   * This may be ModelCapability.NONE for an unknown model; getEmulation maps that to StarLine.
   */
  public int getModelIndex() {
    return modelIndex;
  }

  public String getPortName() {
    return portName;
  }

  public String getPortSettings() {
    return portSettings;
  }

  /** Print width in dots: 384 for 2 inch paper, 576 for 3 inch, 832 for 4 inch. */
  public int getPaperSize() {
    return paperSize;
  }
}

package com.pelrirex.checkout.printer.starmicronic;

import com.starmicronics.starioextension.StarIoExt;

/**
 * The Star models this app knows and the command emulation each one takes.
 */
public class ModelCapability {
  public static final int NONE = -1;

  /** Model name prefixes as printers report them, and their emulations, by model index. */
  private static final String[] NAMES = {"TSP143", "TSP100", "TSP650", "TSP700", "TSP800", "MCP3", "POP10", "SM-L", "BSC10", "SP7"};
  /**
   * Must stay in step with NAMES: entry i is the emulation of NAMES[i].
   */
  private static final StarIoExt.Emulation[] EMULATIONS = {
    StarIoExt.Emulation.StarGraphic, StarIoExt.Emulation.StarGraphic, StarIoExt.Emulation.StarLine,
    StarIoExt.Emulation.StarLine, StarIoExt.Emulation.StarLine, StarIoExt.Emulation.StarPRNT,
    StarIoExt.Emulation.StarPRNT, StarIoExt.Emulation.StarPRNT, StarIoExt.Emulation.EscPos,
    StarIoExt.Emulation.StarDotImpact};

  /** The model index of a reported model name, NONE when the model is unknown. */
  public static int getModel(String modelName) {
    if (modelName != null) {
      // Upper-casing and removing spaces lets "tsp 143iiiu" match TSP143.
      String name = modelName.toUpperCase().replace(" ", "");
      // The first matching prefix wins, so a name that starts with another one must be listed
      // before it.
      for (int i = 0; i < NAMES.length; i++) {
        if (name.startsWith(NAMES[i])) {
          return i;
        }
      }
    }
    return NONE;
  }

  /** Unknown models get StarLine, the emulation most Star receipt printers accept. */
  public static StarIoExt.Emulation getEmulation(int modelIndex) {
    // Any index outside the table, NONE included, falls back to StarLine.
    return modelIndex >= 0 && modelIndex < EMULATIONS.length ? EMULATIONS[modelIndex] : StarIoExt.Emulation.StarLine;
  }
}

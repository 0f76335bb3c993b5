// Stand-in for com.starmicronics.starioextension.ICommandBuilder (StarIO Extension SDK): collects
// the commands of one print job; StarIoExt.createCommandBuilder makes one for an emulation.
package com.starmicronics.starioextension;

import android.graphics.Bitmap;

public interface ICommandBuilder {

    enum CutPaperAction { FullCut, FullCutWithFeed, PartialCut, PartialCutWithFeed }

    enum PeripheralChannel { No1, No2 }

    void beginDocument();

    void endDocument();

    void append(byte[] data);

    /** Feeds `dots` dot rows. */
    void appendUnitFeed(int dots);

    void appendCutPaper(CutPaperAction action);

    /** Prints the bitmap as 1-bit raster; `diffusion` (dithering) is not done by this stand-in. */
    void appendBitmap(Bitmap bitmap, boolean diffusion);

    /** Pulses the cash drawer on `channel`. */
    void appendPeripheral(PeripheralChannel channel);

    byte[] getCommands();
}

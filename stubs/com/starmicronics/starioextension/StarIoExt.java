// Stand-in for com.starmicronics.starioextension.StarIoExt (StarIO Extension SDK): the emulations
// and the command builder. Star emulations get Star command bytes, EscPos ones ESC/POS bytes.
package com.starmicronics.starioextension;

import android.graphics.Bitmap;

import com.pelrirex.stub.printer.StandInPrinters;

import java.io.ByteArrayOutputStream;

public class StarIoExt {

    public enum Emulation { None, StarPRNT, StarLine, StarGraphic, StarDotImpact, EscPos, EscPosMobile }

    /**
     * Every emulation but EscPos and EscPosMobile gets the same Star bytes here; the StarIO SDK
     * builds different commands for each emulation.
     */
    public static ICommandBuilder createCommandBuilder(Emulation emulation) {
        return new Builder(emulation == Emulation.EscPos || emulation == Emulation.EscPosMobile);
    }

    private static final class Builder implements ICommandBuilder {
        private final boolean escPos;
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Builder(boolean escPos) {
            this.escPos = escPos;
        }

        private void bytes(int... values) {
            for (int v : values) out.write(v);
        }

        @Override
        public void beginDocument() {
            bytes(0x1B, 0x40);
        }

        @Override
        public void endDocument() {
            // the job is complete; nothing more to send
        }

        @Override
        public void append(byte[] data) {
            out.write(data, 0, data.length);
        }

        @Override
        public void appendUnitFeed(int dots) {
            for (; dots > 0; dots -= 255) bytes(0x1B, 0x4A, Math.min(dots, 255));
        }

        @Override
        public void appendCutPaper(CutPaperAction action) {
            boolean partial = action == CutPaperAction.PartialCut || action == CutPaperAction.PartialCutWithFeed;
            boolean feed = action == CutPaperAction.FullCutWithFeed || action == CutPaperAction.PartialCutWithFeed;
            if (escPos) {
                bytes(0x1D, 0x56, (feed ? 65 : 0) + (partial ? 1 : 0), 0);
            } else {
                bytes(0x1B, 0x64, (feed ? 2 : 0) + (partial ? 1 : 0));
            }
        }

        @Override
        public void appendBitmap(Bitmap bitmap, boolean diffusion) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (escPos) {
                append(StandInPrinters.escPosRaster(bitmap, 0, 0, w, h));
            } else {
                bytes(0x1B, 0x1D, 0x53, 1, ((w + 7) / 8) & 0xFF, ((w + 7) / 8) >> 8, h & 0xFF, h >> 8, 0);
                append(StandInPrinters.monoRows(bitmap, 0, 0, w, h));
            }
        }

        @Override
        public void appendPeripheral(PeripheralChannel channel) {
            if (escPos) {
                bytes(0x1B, 0x70, channel == PeripheralChannel.No1 ? 0 : 1, 50, 250);
            } else {
                bytes(channel == PeripheralChannel.No1 ? 0x07 : 0x1A);
            }
        }

        @Override
        public byte[] getCommands() {
            return out.toByteArray();
        }
    }
}

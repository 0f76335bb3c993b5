// Stand-in for com.epson.epos2.printer.Printer (Epson ePOS2 SDK, which drives the printer): the
// add* calls build ESC/POS commands in a buffer; sendData hands the buffer to the printer, which
// stores it under the stand-in printer folder. connect fails for a target that
// `stub.epson.printers` does not list, as it does when no such printer is attached.
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;
import com.pelrirex.stub.printer.StandInPrinters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Printer {
    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int PARAM_DEFAULT = -2;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int CUT_NO_FEED = 0;
    public static final int CUT_FEED = 1;

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private String target;

    /**
     * series, lang and context are ignored in this stub, unlike the SDK, which uses series and
     * lang to set the printer model and command language.
     */
    public Printer(int series, int lang, Context context) {
    }

    private static int orDefault(int value, int fallback) {
        return value == PARAM_DEFAULT ? fallback : value;
    }

    private void bytes(int... values) {
        for (int v : values) buffer.write(v);
    }

    public void connect(String target, int timeout) throws Epos2Exception {
        if (this.target != null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        for (String entry : StandInPrinters.listed("stub.epson.printers")) {
            if (StandInPrinters.portOf(entry).equals(target)) {
                this.target = target;
                return;
            }
        }
        throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
    }

    public void disconnect() throws Epos2Exception {
        if (target == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        target = null;
    }

    public void addTextAlign(int align) throws Epos2Exception {
        bytes(0x1B, 0x61, orDefault(align, ALIGN_LEFT));
    }

    public void addText(String text) throws Epos2Exception {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        buffer.write(data, 0, data.length);
    }

    public void addTextSize(int width, int height) throws Epos2Exception {
        bytes(0x1D, 0x21, ((orDefault(width, 1) - 1) << 4) | (orDefault(height, 1) - 1));
    }

    public void addTextSmooth(int smooth) throws Epos2Exception {
        bytes(0x1D, 0x62, orDefault(smooth, FALSE));
    }

    public void addFeedLine(int lines) throws Epos2Exception {
        bytes(0x1B, 0x64, lines);
    }

    /**
     * Beyond the bitmap and its x, y, width and height area, this stub ignores color, mode,
     * halftone, brightness and compress, which the SDK applies when it converts the image.
     */
    public void addImage(Bitmap bitmap, int x, int y, int width, int height, int color, int mode, int halftone,
                         double brightness, int compress) throws Epos2Exception {
        if (bitmap == null) throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        byte[] raster = StandInPrinters.escPosRaster(bitmap, x, y, width, height);
        buffer.write(raster, 0, raster.length);
    }

    public void addCut(int type) throws Epos2Exception {
        bytes(0x1D, 0x56, orDefault(type, CUT_FEED) == CUT_FEED ? 66 : 1, 0);
    }

    /**
     * time is ignored here, and the pulse lengths are fixed.
     */
    public void addPulse(int drawer, int time) throws Epos2Exception {
        bytes(0x1B, 0x70, orDefault(drawer, 0), 50, 50);
    }

    public void beginTransaction() throws Epos2Exception {
        if (target == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
    }

    public void endTransaction() throws Epos2Exception {
        if (target == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
    }

    public void sendData(int timeout) throws Epos2Exception {
        if (target == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        try {
            StandInPrinters.store("epson_" + target, buffer.toByteArray(), 0, buffer.size());
        } catch (IOException e) {
            throw new Epos2Exception(Epos2Exception.ERR_PROCESSING);
        }
    }

    public void clearCommandBuffer() {
        buffer.reset();
    }
}

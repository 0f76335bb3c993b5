/*
 * Touch events add to one Path that holds every stroke, while strokeLength sums the distance
 * between the sampled points. getIsSigned compares that sum with a density-scaled minimum. onDraw
 * and getSignatureBitmap paint the same path, and clear resets the path, the length and the empty
 * flag together.
 */
package com.pelrirex.checkout.view.sig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: the finger draws black strokes on the view's background colour. After each
 * stroke the listener is told; a signature counts as signed once its strokes are long enough that
 * it is more than a dot or a tap.
 */
public class Signature extends View {

    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed once from screen density: 40 dp is 120 px at a density of 3.
     */
    private final float minSignedLength;
    private int backgroundColor = Color.WHITE;
    private float strokeLength;
    private float lastX, lastY;
    private boolean empty = true;
    private OnSignedListener listener;

    public Signature(Context context) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * dp);
        minSignedLength = 40 * dp;
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.listener = listener;
    }

    /**
     * Only colours set through this method are recorded. A background set any other way leaves the
     * exported bitmap on white.
     */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        backgroundColor = color;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * A tap alone adds no length, because only the lineTo helper counts distance, so a tap by
     * itself never counts as signed.
     */
    public boolean getIsSigned() {
        return !empty && strokeLength >= minSignedLength;
    }

    public void clear() {
        path.reset();
        strokeLength = 0;
        empty = true;
        invalidate();
        if (listener != null) listener.onClear();
    }

    /**
     * The strokes drawn on the background colour, at the view's size.
     */
    public Bitmap getSignatureBitmap() {
        // Each side is at least 1 px, because Bitmap.createBitmap rejects a zero size, as happens
        // before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                // A plain tap still leaves a dot.
                path.lineTo(x + 0.1f, y);
                empty = false;
                if (listener != null) listener.onStartSigning();
                break;
            case MotionEvent.ACTION_MOVE:
                // The historical samples are the points batched since the last event. Adding them
                // keeps curves smooth and counts their distance too.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                lineTo(x, y);
                // Fires at the end of every stroke, however short; callers check getIsSigned for
                // the length rule.
                if (listener != null) listener.onSigned();
                break;
            default:
                // Other actions, such as a cancel or a second pointer, are not handled and add
                // nothing to the path.
                return false;
        }
        // After a down event this point becomes the start of the stroke's first measured segment.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void lineTo(float x, float y) {
        strokeLength += (float) Math.hypot(x - lastX, y - lastY);
        path.lineTo(x, y);
        lastX = x;
        lastY = y;
    }
}

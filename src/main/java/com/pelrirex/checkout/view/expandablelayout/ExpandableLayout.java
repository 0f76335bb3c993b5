/*
 * Height follows an expansion fraction from 0 to 1. expand and collapse animate that fraction,
 * each frame requests a layout, and onMeasure scales the measured height by it; at exactly 0 the
 * view is GONE.
 */
package com.pelrirex.checkout.view.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Panel that shows or hides its content by animating its height. It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {

    private static final long DURATION_MS = 300;

    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    /**
     * Any running animation is cancelled and the new one starts from the fraction already reached,
     * so reversing mid-way does not jump. expanded reports the target at once, not when the
     * animation ends.
     */
    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        expanded = target > 0;
        if (expansion == target) return;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> {
            expansion = (float) a.getAnimatedValue();
            setVisibility(expansion == 0 ? GONE : VISIBLE);
            requestLayout();
        });
        setVisibility(VISIBLE);
        animator.start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setVisibility(expansion == 0 ? GONE : VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: content measuring 200 px at expansion 0.5 gives a 100 px layout.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}

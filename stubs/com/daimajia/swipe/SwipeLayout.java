// Stand-in for com.daimajia.swipe.SwipeLayout: a row whose last child (the surface) is swiped to
// the left to uncover its first child (the bottom view, e.g. action buttons) at the right edge.
// PullOut slides the bottom view in with the surface, LayDown leaves it in place under it.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a bottom view at the right edge, uncovered by dragging left, is handled here. The library
 * supports drag edges on all four sides.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    /** Told when the layout settles open or closed. */
    public interface SwipeListener {
        /**
         * The library's listener also has onStartOpen, onStartClose, onUpdate and onHandRelease;
         * this stub has only these two.
         */
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean clickToClose;
    private boolean open;
    private float offset;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        setOffset(offset);
    }

    /** A tap on the open surface closes the layout instead of clicking it. */
    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void open(boolean smooth, boolean notify) {
        settle(true, smooth, notify);
    }

    public void close(boolean smooth, boolean notify) {
        settle(false, smooth, notify);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View under = bottomView();
        if (under != null) {
            int width = right - left;
            under.layout(width - under.getMeasuredWidth(), under.getTop(), width, under.getBottom());
        }
        setOffset(open ? -openDistance() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return open && clickToClose && event.getX() < getWidth() - openDistance();
            case MotionEvent.ACTION_MOVE:
                return startsDrag(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(event)) {
                    float distance = openDistance();
                    setOffset(Math.max(-distance, Math.min(0, downOffset + event.getX() - downX)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Settles by position alone, opening past half the bottom view's width; the
                    // library also weighs the fling velocity at release.
                    settle(offset < -openDistance() / 2, true, true);
                } else if (open && clickToClose) {
                    close(true, true);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(open, true, false);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downOffset = offset;
        dragging = false;
    }

    private boolean startsDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        if (!dragging && bottomView() != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void settle(boolean toOpen, boolean smooth, boolean notify) {
        if (animator != null) {
            animator.cancel();
        }
        float target = toOpen ? -openDistance() : 0;
        if (smooth && target != offset) {
            animator = ValueAnimator.ofFloat(offset, target);
            animator.setDuration(200);
            animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
            animator.start();
        } else {
            setOffset(target);
        }
        boolean changed = open != toOpen;
        open = toOpen;
        if (notify && changed) {
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                if (toOpen) {
                    listener.onOpen(this);
                } else {
                    listener.onClose(this);
                }
            }
        }
    }

    private void setOffset(float value) {
        offset = value;
        View surface = getSurfaceView();
        View under = bottomView();
        if (surface != null) {
            surface.setTranslationX(value);
        }
        if (under != null) {
            under.setTranslationX(showMode == ShowMode.PullOut ? openDistance() + value : 0);
        }
    }

    private View bottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private float openDistance() {
        View under = bottomView();
        return under == null ? 0 : under.getMeasuredWidth();
    }
}

/*
 * Draws and drives an appointment grid. Setters store state and invalidate. onDraw first lets the
 * month loader replace the event list when the first visible day moves into another month, then
 * clamps scrolling. It draws the grid, the events split into lanes and the now line inside a clip,
 * and paints the header and time column last. Each draw records the rectangle of every event it
 * painted, and taps, long presses and drags are hit-tested against those records. A long press on
 * an event starts a drag whose ghost follows the finger until release reports the new time.
 */
package com.pelrirex.checkout.view.weekview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Appointment calendar. Rows are the times between the min and max time, one grid line per time
 * column resolution. Columns are either days (starting at the date gone to) or, in group mode, the
 * groups (employees) of a single day, in which case events are placed by their group and their
 * time of day. Scrolls both ways, zooms the time axis with a pinch, and reports clicks, long
 * presses, drags and drops through the listeners.
 */
public class WeekView extends View {

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface EventLongPressListener {
        void onEventLongPress(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClicked(Calendar time, String groupId);
    }

    public interface EmptyViewLongPressListener {
        void onEmptyViewLongPress(Calendar time, String groupId);
    }

    public interface AddEventClickListener {
        void onAddEventClicked(Calendar startTime, Calendar endTime, String groupId);
    }

    public interface DropListener {
        void onDrop(View view, Calendar date);
    }

    public interface EventMovedListener {
        void onEventMoved(WeekViewEvent event, Calendar newStartTime, Calendar newEndTime);
    }

    /**
     * Id of the placeholder that marks the empty slot last tapped; tapping it again reports an add.
     */
    public static final String NEW_EVENT_ID = "-100";

    /**
     * setEvents copies the caller's list into this one, while getEvents hands out this live list.
     * Tapping an empty slot adds or removes the placeholder here, and a month load replaces the
     * list whole.
     */
    private List<WeekViewEvent> events = new ArrayList<>();
    private List<WeekViewGroup> groups = new ArrayList<>();
    private boolean groupMode;
    private int visibleDays = 3;
    private int visibleGroups;
    private int timeColumnResolution = 60;
    private int newEventResolution = 15;
    /**
     * Hours and minutes that bound the rows. When the start is not before the end, the whole day
     * from 0:00 to 24:00 is shown instead.
     */
    private int minTime, minMinute, maxTime = 24, maxMinute;
    private boolean zoomFocusPointEnabled;
    private float zoomFocusPoint;

    /** First day shown in day mode; the day shown in group mode. */
    private Calendar day = startOfDay(Calendar.getInstance());
    /**
     * Scroll offsets in pixels. The vertical one is clamped to the content. The horizontal one is
     * clamped only in group mode, so in day mode it runs freely and negative columns are earlier
     * days.
     */
    private float scrollXPx, scrollYPx;
    /**
     * Pixels per minute; pinch zoom keeps it between minMinuteHeight and 8 dp.
     */
    private float minuteHeight;
    private MonthLoader monthLoader;
    /**
     * Period last asked of the month loader. MIN_VALUE matches no real period, so resetting to it
     * forces the next draw to load again.
     */
    private int loadedPeriod = Integer.MIN_VALUE;

    private EventClickListener eventClickListener;
    private EventLongPressListener eventLongPressListener;
    private EmptyViewClickListener emptyViewClickListener;
    private EmptyViewLongPressListener emptyViewLongPressListener;
    private AddEventClickListener addEventClickListener;
    private DropListener dropListener;
    private EventMovedListener eventMovedListener;

    /**
     * Refilled on every draw in paint order with matching indexes: drawnEvents.get(i) was painted
     * in drawnRects.get(i). Taps and long presses hit-test against these lists, so they see the
     * layout of the last frame.
     */
    private final List<WeekViewEvent> drawnEvents = new ArrayList<>();
    private final List<RectF> drawnRects = new ArrayList<>();
    /**
     * Non-null while a long-pressed event is being dragged. draggedRect is its ghost, moved by the
     * finger, and dragX and dragY hold the last finger position.
     */
    private WeekViewEvent dragged;
    private RectF draggedRect;
    private float dragX, dragY;
    /**
     * Axis locked for the current scroll gesture: null until the first scroll step after a finger
     * goes down, then true for horizontal.
     */
    private Boolean scrollHorizontal;

    private final float dp;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint();
    private final TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> iconCache = new SparseArray<>();
    /**
     * Locale.US fixes the AM/PM markers and weekday names whatever the device language.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE M/d", Locale.US);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        // Starting zoom: 1.5 dp per minute, so an hour is 90 dp tall.
        minuteHeight = 1.5f * dp;
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        line.setColor(Color.LTGRAY);
        line.setStrokeWidth(Math.max(1, dp / 2));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Unlocks the scroll axis so each new gesture picks its own.
                scrollHorizontal = null;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A drag or a pinch owns the gesture, so the grid does not move under it.
                if (dragged != null || scaleDetector.isInProgress()) return true;
                // The axis goes to whichever distance is larger on the first step. For example, dx
                // 12 and dy 5 lock the gesture to horizontal until the finger lifts.
                if (scrollHorizontal == null) scrollHorizontal = Math.abs(distanceX) > Math.abs(distanceY);
                if (scrollHorizontal) scrollXPx += distanceX;
                else scrollYPx += distanceY;
                clampScroll();
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onHold(e.getX(), e.getY());
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The focus line is either the pinch centre or a fixed fraction of the grid
                // height.
                float focusY = zoomFocusPointEnabled ? headerHeight() + zoomFocusPoint * gridHeight() : detector.getFocusY();
                // Minutes from the first row to the focus line before the zoom. Scroll is then set
                // so that same minute stays at the same screen y. Example: focus 300 px into the
                // grid, scroll 100 and 2 px per minute give minute 200; at a scale of 1.5 the
                // height becomes 3, so scroll becomes 600 - 300 = 300.
                float minuteAtFocus = (focusY - headerHeight() + scrollYPx) / minuteHeight;
                minuteHeight = Math.max(minMinuteHeight(), Math.min(8 * dp, minuteHeight * detector.getScaleFactor()));
                scrollYPx = minuteAtFocus * minuteHeight - (focusY - headerHeight());
                clampScroll();
                invalidate();
                return true;
            }
        });
        setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                // On a drop, the time under the point goes to the listener together with the view
                // passed as the drag's local state. Drops outside the grid are ignored.
                if (event.getAction() == DragEvent.ACTION_DROP && dropListener != null) {
                    Calendar time = timeAt(event.getX(), event.getY());
                    if (time != null) dropListener.onDrop((View) event.getLocalState(), time);
                }
                // Returning true only when a drop listener is set makes the view accept the drag
                // when it starts, and so receive the later drop.
                return dropListener != null;
            }
        });
    }

    // region settings used by the screens

    public List<WeekViewEvent> getEvents() {
        return events;
    }

    /**
     * Replaces the events drawn. The month loader is still asked only when the days shown move to
     * another month or goToDate asks for a refresh.
     */
    public void setEvents(List<WeekViewEvent> events, Calendar now) {
        // Copied, so later changes to the caller's list do not reach the view.
        this.events = events == null ? new ArrayList<>() : new ArrayList<>(events);
        invalidate();
    }

    public List<WeekViewGroup> getGroupList() {
        return groups;
    }

    public void setGroupList(List<WeekViewGroup> groups) {
        // Kept as given, not copied, so the caller and this view share the same list.
        this.groups = groups == null ? new ArrayList<>() : groups;
        clampScroll();
        invalidate();
    }

    /**
     * A count of 0 or less shows every group.
     */
    public void setNoOfVisibleGroups(int visibleGroups) {
        this.visibleGroups = visibleGroups;
        clampScroll();
        invalidate();
    }

    public void setmUserGroupMode(boolean groupMode) {
        this.groupMode = groupMode;
        // Column counts and widths differ between the two modes, so the old horizontal offset
        // would point elsewhere.
        scrollXPx = 0;
        invalidate();
    }

    public void setNumberOfVisibleDays(int visibleDays) {
        // At least one day, so columnWidth never divides by zero.
        this.visibleDays = Math.max(1, visibleDays);
        scrollXPx = 0;
        invalidate();
    }

    /**
     * Minutes per row of the time column.
     */
    public void setTimeColumnResolution(int minutes) {
        this.timeColumnResolution = minutes > 0 ? minutes : 60;
        invalidate();
    }

    /**
     * Step in minutes to which tapped, dropped and dragged times are rounded down.
     */
    public void setNewEventTimeResolutionInMinutes(int minutes) {
        this.newEventResolution = minutes > 0 ? minutes : 15;
    }

    public void setZoomFocusPointEnabled(boolean enabled) {
        this.zoomFocusPointEnabled = enabled;
    }

    /**
     * Fraction (0 top, 1 bottom) of the grid height that stays on the same time while zooming.
     */
    public void setZoomFocusPoint(float zoomFocusPoint) {
        this.zoomFocusPoint = Math.max(0, Math.min(1, zoomFocusPoint));
    }

    public void setMinTime(int hour) {
        this.minTime = hour;
        clampScroll();
        invalidate();
    }

    public void setMinMinute(int minute) {
        this.minMinute = minute;
        clampScroll();
        invalidate();
    }

    public void setMaxTime(int hour) {
        this.maxTime = hour;
        clampScroll();
        invalidate();
    }

    public void setMaxMinute(int minute) {
        this.maxMinute = minute;
        clampScroll();
        invalidate();
    }

    public void goToToday(boolean refresh) {
        goToDate(Calendar.getInstance(), refresh);
    }

    /**
     * Shows the given day (first column in day mode). With refresh, day mode loads its month
     * again through the month loader.
     */
    public void goToDate(Calendar date, boolean refresh) {
        day = startOfDay(date);
        // In group mode the horizontal offset selects groups, not days, so it is kept.
        if (!groupMode) scrollXPx = 0;
        if (refresh) loadedPeriod = Integer.MIN_VALUE;
        invalidate();
    }

    /**
     * Scrolls so the given hour is at the top of the grid.
     */
    public void goToHour(double hour) {
        // Example: with rows from 8:00 and 1.5 px per minute, hour 9.5 gives (570 - 480) * 1.5 =
        // 135 px, which is then clamped to the content.
        scrollYPx = (float) ((hour * 60 - firstMinute()) * minuteHeight);
        clampScroll();
        invalidate();
    }

    public void setMonthChangeListener(MonthLoader.MonthChangeListener listener) {
        // Resetting the loaded period makes the next draw ask the new listener.
        this.monthLoader = listener == null ? null : new MonthLoader(listener);
        loadedPeriod = Integer.MIN_VALUE;
        invalidate();
    }

    public void setOnEventClickListener(EventClickListener listener) {
        this.eventClickListener = listener;
    }

    public void setEventLongPressListener(EventLongPressListener listener) {
        this.eventLongPressListener = listener;
    }

    public void setEmptyViewClickListener(EmptyViewClickListener listener) {
        this.emptyViewClickListener = listener;
    }

    public void setEmptyViewLongPressListener(EmptyViewLongPressListener listener) {
        this.emptyViewLongPressListener = listener;
    }

    public void setAddEventClickListener(AddEventClickListener listener) {
        this.addEventClickListener = listener;
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    public void setmEventMovedListener(EventMovedListener listener) {
        this.eventMovedListener = listener;
    }

    // endregion

    // region geometry

    private int firstMinute() {
        // Example: min 9:00 and max 17:30 give the range 540 to 1050; min 20 and max 8 fall back
        // to 0 to 1440.
        int first = minTime * 60 + minMinute;
        return first < lastMinuteRaw() ? first : 0;
    }

    private int lastMinuteRaw() {
        return maxTime * 60 + maxMinute;
    }

    private int lastMinute() {
        int first = minTime * 60 + minMinute;
        // Returns 24 * 60 under the same fallback as firstMinute, so both ends switch together.
        return first < lastMinuteRaw() ? lastMinuteRaw() : 24 * 60;
    }

    private float timeColumnWidth() {
        // Depends only on the text size, not on the labels actually drawn.
        return text.measureText("12:00 PM") + 8 * dp;
    }

    private boolean hasPics() {
        if (!groupMode) return false;
        for (WeekViewGroup g : groups) if (g.getPic() != null) return true;
        return false;
    }

    private float headerHeight() {
        // The 32 dp for group pictures is added only in group mode and only when some group has a
        // picture.
        return text.getTextSize() + 16 * dp + (hasPics() ? 32 * dp : 0);
    }

    private float gridHeight() {
        return Math.max(0, getHeight() - headerHeight());
    }

    private int visibleColumns() {
        if (!groupMode) return visibleDays;
        int all = Math.max(1, groups.size());
        // An empty group list still counts as one column, so widths stay finite. With 10 groups,
        // visibleGroups 4 shows 4 columns and 0 shows 10.
        return visibleGroups > 0 ? Math.min(visibleGroups, all) : all;
    }

    private float columnWidth() {
        // At least 1 px, so later divisions by the width never hit zero before layout.
        return Math.max(1, (getWidth() - timeColumnWidth()) / visibleColumns());
    }

    private float minMinuteHeight() {
        // At the smallest zoom the whole time range fits the grid, but no thinner than 0.3 dp per
        // minute. A 600 px grid over 540 minutes gives about 1.11 px.
        float fit = gridHeight() / Math.max(1, lastMinute() - firstMinute());
        return Math.max(0.3f * dp, fit);
    }

    private void clampScroll() {
        // The vertical limit is the content height minus the visible grid height, never below 0,
        // so short content stays pinned to the top.
        float maxY = Math.max(0, (lastMinute() - firstMinute()) * minuteHeight - gridHeight());
        scrollYPx = Math.max(0, Math.min(maxY, scrollYPx));
        if (groupMode) {
            // Example: 10 groups, 4 visible and 150 px columns allow scrolling up to 900 px.
            float maxX = Math.max(0, (Math.max(1, groups.size()) - visibleColumns()) * columnWidth());
            scrollXPx = Math.max(0, Math.min(maxX, scrollXPx));
        }
    }

    private float minuteToY(float minute) {
        // The inverse of the minute calculation in timeAt.
        return headerHeight() + (minute - firstMinute()) * minuteHeight - scrollYPx;
    }

    private static Calendar startOfDay(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d;
    }

    private static int daysBetween(Calendar from, Calendar to) {
        // Rounded rather than truncated, so days of 23 or 25 hours around daylight-saving changes
        // still count as one day.
        return (int) Math.round((startOfDay(to).getTimeInMillis() - startOfDay(from).getTimeInMillis()) / 86400000d);
    }

    private static int minuteOfDay(Calendar c) {
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    private static int duration(WeekViewEvent e) {
        // At least one minute, so zero-length or reversed events still get a height and a lane.
        return (int) Math.max(1, (e.getEndTime().getTimeInMillis() - e.getStartTime().getTimeInMillis()) / 60000);
    }

    /** Day of a column in day mode (column 0 = the day gone to). */
    private Calendar columnDay(int column) {
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DATE, column);
        return c;
    }

    private int columnAt(float x) {
        // Floor makes points left of column 0 give -1 rather than 0; in day mode negative columns
        // are valid earlier days.
        return (int) Math.floor((x - timeColumnWidth() + scrollXPx) / columnWidth());
    }

    private String groupIdOf(int column) {
        // Empty outside group mode or past the group list; callers pass this on as the group id.
        if (!groupMode || column < 0 || column >= groups.size()) return "";
        return groups.get(column).getId();
    }

    /**
     * Time under a point of the grid, rounded down to the new-event resolution; null outside the
     * grid or past the last group.
     */
    private Calendar timeAt(float x, float y) {
        if (x < timeColumnWidth() || y < headerHeight()) return null;
        int column = columnAt(x);
        // With no groups, column 0 still counts, and its group id comes out empty.
        if (groupMode && (column < 0 || column >= Math.max(1, groups.size()))) return null;
        // Example: first row 9:00, 1.5 px per minute and a touch 150 px below the header with no
        // scroll give 100 + 540 = 640. Rounding down to 15 minutes gives 630, which is 10:30.
        int minute = (int) ((y - headerHeight() + scrollYPx) / minuteHeight) + firstMinute();
        if (minute >= lastMinute()) return null;
        minute -= minute % newEventResolution;
        // The date comes from the shown day in group mode and from the column in day mode. Seconds
        // stay zero from startOfDay.
        Calendar time = groupMode ? (Calendar) day.clone() : columnDay(column);
        time.set(Calendar.HOUR_OF_DAY, minute / 60);
        time.set(Calendar.MINUTE, minute % 60);
        return time;
    }

    private boolean inColumn(WeekViewEvent e, int column) {
        // Group mode matches by group id only, without checking the date. Day mode uses only the
        // start date, so an event crossing midnight appears only in its start column.
        if (groupMode) return column < groups.size() && groups.get(column).getId().equals(e.getGroupId());
        return daysBetween(day, e.getStartTime()) == column;
    }

    // endregion

    // region drawing

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the grid height and column width, and with them the scroll limits.
        clampScroll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Loading runs before clamping and layout, so the events of a newly reached month are
        // drawn in this same frame.
        loadMonthIfNeeded();
        clampScroll();
        // Cleared each frame, so hit testing never sees rectangles from an older layout.
        drawnEvents.clear();
        drawnRects.clear();
        float timeW = timeColumnWidth();
        float headerH = headerHeight();
        float colW = columnWidth();
        // One column past the visible count is drawn to fill a column partly scrolled in at the
        // right edge. Example: a 230 px scroll with 100 px columns starts at column 2 and draws
        // columns 2 to 5 for three days.
        int firstColumn = (int) Math.floor(scrollXPx / colW);
        int lastColumn = firstColumn + visibleColumns();
        // In group mode the range stops at the last group, or at column 0 when there are no
        // groups.
        if (groupMode) lastColumn = Math.min(lastColumn, Math.max(1, groups.size()) - 1);

        canvas.save();
        // Grid drawing is clipped to the area below the header and right of the time column. Those
        // two are painted after restore, so scrolled content never covers them.
        canvas.clipRect(timeW, headerH, getWidth(), getHeight());
        Calendar today = Calendar.getInstance();
        for (int column = firstColumn; column <= lastColumn; column++) {
            float left = timeW + column * colW - scrollXPx;
            // In day mode today's column gets a light tint.
            if (!groupMode && daysBetween(columnDay(column), today) == 0) {
                fill.setColor(0x1A2196F3);
                canvas.drawRect(left, headerH, left + colW, getHeight(), fill);
            }
            canvas.drawLine(left, headerH, left, getHeight(), line);
            drawColumnEvents(canvas, column, left, colW);
        }
        // Grid lines include the last minute, unlike the time labels, so the bottom edge gets a
        // line.
        for (int m = firstMinute(); m <= lastMinute(); m += timeColumnResolution) {
            float y = minuteToY(m);
            canvas.drawLine(timeW, y, getWidth(), y, line);
        }
        // In day mode the now line is drawn at today's column, and the clip hides it when that
        // column is off screen. In group mode it spans the full width, but only when the shown day
        // is today.
        boolean todayShown = groupMode ? daysBetween(day, today) == 0 : true;
        int now = minuteOfDay(today);
        if (todayShown && now >= firstMinute() && now <= lastMinute()) {
            float y = minuteToY(now);
            float from = timeW, to = getWidth();
            if (!groupMode) {
                int c = daysBetween(day, today);
                from = timeW + c * colW - scrollXPx;
                to = from + colW;
            }
            fill.setColor(Color.RED);
            canvas.drawRect(from, y - dp, to, y + dp, fill);
        }
        if (dragged != null && draggedRect != null) {
            // The ghost keeps the event's RGB with a fixed alpha, or uses the default blue when
            // the event has no colour.
            fill.setColor(dragged.getColor() == 0 ? 0xAA2196F3 : (dragged.getColor() & 0x00FFFFFF) | 0xAA000000);
            canvas.drawRoundRect(draggedRect, 4 * dp, 4 * dp, fill);
        }
        canvas.restore();

        drawHeader(canvas, firstColumn, lastColumn, timeW, headerH, colW);
        drawTimeColumn(canvas, timeW, headerH);
    }

    private void loadMonthIfNeeded() {
        if (groupMode || monthLoader == null) return;
        // Only the month of the first visible day is loaded.
        int period = MonthLoader.toPeriod(columnDay((int) Math.floor(scrollXPx / columnWidth())));
        if (period == loadedPeriod) return;
        loadedPeriod = period;
        List<? extends WeekViewEvent> loaded = monthLoader.onLoad(period);
        // A null answer keeps the current list. A non-null one replaces it entirely, dropping any
        // tap placeholder added to the old list.
        if (loaded != null) events = new ArrayList<>(loaded);
    }

    private void drawColumnEvents(Canvas canvas, int column, float left, float colW) {
        List<WeekViewEvent> regular = new ArrayList<>();
        for (WeekViewEvent e : events) {
            if (e.getStartTime() == null || e.getEndTime() == null || !inColumn(e, column)) continue;
            // Unavailable spans are shaded across the whole column and left out of the hit lists,
            // so tapping them acts like tapping empty space.
            if (e.isUnAvailable()) {
                int start = minuteOfDay(e.getStartTime());
                fill.setColor(0x55888888);
                canvas.drawRect(left, minuteToY(start), left + colW, minuteToY(start + duration(e)), fill);
            } else {
                regular.add(e);
            }
        }
        // Sorting by start minute lets the cluster scan below run in one pass.
        Collections.sort(regular, (a, b) -> Integer.compare(minuteOfDay(a.getStartTime()), minuteOfDay(b.getStartTime())));
        // Overlapping events share the column: each cluster of overlaps is split into lanes.
        int i = 0;
        while (i < regular.size()) {
            // A cluster grows while the next event starts before the latest end seen so far.
            int clusterEnd = minuteOfDay(regular.get(i).getStartTime()) + duration(regular.get(i));
            int j = i + 1;
            while (j < regular.size() && minuteOfDay(regular.get(j).getStartTime()) < clusterEnd) {
                clusterEnd = Math.max(clusterEnd, minuteOfDay(regular.get(j).getStartTime()) + duration(regular.get(j)));
                j++;
            }
            List<Integer> laneEnds = new ArrayList<>();
            int[] lanes = new int[j - i];
            for (int k = i; k < j; k++) {
                int start = minuteOfDay(regular.get(k).getStartTime());
                // Each event takes the first lane whose last end is not after its start, or opens
                // a new lane. Example: A 9:00–10:00, B 9:30–10:30 and C 10:00–11:00 form one
                // cluster. A and C share lane 0 and B gets lane 1, so each is half the column
                // wide.
                int lane = 0;
                while (lane < laneEnds.size() && laneEnds.get(lane) > start) lane++;
                if (lane == laneEnds.size()) laneEnds.add(0);
                laneEnds.set(lane, start + duration(regular.get(k)));
                lanes[k - i] = lane;
            }
            // Every event in a cluster gets the same lane width, even those that overlap only some
            // of the others.
            float laneW = colW / laneEnds.size();
            for (int k = i; k < j; k++) {
                WeekViewEvent e = regular.get(k);
                int start = minuteOfDay(e.getStartTime());
                // A 1 dp gap at the sides and half a dp at top and bottom separate neighbouring
                // events.
                RectF rect = new RectF(left + lanes[k - i] * laneW + dp, minuteToY(start) + dp / 2,
                        left + (lanes[k - i] + 1) * laneW - dp, minuteToY(start + duration(e)) - dp / 2);
                drawEvent(canvas, e, rect);
                drawnEvents.add(e);
                drawnRects.add(rect);
            }
            i = j;
        }
    }

    private void drawEvent(Canvas canvas, WeekViewEvent e, RectF rect) {
        boolean placeholder = NEW_EVENT_ID.equals(e.getIdentifier());
        // A colour of 0 means none was set and falls back to opaque blue; the placeholder is drawn
        // translucent.
        fill.setColor(placeholder ? 0x662196F3 : (e.getColor() == 0 ? 0xFF2196F3 : e.getColor()));
        canvas.drawRoundRect(rect, 4 * dp, 4 * dp, fill);
        float textLeft = rect.left + 4 * dp;
        if (e.hasGroupColor()) {
            // The group stripe is forced opaque and pushes the text 4 dp to the right.
            fill.setColor(e.getGroupColor() | 0xFF000000);
            canvas.drawRect(rect.left, rect.top, rect.left + 4 * dp, rect.bottom, fill);
            textLeft += 4 * dp;
        }
        // Icons are at most 16 dp and shrink with short events. They stack leftwards from the
        // right edge, and an id of 0 or one that fails to load is skipped.
        float iconSize = Math.min(16 * dp, rect.height() - 2 * dp);
        float iconsLeft = rect.right;
        for (int icon : e.getIcons()) {
            Drawable d = icon == 0 ? null : icon(icon);
            if (d == null || iconSize <= 0) continue;
            iconsLeft -= iconSize + dp;
            d.setBounds((int) iconsLeft, (int) (rect.top + dp), (int) (iconsLeft + iconSize), (int) (rect.top + dp + iconSize));
            d.draw(canvas);
        }
        String name = placeholder ? "+" : e.getName();
        if (TextUtils.isEmpty(name)) return;
        text.setColor(e.getTextColor() == 0 ? Color.WHITE : e.getTextColor());
        float lineH = text.getFontSpacing();
        float y = rect.top + lineH;
        String[] lines = name.split("\n");
        for (int n = 0; n < lines.length && y <= rect.bottom; n++) {
            // Only the first line stops before the icons; later lines use the full width. Lines
            // that would start below the rectangle are not drawn.
            float width = (n == 0 ? iconsLeft : rect.right) - textLeft - 2 * dp;
            if (width <= 0) break;
            canvas.drawText(TextUtils.ellipsize(lines[n], text, width, TextUtils.TruncateAt.END).toString(), textLeft, y - text.descent(), text);
            y += lineH;
        }
    }

    private Drawable icon(int resId) {
        // One Drawable per resource id is reused across draws, with its bounds set on each use.
        Drawable d = iconCache.get(resId);
        if (d == null) {
            try {
                d = getContext().getDrawable(resId);
            } catch (Exception ignored) {
                // Failed loads are not cached, so they are tried again on the next draw.
                return null;
            }
            iconCache.put(resId, d);
        }
        return d;
    }

    private void drawHeader(Canvas canvas, int firstColumn, int lastColumn, float timeW, float headerH, float colW) {
        fill.setColor(0xFF37474F);
        canvas.drawRect(0, 0, getWidth(), headerH, fill);
        canvas.save();
        canvas.clipRect(timeW, 0, getWidth(), headerH);
        for (int column = firstColumn; column <= lastColumn; column++) {
            float left = timeW + column * colW - scrollXPx;
            String label;
            int color = Color.WHITE;
            if (groupMode) {
                // Columns without a group get no header.
                if (column < 0 || column >= groups.size()) continue;
                WeekViewGroup g = groups.get(column);
                fill.setColor(g.getBackColor());
                canvas.drawRect(left, 0, left + colW, headerH, fill);
                color = g.getForeColor();
                label = g.getName();
                Bitmap pic = g.getPic();
                // Recycled bitmaps are skipped, because drawing one throws.
                if (pic != null && !pic.isRecycled()) {
                    float size = 28 * dp;
                    float picLeft = left + (colW - size) / 2;
                    canvas.drawBitmap(pic, null, new RectF(picLeft, 4 * dp, picLeft + size, 4 * dp + size), null);
                }
            } else {
                label = dayFormat.format(columnDay(column).getTime());
            }
            text.setColor(color);
            // Labels are cut with an ellipsis to the column width minus 4 dp, then centred with
            // the baseline 8 dp above the header's bottom edge.
            String shown = TextUtils.ellipsize(label == null ? "" : label, text, colW - 4 * dp, TextUtils.TruncateAt.END).toString();
            canvas.drawText(shown, left + (colW - text.measureText(shown)) / 2, headerH - 8 * dp - text.descent(), text);
            canvas.drawLine(left, 0, left, headerH, line);
        }
        canvas.restore();
    }

    private void drawTimeColumn(Canvas canvas, float timeW, float headerH) {
        fill.setColor(0xFF263238);
        canvas.drawRect(0, headerH, timeW, getHeight(), fill);
        canvas.save();
        canvas.clipRect(0, headerH, timeW, getHeight());
        text.setColor(Color.WHITE);
        // Only the hour and minute of this Calendar are set; its date does not affect the label.
        Calendar label = Calendar.getInstance();
        Rect bounds = new Rect();
        // Labels stop before lastMinute, so the bottom grid line has none. Each label sits just
        // below its line.
        for (int m = firstMinute(); m < lastMinute(); m += timeColumnResolution) {
            label.set(Calendar.HOUR_OF_DAY, m / 60);
            label.set(Calendar.MINUTE, m % 60);
            String s = timeFormat.format(label.getTime());
            text.getTextBounds(s, 0, s.length(), bounds);
            canvas.drawText(s, 4 * dp, minuteToY(m) + bounds.height() + 2 * dp, text);
        }
        canvas.restore();
    }

    // endregion

    // region touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so onScroll can tell that a pinch is running
        // and ignore it.
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        if (dragged != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // The ghost moves by the finger's change since the last event, so it keeps its
                // offset from where the press started.
                draggedRect.offset(event.getX() - dragX, event.getY() - dragY);
                dragX = event.getX();
                dragY = event.getY();
                invalidate();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                finishDrag();
            } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                dragged = null;
                invalidate();
            }
        }
        return handled || super.onTouchEvent(event);
    }

    private int hitIndex(float x, float y) {
        if (y < headerHeight() || x < timeColumnWidth()) return -1;
        // The search starts from the last painted rectangle, so where rectangles overlap, the one
        // drawn on top wins.
        for (int i = drawnRects.size() - 1; i >= 0; i--) {
            if (drawnRects.get(i).contains(x, y)) return i;
        }
        return -1;
    }

    private void onTap(float x, float y) {
        int hit = hitIndex(x, y);
        if (hit >= 0) {
            WeekViewEvent e = drawnEvents.get(hit);
            // Tapping the placeholder reports an add for its slot, using copies of its times.
            if (NEW_EVENT_ID.equals(e.getIdentifier())) {
                if (addEventClickListener != null) {
                    Calendar end = (Calendar) e.getStartTime().clone();
                    end.add(Calendar.MINUTE, duration(e));
                    addEventClickListener.onAddEventClicked((Calendar) e.getStartTime().clone(), end, e.getGroupId());
                }
            } else if (eventClickListener != null) {
                eventClickListener.onEventClick(e, drawnRects.get(hit));
            }
            return;
        }
        Calendar time = timeAt(x, y);
        if (time == null) return;
        String groupId = groupIdOf(columnAt(x));
        if (addEventClickListener != null) {
            // Any old placeholder is removed before a new one is added, so at most one exists.
            // This happens only when an add listener is set, while the empty click is reported
            // either way.
            for (int i = events.size() - 1; i >= 0; i--) {
                if (NEW_EVENT_ID.equals(events.get(i).getIdentifier())) events.remove(i);
            }
            Calendar end = (Calendar) time.clone();
            end.add(Calendar.MINUTE, newEventResolution);
            events.add(new WeekViewEvent(NEW_EVENT_ID, "", (Calendar) time.clone(), end, groupId, "", "", "", false, false, false, 0));
            invalidate();
        }
        if (emptyViewClickListener != null) emptyViewClickListener.onEmptyViewClicked(time, groupId);
    }

    private void onHold(float x, float y) {
        int hit = hitIndex(x, y);
        if (hit >= 0) {
            WeekViewEvent e = drawnEvents.get(hit);
            // The placeholder can be neither long-pressed nor dragged.
            if (NEW_EVENT_ID.equals(e.getIdentifier())) return;
            if (eventLongPressListener != null) eventLongPressListener.onEventLongPress(e, drawnRects.get(hit));
            // A drag starts only when a moved listener is set; the long-press listener fires
            // regardless.
            if (eventMovedListener != null) {
                dragged = e;
                draggedRect = new RectF(drawnRects.get(hit));
                dragX = x;
                dragY = y;
                invalidate();
            }
            return;
        }
        Calendar time = timeAt(x, y);
        if (time != null && emptyViewLongPressListener != null) {
            emptyViewLongPressListener.onEmptyViewLongPress(time, groupIdOf(columnAt(x)));
        }
    }

    /**
     * The event is reported with its dragged start (rounded like a tap) and the same length; in
     * group mode the copy handed over carries the group of the column it was dropped in.
     */
    private void finishDrag() {
        WeekViewEvent e = dragged;
        dragged = null;
        invalidate();
        // The point is 1 px inside the ghost's top-left corner, so rounding lands in the slot the
        // ghost covers. A ghost dropped outside the grid reports nothing.
        Calendar start = timeAt(draggedRect.left + 1, draggedRect.top + 1);
        if (start == null) return;
        int column = columnAt(draggedRect.left + 1);
        // Day mode, or a drop outside the groups, keeps the event's own group.
        String groupId = groupMode ? groupIdOf(column) : "";
        if (TextUtils.isEmpty(groupId)) groupId = e.getGroupId();
        Calendar original = startOfDay(e.getStartTime());
        // The original start is rounded the same way as the drop, so a drag back into the same
        // slot and group reports nothing. For example, a start of 10:07 with 15-minute steps
        // compares as 10:00.
        int originalMinute = minuteOfDay(e.getStartTime()) - minuteOfDay(e.getStartTime()) % newEventResolution;
        original.set(Calendar.HOUR_OF_DAY, originalMinute / 60);
        original.set(Calendar.MINUTE, originalMinute % 60);
        if (start.getTimeInMillis() == original.getTimeInMillis() && TextUtils.equals(groupId, e.getGroupId())) return;
        Calendar end = (Calendar) start.clone();
        // The length is kept: the end is the new start plus the original duration.
        end.add(Calendar.MINUTE, duration(e));
        WeekViewEvent moved = e;
        if (!TextUtils.equals(groupId, e.getGroupId())) {
            // Only a group change makes a copy, and that copy keeps the old times; the new times
            // are passed as separate arguments.
            moved = new WeekViewEvent(e.getIdentifier(), e.getName(), e.getStartTime(), e.getEndTime(), groupId,
                    e.getRetentionTypString(), e.getAppointmentStatusString(), "", e.isBlock(), e.isHeldOnBook(),
                    e.isUnAvailable(), e.hasGroupColor(), e.getGroupColor());
        }
        eventMovedListener.onEventMoved(moved, start, end);
    }

    // endregion
}

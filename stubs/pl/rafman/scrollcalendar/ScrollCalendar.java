// Stand-in for pl.rafman.scrollcalendar.ScrollCalendar: a scrolling month calendar, here the
// platform CalendarView.
package pl.rafman.scrollcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

public class ScrollCalendar extends CalendarView {
    public ScrollCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

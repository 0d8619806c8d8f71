// Stand-in for CalendarView (com.haibin.calendarview, a local fork; not served by Maven Central): the fork's content container below the calendar, and the callback through which a CalendarLayout asks whether the content list is scrolled to its top or bottom.
package com.haibin.calendarview.calendar_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CooperateCalenderLinearLayout extends LinearLayout {

    public CooperateCalenderLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CooperateCalenderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface ChildViewScrollEvent {
        /** Whether the content list shows its first item at the top (so a downward swipe may expand the calendar). */
        boolean isChildViewScrollTop();

        /** Whether the content list shows its last item (so an upward swipe may shrink the calendar). */
        boolean isChildViewScrollBottom();
    }
}

// Stand-in for CalendarView (com.haibin.calendarview, a local fork; not served by Maven Central): holds a CalendarView (its child, else a sibling) and switches it between the month grid and a single week row: an upward swipe shrinks it, a downward swipe while the content is at its top expands it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.haibin.calendarview.calendar_view.CooperateCalenderLinearLayout;

public class CalendarLayout extends LinearLayout {

    private CooperateCalenderLinearLayout.ChildViewScrollEvent childViewScrollEvent;
    private boolean expanded = true;
    private final int touchSlop;
    private float downX;
    private float downY;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setChildViewScrollEvent(CooperateCalenderLinearLayout.ChildViewScrollEvent event) {
        this.childViewScrollEvent = event;
    }

    public boolean isExpand() {
        return expanded;
    }

    /** Month grid to the week row of the selected day. */
    public boolean shrink() {
        return setExpanded(false);
    }

    /** Week row back to the month grid. */
    public boolean expand() {
        return setExpanded(true);
    }

    /**
     * The switch happens at once through setWeekMode, with no animation. The published
     * CalendarLayout animates the content between the month and week positions.
     */
    private boolean setExpanded(boolean expand) {
        CalendarView calendarView = findCalendarView();
        if (calendarView == null || expanded == expand) {
            return false;
        }
        expanded = expand;
        calendarView.setWeekMode(!expand);
        return true;
    }

    private CalendarView findCalendarView() {
        CalendarView found = findIn(this);
        if (found == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount() && found == null; i++) {
                View sibling = parent.getChildAt(i);
                if (sibling instanceof CalendarView) {
                    found = (CalendarView) sibling;
                }
            }
        }
        return found;
    }

    private static CalendarView findIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findIn((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            // Here only the swipe direction past the touch slop decides. The published
            // CalendarLayout also moves the content with the finger and uses fling velocity.
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    boolean top = childViewScrollEvent == null || childViewScrollEvent.isChildViewScrollTop();
                    boolean bottom = childViewScrollEvent == null || childViewScrollEvent.isChildViewScrollBottom();
                    if (dy < 0 && expanded && (top || bottom)) {
                        return shrink();
                    }
                    if (dy > 0 && !expanded && top) {
                        return expand();
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

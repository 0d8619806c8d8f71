// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): year / month / day / hour / minute / second wheels (as the type says) kept inside the start-end range; the days follow the chosen month.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] ID_NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** The values each wheel offers (month as 1..12). */
    @SuppressWarnings("unchecked")
    private final List<Integer>[] values = new List[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : rangeBound(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : rangeBound(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            View found = options.layoutRes != 0 ? findCustomView(ID_NAMES[i]) : null;
            if (found instanceof WheelView) {
                wheels[i] = (WheelView) found;
                styleWheel(wheels[i]);
            } else {
                if (options.layoutRes != 0 && wheelsLayout.getParent() == null) {
                    contentContainer.addView(wheelsLayout);
                }
                wheels[i] = addWheel(wheelsLayout);
            }
            wheels[i].setCyclic(false);
            wheels[i].setLabel(LABELS[i]);
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            final int level = i;
            wheels[i].setOnItemSelectedListener(index -> {
                refill(level + 1, currentCalendar());
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(currentCalendar().getTime());
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
        onViewsReady();
    }

    private static Calendar rangeBound(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, h, min, s);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Moves the wheels to date, kept inside the range. */
    public void setDate(Calendar date) {
        Calendar target = (Calendar) date.clone();
        if (target.before(start)) {
            target = (Calendar) start.clone();
        } else if (target.after(end)) {
            target = (Calendar) end.clone();
        }
        refill(0, target);
    }

    /** Rebuilds wheels from level on so each offers only values inside the range, keeping the wanted values where possible. */
    private void refill(int level, Calendar wantedDate) {
        int[] wanted = new int[6];
        for (int i = 0; i < 6; i++) {
            wanted[i] = i < level ? valueAt(i, wantedDate) : wantedDate.get(FIELDS[i]);
        }
        for (int i = level; i < 6; i++) {
            Calendar probe = (Calendar) start.clone();
            probe.set(Calendar.DAY_OF_MONTH, 1);
            for (int j = 0; j < i; j++) {
                probe.set(FIELDS[j], wanted[j]);
            }
            List<Integer> list = new ArrayList<>();
            int min = i == 0 ? start.get(Calendar.YEAR) : probe.getActualMinimum(FIELDS[i]);
            int max = i == 0 ? end.get(Calendar.YEAR) : probe.getActualMaximum(FIELDS[i]);
            for (int v = min; v <= max; v++) {
                probe.set(FIELDS[i], v);
                if (i == 0 || inRange(probe, i)) {
                    list.add(i == 1 ? v + 1 : v);
                }
            }
            values[i] = list;
            int want = i == 1 ? wanted[i] + 1 : wanted[i];
            int index = list.indexOf(want);
            if (index < 0) {
                index = list.isEmpty() || want < list.get(0) ? 0 : list.size() - 1;
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(list));
            wheels[i].setCurrentItem(index);
            if (!list.isEmpty()) {
                wanted[i] = i == 1 ? list.get(index) - 1 : list.get(index);
            }
        }
    }

    /** Whether some instant with the fields up to level as in probe lies inside the range. */
    private boolean inRange(Calendar probe, int level) {
        Calendar low = (Calendar) probe.clone();
        Calendar high = (Calendar) probe.clone();
        for (int j = level + 1; j < 6; j++) {
            low.set(FIELDS[j], low.getActualMinimum(FIELDS[j]));
            high.set(FIELDS[j], high.getActualMaximum(FIELDS[j]));
        }
        return !high.before(start) && !low.after(end);
    }

    private int valueAt(int level, Calendar fallback) {
        List<Integer> list = values[level];
        int index = wheels[level].getCurrentItem();
        if (list == null || list.isEmpty() || index >= list.size()) {
            return fallback.get(FIELDS[level]);
        }
        return level == 1 ? list.get(index) - 1 : list.get(index);
    }

    private Calendar currentCalendar() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            c.set(FIELDS[i], valueAt(i, c));
        }
        c.getTimeInMillis();
        return c;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(currentCalendar().getTime(), clickView);
        }
    }
}

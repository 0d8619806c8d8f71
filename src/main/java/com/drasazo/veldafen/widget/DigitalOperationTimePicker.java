/*
 * Shows two texts. Tapping the unit opens an options picker of every ChooseTimeUnit; tapping the
 * time opens a date picker shaped to the unit, or, for weeks, asks the listener to show its own
 * week picker. Choosing a unit resets the hint to the current period and reports that period at
 * once, and choosing a date reports the day, month or year that contains it. Periods reach
 * PickerListener.onTimeChosen as start and end strings in DATE_TIME_PATTERN, and nothing is
 * reported while no listener is set.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drasazo.veldafen.databinding.WidgetDigitalOperationTimePickerBinding;
import com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit;
import com.drasazo.veldafen.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 经营报表的时间选择条：左边选时间单位（日、周、月、年），右边按该单位选时间。选好后把时间段
 * （yyyy-MM-dd HH:mm:ss）交给 PickerListener；选周由页面自己弹出选周对话框。
 */
public class DigitalOperationTimePicker extends RelativeLayout {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private final WidgetDigitalOperationTimePickerBinding binding;
    /**
     * Enum order is the order of the rows in the unit picker, and a chosen row index maps back
     * through this same list.
     */
    private final List<ChooseTimeUnit> units = Arrays.asList(ChooseTimeUnit.values());
    private ChooseTimeUnit chooseUnit = ChooseTimeUnit.DAY;
    private PickerListener pickerListener;
    /**
     * Built on first use and then reused for every later tap.
     */
    private OptionsPickerView<ChooseTimeUnit> unitPicker;

    public interface PickerListener {
        void onShowWeekPicker();

        void onTimeChosen(String startTime, String endTime, ChooseTimeUnit chooseTimeUnit);
    }

    public DigitalOperationTimePicker(Context context) {
        this(context, null);
    }

    public DigitalOperationTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitalOperationTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetDigitalOperationTimePickerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.timeUnitTv.setOnClickListener(v -> showUnitPicker());
        binding.timeTv.setOnClickListener(v -> showTimePicker());
        // Called only after inflation so the views exist. It sets the label and the hint for the
        // default DAY unit but reports nothing.
        setChooseUnit(chooseUnit);
    }

    public void setPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    /**
     * 设置时间单位，时间提示换成当前的日、周、月或年
     */
    public void setChooseUnit(ChooseTimeUnit unit) {
        chooseUnit = unit;
        binding.timeUnitTv.setText(unit.getLabel());
        // The hint is computed from the device clock at the time of the call.
        Date now = new Date();
        switch (unit) {
            case DAY:
                setTimeHint(format("yyyy年MM月dd日", now));
                break;
            case WEEK:
                // The week hint joins the DateUtils begin and end texts with "至".
                setTimeHint(DateUtils.getCurrentWeekBeginText("yyyy年MM月dd日") + "至" + DateUtils.getCurrentWeekEndText("yyyy年MM月dd日"));
                break;
            case MONTH:
                setTimeHint(format("yyyy年MM月", now));
                break;
            case YEAR:
                setTimeHint(format("yyyy年", now));
                break;
        }
    }

    public void setTimeHint(String hint) {
        binding.timeTv.setText(hint);
    }

    private void showUnitPicker() {
        if (unitPicker == null) {
            unitPicker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                // setChooseUnit must run before chooseCurrent, because chooseCurrent switches on
                // chooseUnit.
                setChooseUnit(units.get(options1));
                chooseCurrent();
            }).build();
            unitPicker.setPicker(units);
        }
        unitPicker.show();
    }

    /**
     * 换了单位后先选当前的日、周、月或年
     */
    private void chooseCurrent() {
        long now = System.currentTimeMillis();
        switch (chooseUnit) {
            case DAY:
                notifyChosen(new Date(now));
                break;
            // The week takes its bounds straight from DateUtils, because notifyChosen's default
            // branch would report a week as a whole year.
            case WEEK:
                if (pickerListener != null) {
                    pickerListener.onTimeChosen(DateUtils.getCurrentWeekBegin(DATE_TIME_PATTERN, now),
                            DateUtils.getCurrentWeekEnd(DATE_TIME_PATTERN, now), chooseUnit);
                }
                break;
            // This branch covers MONTH and YEAR; notifyChosen picks the matching range.
            default:
                notifyChosen(new Date(now));
                break;
        }
    }

    private void showTimePicker() {
        // This view draws no week picker. The listener's onShowWeekPicker is the only thing that
        // happens, and nothing is reported from here.
        if (chooseUnit == ChooseTimeUnit.WEEK) {
            if (pickerListener != null) {
                pickerListener.onShowWeekPicker();
            }
            return;
        }
        // The six flags switch the picker's year, month, day, hour, minute and second columns on
        // or off: DAY shows year, month and day, MONTH shows year and month, and YEAR shows the
        // year only.
        boolean[] type;
        switch (chooseUnit) {
            case DAY:
                type = new boolean[]{true, true, true, false, false, false};
                break;
            case MONTH:
                type = new boolean[]{true, true, false, false, false, false};
                break;
            default:
                type = new boolean[]{true, false, false, false, false, false};
                break;
        }
        new TimePickerBuilder(getContext(), (date, v) -> {
            // chooseUnit is read when the date is picked, not when the picker was opened.
            switch (chooseUnit) {
                case DAY:
                    setTimeHint(format("yyyy年MM月dd日", date));
                    break;
                case MONTH:
                    setTimeHint(format("yyyy年MM月", date));
                    break;
                default:
                    setTimeHint(format("yyyy年", date));
                    break;
            }
            notifyChosen(date);
        }).setType(type).setRangDate(null, DateUtils.getCurrentCalendar()).build().show();
    }

    /**
     * 把所选日期所在的日、月或年作为时间段交出去
     */
    private void notifyChosen(Date date) {
        if (pickerListener == null) {
            return;
        }
        // Month and year bounds come from DateUtils using this instant.
        long millis = date.getTime();
        String start;
        String end;
        switch (chooseUnit) {
            case DAY:
                // Any time on a day gives that day's 00:00:00 as the start and 23:59:59 as the
                // end, in the default time zone.
                start = format("yyyy-MM-dd", date) + " 00:00:00";
                end = format("yyyy-MM-dd", date) + " 23:59:59";
                break;
            case MONTH:
                start = DateUtils.getCurrentMonthBegin(DATE_TIME_PATTERN, millis);
                end = DateUtils.getCurrentMonthEnd(DATE_TIME_PATTERN, millis);
                break;
            default:
                start = DateUtils.getCurrentYearBegin(DATE_TIME_PATTERN, millis);
                end = DateUtils.getCurrentYearEnd(DATE_TIME_PATTERN, millis);
                break;
        }
        pickerListener.onTimeChosen(start, end, chooseUnit);
    }

    private static String format(String pattern, Date date) {
        // A new formatter is made on each call, so no SimpleDateFormat state is shared; the
        // default locale and time zone apply.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

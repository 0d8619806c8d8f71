package com.drasazo.veldafen.module.digitaloperation;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseDialogFragment;
import com.drasazo.veldafen.databinding.DialogWeekDayPickerBinding;
import com.drasazo.veldafen.util.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * 选周：点选日历上的某一天，即选中它所在的那一周
 */
public class WeekDayPickerDialogFragment extends BaseDialogFragment {

    private static final String TEXT_PATTERN = "yyyy年MM月dd日";

    private DialogWeekDayPickerBinding binding;
    private OnWeekSelectedListener onWeekSelectedListener;

    public interface OnWeekSelectedListener {
        /**
         * @param milliseconds 所选那一天零点的毫秒数，用来求它所在的周
         */
        void onWeekSelected(long milliseconds);
    }

    public static WeekDayPickerDialogFragment newInstance() {
        return new WeekDayPickerDialogFragment();
    }

    public void setOnWeekSelectedListener(OnWeekSelectedListener listener) {
        this.onWeekSelectedListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_week_day_picker;
    }

    @Override
    protected void initView() {
        binding = DialogWeekDayPickerBinding.bind(rootView);
        binding.showTimeTv.setText(DateUtils.getCurrentWeekBeginText(TEXT_PATTERN) + "至" + DateUtils.getCurrentWeekEndText(TEXT_PATTERN));
    }

    @Override
    protected void initListener() {
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (!isClick) {
                    return;
                }
                long milliseconds = calendar.getTimeInMillis();
                binding.showTimeTv.setText(DateUtils.getCurrentWeekBegin(TEXT_PATTERN, milliseconds) + "至"
                        + DateUtils.getCurrentWeekEnd(TEXT_PATTERN, milliseconds));
                if (onWeekSelectedListener != null) {
                    onWeekSelectedListener.onWeekSelected(milliseconds);
                }
                dismiss();
            }
        });
    }
}

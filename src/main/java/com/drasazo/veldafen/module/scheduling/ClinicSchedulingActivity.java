/*
 * Shows one month of clinic staff shifts as horizontal columns, one per person, next to a shared
 * column of date rows. initView sets the current month's range, builds the toolbar and recycler,
 * then starts two requests: the shift list, used only by the tips popup, and the per-person
 * scheduling grid for the chosen range. A grid response moves the logged-in person to the front,
 * builds the date rows from that person's days, refills the list shared with the adapter and
 * scrolls to today. Picking a month changes startDate and endDate, picking a staff classification
 * changes positionId, and each refetches the grid.
 */
package com.drasazo.veldafen.module.scheduling;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ClinicSchedulingAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ClinicSchedulingByStaffClassificationReqBean;
import com.drasazo.veldafen.bean.ClinicSchedulingByStaffClassificationRespBean;
import com.drasazo.veldafen.bean.ClinicSchedulingRespBean;
import com.drasazo.veldafen.databinding.ActivityClinicSchedulingBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.scheduling.ui.ChooseStaffClassificationDialog;
import com.drasazo.veldafen.module.scheduling.ui.ClinicShiftTipPopupWindow;
import com.drasazo.veldafen.multiversion.MultiVersionAction;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.StaffClassificationApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.drasazo.veldafen.multiversion.annotation.MultiVersionView;
import com.drasazo.veldafen.multiversion.annotation.MultiVersionViews;

/**
 * Binds three views to one configuration key: the content area gets the placeholder action, while
 * the tips and filter icons get GONE. The two icon ids are the ones initToolbar assigns to the
 * icons it creates at runtime.
 */
@MultiVersionViews({
        @MultiVersionView(action = MultiVersionAction.PLACE_HOLDER_VIEW, jsonKey = "F2-3-2-1", viewId = R.id.content_Rl),
        @MultiVersionView(action = MultiVersionAction.GONE, jsonKey = "F2-3-2-1", viewId = R.id.activity_clinic_scheduling_tips_iv),
        @MultiVersionView(action = MultiVersionAction.GONE, jsonKey = "F2-3-2-1", viewId = R.id.activity_clinic_scheduling_staff_classification_filter_iv),
})
public class ClinicSchedulingActivity extends BaseCommonActivity<ActivityClinicSchedulingBinding, BaseViewModel> {

    // Appended to a yyyy-MM-dd day so the request range covers the whole first and last day of the
    // month, for example the month's first day followed by 00:00:00.
    public static final String START_TIME_SUFFIX = " 00:00:00";
    public static final String END_TIME_SUFFIX = " 23:59:59";

    // Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday because Calendar.SUNDAY is
    // 1.
    private static final String[] WEEK_DAY_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private Gloading.Holder loadingHelper;
    private TimePickerView datePicker;
    private TextView monthView;
    private String startDate;
    private String endDate;
    // Sent as the grid's positionId until the classification dialog reports a choice; it is also
    // handed to the dialog as its initial selection.
    private String positionId = "-1";
    private ClinicSchedulingAdapter schedulingAdapter;
    // The adapter holds this same instance from initRecyclerView onward, so it is refilled with
    // clear and addAll and never reassigned.
    private final List<ClinicSchedulingByStaffClassificationRespBean> classificationList = new ArrayList<>();
    // Filled by fetchSchedulingList. While empty, the tips icon does nothing and a month pick
    // requests the shift list again.
    private List<ClinicSchedulingRespBean> schedulingList = new ArrayList<>();

    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private final SimpleDateFormat monthTitleFormat = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
    // Formats the range boundaries and parses each day's currentDay; today's date in this format
    // is compared with currentDay to find the highlighted row.
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat shortDayFormat = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
    private boolean isFirstLoad = false;

    // A failure while connected shows the load-failed view with its retry; without a connection
    // the holder is given status 5 instead. Either way the error is logged.
    private void onClassificationError(Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            loadingHelper.showLoadFailed();
        } else {
            loadingHelper.showLoadingStatus(5);
        }
        LogUtils.errorWithTag(tag, "fetchClinicSchedulingByStaffClassification error message = " + throwable.getMessage());
    }

    // Contents are replaced only on a successful, non-empty response; a failed or empty one keeps
    // whatever list was loaded before.
    private void onSchedulingSuccess(RestHttpRsp<List<ClinicSchedulingRespBean>> rest) throws Exception {
        if (rest.isSuccess()) {
            List<ClinicSchedulingRespBean> rets = rest.getData();
            if (!ListUtils.isEmpty(rets)) {
                schedulingList.clear();
                schedulingList.addAll(rets);
            }
        }
    }

    private void onSchedulingError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getScheduling error message = " + throwable.getMessage());

    }

    private void onTitleClick(View view) {
        showMonthPicker();
    }

    // Keeps the current startDate and endDate, so only the classification filter changes in the
    // new grid request.
    private void onPositionSelected(String position) {
        positionId = position;
        fetchClassificationScheduling();
    }

    // A fresh dialog is created on each click and opened with the current positionId preselected.
    private void onFilterClick(View view) {
        ChooseStaffClassificationDialog staffClassificationDialog = new ChooseStaffClassificationDialog();
        staffClassificationDialog.setOnPositionSelectedListener(position -> {
            onPositionSelected(position);
        });
        staffClassificationDialog.showWithSelection(getSupportFragmentManager(), ChooseStaffClassificationDialog.class.getSimpleName(), positionId);
    }

    // The popup is anchored to the tips icon and receives the loaded shift list.
    private void onTipsClick(ImageView imageView, View view) {
        if (ListUtils.isEmpty(schedulingList)) {
            return;
        }
        new ClinicShiftTipPopupWindow(this)
                .show(imageView, schedulingList);
    }

    // Moves the date column to the adapter's vertical offset so the date rows stay level with the
    // shift cells.
    private void onAdapterScroll(int y, int offset) {
        binding.schedulingDateScrollView.scrollTo(0, offset);
    }

    // Derives the new range from the picked date: its month's first day at 00:00:00 through its
    // last day at 23:59:59.
    private void onMonthPicked(Date date, View view) {
        LogUtils.debugWithTag(tag, "mMonthPickerView date = " + date.getTime());
        String time = monthTitleFormat.format(date);
        monthView.setText(time);
        startDate = getMonthFirstDay(date) + START_TIME_SUFFIX;
        endDate = getMonthLastDay(date) + END_TIME_SUFFIX;

        // While no shifts have loaded yet, the pick fetches the shift list again. The grid is
        // always fetched for the new range.
        if (ListUtils.isEmpty(schedulingList)) {
            fetchSchedulingList();
        }
        fetchClassificationScheduling();

    }

    // The picker is built on first use and reused afterwards; setType shows only the year and
    // month wheels of the six.
    private void showMonthPicker() {
        if (datePicker == null) {
            datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, view) -> {
                onMonthPicked(date, view);
            }).setType(new boolean[]{true, true, false, false, false, false}).build();
        }

        if (!datePicker.isShowing()) {
            datePicker.show();
        }
    }

    // The first person's day list serves as the date axis for every column, so rets must not be
    // empty, which onClassificationLoaded ensures. The first day whose currentDay equals today is
    // returned; when the month shown is not the current one, the result stays -1. Example: a month
    // listed from its 1st, with today the 5th, gives index 4.
    private int populateDates(List<ClinicSchedulingByStaffClassificationRespBean> rets) {
        List<ClinicSchedulingByStaffClassificationRespBean.SchedulingPureDtoListDTO> dayList = rets.get(0).getSchedulingPureDtoList();
        int afterSelectDayIndex = -1;
        List<String> week = new ArrayList<>();
        List<String> day = new ArrayList<>();
        String currentDate = dayFormat.format(new Date());
        for (int i = 0; i < dayList.size(); i++) {
            ClinicSchedulingByStaffClassificationRespBean.SchedulingPureDtoListDTO bean = dayList.get(i);
            String weekDayName = getWeekDayName(bean.getCurrentDay());
            String temp = bean.getCurrentDay();
            week.add(weekDayName);
            day.add(bean.getDay());
            if (afterSelectDayIndex == -1 && TextUtils.equals(currentDate, temp)) {
                afterSelectDayIndex = i;
            }
        }
        renderLeftDates(day, week, afterSelectDayIndex);
        return afterSelectDayIndex;
    }

    // Clears and rebuilds every date row on each load; only the row at afterSelectDayIndex uses
    // the current-day layout, and -1 matches no row.
    private void renderLeftDates(List<String> day, List<String> week, int afterSelectDayIndex) {
        binding.dateHintLayout.removeAllViews();
        for (int i = 0; i < day.size(); i++) {
            String weekName = week.get(i);
            String currentDayName = day.get(i);
            View leftItemView;
            if (afterSelectDayIndex == i) {
                leftItemView = LayoutInflater.from(this).inflate(R.layout.item_left_date_current_day_view, null, false);
                TextView weekTv = leftItemView.findViewById(R.id.week_tv);
                TextView dateTv = leftItemView.findViewById(R.id.date_tv);
                weekTv.setText(weekName);
                dateTv.setText(currentDayName);
            } else {
                leftItemView = LayoutInflater.from(this).inflate(R.layout.item_left_date_view, null, false);
                TextView weekTv = leftItemView.findViewById(R.id.week_tv);
                TextView dateTv = leftItemView.findViewById(R.id.date_tv);
                weekTv.setText(weekName);
                dateTv.setText(currentDayName);
            }
            // Each row is 52dp tall, the same step that scrollToDay multiplies by, so changing one
            // requires changing the other.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtil.dpToPx(this, 52));
            binding.dateHintLayout.addView(leftItemView, params);
        }
    }

    // Searches for the logged-in person's id. The index starts at 0, so a null id or no match
    // removes the first element and puts it back in place, which changes nothing. Example: a match
    // at index 3 moves to 0 and entries 0 to 2 shift to 1 to 3.
    private static void moveCurrentPersonToFront(List<ClinicSchedulingByStaffClassificationRespBean> rets) {
        Integer personId = UserInfoManager.getInstance().getPersonId();
        int index = 0;
        for (int i = 0; i < rets.size(); i++) {
            ClinicSchedulingByStaffClassificationRespBean bean = rets.get(i);
            if (personId != null && personId.equals(bean.getPersonId())) {
                index = i;
                break;
            }
        }
        rets.add(0, rets.remove(index));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic_scheduling;
    }

    // The request fixes personId at -1 and takes positionId and the date range from the fields. It
    // serializes the wrapped bean to a JSON body, runs on the io scheduler, delivers on the main
    // thread and keeps the subscription in compositeDisposable.
    private void fetchClassificationScheduling() {
        ClinicSchedulingByStaffClassificationReqBean bean = new ClinicSchedulingByStaffClassificationReqBean();
        bean.setPersonId(-1);
        bean.setPositionId(positionId);
        bean.setCurrentDayStart(startDate);
        bean.setCurrentDayEnd(endDate);
        BaseReqBean<ClinicSchedulingByStaffClassificationReqBean> reqBean = new BaseReqBean<>(bean);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(reqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(StaffClassificationApi.class)
                .findSchedulingListByPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rest -> {
                    onClassificationLoaded(rest);
                }, throwable -> {
                    onClassificationError(throwable);
                });
        compositeDisposable.add(disposable);
    }

    // Setting DAY_OF_MONTH to 1 keeps the year and month of the given date, which is then
    // formatted with dayFormat.
    private String getMonthFirstDay(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String firstDay = dayFormat.format(calendar.getTime());
        LogUtils.errorWithTag(tag, "firstDay = " + firstDay);
        return firstDay;
    }

    // getActualMaximum gives the length of that specific month, for example 28 for February in a
    // non-leap year and 31 for March.
    private String getMonthLastDay(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        String last = dayFormat.format(calendar.getTime());
        LogUtils.errorWithTag(tag, "lastDay = " + last);
        return last;
    }

    // The result only feeds schedulingList through onSchedulingSuccess; errors are only logged.
    private void fetchSchedulingList() {
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .searchShifts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rest -> {
                    onSchedulingSuccess(rest);
                }, throwable -> {
                    onSchedulingError(throwable);
                });
        compositeDisposable.add(disposable);
    }

    // The title shows the current month until a month is picked. The filter icon sits 16dp from
    // the end, and the tips icon sits 60dp from the end, so with 28dp icons there is a 16dp gap
    // between them, since 16 plus 28 is 44.
    private void initToolbar() {
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        monthView = new TextView(this);
        monthView.setText(monthTitleFormat.format(new Date()));
        monthView.setTextColor(ContextCompat.getColor(this, R.color.global_black));
        monthView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is the value of RelativeLayout.TRUE, which enables the rule.
        titleLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        monthView.setLayoutParams(titleLayoutParams);
        binding.titleBar.addRightView(monthView, view -> onTitleClick(view));

        ImageView filterImageView = new ImageView(this);
        filterImageView.setId(R.id.activity_clinic_scheduling_staff_classification_filter_iv);
        filterImageView.setImageResource(R.drawable.svg_clinic_scheduling_staff_classification_filter);
        filterImageView.setContentDescription("员工分类筛选");
        RelativeLayout.LayoutParams filterParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        filterParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        filterParams.rightMargin = UiUtil.dpToPx(this, 16);
        filterParams.width = UiUtil.dpToPx(this, 28);
        filterParams.height = UiUtil.dpToPx(this, 28);
        filterImageView.setLayoutParams(filterParams);
        binding.titleBar.addRightView(filterImageView, view -> onFilterClick(view));

        ImageView tipsImageView = new ImageView(this);
        tipsImageView.setId(R.id.activity_clinic_scheduling_tips_iv);
        tipsImageView.setImageResource(R.drawable.svg_clinic_scheduling_tips);
        tipsImageView.setContentDescription("班次说明");
        RelativeLayout.LayoutParams tipsParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        tipsParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        tipsParams.rightMargin = UiUtil.dpToPx(this, 60);
        tipsParams.width = UiUtil.dpToPx(this, 28);
        tipsParams.height = UiUtil.dpToPx(this, 28);
        tipsImageView.setLayoutParams(tipsParams);
        binding.titleBar.addRightView(tipsImageView, view -> onTipsClick(tipsImageView, view));
    }

    // Each column holder has its own vertical scroll view. The adapter's listener moves the date
    // column, and onScrolled sets every holder, including columns newly scrolled into view, to the
    // adapter's shared offset so all columns stay aligned.
    private void initRecyclerView() {
        schedulingAdapter = new ClinicSchedulingAdapter(this, classificationList);
        binding.clinicSchedulingRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.clinicSchedulingRecycler.setAdapter(schedulingAdapter);
        schedulingAdapter.setScrollListener((scrollView, offset) -> {
            onAdapterScroll(scrollView, offset);
        });
        binding.clinicSchedulingRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // keep every column's vertical scroll in step with the adapter's offset
                List<ClinicSchedulingAdapter.ClinicSchedulingAdapterVH> holders = schedulingAdapter.getHolders();
                for (ClinicSchedulingAdapter.ClinicSchedulingAdapterVH holder : holders) {
                    holder.scrollView.scrollTo(0, schedulingAdapter.getScrollOffset());
                }
            }
        });
    }

    // Only the first holder is scrolled, by 52dp per day; index 4 scrolls 208dp. Nothing happens
    // when no holders exist yet.
    private void scrollToDay(int selectedDay) {
        List<ClinicSchedulingAdapter.ClinicSchedulingAdapterVH> holders = schedulingAdapter.getHolders();
        if (ListUtils.isEmpty(holders)) {
            return;
        }
        ClinicSchedulingAdapter.ClinicSchedulingAdapterVH holder = holders.get(0);
        holder.scrollView.scrollTo(0, UiUtil.dpToPx(this, 52) * selectedDay);
    }

    // Order matters here: reordering comes before populateDates, so the date axis is the logged-in
    // person's when found, and the shared list is refilled before the selected index reaches the
    // adapter. An empty list shows the empty view and a non-success response shows load-failed.
    private void onClassificationLoaded(RestHttpRsp<List<ClinicSchedulingByStaffClassificationRespBean>> rest) throws Exception {
        if (rest.isSuccess()) {
            List<ClinicSchedulingByStaffClassificationRespBean> rets = rest.getData();
            if (ListUtils.isEmpty(rets)) {
                loadingHelper.showEmpty();
                return;
            }
            loadingHelper.showLoadSuccess();
            moveCurrentPersonToFront(rets);
            int afterSelectDayIndex = populateDates(rets);
            classificationList.clear();
            classificationList.addAll(rets);
            schedulingAdapter.setSelectedIndex(afterSelectDayIndex);
            if (afterSelectDayIndex != -1) {
                // Posted so it runs after the recycler's pending layout, when holders may exist.
                binding.clinicSchedulingRecycler.post(() -> {
                    scrollToDay(afterSelectDayIndex);
                });
            }
        } else {
            loadingHelper.showLoadFailed();
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initToolbar();
        loadingHelper = Gloading.getDefault()
                .wrap(binding.contentLayout)
                .withRetry(() -> {
                    fetchClassificationScheduling();
                });
        startDate = getMonthFirstDay(new Date()) + START_TIME_SUFFIX;
        endDate = getMonthLastDay(new Date()) + END_TIME_SUFFIX;
        initRecyclerView();
        fetchSchedulingList();
        fetchClassificationScheduling();
    }

    // A parse failure leaves the calendar at the current time, so today's weekday name is
    // returned. Example: a Sunday gives DAY_OF_WEEK 1 and index 0, while a Saturday gives 7 and
    // index 6.
    public String getWeekDayName(String day) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dayFormat.parse(day));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }
        return WEEK_DAY_NAMES[dayOfWeek];
    }

}

/*
 * Shows one clinic's attendance for a single month in three parts: a pie chart of staff with
 * normal versus abnormal attendance, five summary counts, and a per-staff list that can be
 * filtered by status. The month is kept in selectedTime as epoch milliseconds. It comes from the
 * launching Intent and can be changed with a year-month picker, which opens from a date label
 * added to the toolbar. Two separate requests, requestSummary and requestDetailList, each format
 * that month as "yyyy-MM" and post it as JSON. Each request reports its progress through its own
 * Gloading holder, whose retry runs the same request again. Picking a status reruns only the
 * detail request, and tapping a row opens StaffMonthClockInStatisticsActivity for that person and
 * month.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ClinicMonthAttendanceDetailAdapter;
import com.drasazo.veldafen.base.BaseActivity;
import com.drasazo.veldafen.bean.ClinicMonthAttendanceDetailRespBean;
import com.drasazo.veldafen.bean.ClinicMonthAttendanceRespBean;
import com.drasazo.veldafen.bean.ClockInTypeRespBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;
import com.drasazo.veldafen.widget.CommonToolBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 诊所月度打卡统计数据
 */
public class ClinicMonthClockInStatisticsActivity extends BaseActivity {

    /**
     * Intent key for the month to show, as epoch milliseconds. start() writes it and initView()
     * reads it back.
     */
    public static final String EXTRA_SELECTED_TIME = "selected_time";

    @BindView(R.id.clinic_month_statistics_title_bar)
    CommonToolBar clinicMonthStatisticsTitleBar;
    @BindView(R.id.clinic_month_statistics_ll)
    LinearLayout clinicMonthStatisticsLl;
    @BindView(R.id.clinic_clock_in_chart)
    PieChart clinicClockInChart;
    @BindView(R.id.clinic_month_late_item_tv)
    AttendanceStatisticsDataItemView clinicLateTv;
    @BindView(R.id.clinic_month_leave_early_item_tv)
    AttendanceStatisticsDataItemView clinicLeaveEarlyTv;
    @BindView(R.id.clinic_month_un_clock_in_item_tv)
    AttendanceStatisticsDataItemView clinicUnClockInTv;
    @BindView(R.id.clinic_month_re_clock_in_item_tv)
    AttendanceStatisticsDataItemView clinicReClockInTv;
    @BindView(R.id.clinic_month_vacation_item_tv)
    AttendanceStatisticsDataItemView clinicVacationTv;
    @BindView(R.id.clock_in_status_tv)
    TextView clockInStatusTv;
    @BindView(R.id.staff_clock_in_info_rv)
    RecyclerView staffClockInInfoRv;

    /**
     * Created lazily by showTimePicker on the first tap of the date label, then reused for later
     * openings.
     */
    private TimePickerView timePickerView;

    /**
     * Built on the first click of clockInStatusTv; the option index it reports maps straight into
     * clockInTypes.
     */
    private OptionsPickerView<ClockInTypeRespBean> statusPickerView;
    /**
     * 选择的时间
     */
    private long selectedTime;

    /**
     * Used for the toolbar label and for both request bodies, so the label and the requests carry
     * the same month text.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    /**
     * Wraps the summary area (chart and counts) and shows loading, success, empty or failed states
     * for requestSummary; its retry calls requestSummary again.
     */
    private com.billy.android.loading.Gloading.Holder summaryLoader;
    /**
     * Does the same for the staff list and requestDetailList.
     */
    private com.billy.android.loading.Gloading.Holder detailLoader;
    private ClinicMonthAttendanceDetailAdapter detailAdapter;
    /**
     * This is the adapter's backing list and is never reassigned; callbacks refill it in place so
     * the adapter keeps seeing the same list.
     */
    private final List<ClinicMonthAttendanceDetailRespBean> detailList = new ArrayList<>();
    /**
     * Filled once by initClockInTypes; both the status picker and the bounds check in onClick
     * index into it.
     */
    private final List<ClockInTypeRespBean> clockInTypes = new ArrayList<>();

    /**
     * The status filter sent as attendanceStatus by requestDetailList. The starting value -1
     * matches the type of the first option, "全部", and the first detail request sends it.
     */
    private int attendanceStatus = -1;
    /**
     * Created in code by initDateTitle instead of being bound from the layout; onTimeSelect
     * rewrites its text.
     */
    private TextView dateTv;

    /**
     * selectedTime must not be -1, because initView() reads that value as a missing extra and
     * closes the screen.
     */
    public static void start(Context context, long selectedTime) {
        Intent intent = new Intent(context, ClinicMonthClockInStatisticsActivity.class);
        intent.putExtra(EXTRA_SELECTED_TIME, selectedTime);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic_month_clock_in_statistics;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // getLongExtra returns -1 when the extra is absent, so a missing month closes the screen
        // before any view is set up.
        selectedTime = getIntent().getLongExtra(EXTRA_SELECTED_TIME, -1);
        if (selectedTime == -1) {
            finish();
            return;
        }

        // Order matters. initToolBar formats selectedTime for the label, and initRecyclerView and
        // initLoaders must create detailAdapter and both loaders before the requests start,
        // because the request callbacks use them.
        initToolBar();
        initChart();
        initRecyclerView();
        initLoaders();
        initClockInTypes();
        // The two requests run independently and update separate parts of the screen.
        requestSummary();
        requestDetailList();
    }

    @OnClick({R.id.clock_in_status_tv})
    public void onClick() {
        // Built once, on the first click, and given clockInTypes at that point. That list does not
        // change after initView.
        if (statusPickerView == null) {
            statusPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(
                    this,
                    new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            LogUtils.debugWithTag(tag, "mPickerView options1 = " + options1 + " options2 = " + options2 + " options3 = " + options3);
                            // Checks the index before calling get, so an out-of-range position
                            // from the picker is ignored instead of throwing.
                            if (options1 >= 0 && options1 <= clockInTypes.size() - 1) {
                                ClockInTypeRespBean clockInTypeRespBean = clockInTypes.get(options1);
                                clockInStatusTv.setText(clockInTypeRespBean.getOptionName());
                                // requestSummary's body has no status field, so only the list
                                // needs to be reloaded.
                                attendanceStatus = clockInTypeRespBean.getType();
                                requestDetailList();
                            }
                        }
                    })
                    .setCancelColor(Color.parseColor("#99000000"))
                    .setSubCalSize(18)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .build();
            // Binds the three options; their positions 0, 1 and 2 are the options1 values handled
            // above.
            statusPickerView.setPicker(clockInTypes);
        }
        // Skips calling show while the picker is already on screen.
        if (!statusPickerView.isShowing()) {
            statusPickerView.show();
        }
    }

    private void initLoaders() {
        // Each retry lambda reloads only its own section, so a failure in one request leaves the
        // other section alone.
        summaryLoader = com.billy.android.loading.Gloading.getDefault().wrap(clinicMonthStatisticsLl)
                .withRetry(() -> requestSummary());

        detailLoader = com.billy.android.loading.Gloading.getDefault().wrap(staffClockInInfoRv)
                .withRetry(() -> requestDetailList());
    }

    private void initToolBar() {
        clinicMonthStatisticsTitleBar.setCommonToolBarClickListener(this::finish);
        initDateTitle();
    }

    private void initChart() {
        // The hole and center text are enabled here, and updateChart supplies the text.
        clinicClockInChart.setDrawHoleEnabled(true);
        clinicClockInChart.setHoleRadius(74f);
        clinicClockInChart.setDrawCenterText(true);
        clinicClockInChart.setCenterTextTypeface(Typeface.DEFAULT);
        // Entry labels are off here and values are off in updateChart, so the counts appear only
        // in the center text.
        clinicClockInChart.setDrawEntryLabels(false);
        clinicClockInChart.getDescription().setEnabled(false);
        // Rotation and tap highlighting are disabled, so the chart only displays data and does not
        // react to touch.
        clinicClockInChart.setRotationAngle(0f);
        clinicClockInChart.setRotationEnabled(false);
        clinicClockInChart.setHighlightPerTapEnabled(false);
        // The legend lists the two slice labels vertically at the top right, outside the pie,
        // shifted down by 90.
        Legend legend = clinicClockInChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setTextSize(14f);
        legend.setFormSize(12f);
        legend.setXEntrySpace(16f);
        legend.setYEntrySpace(5f);
        legend.setYOffset(90f);
        legend.setFormToTextSpace(5f);
        legend.setEnabled(true);
    }

    private void bindSummary(ClinicMonthAttendanceRespBean monthAttendanceRespBean) {
        // updateChart may hide the chart, but the five counts below are set in every case.
        updateChart(monthAttendanceRespBean);
        clinicLateTv.setTopNum(String.valueOf(monthAttendanceRespBean.getGoWorkLateNum()));
        clinicLeaveEarlyTv.setTopNum(String.valueOf(monthAttendanceRespBean.getOffWorkLateNum()));
        // This item shows the sum of two counts; for example, goWorkNoNum 2 and offWorkNoNum 3
        // show "5".
        clinicUnClockInTv.setTopNum(String.valueOf(monthAttendanceRespBean.getGoWorkNoNum() + monthAttendanceRespBean.getOffWorkNoNum()));
        clinicReClockInTv.setTopNum(String.valueOf(monthAttendanceRespBean.getCardNum()));
        clinicVacationTv.setTopNum(String.valueOf(monthAttendanceRespBean.getLeaveNum()));
    }

    private void initRecyclerView() {
        // The adapter holds detailList itself, so the request callbacks only edit that list and
        // call notifyDataSetChanged.
        detailAdapter = new ClinicMonthAttendanceDetailAdapter(R.layout.item_clinic_today_clock_in_detail_layout, detailList);
        staffClockInInfoRv.setAdapter(detailAdapter);
        staffClockInInfoRv.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter.setOnItemClickListener(this::onDetailItemClick);
    }

    private void initClockInTypes() {
        // The types -1, 0 and 1 are what requestDetailList sends as attendanceStatus, and the add
        // order fixes the picker indexes 0, 1 and 2.
        ClockInTypeRespBean clockInTypeRespBeanAll = new ClockInTypeRespBean("全部", -1);
        ClockInTypeRespBean clockInTypeRespBeanNormalClockIn = new ClockInTypeRespBean("全勤", 0);
        ClockInTypeRespBean clockInTypeRespBeanAbnormalClockIn = new ClockInTypeRespBean("异常", 1);
        clockInTypes.add(clockInTypeRespBeanAll);
        clockInTypes.add(clockInTypeRespBeanNormalClockIn);
        clockInTypes.add(clockInTypeRespBeanAbnormalClockIn);
    }

    private void onDetailItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside detailList instead of throwing on get.
        if (position < 0 ||
                position >= detailList.size()) {
            return;
        }
        ClinicMonthAttendanceDetailRespBean monthAttendanceDetailRespBean = detailList.get(position);
        // Calendar.getInstance uses the device's default time zone to split selectedTime into year
        // and month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(selectedTime));
        // Calendar.MONTH is zero-based, which is why month + 1 is passed below: a selectedTime in
        // March gives MONTH 2 and passes 3.
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        StaffMonthClockInStatisticsActivity.start(this, monthAttendanceDetailRespBean.getPersonName(), monthAttendanceDetailRespBean.getPersonId(), year, month + 1);
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker() {
        if (timePickerView == null) {
            timePickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View clickedView) {
                    // selectedTime must be updated before the two requests, because both read it;
                    // the detail request keeps the current attendanceStatus filter.
                    selectedTime = date.getTime();
                    dateTv.setText(monthFormat.format(date));
                    requestSummary();
                    requestDetailList();
                }
            })
                    .setCancelColor(Color.parseColor("#99000000"))
                    .setSubCalSize(18)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2f)
                    .isAlphaGradient(true)
                    .build();

        }
        timePickerView.show();
    }

    /**
     * Adds a tappable month label with a down arrow near the end of the toolbar; tapping it opens
     * showTimePicker.
     */
    private void initDateTitle() {
        dateTv = new TextView(this);
        // selectedTime is already set by this point, because initView reads the extra before it
        // calls initToolBar.
        dateTv.setText(monthFormat.format(selectedTime));
        dateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        dateTv.setTextColor(Color.parseColor("#333333"));
        Drawable iconDrawable = ContextCompat.getDrawable(this, R.drawable.svg_small_arrow_down);
        // Unlike the WithIntrinsicBounds variant, setCompoundDrawables needs explicit bounds, so
        // the arrow is sized here to 16dp square.
        iconDrawable.setBounds(0, 0, UiUtil.dpToPx(this, 16f), UiUtil.dpToPx(this, 16f));
        dateTv.setCompoundDrawables(null, null, iconDrawable, null);
        dateTv.setCompoundDrawablePadding(UiUtil.dpToPx(this, 4f));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16f);
        dateTv.setLayoutParams(params);
        clinicMonthStatisticsTitleBar.addCustomView(dateTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
    }

    private void requestSummary() {
        // Builds the body by hand as {"data":{"monthTime":"<yyyy-MM>"}}. Locale.CHINA applies only
        // to this format call; the month text itself comes from monthFormat.
        String requestJson = String.format(Locale.CHINA, "{\"data\":{\"monthTime\":\"%s\"}}", monthFormat.format(new Date(selectedTime)));
        RequestBody requestBody = RequestBody.Companion.create(requestJson, MediaType.parse("application/json; charset=utf-8"));
        // Runs the network call on the io scheduler and delivers callbacks on the main thread, so
        // they can touch views and loaders.
        io.reactivex.disposables.Disposable disposable = RetrofitClient.getInstance().create(ClockInApi.class).getMonthStaByClinic(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<RestHttpRsp<ClinicMonthAttendanceRespBean>>() {
                    @Override
                    public void accept(RestHttpRsp<ClinicMonthAttendanceRespBean> clinicMonthAttendanceRsp) throws Exception {
                        // There are three outcomes: a success with data binds the summary, a
                        // success with null data shows the empty state, and a non-success response
                        // shows the failed state.
                        if (clinicMonthAttendanceRsp.isSuccess()) {
                            ClinicMonthAttendanceRespBean data = clinicMonthAttendanceRsp.getData();
                            if (data != null) {
                                summaryLoader.showLoadSuccess();
                                bindSummary(data);
                            } else {
                                summaryLoader.showEmpty();
                            }
                        } else {
                            summaryLoader.showLoadFailed();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.errorWithTag(tag, "getClinicMonthAttendance error message = " + e.getMessage());
                        // A thrown error on a connected device shows the failed state, while a
                        // disconnected device gets showLoadingStatus(5), so Gloading is told about
                        // the two cases differently.
                        if (NetworkUtils.isConnected()) {
                            summaryLoader.showLoadFailed();
                        } else {
                            summaryLoader.showLoadingStatus(5);
                        }
                    }
                });
        // Stored in compositeDisposable, which comes from BaseActivity, together with the
        // activity's other subscriptions.
        compositeDisposable.add(disposable);
    }

    private void requestDetailList() {
        // attendanceStatus is written with %d inside quotes, so it goes out as a JSON string; for
        // example, -1 becomes "attendanceStatus":"-1".
        String requestJson = String.format(Locale.CHINA, "{\"data\":{\"monthTime\":\"%s\",\"attendanceStatus\":\"%d\"}}",
                monthFormat.format(new Date(selectedTime)), attendanceStatus);
        RequestBody requestBody = RequestBody.Companion.create(requestJson, MediaType.parse("application/json; charset=utf-8"));
        io.reactivex.disposables.Disposable disposable = RetrofitClient.getInstance().create(ClockInApi.class).getMonthAttendanceList(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<RestHttpRsp<List<ClinicMonthAttendanceDetailRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<ClinicMonthAttendanceDetailRespBean>> clinicMonthAttendanceDetailRsp) throws Exception {
                        if (clinicMonthAttendanceDetailRsp.isSuccess()) {
                            List<ClinicMonthAttendanceDetailRespBean> data = clinicMonthAttendanceDetailRsp.getData();
                            // A list that ListUtils.isEmpty reports as empty shows the empty
                            // state; otherwise the rows in detailList are replaced.
                            if (!ListUtils.isEmpty(data)) {
                                detailLoader.showLoadSuccess();
                                // Clearing before addAll replaces the rows instead of appending to
                                // the list from the previous month or filter.
                                detailList.clear();
                                detailList.addAll(data);
                                detailAdapter.notifyDataSetChanged();
                            } else {
                                detailLoader.showEmpty();
                            }
                        } else {
                            detailLoader.showLoadFailed();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.errorWithTag(tag, "getClinicMonthAttendanceDetail error message = " + e.getMessage());
                        if (NetworkUtils.isConnected()) {
                            detailLoader.showLoadFailed();
                        } else {
                            detailLoader.showLoadingStatus(5);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 根据数据更新图表
     */
    private void updateChart(ClinicMonthAttendanceRespBean monthAttendanceRespBean) {
        int normalCount = monthAttendanceRespBean.getAllOkNum();
        int abnormalCount = monthAttendanceRespBean.getNoAllOkNum();
        // When both counts are zero the pie has nothing to draw, so the chart is hidden and the
        // method returns early. INVISIBLE keeps the chart's space in the layout.
        boolean invalidate = abnormalCount == 0 && normalCount == 0;
        clinicClockInChart.setVisibility(invalidate ? View.INVISIBLE : View.VISIBLE);
        if (invalidate) {
            return;
        }
        clinicClockInChart.setCenterText(buildCenterText(normalCount, abnormalCount));
        clinicClockInChart.setCenterTextSize(14f);

        PieEntry normalEntity = new PieEntry(normalCount, "正常");
        PieEntry abnormalEntity = new PieEntry(abnormalCount, "异常");
        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(normalEntity);
        pieEntries.add(abnormalEntity);
        // 设置饼图中的数据信息
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);
        // Values are off, in the same way entry labels are off in initChart, so the slices carry
        // no text.
        dataSet.setDrawValues(false);

        // 设置饼图所占颜色
        List<Integer> colors = new ArrayList<>();
        // Colors pair with entries by index: green goes to the first entry, normal, and orange
        // goes to abnormal. The same orange colors the abnormal figure in buildCenterText.
        colors.add(Color.parseColor("#31D09F"));
        colors.add(Color.parseColor("#FF9928"));
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        /**
         * 设置数据
         */
        clinicClockInChart.setData(pieData);

        // Animates both axes for 800 ms each time new data is set.
        clinicClockInChart.animateXY(800, 800);
    }

    /**
     * 构建饼图中间的文本，同时设置文本的样式
     */
    private SpannableString buildCenterText(int normalCount, int abnormalCount) {
        // The spans are placed by character offsets. "正常：" is 3 characters, so the normal number
        // starts at index 3, and "人\n异常：" between the two numbers is 5 characters. For 12 normal
        // and 3 abnormal the text is "正常：12人\n异常：3人", so the first span covers 3 to 5 and the
        // second covers 10 to 11.
        SpannableString splashText = new SpannableString("正常：" + normalCount + "人\n异常：" + abnormalCount + "人");
        // Only the digits get a color span; the surrounding labels keep the chart's center text
        // color.
        splashText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.global_black)), 3, 3 + String.valueOf(normalCount).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        splashText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9928")), 3 + String.valueOf(normalCount).length() + 5, 3 + String.valueOf(normalCount).length() + 5 + String.valueOf(abnormalCount).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return splashText;
    }

}

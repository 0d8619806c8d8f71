/*
 * Lets the user file a leave request by picking a start time, an end time and an approver, and by
 * typing a reason. The two time pickers and the approver picker are built on first tap and then
 * reused. Their callbacks write startTime, endTime and approverId, and they also fill the matching
 * info bars. validateForm reads those fields and bars before submitVacation wraps them in a
 * request bean, serializes it to JSON and posts it. Both network calls run on the io scheduler,
 * deliver on the main thread and are kept in compositeDisposable. The toolbar's back action closes
 * the screen, and its extra icon opens VacationHistoryActivity.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseActivity;
import com.drasazo.veldafen.bean.ApproverRespBean;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.ReClockOrVacationReqBean;
import com.drasazo.veldafen.network.ClockInApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VacationActivity extends BaseActivity {

    @BindView(R.id.activity_vacation_title_bar)
    CommonToolBar activityVacationTitleBar;
    @BindView(R.id.vacation_start_time_bar)
    CommonChooseInfoBar vacationStartTimeBar;
    @BindView(R.id.vacation_end_time_bar)
    CommonChooseInfoBar vacationEndTimeBar;
    @BindView(R.id.activity_reClock_in_reason_bar)
    CustomEditLayout activityReClockInReasonBar;
    @BindView(R.id.vacation_approve_bar)
    CommonChooseInfoBar vacationApproveBar;
    @BindView(R.id.vacation_ns)
    NestedScrollView vacationNs;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    /**
     * Each picker stays null until its bar is first tapped, so each is built at most once per
     * screen.
     */
    private com.bigkoo.pickerview.view.TimePickerView startTimePicker; // 开始时间选择器
    private com.bigkoo.pickerview.view.TimePickerView endTimePicker; //结束时间选择器
    private com.bigkoo.pickerview.view.OptionsPickerView<ApproverRespBean> approverPicker; //审批人选择器

    /**
     * Stored and submitted times use this seconds-bearing pattern, and validateForm parses with
     * the same pattern, so both uses must stay in step.
     */
    private final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Used only for the text shown in the info bars; the stored strings keep the longer pattern.
     */
    private final SimpleDateFormat minuteDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Null until the user confirms a time in the matching picker; validateForm treats null and
     * empty alike as missing.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间


    /**
     * Stays 0 until an approver is chosen. It is set in the same callback that fills
     * vacationApproveBar, and validateForm checks that bar, not this id.
     */
    private int approverId; // 审批人id

    /**
     * Filled by loadApprovers; the index the approver picker reports is looked up in this list to
     * get the name and id.
     */
    private final List<ApproverRespBean> approvers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vacation;
    }

    @Override
    protected void initImmersionBar() {
        // White status and navigation bars with dark status-bar icons; fitsSystemWindows keeps
        // content below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_white, 0.0f)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.global_white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Sets up the toolbar, then starts the approver request; the pickers are not built here.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initToolBar();
        loadApprovers();
    }

    /**
     * Runs the checks in a fixed order: start time, end time, their order, reason, then approver.
     * It stops at the first failure with a single toast and returns true only when every check
     * passes.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showPureTextToast("请选择请假开始时间");
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showPureTextToast("请选择请假结束时间");
            return false;
        }

        // If either string fails to parse, its date stays null and the order check below is
        // skipped instead of failing the form.
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = fullDateFormat.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = fullDateFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Equal times fail too: a start of 09:00 and an end of 09:00 on the same day give equal
        // millis, so >= rejects the form.
        if (startDate != null && endDate != null && startDate.getTime() >= endDate.getTime()) {
            ToastUtils.showPureTextToast("请假开始时间不能大于结束时间");
            return false;
        }

        if (TextUtils.isEmpty(activityReClockInReasonBar.getContent())) {
            ToastUtils.showPureTextToast("请填写请假事由");
            return false;
        }

        // The approver is judged by the bar text, not by approverId; the picker callback sets both
        // together.
        if (TextUtils.isEmpty(vacationApproveBar.getChooseInfo())) {
            ToastUtils.showPureTextToast("请选择审批人");
            return false;
        }
        return true;

    }


    /**
     * Requests the approver list once, at startup. The callbacks run on the main thread, so they
     * can change approvers directly.
     */
    private void loadApprovers() {
        Disposable disposable = RetrofitClient.getInstance()
                .createService(ClockInApi.class)
                .getApprovers()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<ApproverRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<ApproverRespBean>> listRestHttpRsp) throws Exception {
                        // The list is replaced only by a successful, non-empty response.
                        // Otherwise, and on a network error, approvers keeps its earlier contents,
                        // which are empty at startup.
                        if (listRestHttpRsp.isSuccess()) {
                            List<ApproverRespBean> approverRespBeans = listRestHttpRsp.getData();
                            if (!ListUtils.isEmpty(approverRespBeans)) {
                                approvers.clear();
                                approvers.addAll(approverRespBeans);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.errorWithTag(tag, "getApprover error message = " + throwable.getMessage());
                    }
                });
        // The subscription is kept in the inherited compositeDisposable rather than dropped.
        compositeDisposable.add(disposable);
    }


    /**
     * The back action finishes the screen. A 28dp history icon sits at the end of the toolbar,
     * centred vertically with a 16dp right margin, and tapping it opens VacationHistoryActivity.
     */
    private void initToolBar() {
        activityVacationTitleBar.setCommonToolBarClickListener(this::finish);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.svg_vacation_history);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.rightMargin = UiUtil.dpToPx(this, 16.0f);
        layoutParams.width = UiUtil.dpToPx(this, 28.0f);
        layoutParams.height = UiUtil.dpToPx(this, 28.0f);
        imageView.setLayoutParams(layoutParams);
        activityVacationTitleBar.addRightView(imageView, v -> openHistory(v));
    }

    private void openHistory(View view) {
        startActivity(new Intent(this, VacationHistoryActivity.class));
    }


    /**
     * Does nothing while approvers is empty, so a tap before loading ends, or after a failed load,
     * shows no picker.
     */
    private void showApproverPicker() {
        if (!ListUtils.isEmpty(approvers)) {
            // The picker is built on the first tap that finds a loaded list and is given that
            // list. Later taps reuse it and call show only when it is not already showing.
            if (approverPicker == null) {
                approverPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                        new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                LogUtils.debugWithTag(tag, "mPickerView options1 = " + options1
                                        + " options2 = " + options2
                                        + " options3 = " + options3);

                                // Checks the reported index against the list size before reading
                                // the name and id from the same entry.
                                if (options1 >= 0 && options1 <= approvers.size() - 1) {
                                    vacationApproveBar.setChooseInfo(approvers.get(options1).getPersonName());
                                    approverId = approvers.get(options1).getPersonId();
                                }
                            }
                        })
                        .setCancelColor(Color.parseColor("#99000000"))
                        .setSubCalSize(18)
                        .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                        .setSubCalSize(18)
                        .build();

                approverPicker.setPicker(approvers);

            }
            if (!approverPicker.isShowing()) {
                approverPicker.show();
            }
        }
    }


    /**
     * Confirming a time writes startTime in the full pattern for submission and the bar text in
     * the minute pattern, so the two differ in format.
     */
    private void showStartTimePicker() {
        if (startTimePicker == null) {
            startTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startTime = fullDateFormat.format(date);
                    vacationStartTimeBar.setChooseInfo(minuteDateFormat.format(date));
                }
            })
                    .setCancelColor(Color.parseColor("#99000000"))
                    .setSubCalSize(18)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build();
        }
        startTimePicker.show();
    }

    /**
     * Mirrors showStartTimePicker but writes endTime and vacationEndTimeBar; the two pickers are
     * separate objects, each built once.
     */
    private void showEndTimePicker() {
        if (endTimePicker == null) {
            endTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this,
                    new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            endTime = fullDateFormat.format(date);
                            vacationEndTimeBar.setChooseInfo(minuteDateFormat.format(date));
                        }
                    })
                    .setCancelColor(Color.parseColor("#99000000"))
                    .setSubCalSize(18)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build();
        }
        endTimePicker.show();
    }

    /**
     * Returns at once when validation fails, so no request is built for an incomplete form.
     */
    private void submitVacation() {
        if (!validateForm()) {
            return;
        }


        ReClockOrVacationReqBean reClockOrVacationReqBean = new ReClockOrVacationReqBean();
        // The attendance type is fixed at 1 here. The other fields come from the validated fields
        // and the reason bar.
        reClockOrVacationReqBean.setAttendanceType(1);
        reClockOrVacationReqBean.setLeaveStartTime(startTime);
        reClockOrVacationReqBean.setLeaveEndTime(endTime);
        reClockOrVacationReqBean.setLeaveReason(activityReClockInReasonBar.getContent());
        reClockOrVacationReqBean.setApproverId(approverId);

        // The leave bean is wrapped in BaseReqBean, and the wrapper is what Gson serializes, so
        // the posted JSON carries the wrapper's structure around the leave fields.
        BaseReqBean<ReClockOrVacationReqBean> baseBean = new BaseReqBean<>(reClockOrVacationReqBean);

        Gson gson = new Gson();
        String json = gson.toJson(baseBean);
        // Posted as a JSON body with a UTF-8 charset.
        RequestBody body = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = RetrofitClient.getInstance()
                .createService(ClockInApi.class)
                .saveAppAttendance(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<Object>>() {
                    @Override
                    public void accept(RestHttpRsp<Object> objectRestHttpRsp) throws Exception {
                        // On success the screen shows a toast and closes. On a server-side failure
                        // the server message is shown and the form stays filled, so the user can
                        // submit again.
                        if (objectRestHttpRsp.isSuccess()) {
                            ToastUtils.showPureTextToast("请假申请成功");
                            finish();
                        } else {
                            ToastUtils.showPureTextToast(objectRestHttpRsp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors are only logged; the user sees no toast and the screen
                        // stays open.
                        LogUtils.errorWithTag(tag, "postReClockInOrVacation error message = " + throwable.getMessage());
                    }
                });
        compositeDisposable.add(disposable);

    }


    /**
     * One handler serves all four clickable views and picks the branch by view id.
     */
    @OnClick({R.id.vacation_start_time_bar,
            R.id.vacation_end_time_bar,
            R.id.vacation_approve_bar,
            R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vacation_start_time_bar:
                showStartTimePicker();
                // All three picker branches pass vacationStartTimeBar to hideSoftInput, whichever
                // bar was tapped.
                KeyboardUtils.hideSoftInput(vacationStartTimeBar);
                break;
            case R.id.vacation_end_time_bar:
                showEndTimePicker();
                KeyboardUtils.hideSoftInput(vacationStartTimeBar);
                break;
            case R.id.vacation_approve_bar:
                showApproverPicker();
                KeyboardUtils.hideSoftInput(vacationStartTimeBar);
                break;
            case R.id.submit_tv:
                /**
                 * 提交审批
                 */
                submitVacation();
                break;
        }
    }
}

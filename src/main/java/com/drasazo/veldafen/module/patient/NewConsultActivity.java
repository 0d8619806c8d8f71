/*
 * Drives a consultation form for one patient: initView loads the mode and patient from the intent
 * into the view model, and each choose-info bar opens a picker whose callback writes the choice
 * into viewModel.getConsult() or the view model's id lists and observable names. Every bar click
 * bound here first passes through runWithResultCheck, which waits for the soft keyboard to close
 * while it is reported visible. Picking or entering a registration time ends in applyRegisterTime,
 * which copies the consultant from that entry, clears oral condition, suggested plan and both
 * project selections, and reloads them for the new registration. The createModeEvent observer
 * switches the form between editable and read-only, and back navigation asks for confirmation only
 * while editable.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.AppointmentVo;
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;
import com.drasazo.veldafen.bean.ConsultProjectRespBean;
import com.drasazo.veldafen.bean.ConsultationIntentMenu;
import com.drasazo.veldafen.bean.FindConsultationInfo;
import com.drasazo.veldafen.bean.FindRegisterTimeRespBean;
import com.drasazo.veldafen.bean.PersonByConditionRespBean;
import com.drasazo.veldafen.databinding.ActivityConsultNewBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.module.order.ui.TimeSlotPicker;
import com.drasazo.veldafen.module.patient.ui.MultiOptionPickerDialogFragment;
import com.drasazo.veldafen.module.patient.ui.SelectDateDialog;
import com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonSelectItemDialog;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import dagger.hilt.android.AndroidEntryPoint;

import com.drasazo.veldafen.event.EventMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.drasazo.veldafen.widget.Option;
import com.drasazo.veldafen.widget.OptionsProvider;

/**
 * The generic base supplies the binding and viewModel fields, typed here to this layout's binding
 * and NewConsultViewModel.
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_CONSULT_DETAIL)
@AndroidEntryPoint
public class NewConsultActivity extends HiltNewConsultBaseActivity<ActivityConsultNewBinding, NewConsultViewModel> {

    /**
     * Kept in a field so onRegisterDialogDismissed can close it before opening the time picker;
     * showRegisterDialog replaces it on every open.
     */
    private SelectDateDialog<FindRegisterTimeRespBean> dateDialog;

    /**
     * Created lazily on first use and then reused, so its listener is attached only once.
     */
    private TimeSlotPicker timePicker;
    /**
     * Each picker field is passed back into UiUtil.showSinglePicker and overwritten with what it
     * returns, so the next open hands in the same reference.
     */
    private OptionsPickerView<PersonByConditionRespBean> consultantPicker;
    private OptionsPickerView<ConsultationIntentMenu> transactionPicker;
    private OptionsPickerView<ConsultationIntentMenu> intentPicker;
    /**
     * Updated by the keyboard visibility listener registered in initView; while true,
     * runWithResultCheck hides the keyboard before running a click action.
     */
    private boolean needsResultCallback;
    /**
     * Position in viewModel.getRegisterTimes() to preselect in the register dialog; -1 means
     * nothing chosen yet, and it becomes 0 after a new time is entered because that entry always
     * sits at the front.
     */
    private int registerIndex = -1;
    /**
     * Remembered list positions used only to preselect the item dialogs; -1 means no earlier
     * choice.
     */
    private int revertWayIndex = -1;
    private int visitWillingnessIndex = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_new;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_white, 0.0F)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.global_white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Must run first: it fills the view model from the intent, and every getType() check below
        // reads that state.
        initView();
        // Only a new consultation (type 0) whose consult type is null or not 1 preloads
        // registration times; fillFirstRegisterInfo then prefills the form with the first one.
        if (viewModel.getType() == 0) {
            if (viewModel.getConsult().getType() == null || viewModel.getConsult().getType() != 1) {
                viewModel.loadRegisterTimes(this::fillFirstRegisterInfo);
            }
        }
        // These loads fill the lists the pickers read from, and they run for every mode.
        viewModel.loadConsultProjects();
        viewModel.loadClassicCaseProjects();
        viewModel.loadPersonList();
        viewModel.loadTransactionIntentMenus();
        viewModel.loadIntentMenus();
    }

    private void handleBackPressed() {
        // Boolean.TRUE.equals treats a null value as not editable, so an unset event skips the
        // dialog; the else branch repeats LeaveConfirmListener.onAgree without asking.
        if (Boolean.TRUE.equals(viewModel.createModeEvent.getValue())) {
            new CommonTipDialog.TipBuilder()
                    .setTitle("确定返回？").setContent("返回后填写内容将会被清除")
                    .setListener(new LeaveConfirmListener(this))
                    .create(NewConsultActivity.this)
                    .show();
        } else {
            if (binding.tagView.isTagSelected()) {
                EventMessage.post(1001);
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    /**
     * Click handler for the extra toolbar image that initView adds only for type 1.
     */
    private void onHelpClick(View v) {
        viewModel.onMoreClicked(v);
    }

    /**
     * Called by KeyboardUtils with the keyboard's visibility.
     */
    private void setNeedsResultCallback(boolean needsResultCallback) {
        this.needsResultCallback = needsResultCallback;
    }

    /**
     * Callback of loadRegisterTimes; an empty list leaves the form untouched. It performs the same
     * steps as applyRegisterTime for entry 0 but leaves registerIndex at -1, so the register
     * dialog later opens without a preselection.
     */
    private void fillFirstRegisterInfo() {
        if (!ListUtils.isEmpty(viewModel.getRegisterTimes())) {
            FindRegisterTimeRespBean first = viewModel.getRegisterTimes().get(0);
            viewModel.getConsult().setRegisterId(first.getRegisterId());
            binding.chooseInfoBar6.setChooseInfo(first.getItemName());
            if (!TextUtils.isEmpty(first.getConsultantId())) {
                // Integer.valueOf parses the string id, so a non-numeric consultantId throws
                // NumberFormatException; a registration that carries a consultant locks the
                // consultant bar, and one without unlocks it.
                viewModel.getConsult().setConsultantId(Integer.valueOf(first.getConsultantId()));
                viewModel.getConsult().setConsultantName(first.getConsultantName());
                binding.chooseInfoBar1.setChooseEnable(false);
            } else {
                viewModel.getConsult().setConsultantId(null);
                viewModel.getConsult().setConsultantName(null);
                binding.chooseInfoBar1.setChooseEnable(true);
            }
            // Cleared before the reload so values from the previous registration do not remain if
            // the new load returns nothing.
            viewModel.getConsult().setOralCondition(null);
            viewModel.getConsult().setSuggestedPlan(null);
            viewModel.loadOralCondition(first.getRegisterId());
            viewModel.loadSuggestedPlan(first.getRegisterId());
            // Both project selections are emptied here and refilled by fillProjectsFromInfo once
            // loadRegisterDetails returns.
            viewModel.medicalProjectIds.clear();
            viewModel.medicalProjectNames.set(null);
            viewModel.consultProjectIds.clear();
            viewModel.consultProjectNames.set(null);
            loadRegisterDetails(first);
        }
    }

    /**
     * Observer of createModeEvent; null counts as read-only. Title: editable with type 0 gives
     * 新增咨询, editable otherwise 编辑咨询, read-only 咨询详情.
     */
    private void updateEditableState(Boolean editable) {
        boolean isEditable = Boolean.TRUE.equals(editable);
        binding.toolBar.setTitle(isEditable ? viewModel.getType() == 0 ? "新增咨询" : "编辑咨询" : "咨询详情");
        binding.relativeLayout.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        // The registration and consultant bars follow the mode, not editability: enabled only for
        // type 0, and this also overrides the consultant lock set by applyRegisterTime whenever
        // the event fires.
        binding.chooseInfoBar6.setChooseEnable(viewModel.getType() == 0);
        binding.chooseInfoBar1.setChooseEnable(viewModel.getType() == 0);
        binding.chooseInfoBar4.setChooseEnable(isEditable);
        binding.chooseInfoBar7.setChooseEnable(isEditable);
        binding.chooseInfoBar2.setChooseEnable(isEditable);
        binding.chooseInfoBar5.setChooseEnable(isEditable);
        binding.chooseInfoBar9.setChooseEnable(isEditable);
        binding.chooseInfoBar8.setChooseEnable(isEditable);
        binding.editLayout5.setEditable(isEditable);
        binding.editLayout9.setEditable(isEditable);
        binding.editLayout2.setEditable(isEditable);
        binding.editLayout12.setEditable(isEditable);
        binding.editLayout1.setEditable(isEditable);
        binding.editLayout11.setEditable(isEditable);
        binding.editLayout3.setEditable(isEditable);
        binding.editLayout10.setEditable(isEditable);
        binding.editLayout4.setEditable(isEditable);
        binding.editLayout6.setEditable(isEditable);
        binding.chooseInfoBar10.setChooseEnable(isEditable);
        binding.chooseInfoBar11.setChooseEnable(isEditable);
        binding.chooseInfoBar3.setChooseEnable(isEditable);
        // In read-only mode the tag view intercepts touches so its tags cannot be changed.
        binding.tagView.setInterceptTouchEvent(!isEditable);
        binding.editLayout7.setEditable(isEditable);
        binding.editLayout8.setEditable(isEditable);
    }

    /**
     * options1 indexes viewModel.getPersonList(); the other arguments belong to the picker's
     * unused extra columns.
     */
    private void onConsultantSelected(int options1, int options2, int options3, View v) {
        PersonByConditionRespBean personByConditionRespBean = viewModel.getPersonList().get(options1);
        viewModel.getConsult().setConsultantId(personByConditionRespBean.getPersonId());
        binding.chooseInfoBar1.setChooseInfo(personByConditionRespBean.getPickerViewText());
    }

    /**
     * Reloading on dismiss lets the next open read a fresh person list.
     */
    private void onConsultantPickerDismissed() {
        viewModel.loadPersonList();
    }

    /**
     * Formats to the second with SimpleDateFormat's default locale and time zone, and only a
     * CommonChooseInfoBar shows it; the date is displayed, not written into the consult.
     */
    private static void setDateText(View view, Date date, View v) {
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        if (view instanceof CommonChooseInfoBar) {
            ((CommonChooseInfoBar) view).setChooseInfo(format);
        }
    }

    /**
     * Passed as the register dialog's third constructor argument: it closes that dialog and opens
     * the time picker so a new time can be entered. Returns null because the callback type returns
     * Kotlin Unit.
     */
    private Unit onRegisterDialogDismissed() {
        SelectDateDialog<FindRegisterTimeRespBean> selectDateDialog = dateDialog;
        if (selectDateDialog != null) {
            selectDateDialog.dismiss();
        }
        showTimePicker();
        return null;
    }

    /**
     * The add flag is read from the bean the dialog passes, but the entry applied is re-read from
     * the view model's list at index, so the list decides the id and time.
     */
    private void onRegisterTimeSelected(int index, FindRegisterTimeRespBean findRegisterTimeRespBean) {
        registerIndex = index;
        viewModel.getConsult().setAddNewRegisterTime(findRegisterTimeRespBean.isAdd());
        findRegisterTimeRespBean = viewModel.getRegisterTimes().get(index);
        viewModel.getConsult().setRegisterId(findRegisterTimeRespBean.getRegisterId());
        // Appends seconds to the stored time; an eventTime ending in minutes such as 09:15 becomes
        // 09:15:00.
        viewModel.getConsult().setReceptionTime(findRegisterTimeRespBean.getEventTime() + ":00");
        applyRegisterTime(findRegisterTimeRespBean);
    }

    private void onIntentSelected(int options1, int options2, int options3, View v) {
        ConsultationIntentMenu consultationIntentMenu = viewModel.getConsultationIntentMenus().get(options1);
        viewModel.getConsult().setIntentionId(consultationIntentMenu.getId());
        binding.chooseInfoBar3.setChooseInfo(consultationIntentMenu.getPickerViewText());
    }

    private void onIntentPickerDismissed() {
        viewModel.loadIntentMenus();
    }

    /**
     * The index is kept for preselection, the code goes into the consult and the name into the
     * observable field the bar displays.
     */
    private void onRevertWaySelected(int index, Option option) {
        revertWayIndex = index;
        viewModel.getConsult().setRevertWay(option.getCode());
        viewModel.revertWayName.set(option.getName());
    }

    /**
     * Time picker callback. A null registerId together with the add flag marks a time with no
     * existing registration.
     */
    private Unit onNewRegisterTimeEntered(String eventTime) {
        registerIndex = 0;
        FindRegisterTimeRespBean target;
        viewModel.getConsult().setAddNewRegisterTime(true);
        viewModel.getConsult().setRegisterId(null);
        viewModel.getConsult().setReceptionTime(eventTime + ":00");
        // Keeps at most one user-added entry at the front: with times [A, B], entering 10:30 gives
        // [N(10:30), A, B]; entering 11:00 afterwards only changes N's time, and an empty list
        // gets N as its only entry.
        if (ListUtils.isEmpty(viewModel.getRegisterTimes())) {
            target = new FindRegisterTimeRespBean(true, eventTime);
            viewModel.getRegisterTimes().add(0, target);
        } else {
            target = viewModel.getRegisterTimes().get(0);
            if (target.isAdd()) {
                target.setEventTime(eventTime);
            } else {
                FindRegisterTimeRespBean newTime = new FindRegisterTimeRespBean(true, eventTime);
                viewModel.getRegisterTimes().add(0, newTime);
                target = newTime;
            }
        }
        // Runs the same reset and reload as a picked time, using the target entry's own fields.
        applyRegisterTime(target);
        return null;
    }

    /**
     * options1 indexes viewModel.getTransactionIntentMenus(); the chosen id goes into the consult
     * and its text into chooseInfoBar10.
     */
    private void onTransactionSelected(int options1, int options2, int options3, View v) {
        ConsultationIntentMenu consultationIntentMenu = viewModel.getTransactionIntentMenus().get(options1);
        viewModel.getConsult().setTransactionId(consultationIntentMenu.getId());
        binding.chooseInfoBar10.setChooseInfo(consultationIntentMenu.getPickerViewText());
    }

    private void onTransactionPickerDismissed() {
        viewModel.loadTransactionIntentMenus();
    }

    /**
     * Same pattern as onRevertWaySelected, for the visit willingness field.
     */
    private void onVisitWillingnessSelected(int index, Option option) {
        visitWillingnessIndex = index;
        viewModel.getConsult().setVisitWillingness(option.getCode());
        viewModel.visitWillingnessText.set(option.getName());
    }

    private void showConsultantPicker() {
        // The result replaces the field so the next open passes the same picker back in.
        consultantPicker = UiUtil.showSinglePicker(
                this,
                "咨询师",
                consultantPicker,
                viewModel.getPersonList(),
                this::onConsultantSelected,
                this::onConsultantPickerDismissed
        );
    }

    /**
     * All six flags are true, so the picker offers every date and time column; the choice comes
     * back to setDateText for the clicked view.
     */
    private void showDatePicker(View view) {
        new TimePickerBuilder(view.getContext(),
                (date, v) -> setDateText(view, date, v))
                .setType(new boolean[]{true, true, true, true, true, true})
                .build()
                .show();
    }

    /**
     * A new dialog is built on each open, loaded with the current registration times and
     * preselected at registerIndex.
     */
    private void showRegisterDialog() {
        dateDialog = new SelectDateDialog<>(
                NewConsultActivity.this,
                "就诊时间",
                this::onRegisterDialogDismissed);
        dateDialog.setListener(this::onRegisterTimeSelected);
        dateDialog.setBeans(viewModel.getRegisterTimes());
        dateDialog.selectIndex(registerIndex);
        dateDialog.show();
    }

    private void showIntentPicker() {
        intentPicker = UiUtil.showSinglePicker(
                NewConsultActivity.this,
                "意向说明",
                intentPicker,
                viewModel.getConsultationIntentMenus(),
                this::onIntentSelected,
                this::onIntentPickerDismissed
        );
    }

    private void showRevertWayPicker() {
        CommonSelectItemDialog<Option> itemDialog = new CommonSelectItemDialog<>(NewConsultActivity.this);
        itemDialog.setListener(this::onRevertWaySelected);
        // Options come from OptionsProvider and revertWayIndex preselects the previous choice.
        itemDialog.showWithItemsAndSelection("沟通方式", OptionsProvider.getRevertWayOptions(), revertWayIndex);
    }


    /**
     * Built once; the listener is attached only at creation, so every later show still reports to
     * onNewRegisterTimeEntered.
     */
    private void showTimePicker() {
        if (timePicker == null) {
            timePicker = new TimeSlotPicker();
            timePicker.setOnTimeSelectedListener(this::onNewRegisterTimeEntered);
        }
        timePicker.show(
                NewConsultActivity.this,
                "00:00",
                "23:59",
                15,
                null,
                DateUtils.getNowDate(),
                false,
                false
        );
    }

    private void showTransactionPicker() {
        transactionPicker = UiUtil.showSinglePicker(
                NewConsultActivity.this,
                "成交意愿",
                transactionPicker,
                viewModel.getTransactionIntentMenus(),
                this::onTransactionSelected,
                this::onTransactionPickerDismissed
        );
    }

    private void showVisitWillingnessPicker() {
        CommonSelectItemDialog<Option> itemDialog = new CommonSelectItemDialog<>(NewConsultActivity.this);
        itemDialog.setListener(this::onVisitWillingnessSelected);
        // The codes 0, 1 and 2 match the list positions, so the remembered index and the stored
        // code agree.
        itemDialog.showWithItemsAndSelection("到店意向", Arrays.asList(
                new Option(0, "高"),
                new Option(1, "中"),
                new Option(2, "低")
        ), visitWillingnessIndex);
    }

    /**
     * Common path for any registration choice; it sets registerId again even when the caller
     * already did.
     */
    private void applyRegisterTime(FindRegisterTimeRespBean findRegisterTimeRespBean) {
        viewModel.getConsult().setRegisterId(findRegisterTimeRespBean.getRegisterId());
        binding.chooseInfoBar6.setChooseInfo(findRegisterTimeRespBean.getItemName());
        if (!TextUtils.isEmpty(findRegisterTimeRespBean.getConsultantId())) {
            viewModel.getConsult().setConsultantId(Integer.valueOf(findRegisterTimeRespBean.getConsultantId()));
            viewModel.getConsult().setConsultantName(findRegisterTimeRespBean.getConsultantName());
            binding.chooseInfoBar1.setChooseEnable(false);
        } else {
            viewModel.getConsult().setConsultantId(null);
            viewModel.getConsult().setConsultantName(null);
            binding.chooseInfoBar1.setChooseEnable(true);
        }
        viewModel.getConsult().setOralCondition(null);
        viewModel.getConsult().setSuggestedPlan(null);
        viewModel.loadOralCondition(findRegisterTimeRespBean.getRegisterId());
        viewModel.loadSuggestedPlan(findRegisterTimeRespBean.getRegisterId());
        viewModel.medicalProjectIds.clear();
        viewModel.medicalProjectNames.set(null);
        viewModel.consultProjectIds.clear();
        viewModel.consultProjectNames.set(null);
        loadRegisterDetails(findRegisterTimeRespBean);
    }

    /**
     * fillProjectsFromInfo runs as the load's callback to refill both project selections.
     */
    private void loadRegisterDetails(FindRegisterTimeRespBean findRegisterTimeRespBean) {
        viewModel.loadConsultationInfo(findRegisterTimeRespBean.getRegisterId(), this::fillProjectsFromInfo);
    }

    // While the keyboard is shown, hide it first and run the action once it is gone.
    private void runWithResultCheck(View view, Runnable runnable) {
        // The ResultReceiver uses a Handler on the calling thread's looper, so the action runs
        // there after hiding, whatever resultCode is reported; a null runnable does nothing.
        if (needsResultCallback) {
            KeyboardUtils.hideSoftInput(view, new ResultReceiver(new Handler()) {

                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        } else if (runnable != null) {
            runnable.run();
        }
    }

    private void bindPrimaryClickListeners() {
        // Each listener goes through runWithResultCheck, so no picker opens over the soft
        // keyboard.
        binding.chooseInfoBar6.setOnClickListener(this::onRegisterClick);
        binding.chooseInfoBar1.setOnClickListener(this::onConsultantClick);
        binding.chooseInfoBar4.setOnClickListener(this::onClassicCaseClick);
        binding.chooseInfoBar7.setOnClickListener(this::onConsultProjectClick);
        binding.chooseInfoBar10.setOnClickListener(this::onTransactionClick);
        binding.chooseInfoBar3.setOnClickListener(this::onIntentClick);
    }

    private void bindSecondaryClickListeners() {
        // chooseInfoBar5 and chooseInfoBar8 edit the same lists as chooseInfoBar4 and
        // chooseInfoBar7.
        binding.chooseInfoBar2.setOnClickListener(this::onDateFieldClick);
        binding.chooseInfoBar5.setOnClickListener(this::onClassicCaseOptionsClick);
        binding.chooseInfoBar9.setOnClickListener(this::onRevertWayClick);
        binding.chooseInfoBar8.setOnClickListener(this::onConsultProjectOptionsClick);
        binding.chooseInfoBar11.setOnClickListener(this::onVisitWillingnessClick);
    }

    private void initView() {
        // Without an intent the view model is not filled and the tag view gets no patient id.
        if (getIntent() != null) {
            viewModel.initFromIntent(getIntent());
            binding.tagView.setPatientId(viewModel.getPatientInfo().getPatientId());
        }
        binding.toolBar.setCommonToolBarClickListener(this::handleBackPressed);
        // Initial title and tag lock by mode; updateEditableState replaces both once
        // createModeEvent emits.
        if (viewModel.getType() == 0) {
            binding.toolBar.setTitle("新增咨询");
            binding.tagView.setInterceptTouchEvent(false);
        } else {
            binding.toolBar.setTitle("咨询详情");
            binding.tagView.setInterceptTouchEvent(true);
        }
        // Only type 1 gets the extra image: 28dp square, aligned to the end, vertically centred,
        // with a 16dp right margin.
        if (viewModel.getType() == 1) {
            ImageView imageView = new ImageView(this);
            imageView.setId(R.id.activity_consult_detail_action_more);
            imageView.setImageResource(R.mipmap.action_more_iv);
            imageView.setContentDescription("更多");
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UiUtil.dpToPx(this, 28.0F), UiUtil.dpToPx(this, 28.0F));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            layoutParams.rightMargin = UiUtil.dpToPx(this, 16.0F);
            imageView.setLayoutParams(layoutParams);
            binding.toolBar.addRightView(imageView, this::onHelpClick);
        }
        bindPrimaryClickListeners();
        bindSecondaryClickListeners();
        // Registered last so that from here on keyboard visibility drives needsResultCallback.
        KeyboardUtils.registerKeyboardVisibilityListener(this, this::setNeedsResultCallback);
    }

    /**
     * A null consultation info returns without change; an empty project list leaves that selection
     * as applyRegisterTime cleared it.
     */
    private void fillProjectsFromInfo() {
        int i = 0;
        FindConsultationInfo findConsultationInfo = viewModel.getConsultationInfo();
        if (findConsultationInfo == null) {
            return;
        }
        if (!ListUtils.isEmpty(findConsultationInfo.getMedicalProjectList())) {
            int j = 0;
            int size = findConsultationInfo.getMedicalProjectList().size();
            viewModel.medicalProjectIds.clear();
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                if (j >= size) {
                    break;
                }
                AppointmentVo.Project project = findConsultationInfo.getMedicalProjectList().get(j);
                stringBuilder.append(" ").append(project.getName());
                viewModel.medicalProjectIds.add(project.getId());
                j++;
            }
            // Each name is prefixed with a space and substring(1) drops the first: projects A and
            // B give " A B" and then "A B".
            viewModel.medicalProjectNames.set(stringBuilder.toString().substring(1));
        }
        // This loop uses the i declared at the top of the method, starting from 0.
        if (!ListUtils.isEmpty(findConsultationInfo.getConsultProjectList())) {
            int size = findConsultationInfo.getConsultProjectList().size();
            viewModel.consultProjectIds.clear();
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                if (i >= size) {
                    break;
                }
                AppointmentVo.Project project = findConsultationInfo.getConsultProjectList().get(i);
                stringBuilder.append(" ").append(project.getName());
                viewModel.consultProjectIds.add(project.getId());
                i++;
            }
            viewModel.consultProjectNames.set(stringBuilder.toString().substring(1));
        }
    }

    /**
     * The dialog reports positions in viewModel.getConsultProjects(); positions [0, 2] rebuild
     * consultProjectIds from entries 0 and 2 and leave the names with a trailing space. An empty
     * choice clears the ids and sets an empty string.
     */
    private Unit onConsultProjectsChosen(List<Integer> consultProjectNames) {
        StringBuilder target = new StringBuilder();
        viewModel.consultProjectIds.clear();
        for (Integer value : consultProjectNames) {
            ConsultProjectRespBean targetBean = viewModel.getConsultProjects().get(value);
            viewModel.consultProjectIds.add(targetBean.getId());
            target.append(targetBean.getConsultProjectName()).append(" ");
        }
        viewModel.consultProjectNames.set(target.toString());
        return null;
    }

    private void showConsultProjectPicker() {
        // Converts stored ids back to list positions for preselection: ids [5] against project ids
        // [3, 5, 7] gives positions [1].
        List<Integer> sd = new ArrayList<>();
        for (int i = 0; i < viewModel.getConsultProjects().size(); i++) {
            if (viewModel.consultProjectIds.contains(viewModel.getConsultProjects().get(i).getId()))
                sd.add(i);
        }
        MultiOptionPickerDialogFragment multiOptionPickerDialogFragment = new MultiOptionPickerDialogFragment();
        multiOptionPickerDialogFragment.setDialogTitle("咨询项目");
        multiOptionPickerDialogFragment.setOptions(viewModel.getConsultProjects());
        multiOptionPickerDialogFragment.setSelectedOptions(sd);
        multiOptionPickerDialogFragment.setChooseOptionListener(this::onConsultProjectsChosen);
        multiOptionPickerDialogFragment.show(getSupportFragmentManager(), MultiOptionPickerDialogFragment.class.getSimpleName());
    }

    private void onConsultProjectClick(View view) {
        // showConsultProjectPicker runs after the keyboard closes when it was visible.
        runWithResultCheck(view, this::showConsultProjectPicker);
    }

    private void onTransactionClick(View view) {
        runWithResultCheck(view, this::showTransactionPicker);
    }

    private void onIntentClick(View view) {
        runWithResultCheck(view, this::showIntentPicker);
    }

    private void onRegisterClick(View view) {
        runWithResultCheck(view, this::showRegisterDialog);
    }

    private void onConsultantClick(View view) {
        runWithResultCheck(view, this::showConsultantPicker);
    }

    /**
     * Stores each case's getCode() in medicalProjectIds, while fillProjectsFromInfo fills the same
     * list with project ids from the consultation info.
     */
    private Unit onClassicCaseChosen(List<Integer> consultProjectNames) {
        StringBuilder target = new StringBuilder();
        viewModel.medicalProjectIds.clear();
        for (Integer value : consultProjectNames) {
            ClassicCaseProjectListRespBean targetBean = viewModel.getClassicCaseProjects().get(value);
            viewModel.medicalProjectIds.add(targetBean.getCode());
            target.append(targetBean.getName()).append(" ");
        }
        viewModel.medicalProjectNames.set(target.toString());
        return null;
    }

    private void showClassicCasePicker() {
        // Preselects positions whose getCode() appears in medicalProjectIds.
        List<Integer> sd = new ArrayList<>();
        for (int i = 0; i < viewModel.getClassicCaseProjects().size(); i++) {
            if (viewModel.medicalProjectIds.contains(viewModel.getClassicCaseProjects().get(i).getCode()))
                sd.add(i);
        }
        MultiOptionPickerDialogFragment multiOptionPickerDialogFragment = new MultiOptionPickerDialogFragment();
        multiOptionPickerDialogFragment.setDialogTitle("就诊主诉");
        multiOptionPickerDialogFragment.setOptions(viewModel.getClassicCaseProjects());
        multiOptionPickerDialogFragment.setSelectedOptions(sd);
        multiOptionPickerDialogFragment.setChooseOptionListener(this::onClassicCaseChosen);
        multiOptionPickerDialogFragment.show(getSupportFragmentManager(), MultiOptionPickerDialogFragment.class.getSimpleName());
    }

    private void onClassicCaseClick(View view) {
        runWithResultCheck(view, this::showClassicCasePicker);
    }

    /**
     * Forwards the clicked view so the chosen date is shown in that bar.
     */
    private void onDateClick(View view) {
        showDatePicker(view);
    }

    private void onDateFieldClick(View view) {
        // A lambda is needed because showDatePicker takes the clicked view.
        runWithResultCheck(view, () -> onDateClick(view));
    }

    /**
     * Same steps as onClassicCaseChosen, reached from chooseInfoBar5; both bars write the same id
     * list and name field.
     */
    private Unit onClassicCaseOptionsChosen(List<Integer> consultProjectNames) {
        StringBuilder target = new StringBuilder();
        viewModel.medicalProjectIds.clear();
        for (Integer value : consultProjectNames) {
            ClassicCaseProjectListRespBean targetBean = viewModel.getClassicCaseProjects().get(value);
            viewModel.medicalProjectIds.add(targetBean.getCode());
            target.append(targetBean.getName()).append(" ");
        }
        viewModel.medicalProjectNames.set(target.toString());
        return null;
    }

    /**
     * Same dialog as showClassicCasePicker, but its result goes to onClassicCaseOptionsChosen.
     */
    private void showClassicCaseOptions() {
        List<Integer> sd = new ArrayList<>();
        for (int i = 0; i < viewModel.getClassicCaseProjects().size(); i++) {
            if (viewModel.medicalProjectIds.contains(viewModel.getClassicCaseProjects().get(i).getCode()))
                sd.add(i);
        }
        MultiOptionPickerDialogFragment multiOptionPickerDialogFragment = new MultiOptionPickerDialogFragment();
        multiOptionPickerDialogFragment.setDialogTitle("就诊主诉");
        multiOptionPickerDialogFragment.setOptions(viewModel.getClassicCaseProjects());
        multiOptionPickerDialogFragment.setSelectedOptions(sd);
        multiOptionPickerDialogFragment.setChooseOptionListener(this::onClassicCaseOptionsChosen);
        multiOptionPickerDialogFragment.show(getSupportFragmentManager(), MultiOptionPickerDialogFragment.class.getSimpleName());
    }

    private void onClassicCaseOptionsClick(View view) {
        runWithResultCheck(view, this::showClassicCaseOptions);
    }

    private void onRevertWayClick(View view) {
        runWithResultCheck(view, this::showRevertWayPicker);
    }

    /**
     * Same behaviour as onConsultProjectsChosen, reached from chooseInfoBar8.
     */
    private Unit onConsultProjectOptionsChosen(List<Integer> consultProjectNames) {
        StringBuilder target = new StringBuilder();
        viewModel.consultProjectIds.clear();
        for (Integer value : consultProjectNames) {
            ConsultProjectRespBean targetBean = viewModel.getConsultProjects().get(value);
            viewModel.consultProjectIds.add(targetBean.getId());
            target.append(targetBean.getConsultProjectName()).append(" ");
        }
        viewModel.consultProjectNames.set(target.toString());
        return null;
    }

    /**
     * Same dialog as showConsultProjectPicker, reporting to onConsultProjectOptionsChosen.
     */
    private void showConsultProjectOptions() {
        List<Integer> sd = new ArrayList<>();
        for (int i = 0; i < viewModel.getConsultProjects().size(); i++) {
            if (viewModel.consultProjectIds.contains(viewModel.getConsultProjects().get(i).getId()))
                sd.add(i);
        }
        MultiOptionPickerDialogFragment multiOptionPickerDialogFragment = new MultiOptionPickerDialogFragment();
        multiOptionPickerDialogFragment.setDialogTitle("咨询项目");
        multiOptionPickerDialogFragment.setOptions(viewModel.getConsultProjects());
        multiOptionPickerDialogFragment.setSelectedOptions(sd);
        multiOptionPickerDialogFragment.setChooseOptionListener(this::onConsultProjectOptionsChosen);
        multiOptionPickerDialogFragment.show(getSupportFragmentManager(), MultiOptionPickerDialogFragment.class.getSimpleName());
    }

    private void onConsultProjectOptionsClick(View view) {
        runWithResultCheck(view, this::showConsultProjectOptions);
    }

    private void onVisitWillingnessClick(View view) {
        runWithResultCheck(view, this::showVisitWillingnessPicker);
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    public void initViewObservable() {
        // The base class's observers are set up first, then each createModeEvent emission, scoped
        // to this activity, reruns updateEditableState.
        super.initViewObservable();
        viewModel.createModeEvent.observe(NewConsultActivity.this, this::updateEditableState);
    }
}

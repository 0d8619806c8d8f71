/*
 * Builds one new disposal item for a patient and submits it to the server. On start it reads the
 * patient and disposal ids from the intent, sets the quantity to 1 and the discount to 10.0, and
 * fires asynchronous loads for the project tree and the three staff lists. The user picks a
 * project, staff and teeth; the price call refreshes the actual amount whenever a project is
 * picked or the keyboard closes. The picked values sit in fields until saveDisposal validates them
 * and posts a single-item add request. Each network call subscribes on the io scheduler, delivers
 * results on the main thread and is added to the inherited compositeDisposable.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseActivity;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.CalcPriceReqBean;
import com.drasazo.veldafen.bean.CalcPriceRespBean;
import com.drasazo.veldafen.bean.DisposalProjectReqBean;
import com.drasazo.veldafen.bean.DisposalProjectRespBean;
import com.drasazo.veldafen.bean.DisposalReqBean;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.PersonByConditionReqBean;
import com.drasazo.veldafen.bean.PersonByConditionRespBean;
import com.drasazo.veldafen.bean.ToothPositionRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.BeanConverter;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ViewUtils;
import com.drasazo.veldafen.widget.ToothView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 新建处置单的界面
 */
public class NewDispositionActivity extends BaseActivity {

    /**
     * These staff type codes go into the staff query and also serve as the keys of personsByType,
     * so a picker reads back exactly the list its own query stored.
     */
    private static final String DOCTOR_TYPE = "1"; // 医生类型，传入查询条件
    private static final String NURSE_TYPE = "5"; // 护士类型，传入查询条件
    private static final String ASSISTANT_TYPE = "6"; // 助手类型，传入查询条件

    @BindView(R.id.common_tool_bar_title)
    TextView titleTv;
    @BindView(R.id.disposition_new_project)
    CommonChooseInfoBar projectBar;
    @BindView(R.id.disposition_new_price)
    CommonStableInfoBar priceBar;
    @BindView(R.id.disposition_new_num)
    CommonInputInfoBar numBar;
    @BindView(R.id.disposition_new_discount)
    CommonInputInfoBar discountBar;
    @BindView(R.id.disposition_new_amount)
    CommonStableInfoBar amountBar; // 实收金额，不可输入
    @BindView(R.id.disposition_new_tooth_view)
    ToothView toothView;
    @BindView(R.id.disposition_new_doctor)
    CommonChooseInfoBar doctorBar;
    @BindView(R.id.disposition_new_nurse)
    CommonChooseInfoBar nurseBar;
    @BindView(R.id.disposition_new_assistant)
    CommonChooseInfoBar assistantBar;

    /**
     * Read from intent extras in initView and passed unchanged to the history screen; they stay
     * null if the extras are absent.
     */
    private String patientId;
    private String patientName;
    /**
     * Sent as the first argument of the DisposalReqBean in saveDisposal, so the new item is added
     * under this disposal.
     */
    private String disposalId; // 处置单id
    /**
     * These request codes let onActivityResult tell the tooth selection result apart from the
     * history screen result.
     */
    private final int TOOTH_REQUEST_CODE = 1;
    private final int HISTORY_REQUEST_CODE = 2;

    /**
     * Stays null until the project picker resolves a leaf; calculatePrice and saveDisposal both
     * refuse to go on while it is null.
     */
    private DisposalProjectRespBean.ChildrenProject selectedProject;
    /**
     * The raw project tree. Its index i matches index i of the three name lists below, so the
     * picker positions map straight back into this tree.
     */
    private final List<DisposalProjectRespBean> disposalProjects = new ArrayList<>();
    /**
     * Built lazily on first open and reused after that; its data is refreshed on each open once
     * projects are loaded.
     */
    private OptionsPickerView<String> projectPicker; // 项目数据：分类、项目类型、处置项目名称

    /**
     * These are parallel name lists for the three picker levels. For example, if category 0 has
     * menus A and B, and B holds projects p and q, then projectMenuNames.get(0) is [A, B] and
     * projectItemNames.get(0).get(1) is [p, q].
     */
    private final List<String> projectCategoryNames = new ArrayList<>();
    private final List<List<String>> projectMenuNames = new ArrayList<>();
    private final List<List<List<String>>> projectItemNames = new ArrayList<>();

    /**
     * Filled only by a successful, non-empty staff response. A missing key therefore means the
     * list is not loaded yet, and the show*Picker methods treat that as a cue to reload.
     */
    private final HashMap<String, List<PersonByConditionRespBean>> personsByType = new HashMap<>();
    /**
     * Holds the list returned by the tooth view on its last click. onActivityResult clears and
     * refills this same list object, and it is attached to the save request only when non-empty.
     */
    private List<HistoricalConsultation.Tooth> selectedTeeth;

    private OptionsPickerView<PersonByConditionRespBean> doctorPicker; // 医生选择器
    private OptionsPickerView<PersonByConditionRespBean> nursePicker; // 护士选择器
    private OptionsPickerView<PersonByConditionRespBean> assistantPicker; // 助手选择器

    /**
     * These hold the last confirmed picker choices. The doctor is required for saving; the nurse
     * and assistant are sent only when set.
     */
    private PersonByConditionRespBean doctor; // 医生
    private PersonByConditionRespBean nurse; // 护士
    private PersonByConditionRespBean assistant; // 助手


    @Override
    protected int getLayoutId() {
        return R.layout.activity_disposition_new;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // When the intent is null, all three id fields stay null and are sent that way later.
        if (getIntent() != null) {
            patientId = getIntent().getStringExtra("patientId");
            patientName = getIntent().getStringExtra("patientName");
            disposalId = getIntent().getStringExtra("disposalId");
        }

        // These defaults match the reset done after a project is picked. 10.0 is the top of the
        // 0–10 range that calculatePrice and saveDisposal accept.
        numBar.setInputContent("1");
        discountBar.setInputContent("10.0");

        // All four loads start at once and finish in any order. A picker opened before its data
        // arrives shows whatever data it had before.
        loadDisposalProjects();

        loadPersonsByType(DOCTOR_TYPE);
        loadPersonsByType(NURSE_TYPE);
        loadPersonsByType(ASSISTANT_TYPE);

        // Recalculates the price each time the soft keyboard closes, so edits to quantity or
        // discount take effect without a button. A non-integer quantity is skipped silently. When
        // no project is chosen yet, calculatePrice shows its own toast. The listener returns false
        // on both branches.
        ViewUtils.addKeyboardChangeListener(this, new ViewUtils.OnKeyboardChangeListener() {
            @Override
            public boolean onKeyboardChanged(boolean isOpen, int diffSize) {
                LogUtils.warnWithTag(tag, "isOpen " + isOpen + ", heightDiff " + diffSize);
                if (!isOpen) {
                    try {
                        int num = Integer.parseInt(numBar.getInputContent());
                        calculatePrice(discountBar.getInputContent(), num);
                    } catch (NumberFormatException e) {
                        // 数量不是整数时不计算
                    }
                    return false;
                }
                return false;
            }
        });

    }

    /**
     * One handler serves every bound view and branches on the clicked view's id.
     */
    @OnClick({2131296887, 2131297076, 2131297061, 2131297073, 2131297072, 2131297069, 2131297068, 2131297070,
            2131297066})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_tool_bar_back:
                finish();
                break;
            case R.id.disposition_new_project:
                // Hides the keyboard before opening a picker so the two do not overlap.
                KeyboardUtils.hideSoftInput(view);
                showProjectPicker();
                break;
            case R.id.disposition_new_doctor:
                KeyboardUtils.hideSoftInput(view);
                showDoctorPicker();
                break;
            case R.id.disposition_new_nurse:
                KeyboardUtils.hideSoftInput(view);
                showNursePicker();
                break;
            case R.id.disposition_new_assistant:
                KeyboardUtils.hideSoftInput(view);
                showAssistantPicker();
                break;
            case R.id.disposition_save_tv:
                saveDisposal();
                break;
            case R.id.disposition_history_tv:
                // The history screen gets the same patient and disposal ids. If it returns
                // RESULT_OK, this screen closes as well (see onActivityResult).
                Intent intent = new Intent(this, HistoryDispositionActivity.class);
                intent.putExtra("patientId", patientId);
                intent.putExtra("patientName", patientName);
                intent.putExtra("disposalId", disposalId);
                startActivityForResult(intent, HISTORY_REQUEST_CODE);
                break;
            case R.id.disposition_new_tooth_view:
                // The list from the tooth view is stored in selectedTeeth and passed to the tooth
                // screen in one step, so the result handler later writes into that same list
                // object.
                ToothPositionActivity.start(this, TOOTH_REQUEST_CODE, selectedTeeth = toothView.getToothList());
                break;
        }
    }

    /**
     * When projects are not loaded yet, this starts a reload and still opens the picker, but skips
     * setPicker. The picker then shows its previous data, or none, until it is opened again after
     * the load finishes.
     */
    private void showProjectPicker() {
        boolean bNeedNotify = ListUtils.isEmpty(disposalProjects);
        if (bNeedNotify) {
            loadDisposalProjects();
        }
        if (projectPicker == null) {
            projectPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    LogUtils.debugWithTag(tag, "mProjectOptionsPickerView options1 = " + options1 + ", options2 = " + options2 + ", options3 = " + options3);

                    // Walks the tree by the three picker positions. Any exception, such as an
                    // index out of range or a null child list, drops the selection without a
                    // message.
                    try {
                        selectedProject = disposalProjects.get(options1).getChildrenMenus().get(options2).getChildrenProjects().get(options3);
                    } catch (Exception e) {
                        return;
                    }
                    if (selectedProject == null) {
                        return;
                    }
                    // Choosing a project resets the quantity to 1 and the discount to 10.0, so
                    // earlier inputs are discarded. The price is then recalculated with exactly
                    // those reset values. For example, a price of 128.5 shows as "128.50".
                    projectBar.setChooseInfo(selectedProject.getDisposalName());
                    priceBar.setStableText(String.format("%.2f", selectedProject.getPrice()));
                    numBar.setInputContent("1");
                    numBar.setUnit(selectedProject.getUnit());
                    discountBar.setInputContent("10.0");
                    calculatePrice("10.0", 1);
                }
            })
                    .setTitleText("选择项目")
                    .setTitleSize(18)
                    .setTitleColor(Color.parseColor("#E6000000"))
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#99000000"))
                    .setCancelText("取消")
                    .setCancelColor(Color.parseColor("#99000000"))
                    .build();
        }

        if (!bNeedNotify) {
            projectPicker.setPicker(projectCategoryNames, projectMenuNames, projectItemNames);
        }
        if (!projectPicker.isShowing()) {
            projectPicker.show();
        }
    }

    /**
     * Follows the same pattern as showProjectPicker, but the picker has a single level of staff
     * beans. The selection callback reads personsByType again when it fires and indexes it by
     * options1.
     */
    private void showDoctorPicker() {
        boolean bNeedNotify = ListUtils.isEmpty(personsByType.get(DOCTOR_TYPE));
        if (bNeedNotify) {
            loadPersonsByType(DOCTOR_TYPE);
        }
        if (doctorPicker == null) {
            doctorPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    List<PersonByConditionRespBean> specialConditionList = personsByType.get(DOCTOR_TYPE);
                    if (ListUtils.isEmpty(specialConditionList)) {
                        return;
                    }
                    // options1 is a position in the list most recently handed to setPicker. A null
                    // entry is ignored and leaves the previous doctor in place.
                    PersonByConditionRespBean bean = specialConditionList.get(options1);
                    if (bean == null) {
                        return;
                    }
                    doctor = bean;
                    doctorBar.setChooseInfo(bean.getPersonName());
                }
            })
                    .setTitleText("选择医生")
                    .setTitleSize(18)
                    .setTitleColor(Color.parseColor("#E6000000"))
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#99000000"))
                    .setCancelText("取消")
                    .setCancelColor(Color.parseColor("#99000000"))
                    .build();
        }
        if (!bNeedNotify) {
            doctorPicker.setPicker(personsByType.get(DOCTOR_TYPE));
        }
        if (!doctorPicker.isShowing()) {
            doctorPicker.show();
        }
    }

    /**
     * Same flow as showDoctorPicker, keyed by NURSE_TYPE; the result goes to the nurse field.
     */
    private void showNursePicker() {
        boolean bNeedNotify = ListUtils.isEmpty(personsByType.get(NURSE_TYPE));
        if (bNeedNotify) {
            loadPersonsByType(NURSE_TYPE);
        }
        if (nursePicker == null) {
            nursePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    List<PersonByConditionRespBean> specialConditionList = personsByType.get(NURSE_TYPE);
                    if (ListUtils.isEmpty(specialConditionList)) {
                        return;
                    }
                    PersonByConditionRespBean bean = specialConditionList.get(options1);
                    if (bean == null) {
                        return;
                    }
                    nurse = bean;
                    nurseBar.setChooseInfo(bean.getPersonName());
                }
            })
                    .setTitleText("选择护士")
                    .setTitleSize(18)
                    .setTitleColor(Color.parseColor("#E6000000"))
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#99000000"))
                    .setCancelText("取消")
                    .setCancelColor(Color.parseColor("#99000000"))
                    .build();
        }
        if (!bNeedNotify) {
            nursePicker.setPicker(personsByType.get(NURSE_TYPE));
        }
        if (!nursePicker.isShowing()) {
            nursePicker.show();
        }
    }

    /**
     * Same flow as showDoctorPicker, keyed by ASSISTANT_TYPE; the result goes to the assistant
     * field.
     */
    private void showAssistantPicker() {
        boolean bNeedNotify = ListUtils.isEmpty(personsByType.get(ASSISTANT_TYPE));
        if (bNeedNotify) {
            loadPersonsByType(ASSISTANT_TYPE);
        }
        if (assistantPicker == null) {
            assistantPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    List<PersonByConditionRespBean> specialConditionList = personsByType.get(ASSISTANT_TYPE);
                    if (ListUtils.isEmpty(specialConditionList)) {
                        return;
                    }
                    PersonByConditionRespBean bean = specialConditionList.get(options1);
                    if (bean == null) {
                        return;
                    }
                    assistant = bean;
                    assistantBar.setChooseInfo(bean.getPersonName());
                }
            })
                    .setTitleText("选择助手")
                    .setTitleSize(18)
                    .setTitleColor(Color.parseColor("#E6000000"))
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#99000000"))
                    .setCancelText("取消")
                    .setCancelColor(Color.parseColor("#99000000"))
                    .build();
        }
        if (!bNeedNotify) {
            assistantPicker.setPicker(personsByType.get(ASSISTANT_TYPE));
        }
        if (!assistantPicker.isShowing()) {
            assistantPicker.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A successful history screen passes RESULT_OK up to this screen's caller and closes this
        // screen too.
        if (requestCode == HISTORY_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == TOOTH_REQUEST_CODE && resultCode == RESULT_OK) {
            // The tooth result replaces the contents of selectedTeeth, converted one bean at a
            // time. An empty or missing returned list leaves the earlier teeth untouched.
            ArrayList<ToothPositionRespBean> selectedToothList = data.getParcelableArrayListExtra("selectedToothList");
            if (!ListUtils.isEmpty(selectedToothList)) {
                selectedTeeth.clear();
                for (ToothPositionRespBean respBean : selectedToothList) {
                    selectedTeeth.add(BeanConverter.toTooth(respBean));
                }
            }
        }
    }

    /**
     * 计算处置价格
     *
     * @param discount 折扣（0-10）
     * @param count    数量
     */
    private void calculatePrice(String discount, int count) {
        // Checks run in order: project chosen, then count above zero, then discount in 0–10. The
        // first failure ends the call, so no request is sent.
        if (selectedProject == null) {
            ToastUtils.showPureTextToast("请先选择项目");
            return;
        }
        if (count <= 0) {
            ToastUtils.showPureTextToast("数量必须大于0");
            return;
        }
        // The discount is parsed only for the range check; the original string is what goes into
        // the request. For example, "8.5" passes, "11" shows the range toast, and "abc" only
        // prints a stack trace without any toast.
        try {
            float fDiscount = Float.parseFloat(discount);
            if (fDiscount < 0 || fDiscount > 10) {
                ToastUtils.showPureTextToast("折扣范围必须在0-10之间");
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // The price request carries exactly one item, made from the project id, the discount
        // string and the count.
        DisposalReqBean.Item item = new DisposalReqBean.Item(selectedProject.getId(), discount, count);
        CalcPriceReqBean reqBean = new CalcPriceReqBean(10, Collections.singletonList(item));
        VeldafenApiService service = RetrofitClient.getInstance().create(VeldafenApiService.class);

        // The amount bar changes only in the success callback, so a failed or in-flight request
        // leaves the last shown amount.
        compositeDisposable.add(service.calcPrice(new BaseReqBean<>(reqBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // 回调主线程
                .subscribe(new Consumer<RestHttpRsp<CalcPriceRespBean>>() {
                    @Override
                    public void accept(RestHttpRsp<CalcPriceRespBean> calcPriceRespBeanRestHttpRsp) throws Exception {
                        LogUtils.infoWithTag(tag, "isSuccess " + calcPriceRespBeanRestHttpRsp.isSuccess());
                        if (calcPriceRespBeanRestHttpRsp.isSuccess()) {
                            CalcPriceRespBean respBean = calcPriceRespBeanRestHttpRsp.getData();
                            LogUtils.infoWithTag(tag, "isCalcResult " + respBean.isCalcResult());
                            // When calcResult is true, the actual amount is shown with two
                            // decimals. When it is false, the amount is set to "0.00" and the
                            // toast names the project and its lowest allowed rate. For example, a
                            // project X with lowest rate 8 shows "X的最低折扣为8折".
                            if (calcPriceRespBeanRestHttpRsp.getData().isCalcResult()) {
                                amountBar.setStableText(String.format(Locale.getDefault(), "%.2f", respBean.getActualChargesAmount()));
                            } else {
                                amountBar.setStableText("0.00");
                                ToastUtils.showPureTextToast(respBean.getPatientProjectName() + "的最低折扣为" + respBean.getLowestRate() + "折");
                            }
                        } else {
                            ToastUtils.showPureTextToast(calcPriceRespBeanRestHttpRsp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors are only logged; the user sees no message.
                        LogUtils.infoWithTag(tag, "calcPrice error message = " + throwable.getMessage());
                    }
                }));
    }

    /**
     * A successful, non-empty response clears and rebuilds the tree and all three name lists
     * together, which keeps their indices aligned. A successful but empty response keeps the old
     * data.
     */
    private void loadDisposalProjects() {
        DisposalProjectReqBean reqBean = new DisposalProjectReqBean();
        BaseReqBean<DisposalProjectReqBean> baseReqBean = new BaseReqBean<>(reqBean);
        VeldafenApiService service = RetrofitClient.getInstance().create(VeldafenApiService.class);
        compositeDisposable.add(service.getDisposalProjects(baseReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // 回调主线程
                .subscribe(new Consumer<RestHttpRsp<List<DisposalProjectRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<DisposalProjectRespBean>> listRestHttpRsp) throws Exception {
                        if (listRestHttpRsp.isSuccess()) {
                            List<DisposalProjectRespBean> respBeanList = listRestHttpRsp.getData();
                            if (!ListUtils.isEmpty(respBeanList)) {
                                projectCategoryNames.clear();
                                projectMenuNames.clear();
                                projectItemNames.clear();
                                disposalProjects.clear();
                                disposalProjects.addAll(respBeanList);
                                // Each category adds one entry to every outer list. Each menu adds
                                // one entry to that category's menu names and one project-name
                                // list. This nesting gives the three-level shape that setPicker
                                // expects.
                                for (int i = 0; i < disposalProjects.size(); i++) {
                                    DisposalProjectRespBean respBean = disposalProjects.get(i);
                                    projectCategoryNames.add(respBean.getCodeName());
                                    final List<String> menuNames = new ArrayList<>();
                                    final List<List<String>> projectNames = new ArrayList<>();
                                    for (int j = 0; j < respBean.getChildrenMenus().size(); j++) {
                                        DisposalProjectRespBean.ChildrenMenu childrenMenu = respBean.getChildrenMenus().get(j);
                                        menuNames.add(childrenMenu.getCodeName());

                                        final List<String> projectItems = new ArrayList<>();
                                        for (int k = 0; k < childrenMenu.getChildrenProjects().size(); k++) {
                                            projectItems.add(childrenMenu.getChildrenProjects().get(k).getDisposalName());
                                        }
                                        projectNames.add(projectItems);
                                    }
                                    projectMenuNames.add(menuNames);
                                    projectItemNames.add(projectNames);
                                }
                            }
                        } else {
                            // A server-side failure shows the server message. Transport errors get
                            // a fixed toast in the error consumer.
                            ToastUtils.showPureTextToast("查询处置项目失败：" + listRestHttpRsp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showPureTextToast("查询处置项目失败");
                        LogUtils.infoWithTag(tag, "getIndistinctList error message = " + throwable.getMessage());
                    }
                }));
    }

    /**
     * Does nothing when no user info is stored, because the query needs the clinic id. The request
     * object is sent as is, not wrapped in BaseReqBean like the other calls.
     */
    private void loadPersonsByType(final String type) {
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        PersonByConditionReqBean reqBean = new PersonByConditionReqBean(new PersonByConditionReqBean.Data(type, "-1", userInfoBean.getClinicId()));
        VeldafenApiService service = RetrofitClient.getInstance().create(VeldafenApiService.class);
        compositeDisposable.add(service.findPersonByCondition(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // 回调主线程
                .subscribe(new Consumer<RestHttpRsp<List<PersonByConditionRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<PersonByConditionRespBean>> listRestHttpRsp) throws Exception {
                        if (listRestHttpRsp.isSuccess()) {
                            List<PersonByConditionRespBean> list = listRestHttpRsp.getData();
                            // A successful response replaces any earlier list under this type. An
                            // empty one leaves the key absent, so the matching picker keeps asking
                            // for a reload.
                            if (!ListUtils.isEmpty(list)) {
                                personsByType.put(type, list);
                            }
                        } else {
                            ToastUtils.showPureTextToast("查询员工失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.infoWithTag(tag, "getHistoricalConsultations error message = " + throwable.getMessage());
                    }
                }));
    }

    /**
     * Checks run in a fixed order: project, doctor, integer quantity, positive quantity, non-empty
     * discount, discount within 0–10. The first failure shows its toast and stops. For example, a
     * quantity of "2.5" shows "数量必须为整数" before the discount is even looked at.
     */
    private void saveDisposal() {
        if (selectedProject == null) {
            ToastUtils.showPureTextToast("请选择项目");
            return;
        }
        if (doctor == null) {
            ToastUtils.showPureTextToast("请选择医生");
            return;
        }
        int num;
        try {
            num = Integer.parseInt(numBar.getInputContent());
        } catch (NumberFormatException e) {
            ToastUtils.showPureTextToast("数量必须为整数");
            return;
        }
        if (num <= 0) {
            ToastUtils.showPureTextToast("数量必须大于0");
            return;
        }
        if (TextUtils.isEmpty(discountBar.getInputContent())) {
            ToastUtils.showPureTextToast("折扣不能为空");
            return;
        }
        try {
            float fDiscount = Float.parseFloat(discountBar.getInputContent());
            if (fDiscount < 0 || fDiscount > 10) {
                ToastUtils.showPureTextToast("请输入折扣（0-10）");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showPureTextToast("请输入折扣（0-10）");
            return;
        }

        DisposalReqBean.Item item = new DisposalReqBean.Item();
        item.setPatientId(patientId);
        item.setDisposalProjectId(selectedProject.getId());
        item.setNum(num);
        // The discount is sent as the raw input string, the same way calculatePrice sends it.
        item.setCtDiscountRatio(discountBar.getInputContent());
        item.setDoctorId(String.valueOf(doctor.getPersonId()));
        item.setDoctorName(doctor.getPersonName());
        // Teeth, nurse and assistant are optional, so each is set on the item only when present.
        if (!ListUtils.isEmpty(selectedTeeth)) {
            item.setHisPatientDisposalToothDtos(selectedTeeth);
        }
        if (nurse != null) {
            item.setNurseId(String.valueOf(nurse.getPersonId()));
            item.setNurseName(nurse.getPersonName());
        }
        if (assistant != null) {
            item.setAssistantId(String.valueOf(assistant.getPersonId()));
            item.setAssistantName(assistant.getPersonName());
        }

        // The request holds a single item under the disposal id taken from the intent.
        DisposalReqBean reqBean = new DisposalReqBean(disposalId, Collections.singletonList(item));
        BaseReqBean<DisposalReqBean> baseReqBean = new BaseReqBean<>(reqBean);

        VeldafenApiService service = RetrofitClient.getInstance().create(VeldafenApiService.class);
        compositeDisposable.add(service.disposalAdd(baseReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // 回调主线程
                .subscribe(new Consumer<RestHttpRsp<Object>>() {
                    @Override
                    public void accept(RestHttpRsp<Object> objectRestHttpRsp) throws Exception {
                        ToastUtils.showPureTextToast(objectRestHttpRsp.isSuccess() ? "新建处置成功" : "新建处置失败：" + objectRestHttpRsp.getMsg());
                        // On success, an event with code 1008 is posted, RESULT_OK is set for the
                        // caller and the screen closes. On failure the screen stays open, with the
                        // server message in the toast.
                        if (objectRestHttpRsp.isSuccess()) {
                            EventMessage.post(1008);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showPureTextToast("新建处置失败");
                        LogUtils.infoWithTag(tag, "disposalAdd error message = " + throwable.getMessage());
                    }
                }));

    }
}

/*
 * Shows a bottom dialog for one of today's registered patients, with a header and a four-column
 * grid of action tiles. bindPatient copies the record's fields and fills the header. It then
 * builds the tiles, each with a selected flag derived from the record's status fields, and shows
 * the dialog. Most tiles, when tapped, open a patient screen with a PatientInfo built from the
 * copied fields and then dismiss the dialog. The arrival and finish tiles instead call the server
 * and post event 1001 through EventMessage on success. ButterKnife binds the views in the
 * constructor, which setupMenu needs because it configures the RecyclerView.
 * injectLayoutPermission removes tiles by label.
 */
package com.drasazo.veldafen.module.workbench;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.PatientFunctionAdapter;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.PatientFunctionMenuBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.TodayRegisterRespBean;
import com.drasazo.veldafen.bean.UpdateStatusReqBean;
import app.constants.ClinicDisplayUtils;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.module.order.NewOrderActivity;
import com.drasazo.veldafen.module.patient.ChargeRecordActivity;
import com.drasazo.veldafen.module.patient.ConsultDetailActivity;
import com.drasazo.veldafen.module.patient.DispositionListActivity;
import com.drasazo.veldafen.module.patient.MedicalHistoryActivity;
import com.drasazo.veldafen.module.patient.PatientFollowUpActivity;
import com.drasazo.veldafen.module.patient.PatientImageActivity;
import com.drasazo.veldafen.module.patient.PatientTriageAndReferralActivity;
import com.drasazo.veldafen.network.AppointmentApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.network.TriageApi;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.widget.CommonTipDialog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PatientFunctionMenuDialog extends BaseSizeDialog {
    private static final String TAG = "PatientFunctionMenuDial";
    /**
     * Backs the adapter built in setupMenu. After changing it, call notifyDataSetChanged for the
     * grid to show the change. It stays empty until bindPatient, so no tile can be tapped before
     * the patient fields are set.
     */
    private List<PatientFunctionMenuBean> menuItems = new ArrayList<>();

    @BindView(R.id.patient_name_tv)
    TextView patientNameTv;

    @BindView(R.id.patient_name_sex)
    TextView patientNameSex;

    @BindView(R.id.patient_name_age)
    TextView patientNameAge;

    @BindView(R.id.patient_name_phone)
    TextView patientNamePhone;

    @BindView(R.id.patient_state_tv)
    TextView patientStateTv;

    @BindView(R.id.close_menu)
    ImageView closeMenu;

    @BindView(R.id.patient_function_menu_rv)
    RecyclerView patientFunctionRv;

    private PatientFunctionAdapter menuAdapter;
    /**
     * Snapshot of the bound record, written only by bindPatient and read by buildPatientInfo.
     * patientSex holds display text, while patientSex2 keeps the raw sex value from the record for
     * PatientInfo.
     */
    private String patientSex;
    private String patientPhone;
    private String patientStatusText;
    private String patientName;
    private String avatarUrl;
    private String doctorName;
    private int doctorId;
    private String patientId;
    private String registerId;
    private String appointmentId;
    /**
     * Kept so buildPatientInfo can read the patient tag list. It is null until bindPatient runs.
     */
    private TodayRegisterRespBean todayRegister;
    private int patientSex2;
    private int patientAge;
    private String medicalRecordNo;
    private boolean vip;

    /**
     * Order matters: buildMenuItems picks labels by index 0 to 10, and the click switch matches
     * these exact strings. Renaming a label means changing its case in setupMenu too.
     */
    private final String[] menuLabels = new String[]{"到达", "分诊", "转诊", "处置", "收费", "影像", "病历", "预约", "随访", "咨询", "完成"};
    private final Unbinder unbinder;

    public PatientFunctionMenuDialog(@NonNull Context context) {
        super(context);
        // Binding has to come first, because setupMenu uses patientFunctionRv, which is only set
        // by the binding.
        unbinder = ButterKnife.bind(this);
        setupMenu();
    }


    /**
     * Adds the PatientInfo to the given intent and returns that same intent, so callers may use
     * either the argument or the result.
     */
    private Intent putPatientExtra(Intent intent) {

        intent.putExtra("patientInfo", buildPatientInfo());
        return intent;
    }

    @NonNull
    private PatientInfo buildPatientInfo() {
        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setAvatarUrl(avatarUrl);
        patientInfo.setPatientName(patientName);
        patientInfo.setPatientSex(patientSex2);
        patientInfo.setPatientAge(patientAge);
        patientInfo.setPatientPhone(patientPhone);
        patientInfo.setDoctorName(doctorName);
        patientInfo.setDoctorId(doctorId);
        patientInfo.setPatientId(patientId);
        patientInfo.setMedicalRecordNo(medicalRecordNo);
        patientInfo.setPatientTagList(todayRegister.getPatientTagList());
        patientInfo.setVip(vip);
        return patientInfo;
    }

    @SuppressLint("CheckResult")
    private void completeRegister() {
        BaseReqBean<String> requestBean = new BaseReqBean<>(registerId);
        // The call runs on the io scheduler, and results come back on the Android main thread so
        // the toast and dismiss touch the UI from there.
        RetrofitClient.getInstance().create(TriageApi.class)
                .completeRegister(requestBean).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<Object>>() {
                            @Override
                            public void accept(RestHttpRsp<Object> response) throws Exception {
                                if (response.isSuccess()) {
                                    //通知工作台刷新列表
                                    EventMessage.post(1001);
                                    dismiss();
                                } else {
                                    ToastUtils.showPureTextToast(response.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.errorWithTag(TAG, "completeRegister error message = " + throwable.getMessage());
                            }
                        });
    }

    private void setupMenu() {
        menuAdapter = new PatientFunctionAdapter(R.layout.item_patient_function_menu, menuItems);
        menuAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View v, int position) {
                // Ignores positions outside the current list, for example a tap that lands after
                // items were removed.
                if (position < 0 || position >= menuItems.size()) {
                    return;
                }

                PatientFunctionMenuBean menuBean = menuItems.get(position);

                // Dispatches on the tile's label text rather than its position, so the handlers
                // still match after injectLayoutPermission removes tiles.
                switch (menuBean.getName()) {
                    case "完成":
                        // The finish tile is selected when patientStatus is 3 or 6, and then only
                        // a toast is shown. Otherwise a confirmation dialog appears. Agreeing runs
                        // completeRegister, and rejecting does nothing.
                        if (menuBean.isSelected()) {
                            //已完成
                            ToastUtils.showPureTextToast("已完成");
                        } else {
                            if (!menuBean.isSelected()) {
                                //尚未录入处置，弹窗确认是否结束流程
                                new CommonTipDialog.TipBuilder()
                                        .setTitle("确认结束流程")
                                        .setContent("尚未录入处置,需要结束流程么?")
                                        .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                                            @Override
                                            public void onAgree() {
                                                //确认结束流程
                                                completeRegister();
                                            }

                                            @Override
                                            public void onReject() {

                                            }
                                        })
                                        .create(getContext())
                                        .show();
                            } else {
                                //结束流程
                                completeRegister();
                            }
                        }

                        break;
                    case "到达":
                        // The arrival tile is unselected only when patientStatus is 4. Only then
                        // does a tap send the status update.
                        if (!menuBean.isSelected()) {
                            updateArrival(menuBean, appointmentId);
                        } else {
                            ToastUtils.showPureTextToast("患者已到达");
                        }
                        break;
                    case "影像":
                        // This one Intent variable is reused by the later cases.
                        Intent intent = new Intent(getContext(), PatientImageActivity.class);
                        getContext().startActivity(putPatientExtra(intent));
                        dismiss();
                        break;
                    case "收费":
                        // Screens with their own start helpers receive the PatientInfo directly
                        // instead of through an intent extra.
                        ChargeRecordActivity.start(getContext(), buildPatientInfo());
                        dismiss();
                        break;
                    case "病历":
                        intent = new Intent(getContext(), MedicalHistoryActivity.class);
                        putPatientExtra(intent);
                        getContext().startActivity(intent);
                        dismiss();
                        break;
                    case "随访":
                        intent = new Intent(getContext(), PatientFollowUpActivity.class);
                        putPatientExtra(intent);
                        getContext().startActivity(intent);
                        dismiss();
                        break;
                    case "咨询":
                        intent = new Intent(getContext(), ConsultDetailActivity.class);
                        putPatientExtra(intent);
                        getContext().startActivity(intent);
                        dismiss();
                        break;
                    case "预约":
                        NewOrderActivity.startFromPatient(getContext(), buildPatientInfo());
                        dismiss();
                        break;
                    case "处置":
                        intent = new Intent(getContext(), DispositionListActivity.class);
                        putPatientExtra(intent);
                        getContext().startActivity(intent);
                        dismiss();
                        break;
                    case "转诊":
                        // Opens the same screen as the 分诊 case, but passes 101 here and 100 there,
                        // along with registerId.
                        PatientTriageAndReferralActivity.start(getContext(), buildPatientInfo(), 101, registerId, true);
                        dismiss();
                        break;
                    case "分诊":
                        PatientTriageAndReferralActivity.start(getContext(), buildPatientInfo(), 100, registerId, true);
                        dismiss();
                        break;
                }

            }
        });

        // Four columns mean the eleven tiles fill three rows of 4, 4 and 3.
        patientFunctionRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        patientFunctionRv.setAdapter(menuAdapter);
    }

    /**
     * Sends appointmentId with status value 1. On success it posts event 1001, marks this tile
     * selected and redraws the grid locally. A second tap then gets the already-arrived toast
     * without the record being reloaded.
     */
    private void updateArrival(PatientFunctionMenuBean menuBean, String appointmentId) {
        BaseReqBean<UpdateStatusReqBean> requestBean = new BaseReqBean<>(new UpdateStatusReqBean(appointmentId, 1));
        RetrofitClient.getInstance().create(AppointmentApi.class)
                .updateStatus(requestBean).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<Object>>() {
                            @Override
                            public void accept(RestHttpRsp<Object> response) throws Exception {
                                if (response.isSuccess()) {
                                    //通知工作台刷新列表
                                    EventMessage.post(1001);
                                    menuBean.setSelected(true);
                                    menuAdapter.notifyDataSetChanged();
                                    ToastUtils.showPureTextToast("预约已到达");
                                } else {
                                    ToastUtils.showPureTextToast("到达失败：" + response.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.errorWithTag(TAG, "getAllPatientList error message = " + throwable.getMessage());
                            }
                        });
    }

    /**
     * Appends one tile per label in menuLabels order. Each selected flag comes from the record.
     * For example, with patientStatus 3 the arrival, disposal, charge and finish tiles are
     * selected. With patientStatus 4 the arrival tile is not selected and the finish tile is not
     * either.
     */
    private void buildMenuItems(TodayRegisterRespBean respBean) {
        int patientStatus = respBean.getPatientStatus();
        int isReferral = respBean.getIsReferral();

        //到达
        menuItems.add(new PatientFunctionMenuBean(menuLabels[0], patientStatus != 4));
        //分诊
        menuItems.add(new PatientFunctionMenuBean(menuLabels[1], !TextUtils.isEmpty(respBean.getDoctorName())));
        //转诊
        menuItems.add(new PatientFunctionMenuBean(menuLabels[2], isReferral == 1));
        //处置
        menuItems.add(new PatientFunctionMenuBean(menuLabels[3], patientStatus == 3 || patientStatus == 5));
        //收费
        menuItems.add(new PatientFunctionMenuBean(menuLabels[4], patientStatus == 3));
        //影像
        menuItems.add(new PatientFunctionMenuBean(menuLabels[5], TextUtils.equals(respBean.getImageStatus(), "1")));
        //病历
        menuItems.add(new PatientFunctionMenuBean(menuLabels[6], respBean.getMedicalRecordStatus() == 2));
        //预约
        menuItems.add(new PatientFunctionMenuBean(menuLabels[7], !TextUtils.isEmpty(respBean.getAppointmentId())));
        //随访
        menuItems.add(new PatientFunctionMenuBean(menuLabels[8], respBean.getFollowUpStatus() == 1));
        //咨询
        menuItems.add(new PatientFunctionMenuBean(menuLabels[9], (respBean.getConsultantId() != null)));
        //结束
        menuItems.add(new PatientFunctionMenuBean(menuLabels[10], patientStatus == 3 || patientStatus == 6));

        // The grid is refreshed after the tiles are appended, so the adapter sees all eleven.
        showAsync(findDialogInfo(getClass().getName()));
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Public entry point that fills the header from the record, builds the tiles and shows the
     * dialog. Every field read by buildPatientInfo is assigned here first.
     */
    public void bindPatient(TodayRegisterRespBean bean) {
        this.todayRegister = bean;
        this.patientSex = ClinicDisplayUtils.getGenderText(bean.getSex());
        this.patientSex2 = bean.getSex();
        this.patientAge = bean.getAge();
        this.patientPhone = bean.getPhone();
        this.patientStatusText = ClinicDisplayUtils.getVisitStatusText(bean.getPatientStatus());
        this.patientName = bean.getPatientName();
        this.avatarUrl = bean.getPatientPhotoUrl();
        this.doctorName = bean.getDoctorName();
        this.doctorId = bean.getDoctorId();
        this.patientId = bean.getPatientId();
        this.registerId = bean.getRegisterId();
        this.appointmentId = bean.getAppointmentId();
        this.medicalRecordNo = bean.getMedicalRecordNo();
        this.vip = bean.isBindMember();

        patientNameTv.setText(patientName);
        patientNameSex.setText(patientSex);
        // A negative age hides the age view, so -1 shows nothing. Zero is shown as "0".
        if (patientAge < 0) {
            patientNameAge.setVisibility(View.GONE);
        } else {
            patientNameAge.setVisibility(View.VISIBLE);
            patientNameAge.setText(String.valueOf(patientAge));
        }
        patientNamePhone.setText(patientPhone);
        patientStateTv.setText(patientStatusText);

        buildMenuItems(bean);

        show();
    }

    /**
     * Together with getWidth and getGravity, this makes the dialog full width, as tall as its
     * content, and anchored to the bottom of the screen.
     */
    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_patient_function_menu_layout;
    }

    @OnClick({R.id.close_menu})
    public void onClick(View v) {
        if (v.getId() == R.id.close_menu) {
            dismiss();
        }
    }

    @Override
    protected boolean shouldDeferLoad() {
        return true;
    }

    /**
     * Removes every tile whose label appears in removeMenuNames, which must be non-null. Only
     * tiles already built are affected, so calling this before bindPatient removes nothing. The
     * adapter is not notified here.
     */
    public void injectLayoutPermission(List<String> removeMenuNames) {
        if (menuItems == null) {
            return;
        }

        //去掉menuItems里的指定Item
        Iterator<PatientFunctionMenuBean> iterator = menuItems.iterator();
        // Iterator.remove is used so that removing during the loop does not throw
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (removeMenuNames.contains(iterator.next().getName())) {
                iterator.remove();
            }
        }
    }

    @Override
    protected boolean shouldDeferShow() {
        return true;
    }

}

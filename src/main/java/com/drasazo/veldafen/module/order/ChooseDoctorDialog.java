/*
 * Shows a dialog anchored to the top of the screen that lists the clinic's doctors as wrapping
 * chips, lets the user pick several, and passes the picks to a listener. showWithSelection stores
 * the preselected person ids and then shows the dialog. initListener finds the views, builds the
 * adapter over the shared doctors list, wires the buttons and starts the network load, whose
 * callback fills that list and marks the preselected entries. Item clicks, reset and confirm all
 * change the selected flags in the same list.
 */
package com.drasazo.veldafen.module.order;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ChooseDoctorAdapter;
import com.drasazo.veldafen.base.BaseDialogFragment;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.StaffInfoReqBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.AppointmentApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChooseDoctorDialog extends BaseDialogFragment {
    private static final String TAG = "ChooseDoctorDialog";

    /**
     * The adapter is built over this list itself, so changes here show up in it; only a non-empty
     * load result fills it.
     */
    private final List<StaffInfoRespBean> doctors = new ArrayList<>();
    /**
     * Only showWithSelection sets this, and the load callback reads its length.
     */
    private int[] selectedIds;

    RecyclerView doctorList;
    Button resetButton;
    Button confirmButton;

    private ChooseDoctorAdapter adapter;
    private DoctorSelectListener listener;

    /**
     * Builds a JSON staff query for position "1" and department "-1" in the user's clinic, sends
     * it on the io scheduler and handles the reply on the main thread. Nothing is requested when
     * no user info is stored.
     */
    @SuppressLint("CheckResult")
    private void loadDoctorList() {
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo == null) return;

        StaffInfoReqBean data = new StaffInfoReqBean();
        data.setPositionId("1");
        data.setClinicId(userInfo.getClinicId());
        data.setDepartmentId("-1");

        BaseReqBean<StaffInfoReqBean> requestBean = new BaseReqBean<>(data);

        String jsonRequestBody = new Gson().toJson(requestBean);
        RequestBody requestMessageBody = RequestBody.Companion.create(jsonRequestBody,
                MediaType.parse("application/json; charset=utf-8"));

        // bindToLifecycle ties the subscription to the dialog's lifecycle, so the reply is not
        // handled after the dialog is gone.
        RetrofitClient.getInstance()
                .create(AppointmentApi.class)
                .findStaffByCondition(requestMessageBody)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<StaffInfoRespBean>>>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void accept(RestHttpRsp<List<StaffInfoRespBean>> rsp) throws Exception {
                        if (rsp.isSuccess()) {
                            List<StaffInfoRespBean> responseBean = rsp.getData();
                            // A failed or empty reply leaves the current list and adapter as they
                            // are.
                            if (!ListUtils.isEmpty(responseBean)) {
                                doctors.clear();
                                StaffInfoRespBean allItem = new StaffInfoRespBean();
                                allItem.setDoctorTag(1);
                                allItem.setPersonName("全部医生");

                                StaffInfoRespBean noneItem = new StaffInfoRespBean();
                                noneItem.setDoctorTag(2);
                                noneItem.setPersonId(-1);
                                noneItem.setPersonName("未指定医生");
                                // Both synthetic entries are inserted at index 0 in turn, so the
                                // final order is all-doctors, then unspecified, then the fetched
                                // staff.
                                responseBean.add(0, noneItem);

                                responseBean.add(0, allItem);

                                // An empty preselection selects only all-doctors. Otherwise each
                                // id is matched against every entry: for example, ids {-1, 7}
                                // select the unspecified entry and any staff member whose person
                                // id is 7.
                                if (selectedIds.length == 0) {
                                    allItem.setSelected(true);
                                } else {
                                    for (int selectedId : selectedIds) {
                                        for (StaffInfoRespBean item : responseBean) {
                                            if (item.getPersonId() == selectedId) {
                                                item.setSelected(true);
                                            }
                                        }
                                    }
                                }


                                doctors.addAll(responseBean);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.errorWithTag(TAG, "getDoctorList error message = " + throwable.getMessage());

                    }
                });

    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupRecyclerView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // Caps the list height at half the screen width; a 1080 px wide screen gives at
                // most 540 px, so a long doctor list cannot make the dialog taller than that.
                int shortHeight = UiUtil.getScreenWidth(ChooseDoctorDialog.this.getContext()) / 2;
                super.setMeasuredDimension(childrenBounds, wSpec,
                        View.MeasureSpec.makeMeasureSpec(shortHeight, View.MeasureSpec.AT_MOST));
            }
        };
        // Row direction with wrapping lays the chips out left to right and starts a new line when
        // a row is full.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);

        doctorList.setLayoutManager(layoutManager);
        adapter = new ChooseDoctorAdapter(R.layout.item_choose_doctor, doctors);
        adapter.setOnItemClickListener((a, v, pos) -> onItemClick(a, v, pos));
        doctorList.setAdapter(adapter);
    }

    /**
     * Toggles the tapped entry, then keeps all-doctors exclusive. Selecting all-doctors clears
     * every other entry, and toggling any other entry either way clears all-doctors. For example,
     * with all-doctors selected, tapping a staff entry leaves only that staff entry selected,
     * while deselecting all-doctors changes nothing else.
     */
    private void onItemClick(BaseQuickAdapter a, View v, int pos) {
        if (pos < 0 || pos >= doctors.size()) return;
        StaffInfoRespBean doctor = doctors.get(pos);
        doctor.setSelected(!doctor.isSelected());
        // 全部的标签数值为1 未指定医生数值为2
        if (doctor.getDoctorTag() == 1) {
            if (doctor.isSelected()) {
                for (StaffInfoRespBean item : doctors) {
                    if (item.getDoctorTag() != 1) {
                        item.setSelected(false);
                    }
                }
            }
        } else {
            for (StaffInfoRespBean item : doctors) {
                if (item.getDoctorTag() == 1) {
                    item.setSelected(false);
                    // Only the first tag-1 entry is cleared, and the load adds exactly one such
                    // entry.
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears every flag, all-doctors included, so confirming right after a reset reports an empty
     * list.
     */
    private void onResetClick(View view) {
        for (StaffInfoRespBean item : doctors) {
            item.setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Dismisses first, then collects the flagged entries in list order. The synthetic entries are
     * passed on as they are, so the listener tells them apart by doctor tag 1 or 2.
     */
    private void onConfirmClick(View view) {
        dismiss();

        List<StaffInfoRespBean> result = new ArrayList<>();
        for (StaffInfoRespBean item : doctors) {
            if (item.isSelected()) {
                result.add(item);
            }
        }

        if (listener != null) {
            listener.onDoctorsSelected(result);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindClickListeners() {
        resetButton.setOnClickListener(this::onResetClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    public void setOnDoctorSelectListener(DoctorSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showWithSelection(FragmentManager fragmentManager, String tag, int[] selectedIds) {
        this.selectedIds = selectedIds;
        show(fragmentManager, tag);
    }

    @Override
    protected void initData() {
        // Sets white status and navigation bars, with dark status-bar icons, for this dialog.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.global_white)
                .statusBarColor(R.color.global_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initListener() {
        // The views are found before setupRecyclerView, which needs doctorList. The load runs last
        // because its callback notifies the adapter built there.
        super.initListener();
        doctorList = (RecyclerView) rootView.findViewById(R.id.doctor_list_flex_layout);
        resetButton = (Button) rootView.findViewById(R.id.reset_doctor_btn);
        confirmButton = (Button) rootView.findViewById(R.id.choose_doctor_btn);
        setupRecyclerView();
        bindClickListeners();
        loadDoctorList();

    }

    public interface DoctorSelectListener {
        void onDoctorsSelected(List<StaffInfoRespBean> doctors);
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopAnimation);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full width at the top
        // and is as tall as its content.
        window.setLayout(-1, -2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_doctor_layout;
    }
}

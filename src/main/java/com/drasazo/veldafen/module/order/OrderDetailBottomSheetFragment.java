/*
 * Loads one appointment's details and shows them in a bottom sheet that is two thirds of the
 * screen tall. showDialog stores the query string and shows the dialog, and onCreateView binds the
 * views and calls loadOrderDetail. That method fetches the medical setting types, then the
 * appointment detail, and fills the info bars on the main thread. The four buttons dismiss the
 * sheet and pass either the order id or the query string to the OrderDetailActionListener set by
 * the caller. The PageView methods disable, hide or show views by id, and the page hooks hand this
 * class's PageInfo to PageNavigator in onViewCreated and onResume.
 */
package com.drasazo.veldafen.module.order;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MedicalSettingTypeReqBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeRespBean;
import com.drasazo.veldafen.bean.OrderDetailRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

import app.constants.ClinicDisplayUtils;

import com.drasazo.veldafen.permission.PageInfo;
import com.drasazo.veldafen.permission.PageNavigator;
import com.drasazo.veldafen.permission.PageRegistry;
import com.drasazo.veldafen.permission.PageRouter;
import com.drasazo.veldafen.permission.PageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class OrderDetailBottomSheetFragment extends BottomSheetDialogFragment implements PageView {
    private static final String TAG = "ClinicListBottomSheetFragment";

    @BindView(R.id.close_order_detail)
    ImageView closeOrderDetail;
    @BindView(R.id.order_detail_patient_name)
    CommonStableInfoBar orderDetailPatientName;
    @BindView(R.id.order_detail_patient_phone)
    CommonStableInfoBar orderDetailPatientPhone;
    @BindView(R.id.order_detail_patient_sex)
    CommonStableInfoBar orderDetailPatientSex;
    @BindView(R.id.order_detail_patient_age)
    CommonStableInfoBar orderDetailPatientAge;
    @BindView(R.id.order_detail_patient_order_type)
    CommonStableInfoBar orderDetailPatientOrderType;
    @BindView(R.id.order_detail_patient_order_time)
    CommonStableInfoBar orderDetailPatientOrderTime;
    @BindView(R.id.order_detail_patient_order_project)
    CommonStableInfoBar orderDetailPatientOrderProject;
    @BindView(R.id.order_detail_patient_remark)
    CommonStableInfoBar orderDetailPatientRemark;
    @BindView(R.id.cancel_order_tv)
    TextView cancelOrderTv;
    @BindView(R.id.arrived_tv)
    TextView arrivedTv;
    @BindView(R.id.update_tv)
    TextView updateTv;
    @BindView(R.id.bottom_bar)
    RelativeLayout mBottomBarRl;

    private Unbinder unbinder;
    /**
     * Raw string given to showDialog. It is inserted into the detail request body and passed back
     * unchanged through onUpdate, so it must be set before onCreateView starts the load.
     */
    private String queryData;
    /**
     * Filled from the detail response, so arrived or cancel clicks made before the response
     * arrives pass the field's default null.
     */
    private String orderId;

    /**
     * This field and the ones below are overwritten from each successful detail response.
     */
    private String appointmentTime;
    private String projectNames;
    private String patientId;
    private String patientName;
    private String departmentId;
    private String departmentName;
    private int doctorId;

    private String doctorName;
    private int duration;
    private String medicalType;
    private String remark;
    /**
     * Lookup table for updateOrderType. It is replaced only when the types request succeeds with a
     * non-empty list; otherwise it keeps its earlier contents, which start empty.
     */
    private List<MedicalSettingTypeRespBean> medicalSettingTypes = new ArrayList<>();

    /**
     * May be null; every click branch checks it before calling.
     */
    private OrderDetailActionListener listener;

    /**
     * Scans every setting type and matches codeId against medicalType with TextUtils.equals. The
     * loop does not break, so the last match wins, and no match leaves the bar showing an empty
     * string.
     */
    private void updateOrderType() {
        String medicalSettingName = "";
        for (MedicalSettingTypeRespBean medicalSettingType : medicalSettingTypes) {
            if (TextUtils.equals(medicalSettingType.getCodeId(), medicalType)) {
                medicalSettingName = medicalSettingType.getMedicalSettingName();
            }
        }

        orderDetailPatientOrderType.setStableText(medicalSettingName);
    }

    /**
     * The types request runs first, and flatMap always chains into the detail request whether or
     * not it succeeded, so a failed types call still shows the details with a blank order type.
     * Both requests run on the io scheduler and the subscriber runs on the main thread, since it
     * touches views. An error from either request goes to the error consumer.
     */
    private void loadOrderDetail() {
        AppointmentApi service = RetrofitClient.getInstance().create(AppointmentApi.class);
        // The body is a BaseReqBean wrapping a MedicalSettingTypeReqBean built from a fixed type
        // string and the current user's corp id, serialized to JSON by Gson.
        service.findMedicalSettingTypes(RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(new MedicalSettingTypeReqBean("\u5c31\u8bca\u7c7b\u578b", UserInfoManager.getInstance().getCorpId()))), MediaType.parse("application/json; charset=utf-8")))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        if (!ListUtils.isEmpty(response.getData())) {
                            medicalSettingTypes.clear();
                            medicalSettingTypes.addAll(response.getData());
                        }
                    }

                    // queryData is placed verbatim between quotes, e.g. "abc" gives
                    // {"data":"abc"}; the fixed locale keeps the formatting independent of the
                    // device settings.
                    String data = String.format(Locale.CHINA, "{\"data\":\"%s\"}", queryData);

                    RequestBody requestBody = RequestBody.Companion.create(data, MediaType.parse("application/json; charset=utf-8"));
                    return RetrofitClient.getInstance().create(AppointmentApi.class).getAppointmentDetail(requestBody);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<OrderDetailRespBean>>() {
                          @Override
                          public void accept(RestHttpRsp<OrderDetailRespBean> restHttpRsp) throws Exception {
                              if (restHttpRsp.isSuccess()) {
                                  OrderDetailRespBean orderDetailRespBean = restHttpRsp.getData();
                                  // Only status 0 makes the action bar visible; any other status
                                  // leaves it as the layout set it.
                                  if (orderDetailRespBean.getStatus() == 0) {
                                      mBottomBarRl.setVisibility(View.VISIBLE);
                                  }
                                  patientId = orderDetailRespBean.getPatientId();
                                  patientName = orderDetailRespBean.getPatientName();
                                  doctorId = orderDetailRespBean.getDoctorId();
                                  doctorName = orderDetailRespBean.getDoctorName();
                                  appointmentTime = orderDetailRespBean.getAppointmentTime();
                                  orderId = orderDetailRespBean.getId();
                                  duration = orderDetailRespBean.getDuration();
                                  departmentId = orderDetailRespBean.getDepartmentId();
                                  departmentName = orderDetailRespBean.getDepartmentName();
                                  medicalType = orderDetailRespBean.getMedicalType();
                                  remark = orderDetailRespBean.getRemark();

                                  // 业务数据填充
                                  orderDetailPatientName.setStableText(patientName);
                                  orderDetailPatientPhone.setStableText(orderDetailRespBean.getPhone());
                                  orderDetailPatientSex.setStableText(ClinicDisplayUtils.getGenderText(orderDetailRespBean.getSex()));
                                  // The age is shown only when it is non-null and non-negative:
                                  // null or -1 give an empty bar, and 0 gives "0".
                                  orderDetailPatientAge.setStableText(orderDetailRespBean.getAge() != null && orderDetailRespBean.getAge() >= 0 ? String.valueOf(orderDetailRespBean.getAge()) : "");
                                  // Must come after medicalType is assigned above, because it
                                  // reads that field; the type list is already loaded because
                                  // flatMap ran the types request first.
                                  updateOrderType();
                                  orderDetailPatientOrderTime.setStableText(appointmentTime);

                                  List<OrderDetailRespBean.ProjectsDTO> projects = orderDetailRespBean.getProjects();

                                  // Names are joined with a trailing space, e.g. ["A","B"] gives
                                  // "A B ". A null or empty list leaves the project bar and
                                  // projectNames unchanged.
                                  if (!ListUtils.isEmpty(projects)) {
                                      StringBuilder projectNamesBuilder = new StringBuilder();
                                      for (OrderDetailRespBean.ProjectsDTO project : projects) {
                                          projectNamesBuilder.append(project.getName());
                                          projectNamesBuilder.append(" ");
                                      }
                                      projectNames = projectNamesBuilder.toString();
                                      orderDetailPatientOrderProject.setStableText(projectNames);
                                  }

                                  orderDetailPatientRemark.setStableText(orderDetailRespBean.getRemark());
                              }
                          }
                      }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, so the sheet stays open showing whatever it
                        // already held.
                        LogUtils.debugWithTag(TAG, "getAppointmentDetail error message = " + throwable.getMessage());
                    }
                });
    }

    /**
     * Integer division rounds the removed third down, e.g. 1920 px gives 1920 - 640 = 1280 and
     * 2400 px gives 1600.
     */
    protected int getSheetHeight() {
        return getResources().getDisplayMetrics().heightPixels
                - getResources().getDisplayMetrics().heightPixels / 3;
    }

    /**
     * Callers use this instead of show() so that queryData is set before onCreateView triggers the
     * load. The simple class name is the fragment tag.
     */
    public void showDialog(FragmentManager fm, String data) {
        this.queryData = data;
        this.show(fm, getClass().getSimpleName());
    }

    /**
     * Each id is looked up under the fragment's root view and ids that are not found are skipped.
     * If the root view is null, the loop stops at once and nothing changes. The three methods
     * below follow the same pattern.
     */
    @Override
    public void disableViews(List<Integer> ids) {
        if (ListUtils.isEmpty(ids)) {
            return;
        }

        for (Integer id : ids) {
            if (getView() != null) {
                View view = getView().findViewById(id);
                if (view != null) {
                    view.setEnabled(false);
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void setClickListeners(List<Integer> ids) {
        if (ListUtils.isEmpty(ids)) {
            return;
        }

        for (Integer id : ids) {
            if (getView() != null) {
                View view = getView().findViewById(id);
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtils.showPureTextToast(getString(R.string.operate_have_no_permission));
                        }
                    });
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void hideViews(List<Integer> ids) {
        if (ListUtils.isEmpty(ids)) {
            return;
        }

        for (Integer id : ids) {
            if (getView() != null) {
                View view = getView().findViewById(id);
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void showViews(List<Integer> ids) {
        if (ListUtils.isEmpty(ids)) {
            return;
        }

        for (Integer id : ids) {
            if (getView() != null) {
                View view = getView().findViewById(id);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                break;
            }
        }
    }

    /**
     * Every branch dismisses the sheet before notifying the listener. Arrived and cancel pass the
     * order id from the response, update passes the original query string, and close only
     * dismisses.
     */
    @OnClick({R.id.arrived_tv, R.id.cancel_order_tv, R.id.close_order_detail, R.id.update_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrived_tv:
                dismiss();
                if (listener != null) {
                    listener.onArrived(orderId);
                }
                break;
            case R.id.cancel_order_tv:
                dismiss();
                if (listener != null) {
                    listener.onCancel(orderId);
                }
                break;
            case R.id.close_order_detail:
                dismiss();
                break;
            case R.id.update_tv:
                dismiss();
                if (listener != null) {
                    listener.onUpdate(queryData);
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.order_detail_bottom_sheet_fragment_layout, container, false);

        // Binding must happen before loadOrderDetail, because its subscriber writes to the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);

        // The load starts each time the view is created, so a recreated view fetches the data
        // again.
        loadOrderDetail();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so this hidePage call comes after the showPage call
        // there each time the sheet resumes.
        hidePage(getPageInfo(getPageKey()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart. design_bottom_sheet is the Material
        // container holding the inflated layout, and clearing its background lets the layout's own
        // background show.
        Window window = getDialog().getWindow();
        View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The same container is found again through the dialog delegate. The cast relies on
        // onCreateDialog returning a BottomSheetDialog, and the null check guards only this second
        // lookup.
        FrameLayout bottomSheet2 = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet2 != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet2.getLayoutParams();
            layoutParams.height = getSheetHeight();
            //设置BottomSheet的高度
            bottomSheet2.setLayoutParams(layoutParams);
            //获取BottomSheetBehavior
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet2);
            //设置初始高度
            bottomSheetBehavior.setPeekHeight(getSheetHeight());
            // Setting the peek height equal to the sheet height and expanding it makes the sheet
            // open at its full height instead of a partial peek.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // 点击外部可关闭
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Page setup starts here, once the view and its bound fields exist.
        showPage(getPageInfo(getPageKey()));
    }

    @Override
    public void goneViews(List<Integer> ids) {
        if (ListUtils.isEmpty(ids)) {
            return;
        }

        for (Integer id : ids) {
            if (getView() != null) {
                View view = getView().findViewById(id);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            } else {
                break;
            }
        }
    }

    /**
     * The listener is held in a plain field, so the caller sets it after creating the fragment.
     */
    public void setListener(OrderDetailActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fire after the sheet has been dismissed.
     */
    public interface OrderDetailActionListener {

        void onCancel(String orderId);

        void onArrived(String orderId);

        void onUpdate(String queryData);
    }

    @Override
    public void showPage(PageInfo page) {
        showPageNow(page);
    }

    @Override
    public void hidePage(PageInfo page) {
        hidePageNow(page);
    }

    @Override
    public PageInfo getPageInfo(String key) {
        // The key is the full class name from getPageKey.
        return PageRegistry.getPageInfoMap().get(key);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog on the fragment's context; onStart depends on this exact type.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public String getPageKey() {
        return getClass().getName();
    }

    @Override
    public void showPageNow(PageInfo page) {
        // Passes this fragment as the PageView that PageNavigator acts on.
        PageNavigator.showPage(this, page);
    }

    @Override
    public PageRouter getPageManager() {
        return PageRegistry.getPageManager();
    }

    @Override
    public void hidePageNow(PageInfo page) {
        // Same delegation as showPageNow, for hiding.
        PageNavigator.hidePage(this, page);
    }
}

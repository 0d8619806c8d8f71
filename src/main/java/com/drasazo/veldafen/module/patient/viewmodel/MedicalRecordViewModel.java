/*
 * Loads a patient's consultation history page by page and lets the user cancel an appointment,
 * optionally telling the patient by SMS. initFromIntent sets the patient whose id every page
 * request of listScene reads, and each result row becomes a ConsultationItemViewModel holding this
 * view model. A row's more button calls requestCancelOrder, which stores orderInfo and fires
 * cancelOrderEvent; the screen then shows getCancelOrderInfo and calls cancelOrder. A successful
 * cancel refreshes the list and, when asked, calls sendSms, whose response is stored and posted
 * through smsEvent.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.CancelOrderReqBean;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.HistoricalConsultationReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.SendOrderSmsReqBean;
import com.drasazo.veldafen.bean.SendSmsRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.SmsApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 患者就诊记录（预约、病历、处置、收费、随访），分页加载；可取消未到店的预约并给患者发取消短信
 */
@HiltViewModel
public class MedicalRecordViewModel extends BaseViewModel {
    private static final String TAG = "MedicalRecordViewModel";
    /**
     * The same number goes to the adapter and into each request's page, so the adapter's paging
     * and the server's pages agree only while both use it.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Both POST bodies, the cancel and the SMS request, are Gson JSON sent with this media type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /** Appointment states that may still be cancelled (confirmed, unconfirmed). */
    private static final int CONFIRMED = 0;
    private static final int UNCONFIRMED = 4;
    /** SendOrderSmsReqBean type of an appointment-cancelled SMS. */
    private static final int SMS_TYPE_CANCEL = 2;

    /** The screen's state: the list's loading status, bound to the layout. */
    public static final class State {
        /**
         * Holds the base view model's loading state event itself, so loading status set through
         * getEvents reaches the bound layout.
         */
        private final MutableLiveData<Integer> pagerState;

        State(MutableLiveData<Integer> pagerState) {
            this.pagerState = pagerState;
        }

        public MutableLiveData<Integer> getPagerState() {
            return pagerState;
        }
    }

    private final Repository repository;
    // 75 is the data binding variable id of the item layout
    private final ItemBinding<ConsultationItemViewModel> itemBinding = ItemBinding.of(75, R.layout.medical_record_item);
    private final PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();
    /**
     * Carries the HistoricalConsultation chosen for cancelling; as a single event it is delivered
     * once per setValue.
     */
    private final SingleLiveEvent<Object> cancelOrderEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> smsEvent = new SingleLiveEvent<>();
    /**
     * Field initializers run after the superclass constructor, so getEvents is already usable
     * here.
     */
    private final State state = new State(getEvents().getLoadingStateEvent());
    /**
     * Starts as an empty PatientInfo rather than null, so the page request and the SMS builder can
     * read it before initFromIntent has run.
     */
    private PatientInfo patient = new PatientInfo();
    /**
     * Set only by requestCancelOrder once its checks pass; null until then.
     */
    private HistoricalConsultation orderInfo;
    /**
     * The last SMS request sent and the last successful response, kept for the screen to read
     * back.
     */
    private SendOrderSmsReqBean sendSmsReqBean;
    private SendSmsRespBean smsSignInfo;

    private final RefreshPagingAdapter<MedicalRecordViewModel, ConsultationItemViewModel, HistoricalConsultation> listScene =
            new RefreshPagingAdapter<MedicalRecordViewModel, ConsultationItemViewModel, HistoricalConsultation>(this, PAGE_SIZE, true, null) {
                @Override
                public ConsultationItemViewModel convertItem(MedicalRecordViewModel viewModel, HistoricalConsultation data) {
                    // Each row gets this view model so its more button can reach
                    // requestCancelOrder.
                    return new ConsultationItemViewModel(viewModel, data);
                }

                @Override
                public Observable<RestHttpRsp<List<HistoricalConsultation>>> getDataList() {
                    // Built afresh for every page, reading patient and the adapter's current page
                    // at call time, so a patient set by initFromIntent before the first load is
                    // the one queried.
                    BaseReqBean<HistoricalConsultationReqBean> reqBean = new BaseReqBean<>(
                            new HistoricalConsultationReqBean(patient.getPatientId(), null),
                            new BaseReqBean.Page(getCurPage(), PAGE_SIZE));
                    return repository.getHttpDataSource().createApi(VeldafenApiService.class).findHistoricalConsultations(reqBean);
                }
            };

    @Inject
    public MedicalRecordViewModel(Repository repository) {
        this.repository = repository;
    }

    public void initFromIntent(Intent intent) {
        PatientInfo info = intent.getParcelableExtra("patientInfo");
        // A missing extra keeps the previous patient and header untouched.
        if (info != null) {
            patient = info;
            patientInfoViewModel.load(info);
        }
    }

    public RefreshPagingAdapter<MedicalRecordViewModel, ConsultationItemViewModel, HistoricalConsultation> getListScene() {
        return listScene;
    }

    public ItemBinding<ConsultationItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public PatientInfoViewModel getPatientInfo() {
        return patientInfoViewModel;
    }

    public PatientInfo getPatient() {
        return patient;
    }

    public State getState() {
        return state;
    }

    public SingleLiveEvent<Object> getCancelOrderEvent() {
        return cancelOrderEvent;
    }

    public SingleLiveEvent<Object> getSmsEvent() {
        return smsEvent;
    }

    public SendSmsRespBean getSmsSignInfo() {
        return smsSignInfo;
    }

    public SendOrderSmsReqBean getSendSmsReqBean() {
        return sendSmsReqBean;
    }

    public HistoricalConsultation getOrderInfo() {
        return orderInfo;
    }

    public int getOrderType() {
        return 0;
    }

    /**
     * The appointment time the cancel dialog shows.
     */
    public String getCancelOrderInfo() {
        // No appointment has been chosen yet, so the dialog gets empty text.
        if (orderInfo == null) {
            return "";
        }
        // With date D, start S and end E this gives "D S-E"; with no end time it is "D S", without
        // a trailing dash.
        return orderInfo.getAppointmentDate() + " " + orderInfo.getAppointmentTimeStart()
                + (TextUtils.isEmpty(orderInfo.getAppointmentTimeEnd()) ? "" : "-" + orderInfo.getAppointmentTimeEnd());
    }

    /**
     * From an item's more button: only a confirmed or unconfirmed appointment can be cancelled.
     */
    void requestCancelOrder(ConsultationItemViewModel item) {
        HistoricalConsultation consultation = item.getConsultation();
        Integer status = consultation.getRegisterStatus();
        // The appointment id must be present and the status must be 0 or 4; status 1, or a null
        // status, only shows the toast and leaves orderInfo and the event untouched. The null
        // check comes first because the comparisons unbox status.
        if (TextUtils.isEmpty(consultation.getAppointmentId()) || status == null || (status != CONFIRMED && status != UNCONFIRMED)) {
            ToastUtils.showPureTextToast("该预约不能取消");
            return;
        }
        // Stored before the event fires so the dialog's getCancelOrderInfo, and cancelOrder later,
        // see this appointment.
        orderInfo = consultation;
        cancelOrderEvent.setValue(consultation);
    }

    /**
     * Cancels the appointment with the reason; with sendSms the patient is then told by SMS.
     */
    public void cancelOrder(HistoricalConsultation order, String patientId, String reason, Boolean sendSms, int type) {
        // A null order is ignored with no request and no message.
        if (order == null) {
            return;
        }
        CancelOrderReqBean reqBean = new CancelOrderReqBean(order.getAppointmentId(), patientId, type, reason, false);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(reqBean)), JSON);
        addDisposable(repository.getHttpDataSource().createApi(AppointmentApi.class)
                .cancelAppointment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A rejected cancel shows the server's message; the list is not refreshed and
                    // no SMS goes out.
                    if (!rsp.isSuccess()) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        return;
                    }
                    ToastUtils.showPureTextToast("取消预约成功");
                    listScene.refreshData(null);
                    // Boolean.TRUE.equals treats a null sendSms as false.
                    if (Boolean.TRUE.equals(sendSms)) {
                        SendOrderSmsReqBean smsReqBean = new SendOrderSmsReqBean();
                        smsReqBean.setType(SMS_TYPE_CANCEL);
                        smsReqBean.setPatientId(patientId);
                        // Patient name and record number come from the screen's patient, while
                        // doctor and time come from the cancelled order.
                        smsReqBean.setPatientName(patient.getPatientName());
                        smsReqBean.setDoctorName(order.getDoctorName());
                        // Unlike getCancelOrderInfo, the SMS time carries only the date and start
                        // time.
                        smsReqBean.setAppointmentTime(order.getAppointmentDate() + " " + order.getAppointmentTimeStart());
                        smsReqBean.setMedicalRecordNo(patient.getMedicalRecordNo());
                        smsReqBean.setConfirmMYSign(false);
                        sendSms(smsReqBean);
                    }
                }, throwable -> {
                    // Network or parsing errors end here; nothing is refreshed and no SMS is sent.
                    ToastUtils.showPureTextToast("取消预约失败");
                    LogUtils.errorWithTag(TAG, "cancelAppointment error message = " + throwable.getMessage());
                }));
    }

    public void sendSms(SendOrderSmsReqBean reqBean) {
        // Stored before the request so getSendSmsReqBean returns it even when sending fails.
        sendSmsReqBean = reqBean;
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(reqBean)), JSON);
        addDisposable(repository.getHttpDataSource().createApi(SmsApi.class)
                .sendOrderSms(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        // A success with no data still posts an empty SendSmsRespBean, so
                        // observers of smsEvent never receive null.
                        smsSignInfo = rsp.getData() != null ? rsp.getData() : new SendSmsRespBean();
                        smsEvent.setValue(smsSignInfo);
                    } else {
                        // A rejected send only shows the message; smsSignInfo keeps its earlier
                        // value.
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.showPureTextToast("发送短信失败");
                    LogUtils.errorWithTag(TAG, "sendOrderSms error message = " + throwable.getMessage());
                }));
    }
}

/*
 * Backs the patient reception screen. handleIntent must run first: it loads the patient,
 * registerId and the registered doctor as the default receiver, and may list all doctors. It also
 * asks findPlayVoice whether the current user has a consulting room, which decides whether the
 * room fields show. The screen reports the chosen doctor, department and room through the setters.
 * firstCommand only receives, while secondCommand calls the number first and receives only if that
 * succeeds. A successful reception finishes with the receiving doctor's name as the result.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.FindPersonWithKeysReqBean;
import com.drasazo.veldafen.bean.FindPersonWithKeysRespBean;
import com.drasazo.veldafen.bean.FindPlayVoiceReqBean;
import com.drasazo.veldafen.bean.FindPlayVoiceRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.TriageApi;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 接诊：选择接诊医生（及叫号的科室、诊室），first 仅接诊，second 叫号并接诊
 */
@HiltViewModel
public class PatientReceiveViewModel extends BaseViewModel {
    private final Repository repository;
    private final PatientInfoViewModel patientInfo = new PatientInfoViewModel();
    private final MutableLiveData<FindPlayVoiceRespBean> receiveLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<FindPersonWithKeysRespBean>> personListData = new MutableLiveData<>();
    private final ObservableField<String> searchText = new ObservableField<>();
    private final ObservableField<Boolean> roomVisibleField = new ObservableField<>(false);
    private final BindingCommand<View> firstCommand = new BindingCommand<>(v -> receive(false));
    private final BindingCommand<View> secondCommand = new BindingCommand<>(v -> receive(true));
    private PatientInfo info;
    private String registerId;
    private String defaultPersonId;
    private String personId;
    private String receivePersonId;
    private String receivePersonName;
    private String departmentName;
    private String roomName;
    /**
     * Set while a reception request is in flight so repeated taps send nothing; both result
     * handlers clear it.
     */
    private boolean receiving;

    @Inject
    public PatientReceiveViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * Extras: patientInfo, registerId, doctorId and doctorName (the registered doctor, preselected), selectDoctor
     * (whether another doctor may be chosen; if not, the registered doctor receives).
     */
    public void handleIntent(Intent intent) {
        info = intent.getParcelableExtra("patientInfo");
        if (info != null) {
            patientInfo.load(info);
        }
        registerId = intent.getStringExtra("registerId");
        defaultPersonId = intent.getStringExtra("doctorId");
        // The registered doctor receives unless the screen sets another one through
        // setReceivePersonId.
        receivePersonId = defaultPersonId;
        receivePersonName = intent.getStringExtra("doctorName");
        if (intent.getBooleanExtra("selectDoctor", false)) {
            // An empty search lists the doctors at once, but only when choosing another doctor is
            // allowed.
            searchPerson("");
        }
        // The current user's person id; the answer decides whether the room fields show.
        Integer userId = UserInfoManager.getInstance().getPersonId();
        addSubscribe(repository.getHttpDataSource().getService(TriageApi.class)
                .findPlayVoice(new BaseReqBean<>(new FindPlayVoiceReqBean(userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlayVoiceLoaded, this::onError));
    }

    private void onPlayVoiceLoaded(RestHttpRsp<FindPlayVoiceRespBean> rsp) {
        if (rsp.isSuccess() && rsp.getData() != null) {
            // Sets the room visibility and posts the whole answer. On failure the server message
            // shows, and the room fields keep their previous visibility, hidden at first.
            roomVisibleField.set(rsp.getData().isUserConsultingRoom());
            receiveLiveData.setValue(rsp.getData());
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    public void searchPerson(String name) {
        // The query is written back first so the search field reflects it, including the empty
        // query from handleIntent.
        searchText.set(name);
        addSubscribe(repository.getHttpDataSource().getService(TriageApi.class)
                .findPersonWithKeys(new BaseReqBean<>(new FindPersonWithKeysReqBean(name)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPersonsLoaded, this::onError));
    }

    private void onPersonsLoaded(RestHttpRsp<List<FindPersonWithKeysRespBean>> rsp) {
        if (rsp.isSuccess()) {
            // On success the data is posted as it is, even when null.
            personListData.setValue(rsp.getData());
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private void receive(boolean callNumber) {
        if (receiving) {
            return;
        }
        // Empty when there was no doctorId extra and no doctor was chosen.
        if (TextUtils.isEmpty(receivePersonId)) {
            ToastUtils.showPureTextToast("请选择接诊医生");
            return;
        }
        receiving = true;
        JsonObject data = new JsonObject();
        data.addProperty("registerId", registerId);
        data.addProperty("doctorId", receivePersonId);
        // Department and room stay null until their setters run.
        data.addProperty("deptName", departmentName);
        data.addProperty("roomName", roomName);
        JsonObject body = new JsonObject();
        body.add("data", data);
        TriageApi api = repository.getHttpDataSource().getService(TriageApi.class);
        // Built first for the receive-only path; the call-number path below replaces it.
        Observable<RestHttpRsp<Object>> reception = api.receptRegister(json(body));
        // Both requests reuse the same JSON body, and each gets a fresh RequestBody from it.
        if (callNumber) {
            // 叫号成功后再接诊
            reception = api.callNum(json(body)).flatMap(rsp -> rsp.isSuccess() ? api.receptRegister(json(body)) : Observable.just(rsp));
        }
        // When the call step fails, its own response reaches onReceived, which shows its message,
        // and no reception is sent. A thrown error from either step goes to onReceiveError.
        addSubscribe(reception
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReceived, this::onReceiveError));
    }

    private static RequestBody json(JsonObject body) {
        return RequestBody.Companion.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
    }

    private void onReceived(RestHttpRsp<Object> rsp) {
        // Reset before the check so a failed answer allows another try.
        receiving = false;
        if (rsp.isSuccess()) {
            ToastUtils.showPureTextToast("接诊成功");
            Intent data = new Intent();
            // Returns the receiving doctor's name: the intent's doctorName unless
            // setReceivePersonName changed it.
            data.putExtra("doctorName", receivePersonName);
            finishWithResult(data);
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private void onReceiveError(Throwable throwable) {
        receiving = false;
        ToastUtils.showPureTextToast("接诊失败");
        LogUtils.errorWithTag(TAG, "receptRegister error message = " + throwable.getMessage());
    }

    private void onError(Throwable throwable) {
        LogUtils.errorWithTag(TAG, "patient receive error message = " + throwable.getMessage());
    }

    public PatientInfoViewModel getPatientInfo() {
        return patientInfo;
    }

    public LiveData<FindPlayVoiceRespBean> getReceiveLiveData() {
        return receiveLiveData;
    }

    /**
     * Returns the same LiveData as getReceiveLiveData.
     */
    public LiveData<FindPlayVoiceRespBean> getPlayVoiceData() {
        return receiveLiveData;
    }

    public LiveData<List<FindPersonWithKeysRespBean>> getPersonListData() {
        return personListData;
    }

    public ObservableField<String> getSearchText() {
        return searchText;
    }

    public ObservableField<Boolean> getRoomVisibleField() {
        return roomVisibleField;
    }

    public BindingCommand<View> getFirstCommand() {
        return firstCommand;
    }

    public BindingCommand<View> getSecondCommand() {
        return secondCommand;
    }

    public String getDefaultPersonId() {
        return defaultPersonId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setReceivePersonId(String receivePersonId) {
        this.receivePersonId = receivePersonId;
    }

    public void setReceivePersonName(String receivePersonName) {
        this.receivePersonName = receivePersonName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}

package com.drasazo.veldafen.module.workbench.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.drasazo.veldafen.bean.TodoMedicalRecordRespBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.drasazo.veldafen.util.LogUtils;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 病历待办：待写或已写病历的就诊，可按时间段筛选
 */
public class TodoMedicalRecordViewModel extends BaseViewModel {

    /**
     * The fragment's adapter reads this list itself, so every clear or addAll here shows up as
     * list-change callbacks.
     */
    private final ObservableArrayList<TodoMedicalRecordRespBean> items = new ObservableArrayList<>();
    /** 加载结束（成功 true） */
    private final SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();
    /** 点筛选图标 */
    private final SingleLiveEvent<Object> conditionEvent = new SingleLiveEvent<>();
    /**
     * The event has no payload; observers only need to know the icon was tapped.
     */
    private final BindingCommand<View> imageClickCommand = new BindingCommand<>(() -> conditionEvent.sendNull());
    /**
     * Starts false, so before any setDone the request asks for unwritten records, and both times
     * start null, meaning no range.
     */
    private boolean done;
    private String startTime;
    private String endTime;

    /**
     * @param done true 已办，false 待办
     */
    public void setDone(boolean done) {
        this.done = done;
    }

    /**
     * 筛选的时间段，yyyy-MM-dd HH:mm:ss；都为 null 表示不限
     */
    public void setTimeRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void load() {
        addSubscribe(HttpClientHelper.getInstance().createApi(WorkBenchApi.class)
                .postTodoMedicalRecord(TodoDetailLoader.body(TodoDetailLoader.TYPE_MEDICAL_RECORD, done, startTime, endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded, throwable -> {
                    // After a failed call the old rows remain and false is posted.
                    LogUtils.errorWithTag("TodoMedicalRecordViewModel", "getTodoDetail error message = " + throwable.getMessage());
                    loadFinished.setValue(false);
                }));
    }

    private void onLoaded(RestHttpRsp<List<TodoMedicalRecordRespBean>> rsp) {
        // Emptied before the success check, so a reply without success or without data leaves no
        // rows.
        items.clear();
        if (rsp.isSuccess() && rsp.getData() != null) {
            items.addAll(rsp.getData());
        }
        loadFinished.setValue(rsp.isSuccess());
    }

    public ObservableArrayList<TodoMedicalRecordRespBean> getItems() {
        return items;
    }

    public SingleLiveEvent<Boolean> getLoadFinished() {
        return loadFinished;
    }

    public SingleLiveEvent<Object> getConditionEvent() {
        return conditionEvent;
    }

    public BindingCommand<View> getImageClickCommand() {
        return imageClickCommand;
    }
}

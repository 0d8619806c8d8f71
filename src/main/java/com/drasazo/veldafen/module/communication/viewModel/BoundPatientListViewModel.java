/*
 * Manages the patients bound to one follower. init stores the openId and runs load, which rebuilds
 * the item list and sets pageState. unbindPatient removes one item after the server agrees. The
 * add button opens the patient list in bind mode, and the activity turns that result into another
 * load. setBindPermission can arrive before or after a load: it updates existing items and
 * hideUnbind, and new items copy hideUnbind when they are created.
 */
package com.drasazo.veldafen.module.communication.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.imcore.http.IMApiService;
import com.veldafen.imcore.http.bean.BindIdReqDTO;
import com.veldafen.imcore.http.bean.BindPatientListRespDTO;
import com.veldafen.imcore.http.bean.OpenIdReqDTO;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.patient.PatientListActivity;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ToastUtils;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 绑定在某个公众号粉丝（openId）名下的患者：列表、解绑、添加绑定
 */
@HiltViewModel
public class BoundPatientListViewModel extends BaseViewModel {

    /**
     * The activity matches this code so that it can reload after a patient is bound.
     */
    public static final int REQUEST_BIND_PATIENT = 101;
    // 点击条目打开患者详情
    private static final int ITEM_TYPE_DETAIL = 1;

    private final Repository repository;
    private String openId;
    /**
     * Copied into each item when it is created; setBindPermission also pushes changes to items
     * already shown.
     */
    private boolean hideUnbind;

    // 1 加载中，2 成功，3 失败，4 空
    public final MutableLiveData<Integer> pageState = new MutableLiveData<>();

    private final ObservableList<BoundPatientItemViewModel> itemList = new ObservableArrayList<>();
    /**
     * Every item uses the same variable and the same layout.
     */
    private final ItemBinding<BoundPatientItemViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.item_bound_patient);
    // 为 true 时隐藏“绑定患者”按钮（无绑定权限）
    private final ObservableField<Boolean> fieldFlag = new ObservableField<>(false);
    private final BindingCommand<View> addPatientOnclickCommand = new BindingCommand<>(this::onAddPatientClick);

    @Inject
    public BoundPatientListViewModel(Repository repository) {
        this.repository = repository;
    }

    public void init(String openId) {
        this.openId = openId;
        // openId must be set before load, since every request reads it.
        load();
    }

    /**
     * 无绑定权限时隐藏解绑与添加
     */
    public void setBindPermission(boolean canBind) {
        hideUnbind = !canBind;
        fieldFlag.set(!canBind);
        // Without this loop, items that were already loaded would keep the old visibility.
        for (BoundPatientItemViewModel item : itemList) {
            item.getHideUnbindObservable().set(hideUnbind);
        }
    }

    public void load() {
        // State 1 is set before each request, so a reload shows loading again.
        pageState.setValue(1);
        addSubscribe(repository.getHttpDataSource().createService(IMApiService.class)
                .getBindPatients(new BaseReqBean<>(new OpenIdReqDTO(openId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A rejected reply keeps the old items and shows failure; the error callback
                    // does the same without a toast.
                    if (!rsp.isSuccess()) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        pageState.setValue(3);
                        return;
                    }
                    // Items are rebuilt from scratch, so a reload never duplicates entries.
                    itemList.clear();
                    if (rsp.getData() != null && rsp.getData().getList() != null) {
                        for (BindPatientListRespDTO.Inner inner : rsp.getData().getList()) {
                            itemList.add(new BoundPatientItemViewModel(this, inner, hideUnbind, ITEM_TYPE_DETAIL));
                        }
                    }
                    // Example: a reply with no list or with an empty list gives state 4, and three
                    // patients give state 2.
                    pageState.setValue(itemList.isEmpty() ? 4 : 2);
                }, error -> pageState.setValue(3)));
    }

    public void retry() {
        load();
    }

    /**
     * Always returns the same layout, whatever the item.
     */
    public int getItemLayoutId(BoundPatientItemViewModel item) {
        return R.layout.item_bound_patient;
    }

    /**
     * 患者是否仍存在（未被删除）
     */
    public void checkPatientExists(String patientId, Function1<Boolean, Unit> callback) {
        addSubscribe(repository.getHttpDataSource().createService(VeldafenApiService.class)
                .checkPatientDelStatus(new BaseReqBean<>(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> callback.invoke(rsp.isSuccess()),
                        error -> ToastUtils.showPureTextToast("网络异常，请稍后重试")));
    }

    public void unbindPatient(BoundPatientItemViewModel item) {
        // The first field of the request is left null; only the openId and the patient id are
        // sent.
        BindIdReqDTO req = new BindIdReqDTO(null, openId, item.getDto().getPatientId());
        addSubscribe(repository.getHttpDataSource().createService(IMApiService.class)
                .unbindPatient(new BaseReqBean<>(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        ToastUtils.showPureTextToast("解绑成功");
                        // Removes the item locally instead of reloading; removing the last one
                        // switches the page to the empty state.
                        itemList.remove(item);
                        pageState.setValue(itemList.isEmpty() ? 4 : 2);
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, error -> ToastUtils.showPureTextToast("解绑失败")));
    }

    private void onAddPatientClick(View view) {
        Bundle bundle = new Bundle();
        // Opens the patient list in bind mode with this openId; the result comes back under
        // REQUEST_BIND_PATIENT.
        bundle.putInt("startType", PatientListActivity.START_TYPE_BIND);
        bundle.putString("id", openId);
        startActivityForResult(PatientListActivity.class, bundle, REQUEST_BIND_PATIENT);
    }

    public ObservableList<BoundPatientItemViewModel> getItemList() {
        return itemList;
    }

    public ItemBinding<BoundPatientItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public ObservableField<Boolean> getFieldFlag() {
        return fieldFlag;
    }

    public BindingCommand<View> getAddPatientOnclickCommand() {
        return addPatientOnclickCommand;
    }
}

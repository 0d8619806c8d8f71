/*
 * Lists the current user's login devices and lets the user remove any device except this one.
 * initView builds the adapter over deviceList and then loads the list, flagging as the local
 * machine each entry whose deviceNo equals this device's id. Tapping an entry's action view opens
 * a confirmation dialog, and agreeing sends the delete request. deviceList is edited only after
 * the server reports success, and the adapter is notified after each change.
 */
package com.drasazo.veldafen.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.LogInDeviceManagerAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.LogInDeviceManagerRespBean;
import com.drasazo.veldafen.databinding.ActivityLogInDeviceManagerBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.DeviceIdUtil;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class LogInDeviceManagerActivity extends BaseCommonActivity<ActivityLogInDeviceManagerBinding,
        BaseViewModel> {
    private LogInDeviceManagerAdapter adapter;
    /**
     * Handed to the adapter at creation and afterwards changed only in place (clear, addAll,
     * iterator removal), never reassigned; each change is followed by notifyDataSetChanged.
     */
    private List<LogInDeviceManagerRespBean> deviceList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_in_device_manager;
    }

    private void requestDeleteDevice(final String deviceNo) {
        // The body is JSON of the form {"data":"deviceNo"}, built with String.format instead of a
        // request bean.
        String requestBody = String.format(Locale.CHINA, "{\"data\":\"%s\"}", deviceNo);
        RequestBody body = RequestBody.Companion.create(requestBody, MediaType.parse("application/json; charset=utf-8"));
        Disposable subscribe = HttpClientHelper.getInstance()
                .createApi(MiscApi.class)
                .deleteDevice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<Object>>() {
                               @Override
                               public void accept(RestHttpRsp<Object> restHttpRsp) throws Exception {
                                   // A non-success response leaves the list unchanged and shows no
                                   // message; only the error path logs.
                                   if (restHttpRsp.isSuccess()) {
                                       // Removes every entry with the deleted deviceNo, duplicates
                                       // included, using the iterator so removal during the walk
                                       // is allowed.
                                       Iterator<LogInDeviceManagerRespBean> iterator = deviceList.iterator();
                                       while (iterator.hasNext()) {
                                           LogInDeviceManagerRespBean item = iterator.next();
                                           if (TextUtils.equals(item.getDeviceNo(), deviceNo)) {
                                               iterator.remove();
                                           }
                                       }
                                       adapter.notifyDataSetChanged();
                                       ToastUtils.showPureTextToast("删除登录设备成功");
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.errorWithTag(tag, "deleteDevice error message = " + throwable.getMessage());
                    }
                });
        compositeDisposable.add(subscribe);
    }

    private void loadLoginDevices() {
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(MiscApi.class)
                .findDeviceList(new BaseReqBean<>(UserInfoManager.getInstance().getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<LogInDeviceManagerRespBean>>>() {
                               @Override
                               public void accept(RestHttpRsp<List<LogInDeviceManagerRespBean>> restHttpRsp) throws Exception {
                                   if (restHttpRsp.isSuccess()) {
                                       List<LogInDeviceManagerRespBean> result = restHttpRsp.getData();
                                       // An empty or missing result keeps whatever the list
                                       // already held; a non-empty result replaces it entirely.
                                       if (!ListUtils.isEmpty(result)) {
                                           deviceList.clear();
                                           deviceList.addAll(result);

                                           // Marks each entry matching this device's id; the click
                                           // handler relies on this flag to refuse deleting the
                                           // current device.
                                           for (LogInDeviceManagerRespBean item : deviceList) {
                                               if (TextUtils.equals(item.getDeviceNo(), DeviceIdUtil.getDeviceID(LogInDeviceManagerActivity.this))) {
                                                   item.setLocalMachine(true);
                                               }
                                           }

                                           adapter.notifyDataSetChanged();
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.errorWithTag(tag, "getLoginDevice error message = " + throwable.getMessage());
                            }
                        });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.deviceManagerTitleBar.setCommonToolBarClickListener(new CommonToolBar.BackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        adapter = new LogInDeviceManagerAdapter(R.layout.item_log_in_device_manager_layout,
                deviceList);
        adapter.addChildClickViewIds(R.id.action_tv);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter,
                          @NonNull View view, int position) {
                if (position < 0 || position >= deviceList.size()) {
                    return;
                }
                LogInDeviceManagerRespBean itemBean = deviceList.get(position);
                // Taps on the local machine do nothing, so this device cannot be removed from this
                // screen.
                if (itemBean.isLocalMachine()) {
                    return;
                }
                CommonTipDialog deleteDevice = new CommonTipDialog.TipBuilder()
                        .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                            @Override
                            public void onReject() {

                            }

                            @Override
                            public void onAgree() {
                                // itemBean is captured when the dialog is built, so the delete
                                // targets that device even if the list changes before the user
                                // agrees.
                                requestDeleteDevice(itemBean.getDeviceNo());
                            }
                        })
                        .setTitle("删除确认")
                        .setAgreeText("删除")
                        .setContent("确定删除该设备吗")
                        .create(LogInDeviceManagerActivity.this);
                deleteDevice.show();
            }
        });

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(this, true,
                UiUtil.dpToPx(this, 1.0F));

        binding.deviceManagerRv.addItemDecoration(spaceItemDecoration);
        binding.deviceManagerRv.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceManagerRv.setAdapter(adapter);

        // Called after the adapter is attached, because the response handler calls
        // adapter.notifyDataSetChanged.
        loadLoginDevices();
    }
}

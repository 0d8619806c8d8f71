/*
 * Fetches a mall page address from the server for a module type, an optional goods id and an
 * optional banner id, and hands the result to a callback supplied by the caller. The request runs
 * on the io scheduler and the callback on the main thread, so callers may touch views from it.
 */
package com.drasazo.veldafen.module.mall.viewmodel;

import com.drasazo.veldafen.bean.MallUrlReqBean;
import com.drasazo.veldafen.bean.MallUrlRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.util.LogUtils;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 商城：向服务端取商城页面地址（商城首页、商品详情、banner 跳转）
 */
@HiltViewModel
public class MallViewModel extends BaseViewModel {

    private final Repository repository;

    @Inject
    public MallViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * @param type     模块类型（10 商品详情，11 商城首页，19 banner 点击统计）
     * @param id       商品 id，可为空
     * @param extra    banner id，可为空
     * @param callback 收到地址后调用；请求失败时以 null 调用
     */
    public void loadMallUrl(int type, String id, String extra, Function1<MallUrlRespBean, Unit> callback) {
        // Type, id and extra go into one MallUrlReqBean wrapped in a BaseReqBean; a null id or
        // extra is passed on as it is.
        BaseReqBean<MallUrlReqBean> reqBean = new BaseReqBean<>(new MallUrlReqBean(type, id, extra));
        addSubscribe(repository.getHttpDataSource().getService(MiscApi.class)
                .getMallUrl(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RestHttpRsp<MallUrlRespBean> rsp) -> callback.invoke(rsp.isSuccess() ? rsp.getData() : null),
                        throwable -> {
                            LogUtils.errorWithTag("MallViewModel", "getMallUrl error message = " + throwable.getMessage());
                            // A failed response and a thrown error both reach the callback as
                            // null, so callers have a single no-address case to handle.
                            callback.invoke(null);
                        }));
    }
}

/*
 * Loads one tab of the coupon page, page by page. listScene is a RefreshPagingAdapter whose
 * getDataList builds each page request and whose convertItem wraps each CouponRespBean in a
 * CouponViewModel. couponType is set by the page for its tab and is read at request time, so it
 * must be set before the first load; items read it back through getCouponType.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.CouponRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.MiscApi;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 一个标签页的优惠券：0未使用、1已使用、2已过期，分页加载
 */
@HiltViewModel
public class CouponDetailViewModel extends BaseViewModel {

    private static final int PAGE_SIZE = 10;

    private final Repository repository;

    private int couponType = 0;

    // 75 is the data binding variable id of the item layout
    private final ItemBinding<CouponViewModel> itemBinding = ItemBinding.of(75, R.layout.item_coupon);

    /**
     * The adapter is built in a field initializer, before the constructor assigns repository; this
     * works because repository is first read inside getDataList, when a page is requested.
     */
    private final RefreshPagingAdapter<CouponDetailViewModel, CouponViewModel, CouponRespBean> listScene =
            new RefreshPagingAdapter<CouponDetailViewModel, CouponViewModel, CouponRespBean>(this, PAGE_SIZE, true, null) {
                @Override
                public CouponViewModel convertItem(CouponDetailViewModel viewModel, CouponRespBean data) {
                    return new CouponViewModel(viewModel, data);
                }

                @Override
                public Observable<RestHttpRsp<List<CouponRespBean>>> getDataList() {
                    // The body holds the status filter plus the adapter's current page and a page
                    // size of 10. For example, couponStatus 1 asks for up to ten used coupons on
                    // that page.
                    BaseReqBean<Object> reqBean = new BaseReqBean<>(Collections.singletonMap("couponStatus", couponType),
                            new BaseReqBean.Page(getCurPage(), PAGE_SIZE));
                    // Gson serialises the request into a UTF-8 JSON body for listCoupons.
                    RequestBody body = RequestBody.Companion.create(new Gson().toJson(reqBean),
                            MediaType.parse("application/json; charset=utf-8"));
                    return repository.getHttpDataSource().createApi(MiscApi.class).listCoupons(body);
                }
            };

    @Inject
    public CouponDetailViewModel(Repository repository) {
        this.repository = repository;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getCouponType() {
        return couponType;
    }

    public ItemBinding<CouponViewModel> getItemBinding() {
        return itemBinding;
    }

    public RefreshPagingAdapter<CouponDetailViewModel, CouponViewModel, CouponRespBean> getListScene() {
        return listScene;
    }
}

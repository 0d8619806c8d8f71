/*
 * Loads one tab of the signature contract list, page by page, through a RefreshPagingAdapter. The
 * tab type set by setType is read when each page is requested. It is also stamped into every
 * SignatureDetailItem made by convertItem, so items keep the tab they were loaded for. getModel
 * exposes the repository.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.SignatureRespBean;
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
 * 一个标签页的电子签名合同：0全部、1待我处理、2我发起的、3已完成，分页加载
 */
@HiltViewModel
public class SignatureDetailViewModel extends BaseViewModel {

    private static final int PAGE_SIZE = 10;

    private final Repository repository;

    /**
     * Tab filter, 0 by default. It must be set before the first page is requested, since both the
     * request and new items read it then.
     */
    private int type = 0;

    // 75 is the data binding variable id of the item layout
    private final ItemBinding<SignatureDetailItem> itemBinding = ItemBinding.of(75, R.layout.fragment_signature_detail_item);

    private final RefreshPagingAdapter<SignatureDetailViewModel, SignatureDetailItem, SignatureRespBean> listScene =
            new RefreshPagingAdapter<SignatureDetailViewModel, SignatureDetailItem, SignatureRespBean>(this, PAGE_SIZE, true, null) {
                @Override
                public SignatureDetailItem convertItem(SignatureDetailViewModel viewModel, SignatureRespBean data) {
                    // Items capture the type current at conversion, so items already loaded are
                    // not changed by a later setType.
                    return new SignatureDetailItem(viewModel, type, data);
                }

                @Override
                public Observable<RestHttpRsp<List<SignatureRespBean>>> getDataList() {
                    // Sends the tab type plus the current page and a page size of 10 as JSON. For
                    // example, type 1 asks for up to ten contracts waiting for the user.
                    BaseReqBean<Object> reqBean = new BaseReqBean<>(Collections.singletonMap("type", type),
                            new BaseReqBean.Page(getCurPage(), PAGE_SIZE));
                    RequestBody body = RequestBody.Companion.create(new Gson().toJson(reqBean),
                            MediaType.parse("application/json; charset=utf-8"));
                    return repository.getHttpDataSource().createApi(MiscApi.class).listContracts(body);
                }
            };

    @Inject
    public SignatureDetailViewModel(Repository repository) {
        this.repository = repository;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Items of one list share one layout; their type is the tab they were loaded for. */
    public int getItemType(SignatureDetailItem item) {
        return item.getType();
    }

    public Repository getModel() {
        return repository;
    }

    public ItemBinding<SignatureDetailItem> getItemBinding() {
        return itemBinding;
    }

    public RefreshPagingAdapter<SignatureDetailViewModel, SignatureDetailItem, SignatureRespBean> getListScene() {
        return listScene;
    }
}

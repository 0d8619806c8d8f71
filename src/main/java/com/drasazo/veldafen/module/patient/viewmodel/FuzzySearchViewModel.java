/*
 * Runs the patient fuzzy search screen. search stores the key and then refreshes the paging
 * adapter, whose getDataList reads that key on each fetch. An empty key skips the network and
 * gives the adapter an empty reply built locally, which clears earlier results. The clear button
 * only asks the screen to empty its field through clearEvent, and cancel finishes the screen.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.FuzzySearchRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.VeldafenApiService;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Created through Hilt, which injects the Repository.
 */
@HiltViewModel
public class FuzzySearchViewModel extends BaseViewModel {

    private final ItemBinding<FuzzySearchItemViewModel> itemBinding = ItemBinding.of(75, R.layout.item_fuzzy_search);
    private final BindingCommand<View> clearClickCommand = new BindingCommand<>(this::onClearClick);
    private final BindingCommand<View> cancelClickCommand = new BindingCommand<>(this::onCancelClick);
    /** Asks the screen to empty the search field. */
    public final MutableLiveData<Boolean> clearEvent = new MutableLiveData<>();
    private final Repository repository;
    /**
     * The last search key; it is null before the first search, and TextUtils.isEmpty counts null
     * as empty.
     */
    private String key;

    /**
     * Fetches results in pages of 20.
     */
    private final RefreshPagingAdapter<FuzzySearchViewModel, FuzzySearchItemViewModel, FuzzySearchRespBean> adapter =
            new RefreshPagingAdapter<FuzzySearchViewModel, FuzzySearchItemViewModel, FuzzySearchRespBean>(this, 20, false, null) {

                @NonNull
                @Override
                public FuzzySearchItemViewModel convertItem(@NonNull FuzzySearchViewModel model, FuzzySearchRespBean item) {
                    return new FuzzySearchItemViewModel(model, item);
                }

                @NonNull
                @Override
                public Observable<RestHttpRsp<List<FuzzySearchRespBean>>> getDataList() {
                    // 关键字为空时不查询，清空结果
                    if (TextUtils.isEmpty(key)) {
                        // A locally built reply with code 200 and an empty list, so an empty key
                        // gives an empty result without any request.
                        RestHttpRsp<List<FuzzySearchRespBean>> empty = new RestHttpRsp<>();
                        empty.setCode(200);
                        empty.setData(new ArrayList<>());
                        return Observable.just(empty);
                    }
                    // Only the key is sent, with no page argument, so every fetch for the same key
                    // makes the same request.
                    return repository.getHttpDataSource()
                            .getService(VeldafenApiService.class)
                            .findTopPatientsFuzzy(new BaseReqBean<>(key));
                }
            };

    @Inject
    public FuzzySearchViewModel(Repository repository) {
        this.repository = repository;
    }

    public void search(String key) {
        // The key must be stored before the refresh, because the adapter reads it when it fetches.
        this.key = key;
        adapter.refreshData(null);
    }

    private void onClearClick(View view) {
        clearEvent.setValue(true);
    }

    private void onCancelClick(View view) {
        finish();
    }

    public ItemBinding<FuzzySearchItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public RefreshPagingAdapter<FuzzySearchViewModel, FuzzySearchItemViewModel, FuzzySearchRespBean> getAdapter() {
        return adapter;
    }

    public BindingCommand<View> getClearClickCommand() {
        return clearClickCommand;
    }

    public BindingCommand<View> getCancelClickCommand() {
        return cancelClickCommand;
    }
}

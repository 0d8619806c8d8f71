/*
 * Searches classic cases by patient name, optionally limited to the project codes passed in the
 * launching Intent, and shows each result as a ClassicCaseItemViewModel row. parseIntent has to
 * run before search for the codes to be part of the request. search posts a JSON body through the
 * video API on an IO thread and rebuilds the bound items list on the main thread.
 */
package com.drasazo.veldafen.module.communication.viewModel;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommunicationCaseTypeReqBean;
import com.drasazo.veldafen.bean.CommunicationCaseTypeRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 按患者姓名搜索经典案例（可限定就诊项目）
 */
@HiltViewModel
public class ClassicCaseSearchViewModel extends BaseViewModel {

    private final Repository repository;
    // 限定的就诊项目编码，空为全部
    private List<String> categoryCodes = new ArrayList<>();

    private final ObservableList<ClassicCaseItemViewModel> items = new ObservableArrayList<>();
    private final ItemBinding<ClassicCaseItemViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.classic_case_search_item);
    private final BindingCommand<View> titleCommand = new BindingCommand<>(view -> finish());

    @Inject
    public ClassicCaseSearchViewModel(Repository repository) {
        this.repository = repository;
    }

    public void parseIntent(Intent intent) {
        // Without the extra, categoryCodes stays the empty list and the search is not limited to
        // any project.
        if (intent != null && intent.getStringArrayListExtra("categoryCodes") != null) {
            categoryCodes = intent.getStringArrayListExtra("categoryCodes");
        }
    }

    public void search(String name) {
        // The name is sent as given, and a null or empty name is not checked here.
        BaseReqBean<CommunicationCaseTypeReqBean> req = new BaseReqBean<>(new CommunicationCaseTypeReqBean(name, categoryCodes));
        // The request is wrapped in BaseReqBean and serialized by Gson into a UTF-8 JSON body.
        RequestBody body = RequestBody.create(new Gson().toJson(req), MediaType.parse("application/json; charset=utf-8"));
        // On a network or parse error only the toast is shown, and the previous results stay
        // because items is not cleared on that path.
        addSubscribe(repository.getHttpDataSource().createService(VideoApi.class).getMedicalCases(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Results are cleared on every response, so a failed response leaves an empty
                    // list and a toast with the server message.
                    items.clear();
                    if (!rsp.isSuccess()) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        return;
                    }
                    // A successful response with no data also ends with an empty list.
                    if (rsp.getData() != null) {
                        for (CommunicationCaseTypeRespBean bean : rsp.getData()) {
                            items.add(new ClassicCaseItemViewModel(this, bean));
                        }
                    }
                }, error -> ToastUtils.showPureTextToast("搜索失败，请稍后重试")));
    }

    public int getItemLayoutId(ClassicCaseItemViewModel item) {
        return R.layout.classic_case_search_item;
    }

    /**
     * getDataList and getItems return the same observable list.
     */
    public List<ClassicCaseItemViewModel> getDataList() {
        return items;
    }

    public ObservableList<ClassicCaseItemViewModel> getItems() {
        return items;
    }

    public ItemBinding<ClassicCaseItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public BindingCommand<View> getTitleCommand() {
        return titleCommand;
    }
}

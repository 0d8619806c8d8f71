/*
 * Lets the user pick an SMS template in two steps and passes the choice back. Categories are
 * fetched into the list that backs the adapter, and a tap opens SmsTemplateActivity for that
 * category. When that screen returns RESULT_OK, its intent is handed unchanged to this activity's
 * caller. Gloading wraps the list to show the loading, empty, failed and retry states.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.SmsTemplateTreeRespBean;
import com.drasazo.veldafen.databinding.ActivitySmsTemplateCategoryBinding;
import com.drasazo.veldafen.databinding.ItemSmsTemplateCategoryLayoutBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.SmsApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择短信模板：先选模板分类，再在 SmsTemplateActivity 中选模板；选中的模板（"extra"）原样返回给调用方
 */
public class SmsTemplateCategoryActivity extends BaseCommonActivity<ActivitySmsTemplateCategoryBinding, BaseViewModel> {
    /**
     * This is the request code for the template screen, and onActivityResult reacts only to this
     * code.
     */
    private static final int REQUEST_CODE_TEMPLATE = 1;

    /**
     * The list is final and refilled in place on each successful load, so the object handed to the
     * adapter stays the same one.
     */
    private final List<SmsTemplateTreeRespBean> categories = new ArrayList<>();
    private BaseQuickAdapter<SmsTemplateTreeRespBean, BaseDataBindingHolder<ItemSmsTemplateCategoryLayoutBinding>> adapter;
    private Gloading.Holder loadingHelper;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SmsTemplateCategoryActivity.class), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_template_category;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        binding.toolBar.setTitle("短信模板");
        adapter = new BaseQuickAdapter<SmsTemplateTreeRespBean, BaseDataBindingHolder<ItemSmsTemplateCategoryLayoutBinding>>(
                R.layout.item_sms_template_category_layout, categories) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemSmsTemplateCategoryLayoutBinding> holder, SmsTemplateTreeRespBean item) {
                ItemSmsTemplateCategoryLayoutBinding itemBinding = holder.getDataBinding();
                if (itemBinding != null) {
                    itemBinding.setTemplate(item);
                    itemBinding.executePendingBindings();
                }
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            SmsTemplateTreeRespBean category = categories.get(position);
            // The category id and name go to SmsTemplateActivity, which reports the picked
            // template back under this request code.
            SmsTemplateActivity.start(this, REQUEST_CODE_TEMPLATE, category.getCategoryId(), category.getCategoryName());
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Retry from the failed state calls loadCategories again.
        loadingHelper = Gloading.getDefault().wrap(binding.recyclerView).withRetry(this::loadCategories);
        loadCategories();
    }

    private void loadCategories() {
        Disposable disposable = HttpClientHelper.getInstance().createApi(SmsApi.class)
                .getSmsTemplateCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategoriesResponse, this::onCategoriesError);
        // The request is kept in compositeDisposable alongside the activity's other requests.
        compositeDisposable.add(disposable);
    }

    private void onCategoriesResponse(RestHttpRsp<List<SmsTemplateTreeRespBean>> rsp) {
        // A failed response leaves the current list untouched and only switches to the failed
        // state.
        if (!rsp.isSuccess()) {
            loadingHelper.showLoadFailed();
            return;
        }
        categories.clear();
        // When ListUtils.isEmpty reports the data as empty, the cleared list stays empty and the
        // empty state is shown. The adapter is refreshed in both cases.
        if (!ListUtils.isEmpty(rsp.getData())) {
            categories.addAll(rsp.getData());
            loadingHelper.showLoadSuccess();
        } else {
            loadingHelper.showEmpty();
        }
        adapter.notifyDataSetChanged();
    }

    private void onCategoriesError(Throwable throwable) {
        // Network errors show the failed state, from which retry reloads, and the error message is
        // logged.
        loadingHelper.showLoadFailed();
        LogUtils.errorWithTag(tag, "getSmsTemplateCategories error message = " + throwable.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed template pick ends this screen too. Cancelling the template screen
        // returns the user to the category list.
        if (requestCode == REQUEST_CODE_TEMPLATE && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

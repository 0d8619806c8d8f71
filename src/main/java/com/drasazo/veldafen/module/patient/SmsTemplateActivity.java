/*
 * Shows the SMS templates of one category in a list and hands the one the user picks back to the
 * calling screen. start passes the category id and name as extras. initView reads them, titles the
 * toolbar, wraps the list in a Gloading holder, builds the adapter and sends the request. A
 * response replaces the contents of the list the adapter shares, and the holder switches between
 * content, empty and failed states. Tapping an item's reference view ends the activity with
 * RESULT_OK and the chosen template under the extra "extra".
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.SmsTemplateAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.SmsTemplateDetailRespBean;
import com.drasazo.veldafen.databinding.ActivitySmsTemplateBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.SmsApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SmsTemplateActivity extends BaseCommonActivity<ActivitySmsTemplateBinding, BaseViewModel> {
    private SmsTemplateAdapter adapter;
    private Gloading.Holder loadingHelper;

    /**
     * Opened for a result, so the caller's onActivityResult receives requestCode and, after a
     * pick, the template under "extra".
     */
    public static void start(FragmentActivity activity, int requestCode, String categoryId, String categoryName) {
        Intent intent = new Intent(activity, SmsTemplateActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Backing list handed to the adapter in initRecyclerView. It is final and only changed in
     * place, so the adapter always sees the current rows.
     */
    private final List<SmsTemplateDetailRespBean> templates = new ArrayList<>();

    private void loadTemplates(String categoryId) {
        // The id is put into the JSON text as is, inside quotes; for id 12 the body is
        // {"data":{"categoryId":"12"}}.
        String s = String.format(Locale.getDefault(), "{\"data\":{\"categoryId\":\"%s\"}}", categoryId);
        RequestBody requestBody = RequestBody.Companion.create(s, MediaType.parse("application/json; charset=utf-8"));
        // The request runs on the io scheduler and the callbacks run on the main thread, where
        // they touch views; the subscription joins the base class's compositeDisposable.
        Disposable disposable = HttpClientHelper.getInstance().createApi(SmsApi.class)
                .getSmsTemplates(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTemplatesResponse, this::onTemplatesError);
        compositeDisposable.add(disposable);
    }

    private void initRecyclerView() {
        adapter = new SmsTemplateAdapter(R.layout.item_sms_template_layout, templates);
        adapter.addChildClickViewIds(R.id.sms_template_reference_tv);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, true, UiUtil.dpToPx(this, 12.0F)));
    }


    @SuppressLint("NotifyDataSetChanged")
    private void onTemplatesResponse(RestHttpRsp rsp) throws Exception {
        // Three outcomes: a successful non-empty list shows content, a successful empty list shows
        // the empty state and keeps the old rows, and an unsuccessful response shows the failed
        // state.
        if (rsp.isSuccess()) {
            List<SmsTemplateDetailRespBean> templates = (List<SmsTemplateDetailRespBean>) rsp.getData();
            if (!ListUtils.isEmpty(templates)) {
                loadingHelper.showLoadSuccess();
                // Cleared and refilled in place because the adapter holds this same list;
                // notifyDataSetChanged then redraws every row.
                this.templates.clear();
                this.templates.addAll(templates);
                adapter.notifyDataSetChanged();
            } else {
                loadingHelper.showEmpty();
            }
        } else {
            loadingHelper.showLoadFailed();
        }
    }

    /**
     * Errors are logged and the loading helper shows the failed state, so the user can retry.
     */
    private void onTemplatesError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "smsTemplateSupplyInfo error message = " + throwable.getMessage());
        loadingHelper.showLoadFailed();
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only this view id was registered with addChildClickViewIds, and position indexes
        // templates, which is the adapter's own list.
        if (view.getId() == R.id.sms_template_reference_tv) {
            Intent intent = new Intent();
            intent.putExtra("extra", templates.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_template;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setCommonToolBarClickListener(this::finish);
        String categoryId = getIntent().getStringExtra("categoryId");
        String categoryName = getIntent().getStringExtra("categoryName");
        binding.toolbar.setTitle(categoryName);
        // The holder must exist before the first load because both callbacks call it; its retry
        // reloads with the same category id read here.
        loadingHelper = Gloading.getDefault().wrap(binding.recyclerView).withRetry(() -> reloadTemplates(categoryId));
        initRecyclerView();
        loadTemplates(categoryId);
    }

    private void reloadTemplates(String categoryId) {
        loadTemplates(categoryId);
    }
}

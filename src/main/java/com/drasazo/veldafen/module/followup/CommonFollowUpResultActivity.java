/*
 * Lets the user pick a saved phrase and returns its script content to the caller. On start it
 * requests the list of phrase types; on a non-empty successful reply it stores the types, makes
 * the first one current and has the pager load result templates for that type. Tapping the toolbar
 * title opens a popup of the stored types, and choosing one swaps `currentId` and reloads the
 * pager. `currentId` is shared state, read by the pager's request builder each time a page is
 * fetched.
 */
package com.drasazo.veldafen.module.followup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.FollowUpCommonResultAdapter;
import com.drasazo.veldafen.adapter.PageLoader;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.FollowUpContentTypeRespBean;
import com.drasazo.veldafen.bean.FollowUpResultReqBean;
import com.drasazo.veldafen.bean.FollowUpResultRespBean;
import com.drasazo.veldafen.databinding.ActivityCommonFollowUpResultBinding;
import com.drasazo.veldafen.module.followup.ui.FollowUpResultPopupWindow;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.recyclerviewdivider.MarginDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommonFollowUpResultActivity extends BaseCommonActivity<ActivityCommonFollowUpResultBinding, BaseViewModel> {
    /**
     * Used both as the PageLoader page size and as the size in each request's Page, so the two
     * always agree.
     */
    private static final int PAGE_SIZE = 20;
    private TextView tvTitle;
    private PageLoader<BaseViewModel, FollowUpResultRespBean> pager;
    private FollowUpResultPopupWindow popupWindow;
    /**
     * Starts empty and is only replaced once the type list loads; a type picked from the popup
     * overwrites it.
     */
    private String currentId = "";
    /**
     * Filled by onGetScriptTypeSuccess and handed to the popup each time it opens; updateTitle
     * reads its first entry.
     */
    private final List<FollowUpContentTypeRespBean> data = new ArrayList<>();
    private FollowUpCommonResultAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_follow_up_result;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Order matters: the toolbar builds tvTitle, and initPager creates pager before
        // initAdapter reads pager.getData().
        initToolBar();
        initPager();
        initAdapter();

        // Runs last because its success callback touches tvTitle, pager and adapter, which must
        // already exist.
        getScriptTypes();
    }

    /**
     * 获取列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getScriptTypes() {
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // both callbacks may touch views directly.
        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .getScriptTypes(new BaseReqBean<>(new Object()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGetScriptTypeSuccess, this::onGetScriptTypeError);
        // Tracked in the activity's compositeDisposable alongside its other subscriptions.
        compositeDisposable.add(disposable);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initPager() {
        // The trailing lambda given to PageLoader only notifies the adapter; it returns null
        // because the callback type expects a Kotlin Unit result.
        pager = new PageLoader<BaseViewModel, FollowUpResultRespBean>(viewModel, PAGE_SIZE, true, this, binding.refreshLayout,
                (refresh) -> {
                    adapter.notifyDataSetChanged();
                    return null;
                }) {
            @NonNull
            @Override
            public Observable<RestHttpRsp<List<FollowUpResultRespBean>>> createRequest() {
                // Built fresh on every page fetch from the current `currentId` and
                // `pager.getPageNum()`, so a type change is picked up by the next refresh. For
                // example, the page number paired with a size of 20.
                BaseReqBean<FollowUpResultReqBean> baseReqBean = new BaseReqBean<>(
                        new FollowUpResultReqBean(true, currentId),
                        new BaseReqBean.Page(pager.getPageNum(), PAGE_SIZE)
                );
                return HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                        .getResultTemplates(baseReqBean);
            }
        };
    }

    private void initAdapter() {
        // The adapter is given the pager's list, and the pager callbacks then call
        // notifyDataSetChanged to redraw it.
        adapter = new FollowUpCommonResultAdapter(R.layout.layout_common_follow_up_result_item, pager.getData());
        binding.resultRecycler.setAdapter(adapter);
        binding.resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        MarginDividerItemDecoration itemDecoration = new MarginDividerItemDecoration(this, LinearLayoutManager.VERTICAL, UiUtil.dpToPx(this, 16), UiUtil.dpToPx(this, 16));
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_gray_item_deliver));
        binding.resultRecycler.addItemDecoration(itemDecoration);

        // Only views registered here report to the child-click listener below.
        adapter.addChildClickViewIds(R.id.reference_tv);
        adapter.setOnItemChildClickListener((adapter1, v, position) -> {
            if (v.getId() == R.id.reference_tv) {
                Intent intent = new Intent();
                // The position indexes pager.getData(); the chosen item's script content goes back
                // to the caller under the key "extra".
                intent.putExtra("extra", ((FollowUpResultRespBean) pager.getData().get(position)).getScriptContent());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initToolBar() {
        binding.toolBar.setCommonToolBarClickListener(this::finish);

        // The title is built in code: one line, 120dp wide, ellipsized at the end, with a 16dp
        // down arrow after the text.
        tvTitle = new TextView(this);
        tvTitle.setText("我的常用语");
        tvTitle.setTextSize(16);
        tvTitle.setLines(1);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setWidth(UiUtil.dpToPx(this, 120));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.parseColor("#333333"));

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.svg_small_arrow_down);
        // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds;
        // without them the arrow would not appear.
        drawable.setBounds(0, 0, UiUtil.dpToPx(this, 16), UiUtil.dpToPx(this, 16));
        tvTitle.setCompoundDrawables(null, null, drawable, null);
        tvTitle.setCompoundDrawablePadding(UiUtil.dpToPx(this, 4));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // -1 is RelativeLayout.TRUE, which turns the rule on.
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        params.rightMargin = UiUtil.dpToPx(this, 16);
        tvTitle.setLayoutParams(params);

        // Tapping the title opens the type popup anchored on it.
        binding.toolBar.addRightView(
                tvTitle,
                this::showTypePopup
        );
    }

    private void onGetScriptTypeSuccess(RestHttpRsp<List<FollowUpContentTypeRespBean>> response) throws Exception {
        // A failed response or an empty list changes nothing: the title keeps its default text and
        // no templates are requested.
        if (response.isSuccess()) {
            if (!ListUtils.isEmpty(response.getData())) {
                data.clear();
                data.addAll(response.getData());
                // The first type becomes the default selection, and it must be set before
                // pager.refresh so the first request carries it.
                currentId = data.get(0).getId();
                // Posted to the title view's queue, so the text changes after the current message;
                // updateTitle reads data.get(0), which is non-empty here.
                tvTitle.post(this::updateTitle);
                pager.refresh((newData) -> {
                    adapter.notifyDataSetChanged();
                    return null;
                });
            }
        }
    }

    private void updateTitle() {
        tvTitle.setText(data.get(0).getName());
    }

    /**
     * On error the user sees a toast and the message is logged; there is no retry, so the list
     * stays empty until the screen is reopened.
     */
    private void onGetScriptTypeError(Throwable throwable) throws Exception {
        ToastUtils.showPureTextToast("获取常用语列表失败");
        LogUtils.errorWithTag(tag, "getScriptTypes error message = " + throwable.getMessage());
    }

    private void showTypePopup(View v) {
        // The popup and its listener are created once and reused; only the items are reset on each
        // open, so the popup shows the latest type list.
        if (popupWindow == null) {
            popupWindow = new FollowUpResultPopupWindow(this);
            popupWindow.setListener(this::onScriptTypeSelected);
        }
        popupWindow.setItems(data);
        // Prevents calling show again while the popup is already visible.
        if (!popupWindow.isShowing()) {
            popupWindow.show(v);
        }
    }

    /**
     * createRequest() reads currentId, so it must be set before pager.refresh reloads the list.
     */
    private void onScriptTypeSelected(String title, String typeId) {
        currentId = typeId;
        // The title shows the chosen type's name directly, unlike the posted update used for the
        // first load.
        tvTitle.setText(title);
        pager.refresh(data -> {
            adapter.notifyDataSetChanged();
            return null;
        });
    }
}

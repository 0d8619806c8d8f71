/*
 * Lets the user pick a content template and returns its script content to the caller. After the
 * toolbar title, pager and list are set up, the type list is requested; on a non-empty successful
 * reply the types are stored, the first becomes `selectedId` and the pager loads its templates.
 * Tapping the title opens a new type popup each time, and a choice updates `selectedId` and the
 * title, then refreshes the pager. Tapping an item's reference button puts its content in the
 * result and closes the screen.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.FollowUpContentTemplateAdapter;
import com.drasazo.veldafen.adapter.PageLoader;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.FollowUpContentReqBean;
import com.drasazo.veldafen.bean.FollowUpContentTemplateRespBean;
import com.drasazo.veldafen.bean.FollowUpContentTypeRespBean;
import com.drasazo.veldafen.databinding.ActivityCommonNewFollowUpContentBinding;
import com.drasazo.veldafen.module.followup.ui.FollowUpContentTypePopupWindow;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class CommonNewFollowUpContentActivity extends BaseCommonActivity<ActivityCommonNewFollowUpContentBinding, BaseViewModel> {
    /**
     * Used as both the PageLoader page size and the size in each request's Page.
     */
    private static final int PAGE_SIZE = 15;
    private FollowUpContentTemplateAdapter adapter;
    /**
     * Replaced as a whole when the type list loads, then passed to each new popup.
     */
    private final List<FollowUpContentTypeRespBean> data = new ArrayList<>();
    private PageLoader<BaseViewModel, FollowUpContentTemplateRespBean> pager;
    /**
     * This stays null until the type list loads, and createRequest() sends whatever value it holds at
     * call time.
     */
    private String selectedId;
    /**
     * Created by setupTitleView and updated with the selected type's name.
     */
    private TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_new_follow_up_content;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.contentBar.setCommonToolBarClickListener(this::finish);

        // Order matters: setupPager must run before setupRecyclerView reads pager.getData(), and
        // loadScriptTypes runs last because its callback uses titleView, pager and adapter.
        setupTitleView();
        setupPager();
        setupRecyclerView();
        loadScriptTypes();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadScriptTypes() {
        // The fetch runs on the IO scheduler with callbacks on the main thread, so the success
        // handler may set view text.
        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .getScriptTypes(new BaseReqBean<>(new Object()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onScriptTypesLoaded,
                        this::onScriptTypesError
                );
        // Tracked in compositeDisposable with the activity's other subscriptions.
        compositeDisposable.add(disposable);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupTitleView() {
        // Built in code: one line, 120dp wide, ellipsized at the end, with a 16dp down arrow to
        // the right of the text.
        titleView = new TextView(this);
        titleView.setText("我的常用语");
        titleView.setTextSize(16);
        titleView.setLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setWidth(UiUtil.dpToPx(this, 120));
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.svg_small_arrow_down);
        // Explicit bounds are needed because setCompoundDrawables uses the drawable's own bounds;
        // without them the arrow is not drawn.
        drawable.setBounds(0, 0, UiUtil.dpToPx(this, 16), UiUtil.dpToPx(this, 16));
        titleView.setCompoundDrawables(null, null, drawable, null);
        titleView.setCompoundDrawablePadding(UiUtil.dpToPx(this, 4));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // -1 is RelativeLayout.TRUE, which turns these rules on.
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        params.rightMargin = UiUtil.dpToPx(this, 16);
        titleView.setLayoutParams(params);

        // Tapping the title opens the type popup anchored on it.
        binding.contentBar.addRightView(titleView, this::showTypePopup);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupPager() {
        pager = new PageLoader<BaseViewModel, FollowUpContentTemplateRespBean>(viewModel, PAGE_SIZE, true, this,
                binding.smartRefreshLayout, (data) -> {
            adapter.notifyDataSetChanged();
            return null;
        }) {
            @NonNull
            @Override
            public Observable<RestHttpRsp<List<FollowUpContentTemplateRespBean>>> createRequest() {
                // Rebuilt on each page fetch with the `selectedId` and `pager.getPageNum()` values
                // current at that moment; the first argument is false here.
                BaseReqBean<FollowUpContentReqBean> baseReqBean = new BaseReqBean<>(
                        new FollowUpContentReqBean(false, selectedId),
                        new BaseReqBean.Page(pager.getPageNum(), PAGE_SIZE)
                );
                return HttpClientHelper.getInstance().createApi(FollowUpApi.class).getContentTemplates(baseReqBean);
            }
        };
    }

    private void setupRecyclerView() {
        // The adapter is given the pager's list, and refresh callbacks call notifyDataSetChanged
        // to redraw it.
        adapter = new FollowUpContentTemplateAdapter(R.layout.item_new_follow_up_content_layout, pager.getData());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_common_recyclerview_divider));
        binding.templateRecycler.addItemDecoration(dividerItemDecoration);
        binding.templateRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.templateRecycler.setAdapter(adapter);

        // Only clicks on views registered here reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.reference_tv);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Callback for pager.refresh after the first type loads; it returns null to satisfy the Unit
     * return type.
     */
    private Unit refreshAdapter(Boolean aBoolean) {
        adapter.notifyDataSetChanged();
        return null;
    }

    private void onScriptTypesLoaded(RestHttpRsp<List<FollowUpContentTypeRespBean>> response) throws Exception {
        // A failed reply or an empty list leaves everything unchanged, so no templates are
        // requested and the title keeps its default text.
        if (response.isSuccess()) {
            List<FollowUpContentTypeRespBean> list = response.getData();
            if (!ListUtils.isEmpty(list)) {
                data.clear();
                data.addAll(list);

                // The first type is the default; `selectedId` is set before pager.refresh so the
                // first request carries it.
                FollowUpContentTypeRespBean bean = data.get(0);
                selectedId = bean.getId();
                String name = bean.getName();
                titleView.setText(name);
                pager.refresh(this::refreshAdapter);
            }
        }
    }

    /**
     * Errors are only logged; the user sees an empty list with the default title.
     */
    private void onScriptTypesError(Throwable error) throws Exception {
        LogUtils.errorWithTag(tag, "getScriptTypes error msg = " + error.getMessage());
    }

    /**
     * Callback for pager.refresh after a type is chosen; it returns null for the Unit result.
     */
    private Unit onPagerRefreshed(Boolean aBoolean) {
        adapter.notifyDataSetChanged();
        return null;
    }

    /**
     * selectedId must be updated before pager.refresh, because createRequest() reads it.
     */
    private void onScriptTypeSelected(String name, String typeId) {
        selectedId = typeId;
        titleView.setText(name);
        pager.refresh(this::onPagerRefreshed);
    }

    private void showTypePopup(View anchor) {
        // A new popup is built, wired and filled on every tap, so it always lists the current
        // types.
        FollowUpContentTypePopupWindow window = new FollowUpContentTypePopupWindow(this);
        window.setListener(this::onScriptTypeSelected);
        window.setItems(data);
        window.show(anchor);
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions outside pager.getData() are ignored, so a click cannot index past the list.
        if (position >= 0 && position < pager.getData().size()) {
            if (view.getId() == R.id.reference_tv) {
                Intent intent = new Intent();
                // The chosen template's script content goes back to the caller under the key
                // "extra".
                intent.putExtra("extra", pager.getData().get(position).getScriptContent());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}

/*
 * Lists follow-up SMS templates page by page and returns the template the user picks to the
 * calling activity. Every fetch goes through loadTemplates, which sends pageNo, PAGE_SIZE and the
 * type filter to FollowUpApi on an IO thread and handles the reply on the main thread. The shared
 * fields pageNo, loadMode and selectedType must be set before each call, because the reply reads
 * loadMode to decide whether to replace the list or append to it. Pull-to-refresh and the toolbar
 * type filter restart at page 1, load-more continues from pageNo, and tapping an item's reference
 * view ends the screen with RESULT_OK.
 */
package com.drasazo.veldafen.module.followup;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.FollowUpMessageTemplateAdapter;
import com.drasazo.veldafen.base.BaseActivity;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.FollowUpSmsTemplateReqBean;
import com.drasazo.veldafen.bean.FollowUpSmsTemplateRespBean;
import com.drasazo.veldafen.module.followup.ui.FollowUpSmsTypePopupWindow;
import com.drasazo.veldafen.network.FollowUpApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonMessageTemplateActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;
    private static final int MODE_REFRESH = 1;
    private static final int MODE_LOAD_MORE = 2;

    @BindView(R.id.activity_follow_up_message_template_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.activity_follow_up_message_template_rv)
    RecyclerView recyclerView;
    @BindView(R.id.activity_follow_up_message_template_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_Ll)
    LinearLayout emptyLl;

    private FollowUpSmsTypePopupWindow typePopupWindow;

    /**
     * Next page to request, counting from 1; reset to 1 on refresh and on a filter change, and
     * advanced only when a page comes back non-empty.
     */
    private int pageNo = 1;
    /**
     * Read inside the asynchronous reply, so it must be set before loadTemplates is called:
     * MODE_REFRESH replaces the list with the returned page and MODE_LOAD_MORE appends to it.
     */
    private int loadMode = MODE_REFRESH;
    /**
     * Type filter sent in every request; it stays -1 until the popup supplies a type.
     */
    private int selectedType = -1;
    private TextView filterTextView;
    /**
     * The latest request, kept so that a filter change can cancel a reply still in flight; the
     * same disposable is also added to compositeDisposable.
     */
    private Disposable templateDisposable;

    private FollowUpMessageTemplateAdapter templateAdapter;
    /**
     * Shared by reference with templateAdapter, so it is changed in place and each change is
     * followed by notifyDataSetChanged rather than being replaced.
     */
    private final List<FollowUpSmsTemplateRespBean> templates = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_up_message_template;
    }

    /**
     * Builds the request here, so it captures pageNo and the type at call time, then updates the
     * list, the empty view and the load-more state from the reply.
     */
    private void loadTemplates(int type) {
        final BaseReqBean<FollowUpSmsTemplateReqBean> bean = new BaseReqBean<>(new FollowUpSmsTemplateReqBean(type), new BaseReqBean.Page(pageNo, PAGE_SIZE));
        Disposable disposable = RetrofitClient.getInstance().create(FollowUpApi.class).findListByPageCondition(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<FollowUpSmsTemplateRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<FollowUpSmsTemplateRespBean>> rsp) throws Exception {
                        // Runs before any branch, so the refresh or load-more spinner stops on
                        // success, on a server failure and on an empty page alike.
                        finishRefreshing();
                        if (rsp.isSuccess()) {
                            if (!ListUtils.isEmpty(rsp.getData())) {
                                // Only a non-empty page advances pageNo, so an empty load-more
                                // leaves the next request on the same page.
                                pageNo++;
                                emptyLl.setVisibility(View.GONE);
                                if (loadMode == MODE_REFRESH) {
                                    // On refresh the old rows are dropped only once new data has
                                    // arrived, so a failed refresh keeps showing the previous
                                    // list.
                                    templates.clear();
                                }
                                templates.addAll(rsp.getData());
                                templateAdapter.notifyDataSetChanged();
                            } else {
                                // An empty refresh clears the list and shows the empty view; an
                                // empty load-more keeps the existing rows and shows the empty view
                                // only if the list was already empty.
                                if (loadMode == MODE_REFRESH) {
                                    templates.clear();
                                    templateAdapter.notifyDataSetChanged();
                                }
                                emptyLl.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
                            }

                            RestHttpRsp.Page page = rsp.getPage();
                            // More pages exist while the server total exceeds the rows covered up
                            // to the current page. For example, total 25, page 2 and size 10 give
                            // 25 > 20, so load-more stays on; page 3 gives 25 > 30, which is false
                            // and disables it. The long casts keep the product of curPage and
                            // pageSize from overflowing int.
                            boolean hasMore = (long) page.getTotalCount() > (long) page.getCurPage() * (long) page.getPageSize();
                            refreshLayout.setEnableLoadMore(hasMore);
                        } else {
                            // A server-side failure leaves the list untouched and shows the empty
                            // view only if nothing has been loaded yet; the toast appends the
                            // server's message.
                            emptyLl.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
                            ToastUtils.showPureTextToast("获取短信模板失败：" + rsp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors follow the same path as a server failure, and
                        // the exception message is also logged under this activity's tag.
                        finishRefreshing();
                        emptyLl.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
                        ToastUtils.showPureTextToast("获取短信模板失败");
                        LogUtils.errorWithTag(tag, "findListByPageCondition error message = " + throwable.getMessage());
                    }
                });
        // The reply is delivered on the main thread, which this method is occupying, so this field
        // is always set before either callback can run.
        templateDisposable = disposable;
        compositeDisposable.add(disposable);
    }

    /**
     * Checks each state separately so that it ends whichever of pull-to-refresh or load-more
     * started the request.
     */
    private void finishRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        commonToolBar.setCommonToolBarClickListener(new CommonToolBar.BackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        // 设置Toolbar筛选
        filterTextView = new TextView(this);
        // A plain TextView added to the right side of the toolbar serves as the filter button; it
        // starts with its default label and later shows the name of the chosen type.
        filterTextView.setText("全部");
        filterTextView.setTextSize(16);
        filterTextView.setTextColor(Color.parseColor("#333333"));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.svg_small_arrow_down);
        // Compound drawables need explicit bounds; the arrow is a 16dp square placed to the right
        // of the text.
        drawable.setBounds(0, 0, UiUtil.dpToPx(this, 16), UiUtil.dpToPx(this, 16));
        filterTextView.setCompoundDrawables(null, null, drawable, null);
        filterTextView.setCompoundDrawablePadding(UiUtil.dpToPx(this, 4));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16);
        filterTextView.setLayoutParams(params);
        commonToolBar.addRightView(filterTextView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created on the first tap and reused afterwards, so its selection
                // listener is attached only once.
                if (typePopupWindow == null) {
                    typePopupWindow = new FollowUpSmsTypePopupWindow(CommonMessageTemplateActivity.this);
                    typePopupWindow.setListener(new FollowUpSmsTypePopupWindow.OnSmsTypeSelectListener() {
                        @Override
                        public void onTypeSelected(String name, int type) {
                            selectedType = type;
                            filterTextView.setText(name);
                            loadMode = MODE_REFRESH;
                            pageNo = 1;
                            refreshLayout.setEnableLoadMore(true);
                            // Cancels any pending reply, so a page for the previous filter cannot
                            // arrive after the list has been reset for the new type.
                            if (templateDisposable != null) {
                                templateDisposable.dispose();
                            }
                            loadTemplates(selectedType);
                        }
                    });
                }
                // Keeps the popup from being shown a second time while it is already open.
                if (!typePopupWindow.isShowing()) {
                    typePopupWindow.showWithArrow(v);
                }
            }
        });


        // 设置模板列表
        templateAdapter = new FollowUpMessageTemplateAdapter(R.layout.layout_follow_up_message_template_item, templates);

        recyclerView.setAdapter(templateAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 12dp gap below every row, including the last one.
                outRect.bottom = UiUtil.dpToPx(view.getContext(), 12);
            }
        });

        // Registering the id is what makes the adapter pass clicks on reference_tv to the
        // child-click listener below.
        templateAdapter.addChildClickViewIds(R.id.reference_tv);
        templateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() != R.id.reference_tv) {
                    return;
                }
                Intent data = new Intent();
                // Returns the tapped template under the key "extra"; the cast needs
                // FollowUpSmsTemplateRespBean to be Serializable, and the caller reads the
                // template in onActivityResult.
                data.putExtra("extra", (Serializable) templates.get(i));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        templateAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMode = MODE_REFRESH;
                pageNo = 1;
                // Turns load-more back on because an earlier final page may have switched it off;
                // the hasMore check in the reply then decides again.
                refreshLayout.setEnableLoadMore(true);
                loadTemplates(selectedType);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps pageNo as the last non-empty page left it, so this call asks for the next
                // page under the same filter.
                loadMode = MODE_LOAD_MORE;
                loadTemplates(selectedType);
            }
        });

        // 加载模板数据
        loadTemplates(selectedType);
    }
}

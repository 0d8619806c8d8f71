/*
 * Lists the follow-up records for one status chosen at construction and loads them page by page.
 * requestRecordPage posts corp id, status and pageNum. onPageSuccess then either replaces or
 * extends recordList, depending on refreshType, advances pageNum and turns load-more on or off
 * from the response's page data. A tap first asks the server whether the patient is blocked, then
 * opens the detail or start screen according to the status name. A long press stores
 * selectedRecord and shows a confirm dialog whose agree action sends the delete request. pageNum,
 * refreshType, recordList and selectedRecord are shared between these callbacks, which all run on
 * the main thread.
 */
package com.drasazo.veldafen.module.followup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.FollowUpListAdapter;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.FollowUpReqBean;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.FollowUpStatusBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.FragmentFollowUpItemBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import com.drasazo.veldafen.event.EventMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * <p>随访Item</p >
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.WORK_BENCH_KITS_FOLLOW_UP)
public class FollowUpItemFragment extends BaseCommonFragment<FragmentFollowUpItemBinding, BaseViewModel> implements View.OnTouchListener {

    private final int pageSize = 2;
    /**
     * Wraps the refresh layout to show loading, empty and error states. Its retry reloads from
     * page 1 through resetAndLoad.
     */
    private Gloading.Holder loadingHolder;
    private FollowUpListAdapter adapter;
    /**
     * One-based number of the next page to request. It grows only when a page returns rows and is
     * reset to 1 by every refresh path.
     */
    private int pageNum = 1;
    /**
     * Read by onPageSuccess: 1 clears recordList before adding rows, 2 appends to it.
     */
    private int refreshType = 1; //1：下拉刷新  2：上拉加载更多

    private CommonTipDialog deleteTipDialog;

    /**
     * Replaced by the one-argument constructor. Its status goes into every page request, and its
     * statusName decides which screen openRecord opens.
     */
    private FollowUpStatusBean statusBean = new FollowUpStatusBean();
    /**
     * The same instance backs the adapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    private final List<FollowUpRespBean> recordList = new ArrayList<>();
    /**
     * Set only by a long press, then read by both the delete request and its success handler.
     */
    private FollowUpRespBean selectedRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_up_item;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        loadingHolder = Gloading.getDefault()
                .wrap(binding.smartRefreshLayout)
                .withRetry(() -> {
                    resetAndLoad();
                });
        // Passing recordList here makes the adapter render the list in place, with no copy.
        adapter = new FollowUpListAdapter(R.layout.layout_follow_up_item, recordList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(
                getContext(), true, UiUtil.dpToPx(getContext(), 1.0F)));
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        adapter.setOnItemLongClickListener((adapter1, view, position) -> onItemLongClick(adapter1, view, position));

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 上拉加载更多
                refreshType = 2;
                // pageNum already points past the last loaded page, so it is not changed here.
                requestRecordPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新
                refreshType = 1;
                pageNum = 1;
                // Re-enabled because an earlier last page may have turned load-more off.
                refreshLayout.setEnableLoadMore(true); //设置之前是否加载更多可用
                requestRecordPage();
            }
        });
        // Shows the loading state before the first request. The defaults refreshType 1 and pageNum
        // 1 make that request a fresh load.
        MultiStateAdapter.bindLoadingStatus(loadingHolder, 1);
        requestRecordPage();
    }

    /**
     * Delete is kept only when the map holds true for this key; a missing or false entry removes
     * the long-press handler. Calling this before initView finds adapter null, and initView would
     * then install the handler anyway.
     */
    public void injectLayoutPermission(Map<String, Boolean> permissionMap) {
        if (!Boolean.TRUE.equals(permissionMap.get("m-tool-follow-up-del"))) {
            if (adapter != null) {
                adapter.setOnItemLongClickListener(null);
            }
        }
    }

    private void requestDeleteRecord() {
        // The body is built by hand with the id inserted by %s, so a null id is sent as the text
        // "null". Requires selectedRecord to be set by a long press.
        String json = String.format(Locale.CHINA, "{\"data\":{\"id\":\"%s\"}}", selectedRecord.getId());
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .deleteFollowUp(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteSuccess, this::onDeleteError);
        compositeDisposable.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the request code openRecord passes when starting FollowUpStartActivity. Only
        // RESULT_OK reloads the list from page 1.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // 刷新置为初始值
                refreshType = 1;
                pageNum = 1;
                binding.smartRefreshLayout.setEnableLoadMore(true);
                requestRecordPage();
            }
        }
    }

    private void requestRecordPage() {
        // A missing corp id is sent as -1, so the request always carries a number.
        Integer corpId = UserInfoManager.getInstance().getCorpId();
        if (corpId == null) {
            corpId = -1;
        }

        String followUpStatus = "1";

        FollowUpReqBean getDataReqBean = new FollowUpReqBean(corpId, statusBean.getStatus(), followUpStatus);
        // Requests 10 rows per page. onPageSuccess reads the page size back from the response
        // instead of this value.
        BaseReqBean.Page page = new BaseReqBean.Page(pageNum, 10);
        BaseReqBean<FollowUpReqBean> baseReqBean = new BaseReqBean<>(getDataReqBean, page);
        String json = new Gson().toJson(baseReqBean);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .findFollowUpByPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPageSuccess, this::onPageError); // 订阅
        compositeDisposable.add(disposable);
    }

    /**
     * The runnable runs unless the response carries the blocking code. A failed request also runs
     * it, so a network error never stops the record from opening.
     */
    private void checkPatientThen(String patientId, Runnable runnable) {
        BaseReqBean<String> baseReqBean = new BaseReqBean<>(patientId);
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .checkPatientDelStatus(baseReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> runIfNotBlocked(runnable, rsp), e -> onCheckError(runnable, e)); // 订阅
        compositeDisposable.add(disposable);
    }

    private void onDeleteSuccess(RestHttpRsp restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess()) {
            // Removal uses the same object taken from recordList on long press, so the matching
            // row disappears.
            recordList.remove(selectedRecord);
            adapter.notifyDataSetChanged();

            EventMessage.post(1012);
            ToastUtils.showPureTextToast("删除随访记录成功");
        } else {
            ToastUtils.showPureTextToast("删除随访记录失败：" + restHttpRsp.getMsg());
        }
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        ToastUtils.showPureTextToast("删除随访记录失败");
        LogUtils.errorWithTag(tag, "delete error message = " + throwable.getMessage());
    }

    private void onPageSuccess(RestHttpRsp restHttpRsp) throws Exception {
        // Called first so the refresh or load-more spinner stops whatever the outcome.
        finishRefreshing();
        if (restHttpRsp.isSuccess()) {
            if (refreshType == 1) {
                recordList.clear();
            }
            // An empty page leaves pageNum unchanged. It shows state 4 only when the whole list is
            // empty, otherwise state 2.
            if (!ListUtils.isEmpty((List) restHttpRsp.getData())) {
                MultiStateAdapter.bindLoadingStatus(loadingHolder, 2);
                pageNum++;
                recordList.addAll((Collection) restHttpRsp.getData());
            } else {
                MultiStateAdapter.bindLoadingStatus(loadingHolder, ListUtils.isEmpty(recordList) ? 4 : 2);
            }
            adapter.notifyDataSetChanged();
            // 总页数
            RestHttpRsp.Page page = restHttpRsp.getPage();
            // For example, totalCount 25 with curPage 2 and pageSize 10 gives 25 > 20, so
            // load-more stays on; at curPage 3, 25 <= 30 turns it off.
            boolean hasMore = !((long) page.getTotalCount() <= (long) page.getCurPage() * page.getPageSize());
            // Page values are widened to long so that curPage times pageSize cannot overflow int.
            binding.smartRefreshLayout.setEnableLoadMore(hasMore);
        } else {
            // On a server failure the error state replaces the view only when no rows are shown;
            // otherwise existing rows stay and only a toast appears.
            if (ListUtils.isEmpty(recordList)) {
                MultiStateAdapter.bindLoadingStatus(loadingHolder, 3);
            }
            ToastUtils.showPureTextToast(restHttpRsp.getMsg());
        }
    }

    private void onPageError(Throwable throwable) throws Exception {
        // Connectivity chooses between two error states. Unlike a server failure, these replace
        // the view even when rows are loaded.
        if (NetworkUtils.isConnected()) {
            MultiStateAdapter.bindLoadingStatus(loadingHolder, 3);
        } else {
            MultiStateAdapter.bindLoadingStatus(loadingHolder, 5);
        }
        finishRefreshing();
        LogUtils.errorWithTag(tag, "findFollowUpByPage error message = " + throwable.getMessage());
    }

    /**
     * Unlike refreshList, this leaves load-more in its current state.
     */
    private void resetAndLoad() {
        refreshType = 1;
        pageNum = 1;
        requestRecordPage();
    }

    private void openRecord(FollowUpRespBean followUpRecord) {
        PatientInfo patientInfo = new PatientInfo();
        // The new PatientInfo is filled from the record so the next screen's header can be shown
        // without another lookup.
        PatientInfoConverter.copyFromFollowUp(followUpRecord, patientInfo);

        String statusName = statusBean.getStatusName();
        // Only the two status names listed open a screen; any other name makes a tap do nothing.
        switch (statusName) {
            case "已随访":
                // 查看/处理
                FollowUpDetailActivity.start(getContext(), patientInfo, followUpRecord.getRegisterArriveTime(), followUpRecord);
                break;
            case "未随访":
                // 跟踪
                FollowUpStartActivity.startFromFragment(this,
                        patientInfo, followUpRecord.getRegisterArriveTime(), followUpRecord, 2, LayoutPermissionModuleType.WORK_BENCH_KITS_FOLLOW_UP_DETAIL.toString());
                break;
        }

    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        // The record is captured before the asynchronous check, so a later list change cannot
        // shift which record opens.
        FollowUpRespBean followUpRecord = recordList.get(position);
        checkPatientThen(followUpRecord.getPatientId(), () -> openRecord(followUpRecord));
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View v, int position) {
        selectedRecord = recordList.get(position);
        showDeleteDialog();
        // Returning true consumes the press so no click follows.
        return true;
    }

    private static void runIfNotBlocked(Runnable runnable, RestHttpRsp restHttpRsp) throws Exception {
        int code = restHttpRsp.getCode();
        // Code 10001 only shows the server message. Every other code runs the action, including
        // non-success codes.
        if (code == 10001) {
            ToastUtils.showPureTextToast(restHttpRsp.getMsg());
        } else {
            runnable.run();
        }
    }

    private static void onCheckError(Runnable runnable, Throwable throwable) throws Exception {
        runnable.run();
    }

    private void showDeleteDialog() {
        // The dialog is built once and reused. The isShowing check prevents a second show on
        // repeated long presses.
        if (deleteTipDialog == null) {
            deleteTipDialog = new CommonTipDialog.TipBuilder()
                    .setContent("确定删除该随访任务？")
                    .setListener(new CommonTipDialog.TipBuilder.ActionListener() {

                        @Override
                        public void onReject() {
                        }

                        @Override
                        public void onAgree() {
                            requestDeleteRecord();
                        }

                    }).create(getContext());
        }
        if (!deleteTipDialog.isShowing()) {
            deleteTipDialog.show();
        }
    }

    /**
     * Ends whichever animation is active; calling it when neither is active does nothing.
     */
    private void finishRefreshing() {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Same reset as pull-to-refresh. It uses binding, so it must only be called once the view
     * exists.
     */
    public void refreshList() {
        // 刷新置为初始值
        refreshType = 1;
        pageNum = 1;
        binding.smartRefreshLayout.setEnableLoadMore(true); //设置之前是否加载更多可用
        requestRecordPage();
    }

    /**
     * Keeps the default empty FollowUpStatusBean.
     */
    public FollowUpItemFragment() {
    }

    public FollowUpItemFragment(FollowUpStatusBean statusBean) {
        this.statusBean = statusBean;
    }
}

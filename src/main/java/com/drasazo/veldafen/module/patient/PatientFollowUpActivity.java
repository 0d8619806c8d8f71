/*
 * Lists one patient's follow-up records page by page, with pull-to-refresh, load-more, a filter
 * dialog, delete on long press and opening a record according to its status. Every load goes
 * through loadFollowUps, which reads the shared pageNum and filterInfo. The refresh paths first
 * set loadMode to refresh and pageNum to 1, and onFollowUpPageLoaded then clears or appends
 * followUpList and advances pageNum. Item clicks, and the toolbar popup actions through
 * FollowUpMoreListener, first call checkPatientThen, which skips the action only when the server
 * answers code 10001. OK results for request codes 1, 2 and 3 reload the list, subject to the
 * status filter.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasazo.veldafen.event.EventMessage;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.adapter.PatientFollowUpStatusAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.PatientFollowUpStatusReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.ActivityPatientFollowUpBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.followup.FollowUpDetailActivity;
import com.drasazo.veldafen.module.followup.FollowUpStartActivity;
import com.drasazo.veldafen.module.followup.ui.FollowUpFunctionMorePopupWindow;
import com.drasazo.veldafen.module.followup.ui.PatientFollowUpFilterDialog;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import app.di.LayoutPermissionModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 患者随访列表Activity
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_FOLLOW_UP)
public class PatientFollowUpActivity extends BaseCommonActivity<ActivityPatientFollowUpBinding, BaseViewModel> {

    /**
     * Backed directly by followUpList, so every change to that list must be followed by a notify
     * call on this adapter.
     */
    private PatientFollowUpStatusAdapter adapter;

    /**
     * loadMode holds refreshMode or loadMoreMode. onFollowUpPageLoaded only tests for refreshMode,
     * which clears the list before the new page is added.
     */
    private final int refreshMode = 1; //加载刷新模式
    private final int loadMoreMode = 2;//加载更多模式
    private final int filterMode = 3; //筛选模式
    private final List<FollowUpRespBean> followUpList = new ArrayList<>();//列表数据
    /**
     * Next page to request: it starts at 1, is reset to 1 on every refresh, and advances only
     * after a successful page that has rows.
     */
    private int pageNum = 1;//页码
    /**
     * Stays this blank object when the intent carries no "patientInfo" extra; filterInfo then
     * stays null as well.
     */
    private PatientInfo patientInfo = new PatientInfo();
    /**
     * Null until initPatientInfo seeds it with the patient id. The filter dialog receives the
     * current value and its result replaces it whole, and it goes into every page request.
     */
    private PatientFollowUpStatusReqBean.DataInfoInnerClass filterInfo; //筛选内容
    private int loadMode = 1;//默认加载刷新
    private Gloading.Holder loadingService;
    /**
     * Set when a delete is confirmed. The success handler finds it again with indexOf because the
     * list may have been reloaded while the request was running.
     */
    private FollowUpRespBean selectedFollowUp; //选中的随访记录信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_follow_up;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        //绑定初始化加载布局
        loadingService = Gloading.getDefault().wrap(binding.refreshLayout)
                .withRetry(this::reload);

        //初始化ToolBar
        initToolbar();
        //初始化患者信息
        initPatientInfo();
        //初始化刷新布局
        initRefreshLayout();
        //初始化列表
        initRecyclerView();

        // Shows loading status 1 before the first request. The result handlers later switch it to
        // 2 when rows arrive, 4 on an empty page, 3 on a failure and 5 on an error while offline.
        MultiStateAdapter.bindLoadingStatus(loadingService, 1);

        //加载随访列表
        loadFollowUps();

    }

    /**
     * Retry action of the loading layout: it restarts from page 1 in refresh mode, but unlike
     * onRefresh it does not re-enable load-more.
     */
    private void reload() {
        loadMode = refreshMode;
        pageNum = 1;
        loadFollowUps();
    }

    private void initRefreshLayout() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // pageNum is left as it is, because each successful page already advanced it;
                // after page 1 loads, pageNum is 2, so load-more requests page 2.
                loadMode = loadMoreMode;
                loadFollowUps();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadMode = refreshMode;
                pageNum = 1;
                // Re-enabled because the last page loaded may have turned load-more off.
                layout.setEnableLoadMore(true);
                loadFollowUps();
            }
        });
    }

    private void initRecyclerView() {

        adapter = new PatientFollowUpStatusAdapter(R.layout.item_patient_follow_up_status_layout, followUpList);
        binding.followUpList.addItemDecoration(new SpaceItemDecoration(this, true, UiUtil.dpToPx(this, 12.0F)));
        binding.followUpList.setLayoutManager(new LinearLayoutManager(this));
        binding.followUpList.setAdapter(adapter);
        // injectLayoutPermission removes this long-press listener when the delete permission is
        // missing.
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void initToolbar() {

        //设置toolbar图标和事件
        binding.titleBar.setCommonToolBarClickListener(() -> {
            finish();
        });

        //添加随访或随访计划FrameLayout
        FrameLayout frameLayout = new FrameLayout(this);
        // The id lets the filter icon be laid out START_OF this container.
        frameLayout.setId(R.id.activity_patient_followup_add_more_fl);
        RelativeLayout.LayoutParams flParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is the value of RelativeLayout.TRUE, which turns the rule on.
        flParam.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        flParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        frameLayout.setLayoutParams(flParam);

        //toolbar添加ImageView
        ImageView addMore = new ImageView(this);
        addMore.setId(R.id.activity_patient_followup_add_more);
        addMore.setImageResource(R.mipmap.add_more);
        addMore.setContentDescription("新建随访");
        RelativeLayout.LayoutParams addMoreImgParam = new RelativeLayout.LayoutParams(UiUtil.dpToPx(this, 28.0F), UiUtil.dpToPx(this, 28.0F));
        addMoreImgParam.rightMargin = UiUtil.dpToPx(this, 16.0F);
        addMore.setLayoutParams(addMoreImgParam);
        frameLayout.addView(addMore);
        // No click listener is passed here; the icon gets its own listener below, and onStart
        // finds it by its id to hide it.
        binding.titleBar.addRightView(frameLayout, null);

        addMore.setOnClickListener(v -> {
            showMorePopup(v);
        });

        //添加筛选标记
        ImageView filter = new ImageView(this);
        filter.setImageResource(R.drawable.svg_clinic_scheduling_staff_classification_filter);
        filter.setContentDescription("筛选");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        layoutParams.addRule(RelativeLayout.START_OF, R.id.activity_patient_followup_add_more_fl);
        layoutParams.rightMargin = UiUtil.dpToPx(this, 16.0F);
        layoutParams.width = UiUtil.dpToPx(this, 28.0F);
        layoutParams.height = UiUtil.dpToPx(this, 28.0F);
        filter.setLayoutParams(layoutParams);
        binding.titleBar.addRightView(filter, v -> {
            showFilterDialog(v);
        });

    }

    private void showFilterDialog(View filter) {

        // The dialog callback is a Kotlin function returning Unit, hence the null return.
        new PatientFollowUpFilterDialog(this, filterInfo, filterDataInfo -> {

            onFilterChanged(filter, filterDataInfo);

            return null;
        }).show();
    }

    private Unit onFilterChanged(View filter, PatientFollowUpStatusReqBean.DataInfoInnerClass filterDataInfo) {

        ImageView i = (ImageView) filter;
        // The icon switches to the primary filter drawable only while isFilterActive is true.
        i.setImageResource(isFilterActive(filterDataInfo) ? R.drawable.svg_filter_primary : R.drawable.svg_clinic_scheduling_staff_classification_filter);

        //保存筛选分类信息
        filterInfo = filterDataInfo;

        // A new filter restarts paging from page 1 and re-enables load-more, so the list is
        // replaced rather than appended to.
        loadMode = refreshMode;
        pageNum = 1;
        binding.refreshLayout.setEnableLoadMore(true); //重置状态
        loadFollowUps();

        return null;
    }

    /**
     * A filter counts as active when it has any follow-up statuses or a create type. A filter
     * holding only the patient id, as seeded by initPatientInfo, does not count.
     */
    private boolean isFilterActive(PatientFollowUpStatusReqBean.DataInfoInnerClass filterDataInfo) {
        if (filterDataInfo == null) {
            return false;
        }
        return !ListUtils.isEmpty(filterDataInfo.getFollowUpStatusArr())
                || filterDataInfo.getCreateType() != null;
    }

    /**
     * 加载随访记录列表
     */
    private void loadFollowUps() {

        // Page size is fixed at 10; with pageNum 3 the request asks for the third page of ten.
        PatientFollowUpStatusReqBean.PageInfoInnerClass pageInfoInnerClass = new PatientFollowUpStatusReqBean.PageInfoInnerClass(10, pageNum);
        PatientFollowUpStatusReqBean patientFollowUpStatusReqBean
                = new PatientFollowUpStatusReqBean(filterInfo, pageInfoInnerClass);
        // Gson serializes the filter and paging objects together as the JSON request body.
        String jsonStr = new Gson().toJson(patientFollowUpStatusReqBean);

        RequestBody body = RequestBody.Companion.create(jsonStr,
                MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .findPatientFollowUpByPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowUpPageLoaded, this::onLoadError);
        // Kept in compositeDisposable together with the other requests of this screen.
        compositeDisposable.add(disposable);
    }

    /**
     * pageNum is not changed on error, so the next load-more asks for the same page again.
     */
    private void onLoadError(Throwable throwable) throws Exception {

        // Status 3 is used while the device is connected and 5 when it is not.
        if (NetworkUtils.isConnected()) {
            MultiStateAdapter.bindLoadingStatus(loadingService, 3);
        } else {
            MultiStateAdapter.bindLoadingStatus(loadingService, 5);
        }

        finishRefreshLoad();

        LogUtils.errorWithTag(tag, "findPatientFollowUpByPage error message = " + throwable.getMessage());
    }

    private void onFollowUpPageLoaded(RestHttpRsp<List<FollowUpRespBean>> listRestHttpRsp) throws Exception {

        // Refresh and load-more indicators are stopped before any result handling, on success and
        // on failure alike.
        finishRefreshLoad();

        if (listRestHttpRsp.isSuccess()) {

            // Only a refresh clears the list; load-more keeps the existing rows and appends to
            // them.
            if (loadMode == refreshMode) {
                followUpList.clear();
            }

            if (!ListUtils.isEmpty(listRestHttpRsp.getData())) {
                MultiStateAdapter.bindLoadingStatus(loadingService, 2);

                // pageNum advances only on a page with rows, so an empty page leaves it where it
                // was.
                pageNum++;

                followUpList.addAll(listRestHttpRsp.getData());

            } else {
                // An empty page shows status 4. In refresh mode the list has already been cleared,
                // so no rows remain.
                MultiStateAdapter.bindLoadingStatus(loadingService, 4);
            }

            adapter.notifyDataSetChanged();

            RestHttpRsp.Page page = listRestHttpRsp.getPage();

            //是否还可以加载
            binding.refreshLayout.setEnableLoadMore((long) page.getTotalCount() > (long) page.getCurPage() * (long) page.getPageSize());

        } else {
            // A failed response switches to the error status only when no rows are shown;
            // otherwise the existing rows stay and only the server message appears.
            if (ListUtils.isEmpty(followUpList)) {
                MultiStateAdapter.bindLoadingStatus(loadingService, 3);
            }
            ToastUtils.showPureTextToast(listRestHttpRsp.getMsg());
        }
    }

    private void finishRefreshLoad() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void showMorePopup(View v) {
        FollowUpFunctionMorePopupWindow morePopupWindow = new FollowUpFunctionMorePopupWindow(this);
        morePopupWindow.setListener(new FollowUpMoreListener(this));
        LayoutPermissionModule.setViewModuleName(morePopupWindow.getContentView(), LayoutPermissionModuleType.PATIENT_FOLLOW_UP_ADD_OPERATE.toString());
        morePopupWindow.show(v);
    }

    private void initPatientInfo() {

        if (getIntent().getParcelableExtra("patientInfo") != null) {
            patientInfo = getIntent().getParcelableExtra("patientInfo");
            binding.patientInfoView.setData(patientInfo);
            // The filter starts with only the patient id, so isFilterActive stays false and the
            // filter icon keeps its default drawable.
            filterInfo = new PatientFollowUpStatusReqBean.DataInfoInnerClass(patientInfo.getPatientId());
        }
    }

    private boolean onItemLongClick(BaseQuickAdapter quickAdapter, View view, int position) {

        // Positions outside the list are ignored.
        if (position >= 0 && position < followUpList.size()) {
            confirmDelete(position);
        }

        // Returning true consumes the long press, so the item click does not open the follow-up as well.
        return true;
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

        if (position >= 0 && position < followUpList.size()) {

            // The clicked record is kept as an object and looked up again after the asynchronous
            // patient check, because a refresh in between may move or drop it; if it is gone,
            // nothing opens.
            FollowUpRespBean clicked = followUpList.get(position);
            checkPatientThen(patientInfo.getPatientId(), () -> {
                int index = followUpList.indexOf(clicked);
                if (index != -1) {
                    openFollowUp(index);
                }
            });
        }

    }

    private void openFollowUp(int position) {

        FollowUpRespBean followUpRespBean = followUpList.get(position);
        // The patient's phone and medical record number are copied onto the record only when
        // non-empty. The record in followUpList is changed in place before both objects go to
        // PatientInfoConverter.copyFromFollowUp.
        if (!TextUtils.isEmpty(patientInfo.getPatientPhone())) {
            followUpRespBean.setPatientPhone(patientInfo.getPatientPhone());
        }

        if (!TextUtils.isEmpty(patientInfo.getMedicalRecordNo())) {
            followUpRespBean.setPatientMedicalRecordNo(patientInfo.getMedicalRecordNo());
        }

        PatientInfoConverter.copyFromFollowUp(followUpRespBean, patientInfo);

        // Statuses 1, 2 and 4 open the detail screen. Statuses 0 and 3 open the start screen under
        // request code 3, whose OK result reloads the list whatever the filter. Any other status
        // opens nothing.
        switch (followUpRespBean.getFollowUpStatus()) {
            case 4:
                FollowUpDetailActivity.start(this, patientInfo, followUpRespBean.getRegisterArriveTime(),
                        followUpRespBean);
                break;
            case 1:
            case 2:
                FollowUpDetailActivity.start(this, patientInfo, followUpRespBean.getRegisterArriveTime(),
                        followUpRespBean);
                break;
            case 3:
            case 0:
                FollowUpStartActivity.startFromActivity(this, patientInfo, followUpRespBean.getRegisterArriveTime(),
                        followUpRespBean, 3,
                        LayoutPermissionModuleType.PATIENT_FOLLOW_UP_DETAIL.toString());
                break;
        }

    }

    /**
     * 确认删除
     */
    private void confirmDelete(int position) {

        // Only onAgree deletes; rejecting leaves the list untouched.
        CommonTipDialog.TipBuilder builder = new CommonTipDialog.TipBuilder()
                .setContent("确定删除该随访任务？")
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {

                    }

                    @Override
                    public void onAgree() {
                        deleteFollowUp(position);
                    }
                });

        builder.create(this).show();
    }


    /**
     * 删除随访记录
     */
    private void deleteFollowUp(int position) {

        // The record is taken by the tapped position when the user agrees and kept in
        // selectedFollowUp for the success handler.
        selectedFollowUp = followUpList.get(position);

        showLoading("加载中...");

        // The id is placed as a string into the fixed template {"data":{"id":"<id>"}}.
        String jsonBody = String.format(Locale.CHINA,
                "{\"data\":{\"id\":\"%s\"}}", selectedFollowUp.getId());

        RequestBody body = RequestBody.Companion.create(jsonBody,
                MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .deleteFollowUp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restHttpRsp -> onDeleteSuccess(position, restHttpRsp), this::onDeleteError);

        compositeDisposable.add(disposable);
    }

    private void onDeleteError(Throwable throwable) throws Exception {

        // The loading dialog shown in deleteFollowUp is hidden on both the error path and the
        // success path.
        hideLoading();

        ToastUtils.showPureTextToast("删除随访记录失败");

        LogUtils.errorWithTag(tag, "delete error message = " + throwable.getMessage());
    }

    private void onDeleteSuccess(int position, RestHttpRsp restHttpRsp) throws Exception {

        hideLoading();

        if (restHttpRsp.isSuccess()) {

            // If the record is no longer in the list, nothing is removed and no message is shown.
            int index = followUpList.indexOf(selectedFollowUp);
            if (index == -1) {
                return;
            }

            followUpList.remove(index);
            adapter.notifyItemRemoved(index);
            // The removal uses the index found now, while the rows from the tapped position to the
            // end are redrawn.
            adapter.notifyItemRangeChanged(position, followUpList.size() - position);
            // Bus event 1012 is posted after a delete; PatientDetailActivity's handler does not
            // reload on this code.
            EventMessage.post(1012);
            ToastUtils.showPureTextToast("删除随访记录成功");
        } else {

            ToastUtils.showPureTextToast("删除随访记录失败：" + restHttpRsp.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 (new follow-up) reloads only when no status filter is set or it includes 1,
        // request 2 (new plan) only when it includes 0, and request 3 always. Example: with a
        // status filter of [2, 4], a new follow-up does not reload the list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            if (filterInfo == null || ListUtils.isEmpty(filterInfo.getFollowUpStatusArr()) || filterInfo.getFollowUpStatusArr().contains(1)) {
                loadMode = refreshMode;
                pageNum = 1;
                binding.refreshLayout.setEnableLoadMore(true);
                loadFollowUps();
            }

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            if (filterInfo == null || ListUtils.isEmpty(filterInfo.getFollowUpStatusArr()) || filterInfo.getFollowUpStatusArr().contains(0)) {
                loadMode = refreshMode;
                pageNum = 1;
                binding.refreshLayout.setEnableLoadMore(true);
                loadFollowUps();
            }

        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            loadMode = refreshMode;
            pageNum = 1;
            binding.refreshLayout.setEnableLoadMore(true);
            loadFollowUps();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start: while isNodeActive is true, the add icon, found by the id set in
        // initToolbar, is hidden.
        if (UserInfoManager.getInstance().isNodeActive()) {
            View viewById = findViewById(R.id.activity_patient_followup_add_more);
            if (viewById != null) {
                viewById.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Extras for the new follow-up and new plan screens: type 1 and the current patient.
     */
    private Intent addPatientExtras(Intent intent) {
        intent.putExtra("type", 1);
        intent.putExtra("patientInfo", patientInfo);
        return intent;
    }

    /**
     * These static bridges give FollowUpMoreListener access to this activity's private patient,
     * extras and patient check.
     */
    static PatientInfo getPatientInfo(PatientFollowUpActivity activity) {
        return activity.patientInfo;
    }

    static Intent withPatientExtras(PatientFollowUpActivity activity, Intent intent) {
        return activity.addPatientExtras(intent);
    }

    static void checkPatientThen(PatientFollowUpActivity activity, String patientId, Runnable runnable) {
        activity.checkPatientThen(patientId, runnable);
    }

    /**
     * Asks the server for the patient's deletion status and then decides in runIfSuccess or
     * runOnError whether the action runs.
     */
    private void checkPatientThen(String patientId, Runnable runnable) {

        BaseReqBean<String> r = new BaseReqBean<>(patientId);

        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .checkPatientDelStatus(r)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restHttpRsp -> runIfSuccess(runnable, restHttpRsp)
                        , throwable -> runOnError(runnable, throwable));

        compositeDisposable.add(disposable);
    }

    private static void runIfSuccess(Runnable runnable, RestHttpRsp restHttpRsp) throws Exception {

        // Code 10001 blocks the action and shows the server message; any other code runs the
        // action, including codes other than success.
        if (restHttpRsp.getCode() == 10001) {
            ToastUtils.showPureTextToast(restHttpRsp.getMsg());
        } else {
            runnable.run();
        }
    }

    private static void runOnError(Runnable runnable, Throwable throwable) throws Exception {
        //默认继续执行
        runnable.run();
    }

    public void injectLayoutPermission(Map<String, Boolean> permissionMap) {
        // Without the delete permission the long-press listener is removed, which is the only way
        // to start a delete here. The null check covers a call made before the adapter exists.
        if (!Boolean.TRUE.equals(permissionMap.get("m-patient-detail-follow-up-del"))) {
            if (adapter != null) {
                adapter.setOnItemLongClickListener(null);
            }
        }
    }
}

/*
 * Builds the workbench home screen: a banner carousel, a grid of shortcut tool tiles, a to-do
 * summary bar and a row of today's statistics cards, each filled from its own asynchronous
 * request. Each request runs on the IO scheduler, delivers on the main thread and is added to
 * compositeDisposable, and its callback writes into fields and views shared across the screen.
 * Refreshes come from four sources: the clinic repository's LiveData, pull-to-refresh, EventBus
 * messages and IM unread-count callbacks. The tile list toolKits is the shared state behind the
 * grid adapter, and the badge updates search it by key. The IM listeners are registered in
 * initViewObservable and removed in onDestroyView.
 */
package com.drasazo.veldafen.module.workbench;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Inject;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.imcore.IMClient;
import com.veldafen.imcore.message.IGlobalSystemMessage;
import com.veldafen.imcore.session.ISessionService;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ImageNetAdapter;
import com.drasazo.veldafen.adapter.WorkBenchToolKitsAdapter;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.BannerListRespBean;
import com.drasazo.veldafen.bean.CommonUseRespBean;
import com.drasazo.veldafen.bean.MallUrlReqBean;
import com.drasazo.veldafen.bean.ReportUnReadCountRespBean;
import com.drasazo.veldafen.bean.TodoStatisticsRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.bean.WorkBenchCashFlowRespBean;
import com.drasazo.veldafen.bean.WorkBenchCashReqBean;
import com.drasazo.veldafen.bean.WorkBenchTodayRegisterRespBean;
import com.drasazo.veldafen.bean.WorkBenchTodayStatisticsBean;
import com.drasazo.veldafen.bean.WorkBenchToolKitsBean;
import com.drasazo.veldafen.databinding.FragmentWorkBenchBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.attendance.ApproveActivity;
import com.drasazo.veldafen.module.attendance.ClockInActivity;
import com.drasazo.veldafen.module.communication.ChatListActivity;
import com.drasazo.veldafen.module.communication.DoctorPatientCommunicationActivity;
import com.drasazo.veldafen.module.digitaloperation.ActualPerformanceActivity;
import com.drasazo.veldafen.module.digitaloperation.CashFlowActivity;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationActivity;
import com.drasazo.veldafen.module.digitaloperation.NewArrearsActivity;
import com.drasazo.veldafen.module.digitaloperation.NewExpenditureActivity;
import com.drasazo.veldafen.module.followup.FollowUpActivity;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.home.WebActivity;
import com.drasazo.veldafen.module.mall.MallActivity;
import com.drasazo.veldafen.module.order.NewOrderActivity;
import com.drasazo.veldafen.module.patient.FuzzySearchActivity;
import com.drasazo.veldafen.module.patient.NewPatientActivity;
import com.drasazo.veldafen.module.patient.PatientActivity;
import com.drasazo.veldafen.module.returnvisit.ReturnVisitCenterActivity;
import com.drasazo.veldafen.module.scheduling.ClinicSchedulingActivity;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.drasazo.veldafen.permission.CameraPermissionHelper;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.WeChatShareUtil;
import com.drasazo.veldafen.widget.ChangeClinicDialogFragment;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.WorkbenchTodayStatisticsWidget;
import com.drasazo.veldafen.widget.WorkbenchTodayVisitsWidget;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.veldafen.mvvm.binding.command.BindingConsumer;
import com.veldafen.mvvm.binding.command.BindingCommand;

import dagger.hilt.android.AndroidEntryPoint;

import com.drasazo.veldafen.event.EventMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 工作台
 */
@AndroidEntryPoint
@PermissionModule(moduleName = LayoutPermissionModuleType.WORK_BENCH_KITS_AND_STATISTICS)
public class WorkBenchFragment extends BaseInjectFragment<FragmentWorkBenchBinding, BaseViewModel> implements View.OnTouchListener {

    /**
     * Grid adapter bound to toolKits; it is created in initToolKitsList and notified whenever that
     * list or one of its badges changes.
     */
    private WorkBenchToolKitsAdapter toolKitsAdapter;
    private ImageNetAdapter bannerAdapter;

    /**
     * Keys handed to openStatisticsPage by the card click handlers. Being final Strings with
     * constant initialisers, they can be used as switch case labels.
     */
    private final String cashFlowKey = "CashFlow";
    private final String actualPerformanceKey = "ActualPerformance";
    private final String patientKey = "Patient";
    private final String newArrearsKey = "NewArrears";
    private final String newExpenditureKey = "NewExpenditure";

    /**
     * Backing list shared by bannerAdapter and the banner view; onBannerClicked indexes into it,
     * so it must stay in the same order as the carousel.
     */
    private final ArrayList<BannerListRespBean> banners = new ArrayList<>();
    /**
     * Tiles currently shown in the grid: at most seven permitted tools followed by a trailing
     * "more" tile. It is rebuilt by the fill methods and its badges are mutated in place.
     */
    private final ArrayList<WorkBenchToolKitsBean> toolKits = new ArrayList<>();

    @Inject
    Repository repository;

    /**
     * Card widgets exist only when the matching statistics permission was present at the last
     * refreshStatisticsViews call. The response callbacks check them for null before writing.
     */
    private WorkbenchTodayStatisticsWidget cashFlowWidget;
    private WorkbenchTodayStatisticsWidget arrearsWidget;
    private WorkbenchTodayStatisticsWidget expenditureWidget;
    private WorkbenchTodayStatisticsWidget actualPerformanceWidget;
    /**
     * To-do counts from the last successful to-do response; updateTodoBar reads all four to decide
     * between the empty state and the tag list.
     */
    private int medicalRecordNum;
    private int followupNum;
    private int waitRevertNum;
    private int waitSignNum;

    /**
     * The visits card, which uses a different widget type from the amount cards because it shows
     * first-visit and total counts instead of an amount.
     */
    private WorkbenchTodayVisitsWidget visitsWidget;

    /**
     * Set while the official-account check for the chat list is in flight, so repeated taps on the
     * WeChat tile don't start parallel requests.
     */
    private boolean chatRequesting;
    /**
     * Running total of unread IM messages. It is either replaced by a total or bumped by an
     * increment in onUnreadMessageChanged, and copied onto the WeChat tile's badge.
     */
    private int unreadCount = 0;
    /**
     * Whether amounts are masked. It is applied to new cards at creation and pushed to existing
     * ones by toggleStatisticsData.
     */
    private boolean statisticsHidden;
    /**
     * Cache of the latest statistics values. When refreshStatisticsViews rebuilds the cards they
     * start from these numbers instead of blank, and the new requests then overwrite them.
     */
    private final WorkBenchTodayStatisticsBean todayStatistics = new WorkBenchTodayStatisticsBean();

    /**
     * Request code for CommonUseAppActivity; onActivityResult matches it to read back the user's
     * chosen shortcut keys.
     */
    public static final int REQUEST_COMMON_USE = 1000;

    @Inject
    @javax.inject.Named("Fragment")
    PermissionHolder layoutPermission;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_bench;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The clinic header and an empty grid are set up first. Statistics cards and tiles are
        // only built once the repository publishes user auths and refreshAll runs.
        refreshClinicInfo();
        initBanner();
        initToolKitsList();
        initRefresh();
        requestBanners();
        // Starts the repository's initial load; its results arrive later through the LiveData
        // observed in initViewObservable.
        repository.getClinicOperate().loadInitData();

        repository.getClinicOperate().loadModuleData("mall");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Exposes this fragment to the layout's data binding so views can reach clickListener.
        binding.setVariable(63, this);
        // A reload event from the repository reruns the same loads as pull-to-refresh.
        repository.getClinicOperate().getRefreshEvent().observe(this, v -> onReloadRequested(v));
        // Each auths update rebuilds permissions, tiles, to-dos and statistics cards, because all
        // of them depend on what the user is allowed to see.
        repository.getClinicOperate().getUserAuths().observe(this, list -> refreshAll(list));
        repository.getClinicOperate().getClinicInfoChanged().observe(this, clinicChanged -> onClinicUpdated(clinicChanged));
        // Paired with the removals in onDestroyView; both listeners live for the view's lifetime,
        // not the fragment's.
        IMClient.get().getSessionService().addListener(socketStatusListener);
        // The true flag registers the observer, and the same call with false in onDestroyView
        // unregisters it.
        IMClient.get().getMessageObserve().observeTotalUnreadCountChange(unreadObserver, true);
    }

    /**
     * 处理来自不同页面的返回结果
     *
     * @param requestCode 请求码，不同的请求码代表不同的请求页面
     * @param resultCode  结果码，不同的结果码代表不同的请求结果
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从常用应用页面返回
        if (requestCode == REQUEST_COMMON_USE && resultCode == Activity.RESULT_OK && data != null) {
            // The returned keys go through the same path as the server config; a null or empty
            // list falls back to the default tiles.
            ArrayList<String> commonUseList = data.getStringArrayListExtra("common_use_app");
            updateCommonUseApps(commonUseList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters what initViewObservable registered, so IM callbacks stop touching binding
        // after the view is gone.
        IMClient.get().getSessionService().removeListener(socketStatusListener);
        IMClient.get().getMessageObserve().observeTotalUnreadCountChange(unreadObserver, false);
    }

    private void refreshClinicInfo() {
        binding.titleText.setText(UserInfoManager.getInstance().getClinicName());
        // The dropdown arrow and the click that opens the clinic switcher only appear when the
        // user belongs to more than one clinic. With a single clinic both are cleared, so a
        // refresh after leaving clinics drops the arrow again.
        if (UserInfoManager.getInstance().getCorps().size() > 1) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.down_arrow);
            // setCompoundDrawables draws a drawable using the bounds it already has, so they must
            // be set here or the arrow would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.titleText.setCompoundDrawablePadding(UiUtil.dpToPx(getContext(), 6f));
            // 把下拉箭头添加到TextView的右边
            binding.titleText.setCompoundDrawables(null, null, drawable, null);
            binding.titleText.setClickable(true);
        } else {
            binding.titleText.setCompoundDrawables(null, null, null, null);
            binding.titleText.setClickable(false);
        }
        // Falls back to the built-in clinic logo when the avatar can't be loaded.
        ImageUtil.loadImage(getContext(), binding.imageView, UserInfoManager.getInstance().getClinicAvatar(), "", R.mipmap.clinic_logo);
    }

    private void refreshAll(List<UserInfoBean.AuthsDTO> list) {
        refreshClinicInfo();
        if (list != null) {
            // The permission effects run only when an auths list is present. The to-do and
            // statistics requests below still run on a null list, using whatever
            // PermissionRegistry already holds.
            layoutPermission.applyEffect();
            layoutPermission.injectPermission();
        }
        // The grid is rebuilt from the server's common-use config, and addToolKitIfPermitted
        // filters each tile through the current permissions.
        requestCommonUseApps();
        requestTodoStatistics();
        refreshStatisticsViews();
    }

    private void initBanner() {
        bannerAdapter = new ImageNetAdapter(banners);
        bannerAdapter.setOnBannerListener((bean, index) -> onBannerClicked(bean, index));
        // Ties the carousel's auto-play to this fragment's lifecycle.
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setAdapter(bannerAdapter, true);
    }

    private void initRefresh() {
        // The screen has no paging, so only pull-down refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
    }

    /**
     * 刷新首页数据
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        // 加载页面数据
        loadWorkbenchData();
        // The spinner is stopped right after the requests are started, not when they finish; the
        // data fills in afterwards through the callbacks.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    private void loadWorkbenchData() {
        requestBanners();
        // Statistics, to-dos and tiles are not requested here directly. They reload when the
        // repository republishes auths or the refresh event.
        repository.getClinicOperate().refreshClinicData();

        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        // Corp info is only reloaded when a user is logged in; without user info that step is
        // skipped.
        if (userInfoBean != null) {
            repository.getClinicOperate().loadCorpInfo(String.valueOf(userInfoBean.getCorpId()));
        }

        repository.getClinicOperate().loadModuleData("mall");
    }

    private void initToolKitsList() {
        toolKitsAdapter = new WorkBenchToolKitsAdapter(R.layout.item_work_bench_tool_kits, toolKits);
        // Four columns with vertical scrolling turned off, so the grid is laid out at full height
        // inside the page's own scrolling. Seven tools plus "more" make exactly two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        toolKitsAdapter.setOnItemClickListener((adapter, view, position) -> onToolKitItemClicked(adapter, view, position));
        binding.recyclerView.setAdapter(toolKitsAdapter);
    }

    private void onToolKitItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a click arriving for a position that no longer exists after toolKits was
        // rebuilt.
        if (position < 0 || position >= toolKits.size()) {
            return;
        }
        WorkBenchToolKitsBean item = toolKits.get(position);
        // A tile whose key matches no enum value does nothing on click.
        WorkBenchToolKitType key = findToolKitByKey(item.getToolKitKey());
        if (key != null) {
            openToolKit(key.getKey());
        }
    }

    @Nullable
    private WorkBenchToolKitType findToolKitByKey(String key) {
        // Linear search over the enum, comparing keys with TextUtils.equals so a null key matches
        // nothing instead of throwing.
        for (WorkBenchToolKitType value : WorkBenchToolKitType.values()) {
            if (TextUtils.equals(value.getKey(), key)) {
                return value;
            }
        }
        return null;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void requestBanners() {
        // The banner endpoint takes a JSON body with a single "data" field, filled here with an
        // empty value.
        String jsonRequest = String.format(Locale.getDefault(), "{\"data\":\"%s\"}", "");
        RequestBody body = RequestBody.Companion.create(jsonRequest, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(MiscApi.class).listBanners(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBannersLoaded, this::onBannersError);
        // Added to compositeDisposable like every request here, so it is disposed together with
        // the fragment's other subscriptions.
        compositeDisposable.add(disposable);
    }

    private void onBannersLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            // The unchecked cast relies on the API declaring a banner list for this response.
            List<BannerListRespBean> banners = (List<BannerListRespBean>) rsp.getData();
            // An empty or missing list keeps the banners already shown. A non-empty list whose
            // entries are all disabled clears the carousel instead.
            if (!ListUtils.isEmpty(banners)) {
                ArrayList<BannerListRespBean> enabledBanners = new ArrayList<>();
                for (BannerListRespBean b : banners) {
                    // Only enabled banners are kept, so carousel positions count enabled entries
                    // only, and onBannerClicked indexes the same filtered list.
                    if (b.getEnableStatus()) {
                        enabledBanners.add(b);
                    }
                }
                this.banners.clear();
                this.banners.addAll(enabledBanners);
                binding.banner.setDatas(this.banners);
            }
        }
    }

    private void onBannersError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getBannerInfo error message = " + throwable.getMessage());
    }

    /**
     * 点击轮播图的处理
     * <p>
     * 需要根据 banner 的跳转类型来判断处理
     */
    private void onBannerClicked(BannerListRespBean data, int index) {
        // The bean is read from banners by index instead of using the data argument, so both the
        // index check and the lookup depend on banners matching what the carousel shows.
        if (index < 0 || index >= banners.size()) {
            return;
        }
        BannerListRespBean bannerData = banners.get(index);
        // 0、表示跳转H5 1、表示跳转小程序

        switch (bannerData.getSkipType()) {
            case 1: {
                // Type 1 opens a mini program by its app id, with the target URL as the path.
                // Without an app id the click is ignored and no click report is sent.
                if (!TextUtils.isEmpty(bannerData.getAppId())) {
                    WeChatShareUtil.launchMiniProgram(BaseApplication.getWxApiInstance(),
                            bannerData.getAppId(), bannerData.getTargetUrl());
                    reportBannerClick(bannerData.getId());
                }
                break;
            }
            case 0: {
                if (!TextUtils.isEmpty(bannerData.getTargetUrl())) {
                    // Links to one of four known mall hosts open the in-app MallActivity instead
                    // of a web page. That branch does not call reportBannerClick; it forwards the
                    // banner id as "extra".
                    if (bannerData.getTargetUrl().startsWith("https://m.mall.example") ||
                            bannerData.getTargetUrl().startsWith("https://mall.example") ||
                            bannerData.getTargetUrl().startsWith("http://test-h5.mall.example") ||
                            bannerData.getTargetUrl().startsWith("http://test-pc.mall.example")) {

                        Bundle bundle = new Bundle();

                        // The scheme is stripped and everything after the last slash is taken as
                        // the item id. For example, a matching URL ending in "/goods/123" gives id
                        // "123" and type 10. A URL ending in "/" gives an empty id, and a bare
                        // host has no slash; both give type 11 with no id.
                        String pathAndQueryString = bannerData.getTargetUrl().replaceFirst("^https?://", "");
                        int lastSlashIndex = pathAndQueryString.lastIndexOf("/");
                        if (lastSlashIndex >= 0) {
                            String id = pathAndQueryString.substring(lastSlashIndex + 1);
                            if (!TextUtils.isEmpty(id)) {
                                bundle.putString("id", id);
                                bundle.putInt("type", 10);
                            } else {
                                bundle.putInt("type", 11);
                            }
                        } else {
                            bundle.putInt("type", 11);
                        }
                        bundle.putString("extra", bannerData.getId());
                        startPage(MallActivity.class, bundle);

                    } else {
                        // Other H5 links open in the generic WebActivity with an empty title, and
                        // the click is then reported.
                        WebActivity.startWithUrl(getContext(), "", bannerData.getTargetUrl());
                        reportBannerClick(bannerData.getId());
                    }
                }
                break;
            }
        }
    }

    private void reportBannerClick(String id) {
        // The click is reported through the mall-URL endpoint with a fixed type code and the
        // banner id; the response is only logged.
        MallUrlReqBean params = new MallUrlReqBean(19, null, id);
        BaseReqBean<MallUrlReqBean> reqBean = new BaseReqBean<>(params);
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(MiscApi.class).getMallUrl(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBannerStatisticsReported, this::onBannerStatisticsError);
        compositeDisposable.add(disposable);
    }

    private void onBannerStatisticsReported(RestHttpRsp rsp) throws Exception {
        LogUtils.infoWithTag(tag, "statisticsBannerClick " + rsp.toString());
    }

    private void onBannerStatisticsError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "statisticsBannerClick error message = " + throwable.getMessage());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void requestOperationReportCount() {
        // Fetches the unread operation-report count that becomes the badge on the digitization
        // tile. It is called from updateToolKitsView only when that tile is present, and also from
        // the event bus.
        Disposable disposable = HttpClientHelper.getInstance().createApi(WorkBenchApi.class).getUnreadReportCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOperationReportCountLoaded, this::onOperationReportCountError);
        compositeDisposable.add(disposable);
    }

    private void onOperationReportCountLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            ReportUnReadCountRespBean data = (ReportUnReadCountRespBean) rsp.getData();
            if (data == null) {
                return;
            }
            // Only the digitization tile gets the badge. If that tile isn't in the grid the count
            // is dropped and the bottom badge is left as updateToolKitsView set it.
            for (WorkBenchToolKitsBean item : toolKits) {
                if (TextUtils.equals(WorkBenchToolKitType.DIGITIZATION.getKey(), item.getToolKitKey())) {
                    // This local shadows the unreadCount field, which holds the IM count for the
                    // WeChat tile; the two badges are kept separate.
                    int unreadCount = data.getUnread();
                    item.setBadgeNumber(unreadCount);
                    toolKitsAdapter.notifyDataSetChanged();
                    // The same count drives the host activity's bottom badge, but only when hosted
                    // in MainActivity.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).setBottomBadge(true, unreadCount);
                    }
                    break;
                }
            }
        }
    }

    private void onOperationReportCountError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getNewOperationReportCount error message = " + throwable.getMessage());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void requestCommonUseApps() {
        Disposable disposable = HttpClientHelper.getInstance().createApi(WorkBenchApi.class).getCommonUseConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommonUseAppsLoaded, this::onCommonUseAppsError);
        compositeDisposable.add(disposable);
    }

    private void onCommonUseAppsError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getCommonUseApp error message = " + throwable.getMessage());
    }

    private void onCommonUseAppsLoaded(RestHttpRsp rsp) throws Exception {
        // A failed response or missing data leaves the current tiles as they are; it does not fall
        // back to the defaults.
        if (!rsp.isSuccess()) {
            return;
        }
        CommonUseRespBean data = (CommonUseRespBean) rsp.getData();
        if (data == null) {
            return;
        }
        updateCommonUseApps(data.getAppList());
    }

    private void updateCommonUseApps(List<String> list) {
        // Null and empty both mean "no user choice", so the permitted defaults are shown.
        if (ListUtils.isEmpty(list)) {
            fillDefaultToolKits();
        } else {
            fillToolKitsFromKeys(list);
        }
        // Runs on every rebuild so the card visibility, the badges and the report-count request
        // follow the new tile list.
        updateToolKitsView();
    }

    private void fillDefaultToolKits() {
        // 顺序与枚举一致的
        toolKits.clear();
        // 最多 7 个快捷应用，再追加“更多”
        WorkBenchToolKitType[] valueArray = WorkBenchToolKitType.values();
        // Walks the enum in declaration order and stops once seven tiles are in. Tools without
        // permission are skipped, so later ones can move up into the first seven.
        for (WorkBenchToolKitType item : valueArray) {
            if (toolKits.size() >= 7) {
                break;
            }
            addToolKitIfPermitted(item);
        }
        // "more" is only appended when at least one tool is visible. With no permitted tools the
        // list stays empty and updateToolKitsView hides the whole card.
        if (!ListUtils.isEmpty(toolKits)) {
            WorkBenchToolKitType item = WorkBenchToolKitType.MORE;
            toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
        }
    }

    private void fillToolKitsFromKeys(List<String> list) {
        toolKits.clear();
        // Tiles follow the server or user order. The cap is checked before each key, and keys that
        // match no enum value, or whose tool isn't permitted, add nothing.
        for (String item : list) {
            if (toolKits.size() >= 7) {
                break;
            }
            WorkBenchToolKitType[] valueArray = WorkBenchToolKitType.values();
            for (WorkBenchToolKitType value : valueArray) {
                if (TextUtils.equals(value.getKey(), item)) {
                    addToolKitIfPermitted(value);
                }
            }
        }
        // Same "more" rule as the defaults: appended last and only after at least one real tile.
        if (!ListUtils.isEmpty(toolKits)) {
            WorkBenchToolKitType item = WorkBenchToolKitType.MORE;
            toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
        }
    }

    private void addToolKitIfPermitted(WorkBenchToolKitType item) {
        // Each tool is gated by its own permission key. Enum values without a case here, including
        // MORE, are never added by this method, so a "more" key in the input list is ignored and
        // the tile is only appended by the fill methods.
        switch (item) {
            case PATIENT:
                if (PermissionRegistry.hasPermission("m-patient")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
            case FOLLOW_UP:
                if (PermissionRegistry.hasPermission("m-tool-follow-up")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
            case REVERT_VISIT:
                if (PermissionRegistry.hasPermission("m-revert-visit-manage")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
            case WECHAT:
                if (PermissionRegistry.hasPermission("m-clinic-marketing-wx-chatting-open")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
            case TOOTH_COLLEGE:
                if (PermissionRegistry.hasPermission("m-tool-toothcollege")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
            case DIGITIZATION:
                if (PermissionRegistry.hasPermission("m-tool-statistics")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
            case COMMUNICATION:
                if (PermissionRegistry.hasPermission("m-tool-communication")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
            case ATTENDANCE:
                if (PermissionRegistry.hasPermission("m-tool-checking-in")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
            case APPROVE:
                if (PermissionRegistry.hasPermission("m-tool-approve")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
            case SCHEDULER:
                if (PermissionRegistry.hasPermission("m-tool-scheduling")) {
                    toolKits.add(new WorkBenchToolKitsBean(item.getName(), item.getIcon(), item.getKey()));
                }
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateToolKitsView() {
        boolean hasOperationReport = false;
        boolean hasUnreadItem = false;
        // With no tiles the card is hidden and no adapter refresh happens. Both flags stay false,
        // so the host's badges are cleared below.
        if (ListUtils.isEmpty(toolKits)) {
            binding.topCardView.setVisibility(View.GONE);
        } else {
            binding.topCardView.setVisibility(View.VISIBLE);

            for (WorkBenchToolKitsBean item : toolKits) {
                if (TextUtils.equals(item.getToolKitKey(), WorkBenchToolKitType.DIGITIZATION.getKey())) {
                    hasOperationReport = true;
                    // The report count is fetched again on every grid rebuild that contains the
                    // digitization tile; its badge is set when that response arrives.
                    requestOperationReportCount();
                } else if (TextUtils.equals(item.getToolKitKey(), WorkBenchToolKitType.WECHAT.getKey())) {
                    // The WeChat tile gets the current IM unread count here, because rebuilt beans
                    // don't carry badges over from the old list.
                    item.setBadgeNumber(unreadCount);
                    hasUnreadItem = true;
                }
            }
            toolKitsAdapter.notifyDataSetChanged();
        }

        // Without the matching tile the host's bottom badge and unread badge are turned off, so
        // they don't show counts for a tool the user can no longer see.
        if (!hasOperationReport) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setBottomBadge(false, 0);
            }
        }
        if (!hasUnreadItem) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setBadgeCount(false, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateUserDetail(EventMessage eventMessage) {
        // Each event code triggers one specific statistics or count reload instead of a full page
        // refresh. Codes not listed here are ignored.
        switch (eventMessage.code) {
            case 1001: {
                requestTodayRegister();
                break;
            }

            case 1026:
            case 1007: {
                requestTodoStatistics();
                break;
            }

            case 1032: {
                requestOperationReportCount();
                break;
            }

            case 1036: {
                requestCashFlow();
                break;
            }

            case 1037: {
                requestActualPerformance();
                break;
            }

            case 1038: {
                requestNewArrears();
                break;
            }

            case 1039: {
                requestNewExpenditure();
                break;
            }
        }
    }

    public void openToolKit(String itemKey) {
        // Dispatches on the raw key strings, which must equal WorkBenchToolKitType keys. An
        // unknown key does nothing.
        switch (itemKey) {
            case "digitization": {
                DigitalOperationActivity.start(getContext());
                break;
            }

            case "followUp": {
                startActivity(new Intent(getContext(), FollowUpActivity.class));
                break;
            }

            case "more": {
                // The "more" tile opens the shortcut picker for a result, which comes back through
                // onActivityResult with REQUEST_COMMON_USE.
                CommonUseAppActivity.startForResult(this, REQUEST_COMMON_USE);
                break;
            }

            case "attendance": {
                startActivity(new Intent(getContext(), ClockInActivity.class));
                break;
            }

            case "patient":
                // openPatientPage may return a subscription; it is kept in compositeDisposable so
                // it is disposed with the fragment.
                Disposable subscription = PatientActivity.openPatientPage(getContext(), 2, repository);
                if (subscription != null) {
                    compositeDisposable.add(subscription);
                }
                break;
            case "revert": {
                startActivity(new Intent(getContext(), ReturnVisitCenterActivity.class));
                break;
            }
            case "weChat": {
                // The chat list is not opened directly; it waits for the official-account check in
                // openChatList.
                openChatList();
                break;
            }
            case "communication": {
                startActivity(new Intent(getContext(), DoctorPatientCommunicationActivity.class));
                break;
            }
            case "toothCollege": {
                // 打开口腔学院小程序
                WeChatShareUtil.launchMiniProgram(BaseApplication.getWxApiInstance(),
                        "YOUR_MINI_PROGRAM_ID", "");
                break;
            }

            case "approve": {
                startActivity(new Intent(getContext(), ApproveActivity.class));
                break;
            }

            case "scheduler": {
                startActivity(new Intent(getContext(), ClinicSchedulingActivity.class));
                break;
            }
        }
    }

    private void requestTodayRegister() {
        // All five statistics requests send the same body: today's start and end times wrapped in
        // BaseReqBean and serialised with Gson into a JSON body.
        WorkBenchCashReqBean requestBodyBean = new WorkBenchCashReqBean(DateUtils.getTodayStartTime(),
                DateUtils.getTodayEndTime());
        BaseReqBean<WorkBenchCashReqBean> reqBean = new BaseReqBean<>(requestBodyBean);
        String jsonString = new Gson().toJson(reqBean);
        RequestBody paramBody = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postRegisterStatistic(paramBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTodayRegisterLoaded, this::onTodayRegisterError);
        compositeDisposable.add(disposable);
    }

    private void onTodayRegisterLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            WorkBenchTodayRegisterRespBean data = (WorkBenchTodayRegisterRespBean) rsp.getData();
            if (data == null) {
                return;
            }
            todayStatistics.setFirstRegisterNum(data.getFirstTimes());
            // Return visits are derived as total minus first visits. For example, total 10 and
            // first 3 stores 3 and 7, and createVisitWidget later rebuilds the total as 3 + 7 =
            // 10.
            todayStatistics.setSubsequentRegisterNum(data.getTotalTimes() - data.getFirstTimes());
            // The counts are cached even when no visits card exists, so a card created later
            // starts from them.
            if (visitsWidget != null) {
                visitsWidget.setVisitCount(data.getFirstTimes(), data.getTotalTimes());
            }
        }
    }

    private void onTodayRegisterError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getTodayRegister error message = " + throwable.getMessage());
    }

    private void requestNewExpenditure() {
        WorkBenchCashReqBean requestBodyBean = new WorkBenchCashReqBean(DateUtils.getTodayStartTime(),
                DateUtils.getTodayEndTime());
        BaseReqBean<WorkBenchCashReqBean> reqBean = new BaseReqBean<>(requestBodyBean);
        String jsonString = new Gson().toJson(reqBean);
        RequestBody paramBody = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postExpendsStatistic(paramBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewExpenditureLoaded, this::onNewExpenditureError);
        compositeDisposable.add(disposable);
    }

    private void onNewExpenditureLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            WorkBenchCashFlowRespBean data = (WorkBenchCashFlowRespBean) rsp.getData();
            // Unlike the visits callback, the amount callbacks only update the cache when the
            // widget exists, so without the card the cached value keeps its old number.
            if (data != null && expenditureWidget != null) {
                todayStatistics.setNewExpenditure(data.getAmount());
                expenditureWidget.setAmount(data.getAmount());
            }
        }
    }

    private void onNewExpenditureError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getNewExpand error message = " + throwable.getMessage());
    }

    private void requestNewArrears() {

        WorkBenchCashReqBean requestBodyBean = new WorkBenchCashReqBean(DateUtils.getTodayStartTime(),
                DateUtils.getTodayEndTime());
        BaseReqBean<WorkBenchCashReqBean> reqBean = new BaseReqBean<>(requestBodyBean);
        String jsonString = new Gson().toJson(reqBean);
        RequestBody paramBody = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postArrearsStatistic(paramBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewArrearsLoaded, this::onNewArrearsError);
        compositeDisposable.add(disposable);
    }

    private void onNewArrearsLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            WorkBenchCashFlowRespBean data = (WorkBenchCashFlowRespBean) rsp.getData();
            if (data != null && arrearsWidget != null) {
                todayStatistics.setNewArrears(data.getAmount());
                arrearsWidget.setAmount(data.getAmount());
            }
        }
    }

    private void onNewArrearsError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getNewArrears error message = " + throwable.getMessage());
    }

    private void requestCashFlow() {
        WorkBenchCashReqBean requestBodyBean = new WorkBenchCashReqBean(DateUtils.getTodayStartTime(),
                DateUtils.getTodayEndTime());
        BaseReqBean<WorkBenchCashReqBean> reqBean = new BaseReqBean<>(requestBodyBean);
        String jsonString = new Gson().toJson(reqBean);
        RequestBody paramBody = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postCashFlowStatistic(paramBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCashFlowLoaded, this::onCashFlowError);
        compositeDisposable.add(disposable);
    }

    private void onCashFlowLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            WorkBenchCashFlowRespBean data = (WorkBenchCashFlowRespBean) rsp.getData();
            if (data != null && cashFlowWidget != null) {
                todayStatistics.setAmount(data.getAmount());
                cashFlowWidget.setAmount(data.getAmount());
            }
        }
    }

    private void onCashFlowError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getCashFlow error message = " + throwable.getMessage());
    }

    private void requestActualPerformance() {
        WorkBenchCashReqBean requestBodyBean = new WorkBenchCashReqBean(DateUtils.getTodayStartTime(),
                DateUtils.getTodayEndTime());
        BaseReqBean<WorkBenchCashReqBean> reqBean = new BaseReqBean<>(requestBodyBean);
        String jsonString = new Gson().toJson(reqBean);
        RequestBody paramBody = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postIncomeStatistic(paramBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onActualPerformanceLoaded, this::onActualPerformanceError);
        compositeDisposable.add(disposable);
    }

    private void onActualPerformanceLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            WorkBenchCashFlowRespBean data = (WorkBenchCashFlowRespBean) rsp.getData();
            if (data != null && actualPerformanceWidget != null) {
                todayStatistics.setActualPerformance(data.getAmount());
                actualPerformanceWidget.setAmount(data.getAmount());
            }
        }
    }

    private void onActualPerformanceError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getActualPerformance error message = " + throwable.getMessage());
    }

    @SuppressLint("SetTextI18n")
    private void requestTodoStatistics() {
        Disposable disposable = HttpClientHelper.getInstance().createApi(WorkBenchApi.class).getTodoTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTodoStatisticsLoaded, this::onTodoStatisticsError);
        compositeDisposable.add(disposable);
    }

    private void onTodoStatisticsLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            TodoStatisticsRespBean respBean = (TodoStatisticsRespBean) rsp.getData();
            // All four counts are replaced together before the bar is redrawn, so the bar always
            // shows one consistent response.
            medicalRecordNum = respBean.getMedicalRecordNum();
            followupNum = respBean.getFollowupNum();
            waitRevertNum = respBean.getWaitRevertNum();
            waitSignNum = respBean.getWaitSignNum();
            updateTodoBar();
        }
    }

    private void onTodoStatisticsError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getTodoStatistics error message = " + throwable.getMessage());
    }

    private void updateTodoBar() {
        // When every count is zero the empty-state layout replaces the tag list.
        if (medicalRecordNum == 0 && followupNum == 0 && waitRevertNum == 0 && waitSignNum == 0) {
            binding.todoLayout.emptyTodoLayout.setVisibility(View.VISIBLE);
            binding.todoLayout.todoContentLayout.setVisibility(View.GONE);
        } else {
            binding.todoLayout.emptyTodoLayout.setVisibility(View.GONE);
            binding.todoLayout.todoContentLayout.setVisibility(View.VISIBLE);
            // The title starts with the summed count, and the span colours just its digits. For
            // example, counts 2, 0, 1, 0 give "3条待办" with the first character coloured, because
            // "3" has length 1.
            int count = medicalRecordNum + followupNum + waitRevertNum + waitSignNum;
            SpannableString highlightTitle = new SpannableString(count + "条待办");
            highlightTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary)), 0, String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.todoLayout.todoTitleTv.setText(highlightTitle);
            // Tags are rebuilt from scratch each time, so stale entries from an earlier response
            // don't build up.
            binding.todoLayout.todoTagsLayout.removeAllViews();
            // Each non-zero category adds a text followed by a divider, and categories with zero
            // are left out entirely.
            if (medicalRecordNum > 0) {
                addTodoText("病历*" + medicalRecordNum);
                addDivider();
            }
            if (followupNum > 0) {
                addTodoText("随访*" + followupNum);
                addDivider();
            }
            if (waitRevertNum > 0) {
                addTodoText("回访*" + waitRevertNum);
                addDivider();
            }
            if (waitSignNum > 0) {
                addTodoText("电子签名*" + waitSignNum);
                addDivider();
            }
            // 去掉末尾多余的分隔线
            if (binding.todoLayout.todoTagsLayout.getChildCount() > 1) {
                // Every tag is followed by a divider, so the last child is always a divider once
                // any tag exists. For counts 2, 0, 1, 0 the children are text, divider, text,
                // divider, and removing the last leaves text, divider, text.
                binding.todoLayout.todoTagsLayout.removeViewAt(binding.todoLayout.todoTagsLayout.getChildCount() - 1);
            }
        }
    }

    private void addTodoText(String text) {
        TextView tv = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = UiUtil.dpToPx(getContext(), 8f);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.global_black_FF333333));
        tv.setTextSize(14f);
        tv.setText(text);
        tv.setLayoutParams(params);
        binding.todoLayout.todoTagsLayout.addView(tv);
    }

    private void addDivider() {
        View view = new View(getContext());
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.global_gray_FFC8C8C8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UiUtil.dpToPx(getContext(), 1f), UiUtil.dpToPx(getContext(), 8f));
        params.rightMargin = UiUtil.dpToPx(getContext(), 8f);
        view.setLayoutParams(params);
        binding.todoLayout.todoTagsLayout.addView(view);
    }

    @SuppressLint("CutPasteId")
    private void refreshStatisticsViews() {
        // Both rows are emptied and every permitted card is recreated in a fixed order. The
        // running count is each card's 1-based slot: slots 1 to 3 go on the first row and slots 4
        // and up on the second.
        binding.todayIncomeLayout.firstLineLayout.removeAllViews();
        binding.todayIncomeLayout.secondLineLayout.removeAllViews();
        int count = 0;
        if (PermissionRegistry.hasPermission("m-statistics-cash")) {
            count++;
            binding.todayIncomeLayout.statisticsLayout.setVisibility(View.VISIBLE);
            // Each card starts from the cached value and then requests a fresh one, so a rebuild
            // never briefly shows an empty card.
            double cash = todayStatistics.getAmount();
            cashFlowWidget = createCashWidget(count, "现金流收入", cash);
            cashFlowWidget.setOnClickListener(view -> onCashFlowClick(view));
            requestCashFlow();
        }
        if (PermissionRegistry.hasPermission("m-statistics-receipts")) {
            count++;
            binding.todayIncomeLayout.statisticsLayout.setVisibility(View.VISIBLE);
            actualPerformanceWidget = createCashWidget(count, "实收业绩", todayStatistics.getActualPerformance());
            actualPerformanceWidget.setOnClickListener(view -> onActualPerformanceClick(view));
            requestActualPerformance();
        }
        if (PermissionRegistry.hasPermission("m-statistics-today-attendance")) {
            count++;
            binding.todayIncomeLayout.statisticsLayout.setVisibility(View.VISIBLE);
            visitsWidget = createVisitWidget(count);
            visitsWidget.setOnClickListener(view -> onPatientClick(view));
            requestTodayRegister();
        }
        if (PermissionRegistry.hasPermission("m-statistics-arrear")) {
            count++;
            binding.todayIncomeLayout.statisticsLayout.setVisibility(View.VISIBLE);
            arrearsWidget = createCashWidget(count, "新增欠费", todayStatistics.getNewArrears());
            arrearsWidget.setOnClickListener(view -> onNewArrearsClick(view));
            requestNewArrears();
        }
        if (PermissionRegistry.hasPermission("m-statistics-expends")) {
            count++;
            binding.todayIncomeLayout.statisticsLayout.setVisibility(View.VISIBLE);
            expenditureWidget = createCashWidget(count, "新增支出", todayStatistics.getNewExpenditure());
            expenditureWidget.setOnClickListener(view -> onNewExpenditureClick(view));
            requestNewExpenditure();
        }
        // 用占位视图补齐每行 3 个
        if (count > 0 && count < 3) {
            for (int i = count; i < 3; i++) {
                addStatisticsSpacer(i + 1);
            }
        } else if (count > 3) {
            for (int i = count; i < 6; i++) {
                addStatisticsSpacer(i + 1);
            }
        }
    }

    @SuppressLint("InflateParams")
    private WorkbenchTodayVisitsWidget createVisitWidget(int lineNum) {
        // Width 0 with weight 1 splits each row equally among its cards and spacers.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        // The item is inflated without a parent and then added by hand, so its layout params are
        // set explicitly here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_work_bench_today_register, null, false);
        WorkbenchTodayVisitsWidget widget = view.findViewById(R.id.today_visit_widget);
        // The mask state is applied before the counts, so a new card respects the current toggle
        // from the start.
        widget.initHideState(statisticsHidden);
        widget.setVisitCount(todayStatistics.getFirstRegisterNum(), todayStatistics.getFirstRegisterNum() + todayStatistics.getSubsequentRegisterNum());
        view.setLayoutParams(params);
        // Same slot rule as the other builders: slots above 3 go to the second row.
        if (lineNum > 3) {
            binding.todayIncomeLayout.secondLineLayout.addView(view);
        } else {
            binding.todayIncomeLayout.firstLineLayout.addView(view);
        }
        return widget;
    }

    @SuppressLint("InflateParams")
    private WorkbenchTodayStatisticsWidget createCashWidget(int lineNum, String title, double cash) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_work_bench_today_cash, null, false);
        WorkbenchTodayStatisticsWidget widget = view.findViewById(R.id.today_statistics_cash_widget);
        // The hide state is set before the amount and title, matching the visits card.
        widget.initHideState(statisticsHidden);
        widget.setAmount(cash);
        widget.setTitleName(title);
        view.setLayoutParams(params);
        if (lineNum > 3) {
            binding.todayIncomeLayout.secondLineLayout.addView(view);
        } else {
            binding.todayIncomeLayout.firstLineLayout.addView(view);
        }
        return widget;
    }

    private void addStatisticsSpacer(int lineNum) {
        // Spacers are fixed at 86dp tall; their weight matches the cards so the columns stay
        // aligned.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, UiUtil.dpToPx(getContext(), 86f));
        params.weight = 1;
        View view = new View(getContext());
        view.setLayoutParams(params);
        if (lineNum > 3) {
            binding.todayIncomeLayout.secondLineLayout.addView(view);
        } else {
            binding.todayIncomeLayout.firstLineLayout.addView(view);
        }
    }

    private void toggleStatisticsData() {
        // 切换统计数据的显示与隐藏
        statisticsHidden = !statisticsHidden;
        // The eye icon shows the new state: closed when the amounts are hidden.
        binding.todayIncomeLayout.showHideStatisticsDataIv.setImageResource(statisticsHidden ? R.drawable.svg_close_eyes : R.drawable.svg_open_eyes);
        // Only the cards built by the last refreshStatisticsViews call are touched; a null field
        // means that card was never created.
        if (visitsWidget != null) {
            visitsWidget.changeHideState(statisticsHidden);
        }
        if (cashFlowWidget != null) {
            cashFlowWidget.changeHideState(statisticsHidden);
        }
        if (arrearsWidget != null) {
            arrearsWidget.changeHideState(statisticsHidden);
        }
        if (actualPerformanceWidget != null) {
            actualPerformanceWidget.changeHideState(statisticsHidden);
        }
        if (expenditureWidget != null) {
            expenditureWidget.changeHideState(statisticsHidden);
        }
    }

    private void showChangeClinicDialog() {
        ChangeClinicDialogFragment fragment = ChangeClinicDialogFragment.newInstance(UserInfoManager.getInstance().getCorpId(), UserInfoManager.getInstance().getClinicName(), null);
        fragment.setChangeLogInClinicListener((clinicName, clinicId) -> {
            Integer corpId = UserInfoManager.getInstance().getCorpId();
            // Picking the clinic the user is already in only shows a toast and makes no request.
            if (clinicId != null && clinicId.equals(corpId)) {
                ToastUtils.showPureTextToast("已在当前诊所");
                return null;
            }
            // Switching needs a connection. When offline the user only sees a toast and the clinic
            // stays the same.
            if (Boolean.TRUE.equals(NetworkUtils.isConnected())) {
                if (clinicId != null) {
                    // The switch is handed to the repository with the host activity; this screen
                    // updates later through the repository's LiveData.
                    repository.getClinicOperate().switchClinic(requireActivity(), clinicId);
                }
            } else {
                ToastUtils.showPureTextToast("网络已断开");
            }
            return null;
        });
        fragment.show(getChildFragmentManager(), ChangeClinicDialogFragment.class.getSimpleName());
    }

    private void onReloadRequested(Void v) {
        loadWorkbenchData();
    }

    private void onClinicUpdated(Boolean clinicChanged) {
        // The header is redrawn only on a true change; false or null leave it as is.
        if (Boolean.TRUE.equals(clinicChanged)) {
            refreshClinicInfo();
        }
    }

    private void onCashFlowClick(View view) {
        openStatisticsPage("CashFlow");
    }

    private void onActualPerformanceClick(View view) {
        openStatisticsPage("ActualPerformance");
    }

    private void onPatientClick(View view) {
        openStatisticsPage("Patient");
    }

    private void onNewArrearsClick(View view) {
        openStatisticsPage("NewArrears");
    }

    private void onNewExpenditureClick(View view) {
        openStatisticsPage("NewExpenditure");
    }

    private void openStatisticsPage(String s) {
        // The incoming strings must match the key fields exactly. Any other value opens nothing.
        switch (s) {
            case cashFlowKey: {
                CashFlowActivity.start(getContext());
                break;
            }

            case actualPerformanceKey: {
                ActualPerformanceActivity.start(getContext());
                break;
            }

            case patientKey: {
                // Opened with mode 1 and no repository, unlike the patient tile, which uses mode 2
                // and passes the repository.
                PatientActivity.openPatientPage(getContext(), 1, null);
                break;
            }

            case newArrearsKey: {
                NewArrearsActivity.start(getContext());
                break;
            }

            case newExpenditureKey: {
                NewExpenditureActivity.start(getContext());
                break;
            }
        }
    }

    private void showShortcutsPopup() {
        WorkBenchShortCutsPopupWindow window = new WorkBenchShortCutsPopupWindow(getContext());
        window.setListener(new WorkBenchShortCutsPopupWindow.ActionListener() {
            @Override
            public void onScanClicked() {
                // The scanner opens only after camera permission is granted; the callback set here
                // handles only the granted case.
                CameraPermissionHelper.requestPermission(new RxPermissions(WorkBenchFragment.this), getActivity(), new CameraPermissionHelper.PermissionCallbackSet.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(getContext(), QRCodeActivity.class));
                    }
                });
            }

            @Override
            public void onNewPatientClicked() {
                NewPatientActivity.start(getContext());
            }

            @Override
            public void onNewOrderClicked() {
                NewOrderActivity.startForNewOrder(getContext());
            }
        });
        // The popup is anchored to the back image view in the header.
        window.show(binding.backImage);
    }

    public BindingCommand<View> clickListener = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View v) {
            // One command serves every bound clickable view, dispatching on the view id; ids not
            // listed are ignored.
            switch (v.getId()) {
                case R.id.my_clinic_name:
                    showChangeClinicDialog();
                    break;
                case R.id.todo_layout:
                    startActivity(new Intent(getContext(), TodoListActivity.class));
                    break;
                case R.id.work_bench_search_iv:
                    startActivity(new Intent(getContext(), FuzzySearchActivity.class));
                    break;
                case R.id.show_hide_statistics_data_iv:
                    toggleStatisticsData();
                    break;
                case R.id.work_bench_add_more_iv:
                    showShortcutsPopup();
                    break;
            }
        }
    });

    /**
     * On each socket (re)connect the total unread count is requested again, so the badge can
     * recover from messages missed while disconnected.
     */
    private final ISessionService.SocketStatusListener socketStatusListener = new ISessionService.SocketStatusListener() {

        @Override
        public void disconnect() {
        }

        @Override
        public void onConnect() {
            IMClient.get().getMessageService().getTotalUnReadCount();
        }
    };
    /**
     * Held in a final field so the same instance is passed to the register and unregister calls.
     */
    private final Observer<IGlobalSystemMessage> unreadObserver = message -> onUnreadMessageChanged(message);

    private void onUnreadMessageChanged(IGlobalSystemMessage message) {
        // A message with a total replaces the count, and one without a total adds its increment.
        // For example, a total of 5 followed by an increment of 2 gives 7.
        if (message.getUnreadCountTotal() != null) {
            unreadCount = message.getUnreadCountTotal();
        } else {
            unreadCount += message.getUnreadCountIncrement();
        }
        updateUnreadBadge();
    }

    private void updateUnreadBadge() {
        // Only the WeChat tile changes, so just its row is redrawn. If the tile isn't in the grid
        // the count is kept in unreadCount and applied on the next rebuild.
        int index = -1;
        for (int i = 0; i < toolKits.size(); i++) {
            WorkBenchToolKitsBean bean = toolKits.get(i);
            if (WorkBenchToolKitType.WECHAT.getKey().equals(bean.getToolKitKey())) {
                index = i;
                bean.setBadgeNumber(unreadCount);
                // The host's unread badge is updated only when the WeChat tile exists; otherwise
                // updateToolKitsView has already turned it off.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setBadgeCount(true, unreadCount);
                }
                break;
            }
        }
        if (index >= 0) {
            toolKitsAdapter.notifyItemChanged(index);
        }
    }

    private void openChatList() {
        if (chatRequesting) {
            return;
        }
        chatRequesting = true;
        // The chat list opens only after the clinic's official-account authorisation is confirmed.
        Disposable disposable = repository.getClinicOperate().checkOfficialAccountAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChatEntryLoaded, this::onChatEntryError);
        compositeDisposable.add(disposable);
    }

    private void onChatEntryLoaded(RestHttpRsp rsp) throws Exception {
        // The in-flight flag is cleared first, so any outcome, including a null response, allows
        // another attempt.
        chatRequesting = false;
        if (rsp == null) {
            return;
        }
        // Success with data refreshes the unread total and opens the chat list. Any other outcome
        // clears the unread total and shows a tip telling the user to authorise the clinic's
        // official account first.
        if (rsp.isSuccess() && rsp.getData() != null) {
            IMClient.get().getMessageService().getTotalUnReadCount();
            startActivity(new Intent(getContext(), ChatListActivity.class));
        } else {
            IMClient.get().getMessageService().clearTotalUnReadCount();
            new CommonTipDialog.TipBuilder()
                    .setTitle("提示")
                    .setMaxLines(6)
                    .setContent("请先在诊所营销-服务号管理中授权诊所公众号")
                    .setRejectHidden(true)
                    .create(getContext())
                    .show();
        }
    }

    private void onChatEntryError(Throwable throwable) throws Exception {
        // On error the flag is only cleared, with no message to the user, so the tile can simply
        // be tapped again.
        chatRequesting = false;
    }
}

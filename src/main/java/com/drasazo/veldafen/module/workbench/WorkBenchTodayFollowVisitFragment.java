/*
 * Shows today's follow-up visits as a swipeable banner of pages, with ten records to a page.
 * initView builds the banner and its adapter, then calls fetchTodayFollowUp. That method posts a
 * request scoped to the user's corp for today's date range. A successful non-empty reply is split
 * into pages by showPages and stored as JSON by saveCache. If the request fails while the device
 * has no network connection, loadCache reads that JSON back and pages it the same way. Certain
 * EventBus codes trigger the same fetch again.
 */
package com.drasazo.veldafen.module.workbench;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.WorkBenchTodayFollowUpAdapter;
import com.drasazo.veldafen.base.BaseFragment;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.TodayFollowUpListBean;
import com.drasazo.veldafen.bean.TodayFollowUpReqBean;
import com.drasazo.veldafen.permission.PageInfo;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.module.followup.FollowUpStartActivity;
import com.drasazo.veldafen.network.FollowUpApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.MmkvUtil;
import com.drasazo.veldafen.widget.TodayInfoBannerIndicator;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkBenchTodayFollowVisitFragment extends BaseFragment {
    @BindView(R.id.today_follow_up_banner)
    Banner todayFollowUpBanner;
    @BindView(R.id.indicator)
    TodayInfoBannerIndicator indicator;
    @BindView(R.id.content_rl)
    RelativeLayout contentRl;
    @BindView(R.id.no_data_hint_tv)
    TextView noDataHintTv;
    @BindView(R.id.today_follow_up_root)
    RelativeLayout todayFollowUpRoot;
    @BindView(R.id.lack_user_permission_rl)
    RelativeLayout lackUserPermissionRl;

    /**
     * Passed unchanged as the visit type when a tapped card opens FollowUpStartActivity.
     */
    private final int visitType = 2;
    /**
     * Yields only the date part; fetchTodayFollowUp appends the start and end times of the day to
     * it.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Backing list for the banner, where each entry wraps up to ten records. It is cleared and
     * refilled in place, never reassigned, and each refill is followed by notifyDataSetChanged on
     * the adapter that was built with it.
     */
    private List<TodayFollowUpListBean> pages = new ArrayList<>();
    private WorkBenchTodayFollowUpAdapter followUpAdapter;

    /**
     * Key in the "cacheData" store. saveCache writes the last non-empty successful list under it,
     * and loadCache reads it when the device is offline.
     */
    public static final String cacheKey = "todayFollowVisit";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_bench_today_follow_visit;
    }

    /**
     * Must run before any fetch, because the response handler and showPages call followUpAdapter,
     * which stays null until it is assigned here.
     */
    private void setupBanner() {
        followUpAdapter = new WorkBenchTodayFollowUpAdapter(pages);
        followUpAdapter.setClickListener(new WorkBenchTodayFollowUpAdapter.FollowUpClickListener() {
            @Override
            public void onFollowUpClick(FollowUpRespBean bean) {
                // Converts the tapped record into the PatientInfo that the follow-up start screen
                // receives, together with the arrival time and the record itself.
                PatientInfo patientInfo = new PatientInfo();
                PatientInfoConverter.copyFromFollowUp(bean, patientInfo);
                // An empty oss id gives a null avatar rather than a URL built from an empty id. It
                // is set after copyFromFollowUp so the copy cannot replace it.
                String avatarUrl = TextUtils.isEmpty(bean.getPatientOssId()) ? null : ImageUtil.buildOssViewUrl(bean.getPatientOssId());
                patientInfo.setAvatarUrl(avatarUrl);
                FollowUpStartActivity.startFromFragment(WorkBenchTodayFollowVisitFragment.this, patientInfo, bean.getRegisterArriveTime(), bean, visitType, null);
            }
        });
        // Indicator sizes are given in dp and converted to pixels for the current display; the
        // selected dot is drawn 21 dp wide against 4 dp for the others.
        todayFollowUpBanner.setAdapter(followUpAdapter, false)
                .setIndicator(indicator, false)
                .setIndicatorSelectedColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary))
                .setIndicatorNormalColor(Color.parseColor("#8831D09F"))
                .setIndicatorSpace(UiUtil.dpToPx(getContext(), 6))
                .setIndicatorRadius(UiUtil.dpToPx(getContext(), 2))
                .setIndicatorNormalWidth(UiUtil.dpToPx(getContext(), 4))
                .setIndicatorSelectedWidth(UiUtil.dpToPx(getContext(), 21))
                .setIndicatorHeight(UiUtil.dpToPx(getContext(), 4));
    }

    /**
     * Stores the whole unpaged list so loadCache can rebuild the pages. It is only called for
     * non-empty replies, so an earlier cache survives an empty day.
     */
    private void saveCache(List<FollowUpRespBean> respBeans) {
        MmkvUtil.putString("cacheData", cacheKey, new Gson().toJson(respBeans));
    }


    /**
     * Splits records into pages of ten, keeping their order. A page is closed when i reaches a
     * non-zero multiple of ten, and the last record closes whichever page is open. For example, 23
     * records give pages holding indices 0–9, 10–19 and 20–22. An empty list gives no pages, which
     * clears the banner.
     */
    private void showPages(List<FollowUpRespBean> respBeans) {
        List<TodayFollowUpListBean> tempPages = new ArrayList<>();
        List<FollowUpRespBean> tempData = new ArrayList<>();
        TodayFollowUpListBean page = new TodayFollowUpListBean();
        for (int i = 0; i < respBeans.size(); i++) {
            // ten items per page
            if (i % 10 == 0 && (i != 0)) {
                page.setEachPageBeans(tempData);
                tempPages.add(page);
                tempData = new ArrayList<>();
                page = new TodayFollowUpListBean();
            }

            tempData.add(respBeans.get(i));

            if (i == respBeans.size() - 1) {
                page.setEachPageBeans(tempData);
                tempPages.add(page);
            }

        }


        // The new pages replace the old ones only after the whole split is done.
        pages.clear();
        pages.addAll(tempPages);
        followUpAdapter.notifyDataSetChanged();
    }

    private void fetchTodayFollowUp() {
        PageInfo info = getPageInfo(getPageKey());
        if (info != null) {
            hidePage(info);
            showPage(info);
        }
        // Without user info there is no corp id to query, so nothing is requested and the banner
        // keeps its current pages.
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        // Uses the device's current date and default time zone. A date d gives the range "d
        // 00:00:00" to "d 23:59:59".
        String now = dateFormat.format(new Date());
        TodayFollowUpReqBean startTimeReq = new TodayFollowUpReqBean(userInfo.getCorpId(),
                now + " 00:00:00",
                now + " 23:59:59", 1, 0);

        // Asks for page 1 with a size of 999, so up to 999 records arrive in one call; showPages
        // then does the paging locally.
        BaseReqBean.Page page = new BaseReqBean.Page(1, 999);
        BaseReqBean baseReqBean = new BaseReqBean(startTimeReq, page);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(baseReqBean),
                MediaType.parse("application/json; charset=utf-8"));
        // The request runs on the io scheduler, and results come back on the main thread, where
        // the views and the adapter are touched.
        Disposable disposable = RetrofitClient
                .getInstance()
                .create(FollowUpApi.class)
                .findFollowUpByPage(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<FollowUpRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<FollowUpRespBean>> respBean) throws Exception {
                        // A reply that is not a success is ignored: the hint, the pages and the
                        // cache all keep their previous state.
                        if (respBean.isSuccess()) {
                            List<FollowUpRespBean> followUpRespBeans = respBean.getData();
                            if (!ListUtils.isEmpty(followUpRespBeans)) {
                                noDataHintTv.setVisibility(View.GONE);
                                showPages(followUpRespBeans);
                                saveCache(followUpRespBeans);
                            } else {
                                noDataHintTv.setVisibility(View.VISIBLE);
                                pages.clear();
                                followUpAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.debugWithTag(tag, "fetchTodayFollowUp error message = " + throwable.getMessage());
                        // The cache is only used when the failure happens with no connection; any
                        // other error leaves the display unchanged.
                        if (!NetworkUtils.isConnected()) {
                            loadCache();
                        }

                    }
                });
        // Tracked in the compositeDisposable field inherited from BaseFragment, together with this
        // fragment's other subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * A missing key returns the "" default, so nothing happens. A parsed list that is null or
     * empty also leaves the display unchanged.
     */
    private void loadCache() {
        String cache = MmkvUtil.getString("cacheData", cacheKey, "");
        if (!TextUtils.isEmpty(cache)) {
            LogUtils.debugWithTag(tag, "updateTodayFollowVisit " + "show today follow visit data use cache !");
            List<FollowUpRespBean> followUpRespBeans = new Gson().fromJson(cache, new TypeToken<List<FollowUpRespBean>>() {
            }.getType());
            if (followUpRespBeans != null && !ListUtils.isEmpty(followUpRespBeans)) {
                showPages(followUpRespBeans);
            }
        }
    }

    //region life cycle

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setupBanner();
        fetchTodayFollowUp();
    }
    //endregion

    //region register event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePatientUpdate(EventMessage poster) {
        // Any code outside these four is ignored. The Subscribe annotation delivers the event on
        // the main thread, where fetchTodayFollowUp may touch views.
        if ((poster.code == 1011
                || poster.code == 1012
                || poster.code == 1013
                || poster.code == 1014
        )) {

            fetchTodayFollowUp();
        }
    }
    //endregion


}

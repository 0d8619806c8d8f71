/*
 * Shows today's registered patients as a banner of pages, with ten patients to a page. It follows
 * the same fetch, page and offline-cache flow as the follow-up list: a successful non-empty reply
 * is paged by showPages and cached, and a failure with no connection restores the cache. Unlike
 * that list, it needs no user info and passes the date range as call arguments. It also caches the
 * whole RestHttpRsp wrapper under patientListUrl, not just the list. Tapping a patient opens
 * PatientFunctionMenuDialog unless injectLayoutPermission set visitOnly.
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
import com.drasazo.veldafen.adapter.WorkBenchTodayRegisterAdapter;
import com.drasazo.veldafen.base.BaseFragment;
import com.drasazo.veldafen.bean.TodayRegisterListBean;
import com.drasazo.veldafen.bean.TodayRegisterRespBean;
import com.drasazo.veldafen.permission.PageInfo;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkBenchTodayRegisterFragment extends BaseFragment {
    @BindView(R.id.today_register_root)
    RelativeLayout today_register_root;
    @BindView(R.id.today_register_banner)
    Banner todayRegisterBanner;
    @BindView(R.id.indicator)
    TodayInfoBannerIndicator mTodayInfoBannerIndicator;
    @BindView(R.id.content_rl)
    RelativeLayout contentRl;
    @BindView(R.id.no_data_hint_tv)
    TextView emptyTv;
    @BindView(R.id.lack_user_permission_rl)
    RelativeLayout lackUserPermissionRl;

    private WorkBenchTodayRegisterAdapter adapter;

    //是否只有随访权限
    private boolean visitOnly = false;

    /**
     * Backing list for the banner. It is cleared and refilled in place, followed by
     * notifyDataSetChanged on the adapter built with it.
     */
    private ArrayList<TodayRegisterListBean> pages = new ArrayList<>();

    /**
     * Here it serves only as the key in the "cacheData" store for the saved reply.
     */
    public static final String patientListUrl = "apiv1/his/doctor/platform/findTodaysPatientList";

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_bench_today_register;
    }

    /**
     * Must run before fetchTodayRegister, because the response handler and showPages call adapter,
     * which stays null until it is assigned here.
     */
    private void setupBanner() {
        adapter = new WorkBenchTodayRegisterAdapter(pages);
        adapter.setClickListener(new WorkBenchTodayRegisterAdapter.RegisterClickListener() {
            @Override
            public void onRegisterClick(TodayRegisterRespBean bean) {
                // visitOnly is read when the tap happens, so a later injectLayoutPermission call
                // still takes effect.
                if (visitOnly) {
                    LogUtils.warnWithTag(tag, "only had visit permission, can't show menu dialog.");
                    return;
                }
                // A new dialog is created for each tap and bound to the tapped record.
                PatientFunctionMenuDialog dialog = new PatientFunctionMenuDialog(getContext());
                dialog.bindPatient(bean);
            }
        });
        todayRegisterBanner.setAdapter(adapter, false)
                .setIndicator(mTodayInfoBannerIndicator, false)
                .setIndicatorSelectedColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary))
                .setIndicatorNormalColor(Color.parseColor("#8831D09F"))
                .setIndicatorSpace(UiUtil.dpToPx(getContext(), 6))
                .setIndicatorRadius(UiUtil.dpToPx(getContext(), 2))
                .setIndicatorNormalWidth(UiUtil.dpToPx(getContext(), 4))
                .setIndicatorSelectedWidth(UiUtil.dpToPx(getContext(), 21))
                .setIndicatorHeight(UiUtil.dpToPx(getContext(), 4));
    }

    /**
     * Serialises the whole reply including its wrapper, so loadCache must parse it back with the
     * same RestHttpRsp<List<TodayRegisterRespBean>> type.
     */
    private void saveCache(RestHttpRsp<List<TodayRegisterRespBean>> rsp) {
        MmkvUtil.putString("cacheData", patientListUrl, new Gson().toJson(rsp));
    }

    /**
     * Worked example: 10 records never hit the i % 10 boundary, and index 9 closes a single full
     * page. 11 records close the first page at i = 10, and the last index then closes a page
     * holding one record.
     */
    private void showPages(List<TodayRegisterRespBean> dataList) {
        List<TodayRegisterListBean> tempPages = new ArrayList<>();
        List<TodayRegisterRespBean> tempData = new ArrayList<>();
        TodayRegisterListBean page = new TodayRegisterListBean();
        for (int i = 0; i < dataList.size(); i++) {
            //每10条数据放在一个page里展示
            if (i % 10 == 0 && (i != 0)) {
                page.setEachPageBeans(tempData);
                tempPages.add(page);
                tempData = new ArrayList<>();
                page = new TodayRegisterListBean();
            }
            tempData.add(dataList.get(i));

            //如果是最后一条数据，但是上面仍不能构成10条形式，在这里提交数据
            if (i == dataList.size() - 1) {
                page.setEachPageBeans(tempData);
                tempPages.add(page);
            }

        }


        // The new pages replace the old ones only after the whole split is done.
        pages.clear();
        pages.addAll(tempPages);
        adapter.notifyDataSetChanged();
    }

    private void fetchTodayRegister() {
        PageInfo info = getPageInfo(getPageKey());
        if (info != null) {
            hidePage(info);
            showPage(info);
        }
        // Both bounds start from the device's current date, with the time joined by "+"; 999 and 1
        // are passed to getTodayPatientList as they stand.
        String now = dateFormat.format(new Date());
        Disposable disposable = RetrofitClient.getInstance()
                .create(WorkBenchApi.class)
                .getTodayPatientList(now + "+00:00:00", now + "+23:59:59"
                        , 999, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<TodayRegisterRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<TodayRegisterRespBean>> rsp) throws Exception {
                        // A reply that is not a success changes nothing: the hint, the pages and
                        // the cache all stay as they were.
                        if (rsp.isSuccess()) {
                            List<TodayRegisterRespBean> dataList = rsp.getData();
                            // An empty success shows the hint and clears the banner, but keeps the
                            // previous cache.
                            if (ListUtils.isEmpty(dataList)) {
                                emptyTv.setVisibility(View.VISIBLE);
                                pages.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                emptyTv.setVisibility(View.GONE);
                                //每十条数据作为一页
                                showPages(dataList);
                                saveCache(rsp);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.debugWithTag(tag, "getTodayRegister error message = " + throwable.getMessage());
                        // Cached data is used only when the failure happens with no connection;
                        // other errors leave the display unchanged.
                        if (!NetworkUtils.isConnected()) {
                            loadCache();
                        }
                    }
                });
        // Held in the compositeDisposable field inherited from BaseFragment.
        compositeDisposable.add(disposable);

    }

    /**
     * The TypeToken makes Gson build TodayRegisterRespBean elements. A missing key, a null reply
     * or an empty data list leaves the display unchanged.
     */
    private void loadCache() {
        String cache = MmkvUtil.getString("cacheData", patientListUrl, "");
        if (!TextUtils.isEmpty(cache)) {
            LogUtils.debugWithTag(tag, "updateTodayRegister " + "show today register data use cache !");
            RestHttpRsp rsp = new Gson().fromJson(cache, new TypeToken<RestHttpRsp<List<TodayRegisterRespBean>>>() {
            }.getType());
            if (rsp != null && !ListUtils.isEmpty((List) rsp.getData())) {
                showPages((List) rsp.getData());
            }
        }
    }


    //region lifecycle
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // setupBanner comes first so that adapter exists before any response arrives.
        setupBanner();
        fetchTodayRegister();
    }
    //endregion

    //region public
    public void injectLayoutPermission(boolean visitOnly) {
        // When true, taps on a patient are logged and skipped instead of opening the menu dialog;
        // the flag is checked at each tap.
        this.visitOnly = visitOnly;
    }
    //endregion

    //region event bus

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePatientUpdate(EventMessage poster) {
        // Any code outside this set is ignored. Delivery happens on the main thread, where
        // fetchTodayRegister may touch views.
        if (poster.code == 1001
                || poster.code == 1006
                || poster.code == 1007
                || poster.code == 1008
                || poster.code == 1009
                || poster.code == 1011
                || poster.code == 1012
                || poster.code == 1014) {
            fetchTodayRegister();
        }
    }
    //endregion
}

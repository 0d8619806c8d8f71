/*
 * Loads the detail list for one patient-source node in pages of 20. initParams stores the node
 * ids, setSearchKey stores the keyword, and bindRefreshLayout wires pull-down and pull-up to the
 * inner PageLoader. PageLoader builds a BaseReqBean from the ids, keyword and page number, then
 * replaces or extends its observable list on the main thread. It then closes the refresh or
 * load-more animation and sets whether more data remains. The fields are read as each request is
 * built, so a new keyword takes effect on the next refresh. Results fill the list even when no
 * layout is bound, but then no animation is closed.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.PatientSourceDetailRespBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 患者来源：最后一级来源（如介绍人）的明细列表，按关键字搜索、分页加载。
 */
public class PatientSourceViewModel extends BaseViewModel {
    private static final int PAGE_SIZE = 20;

    private final PageLoader pageLoader = new PageLoader();
    /**
     * Default to "", so missing arguments are sent as empty strings rather than absent values.
     */
    private String id = "";
    private String codeId = "";
    private String patientId = "";
    private String searchKey = "";
    private SmartRefreshLayout refreshLayout;

    /**
     * Reads the source node of the list: "id", "codeId" and "patientId" (PatientSourceFragment.newInstanceForPatient).
     */
    public void initParams(Bundle arguments) {
        if (arguments != null) {
            id = arguments.getString("id", "");
            codeId = arguments.getString("codeId", "");
            patientId = arguments.getString("patientId", "");
        }
    }

    public void setSearchKey(String key) {
        // A null keyword is stored as "", which matches the empty default.
        searchKey = key == null ? "" : key;
    }

    /**
     * Pull-down reloads the first page, pull-up loads the next one.
     */
    public void bindRefreshLayout(LifecycleOwner owner, SmartRefreshLayout layout) {
        refreshLayout = layout;
        layout.setEnableRefresh(true);
        layout.setEnableLoadMore(true);
        layout.setOnRefreshListener(l -> pageLoader.refresh());
        layout.setOnLoadMoreListener(l -> pageLoader.load(false));
    }

    public PageLoader getPageLoader() {
        return pageLoader;
    }

    /**
     * The detail list of the current source node; getDataList is the list the adapter shows.
     */
    public final class PageLoader {
        private final ObservableArrayList<PatientSourceDetailRespBean> dataList = new ObservableArrayList<>();
        /**
         * The next page to ask for. It advances only after a successful response, so a failed
         * load-more asks for the same page again.
         */
        private int page = 1;

        public ObservableArrayList<PatientSourceDetailRespBean> getDataList() {
            return dataList;
        }

        public void firstLoad() {
            load(true);
        }

        public void refresh() {
            load(true);
        }

        void load(boolean fromStart) {
            // fromStart always asks for page 1, whatever page holds. For example, with page at 3 a
            // refresh requests page 1 and, on success, sets page to 2.
            int pageNum = fromStart ? 1 : page;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", id);
            data.put("codeId", codeId);
            data.put("patientId", patientId);
            data.put("keyword", searchKey);
            RequestBody body = RequestBody.Companion.create(
                    new Gson().toJson(new BaseReqBean<>(data, new BaseReqBean.Page(pageNum, PAGE_SIZE))),
                    MediaType.parse("application/json; charset=utf-8"));
            addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                    .findPatientSourceDetails(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((RestHttpRsp<List<PatientSourceDetailRespBean>> rsp) -> {
                        // Data from a failed response is ignored, so the rows already shown stay
                        // untouched.
                        List<PatientSourceDetailRespBean> items = rsp.isSuccess() ? rsp.getData() : null;
                        if (rsp.isSuccess()) {
                            if (fromStart) {
                                // The list is cleared only inside the success branch, so a failed
                                // refresh keeps the old rows on screen.
                                dataList.clear();
                            }
                            if (items != null) {
                                dataList.addAll(items);
                            }
                            page = pageNum + 1;
                        }
                        // The server total is preferred when present. For example, a total of 45
                        // with 40 rows loaded means more remain. Without page info, a full page of
                        // 20 assumes more, 19 ends the list, and a failed response ends it.
                        boolean hasMore = rsp.getPage() != null
                                ? rsp.getPage().getTotalCount() > dataList.size()
                                : items != null && items.size() >= PAGE_SIZE;
                        finish(fromStart, hasMore);
                    }, throwable -> {
                        LogUtils.errorWithTag(TAG, "findPatientSourceDetails error message = " + throwable.getMessage());
                        // After a thrown error hasMore stays true, so the user can pull again to
                        // retry.
                        finish(fromStart, true);
                    }));
        }

        private void finish(boolean fromStart, boolean hasMore) {
            // With no layout bound there is no animation to close; the list has already been
            // updated.
            if (refreshLayout == null) {
                return;
            }
            if (fromStart) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            // setNoMoreData(true) stops further pull-up loads until a refresh resets it.
            refreshLayout.setNoMoreData(!hasMore);
        }
    }
}

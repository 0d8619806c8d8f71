/*
 * Drives the return-visit center screen: four tabs, each labelled with a count, over one paged
 * list of return visits filtered by the selected tab's status. selectTab stores the tab index and
 * then restarts the paging adapter. The adapter's getDataList reads that index to build its query,
 * so the index must be set before the refresh. Counts come from a separate request with an empty
 * query, and onCounts rewrites all four tab labels from the returned map. Each row gets its own
 * item view model, which opens the detail page with REQUEST_DETAIL.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.ReturnVisitQueryReqBean;
import com.drasazo.veldafen.bean.ReturnVisitRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 回访中心：待回访 / 已完成 / 已终止 / 全部 四个页签（各带数量）和当前页签的回访分页列表
 */
@HiltViewModel
public class ReturnVisitCenterViewModel extends BaseViewModel {
    /**
     * Request code ReturnVisitItemViewModel uses when it opens the detail page from this list.
     */
    public static final int REQUEST_DETAIL = 1;
    /** revertStatus of each tab (ReturnVisitBindings: 0 待回访, 1 已完成, 3 已终止), then all. */
    private static final Integer[] TAB_STATUS = {0, 1, 3, null};
    /**
     * TAB_NAME, TAB_STATUS and COUNT_KEY are parallel arrays. Index i gives a tab's label, its
     * status filter and its key in the counts map, so all three must keep the same order.
     */
    private static final String[] TAB_NAME = {"待回访", "已完成", "已终止", "全部"};
    private static final String[] COUNT_KEY = {"planned", "done", "ended", "total"};

    private final Repository repository;
    /**
     * Binds each row view model to the return-visit item layout.
     */
    private final ItemBinding<ReturnVisitItemViewModel> itemBinding = ItemBinding.of(75, R.layout.layout_revisit_item);
    /**
     * Each label starts as the bare tab name and gains a "(n)" suffix once onCounts runs. The four
     * fields follow TAB_NAME order.
     */
    private final ObservableField<String> contentOne = new ObservableField<>(TAB_NAME[0]);
    private final ObservableField<String> contentTwo = new ObservableField<>(TAB_NAME[1]);
    private final ObservableField<String> contentThree = new ObservableField<>(TAB_NAME[2]);
    private final ObservableField<String> contentFour = new ObservableField<>(TAB_NAME[3]);
    // The layout puts tab one by contentFour (全部), two by contentOne, three by contentTwo, four by contentThree.
    private final BindingCommand<View> onClickCommandOne = new BindingCommand<>(() -> selectTab(3));
    private final BindingCommand<View> onClickCommandTwo = new BindingCommand<>(() -> selectTab(0));
    private final BindingCommand<View> onClickCommandThree = new BindingCommand<>(() -> selectTab(1));
    private final BindingCommand<View> onClickCommandFour = new BindingCommand<>(() -> selectTab(2));
    /**
     * Index into TAB_STATUS of the shown tab. It starts at 0 (待回访, status 0), and getDataList
     * reads it on every page request.
     */
    private int tab = 0;

    /**
     * Fetches the list page by page. Each request takes the current tab's status plus the page
     * number and page size that the adapter supplies.
     */
    private final RefreshPagingAdapter<ReturnVisitCenterViewModel, ReturnVisitItemViewModel, ReturnVisitRespBean> pagingAdapter =
            new RefreshPagingAdapter<ReturnVisitCenterViewModel, ReturnVisitItemViewModel, ReturnVisitRespBean>(this, 10, true, null) {
                @NonNull
                @Override
                public ReturnVisitItemViewModel convertItem(@NonNull ReturnVisitCenterViewModel model, ReturnVisitRespBean item) {
                    return new ReturnVisitItemViewModel(model, item);
                }

                @NonNull
                @Override
                public Observable<RestHttpRsp<List<ReturnVisitRespBean>>> getDataList() {
                    ReturnVisitQueryReqBean query = new ReturnVisitQueryReqBean();
                    // For the 全部 tab, TAB_STATUS[3] is null, so revertStatus stays null, just as
                    // in the plain query that loadCounts sends.
                    query.setRevertStatus(TAB_STATUS[tab]);
                    return repository.getHttpDataSource().getService(VeldafenApiService.class)
                            .findReturnVisits(new BaseReqBean<>(query, new BaseReqBean.Page(getCurPage(), getPageSize())));
                }
            };

    @Inject
    public ReturnVisitCenterViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * Shows the tab's list from its first page and refreshes every tab's count.
     */
    public void selectTab(int index) {
        // Must be assigned before refreshData, because the refresh asks getDataList for the first
        // page and getDataList reads tab.
        tab = index;
        pagingAdapter.refreshData(null);
        // Counts are reloaded on every tab switch, so all four labels stay in step with the list.
        loadCounts();
    }

    /**
     * Sends a count request with an empty query and handles the result in onCounts on the main
     * thread. Errors are only logged, so the labels keep their previous text.
     */
    public void loadCounts() {
        addSubscribe(repository.getHttpDataSource().getService(VeldafenApiService.class)
                .countReturnVisits(new BaseReqBean<>(new ReturnVisitQueryReqBean()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCounts, throwable -> LogUtils.errorWithTag(TAG, "countReturnVisits error message = " + throwable.getMessage())));
    }

    private void onCounts(RestHttpRsp<Map<String, Integer>> rsp) {
        // A failed response or missing data leaves the previous labels as they are.
        if (!rsp.isSuccess() || rsp.getData() == null) {
            return;
        }
        // Same order as TAB_NAME and COUNT_KEY, so contentOne gets the 待回访 count and contentFour
        // the 全部 count.
        ObservableField<String>[] contents = new ObservableField[]{contentOne, contentTwo, contentThree, contentFour};
        for (int i = 0; i < contents.length; i++) {
            Integer count = rsp.getData().get(COUNT_KEY[i]);
            // A missing key shows as zero. For example, the map {planned=4} gives the labels
            // 待回访(4), 已完成(0), 已终止(0) and 全部(0).
            contents[i].set(TAB_NAME[i] + "(" + (count == null ? 0 : count) + ")");
        }
    }

    public ItemBinding<ReturnVisitItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public RefreshPagingAdapter<ReturnVisitCenterViewModel, ReturnVisitItemViewModel, ReturnVisitRespBean> getPagingAdapter() {
        return pagingAdapter;
    }

    public ObservableField<String> getContentOne() {
        return contentOne;
    }

    public ObservableField<String> getContentTwo() {
        return contentTwo;
    }

    public ObservableField<String> getContentThree() {
        return contentThree;
    }

    public ObservableField<String> getContentFour() {
        return contentFour;
    }

    public BindingCommand<View> getOnClickCommandOne() {
        return onClickCommandOne;
    }

    public BindingCommand<View> getOnClickCommandTwo() {
        return onClickCommandTwo;
    }

    public BindingCommand<View> getOnClickCommandThree() {
        return onClickCommandThree;
    }

    public BindingCommand<View> getOnClickCommandFour() {
        return onClickCommandFour;
    }
}

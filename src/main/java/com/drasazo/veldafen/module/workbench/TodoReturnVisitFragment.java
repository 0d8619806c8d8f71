/*
 * Fills the shared list fragment with return-visit items: it names the row layout, posts a fixed
 * JSON body to the return-visit wait list and sets each row's returnVisit variable.
 */
package com.drasazo.veldafen.module.workbench;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReturnVisitRespBean;
import com.drasazo.veldafen.databinding.ItemReturnVisitTodoBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.veldafen.authhttp.RestHttpRsp;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 回访待办：今日待回访
 */
public class TodoReturnVisitFragment extends TodoApiListFragment<ReturnVisitRespBean, ItemReturnVisitTodoBinding> {

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_return_visit_todo;
    }

    @Override
    protected Observable<RestHttpRsp<List<ReturnVisitRespBean>>> request() {
        // The body carries an empty data object with no filter or page, so every load asks for the
        // same list.
        RequestBody body = RequestBody.Companion.create("{\"data\":{}}", MediaType.parse("application/json; charset=utf-8"));
        return HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postRevisitWaitList(body);
    }

    @Override
    protected void bindItem(ItemReturnVisitTodoBinding itemBinding, ReturnVisitRespBean item) {
        itemBinding.setReturnVisit(item);
    }
}

/*
 * Fills the shared list fragment with contracts waiting to be signed: it names the row layout,
 * requests the contract list with a type filter and sets each row's signature variable.
 */
package com.drasazo.veldafen.module.workbench;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.SignatureRespBean;
import com.drasazo.veldafen.databinding.ItemSignatureTodoBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.veldafen.authhttp.RestHttpRsp;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 电子签名待办：待我签署的合同
 */
public class TodoSignatureFragment extends TodoApiListFragment<SignatureRespBean, ItemSignatureTodoBinding> {

    /** 列表类型：待我签署 */
    private static final int TYPE_WAIT_MY_SIGN = 1;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_signature_todo;
    }

    @Override
    protected Observable<RestHttpRsp<List<SignatureRespBean>>> request() {
        // Built by string concatenation: with TYPE_WAIT_MY_SIGN = 1 the text is
        // {"data":{"type":1}}.
        RequestBody body = RequestBody.Companion.create("{\"data\":{\"type\":" + TYPE_WAIT_MY_SIGN + "}}",
                MediaType.parse("application/json; charset=utf-8"));
        return HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postSignatureContractList(body);
    }

    @Override
    protected void bindItem(ItemSignatureTodoBinding itemBinding, SignatureRespBean item) {
        itemBinding.setSignature(item);
    }
}

package com.drasazo.veldafen.module.digitaloperation.viewmodel

import com.veldafen.authhttp.RestHttpRsp
import com.drasazo.veldafen.bean.AggregationCodeRespBean
import io.reactivex.Observable
import io.reactivex.ObservableSource

// Unwraps the trade detail list from the response while keeping its code, message, page and extras.
internal object TradeDetailMapper : (RestHttpRsp<AggregationCodeRespBean>) -> ObservableSource<out RestHttpRsp<List<AggregationCodeRespBean.TradeDetail>>> {
    override fun invoke(it: RestHttpRsp<AggregationCodeRespBean>): ObservableSource<out RestHttpRsp<List<AggregationCodeRespBean.TradeDetail>>> {
        // Page and exts are passed on so paging state still reaches the loader after the list is
        // unwrapped.
        return Observable.just(RestHttpRsp.of(it.data.tradeDetailBOList, it.code, it.msg, it.page, it.exts))
    }

}

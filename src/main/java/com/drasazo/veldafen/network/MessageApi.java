/*
 * Retrofit endpoint declarations for in-app messages: unread count, type list, paged list, detail,
 * and a call that sets message info. Each returns a cold RxJava Observable wrapped in RestHttpRsp.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.MessageDetailRespBean;
import com.drasazo.veldafen.bean.MessageListRespBean;
import com.drasazo.veldafen.bean.SpecificMessageListRespBean;
import com.drasazo.veldafen.bean.UnReadMessageRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageApi {
    /**
     * No parameter, so the POST carries an empty body; the reply is a single count bean.
     */
    @POST("m/msg/no-read/get/cli")
    Observable<RestHttpRsp<UnReadMessageRespBean>> getUnreadMessageCount();

    @POST("m/msg/msg/get/cli")
    Observable<RestHttpRsp<MessageDetailRespBean>> getMessageDetail(@Body RequestBody body);

    /**
     * Also posts an empty body and returns a list of message types.
     */
    @POST("m/msg/type-list/get/cli")
    Observable<RestHttpRsp<List<MessageListRespBean>>> getMessageTypeList();

    /**
     * The reply payload is a plain Object, so only the RestHttpRsp status fields are useful.
     */
    @POST("m/msg/info/set/cli")
    Observable<RestHttpRsp<Object>> setMessageInfo(@Body RequestBody body);

    @POST("m/msg/page-list/get/cli")
    Observable<RestHttpRsp<List<SpecificMessageListRespBean>>> getSpecificMessageList(@Body RequestBody body);


}

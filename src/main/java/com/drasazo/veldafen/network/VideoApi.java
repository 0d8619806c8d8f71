/*
 * Retrofit endpoint declarations for shared media: video categories, video lists, platform and
 * clinic video lists, favourites, search, medical case add, update, delete and listing, and
 * fetching a video play credential. Every method is a POST returning a cold RxJava Observable of
 * RestHttpRsp, and all of them except the credential call take a caller-built RequestBody.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.AliyunPlayAuthRespBean;
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;
import com.drasazo.veldafen.bean.ClinicCommunicationVideoTypeRespBean;
import com.drasazo.veldafen.bean.CommunicationCaseTypeRespBean;
import com.drasazo.veldafen.bean.CommunicationVideoRespBean;
import com.drasazo.veldafen.bean.CommunicationVideoTypeRespBean;
import com.drasazo.veldafen.bean.PlatformCommunicationVideoRespBean;
import com.drasazo.veldafen.bean.SearchCommunicationVideoRespBean;
import com.drasazo.veldafen.bean.VideoFilterRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VideoApi {
    @POST("m/video/list-category/cli")
    Observable<RestHttpRsp<List<VideoFilterRespBean>>> listVideoCategories(@Body RequestBody body);

    /**
     * Returns one CommunicationVideoRespBean, the same type as listFavorVideos, so that bean
     * parses both replies.
     */
    @POST("m/video/list/cli")
    Observable<RestHttpRsp<CommunicationVideoRespBean>> listVideos(@Body RequestBody body);


    @POST("m/video/plat-video/list/cli")
    Observable<RestHttpRsp<List<PlatformCommunicationVideoRespBean>>> listPlatformVideos(@Body RequestBody body);

    /**
     * Shares its list type with listPageFavorVideos; only the path separates the two.
     */
    @POST("m/video/corp-page-videos/cli")
    Observable<RestHttpRsp<List<CommunicationVideoTypeRespBean>>> listCorpPageVideos(@Body RequestBody body);

    @POST("m/chat/get-medical-cases/cer")
    Observable<RestHttpRsp<List<CommunicationCaseTypeRespBean>>> getMedicalCases(@Body RequestBody body);

    /**
     * Adding, updating and deleting a case all reply with an untyped Object payload.
     */
    @POST("m/bmedical/case/add/cli")
    Observable<RestHttpRsp<Object>> addCase(@Body RequestBody body);

    //修改病例请求
    @POST("m/bmedical/case/update/cli")
    Observable<RestHttpRsp<Object>> updateCase(@Body RequestBody body);

    //查询项目
    @POST("m/bmedical/cate/list-for-new/cli")
    Observable<RestHttpRsp<List<ClassicCaseProjectListRespBean>>> listCaseProjects(@Body RequestBody body);

    @POST("m/video/corp-category/list/cli")
    Observable<RestHttpRsp<List<ClinicCommunicationVideoTypeRespBean>>> listCorpCategories(@Body RequestBody body);

    //病例删除
    @POST("m/bmedical/case/del/cli")
    Observable<RestHttpRsp<Object>> deleteCase(@Body RequestBody body);


    @POST("m/video/list-favor/cli")
    Observable<RestHttpRsp<CommunicationVideoRespBean>> listFavorVideos(@Body RequestBody body);

    @POST("m/video/favor/cli")
    Observable<RestHttpRsp<Object>> favorVideo(@Body RequestBody body);

    @POST("m/video/page-favor/cli")
    Observable<RestHttpRsp<List<CommunicationVideoTypeRespBean>>> listPageFavorVideos(@Body RequestBody body);

    /**
     * Search decodes into its own bean type, not the shared list bean.
     */
    @POST("m/video/search/cli")
    Observable<RestHttpRsp<SearchCommunicationVideoRespBean>> searchVideos(@Body RequestBody body);

    /**
     * The leading slash resolves the path from the host root, ignoring the base URL's path. The
     * videoId is put into the {videoId} segment and URL-encoded by default, and no body is sent.
     */
    @POST("/apiv1/oss/auth/video/{videoId}")
    Observable<RestHttpRsp<AliyunPlayAuthRespBean>> getAliyunPlayAuth(@Path("videoId") String videoId);


}

/*
 * Retrofit endpoint declarations for staff positions and scheduling: a position search and a paged
 * scheduling list, each posting a raw RequestBody and returning a cold RxJava Observable of
 * RestHttpRsp.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.ClinicSchedulingByStaffClassificationRespBean;
import com.drasazo.veldafen.bean.StaffClassificationRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StaffClassificationApi {

    @POST("position/search/cer")
    Observable<RestHttpRsp<List<StaffClassificationRespBean>>> searchStaffClassifications(@Body RequestBody body);

    /**
     * Takes a caller-built RequestBody, so any paging fields have to be written into that JSON by
     * the caller.
     */
    @POST("scheduling/find-list-by-page/cer")
    Observable<RestHttpRsp<List<ClinicSchedulingByStaffClassificationRespBean>>> findSchedulingListByPage(@Body RequestBody body);

}

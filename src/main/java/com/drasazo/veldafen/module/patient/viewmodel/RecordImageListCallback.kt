/*
 * Handles the response of an image-list query. On success with a non-empty stage image list, it
 * appends an item view model to parentModel.imageItems for each entry that has a thumbnail URL and
 * is not of CT type. Any other response only logs its message under the detail view model's TAG.
 * Implementing Function1 lets an instance be passed wherever a one-argument lambda is expected.
 */
package com.drasazo.veldafen.module.patient.viewmodel

import android.text.TextUtils
import com.veldafen.authhttp.RestHttpRsp
import com.drasazo.veldafen.bean.InspectImageRespBean
import com.drasazo.veldafen.util.ListUtils
import com.drasazo.veldafen.util.LogUtils

/**
 * @FileName: RecordImageListCallback
 * @Description: 图像列表查询结果回调
 */
internal class RecordImageListCallback(
    private val parentModel: RecordImageParentViewModel,
    private val detailViewModel: PatientRecordShareDetailViewModel
) : Function1<RestHttpRsp<InspectImageRespBean>, Unit> {

    /**
     * Nothing is cleared here, so a second successful response adds to the entries already in
     * imageItems.
     */
    override fun invoke(rsp: RestHttpRsp<InspectImageRespBean>) {
        if (rsp.isSuccess && rsp.data != null && !ListUtils.isEmpty(rsp.data.treatmentStageImageVoList)) {
            // The safe call is still needed because the list's type stays nullable after the
            // isEmpty check.
            rsp.data.treatmentStageImageVoList?.forEach { dto ->
                // CT images are left out of the list
                if (!TextUtils.isEmpty(dto.thumbnailOssViewUrl)
                    && "CT" != dto.ctImageTypeName
                ) {
                    parentModel.imageItems.add(
                        InspectImageItemViewModel(
                            parentModel,
                            dto
                        )
                    )
                }
            }
        } else {
            // This branch also runs for a successful response whose image list is empty, and it
            // logs rsp.msg even then.
            LogUtils.errorWithTag(
                detailViewModel.TAG,
                "getImageListByParentId error msg = ${rsp.msg}"
            )
        }
    }
}

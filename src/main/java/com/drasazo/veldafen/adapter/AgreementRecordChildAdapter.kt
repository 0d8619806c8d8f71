/*
 * Draws one attachment tile. AgreementBindings.fileTypeOf classifies the file extension, and the
 * resulting FileType picks either a fixed icon or, for pictures, a remote thumbnail loaded with
 * Glide. The file name is shown below the image.
 */
package com.drasazo.veldafen.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.AgreementRecordRespBean
import com.drasazo.veldafen.module.patient.AgreementRecordActivity.FileType
import com.drasazo.veldafen.util.ImageUtil
import app.binding2.AgreementBindings

class AgreementRecordChildAdapter constructor(@LayoutRes layoutResId: Int,
                                              data: MutableList<AgreementRecordRespBean.Attachment>) :
        BaseQuickAdapter<AgreementRecordRespBean.Attachment, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: AgreementRecordRespBean.Attachment) {
        val documentIv = holder.getView<ImageView>(R.id.document_iv)
        // Each FileType branch handled here sets an image, and an unknown type falls back to the
        // generic file icon.
        when (AgreementBindings.fileTypeOf(item.fileExt)) {
            FileType.UN_KNOW -> documentIv.setImageResource(R.mipmap.agreement_default_file)
            FileType.PIC -> {
                // Pictures are fetched from a URL built from the attachment's ossId.
                val url = ImageUtil.buildOssViewUrl(item.ossId)
                // The generic file icon shows while the picture loads and stays if the load fails.
                // Corners are rounded with an 8 pixel radius.
                val options = RequestOptions()
                        .placeholder(R.mipmap.agreement_default_file)
                        .error(R.mipmap.agreement_default_file)
                        .transform(RoundedCorners(8))
                // Loading into the recycled ImageView replaces any earlier Glide request that
                // targeted the same view.
                Glide.with(documentIv.context)
                        .load(url)
                        .apply(options)
                        .into(documentIv)
            }
            FileType.PDF -> documentIv.setImageResource(R.mipmap.agreement_pdf_file)
            FileType.DOC -> documentIv.setImageResource(R.mipmap.agreement_doc_file)
            FileType.ZIP -> documentIv.setImageResource(R.mipmap.agreement_zip_file)
        }
        // The name is set for every file type, including unknown ones.
        val documentNameTv = holder.getView<TextView>(R.id.document_name_tv)
        documentNameTv.text = item.fileName
    }
}

/*
 * Chooses the icon for an agreement document row from its file extension. Data binding calls
 * setDocumentIcon for the showSrcByDocumentType attribute. setDocumentIcon classifies the item's
 * extension through fileTypeOf. It then either sets a fixed mipmap, or for images loads a preview
 * through Glide from a URL built from the item's origin id.
 */
package app.binding2

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.UploadAndEditAgreementItemBean
import com.drasazo.veldafen.module.patient.AgreementRecordActivity
import com.drasazo.veldafen.util.ImageUtil
import kotlin.jvm.JvmStatic

class AgreementBindings {
    companion object {
        // Maps a file extension to the document type shown in the list
        fun fileTypeOf(fileExt: String?): AgreementRecordActivity.FileType {
            return when {
                // Matching ignores case, and a null extension fails every test, so null or an
                // unlisted extension such as "txt" falls through to UN_KNOW, while "JPEG" gives
                // PIC.
                fileExt?.equals("pdf", true) == true -> AgreementRecordActivity.FileType.PDF
                fileExt?.equals("zip", true) == true || fileExt?.equals("rar", true) == true -> AgreementRecordActivity.FileType.ZIP
                fileExt?.equals("doc", true) == true || fileExt?.equals("docx", true) == true -> AgreementRecordActivity.FileType.DOC
                fileExt?.equals("jpg", true) == true || fileExt?.equals("jpeg", true) == true
                        || fileExt?.equals("png", true) == true || fileExt?.equals("bmp", true) == true -> AgreementRecordActivity.FileType.PIC
                else -> AgreementRecordActivity.FileType.UN_KNOW
            }
        }

        /**
         * JvmStatic exposes the companion method as a static Java method, which data binding needs
         * to find the adapter.
         */
        @JvmStatic
        @BindingAdapter("showSrcByDocumentType")
        fun setDocumentIcon(
            imageView: ImageView,
            item: UploadAndEditAgreementItemBean
        ) {
            when (fileTypeOf(item.fileExt)) {
                AgreementRecordActivity.FileType.PDF -> {
                    imageView.setImageResource(R.mipmap.agreement_pdf_file)
                }
                AgreementRecordActivity.FileType.ZIP -> {
                    imageView.setImageResource(R.mipmap.agreement_zip_file)
                }
                AgreementRecordActivity.FileType.DOC -> {
                    imageView.setImageResource(R.mipmap.agreement_doc_file)
                }
                AgreementRecordActivity.FileType.PIC -> {
                    // Only image files get a remote preview, and its URL comes from the origin OSS
                    // id rather than from the extension.
                    val url = ImageUtil.buildOssViewUrl(item.originOssId)
                    Glide.with(imageView.context)
                        .load(url)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.agreement_default_file)
                                .error(R.mipmap.agreement_default_file)
                                .transform(RoundedCorners(8))
                        )
                        .into(imageView)
                }
                AgreementRecordActivity.FileType.UN_KNOW -> {
                    imageView.setImageResource(R.mipmap.agreement_default_file)
                }
                else -> {
                }
            }
        }
    }
}

/*
 * Data-binding adapters that render parts of a chat message into views: timestamps, audio
 * durations and playback animation, text with emoji spans, video titles, and images loaded through
 * Glide. Most are bound to layout attributes, while preloadMessageImage is called directly to
 * fetch a message image into Glide's cache ahead of display. Image display picks one source in
 * priority order (local attachment, image body, video thumbnail) and sizes the ImageView before
 * loading, either from decoded bounds, video dimensions or a stored layout record. setMsgContent
 * feeds setSpannable, so message text and attribute-bound text share one emoji conversion. The
 * adapters keep no state of their own.
 */
package app.binding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Size
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.veldafen.imcore.message.IMessage
import com.veldafen.imcore.message.attachment.AudioAttachment
import com.veldafen.imcore.message.attachment.ImageAttachment
import com.veldafen.imcore.message.attachment.MsgAttachment
import com.veldafen.imcore.message.body.CommunicationVideoBody
import com.veldafen.imcore.message.body.ImageBody
import com.veldafen.imcore.message.body.MsgContent
import com.veldafen.imcore.message.body.TextBody
import com.veldafen.imcore.message.body.VideoBody
import com.drasazo.veldafen.R
import com.drasazo.veldafen.module.communication.util.ImageLayoutInfo
import com.drasazo.veldafen.module.communication.util.EmojiUtils
import com.drasazo.veldafen.module.communication.util.PictureResolver
import com.drasazo.veldafen.module.communication.util.ScaledBitmapTarget
import com.drasazo.veldafen.module.communication.widget.VolumeView
import com.drasazo.veldafen.util.DateUtils
import com.drasazo.veldafen.util.FileUrlModel
import com.drasazo.veldafen.util.ImageUtil
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.UiUtil
import kotlin.jvm.JvmStatic
import kotlin.math.ceil

/**
 * The class has no members of its own; everything lives in its companion.
 */
class BindingAdapters {

    companion object BindingHelpers {
        /**
         * Chooses a format by how recent the timestamp is. Today shows only HH:mm, yesterday puts
         * a fixed label before HH:mm, earlier this year adds MM-dd, and anything older adds the
         * year. The checks run in that order, so a timestamp from today never reaches the later
         * branches.
         */
        @BindingAdapter("setMsgTime")
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setMsgTime(textView: TextView, time: Long?) {
            // A null time clears the text, so a recycled row shows no leftover time.
            if (time == null) {
                textView.text = null
                return
            } else if (DateUtils.isToday(time)) {
                textView.text = DateUtils.millisToString(time, DateUtils.getDateFormat("HH:mm"))
            } else if (DateUtils.isYesterday(time)) {
                textView.text =
                    "昨天" + DateUtils.millisToString(time, DateUtils.getDateFormat("HH:mm"))
            } else if (DateUtils.isThisYear(time)) {
                textView.text = DateUtils.millisToString(time, DateUtils.getDateFormat("MM-dd HH:mm"))
            } else {
                textView.text = DateUtils.millisToString(time, DateUtils.getDateFormat("yyyy-MM-dd HH:mm"))
            }
        }

        /**
         * 加载图片
         */
        @BindingAdapter("loadAliyunImageUrl")
        @JvmStatic
        fun loadAliyunImageUrl(imageView: ImageView, imageUrl: String) {
            // An empty URL shows the placeholder directly. Otherwise the URL is wrapped in
            // FileUrlModel, and the placeholder appears only if the load fails.
            if (TextUtils.isEmpty(imageUrl)) {
                Glide.with(imageView.context)
                    .load(R.mipmap.aliyun_video_placeholder)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(FileUrlModel(imageUrl))
                    .error(R.mipmap.aliyun_video_placeholder)
                    .into(imageView)
            }
        }

        /**
         * Applies when a layout sets both attributes. A non-empty ossId wins over the URL, and the
         * URL wins over the placeholder.
         */
        @BindingAdapter(value = ["loadAliyunImageUrl", "loadAliyunImageOssId"], requireAll = true)
        @JvmStatic
        fun loadAliyunImageOrOssId(imageView: ImageView, imageUrl: String, ossId: String) {
            if (ossId.isNotEmpty()) {
                Glide.with(imageView.context)
                    .load(FileUrlModel(ImageUtil.buildOssViewUrl(ossId)))
                    .error(R.mipmap.aliyun_video_placeholder)
                    .into(imageView)
            } else if (imageUrl.isNotEmpty()) {
                Glide.with(imageView.context)
                    .load(FileUrlModel(imageUrl))
                    .error(R.mipmap.aliyun_video_placeholder)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(R.mipmap.aliyun_video_placeholder)
                    .into(imageView)
            }
        }

        /**
         * 预加载图片
         */
        @JvmStatic
        fun preloadMessageImage(context: Context?, message: IMessage?) {
            // Returns silently when either argument is null, and for any message whose msgType is
            // not 2.
            if (context == null || message == null) {
                return
            }
            if (message.msgType != 2) {
                return
            }
            val msgAttachment = message.attachment
            val msgContent = message.msgContent
            // A local ImageAttachment URI takes priority. Otherwise an ImageBody gives its file-id
            // view URL, or its plain imgUrl when the id is empty. Any other content leaves null,
            // and nothing is preloaded.
            val imageUrl =
                if (msgAttachment is ImageAttachment) {
                    msgAttachment.uri
                } else if (msgContent is ImageBody) {
                    if (TextUtils.isEmpty(msgContent.imgFileId)) {
                        msgContent.imgUrl
                    } else {
                        ImageUtil.buildOssViewUrl(msgContent.imgFileId)
                    }
                } else null
            if (imageUrl != null) {
                // preload fetches the bitmap into Glide's caches without a target view.
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .preload()
            }
        }

        @BindingAdapter("audioDuration")
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setAudioDuration(textView: TextView, attachment: MsgAttachment?) {
            // Attachments that are not audio leave the text untouched.
            if (attachment is AudioAttachment) {
                if (attachment.duration > 0) {
                    // The duration is treated as milliseconds and rounded up to whole seconds:
                    // 1500 becomes 1.5, ceil gives 2, and the view shows 2''. A zero or negative
                    // duration clears the text.
                    textView.text = ceil(attachment.duration * 1.0 / 1000).toInt().toString() + "''"
                } else {
                    textView.text = ""
                }
            }
        }

        @BindingAdapter("audioPlayStatus")
        @JvmStatic
        fun setAudioPlayStatus(volumeView: VolumeView, attachment: MsgAttachment?) {
            if (attachment is AudioAttachment) {
                // Only the status "prepared" starts the animation; any other value, null included,
                // stops it.
                if (attachment.playStatus == "prepared") {
                    volumeView.startAnimating()
                } else {
                    volumeView.stopAnimating()
                }
            }
        }

        @BindingAdapter("communicationVideoThumbnailUrl")
        @JvmStatic
        fun setCommunicationVideoThumbnail(imageView: ImageView, content: MsgContent?) {
            if (content is CommunicationVideoBody) {
                // An empty picUrl sets the broken-picture icon without a Glide request, and a
                // failed load falls back to the same icon.
                if (TextUtils.isEmpty(content.picUrl)) {
                    imageView.setImageResource(R.mipmap.picture_broken)
                } else {
                    Glide.with(imageView.context)
                        .load(content.picUrl)
                        .apply(RequestOptions().error(R.mipmap.picture_broken))
                        .into(imageView)
                }
            }
        }

        @BindingAdapter("communicationVideoTitle")
        @JvmStatic
        fun setCommunicationVideoTitle(textView: TextView, content: MsgContent?) {
            // Other content types leave the title as it was.
            if (content is CommunicationVideoBody) {
                textView.text = content.getvDesc()
            }
        }

        @BindingAdapter("setMsgContent")
        @JvmStatic
        fun setMsgContent(textView: TextView, msgContent: MsgContent?) {
            var text: CharSequence? = null
            if (msgContent is TextBody) {
                text = msgContent.text
            } else if (msgContent is CommunicationVideoBody) {
                // Video bodies get an empty string so the view is cleared. Any other type passes
                // null, which setSpannable ignores, so the previous text stays.
                text = ""
            }
            setSpannable(textView, text)
        }

        /**
         * Shows the image of a message: a local image attachment, an image body or a video thumbnail.
         */
        @BindingAdapter(value = ["imageMsgContent", "imageAttachment"], requireAll = false)
        @JvmStatic
        fun setImageMsgContent(imageView: ImageView, msgContent: MsgContent?, attachment: MsgAttachment?) {
            // These values feed only the debug log and may be 0 before the first layout pass.
            val w = imageView.width
            val h = imageView.height

            LogUtils.debugWithTag("setMsgImage", "imageView $imageView [$w * $h], msgContent $msgContent, attachment $attachment")
            val layoutInfo: ImageLayoutInfo?
            val glideOption: RequestOptions = RequestOptions()
                .error(R.mipmap.picture_broken)
                .transform(RoundedCorners(UiUtil.dpToPx(imageView.context, 4f)))
            // Ends up as a Uri for a local attachment or a String URL, or stays null when there is
            // no source.
            var loadObj: Any? = null
            // Set only for video bodies that carry both dimensions.
            var videoSize: Size? = null
            when {
                attachment is ImageAttachment -> {
                    val cr = imageView.context.contentResolver
                    // The first pass decodes only the bounds. A null stream skips the sizing, but
                    // the URI is still loaded below.
                    cr.openInputStream(attachment.uri).use { inputStream ->
                        if (inputStream == null) return@use
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeStream(inputStream, null, options)
                        // A second stream is opened because the bounds decode consumed the first.
                        // An unreadable stream counts as 0 degrees.
                        val orientation = cr.openInputStream(attachment.uri)?.use { rotationStream ->
                            ImageUtil.getRotationDegreesFromStream(rotationStream)
                        } ?: 0
                        // At 90 or 270 degrees, width and height are swapped so the view matches
                        // the image as displayed. For example, a 4000x3000 file rotated 90 degrees
                        // is sized as 3000x4000.
                        if (orientation == 90 || orientation == 270) {
                            ScaledBitmapTarget(imageView).resizeImageView(options.outHeight, options.outWidth)
                        } else {
                            ScaledBitmapTarget(imageView).resizeImageView(options.outWidth, options.outHeight)
                        }
                        LogUtils.debugWithTag("setMsgImage", "orientation $orientation")
                    }
                    // Layout info is looked up only when the message also carries an image body
                    // with a file id.
                    layoutInfo = if (msgContent is ImageBody && !TextUtils.isEmpty(msgContent.imgFileId)) {
                        val url = ImageUtil.buildOssViewUrl(msgContent.imgFileId)
                        PictureResolver.instance.getLayoutInfo(url)
                    } else {
                        null
                    }

                    // A local attachment is preferred over any remote image body.
                    loadObj = attachment.uri
                }
                msgContent is ImageBody -> {
                    // Uses the same URL choice as preloadMessageImage: the file-id view URL when
                    // an id is present, otherwise imgUrl.
                    val url = if (TextUtils.isEmpty(msgContent.imgFileId)) {
                        msgContent.imgUrl
                    } else {
                        ImageUtil.buildOssViewUrl(msgContent.imgFileId)
                    }
                    loadObj = url
                    layoutInfo = if (!TextUtils.isEmpty(url)) {
                        PictureResolver.instance.getLayoutInfo(url)
                    } else {
                        null
                    }
                }
                msgContent is VideoBody -> {
                    if (msgContent.width != null && msgContent.height != null) {
                        var factor = 1f
                        // The width is converted from dp to px. When it exceeds maxWidth, the
                        // factor shrinks both sides in proportion. Example at density 2: a width
                        // of 300dp is 600px, and a maxWidth of 400 gives a factor of about 0.667.
                        // A 300x150dp video then becomes 200x100dp, which is 400x200px.
                        if (UiUtil.dpToPx(imageView.context, msgContent.width.toFloat()) > imageView.maxWidth) {
                            factor =
                                imageView.maxWidth * 1f / UiUtil.dpToPx(imageView.context, msgContent.width.toFloat())
                        }
                        videoSize = Size(
                            UiUtil.dpToPx(imageView.context, msgContent.width.toFloat() * factor),
                            UiUtil.dpToPx(imageView.context, msgContent.height.toFloat() * factor)
                        )
                    }

                    // The thumbnail comes from imageId. Video bodies never use layout info.
                    loadObj = ImageUtil.buildOssViewUrl(msgContent.imageId)
                    layoutInfo = null
                }
                else -> {
                    layoutInfo = null
                }
            }

            // No source was resolved, so the broken-picture icon is shown.
            if (loadObj == null) {
                imageView.setImageResource(R.mipmap.picture_broken)
            } else if (loadObj is Uri) {
                // Local URIs load straight into the view; its size was already set from the
                // decoded bounds.
                Glide.with(imageView.context)
                    .load(loadObj)
                    .apply(glideOption)
                    .into(imageView)
            } else {
                // Clearing the bitmap first keeps a recycled view from showing its previous image
                // while the new one loads.
                imageView.setImageBitmap(null)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                var loadSuccess = false
                // Video thumbnails take the computed size and skip the other sizing paths.
                if (videoSize != null) {
                    imageView.layoutParams.width = videoSize.width
                    imageView.layoutParams.height = videoSize.height
                    Glide.with(imageView.context)
                        .load(loadObj)
                        .apply(glideOption)
                        .into(imageView)
                    loadSuccess = true
                }
                if (!loadSuccess) {
                    if (layoutInfo != null) {
                        // scaleTypeOrdinal is matched against the enum ordinals. When nothing
                        // matches, the FIT_CENTER set above stays.
                        for (scaleType in ImageView.ScaleType.values()) {
                            if (layoutInfo.scaleTypeOrdinal == scaleType.ordinal) {
                                imageView.scaleType = scaleType
                                break
                            }
                        }
                        imageView.layoutParams.width = layoutInfo.width
                        imageView.layoutParams.height = layoutInfo.height
                        Glide.with(imageView.context)
                            .load(loadObj)
                            .apply(glideOption)
                            .into(imageView)
                        // Returns here so the ScaledBitmapTarget fallback below is not started as
                        // well.
                        return
                    }

                    // With no size known, the bitmap loads into ScaledBitmapTarget. The target
                    // gets the URL as its key when the model is a String.
                    val targetSub = ScaledBitmapTarget(imageView)
                    if (loadObj is String) {
                        targetSub.setImageKey(loadObj)
                    }
                    Glide.with(imageView.context)
                        .asBitmap()
                        .apply(glideOption)
                        .load(loadObj)
                        .into(targetSub)
                }
            }
        }

        @BindingAdapter("setSpannable")
        @JvmStatic
        fun setSpannable(textView: TextView, spannable: CharSequence?) {
            // Null leaves the existing text. Otherwise the text becomes emoji spans sized to the
            // view's text size in pixels, truncated to an Int.
            if (spannable != null)
                textView.text = EmojiUtils.toEmojiSpannable(
                    textView.context, spannable, textView.textSize.toInt()
                )
        }
    }
}

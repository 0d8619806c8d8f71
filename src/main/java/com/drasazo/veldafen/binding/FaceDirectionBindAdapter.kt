/*
 * Shows one of six face-angle pictures in an ImageView, chosen by a string image-type id through
 * the faceDirection binding attribute. The single static function keeps no state.
 */
package com.drasazo.veldafen.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.drasazo.veldafen.R

/**
 * 面部朝向绑定
 */
class FaceDirectionBindAdapter {
    companion object FaceDirectionBinder {
        // 面部朝向绑定
        @BindingAdapter("faceDirection")
        @JvmStatic
        fun bindFaceDirection(imageView: ImageView, parentCtImageTypeId: String?) {
            // Matching is exact string equality, so " 9" or "09" matches nothing. Null and any
            // other id have no branch and leave the view's current image in place, so a reused
            // view keeps its old picture.
            when (parentCtImageTypeId) {
                // 左侧90°
                "9" -> imageView.setImageResource(R.drawable.facing_photo_left_90)

                // 左侧45°
                "10" -> imageView.setImageResource(R.drawable.facing_photo_left_45)

                // 正面
                "11" -> imageView.setImageResource(R.drawable.facing_photo_front)

                // 正面微笑
                "12" -> imageView.setImageResource(R.drawable.facing_photo_front_smile)

                // 右侧90°
                "13" -> imageView.setImageResource(R.drawable.facing_photo_right_90)

                // 右侧45°
                "14" -> imageView.setImageResource(R.drawable.facing_photo_right_45)

            }
        }
    }
}

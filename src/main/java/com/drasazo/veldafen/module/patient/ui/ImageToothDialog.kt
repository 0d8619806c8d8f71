/*
 * Shows a dialog centred on screen that draws one treatment stage's teeth in white on a ToothView
 * and shows that stage's remark as text. The overridden getters give BaseSizeDialog its layout,
 * width, wrap-content height, gravity and background alpha. The init block fills both views once,
 * at construction, from the passed item, which may be null.
 */
package com.drasazo.veldafen.module.patient.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.drasazo.veldafen.R
import com.drasazo.veldafen.widget.BaseSizeDialog
import com.drasazo.veldafen.bean.InspectImageRespBean
import com.drasazo.veldafen.widget.ToothView

class ImageToothDialog(context: Context, dto: InspectImageRespBean.TreatmentStageImageVoListDTO?): BaseSizeDialog(context) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_image_tooth
    }

    override fun getWidth(): Int {
        return 340
    }

    /**
     * Each view lookup is a safe call, so a view missing from the layout is skipped. A null dto
     * passes null to setToothList and to the text.
     */
    init {
        findViewById<ToothView>(R.id.dialog_image_tooth_view)?.run {
            setPaintColor(Color.WHITE)
            setToothList(dto?.inspectToothVos)
        }
        findViewById<TextView>(R.id.dialog_image_tooth_description_tv)?.run {
            text = dto?.remark
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundAlpha(): Int {
        return 255
    }
}

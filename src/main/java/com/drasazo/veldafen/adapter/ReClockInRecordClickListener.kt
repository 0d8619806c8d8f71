package com.drasazo.veldafen.adapter

import android.view.View
import com.drasazo.veldafen.bean.ReClockInRecordRespBean

/**
 * 补卡记录点击事件
 */
interface ReClockInRecordClickListener {
    /**
     * 点击单个选项
     */
    fun onRecordClick(bean: ReClockInRecordRespBean, view: View, position: Int)

}

/*
 * Shows a timestamp string in a TextView through the hintTime attribute: as hours and minutes if
 * it falls on today, otherwise as a date.
 */
package com.drasazo.veldafen.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.drasazo.veldafen.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 时间提示绑定
 */
class TimeHintBindAdapter {
    companion object TimeHintBinder {
        // 时间提示绑定  当天显示 HH:mm, 否则显示 yyyy-MM-dd
        @BindingAdapter("hintTime")
        @JvmStatic
        fun bindHintTime(Textview: TextView, time: String?) {
            // Null or empty input clears the text, so a reused view does not show an old time.
            if (time == null || time.isEmpty()) {
                Textview.text = ""
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val sdfFull = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val sdfHM = SimpleDateFormat("HH:mm", Locale.getDefault())

                val isToday = DateUtils.isToday(time, sdf)
                // The parse uses the full pattern with seconds, so shorter input makes
                // SimpleDateFormat throw ParseException, and nothing here catches it.
                val date = sdf.parse(time)
                date?.let {
                    Textview.text = if (isToday) sdfHM.format(date) else sdfFull.format(date)
                }
            }
        }
    }


}

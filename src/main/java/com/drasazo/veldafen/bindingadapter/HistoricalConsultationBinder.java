/*
 * Toggles the visibility of a LinearLayout from whether a HistoricalConsultation is bound; nothing
 * else of the record is read.
 */
package com.drasazo.veldafen.bindingadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.bean.HistoricalConsultation;

public class HistoricalConsultationBinder {

    /**
     * The record's content is filled by the screen itself; this only hides the whole content
     * while there is no consultation to show.
     */
    @BindingAdapter("consultation")
    public static void bindConsultation(LinearLayout layout, HistoricalConsultation consultation) {
        // GONE rather than INVISIBLE, so an absent record takes no space.
        layout.setVisibility(consultation != null ? View.VISIBLE : View.GONE);
    }
}

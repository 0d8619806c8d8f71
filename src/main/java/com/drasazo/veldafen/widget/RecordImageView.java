/*
 * Hosts a data-bound image item: construction inflates the layout through DataBindingUtil and
 * attaches it to this view, and setModel hands a RecordImageViewModel to the resulting binding.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.LayoutMedicalRecordImageItemBinding;
import com.drasazo.veldafen.module.patient.viewmodel.RecordImageViewModel;

public class RecordImageView extends RelativeLayout {

    private LayoutMedicalRecordImageItemBinding binding;

    public RecordImageView(Context context) {
        this(context, null);
    }

    public RecordImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordImageView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBinding();
    }

    private void initBinding(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_medical_record_image_item,
                this,
                true);
    }

    public void setModel(RecordImageViewModel model) {
        // The variable id must be one the inflated layout declares; setVariable's boolean result
        // is ignored, so an id the layout does not use binds nothing and raises no error.
        binding.setVariable(67, model);
    }
}

/*
 * Shows one treatment-stage inspection image with its tooth list, type name and remark, and posts
 * event 1004 with the image URL when the image is tapped. The stage item arrives through
 * newInstance or the two-argument constructor and is kept in a field. initView renders it once the
 * binding exists, and refreshData replaces it and renders the new item into the same views. Both
 * paths set the same four things, so a change to what is shown must be made in both.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.event.EventMessage;

import app.constants.ClinicDisplayUtils;

import com.bumptech.glide.Glide;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.databinding.FragmentInspectImageLayoutBinding;
import com.drasazo.veldafen.util.LogUtils;

public class InspectImageFragment extends BaseCommonFragment<FragmentInspectImageLayoutBinding, BaseViewModel> implements
        View.OnTouchListener {
    private int position;

    /**
     * The item currently shown. refreshData overwrites it, and the click listeners read it at tap
     * time rather than when they are created.
     */
    private InspectImageRespBean.TreatmentStageImageVoListDTO stageImage;

    public InspectImageFragment() {
    }

    public InspectImageFragment(final InspectImageRespBean.TreatmentStageImageVoListDTO stageImage, final int position) {
        this.stageImage = stageImage;
        this.position = position;
    }

    public static InspectImageFragment newInstance(final InspectImageRespBean.TreatmentStageImageVoListDTO stageImage, final int position) {
        return new InspectImageFragment(stageImage, position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspect_image_layout;
    }

    @Override
    protected void initView(@Nullable final Bundle savedInstanceState) {
        // stageImage is null when the system recreates this fragment; there is then nothing to show.
        if (stageImage == null) {
            return;
        }
        LogUtils.errorWithTag(tag, "inspectImageRespBean.getThumbnailOssId() = " + stageImage.getThumbnailOssId());

        // If loading the thumbnail fails, Glide shows the icon that ClinicDisplayUtils picks from
        // the item's icon name.
        Glide.with(getContext())
             .load(stageImage.getThumbnailOssViewUrl())
             .error(ClinicDisplayUtils.getImageTypeIcon(stageImage.getIconName()))
             .into(binding.inspectImageIv);

        binding.inspectImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // No event is posted for a null or empty URL, so tapping an item that shows only
                // an icon does nothing.
                if (!TextUtils.isEmpty(stageImage.getThumbnailOssViewUrl())) {
                    EventMessage.post(1004, stageImage.getThumbnailOssViewUrl());
                }
            }
        });

        binding.customEditToothView.setToothList(stageImage.getInspectToothVos());

        binding.inspectNameTv.setText("名称：" + stageImage.getCtImageTypeName());
        binding.inspectRemark.setText("备注：" + stageImage.getRemark());
    }

    public void refreshData(final InspectImageRespBean.TreatmentStageImageVoListDTO stageImage) {
        // The binding must already be inflated and the argument must be non-null, since both are
        // used without checks. The listener below is replaced so that taps follow the new item.
        this.stageImage = stageImage;
        LogUtils.errorWithTag(tag, "refreshData inspectImageRespBean.getThumbnailOssId() = " + this.stageImage.getThumbnailOssId());
        Glide.with(getContext())
             .load(this.stageImage.getThumbnailOssViewUrl())
             .error(ClinicDisplayUtils.getImageTypeIcon(this.stageImage.getIconName()))
             .into(binding.inspectImageIv);

        binding.inspectImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!TextUtils.isEmpty(InspectImageFragment.this.stageImage.getThumbnailOssViewUrl())) {
                    EventMessage.post(1004, InspectImageFragment.this.stageImage.getThumbnailOssViewUrl());
                }
            }
        });

        binding.customEditToothView.setToothList(this.stageImage.getInspectToothVos());

        binding.inspectNameTv.setText("名称：" + this.stageImage.getCtImageTypeName());
        binding.inspectRemark.setText("备注：" + this.stageImage.getRemark());
    }
}

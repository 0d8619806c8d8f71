/*
 * Wraps one image row for the grid. The constructor copies the row's type name and a thumbnail URL
 * into observable fields. onItemClick hands the item to its parent CommonImageViewModel, which
 * sets every item's selected flag. The row and the label are each exposed under more than one
 * getter name.
 */
package com.drasazo.veldafen.base.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.ItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.util.ImageUtil;

/**
 * 影像网格中的一张影像：缩略图、影像类型名与选中状态；点击后成为所在页的选中影像
 */
public class ImageItemViewModel extends ItemViewModel<CommonImageViewModel> {
    private final ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO> data = new ObservableField<>();
    private final ObservableField<String> imageUrl = new ObservableField<>();
    private final ObservableField<String> label = new ObservableField<>();
    private final ObservableField<Boolean> selected = new ObservableField<>(false);
    private final ObservableField<Boolean> enabled = new ObservableField<>(true);

    /** The row's click (common_image_item binds this one; classic_class_image_item binds clickCommand). */
    public final BindingCommand<View> command = clickCommand;

    public ImageItemViewModel(@NonNull CommonImageViewModel viewModel, InspectImageRespBean.TreatmentStageImageVoListDTO dto) {
        super(viewModel);
        data.set(dto);
        // dto is dereferenced here, so it must not be null.
        label.set(dto.getCtImageTypeName());
        // A null or empty thumbnail id falls back to the ready view URL; otherwise the URL is
        // built from the id.
        imageUrl.set(dto.getThumbnailOssId() == null || dto.getThumbnailOssId().isEmpty()
                ? dto.getThumbnailOssViewUrl() : ImageUtil.buildOssViewUrl(dto.getThumbnailOssId()));
    }

    @Override
    public void onItemClick(int position) {
        // position is ignored; selection goes by item identity.
        viewModel.select(this);
    }

    public ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO> getData() {
        return data;
    }

    public ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO> getDto() {
        return data;
    }

    public ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO> getImageInfo() {
        return data;
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public ObservableField<String> getLabel() {
        return label;
    }

    public ObservableField<String> getLabelField() {
        return label;
    }

    public ObservableField<Boolean> isSelected() {
        return selected;
    }

    public ObservableField<Boolean> getIsEnabled() {
        return enabled;
    }
}

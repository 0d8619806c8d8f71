/*
 * Keeps one page of images for a single image type. setImages turns response rows into item view
 * models, and each item calls select when clicked. select keeps exactly that item marked and
 * passes it to the callback set by setOnImageSelected. The list and the item binding are exposed
 * for a data-bound grid.
 */
package com.drasazo.veldafen.base.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.bean.TemplateTypeRespBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 一页影像：一个影像类型（模板类型）下的影像网格，点一张即选中它并告知 onImageSelected
 */
public class CommonImageViewModel extends BaseViewModel {
    private final TemplateTypeRespBean imageTypeInfo;
    private final ObservableList<ImageItemViewModel> imageList = new ObservableArrayList<>();
    /** 36: the view model variable of common_image_item. */
    private final ItemBinding<ImageItemViewModel> itemBinding = ItemBinding.of(36, R.layout.common_image_item);
    private Function1<ImageItemViewModel, Unit> onImageSelected;

    public CommonImageViewModel(TemplateTypeRespBean imageTypeInfo) {
        this.imageTypeInfo = imageTypeInfo;
    }

    /**
     * Replaces the page's images with dtos, none selected.
     */
    public void setImages(List<InspectImageRespBean.TreatmentStageImageVoListDTO> dtos) {
        // Clearing first drops any previous items together with their selection.
        imageList.clear();
        if (dtos != null) {
            for (InspectImageRespBean.TreatmentStageImageVoListDTO dto : dtos) {
                imageList.add(new ImageItemViewModel(this, dto));
            }
        }
    }

    public void setOnImageSelected(Function1<ImageItemViewModel, Unit> onImageSelected) {
        this.onImageSelected = onImageSelected;
    }

    /**
     * Marks item as the only selected image of the page.
     */
    public void select(ImageItemViewModel item) {
        for (ImageItemViewModel it : imageList) {
            // Items are compared by identity, so passing null or an item from another page clears
            // every selection here.
            it.isSelected().set(it == item);
        }
        // The callback runs after the flags change, and also when item is null. With no callback
        // set, selection only updates the grid.
        if (onImageSelected != null) {
            onImageSelected.invoke(item);
        }
    }

    public TemplateTypeRespBean getImageTypeInfo() {
        return imageTypeInfo;
    }

    public ObservableList<ImageItemViewModel> getImageList() {
        return imageList;
    }

    /**
     * Returns the same list as getImageList, so layouts that bind either name see the same items.
     */
    public ObservableList<ImageItemViewModel> getItemList() {
        return imageList;
    }

    public ItemBinding<ImageItemViewModel> getItemBinding() {
        return itemBinding;
    }
}

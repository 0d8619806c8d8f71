/*
 * Backs one group of record images. It holds a label set once in the constructor, an observable
 * list of image item models, and the item binding that inflates each of them with the image item
 * layout.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 病历图像的一组（如一个检查类型）：标题与其下的图像网格
 */
public class RecordImageParentViewModel extends BaseViewModel {
    private final ObservableField<String> label = new ObservableField<>();
    /**
     * Starts empty, and whoever builds the group fills it. Because it is an ObservableList, its
     * changes reach a bound list without further calls.
     */
    private final ObservableList<InspectImageItemViewModel> imageItems = new ObservableArrayList<>();
    /** 65: the view model variable of layout_medical_record_image_item_item. */
    private final ItemBinding<InspectImageItemViewModel> itemBinding =
            ItemBinding.of(65, R.layout.layout_medical_record_image_item_item);

    public RecordImageParentViewModel(String label) {
        this.label.set(label);
    }

    public ObservableField<String> getLabelObservable() {
        return label;
    }

    public ObservableList<InspectImageItemViewModel> getImageItems() {
        return imageItems;
    }

    public ItemBinding<InspectImageItemViewModel> getItemBinding() {
        return itemBinding;
    }
}

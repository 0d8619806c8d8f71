/*
 * Backs a record-image card that holds a title fixed at construction and an observable list of
 * image groups, each inflated with the group layout through the item binding. It is a plain holder
 * with no base class of its own.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.drasazo.veldafen.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 病历图像卡片（RecordImageView）：标题与按组排列的图像
 */
public class RecordImageViewModel {
    private final ObservableField<String> title = new ObservableField<>();
    /**
     * Starts empty, and groups added later show up in the bound list because the list is
     * observable.
     */
    private final ObservableList<RecordImageParentViewModel> itemList = new ObservableArrayList<>();
    /** 66: the view model variable of layout_medical_record_image_item_parent. */
    private final ItemBinding<RecordImageParentViewModel> itemBinding =
            ItemBinding.of(66, R.layout.layout_medical_record_image_item_parent);

    public RecordImageViewModel(String title) {
        this.title.set(title);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableList<RecordImageParentViewModel> getItemList() {
        return itemList;
    }

    public ItemBinding<RecordImageParentViewModel> getItemBinding() {
        return itemBinding;
    }
}

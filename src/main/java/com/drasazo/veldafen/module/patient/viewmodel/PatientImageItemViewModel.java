/*
 * Holds one treatment stage for the patient image screen. The stage goes in at construction, and
 * PatientImageViewModel later fills the pages through setImages once the stage's image types
 * arrive. The pager binds imageList with itemBinding and titles each page by its parent type name;
 * pageSelected writes the swiped-to index into selectedIndex. As an IPickerViewData, the stage
 * also shows in a picker, labelled with its treatment name and register time.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.contrarywind.interfaces.IPickerViewData;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;
import com.drasazo.veldafen.bean.TreatmentStageRespBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 一个治疗阶段的影像：每个影像类型一页（标题为类型名），记住当前页；没有影像类型时显示提示
 */
public class PatientImageItemViewModel implements IPickerViewData {
    private final TreatmentStageRespBean stage;
    private final ObservableList<CommonImageViewModel> imageList = new ObservableArrayList<>();
    /** 67: the view model variable of activity_patient_image_item. */
    private final ItemBinding<CommonImageViewModel> itemBinding = ItemBinding.of(67, R.layout.activity_patient_image_item);
    /**
     * The title comes from each page's own image type info, so the position argument is ignored.
     */
    private final BindingViewPagerAdapter.PageTitles<CommonImageViewModel> pageTitles =
            (position, item) -> item.getImageTypeInfo().getCtImageTypeParentName();
    private final ObservableField<Integer> selectedIndex = new ObservableField<>(0);
    /**
     * The pager reports each new page index through this command, which keeps selectedIndex in
     * step with swipes.
     */
    private final BindingCommand<Integer> pageSelected = new BindingCommand<>(selectedIndex::set);
    private final ObservableField<Boolean> visible = new ObservableField<>(false);
    private final ObservableField<String> hint = new ObservableField<>("");

    public PatientImageItemViewModel(TreatmentStageRespBean stage) {
        this.stage = stage;
    }

    /**
     * One page per image type; with none the hint shows instead of the pager.
     */
    public void setImages(List<CommonImageViewModel> pages) {
        imageList.clear();
        imageList.addAll(pages);
        // Reset to the first page because the old index may be past the new page count; with no
        // pages, index 0 points at nothing.
        selectedIndex.set(0);
        // visible is true only when there are no pages: it drives the hint, not the pager.
        visible.set(pages.isEmpty());
        hint.set(pages.isEmpty() ? "当前治疗阶段暂无影像，点击刷新" : "");
    }

    public TreatmentStageRespBean getStage() {
        return stage;
    }

    /**
     * Returns the same observable list as getImageList, not a copy.
     */
    public List<CommonImageViewModel> getImages() {
        return imageList;
    }

    public ObservableList<CommonImageViewModel> getImageList() {
        return imageList;
    }

    public ItemBinding<CommonImageViewModel> getItemBinding() {
        return itemBinding;
    }

    public BindingViewPagerAdapter.PageTitles<CommonImageViewModel> getPageTitles() {
        return pageTitles;
    }

    public BindingCommand<Integer> getPageSelected() {
        return pageSelected;
    }

    public ObservableField<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public ObservableField<Boolean> getVisible() {
        return visible;
    }

    public ObservableField<String> getHint() {
        return hint;
    }

    @Override
    public String getPickerViewText() {
        // Both parts are joined with one space; a null part prints as "null".
        return stage.getTreatmentName() + " " + stage.getRegisterTime();
    }
}

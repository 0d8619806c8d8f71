/*
 * Fills a search result row from a ClassicCaseItemViewModel whose observable case data supplies
 * the name, the avatar and a detail line, and attaches its click command to the row. A data change
 * or setViewModel only sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * the current case object and formats the gender and age. It joins the gender, age and category
 * into one detail string and writes the name, detail and avatar views. Two extra bits, 0x8 and
 * 0x10, are set only in the local flag copy during a pass to pick how the age text is built.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.bean.CommunicationCaseTypeRespBean;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseItemViewModel;

import app.constants.ClinicDisplayUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ClassicCaseSearchItemBindingImpl extends ClassicCaseSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 case data, 0x2 view model, 0x4 invalidate all, 0x8 age present, 0x10 age missing
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ClassicCaseSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are mapped: index 0 is the root, 1 the icon, 2 the name text and 3 the
        // detail text. The superclass receives them as icon (1), detail (3) and name (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassicCaseSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for the view model's case data field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the invalidate-all bit alone, which passes every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the view model's returns false without touching the binding.
        if (75 == variableId) {
            setViewModel((ClassicCaseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassicCaseItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the view model property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaseType((ObservableField<CommunicationCaseTypeRespBean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports property id 0, so a new case object sets 0x1; the view model bit
     * stays clear, so the click command is not read again.
     */
    private boolean onChangeViewModelCaseType(ObservableField<CommunicationCaseTypeRespBean> ViewModelCaseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock lets changes that arrive during the pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String StringValueOfViewModelDataObservableFieldGetAge = null;
        String viewModelDataObservableFieldGetAge = null;
        String viewModelDataObservableFieldGetCategoryName = null;
        ObservableField<CommunicationCaseTypeRespBean> viewModelDataObservableField = null;
        Integer viewModelDataObservableFieldGetAge1 = null;
        String viewModelDataObservableFieldGetOssId = null;
        String viewModelDataObservableFieldGetPatientName = null;
        String ClinicDisplayUtilsGetGenderTextViewModelDataObservableFieldGetSex = null;
        boolean viewModelDataObservableFieldGetAgeNull = false;
        ClassicCaseItemViewModel viewModel = this.viewModel;
        Integer viewModelDataObservableFieldGetSex = null;
        CommunicationCaseTypeRespBean viewModelDataObservableFieldGet = null;
        String viewModelDataObservableFieldGetPictureUrl = null;
        BindingCommand viewModelClickCommand = null;
        String viewModelDetailText = null;

        // 0x7 is case data, view model or invalidate-all, the only bits that can be set outside
        // this method.
        if ((dirtyFlags & 0x7L) != 0) {


            // The command is read straight from the view model's public field, and only when the
            // model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataObservable
                    viewModelDataObservableField = viewModel.getDataObservable();
                }
                // Slot 0 follows the current data field, or is cleared when there is no view
                // model.
                updateRegistration(0, viewModelDataObservableField);


                if (viewModelDataObservableField != null) {
                    // read viewModel.dataObservable.get()
                    viewModelDataObservableFieldGet = viewModelDataObservableField.get();
                }


                // All six values stay null when the field holds no case, which marks the age
                // missing below and hands getGenderText a null sex.
                if (viewModelDataObservableFieldGet != null) {
                    // read viewModel.dataObservable.get().sex
                    viewModelDataObservableFieldGetSex = viewModelDataObservableFieldGet.getSex();
                    // read viewModel.dataObservable.get().age
                    viewModelDataObservableFieldGetAge1 = viewModelDataObservableFieldGet.getAge();
                    // read viewModel.dataObservable.get().pictureUrl
                    viewModelDataObservableFieldGetPictureUrl = viewModelDataObservableFieldGet.getPictureUrl();
                    // read viewModel.dataObservable.get().patientName
                    viewModelDataObservableFieldGetPatientName = viewModelDataObservableFieldGet.getPatientName();
                    // read viewModel.dataObservable.get().ossId
                    viewModelDataObservableFieldGetOssId = viewModelDataObservableFieldGet.getOssId();
                    // read viewModel.dataObservable.get().categoryName
                    viewModelDataObservableFieldGetCategoryName = viewModelDataObservableFieldGet.getCategoryName();
                }

                    // read viewModel.dataObservable.get().age == null
                    viewModelDataObservableFieldGetAgeNull = (viewModelDataObservableFieldGetAge1) == (null);
                // These bits go into the local copy only, so they steer the age formatting in this
                // pass and never reach mDirtyFlags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDataObservableFieldGetAgeNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read ClinicDisplayUtils.getGenderText(viewModel.dataObservable.get().sex)
                    ClinicDisplayUtilsGetGenderTextViewModelDataObservableFieldGetSex = ClinicDisplayUtils.getGenderText(viewModelDataObservableFieldGetSex);
            }
        }

        // Runs only when the age is present. For an age of 5 the text is 5 followed by the fixed
        // suffix; with no age this branch is skipped and the string stays null.
        if ((dirtyFlags & 0x8L) != 0) {
                // read viewModel.dataObservable.get().age + "岁"
                StringValueOfViewModelDataObservableFieldGetAge = (viewModelDataObservableFieldGetAge1) + ("岁");
        }
        // joinNonEmpty receives the gender text, the age text and the category name in that order.
        if ((dirtyFlags & 0x7L) != 0) {

                // empty age text when the age is missing
                viewModelDataObservableFieldGetAge = (viewModelDataObservableFieldGetAgeNull ? ("") : (StringValueOfViewModelDataObservableFieldGetAge));
                // read ClinicDisplayUtils.joinNonEmpty(gender text, age text, category name)
                viewModelDetailText = ClinicDisplayUtils.joinNonEmpty(ClinicDisplayUtilsGetGenderTextViewModelDataObservableFieldGetSex, viewModelDataObservableFieldGetAge, viewModelDataObservableFieldGetCategoryName);
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command is attached to the whole row layout.
            ViewBindingAdapter2.bindCommand(this.rootLayout, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar adapter gets the raw sex and age values, not the formatted text, together
            // with the picture url and ossId.
            PatientInfoBindingAdapters.loadPatientAvatar(this.icon, viewModelDataObservableFieldGetPictureUrl, viewModelDataObservableFieldGetSex, viewModelDataObservableFieldGetAge1, viewModelDataObservableFieldGetOssId);
            TextViewBindingAdapter.setText(this.detailText, viewModelDetailText);
            // Shows the patient name as read, or null when there is no case object.
            TextViewBindingAdapter.setText(this.nameText, viewModelDataObservableFieldGetPatientName);
        }
    }

}

/*
 * Binds the diagnosis-detail layout: it loads the view model's observable url into the WebView and
 * attaches the settings, share and reload commands to the three images. The url field is watched
 * through local field slot 0, so changing its value marks bit 0x1 dirty. A new view model marks
 * 0x2, and a full invalidation marks 0x4. executeBindings reloads the url for any of the three
 * bits, but rewires the click commands only for 0x2 or 0x4.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.binding.WebViewBindingAdapter;

public class ActivityDiagnosisDetailBindingImpl extends ActivityDiagnosisDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_tool_bar_title, 5);
        sViewsWithIds.put(R.id.activity_diagnosis_share_fl, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiagnosisDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the root in slot 0, the tagged views in slots 1 to 4, and the id-listed
        // views in slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot used for viewModel.url.
        // Note that slot 1 holds rightImage and slot 2 holds leftImage.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.webView.setTag(null);
        this.leftImage.setTag(null);
        this.middleImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass loads the url and wires all three commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 162 is the only accepted id; it is also the property id notified in
        // setViewModel.
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.DiagnosisDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.DiagnosisDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 reruns both the url and the command branches, because their masks 0x7
            // and 0x6 both include it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for viewModel.url in executeBindings.
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // ObservableField reports a value change with fieldId 0; any other id leaves the binding
        // clean and returns false.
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
        // Snapshots and clears the flags atomically, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        com.drasazo.veldafen.module.patient.viewmodel.DiagnosisDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelUrlGet = null;
        BindingCommand<View> viewModelSettingCommand = null;
        BindingCommand<View> viewModelReloadCommand = null;
        BindingCommand<View> viewModelShareCommand = null;

        // 0x7 is the union of every bit, so this outer test passes for any pending change.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                    }
                    // Moves the listener in slot 0 to the current url field, or drops it when the
                    // view model or its url is null. Without this call, later url.set calls would
                    // not reach onFieldChange.
                    updateRegistration(0, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
            // A url change alone (0x1) skips this branch. For example, dirtyFlags 0x1 gives 0x1 &
            // 0x6 = 0, so the commands keep their earlier values.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingCommand
                        viewModelSettingCommand = viewModel.settingCommand;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; when the view model or url is null, null is passed to
            // loadUrl.
            WebViewBindingAdapter.loadUrl(this.webView, viewModelUrlGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The settings command goes to leftImage, share to middleImage and reload to
            // rightImage.
            ViewBindingAdapter2.onClickCommand(this.leftImage, viewModelSettingCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.middleImage, viewModelShareCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.rightImage, viewModelReloadCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

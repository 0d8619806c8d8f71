/*
 * Binds the settings screen to a SettingViewModel: nine observable fields drive texts,
 * visibilities, an image and a clickable state, and eight click commands are attached to rows and
 * layouts. setViewModel and invalidateAll set a bit in dirtyFlags and request a rebind, and a
 * change in a registered ObservableField reaches onFieldChange, which sets that field's bit.
 * executeBindings snapshots and clears the bits, re-reads only the fields whose masks match,
 * re-registers their listeners and writes the results. Bits 0x1 to 0x100 belong to the fields,
 * 0x200 to the view model and 0x400 to a full invalidate.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The clinic sign frame (slot 15) and the message badge (slot 16) are found by id. Slots 0
        // to 14 are tagged views, which gives the 17 entries asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_clinic_sign_fl, 15);
        sViewsWithIds.put(R.id.setting_message_badge, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slots 6, 7 and 9 are held only here, not in the parent binding. titleText shows the VIP
     * level, iconImage follows showWorkerJobInfo and expiryText shows the expiry string.
     */
    @NonNull
    private final TextView titleText;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final TextView expiryText;

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction, and the
     * constructor's invalidateAll replaces it with 0x400. The field slot n used in onFieldChange
     * sets bit 1 << n: for example slot 6, the logo placeholder, sets 0x40, and slot 8 sets 0x100.
     */
    private long dirtyFlags = -1L;

    public FragmentSettingBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        17,
                        sIncludes,
                        sViewsWithIds));
    }

    private FragmentSettingBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Nine local fields match slots 0 to 8, the numbers used by updateRegistration and
        // onFieldChange.
        super(
                bindingComponent,
                root,
                9,
                (com.drasazo.veldafen.widget.OptionLayout) bindings[13],
                (android.widget.ImageView) bindings[2],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.FrameLayout) bindings[15],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.TextView) bindings[3],
                (com.drasazo.veldafen.widget.OptionLayout) bindings[12],
                (com.drasazo.veldafen.widget.OptionLayout) bindings[11],
                (com.drasazo.veldafen.widget.OptionLayout) bindings[14],
                (com.drasazo.veldafen.widget.OptionLayout) bindings[10],
                (android.widget.TextView) bindings[4],
                (android.widget.RelativeLayout) bindings[8],
                (com.drasazo.veldafen.widget.OptionLayout) bindings[16]
        );
        // Clears the lookup tags on every tagged view once mapBindings has found it. The two views
        // found by id, slots 15 and 16, keep their tags.
        this.clinicOption.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[7];
        this.iconImage.setTag(null);
        this.expiryText = (TextView) bindings[9];
        this.expiryText.setTag(null);
        this.signImage.setTag(null);
        this.signLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.passwordOption.setTag(null);
        this.logoutOption.setTag(null);
        this.feedbackOption.setTag(null);
        this.upgradeOption.setTag(null);
        this.versionText.setTag(null);
        this.vipLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x400 is set, and every binding mask below includes it, so a full
            // invalidate re-reads all fields and rewrites all views.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 162 is the only accepted variable, the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask, so a new view model re-reads every field. It also
            // rebinds the click commands, which run only on 0x600.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must stay in step
        // with the registration calls in executeBindings. Returning true tells the base class a
        // rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVipLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHasNewVersion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLogoUrlHolder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelShowWorkerJobInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelExpiryStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change an ObservableField reports from set, marks the bit
     * and returns true. Any other id is ignored. The eight handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelVipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewVersion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrlHolder(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLogoUrlHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWorkerJobInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowWorkerJobInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiryStr(androidx.databinding.ObservableField<java.lang.String> ViewModelExpiryStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, outside the lock. A view model set after the snapshot leaves bit 0x200 for
        // the next pass.
        com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelVersionName = null;
        java.lang.String viewModelLogoUrl = null;
        int viewModelLogoUrlHolder = 0;
        java.lang.String viewModelVipLevel = null;
        int viewModelIsVipVisibility = 0;
        int viewModelHasNewVersionVisibility = 0;
        boolean viewModelShowWorkerJobInfo = false;
        int viewModelShowWorkerJobInfoVisibility = 0;
        java.lang.String viewModelExpiryStrText = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelOnFeedbackClick = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelOnUpgradeClick = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelOnMineInfoClick = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelOnSignClick = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelOnVipClick = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelOnLogoutClick = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelOnChangePasswordClick = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelOnClinicClick = null;

        // 0x7ff is the union of bits 0x1 through 0x400. With none of them set, no field is read
        // and every view write below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Worked case: if only userName changes, the snapshot is 0x1. This block (0x601)
                // and the nameText write run, while blocks 0x600, 0x602 and the others skip and
                // leave their views untouched.
                if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserNameField = null;
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserNameField = viewModel.getUserName();
                    }
                    // Registration runs even when the field is null. This moves the listener from
                    // a replaced view model's field to the new one, or drops it when there is
                    // none.
                    updateRegistration(0, viewModelUserNameField);
                    if (viewModelUserNameField != null) {
                        // read viewModel.userName.get()
                        viewModelUserName = viewModelUserNameField.get();
                    }
                }

                if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelVersionNameField = null;
                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionNameField = viewModel.getVersionName();
                    }
                    updateRegistration(1, viewModelVersionNameField);
                    if (viewModelVersionNameField != null) {
                        // read viewModel.versionName.get()
                        viewModelVersionName = viewModelVersionNameField.get();
                    }
                }

                // Click commands are plain getters with no registration, so they are fetched only
                // when the view model changes or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0) {
                        // read the click commands of viewModel
                        if (viewModel != null) {
                            viewModelOnFeedbackClick = viewModel.getOnFeedbackClick();
                            viewModelOnUpgradeClick = viewModel.getOnUpgradeClick();
                            viewModelOnMineInfoClick = viewModel.getOnMineInfoClick();
                            viewModelOnSignClick = viewModel.getOnSignClick();
                            viewModelOnVipClick = viewModel.getOnVipClick();
                            viewModelOnLogoutClick = viewModel.getOnLogoutClick();
                            viewModelOnChangePasswordClick = viewModel.getOnChangePasswordClick();
                            viewModelOnClinicClick = viewModel.getOnClinicClick();
                        }
                    }

                // Url and placeholder share mask 0x644, so a change to either reloads the image
                // with both current values. safeUnbox turns a missing placeholder into 0.
                if ((dirtyFlags & 0x644L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLogoUrlField = null;
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelLogoUrlHolderField = null;
                    if (viewModel != null) {
                        // read viewModel.logoUrl and viewModel.logoUrlHolder
                        viewModelLogoUrlField = viewModel.getLogoUrl();
                        viewModelLogoUrlHolderField = viewModel.getLogoUrlHolder();
                    }
                    updateRegistration(2, viewModelLogoUrlField);
                    updateRegistration(6, viewModelLogoUrlHolderField);
                    viewModelLogoUrl = viewModelLogoUrlField != null ? viewModelLogoUrlField.get() : null;
                    viewModelLogoUrlHolder = ViewDataBinding.safeUnbox(viewModelLogoUrlHolderField != null ? viewModelLogoUrlHolderField.get() : null);
                }

                if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelVipLevelField = null;
                    if (viewModel != null) {
                        // read viewModel.vipLevel
                        viewModelVipLevelField = viewModel.getVipLevel();
                    }
                    updateRegistration(3, viewModelVipLevelField);
                    if (viewModelVipLevelField != null) {
                        // read viewModel.vipLevel.get()
                        viewModelVipLevel = viewModelVipLevelField.get();
                    }
                }

                // read viewModel.isVip.get() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVipField = null;
                    if (viewModel != null) {
                        viewModelIsVipField = viewModel.getIsVip();
                    }
                    updateRegistration(4, viewModelIsVipField);
                    // safeUnbox maps a null view model, field or value to false, so vipLayout ends
                    // up GONE in all those cases.
                    boolean viewModelIsVip = ViewDataBinding.safeUnbox(viewModelIsVipField != null ? viewModelIsVipField.get() : null);
                    if ((dirtyFlags & 0x610L) != 0) {
                        dirtyFlags |= viewModelIsVip ? 16384L : 8192L;
                    }
                    viewModelIsVipVisibility = viewModelIsVip ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // read viewModel.hasNewVersion.get() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasNewVersionField = null;
                    if (viewModel != null) {
                        viewModelHasNewVersionField = viewModel.getHasNewVersion();
                    }
                    updateRegistration(5, viewModelHasNewVersionField);
                    boolean viewModelHasNewVersion = ViewDataBinding.safeUnbox(viewModelHasNewVersionField != null ? viewModelHasNewVersionField.get() : null);
                    if ((dirtyFlags & 0x620L) != 0) {
                        dirtyFlags |= viewModelHasNewVersion ? 4096L : 2048L;
                    }
                    viewModelHasNewVersionVisibility = viewModelHasNewVersion ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // read viewModel.showWorkerJobInfo.get() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowWorkerJobInfoField = null;
                    if (viewModel != null) {
                        viewModelShowWorkerJobInfoField = viewModel.getShowWorkerJobInfo();
                    }
                    updateRegistration(7, viewModelShowWorkerJobInfoField);
                    // The boolean is kept as well as the visibility, because signLayout's
                    // clickable state is set from it directly.
                    viewModelShowWorkerJobInfo = ViewDataBinding.safeUnbox(viewModelShowWorkerJobInfoField != null ? viewModelShowWorkerJobInfoField.get() : null);
                    if ((dirtyFlags & 0x680L) != 0) {
                        dirtyFlags |= viewModelShowWorkerJobInfo ? 65536L : 32768L;
                    }
                    viewModelShowWorkerJobInfoVisibility = viewModelShowWorkerJobInfo ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // read viewModel.expiryStr.get() followed by the expiry suffix
                if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelExpiryStrField = null;
                    if (viewModel != null) {
                        viewModelExpiryStrField = viewModel.getExpiryStr();
                    }
                    updateRegistration(8, viewModelExpiryStrField);
                    // Java string concatenation writes a missing field or value as the text null
                    // ahead of the fixed suffix, so the string passed to expiryText is never null.
                    viewModelExpiryStrText = (viewModelExpiryStrField != null ? viewModelExpiryStrField.get() : null) + "\u5230\u671f";
                }
        }
        // Each write checks the same mask as the read that produced its value, so a view whose
        // inputs did not change is not written.
        if ((dirtyFlags & 0x600L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.clinicOption, viewModelOnClinicClick, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.signLayout, viewModelOnSignClick, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.infoLayout, viewModelOnMineInfoClick, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.passwordOption, viewModelOnChangePasswordClick, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.logoutOption, viewModelOnLogoutClick, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.feedbackOption, viewModelOnFeedbackClick, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.upgradeOption, viewModelOnUpgradeClick, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.vipLayout, viewModelOnVipClick, false, 0);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelVipLevel);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.iconImage.setVisibility(viewModelShowWorkerJobInfoVisibility);
            // signLayout is clickable only while showWorkerJobInfo is true. When masks 0x600 and
            // 0x680 both match, this runs after bindClick in the same pass.
            this.signLayout.setClickable(viewModelShowWorkerJobInfo);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, viewModelExpiryStrText);
        }
        if ((dirtyFlags & 0x644L) != 0) {

            // A new createCircleCrop result is passed on each image rebind, together with the url
            // and placeholder. The second argument is always null here.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.signImage, viewModelLogoUrl, null, viewModelLogoUrlHolder, com.drasazo.veldafen.binding.CommonBindingAdapters.createCircleCrop());
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserName);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // upgradeOption is shown only when hasNewVersion is true. Otherwise it is GONE,
            // including when there is no view model.
            this.upgradeOption.setVisibility(viewModelHasNewVersionVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionName);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // vipLayout follows isVip the same way, and it is hidden when the field or the view
            // model is missing.
            this.vipLayout.setVisibility(viewModelIsVipVisibility);
        }
    }
}

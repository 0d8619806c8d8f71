/*
 * Connects the user info layout to a UserInfoActivity, setting that object's avatarClickAction as
 * the click command of the avatar image. The constructor resolves eight views, clears the avatar
 * image's tag and calls invalidateAll; setUserInfo stores the object, sets flag 0x1 and asks for a
 * rebind. executeBindings takes and clears the flags under the lock. When either flag is present,
 * it rereads avatarClickAction and passes it to ViewBindingAdapter2.onClickCommand, passing null
 * when no UserInfoActivity is set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 7 are found by id. Slot 1, the avatar image, is missing here because it is
        // found by its tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.user_info_title_bar, 2);
        sViewsWithIds.put(R.id.user_avatar_rl, 3);
        sViewsWithIds.put(R.id.user_name_tv, 4);
        sViewsWithIds.put(R.id.user_name_bar, 5);
        sViewsWithIds.put(R.id.user_sex_bar, 6);
        sViewsWithIds.put(R.id.user_phone_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[2]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[7]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[6]
            );
        // The tag is only needed while mapBindings finds the view, so it is cleared once the field
        // is set.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted, the same id setUserInfo passes to notifyPropertyChanged. An
        // object of the wrong type under that id fails the cast with a ClassCastException.
        if (2 == variableId) {
            setUserInfo((com.drasazo.veldafen.module.mine.UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.drasazo.veldafen.module.mine.UserInfoActivity UserInfo) {
        // The field is written before the flag is set, so the pass the flag triggers reads the new
        // object.
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setUserInfo call made
            // during the pass keeps its own flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.mine.UserInfoActivity userInfo = this.userInfo;
        com.veldafen.mvvm.binding.command.BindingCommand avatarClickCommand = null;

        // The 0x3 mask covers both flags, 0x1 from setUserInfo and 0x2 from invalidateAll. Either
        // one alone, such as dirtyFlags 0x2 after construction, rebinds the click command.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatarClickAction
                    avatarClickCommand = userInfo.avatarClickAction;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.avatarImage, avatarClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

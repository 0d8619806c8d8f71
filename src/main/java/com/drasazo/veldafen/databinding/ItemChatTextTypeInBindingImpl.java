/*
 * Binds an incoming text chat row from one IMessage variable, filling an avatar ImageView, a
 * content TextView and a time TextView under a RelativeLayout root. Setting the message, or a
 * whole-object change notification from it, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, reads the message once and
 * pushes avatar, content and time into the views. mDirtyFlags is the state shared by the setters,
 * the observer callback and the binding pass, and every access to it is made under the instance
 * lock.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatTextTypeInBindingImpl extends ItemChatTextTypeInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChatTextTypeInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 slots from the inflated tree, none of them from includes or
        // id-only lookups; the casts below fix them as 0 root, 1 image, 2 content text and 3 time
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatTextTypeInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the message, which setMessage
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.contentTextView.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation makes the first pass run even if no message is ever
        // set, so the views then receive null content and a time of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone means rebind everything and both
                // 0x3 masks in executeBindings include it, so any pending message bit is covered
                // anyway.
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
        // 89 is the binding id of the message variable
        if (89 == variableId) {
            setMessage((com.veldafen.imcore.message.IMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.veldafen.imcore.message.IMessage Message) {
        // Registering local field 0 first moves observation from the previous message to this one,
        // so later notifications come only from the current message; onFieldChange maps id 0 back
        // to onMessageChanged.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((com.veldafen.imcore.message.IMessage) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the row dirty; a single-property notification returns false, and the
     * views keep their values until the message is set again or everything is invalidated.
     */
    private boolean onMessageChanged(com.veldafen.imcore.message.IMessage Message, int fieldId) {
        // field id 0 stands for a change of all properties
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
            // Copying and clearing inside one locked step means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingAdaptersCommonBindingAdaptersBindOssImageAvatarString = null;
        long timeNum = 0L;
        com.veldafen.imcore.message.IMessage message = mMessage;
        com.veldafen.imcore.message.body.MsgContent msgContentMessageGetMsgContent = null;
        java.lang.String avatarStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, content stays null and time stays 0L, and those defaults
                // are still passed to the adapters below.
                if (message != null) {
                    // read message.getMsgContent()
                    msgContentMessageGetMsgContent = message.getMsgContent();
                    // read message.avatar
                    avatarStr = message.getAvatar();
                    // read message.time
                    timeNum = message.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner radius is converted from 4 dp to pixels on every pass, using the root
            // view's context, and R.mipmap.icon_avatar is passed alongside the avatar string.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.imageView, androidxDatabindingAdaptersCommonBindingAdaptersBindOssImageAvatarString, avatarStr, com.drasazo.veldafen.R.mipmap.icon_avatar, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 4f)));
            app.binding.BindingAdapters.setMsgContent(this.contentTextView, msgContentMessageGetMsgContent);
            app.binding.BindingAdapters.setMsgTime(this.timeTextView, timeNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the item_chat_unsupport_type_in row from one IMessage, writing only the avatar and the
 * time; no content is read. Setting the message, or a whole-object change on it, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock. If either bit is set, it pushes the avatar string and the time to the adapters.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ItemChatUnsupportTypeInBindingImpl extends ItemChatUnsupportTypeInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // senderText is found by its id into slot 3 rather than by a binding tag, so it gets no
        // tag reset and no value from executeBindings, and whatever the layout gives it stays.
        sViewsWithIds.put(R.id.sender_text_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChatUnsupportTypeInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 root, 1 avatar, 2 time and 3 sender text, which is not the order of
        // the holder's constructor parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatUnsupportTypeInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The first pass runs with no message, so the time adapter receives 0 and the avatar
        // adapter a null string.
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
        // 92 is the binding id of the message variable
        if (92 == variableId) {
            setMessage((com.veldafen.imcore.message.IMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.veldafen.imcore.message.IMessage Message) {
        // This moves observation of local field 0 from the old message to this one before storing
        // it.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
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
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as the copy lets setters that run during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingAdaptersCommonBindingAdaptersBindOssImageAvatarString = null;
        long timeNum = 0L;
        java.lang.String avatarStr = null;
        com.veldafen.imcore.message.IMessage message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, avatarStr stays null and timeNum stays 0L.
                if (message != null) {
                    // read message.avatar
                    avatarStr = message.getAvatar();
                    // read message.time
                    timeNum = message.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same R.mipmap.icon_avatar resource and 4 dp radius as the incoming
            // text row, with the radius recomputed in pixels from the root's context on each pass.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.avatar, androidxDatabindingAdaptersCommonBindingAdaptersBindOssImageAvatarString, avatarStr, com.drasazo.veldafen.R.mipmap.icon_avatar, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 4f)));
            app.binding.BindingAdapters.setMsgTime(this.timeText, timeNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}

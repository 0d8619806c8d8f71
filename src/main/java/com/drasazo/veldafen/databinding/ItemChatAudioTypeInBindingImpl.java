/*
 * Binds one incoming audio message to its row and routes clicks. setMessage registers the message
 * for change notifications and raises bit 0x2, and setAudioClick stores the handler and raises
 * 0x4. Change events from the message or its attachment raise 0x2 or 0x1 through onFieldChange.
 * executeBindings clears the flags under synchronized(this), reads the attachment, time and
 * avatar, and re-registers the attachment. It then updates the avatar, time text, volume view and
 * duration text, and on a full rebind only, the click listener. A click reaches onIndexClick,
 * which passes the current message to the current handler.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing ClickHandler lets the IndexedClickListener call back into onIndexClick with the
 * index it was created with.
 */
public class ItemChatAudioTypeInBindingImpl extends ItemChatAudioTypeInBinding implements com.drasazo.veldafen.generated.callback.IndexedClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.drasazo.veldafen.module.communication.widget.VolumeView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemChatAudioTypeInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 through 5, all bound views since no view is id-only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioTypeInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 watches message.attachment and slot 1 watches the
        // message itself, matching the slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.durationText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.drasazo.veldafen.module.communication.widget.VolumeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasazo.veldafen.generated.callback.IndexedClickListener(this, 1);
        // The listener, created just above with index 1, is attached in the first binding pass,
        // which this invalidation schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is the only bit that installs the click
                // listener.
                mDirtyFlags = 0x8L;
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
        // Id 16 goes to setAudioClick and id 83 to setMessage, the same ids those setters notify
        // with; any other id returns false.
        if (16 == variableId) {
            setAudioClick((app.binding.ItemBinder<com.veldafen.imcore.message.IMessage>) variable);
        }
        else if (83 == variableId) {
            setMessage((com.veldafen.imcore.message.IMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.veldafen.imcore.message.IMessage Message) {
        // Registration comes first: it drops the observation of the previous message and starts
        // observing the new one. A null message just removes the observation.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setAudioClick(@Nullable app.binding.ItemBinder<com.veldafen.imcore.message.IMessage> AudioClick) {
        this.mAudioClick = AudioClick;
        synchronized(this) {
            // Bit 0x4 appears in no mask of executeBindings because the handler is read at click
            // time, so the rebind scheduled here redraws nothing for this change alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageAttachment((com.veldafen.imcore.message.attachment.MsgAttachment) object, fieldId);
            case 1 :
                return onChangeMessage((com.veldafen.imcore.message.IMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageAttachment(com.veldafen.imcore.message.attachment.MsgAttachment MessageAttachment, int fieldId) {
        // Only field id 0 marks the flag and returns true so a rebind is requested; other property
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.veldafen.imcore.message.IMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        long messageTime = 0;
        java.lang.String messageAvatar = null;
        com.veldafen.imcore.message.attachment.MsgAttachment messageAttachment = null;
        com.veldafen.imcore.message.IMessage message = mMessage;

        // 0xb covers the attachment (0x1), the message (0x2) and a full rebind (0x8), so the
        // attachment is re-read whenever any of these changes.
        if ((dirtyFlags & 0xbL) != 0) {

                if (message != null) {
                    // read message.attachment
                    messageAttachment = message.getAttachment();
                }
            // Re-registering moves the observation to the current attachment, or drops it when the
            // message or its attachment is null, so later attachment changes raise bit 0x1.
            this.updateRegistration(0, messageAttachment);

            // 0xa covers only the message and a full rebind, so an attachment change alone does
            // not re-read the time or avatar.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (message != null) {
                        // read message.time
                        messageTime = message.getTime();
                        // read message.avatar
                        messageAvatar = message.getAvatar();
                    }
            }
        }
        // With a null message these adapters receive a null avatar and a time of 0. The corner
        // radius passed is 4dp converted to pixels with the root's context.
        if ((dirtyFlags & 0xaL) != 0) {

            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.mboundView1, null, messageAvatar, com.drasazo.veldafen.R.mipmap.icon_avatar, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 4F)));
            app.binding.BindingAdapters.setMsgTime(this.durationText, messageTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both audio adapters receive the attachment itself, which is null when the message
            // has none.
            app.binding.BindingAdapters.setAudioPlayStatus(this.mboundView3, messageAttachment);
            app.binding.BindingAdapters.setAudioDuration(this.mboundView4, messageAttachment);
        }
        // The listener is installed only on a full rebind: it reads its data when clicked, so it
        // needs no update when the message or handler changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onIndexClick(int index, android.view.View callbackArg_0) {

            // audioClick != null
            boolean audioClickJavaLangObjectNull = false;
            // message
            com.veldafen.imcore.message.IMessage message = mMessage;
            // audioClick
            app.binding.ItemBinder<com.veldafen.imcore.message.IMessage> audioClick = mAudioClick;



            // Fields are read at click time, so the latest message and handler set through the
            // setters are used. With no handler the click does nothing, and a null message is
            // passed on as it is.
            audioClickJavaLangObjectNull = (audioClick) != (null);
            if (audioClickJavaLangObjectNull) {



                audioClick.bind(callbackArg_0, message);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message.attachment
        flag 1 (0x2L): message
        flag 2 (0x4L): audioClick
        flag 3 (0x8L): null
    flag mapping end*/
}

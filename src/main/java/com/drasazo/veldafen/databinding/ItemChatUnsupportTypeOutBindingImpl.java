/*
 * Fills the unsupported-type outgoing chat row from an IMessage, setting the avatar image, sender
 * name and time text from the message's avatar, senderName and time. setMessage stores the
 * message, registers it as observed slot 0, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears mDirtyFlags under the object
 * lock. When either bit is set, it reads the message and pushes its values through the binding
 * adapters. Changes reported by the message itself come back through onFieldChange and set the
 * same 0x1 bit.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ItemChatUnsupportTypeOutBindingImpl extends ItemChatUnsupportTypeOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id: sender_content_rl goes to index 4 and sender_text_tv to index 5 of
        // the bindings array, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sender_content_rl, 4);
        sViewsWithIds.put(R.id.sender_text_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChatUnsupportTypeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array; slots 4 and 5 come from the id
        // table above, and the rest are the views whose tags the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatUnsupportTypeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, which setMessage fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapping read; senderContent and senderText were found by id and are
        // left untouched.
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.senderName.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which passes the 0x3 mask, so the views
        // are filled even if setMessage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // rebinds everything.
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
        // Only this id is handled; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (93 == variableId) {
            setMessage((com.veldafen.imcore.message.IMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.veldafen.imcore.message.IMessage Message) {
        // Moves observed slot 0 to the new message before storing it, so change callbacks from the
        // previous message stop reaching this binding.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.veldafen.imcore.message.IMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.veldafen.imcore.message.IMessage Message, int fieldId) {
        // Only field id 0 marks the message dirty; notifications for other field ids return false
        // and leave the flags unchanged.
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
            // Copying and zeroing under the lock means a setMessage that runs during binding sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long time = 0;
        String senderName = null;
        java.lang.String avatarImagemessageAvatarGetValue = null;
        com.veldafen.imcore.message.IMessage message = this.message;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the defaults stay (avatar null, name null, time 0), so the
                // views are reset rather than keeping an earlier message's values.
                if (message != null) {
                    // read message.avatar
                    avatarImagemessageAvatarGetValue = message.getAvatar();
                    // read message.time
                    time = message.getTime();
                    // read message.senderName
                    senderName = message.getSenderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Flags 0x1 from setMessage or 0x2 from invalidateAll each give a non-zero result
            // under 0x3 and rebind all three views together; the avatar gets 4 dp corners
            // converted to pixels for the root's context, with R.mipmap.clinic_logo also passed.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.avatarImage, null, avatarImagemessageAvatarGetValue, R.mipmap.clinic_logo, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), (float) 4.0f)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, senderName);
            app.binding.BindingAdapters.setMsgTime(this.timeText, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}

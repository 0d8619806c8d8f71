/*
 * Binds an incoming new-patient message to its row. The message content is cast to NewPatientBody,
 * and its name, gender text, phone and birthdate fill four text views, while the avatar and time
 * come from the message itself. setMessage and observer callbacks set dirty bits and request a
 * rebind. executeBindings then takes and clears those bits and writes the views when the message
 * bit or the full-invalidation bit is set. A single IndexedClickListener on the base rootLayout
 * calls back into onIndexClick, which passes the current message to newPatientClick.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.generated.callback.IndexedClickListener;

import app.binding.BindingAdapters;
import app.binding.ItemBinder;
import app.constants.ClinicDisplayUtils;

public class ItemChatNewPatientTypeInBindingImpl extends ItemChatNewPatientTypeInBinding implements IndexedClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so every view slot is filled from binding tags in the layout rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout4;
    /**
     * Slots 3 to 6 hold patient name, gender text, phone and birthdate, in that order.
     */
    @NonNull
    private final android.widget.TextView patientNameView;
    @NonNull
    private final android.widget.TextView genderView;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView birthdateView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemChatNewPatientTypeInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemChatNewPatientTypeInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 7 go to rootLayout, avatarView and timeView, matching the base
        // constructor's parameter order; field count 1 is the message observer slot.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        // Slot 0 is the root RelativeLayout; the base rootLayout field is the slot-2 LinearLayout,
        // and it is the one that receives the click listener.
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.patientNameView = (android.widget.TextView) bindings[3];
        this.patientNameView.setTag(null);
        this.genderView = (android.widget.TextView) bindings[4];
        this.genderView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[5];
        this.phoneView.setTag(null);
        this.birthdateView = (android.widget.TextView) bindings[6];
        this.birthdateView.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is full invalidation; 0x1 marks a message change and 0x2 a handler change.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 88 and 99 map to the two setters; any other id returns false.
        if (88 == variableId) {
            setMessage((com.veldafen.imcore.message.IMessage) variable);
        } else if (99 == variableId) {
            setNewPatientClick((ItemBinder<IMessage>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable IMessage Message) {
        // Re-registers local slot 0 on the new message so its change notifications reach
        // onMessageChanged.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setNewPatientClick(@Nullable ItemBinder<com.veldafen.imcore.message.IMessage> NewPatientClick) {
        this.newPatientClick = NewPatientClick;
        synchronized (this) {
            // 0x2 is not tested in executeBindings; onIndexClick reads newPatientClick at tap
            // time, so a handler change writes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the message registered in setMessage; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((IMessage) object, fieldId);
        }
        return false;
    }

    private boolean onMessageChanged(IMessage Message, int fieldId) {
        // Only property id 0 sets 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes arriving mid-pass set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.veldafen.imcore.message.IMessage message = this.message;
        // variable declarations
        java.lang.Integer messageMsgContentSex = null;
        com.veldafen.imcore.message.body.NewPatientBody messageMsgContentBody = null;
        java.lang.String messageMsgContentBirthdate = null;
        com.veldafen.imcore.message.body.MsgContent messageMsgContent = null;
        long messageTime = 0;
        java.lang.String messageMsgContentSexGenderText = null;
        java.lang.String messageMsgContentPatientName = null;
        java.lang.String messageMsgContentPhone = null;
        java.lang.String messageAvatar = null;

        // 0x5 matches a message change or full invalidation; a handler-only change (0x2) skips
        // every view update.
        if (((dirtyFlags & 0x5L) != 0)) {

            if (message != null) {
                // read message.msgContent
                messageMsgContent = message.getMsgContent();
                // read message.avatar
                messageAvatar = message.getAvatar();
                // read message.time
                messageTime = message.getTime();
            }
            // Precondition: a non-null msgContent of any other type throws ClassCastException
            // here. Null content leaves every body field null.
            if (messageMsgContent != null) {
                // read (com.veldafen.imcore.message.body.NewPatientBody)(message.msgContent)
                messageMsgContentBody = ((com.veldafen.imcore.message.body.NewPatientBody) (messageMsgContent));
            }
            // A null body leaves name, phone, birthdate and sex null, and getGenderText is still
            // called with the null sex.
            if (messageMsgContentBody != null) {
                // read message.msgContent.birthdate
                messageMsgContentBirthdate = messageMsgContentBody.getBirthdate();
                // read message.msgContent.sex
                messageMsgContentSex = messageMsgContentBody.getSex();
                // read message.msgContent.patientName
                messageMsgContentPatientName = messageMsgContentBody.getPatientName();
                // read message.msgContent.phone
                messageMsgContentPhone = messageMsgContentBody.getPhone();
            }


            // read ClinicDisplayUtils.getGenderText(message.msgContent.sex)
            messageMsgContentSexGenderText = ClinicDisplayUtils.getGenderText(messageMsgContentSex);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameView, messageMsgContentPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderView, messageMsgContentSexGenderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, messageMsgContentPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdateView, messageMsgContentBirthdate);
            // The avatar falls back to icon_avatar, with corners rounded by 4dp converted to
            // pixels for the root's context.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.avatarView, null, messageAvatar, com.drasazo.veldafen.R.mipmap.icon_avatar, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 4.0F)));
            BindingAdapters.setMsgTime(this.timeView, messageTime);
        }
        // The listener is attached only on full invalidation, which the constructor's
        // invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x4) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    // callback impls
    @Override
    public final void onIndexClick(int sourceIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemBinder<com.veldafen.imcore.message.IMessage> newPatientClick = this.newPatientClick;
        // Locals make the null check and the call see the same handler; the message may be null
        // and is passed as is.
        com.veldafen.imcore.message.IMessage message = this.message;
        if (newPatientClick != null) {
            newPatientClick.bind(callbackArg_0, message);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an outgoing image chat message to its row. The message's state, error text, avatar, sender
 * name and time go to their views, and its content plus attachment go to the image through an
 * adapter. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the view
 * groups they select. Two IndexedClickListener instances route taps back through onIndexClick,
 * which reads the current click handlers at tap time, so swapping a handler needs no view update.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.veldafen.imcore.message.attachment.MsgAttachment;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.generated.callback.IndexedClickListener;

import app.binding.BindingAdapters;
import app.binding.ItemBinder;

/**
 * Dirty bits: 0x1 is the message, 0x2 its attachment, 0x4 the image-click handler, 0x8 the
 * send-failed handler and 0x10 full invalidation. Bits 0x20 to 0x400 are set only inside
 * executeBindings, to record which branch of a state test was taken.
 */
public class ItemChatImageTypeOutBindingImpl extends ItemChatImageTypeOutBinding implements IndexedClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings resolves only views declared in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only sender_content_rl is looked up by id, into slot 7; the other slots are filled from
        // binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sender_content_rl, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 3; it is visible only when msgState is 2, and it carries the send-failed listener.
     */
    @NonNull
    private final android.widget.ImageView contentImageView;
    /**
     * Slot 6; it shows errorReason and is visible only when msgState is 2 and errorReason is
     * non-empty.
     */
    @NonNull
    private final android.widget.TextView failedReasonView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;
    /**
     * Dispatches as index 1 in onIndexClick; imageClickListener uses index 2.
     */
    @Nullable
    private final android.view.View.OnClickListener sendFailedClickListener;

    public ItemChatImageTypeOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, with the root in slot 0, from tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemChatImageTypeOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the message and slot 1 its attachment.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags used by mapBindings to find views are cleared once each view is captured.
        this.rootLayout.setTag(null);
        this.contentImageView = (android.widget.ImageView) bindings[3];
        this.contentImageView.setTag(null);
        this.failedReasonView = (android.widget.TextView) bindings[6];
        this.failedReasonView.setTag(null);
        this.avatarImage.setTag(null);
        this.contentImage.setTag(null);
        this.senderNameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new IndexedClickListener(this, 2);
        sendFailedClickListener = new IndexedClickListener(this, 1);
        // The listeners must exist before the first pass, which attaches them because
        // invalidateAll sets 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10. Every mask in executeBindings (0x10, 0x11,
            // 0x13) includes it, so a full pass rewrites every view and reattaches both listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a change that arrived during the
            // previous pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false, so the caller learns this layout has no
        // such variable.
        if (64 == variableId) {
            setImageClick((ItemBinder<IMessage>) variable);
        } else if (86 == variableId) {
            setMessage((com.veldafen.imcore.message.IMessage) variable);
        } else if (134 == variableId) {
            setSendFailedClick((ItemBinder<IMessage>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageClick(@Nullable ItemBinder<com.veldafen.imcore.message.IMessage> ImageClick) {
        this.imageClick = ImageClick;
        synchronized (this) {
            // No executeBindings branch tests 0x4; onIndexClick reads imageClick at tap time, so
            // the bit only makes the binding report pending work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable IMessage Message) {
        // Registering the new message on slot 0 makes its change notifications reach onFieldChange
        // as local id 0, in place of the previous message's.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setSendFailedClick(@Nullable ItemBinder<com.veldafen.imcore.message.IMessage> SendFailedClick) {
        this.sendFailedClick = SendFailedClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the message registered in setMessage and 1 is the attachment registered in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((IMessage) object, fieldId);
            case 1:
                return onMessageAttachment((MsgAttachment) object, fieldId);
        }
        return false;
    }

    private boolean onMessageChanged(IMessage Message, int fieldId) {
        // Only property id 0 marks the message dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageAttachment(MsgAttachment MessageAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 alone matches only the 0x13 masks, so an attachment change reruns just
                // the image-content adapter, not the text and visibility setters.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.veldafen.imcore.message.IMessage message = this.message;
        int messageMsgStateSendFailedViewContentImageHandleInt = 0;
        int messageMsgStateSendFailedViewFailedReasonViewContentImageHandleVISIBLEContentImageHandleGONE = 0;
        com.veldafen.imcore.message.attachment.MsgAttachment messageAttachment = null;
        // variable declarations
        java.lang.Integer messageMsgStateContentImageHandle = null;
        int messageErrorReasonNotEmptyFailedReasonViewContentImageHandleVISIBLEFailedReasonViewContentImageHandleGONE = 0;
        java.lang.String messageAvatar = null;
        com.veldafen.imcore.message.body.MsgContent messageMsgContent = null;
        boolean messageMsgStateSendFailedViewContentImageHandleBoolean = false;
        java.lang.String messageErrorReason = null;
        long messageTime = 0;
        java.lang.String messageSenderName = null;
        boolean messageErrorReasonNotEmptyFailedReasonViewContentImageHandleBoolean = false;

        // 0x13 matches a message, attachment or full-invalidation change; the inner 0x11 narrows
        // it to message or full invalidation.
        if (((dirtyFlags & 0x13) != 0)) {

            if (((dirtyFlags & 0x11) != 0)) {
                // With a null message every read stays null or 0, so safeUnbox yields 0, the state
                // test is false and both state-driven views end up GONE.
                if (message != null) {
                    // read message.msgState
                    messageMsgStateContentImageHandle = message.getMsgState();
                    // read message.avatar
                    messageAvatar = message.getAvatar();
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                    // read message.time
                    messageTime = message.getTime();
                    // read message.errorReason
                    messageErrorReason = message.getErrorReason();
                }


                // read safeUnbox(message.msgState)
                messageMsgStateSendFailedViewContentImageHandleInt = androidx.databinding.ViewDataBinding.safeUnbox(messageMsgStateContentImageHandle);


                // read safeUnbox(message.msgState) == 2
                messageMsgStateSendFailedViewContentImageHandleBoolean = (messageMsgStateSendFailedViewContentImageHandleInt) == (2);
                // State 2 sets branch bits 0x40 and 0x400, any other state sets 0x20 and 0x200.
                // Only 0x40 is tested later, where it gates the error-text check.
                if ((dirtyFlags & 0x11) != 0) {
                    if (messageMsgStateSendFailedViewContentImageHandleBoolean) {
                        dirtyFlags |= 0x440L;
                    } else {
                        dirtyFlags |= 0x220L;
                    }
                }


                // read safeUnbox(message.msgState) == 2 ? View.VISIBLE : View.GONE
                messageMsgStateSendFailedViewFailedReasonViewContentImageHandleVISIBLEContentImageHandleGONE = ((messageMsgStateSendFailedViewContentImageHandleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Read whenever 0x13 matches, so an attachment-only change still refreshes the content
            // passed to the image adapter.
            if (message != null) {
                // read message.attachment
                messageAttachment = message.getAttachment();
                // read message.msgContent
                messageMsgContent = message.getMsgContent();
            }
            // Moves observation of slot 1 to the current attachment, or to none when it is null,
            // so later changes to it arrive as local id 1.
            updateRegistration(1, messageAttachment);
        }
        // Runs only when this pass found msgState 2; otherwise the string check is skipped.
        if ((dirtyFlags & 0x40) != 0) {


            // read !TextUtils.isEmpty(message.errorReason)
            messageErrorReasonNotEmptyFailedReasonViewContentImageHandleBoolean = !android.text.TextUtils.isEmpty(messageErrorReason);
        }
        if ((dirtyFlags & 0x11) != 0) {


            if ((dirtyFlags & 0x11) != 0) {
                // With the 0x40 gate, failedReasonView is VISIBLE only for state 2 with a
                // non-empty reason. For example, state 2 with reason "x" gives VISIBLE; state 2
                // with reason "" gives GONE; state 1 gives GONE.
                if (!messageMsgStateSendFailedViewContentImageHandleBoolean) {
                    messageErrorReasonNotEmptyFailedReasonViewContentImageHandleBoolean = false;
                }
                if ((dirtyFlags & 0x11) != 0) {
                    if (messageErrorReasonNotEmptyFailedReasonViewContentImageHandleBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read message.msgState == 2 && !TextUtils.isEmpty(message.errorReason) ? View.VISIBLE : View.GONE
                messageErrorReasonNotEmptyFailedReasonViewContentImageHandleVISIBLEFailedReasonViewContentImageHandleGONE = ((messageErrorReasonNotEmptyFailedReasonViewContentImageHandleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x11) != 0) {

            this.contentImageView.setVisibility(messageMsgStateSendFailedViewFailedReasonViewContentImageHandleVISIBLEContentImageHandleGONE);
            this.failedReasonView.setVisibility(messageErrorReasonNotEmptyFailedReasonViewContentImageHandleVISIBLEFailedReasonViewContentImageHandleGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedReasonView, messageErrorReason);
            // The avatar falls back to clinic_logo, with corners rounded by 4dp converted to
            // pixels for the root's context.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.avatarImage, null, messageAvatar, com.drasazo.veldafen.R.mipmap.clinic_logo, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 4.0F)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameText, messageSenderName);
            BindingAdapters.setMsgTime(this.timeText, messageTime);
        }
        // Listeners are attached only on full invalidation; handler setters need no reattach
        // because handlers are read at tap time.
        if ((dirtyFlags & 0x10) != 0) {

            this.contentImageView.setOnClickListener(sendFailedClickListener);
            this.contentImage.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x13) != 0) {

            // Content and attachment are passed as read this pass; either may be null.
            BindingAdapters.setImageMsgContent(this.contentImage, messageMsgContent, messageAttachment);
        }
    }

    // callback impls
    @Override
    public final void onIndexClick(int sourceIndex, android.view.View callbackArg_0) {
        // Index 1 calls sendFailedClick and index 2 calls imageClick. Each field is copied to a
        // local so the null check and the call see the same handler. The message, possibly null,
        // is passed as is.
        switch (sourceIndex) {
            case 1: {
                // localize variables for thread safety
                ItemBinder<com.veldafen.imcore.message.IMessage> sendFailedClick = this.sendFailedClick;
                com.veldafen.imcore.message.IMessage message = this.message;
                if (sendFailedClick != null) {
                    sendFailedClick.bind(callbackArg_0, message);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ItemBinder<com.veldafen.imcore.message.IMessage> imageClick = this.imageClick;
                com.veldafen.imcore.message.IMessage message = this.message;
                if (imageClick != null) {
                    imageClick.bind(callbackArg_0, message);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

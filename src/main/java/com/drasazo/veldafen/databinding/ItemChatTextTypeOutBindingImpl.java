/*
 * Turns one IMessage into the outgoing row's avatar, sender name, content and time. It shows the
 * view in slot 3 only when the message state unboxes to 2, and shows the error-reason text in slot
 * 6 only when the state is 2 and the reason is not empty. Setters and whole-message notifications
 * set bits in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears
 * those bits, derives both visibilities through extra branch bits on its local copy, and then
 * writes all views. onIndexClick forwards the clicked view and the current message to the
 * sendFailedClick handler.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

/**
 * Binds an outgoing text row and also receives clicks from the failure icon (slot 3).
 * IndexedClickListener passes source id 1 back to onIndexClick.
 */
public class ItemChatTextTypeOutBindingImpl extends ItemChatTextTypeOutBinding implements com.drasazo.veldafen.generated.callback.IndexedClickListener.ClickHandler
 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 7 is located by its id instead of a binding tag, which is why senderContent is
        // never given a null tag and never receives a bound value.
        sViewsWithIds.put(R.id.sender_content_rl, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemChatTextTypeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 root, 1 avatar, 2 name, 3 icon, 4 content, 5 time, 6 error text and
        // 7 the id-only container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatTextTypeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.senderAvatar.setTag(null);
        this.senderName.setTag(null);
        this.messageContent.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
            mCallback2 = new com.drasazo.veldafen.generated.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here; it is the only bit that attaches the click
                // listener, and it is part of the 0x5 mask, so all message-driven views are
                // refreshed too.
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
        // 134 is the binding id of sendFailedClick, 90 the one of the message variable
        if (134 == variableId) {
            setSendFailedClick((app.binding.ItemBinder<com.veldafen.imcore.message.IMessage>) variable);
        }
        else if (90 == variableId) {
            setMessage((com.veldafen.imcore.message.IMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendFailedClick(@Nullable app.binding.ItemBinder<com.veldafen.imcore.message.IMessage> SendFailedClick) {
        this.mSendFailedClick = SendFailedClick;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so this rebind changes no view; onIndexClick
            // reads the field at click time, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.veldafen.imcore.message.IMessage Message) {
        // This moves observation of local field 0 from the old message to the new one before
        // storing it.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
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
            mDirtyFlags = 0;
        }
        long timeNum = 0L;
        java.lang.String senderNameMessageGetSenderName = null;
        java.lang.String androidxDatabindingAdaptersCommonBindingAdaptersBindOssImageAvatarString = null;
        com.veldafen.imcore.message.IMessage message = mMessage;
        int messageGetMsgStateInt0 = 0;
        boolean sendFailed = false;
        java.lang.String avatarStr = null;
        java.lang.Integer messageGetMsgState = null;
        com.veldafen.imcore.message.body.MsgContent msgContentMessageGetMsgContent = null;
        int sendFailedVisibility = 0;
        java.lang.String messageGetErrorReason = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When message is null, every read below keeps its default: time 0L, null strings,
                // null content and a null state.
                if (message != null) {
                    // read message.time
                    timeNum = message.getTime();
                    // read message.getSenderName()
                    senderNameMessageGetSenderName = message.getSenderName();
                    // read message.avatar
                    avatarStr = message.getAvatar();
                    // read message.getErrorReason()
                    messageGetErrorReason = message.getErrorReason();
                    // read message.getMsgState()
                    messageGetMsgState = message.getMsgState();
                    // read message.getMsgContent()
                    msgContentMessageGetMsgContent = message.getMsgContent();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(message.getMsgState())
                messageGetMsgStateInt0 = androidx.databinding.ViewDataBinding.safeUnbox(messageGetMsgState);

            // safeUnbox turns a null state into 0, so a missing state counts as not failed; for
            // example, state 2 makes the icon VISIBLE, while state 1 or null makes it GONE.
            sendFailed = (messageGetMsgStateInt0) == (((int) 2));
            // These bits go only into the local copy and record the branch taken; 0x10 is what
            // lets the error-reason check below run at all.
            if((dirtyFlags & 0x5L) != 0) {
                if(sendFailed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(message.getMsgState()) == 2 ? View.VISIBLE : View.GONE
                sendFailedVisibility = ((sendFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean showErrorReason = false;
        int errorReasonVisibility = 0;

        // The emptiness check runs only on the failed branch; TextUtils.isEmpty is true for null
        // or zero length, so a missing reason keeps the text hidden.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !TextUtils.isEmpty(message.getErrorReason())
                showErrorReason = !TextUtils.isEmpty(messageGetErrorReason);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This forces false for any message that is not failed, so a reason left on a
            // delivered message never shows; state 2 with a non-empty reason gives VISIBLE, and
            // state 2 with a null reason gives GONE.
            if(!sendFailed) {
                    showErrorReason = false;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if(showErrorReason) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read !TextUtils.isEmpty(message.getErrorReason()) ? View.VISIBLE : View.GONE
                errorReasonVisibility = ((showErrorReason) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(sendFailedVisibility);
            // The reason text is written even when it is hidden, so slot 6 always holds the
            // current message's reason.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, messageGetErrorReason);
            this.mboundView6.setVisibility(errorReasonVisibility);
            // The avatar uses R.mipmap.clinic_logo, unlike the incoming rows, with the same 4 dp
            // radius converted to pixels from the root's context.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.senderAvatar, androidxDatabindingAdaptersCommonBindingAdaptersBindOssImageAvatarString, avatarStr, com.drasazo.veldafen.R.mipmap.clinic_logo, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 4f)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, senderNameMessageGetSenderName);
            app.binding.BindingAdapters.setMsgContent(this.messageContent, msgContentMessageGetMsgContent);
            app.binding.BindingAdapters.setMsgTime(this.timeText, timeNum);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind, that is once after construction or
            // after invalidateAll; message updates do not reattach it.
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onIndexClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        app.binding.ItemBinder<com.veldafen.imcore.message.IMessage> sendFailedClick = mSendFailedClick;
        com.veldafen.imcore.message.IMessage message = mMessage;
        // sendFailedClick != null
        boolean sendFailedClickNotNull = false;
        // sendFailedClick.bind(view,message)



        sendFailedClickNotNull = (sendFailedClick) != (null);
        if (sendFailedClickNotNull) {




            // message may be null, and the handler receives the message current at click time, not
            // the one from the last binding pass.
            sendFailedClick.bind(view, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): sendFailedClick
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): safeUnbox(message.getMsgState()) != 2
        flag 4 (0x10L), flag 6 (0x40L): safeUnbox(message.getMsgState()) == 2
        flag 7 (0x80L): error reason hidden
        flag 8 (0x100L): error reason shown
    flag mapping end*/
}

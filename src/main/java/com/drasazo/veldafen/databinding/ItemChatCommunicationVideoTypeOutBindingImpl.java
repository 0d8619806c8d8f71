/*
 * Binds one outgoing video-call chat row: it maps ten views from the inflated layout, copies a
 * message's sender, avatar, time, content and error reason into them, and sends two kinds of click
 * to ItemBinder callbacks supplied by the caller. Setters record what changed as bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views the set bits cover. Bit 0x1 is the message, 0x2 and 0x4 are the
 * two callbacks, and 0x8 is a full refresh. The click listeners are attached only on a full
 * refresh and read the current callback and message when a click fires.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.veldafen.imcore.message.body.MsgContent;
import com.drasazo.veldafen.R;

import app.binding.BindingAdapters;
import app.binding.ItemBinder;

public class ItemChatCommunicationVideoTypeOutBindingImpl extends ItemChatCommunicationVideoTypeOutBinding implements com.drasazo.veldafen.generated.callback.IndexedClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 9 of the ten-slot bindings array is filled by view id rather than by binding tag;
        // slots 0 to 8 come from tagged views, which the constructor then untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sender_communication_video_ll, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout3;
    @NonNull
    private final android.widget.ImageView sendFailedIcon;
    @NonNull
    private final android.widget.ImageView contentImage;
    @NonNull
    private final android.widget.TextView errorText;
    @Nullable
    private final android.view.View.OnClickListener videoClickListener;
    @Nullable
    private final android.view.View.OnClickListener sendFailedClickListener;
    /**
     * Starts with every bit set, so a bind is pending even before the constructor's invalidateAll
     * narrows the flags to the full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemChatCommunicationVideoTypeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatCommunicationVideoTypeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the message is watched, as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after mapping, and setRootTag then marks the root so this
        // binding can be found from it.
        this.rootLayout3.setTag(null);
        this.sendFailedIcon = (android.widget.ImageView) bindings[4];
        this.sendFailedIcon.setTag(null);
        this.contentImage = (android.widget.ImageView) bindings[5];
        this.contentImage.setTag(null);
        this.errorText = (android.widget.TextView) bindings[8];
        this.errorText.setTag(null);
        this.thumbnailView.setTag(null);
        this.statusLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        videoClickListener = new com.drasazo.veldafen.generated.callback.IndexedClickListener(this, 1);
        sendFailedClickListener = new com.drasazo.veldafen.generated.callback.IndexedClickListener(this, 2);
        // Must come after the listeners are created, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, since the 0x9 and 0x8 masks in
                // executeBindings both include it.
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
        if (84 == variableId) {
            setMessage((IMessage) variable);
        }
        else if (44 == variableId) {
            setCommunicationVideoClick((ItemBinder<IMessage>) variable);
        }
        else if (134 == variableId) {
            setSendFailedClick((ItemBinder<IMessage>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable IMessage Message) {
        // Registering under local field 0 moves observation from the previous message to this one,
        // so later change notifications on it arrive in onFieldChange.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setCommunicationVideoClick(@Nullable ItemBinder<IMessage> CommunicationVideoClick) {
        this.mCommunicationVideoClick = CommunicationVideoClick;
        // Bit 0x2 triggers a rebind, but no view update depends on it; onIndexClick reads the new
        // callback when the click happens.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSendFailedClick(@Nullable ItemBinder<IMessage> SendFailedClick) {
        this.mSendFailedClick = SendFailedClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((IMessage) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks the message dirty and returns true so a rebind
     * follows; any other id is ignored.
     */
    private boolean onMessageChanged(IMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexClick(int position, android.view.View v) {
        if (position == 1) {
            // communication video click
            ItemBinder<IMessage> communicationVideoClick = mCommunicationVideoClick;
            IMessage messageMessage = mMessage;
            if (communicationVideoClick != null) {
                communicationVideoClick.bind(v, messageMessage);
            }
        }
        else if (position == 2) {
            // send failed click
            IMessage messageMessage = mMessage;
            ItemBinder<IMessage> sendFailedClick = mSendFailedClick;
            if (sendFailedClick != null) {
                sendFailedClick.bind(v, messageMessage);
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        IMessage message = mMessage;
        long messageTime = 0;
        String messageErrorReason = null;
        boolean msgStateIsTwo = false;
        int sendFailedIconVisibility = 0;
        String messageAvatar = null;
        String messageSenderName = null;
        MsgContent messageMsgContent = null;

        // Mask 0x9 means the message changed or a full refresh is due. With a null message every
        // value keeps its default, and safeUnbox turns a null state into 0.
        if ((dirtyFlags & 0x9L) != 0) {
            Integer messageMsgState = null;
            Integer messageMsgState2 = null;
            if (message != null) {
                messageTime = message.getTime();
                messageAvatar = message.getAvatar();
                messageMsgState = message.getMsgState();
                messageSenderName = message.getSenderName();
                messageMsgContent = message.getMsgContent();
                messageMsgState2 = message.getMsgState();
                messageErrorReason = message.getErrorReason();
            }
            int messageMsgStateUnboxed = ViewDataBinding.safeUnbox(messageMsgState);
            int messageMsgState2Unboxed = ViewDataBinding.safeUnbox(messageMsgState2);
            // state 2 shows the send-failed icon and the error reason
            msgStateIsTwo = messageMsgStateUnboxed == 2;
            boolean showSendFailedIcon = messageMsgState2Unboxed == 2;
            // The 0x40/0x80 and 0x100/0x200 bits only record which branch was taken in this pass;
            // 0x80 gates the error-reason check below.
            if (msgStateIsTwo) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            dirtyFlags |= showSendFailedIcon ? 0x200L : 0x100L;
            sendFailedIconVisibility = showSendFailedIcon ? View.VISIBLE : View.GONE;
        }
        boolean showErrorReason = false;
        if ((dirtyFlags & 0x80L) != 0) {
            showErrorReason = !TextUtils.isEmpty(messageErrorReason);
        }
        int errorTextVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: state 2 with reason "timeout" shows both the icon and the error text. State
            // 2 with an empty reason shows the icon and hides the text. Any other state, including
            // a null message, hides both.
            if (!msgStateIsTwo) {
                showErrorReason = false;
            }
            dirtyFlags |= showErrorReason ? 0x20L : 0x10L;
            errorTextVisibility = showErrorReason ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full refresh; swapping a callback later needs no
        // reattachment because the listeners read the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.sendFailedIcon.setOnClickListener(sendFailedClickListener);
            this.statusLayout.setOnClickListener(videoClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.sendFailedIcon.setVisibility(sendFailedIconVisibility);
            BindingAdapters.setCommunicationVideoThumbnail(this.contentImage, messageMsgContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, messageErrorReason);
            this.errorText.setVisibility(errorTextVisibility);
            // The avatar is bound into thumbnailView with R.mipmap.clinic_logo and a 4dp corner
            // radius, converted to pixels from the root's context on each bind.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.thumbnailView, null, messageAvatar, R.mipmap.clinic_logo, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 4.0F)));
            // Text sources differ from the view names: the sender name goes into titleText, the
            // content's video title into timeText, and the message time into statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageSenderName);
            BindingAdapters.setCommunicationVideoTitle(this.timeText, messageMsgContent);
            BindingAdapters.setMsgTime(this.statusText, messageTime);
        }
    }
}

/*
 * Fills the incoming video chat row from an IMessage and forwards clicks on its content image to
 * an ItemBinder. Three dirty bits drive executeBindings: 0x1 from setMessage or an observed
 * change, 0x2 from setVideoClick, and 0x4 from invalidateAll. The message content, time and avatar
 * are reapplied when 0x1 or 0x4 is set, while the click listener is attached only on 0x4. Because
 * onIndexClick reads videoClick and message when the click happens, setVideoClick needs no view
 * update, and its bit alone makes executeBindings do nothing.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

/**
 * Implements ClickHandler so the IndexedClickListener built in the constructor routes clicks back
 * to onIndexClick.
 */
public class ItemChatVideoTypeInBindingImpl extends ItemChatVideoTypeInBinding implements com.drasazo.veldafen.generated.callback.IndexedClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id, becoming index 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.sender_video_fl, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemChatVideoTypeInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoTypeInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by setMessage for the message; videoClick is never registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The content image is slot 2, separate from the avatar at slot 1; slot 3 is the time
        // text.
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasazo.veldafen.generated.callback.IndexedClickListener(this, 1);
        // The listener is created before this call, so the 0x4 pass that attaches it never sees a
        // null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x4 and 0x5 checks, so a full invalidate reattaches the
                // listener and refreshes every message-driven view.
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
        // Accepts only these two ids, the same ones the setters pass to notifyPropertyChanged;
        // anything else returns false.
        if (161 == variableId) {
            setVideoClick((app.binding.ItemBinder<com.veldafen.imcore.message.IMessage>) variable);
        }
        else if (94 == variableId) {
            setMessage((com.veldafen.imcore.message.IMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.veldafen.imcore.message.IMessage Message) {
        updateRegistration(0, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setVideoClick(@Nullable app.binding.ItemBinder<com.veldafen.imcore.message.IMessage> VideoClick) {
        // No updateRegistration: the handler is only read at click time, so its 0x2 bit causes no
        // view update.
        this.videoClick = VideoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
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
        // Only field id 0 marks the message dirty; other field ids return false without touching
        // the flags.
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
        long time = 0;
        com.veldafen.imcore.message.body.MsgContent messageMsgContent = null;
        com.veldafen.imcore.message.IMessage message = this.message;
        java.lang.String avatarImagemessageAvatarGetValue = null;

        // Mask 0x5 covers the message and invalidate bits; a pass with only 0x2, e.g. after
        // setVideoClick, skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {



                if (message != null) {
                    // read message.msgContent
                    messageMsgContent = message.getMsgContent();
                    // read message.avatar
                    avatarImagemessageAvatarGetValue = message.getAvatar();
                    // read message.time
                    time = message.getTime();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on invalidate, because the same listener object serves every message.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null message the adapters receive null content, time 0 and a null avatar,
            // clearing values from an earlier message.
            app.binding.BindingAdapters.setImageMsgContent(this.mboundView1, messageMsgContent, null);
            app.binding.BindingAdapters.setMsgTime(this.mboundView3, time);
            // The avatar passes R.mipmap.icon_avatar here and uses 4 dp rounded corners converted
            // for the root's context.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.avatarImage, null, avatarImagemessageAvatarGetValue, R.mipmap.icon_avatar, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), (float) 4.0f)));
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the latest handler and message apply even if they changed after
        // the last bind.
        app.binding.ItemBinder<com.veldafen.imcore.message.IMessage> videoClick = this.videoClick;
        com.veldafen.imcore.message.IMessage message = this.message;
        boolean videoClickJavaLangObjectNull = false;



        videoClickJavaLangObjectNull = (videoClick) != (null);
        // A click with no handler set is ignored; a null message is still passed through to the
        // handler.
        if (videoClickJavaLangObjectNull) {




            // Passes the clicked view and the current message; sourceId needs no check since only
            // one listener is created here.
            videoClick.bind(callbackArg_0, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): videoClick
        flag 2 (0x4L): null
    flag mapping end*/
}

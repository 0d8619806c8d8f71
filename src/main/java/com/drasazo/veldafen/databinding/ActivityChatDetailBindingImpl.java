/*
 * Binds the chat detail layout to a ChatDetailViewModel: a message list in a RecyclerView, a title
 * on the toolbar, and click commands on the back, name and more views. Two observables are
 * watched, the message list and the title field, and each has its own dirty bit alongside the view
 * model and full-rebind bits. executeBindings reads the flags once and, for each group, fetches
 * values from the view model, re-registers the observables and pushes the values into views. The
 * RecyclerView's item animator, layout manager and spacing are set only when the full-rebind bit
 * is present.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.LineManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel;
import com.drasazo.veldafen.util.UiUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityChatDetailBindingImpl extends ActivityChatDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 come from these ids; the root and views 1 to 5 are found by tag.
        sViewsWithIds.put(R.id.chat_content_rl, 6);
        sViewsWithIds.put(R.id.chat_detail_refresh_layout, 7);
        sViewsWithIds.put(R.id.chat_detail_option_ll, 8);
        sViewsWithIds.put(R.id.chat_detail_input_message_et, 9);
        sViewsWithIds.put(R.id.icon_fragment_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, five tagged views and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Only the views with binding expressions are cleared here. The views in slots 6 to 10
        // were found by id.
        this.messageList.setTag(null);
        this.backIcon.setTag(null);
        this.nameText.setTag(null);
        this.moreIcon.setTag(null);
        this.titleBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only one that sets up the RecyclerView's
                // animator, layout manager and spacing.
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
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in the masks 0xd, 0xe and 0xc. A new model therefore refreshes the list,
            // the title and the click commands, but not the RecyclerView setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the message list registered in executeBindings; slot 1 is the title
                // field.
                return onChangeViewModelListMessages((androidx.databinding.ObservableList<com.veldafen.imcore.message.IMessage>) object, fieldId);
            case 1 :
                return onChangeViewModelListInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListMessages(androidx.databinding.ObservableList<com.veldafen.imcore.message.IMessage> ViewModelListMessages, int fieldId) {
        // Any insert, removal or change in the list arrives here with fieldId 0 and sets bit 0x1,
        // so the adapter is bound to the list again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListInput(androidx.databinding.ObservableField<java.lang.String> ViewModelListInput, int fieldId) {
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
            // Takes a snapshot and resets the flags under the lock, so changes made during the
            // view updates set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        OnItemBind<IMessage> viewModelItemBinding = null;
        ChatDetailViewModel viewModel = mViewModel;
        ObservableList<IMessage> viewModelListMessages = null;
        BindingCommand<View> viewModelNameClickCommand = null;
        BindingCommand<View> viewModelMoreClickCommand = null;
        BindingCommand<View> viewModelBackClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the list bit 0x1 with the view model bit 0x4 and the full-rebind bit 0x8. The
            // item binding is read together with the list because the adapter needs both.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelListMessages = viewModel.getMessageList();
                }
                // Registers the current list under slot 0 in place of any previous one; with no
                // view model, null removes the listener.
                updateRegistration(0, viewModelListMessages);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            // Commands are read again only for a new model or a full rebind; a null model leaves
            // all three null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelNameClickCommand = viewModel.getNameClickCommand();
                viewModelMoreClickCommand = viewModel.getMoreClickCommand();
                viewModelBackClickCommand = viewModel.getBackClickCommand();
            }
        }
        // Runs only when 0x8 is set, either from invalidateAll or from the initial all-ones value,
        // so this setup is applied once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.setItemAnimator(this.messageList, null);
            ViewAdapter.setLayoutManager(this.messageList, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.messageList,
                    LineManagers.spacing(UiUtil.dpToPx(getRoot().getContext(), 12.0F)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: appending a message sets 0x1. 0x1 & 0xd is non-zero, so the adapter is set
            // again with the item binding and the list. 0x1 & 0xc and 0x1 & 0xe are zero, so the
            // clicks and the toolbar are untouched.
            BindingRecyclerViewAdapters.setAdapter(this.messageList, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelListMessages, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three views get their command with the same false and 0 arguments.
            ViewBindingAdapter2.onClickCommand(this.backIcon, viewModelBackClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.nameText, viewModelNameClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.moreIcon, viewModelMoreClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for the title bit 0x2 as well as for a new model or a full rebind; a null model
            // or title field passes a null title.
            CommonBindingAdapters.bindCommonToolBarTitle(this.titleBar, viewModelTitle);
        }
    }
    // dirty flags; bit 0: message list, bit 1: title, bit 2: view model, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

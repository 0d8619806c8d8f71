/*
 * Binds one chat list row: it copies icon, title, subtitle, time and unread count from an
 * IMessageItem into five views and forwards clicks on the root to an ItemBinder. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views the bits cover. The item is observed
 * as local field 0, so a whole-object change notification marks it dirty again. The click listener
 * is attached through the one-time bit that invalidateAll sets.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.imcore.message.IMessageItem;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.generated.callback.IndexedClickListener;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;

import app.binding.BindingAdapters;
import app.binding.ItemBinder;

public class ChatListItemBindingImpl extends ChatListItemBinding implements IndexedClickListener.ClickHandler {

    /**
     * With no included layouts and no id map, mapBindings finds each bound view only by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final MaterialBadgeTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views, which land in bindings[0] to bindings[5].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the observable item at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each tag used by mapBindings is cleared once the view is captured, so it is not mistaken
        // for a binding tag later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialBadgeTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Marks the bindings dirty and schedules the first pass that fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with the one-time bit 0x4. The item views
                // are still refreshed because 0x4 & 0x5 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means views may be stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 and 70 match the ids notified by setItem and setItemClick. Other ids return false so
        // the caller can tell the variable was not accepted.
        if (81 == variableId) {
            setItem((IMessageItem) variable);
        }
        else if (70 == variableId) {
            setItemClick((ItemBinder<IMessageItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IMessageItem Item) {
        // Registering before storing swaps observation from the old item to the new one at local
        // field 0. A null item just drops the observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable ItemBinder<IMessageItem> ItemClick) {
        // The click binder is not observed. onIndexClick reads this field at click time, and
        // executeBindings tests no 0x2 mask, so the rebind requested here changes no view.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only tracked field; any other id is ignored.
                return onChangeItem((IMessageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(IMessageItem Item, int fieldId) {
        // Field id 0 is data binding's catch-all property id. A notification for a single named
        // property returns false and leaves the row as it is.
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
        int item_unReadCount = 0;
        com.veldafen.imcore.message.IMessageItem item = mItem;
        java.lang.String item_icon = null;
        java.lang.String item_title = null;
        java.lang.String item_subTitle = null;
        long item_time = 0;
        // Reading and clearing under the lock means a change arriving mid-bind sets fresh bits and
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x5 is the item bit plus the one-time bit. When item is null, the defaults (0 and null)
        // are bound, which clears the row.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.unReadCount
                    item_unReadCount = item.getUnReadCount();
                    // read item.icon
                    item_icon = item.getIcon();
                    // read item.time
                    item_time = item.getTime();
                    // read item.title
                    item_title = item.getTitle();
                    // read item.subTitle
                    item_subTitle = item.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first bind or after invalidateAll, because no setter sets 0x4.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The corner radius is 4dp, converted to pixels for this context on each bind, and
            // R.mipmap.icon_avatar is passed along with the icon value.
            CommonBindingAdapters.bindOssImage(this.mboundView1, null, item_icon, R.mipmap.icon_avatar, CommonBindingAdapters.createRoundedCorners(UiUtil.dpToPx(getRoot().getContext(), 4f)));
            TextViewBindingAdapter.setText(this.mboundView2, item_title);
            BindingAdapters.setSpannable(this.mboundView3, item_subTitle);
            BindingAdapters.setMsgTime(this.mboundView4, item_time);
            // When no item is set, the count bound here is 0.
            CommonBindingAdapters.bindNum(this.mboundView5, item_unReadCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int __sourceId, View view) {
        // Both values are read when the click happens, so the latest item set is delivered even if
        // no rebind has run since.
        IMessageItem item = mItem;
        ItemBinder<IMessageItem> itemClick = mItemClick;



        // Without a click binder the click is ignored.
        if (itemClick != null) {
            itemClick.bind(view, item);
        }
    }
    // dirty flags: 0x1 item, 0x2 itemClick, 0x4 one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

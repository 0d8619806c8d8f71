/*
 * Shows a bottom-anchored dialog that lists PickerItem names in a height-capped RecyclerView. Each
 * constructor must store the max height and adapter key before initViews, because initViews reads
 * both to size the list and to choose between the two nested adapters. showWithItems and
 * showWithItemsAndSelection show the dialog, set the title and refill the shared item list. A tap
 * dismisses the dialog and passes the index and item to the registered ItemSelectListener.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import com.drasazo.veldafen.widget.PickerItem;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

public class CommonSelectItemDialog<T extends PickerItem> extends BaseSizeDialog {

    private LinearLayoutManager layoutManager;

    private TextView titleView;

    /**
     * This is the same list instance the adapter renders, so refilling it and then notifying keeps
     * the two in step.
     */
    protected final List<T> items = new ArrayList<>();

    protected BaseQuickAdapter<T, BaseViewHolder> adapter;

    /**
     * Only initViews reads this value; the one-argument constructor leaves it at 0.
     */
    private int maxHeight;

    private String adapterType;

    private ItemSelectListener<T> listener;

    public static final String SIMPLE_ADAPTER_KEY = "SimpleAdapter";

    public static final String SIMPLE_ADAPTER2_KEY = "SimpleAdapter2";

    /**
     * This constructor leaves maxHeight at 0 and sets no adapter key, so the list uses
     * SimpleAdapter.
     */
    public CommonSelectItemDialog(@NonNull Context context) {
        super(context);
        initViews();
    }

    // Any adapter type other than SimpleAdapter2 (including none) falls back to SimpleAdapter
    private BaseQuickAdapter<T, BaseViewHolder> createAdapter() {
        if (SIMPLE_ADAPTER2_KEY.equals(adapterType)) {
            return new SimpleAdapter2<>(items);
        }
        return new SimpleAdapter<>(items);
    }

    private void initViews() {
        findViewById(R.id.close_dialog).setOnClickListener(this::onCloseClick);
        titleView = findViewById(R.id.common_title_tv);
        MaxHeightRecyclerView maxHeightRecyclerView = findViewById(R.id.common_rv);
        maxHeightRecyclerView.setMaxHeight(maxHeight);
        layoutManager = new LinearLayoutManager(getContext());
        maxHeightRecyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), true, UiUtil.dpToPx(getContext(), 12.0F)));
        maxHeightRecyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        maxHeightRecyclerView.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside 0..size-1 are ignored, so on an empty list no position passes.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // The dialog is dismissed before the callback, even when no listener is set.
        dismiss();
        if (listener != null) {
            listener.onItemSelected(position, items.get(position));
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_common_select;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setListener(ItemSelectListener<T> listener) {
        this.listener = listener;
    }

    /**
     * The dialog is shown first and filled afterwards, and the caller's list is copied, so later
     * edits to it are not seen.
     */
    public void showWithItems(
            String title,
            @NonNull List<T> items
    ) {
        super.show();
        titleView.setText(title);
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void showWithItemsAndSelection(
            String title,
            @NonNull List<T> items,
            int selectedItemPosition
    ) {
        super.show();
        titleView.setText(title);
        this.items.clear();
        this.items.addAll(items);
        // The highlight only applies with SimpleAdapter, because SimpleAdapter2 has no selection.
        // With three items, position 1 highlights the second item, while 3 or -1 sets nothing and
        // leaves any item chosen by an earlier call highlighted.
        if (selectedItemPosition >= 0 && selectedItemPosition < items.size()) {
            if (adapter instanceof SimpleAdapter) {
                ((SimpleAdapter<T>) adapter).setSelectedItem(items.get(selectedItemPosition));
            }
        }
        adapter.notifyDataSetChanged();
    }


    public static class SimpleAdapter<T extends PickerItem> extends BaseQuickAdapter<T, BaseViewHolder> {

        SimpleAdapter(@Nullable List<T> data) {
            super(R.layout.dialog_common_select_item, data);
        }

        private T selectedItem;

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, T item) {
            // Items are compared by identity, so only the exact instance passed to setSelectedItem
            // is highlighted, not an equal copy; the highlight is a stroked background, not bold
            // text.
            boolean bold = selectedItem == item;
            baseViewHolder.setText(R.id.content_tv, item.getItemName());
            baseViewHolder.setBackgroundResource(R.id.content_tv,
                    bold ? R.drawable.shape_white_bg_8dp_radius_primary_stroke : R.drawable.shape_white_bg_8dp_radius
            );
        }

        public void setSelectedItem(T item) {
            selectedItem = item;
        }
    }

    public static class SimpleAdapter2<T extends PickerItem> extends BaseQuickAdapter<T, BaseViewHolder> {

        SimpleAdapter2(@Nullable List<T> data) {
            super(R.layout.dialog_common_select_item2, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, T item) {
            holder.setText(R.id.name_tv, item.getItemName());
        }
    }


    /**
     * maxHeight is assigned before initViews because initViews passes it to the RecyclerView.
     */
    public CommonSelectItemDialog(@NonNull Context context, int maxHeight) {
        super(context);
        this.maxHeight = maxHeight;
        initViews();
    }

    /**
     * adapterType must be set before initViews, where createAdapter picks the adapter once; later
     * changes would have no effect.
     */
    public CommonSelectItemDialog(@NonNull Context context, int maxHeight, String adapterType) {
        super(context);
        this.maxHeight = maxHeight;
        this.adapterType = adapterType;
        initViews();
    }

    public interface ItemSelectListener<T> {

        /**
         * index is a position in the list given to the most recent show call.
         */
        void onItemSelected(int index, T item);
    }
}

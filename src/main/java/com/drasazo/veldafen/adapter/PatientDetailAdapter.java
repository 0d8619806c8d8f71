/*
 * Feeds GridItem entries (a name and an icon resource) to an AdapterView, inflating view_grid_item
 * cells and caching each cell's views in a holder stored as the view tag. The item list is either
 * created empty or taken from the caller. replaceItems refills that list in place and triggers a
 * redraw.
 */
package com.drasazo.veldafen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasazo.veldafen.R;

import java.util.ArrayList;
import java.util.List;

public class PatientDetailAdapter extends BaseAdapter {

    private Context context;

    /**
     * Starts as an empty list, so an adapter built with the one-argument constructor can be filled
     * later through replaceItems.
     */
    private List<GridItem> items = new ArrayList<>();


    public PatientDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it appear after the
     * next notifyDataSetChanged.
     */
    public PatientDetailAdapter(Context context, List<GridItem> all) {
        this.context = context;
        this.items = all;
    }

    public List<GridItem> getItems() {
        return this.items;
    }

    /**
     * Copies the given entries into the existing list instead of keeping the argument, then asks
     * the AdapterView to redraw.
     */
    public void replaceItems(List<GridItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across replaceItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_grid_item, parent, false);
            holder = new GridItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }
        GridItem item = items.get(position);
        holder.name.setText(item.getName());
        // Reads the icon field directly; a setIconRes change shows only after the adapter is
        // notified.
        holder.icon.setImageResource(item.iconRes);

        return convertView;
    }

    static class GridItemHolder {
        TextView name;
        ImageView icon;

        public GridItemHolder(View view) {
            this.icon = view.findViewById(R.id.icon_iv);
            this.name = view.findViewById(R.id.name_tv);
        }
    }

    /**
     * Mutable row model whose setters do not refresh any view; call notifyDataSetChanged after
     * changing it.
     */
    public static class GridItem {
        /**
         * 名字
         */
        private String name;

        private String subtitle;

        private int iconRes;

        public GridItem(String name, String subtitle, int iconRes) {
            this.name = name;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getName() {
            return name;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }
    }
}

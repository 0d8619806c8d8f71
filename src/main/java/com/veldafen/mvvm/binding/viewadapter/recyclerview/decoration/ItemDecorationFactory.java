/*
 * Lets a decoration be described before its RecyclerView exists and then built once per view.
 */
package com.veldafen.mvvm.binding.viewadapter.recyclerview.decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes an item decoration for the RecyclerView it is given.
 */
public interface ItemDecorationFactory {
    RecyclerView.ItemDecoration create(RecyclerView recyclerView);
}

/*
 * Callback type that the RecyclerView bindings take; LayoutManagers supplies ready-made ones as
 * lambdas.
 */
package com.veldafen.mvvm.binding.viewadapter.recyclerview.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the layout manager of the RecyclerView it is given, so each view gets its own.
 */
public interface LayoutManagerFactory {
    RecyclerView.LayoutManager create(RecyclerView recyclerView);
}

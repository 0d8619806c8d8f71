/*
 * Gives empty bodies for every ObservableList change callback, so a subclass overrides only the
 * events it needs; each method ignores its sender and range arguments.
 */
package com.veldafen.mvvm.utils;

import androidx.databinding.ObservableList;

public class ObservableListChangeCallbackAdapter<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {
    @Override
    public void onChanged(T sender) {

    }

    @Override
    public void onItemRangeChanged(T sender, int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeInserted(T sender, int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {

    }
}

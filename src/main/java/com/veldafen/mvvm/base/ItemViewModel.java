/*
 * Holds the click command an item layout binds and the hooks a subclass fills in. The tap handler
 * drops the clicked view and passes only getPosition() on, so every position-based hook gets -1
 * unless a subclass overrides getPosition.
 */
package com.veldafen.mvvm.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * List item view model. A tap on the item (itemClickCommand, clickCommand or rootClickCommand)
 * runs onItemClick with getPosition(); by default onItemClick goes on to onClick, onClick to
 * onBind and onBind to bind, so a subclass overrides whichever of these hooks it uses.
 */
public class ItemViewModel<VM extends BaseViewModel> extends BaseItemViewModel<VM> {

    /**
     * One command object backs all three public names, so binding any of them in a layout runs the
     * same handler.
     */
    public final BindingCommand<View> itemClickCommand = new BindingCommand<>(this::onItemViewClick);
    public final BindingCommand<View> clickCommand = itemClickCommand;
    public final BindingCommand<View> rootClickCommand = itemClickCommand;

    public ItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    private void onItemViewClick(View view) {
        onItemClick(getPosition());
    }

    /**
     * -1 unless a subclass looks its index up in the list.
     */
    public int getPosition() {
        return -1;
    }

    public int getLayoutId() {
        return 0;
    }

    /**
     * Returns type 0 for every item until a subclass overrides it.
     */
    public int getItemType() {
        return 0;
    }

    public void onItemClick(int position) {
        onClick(position);
    }

    public void onClick(int position) {
        onBind(position);
    }

    public void onBind(int position) {
        bind(position);
    }

    public void bind(int position) {
    }

    public void onLongClick(int position) {
    }
}

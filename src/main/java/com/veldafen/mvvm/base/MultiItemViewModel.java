/*
 * Adds no behaviour to ItemViewModel; it only gives items of multi-type lists a base type of their
 * own.
 */
package com.veldafen.mvvm.base;

import androidx.annotation.NonNull;

/**
 * Item view model of a list with several item types; getItemType tells them apart.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}

/*
 * Gives a list item the parent BaseViewModel fixed at construction, so item actions can reach the
 * parent's screen events. TAG is the runtime subclass name.
 */
package com.veldafen.mvvm.base;

import androidx.annotation.NonNull;

/**
 * View model of one list item; holds the view model of the list it belongs to.
 */
public class BaseItemViewModel<VM extends BaseViewModel> {

    protected final String TAG = getClass().getSimpleName();

    @NonNull
    protected VM viewModel;

    public BaseItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public VM getParentViewModel() {
        return viewModel;
    }
}

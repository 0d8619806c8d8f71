/*
 * Holds toolbar state for data binding: title and subtitle text and the visibility of a left and a
 * right button, each kept in an observable that bound views watch. It also holds three click
 * commands that route taps back into this instance. The setters write into the observables, so a
 * layout bound through the getters updates without further calls. Subclasses decide what the side
 * buttons do by overriding onLeftClick and onRightClick, which do nothing here.
 */
package com.drasazo.veldafen.base.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.veldafen.mvvm.binding.command.BindingAction;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.base.BaseViewModel;

@Deprecated
public class ToolbarViewModel extends BaseViewModel {
    /**
     * Text starts empty and both buttons start as View.GONE, so a bound toolbar shows no side
     * buttons until setLeftVisibility or setRightVisibility makes them visible.
     */
    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableField<String> subtitle = new ObservableField<>("");
    private final ObservableInt leftVisibility = new ObservableInt(View.GONE);
    private final ObservableInt rightVisibility = new ObservableInt(View.GONE);

    /**
     * Each command wraps an action that calls back into this instance, so a subclass override of
     * the matching hook runs when the bound view is clicked.
     */
    public final BindingCommand<View> backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToolbarViewModel.this.onBackClick();
        }
    });

    public final BindingCommand<View> rightCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToolbarViewModel.this.onRightClick();
        }
    });

    public final BindingCommand<View> leftCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToolbarViewModel.this.onLeftClick();
        }
    });

    public ToolbarViewModel self = this;

    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableInt getLeftVisibility() {
        return leftVisibility;
    }

    public ObservableInt getRightVisibility() {
        return rightVisibility;
    }

    protected void onLeftClick() {
    }

    protected void onRightClick() {
    }

    public void setRightVisibility(int visibility) {
        rightVisibility.set(visibility);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle.set(subtitle);
    }

    public void setLeftVisibility(int visibility) {
        leftVisibility.set(visibility);
    }

    public void setTitle(String title) {
        this.title.set(title);
    }
}

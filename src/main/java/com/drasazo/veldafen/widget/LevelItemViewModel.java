/*
 * Backs one title of the multi-level selector. It holds that level's item list plus an observable
 * title, hint flag and selected flag for binding, and routes taps to the parent view model's
 * selectTitle with itself. Its level index is not stored but is looked up from the parent on each
 * call, so it follows the title's current position.
 */
package com.drasazo.veldafen.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.veldafen.mvvm.base.ItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * One level of MultiLevelSelectViewModel's title bar: its items, and the title that shows either
 * the hint or the item chosen on this level. A tap goes back to this level.
 */
public class LevelItemViewModel extends ItemViewModel<MultiLevelSelectViewModel> {
    /**
     * Holds the list passed to the constructor, not a copy, so changes made through either
     * reference show in both.
     */
    private final ObservableList<MultiLevelDetailViewModel> items;
    private final ObservableField<String> title = new ObservableField<>();
    /**
     * Starts true, so a new level shows its hint; this class itself never changes it.
     */
    private final ObservableBoolean showHint = new ObservableBoolean(true);
    /**
     * True once an item of this level is chosen; the title is then shown as selected.
     */
    private final ObservableField<Boolean> selected = new ObservableField<>(false);
    public final BindingCommand<View> command;

    public LevelItemViewModel(@NonNull MultiLevelSelectViewModel viewModel, ObservableList<MultiLevelDetailViewModel> items, String title) {
        super(viewModel);
        this.items = items;
        this.title.set(title);
        // The lambda captures this instance, so a tap always selects this level's title.
        this.command = new BindingCommand<>(() -> viewModel.selectTitle(this));
    }

    public ObservableList<MultiLevelDetailViewModel> getItems() {
        return items;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableBoolean getShowHint() {
        return showHint;
    }

    public ObservableField<Boolean> getSelected() {
        return selected;
    }

    public boolean isSelected() {
        // Boolean.TRUE.equals maps both null and false to false.
        return Boolean.TRUE.equals(selected.get());
    }

    public void setSelected(boolean isSelected) {
        selected.set(isSelected);
    }

    /**
     * This level's index in the title bar, 0 for the first.
     */
    public int getLevel() {
        // Recomputed on every call, so the answer changes if titles before this one are added or
        // removed.
        return viewModel.getTitlePosition(this);
    }
}

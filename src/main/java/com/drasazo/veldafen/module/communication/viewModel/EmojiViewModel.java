package com.drasazo.veldafen.module.communication.viewModel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.util.AppManager;
import com.drasazo.veldafen.module.communication.util.EmojiItem;

import java.util.Collections;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 表情面板：表情表中的每个表情一格
 */
public class EmojiViewModel extends BaseViewModel {

    private final ObservableList<EmojiItemViewModel> observableList = new ObservableArrayList<>();
    private final ItemBinding<EmojiItemViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.emoji_item);

    public EmojiViewModel() {
        for (Map.Entry<String, Integer> entry : AppManager.getEmojiMap().entrySet()) {
            observableList.add(new EmojiItemViewModel(this, new EmojiItem(entry.getValue(), Collections.singletonList(entry.getKey()))));
        }
    }

    public ObservableList<EmojiItemViewModel> getObservableList() {
        return observableList;
    }

    public ItemBinding<EmojiItemViewModel> getItemBinding() {
        return itemBinding;
    }
}

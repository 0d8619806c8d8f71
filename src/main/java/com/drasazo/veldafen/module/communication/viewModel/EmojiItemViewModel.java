package com.drasazo.veldafen.module.communication.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.ItemViewModel;
import com.drasazo.veldafen.module.communication.util.EmojiItem;

/**
 * 表情面板中的一个表情
 */
public class EmojiItemViewModel extends ItemViewModel<EmojiViewModel> {

    private final ObservableField<Integer> emojiResId = new ObservableField<>();

    public EmojiItemViewModel(@NonNull EmojiViewModel viewModel, EmojiItem emoji) {
        super(viewModel);
        emojiResId.set(emoji.getResId());
    }

    public ObservableField<Integer> getEmojiResId() {
        return emojiResId;
    }
}

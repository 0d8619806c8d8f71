/*
 * Wraps the picked grid item in an immutable holder that is set once at construction.
 */
package com.drasazo.veldafen.base.viewmodel;

/**
 * The image chosen in the image grid; null when the page has none.
 */
public class SelectedImageViewModel {
    private final ImageItemViewModel imageItem;

    public SelectedImageViewModel(ImageItemViewModel imageItem) {
        this.imageItem = imageItem;
    }

    public ImageItemViewModel getImageItem() {
        return imageItem;
    }
}

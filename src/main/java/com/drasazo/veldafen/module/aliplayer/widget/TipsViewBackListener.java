/*
 * Callback for the tips overlay's back text; when set, it replaces onClose.
 */
package com.drasazo.veldafen.module.aliplayer.widget;

/**
 * 提示层返回按钮点击
 */
public interface TipsViewBackListener {
    void onBackClick();
}

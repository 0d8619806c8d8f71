// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): the settings both picker builders share.
package com.bigkoo.pickerview.builder;

import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Unlike the library's builders, none here has setOutSideCancelable, so PickerOptions.cancelable
 * keeps its default of true unless set on the options directly.
 */
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    protected final PickerOptions options;

    BasePickerBuilder(PickerOptions options) {
        this.options = options;
    }

    public B setSubmitText(String text) {
        options.textContentConfirm = text;
        return self();
    }

    public B setCancelText(String text) {
        options.textContentCancel = text;
        return self();
    }

    public B setTitleText(String text) {
        options.textContentTitle = text;
        return self();
    }

    public B setSubmitColor(int color) {
        options.textColorConfirm = color;
        return self();
    }

    public B setCancelColor(int color) {
        options.textColorCancel = color;
        return self();
    }

    public B setTitleColor(int color) {
        options.textColorTitle = color;
        return self();
    }

    /** Text size (sp) of the submit and cancel buttons. */
    public B setSubCalSize(int size) {
        options.textSizeSubmitCancel = size;
        return self();
    }

    public B setTitleSize(int size) {
        options.textSizeTitle = size;
        return self();
    }

    public B setContentTextSize(int size) {
        options.textSizeContent = size;
        return self();
    }

    public B setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return self();
    }

    public B setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return self();
    }

    public B isAlphaGradient(boolean alphaGradient) {
        options.isAlphaGradient = alphaGradient;
        return self();
    }

    /** The view group the picker is shown in; by default the activity's content frame. */
    public B setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return self();
    }

    /** Replaces the default panel with the app's layout; the listener wires it up. */
    public B setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return self();
    }

    /** This app's house style: grey cancel, brand-colour submit, 18sp buttons and title, dark title. */
    public B applyDefaultStyle() {
        options.textColorCancel = 0x99000000;
        options.textColorConfirm = 0xFF1A9E9E;
        options.textSizeSubmitCancel = 18;
        options.textSizeTitle = 18;
        options.textColorTitle = 0xE6000000;
        return self();
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }
}

/*
 * Provides a title bar view: the constructor inflates its layout into itself, reads title, back
 * icon and colours from XML attributes, and wires the back button to an optional
 * BackClickListener. Callers can then place extra views into the inner layout at the end or the
 * centre, or with their own layout params, and remove them again. The back button's touch area is
 * widened by 5dp.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

public class CommonToolBar extends RelativeLayout {
    private BackClickListener listener;
    private RelativeLayout contentLayout;
    private ImageView backImage;
    private TextView titleView;

    public CommonToolBar(Context context) {
        this(context, null);
    }

    public CommonToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain into this one, so attribute handling happens in one place.
     */
    public CommonToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with attachToRoot true makes the layout's views children of this bar, so
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.common_tool_bar_layout, this, true);
        contentLayout = findViewById(R.id.common_tool_bar_root);
        backImage = findViewById(R.id.common_tool_bar_back);
        titleView = findViewById(R.id.common_tool_bar_title);
        // Values are read by index into the common_tool_bar styleable. Without the attributes, the
        // defaults are the global back icon, a white background and black title text. The array is
        // recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_tool_bar);
        String title = typedArray.getString(1);
        int iconRes = typedArray.getResourceId(0, R.drawable.svg_global_back);
        int bgColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.global_white));
        int textColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.global_black));
        typedArray.recycle();
        titleView.setTextColor(textColor);
        backImage.setImageResource(iconRes);
        // The background colour goes on the bar itself, not on the inner content layout.
        setBackgroundColor(bgColor);
        titleView.setText(title);
        backImage.setOnClickListener(this::onBackClick);
        UiUtil.expandTouchArea(backImage, UiUtil.dpToPx(context, 5));
    }

    /**
     * The listener is set even when null. The view keeps whatever layout params it already has.
     */
    public void addCustomView(View view, OnClickListener listener) {
        view.setOnClickListener(listener);
        contentLayout.addView(view);
    }

    /**
     * A view at the end of the bar; one without RelativeLayout params is centred vertically there.
     */
    public void addRightView(View view, OnClickListener listener) {
        // LayoutParams here resolves to RelativeLayout.LayoutParams. Params the caller already set
        // are kept; any other kind is replaced by end-aligned, vertically centred wrap-content
        // params.
        if (!(view.getLayoutParams() instanceof LayoutParams)) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_END);
            params.addRule(CENTER_VERTICAL);
            view.setLayoutParams(params);
        }
        addCustomView(view, listener);
    }

    /**
     * A view in the middle of the bar, over the title; a null listener leaves its clicks alone.
     */
    public void addCenterView(View view, OnClickListener listener) {
        // Any params the view already had are always overwritten with centred wrap-content ones.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        view.setLayoutParams(params);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        contentLayout.addView(view);
    }

    public void removeCustomView(View view) {
        contentLayout.removeView(view);
    }

    public void setBackImageViewVisible(boolean visible) {
        backImage.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Without a listener, a back tap does nothing; the bar does not close or navigate on its own.
     */
    private void onBackClick(View view) {
        if (listener != null) {
            listener.onBack();
        }
    }

    public void setCommonToolBarClickListener(BackClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public interface BackClickListener {
        void onBack();
    }
}

/*
 * A bottom-bar tab made of an icon, a title and a badge count, configured from XML attributes and
 * driven through NewBottomBarLayout.TabItem. Selection is shown only by switching the title
 * between bold and normal typeface. The tab's tag string comes from attribute index 1.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;

public class DefaultBottomBarItemView extends RelativeLayout implements NewBottomBarLayout.TabItem {

    private final ImageView iconView;
    private TextView titleView;
    private MaterialBadgeTextView badgeView;

    private String key;

    public DefaultBottomBarItemView(Context context) {
        this(context,null);
    }

    @Override
    public void setSelectedState(boolean selected) {
        titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void setIcon(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

    @Override
    public String getTabTag() {
        return key;
    }

    /**
     * Delegates the count straight to the badge view.
     */
    public void setBadge(int count){
        badgeView.setBadgeCount(count);
    }

    public DefaultBottomBarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultBottomBarItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.view_bootom_bar_item, this, true);
        iconView = findViewById(R.id.home_icon);
        titleView = findViewById(R.id.title);
        badgeView = findViewById(R.id.message_item_count);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DefaultBottomBarItemView);
        // Index 0 is the icon. A value of 0 means the attribute is absent, so the icon from the
        // layout file is kept.
        int icon = ta.getResourceId(0, 0);
        if (icon != 0){
            iconView.setImageResource(icon);
        }
        String title = ta.getString(2);
        // An empty or missing title at index 2 leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        // Index 3 falls back to color_bottom_bar_item_title. The value is loaded as a
        // ColorStateList, so the color can vary with the view's state.
        int titleColor = ta.getResourceId(3, R.color.color_bottom_bar_item_title);
        if (titleColor != 0){
            titleView.setTextColor(ContextCompat.getColorStateList(getContext(), titleColor));
        }
        // Returned by getTabTag. It is null when the attribute is not set.
        key = ta.getString(1);
        ta.recycle();
    }

}

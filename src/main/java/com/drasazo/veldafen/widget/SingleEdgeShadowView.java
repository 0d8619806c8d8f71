/*
 * Paints a linear gradient strip as its background. The constructor reads the gradient direction
 * and two colours from attributes once, and onSizeChanged builds a new GradientDrawable at the new
 * size and installs it as the background on each resize.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class SingleEdgeShadowView extends View {

    private int orientation;
    private int startColor;
    private int endColor;

    public SingleEdgeShadowView(Context context) {
        this(context, null);
    }

    public SingleEdgeShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleEdgeShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.single_edge_shadow_view);
        // Attributes are read by styleable index: 0 is the orientation code with default 1, 2 the
        // start colour with default fully transparent black, and 1 the end colour with default
        // black at alpha 0x2e (46 of 255).
        orientation = typedArray.getInt(0, 1);
        startColor = typedArray.getColor(2,
                Color.parseColor("#00000000"));
        endColor = typedArray.getColor(1,
                Color.parseColor("#2e000000"));
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setShape(GradientDrawable.RECTANGLE);
        // Colours run from startColor to endColor along the chosen orientation, so with the
        // defaults the strip fades from clear at the top to the faint shade at the bottom.
        gd.setColors(new int[]{startColor, endColor});
        // The drawable is sized to the current width and height; below, codes 1 to 7 select the
        // orientations in the order listed, and 0, 8 or any other value falls through to TL_BR.
        gd.setSize(getWidth(), getHeight());

        // TOP_BOTTOM, TR_BL, RIGHT_LEFT, BR_TL, BOTTOM_TOP, BL_TR, LEFT_RIGHT, TL_BR
        if (orientation == 1) {
            gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else if (orientation == 2) {
            gd.setOrientation(GradientDrawable.Orientation.TR_BL);
        } else if (orientation == 3) {
            gd.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        } else if (orientation == 4) {
            gd.setOrientation(GradientDrawable.Orientation.BR_TL);
        } else if (orientation == 5) {
            gd.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        } else if (orientation == 6) {
            gd.setOrientation(GradientDrawable.Orientation.BL_TR);
        } else if (orientation == 7) {
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            gd.setOrientation(GradientDrawable.Orientation.TL_BR);
        }

        gd.setDither(true);

        setBackground(gd);
    }
}

/*
 * Measures a FrameLayout as a square, choosing which incoming measure spec supplies the side from
 * an integer mode read once from XML. Each constructor funnels into initAttributes, and onMeasure
 * then hands the chosen spec to FrameLayout for both axes, so children and the final size follow
 * the same square constraint.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.drasazo.veldafen.R;

public class SquareLayout extends FrameLayout {

    /**
     * Mode from styleable index 0: 1 takes the side from the width, 2 from the height, and 3 (the
     * default) or any other value uses the smaller non-zero size.
     */
    private int aspectMode;

    public SquareLayout(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * Callable only on API 21 and later, because the four-argument FrameLayout constructor it
     * chains to exists from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.common_res_SquareLayout, defStyleAttr, defStyleRes);

        // Defaults to 3 when the attribute is absent.
        aspectMode = a.getInt(0, 3);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectMode == 1) { //基于width计算height
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else if (aspectMode == 2) { //基于height计算width
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else { //3(default)||other
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // A zero height size, as an unspecified spec often gives, would make a 0 by 0 square,
            // so the width spec is used instead; the zero-width check below mirrors this.
            if (height == 0) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                return;
            }
            if (width == 0) {
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                return;
            }
            // Passing the smaller spec twice gives a square that fits both; e.g. sizes 1080 by 600
            // use the height spec, giving at most 600 by 600.
            if (width > height) {
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        }
    }
}

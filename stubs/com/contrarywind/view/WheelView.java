// Stand-in for Android-PickerView wheelview (com.contrarywind, not served by Maven Central): a vertical wheel that draws its adapter's items around a centre line, scrolls by drag and fling, snaps to an item and reports the selected index.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final GestureDetector gestureDetector;
    private ValueAnimator animator;

    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private boolean isOptions;
    private boolean centerLabel = true;
    private String label;

    /** Scroll position in pixels; item i is centred at offset i * itemHeight. */
    private float offset;
    private int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (animator != null) {
                    animator.cancel();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset = clampOffset(offset + dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Travel of a decelerating fling: v^2 / (2a), with a fixed deceleration.
                float distance = -Math.signum(vy) * vy * vy / (2f * 8000f);
                smoothScrollTo(Math.round(clampOffset(offset + distance) / itemHeight()));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                smoothScrollTo(Math.round(offset / itemHeight()) + rows);
                return true;
            }
        });
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        offset = 0;
        selectedItem = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCurrentItem(int currentItem) {
        if (animator != null) {
            animator.cancel();
        }
        int count = itemsCount();
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, currentItem));
        offset = selectedItem * itemHeight();
        invalidate();
    }

    public final int getCurrentItem() {
        return selectedItem;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Size in sp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            // Scales by sp, so the system font scale applies as well; Android-PickerView
            // multiplies the size by display density only, as for dp.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            applyTextSize();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            // Any positive value is kept as given; Android-PickerView clamps the multiplier to
            // between 1 and 4, so 0.5 there becomes 1, while here it gives items half the text
            // size high, 9 sp for the default 18 sp text.
            lineSpacingMultiplier = multiplier;
            syncOffset();
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Marks an option wheel (rather than a date wheel); drawing is the same for both here. */
    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    /** true: only the centre item shows the label; false: every item does. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps the selected item in the middle.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    private void applyTextSize() {
        paintCenter.setTextSize(textSize);
        paintOuter.setTextSize(textSize);
        syncOffset();
    }

    private void syncOffset() {
        offset = selectedItem * itemHeight();
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float clampOffset(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(value, Math.max(0, itemsCount() - 1) * itemHeight()));
    }

    private int normalize(int index) {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            text = String.format("%02d", (Integer) item);
        } else {
            text = item.toString();
        }
        return text;
    }

    private void smoothScrollTo(int index) {
        if (!cyclic) {
            index = normalize(index);
        }
        final int target = index;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target * itemHeight());
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    settle(target);
                }
            }
        });
        animator.start();
    }

    private void settle(int index) {
        selectedItem = normalize(index);
        offset = selectedItem * itemHeight();
        invalidate();
        if (onItemSelectedListener != null && itemsCount() > 0) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (animator == null || !animator.isRunning())) {
            smoothScrollTo(Math.round(offset / itemHeight()));
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount);
        int width = 0;
        for (int i = 0; i < itemsCount(); i++) {
            width = Math.max(width, (int) paintCenter.measureText(textOf(i)));
        }
        width += getPaddingLeft() + getPaddingRight() + (int) textSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int first = (int) Math.floor(offset / h);
        int half = itemsVisibleCount / 2 + 1;
        float textCenterX = getWidth() / 2f;
        for (int i = first - half; i <= first + half + 1; i++) {
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            float y = centerY + i * h - offset;
            float distance = Math.abs(y - centerY);
            if (distance > getHeight() / 2f + h) {
                continue;
            }
            boolean center = distance < h / 2;
            Paint paint = center ? paintCenter : paintOuter;
            int alpha = 255;
            if (alphaGradient && !center) {
                alpha = (int) Math.max(40, 255 * (1 - distance / (getHeight() / 2f + h)));
            }
            int oldAlpha = paint.getAlpha();
            paint.setAlpha(Math.min(oldAlpha, alpha));
            String text = textOf(normalize(i));
            if (label != null && (!centerLabel || center)) {
                text = text + label;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, textCenterX, y - (fm.ascent + fm.descent) / 2, paint);
            paint.setAlpha(oldAlpha);
        }
    }
}

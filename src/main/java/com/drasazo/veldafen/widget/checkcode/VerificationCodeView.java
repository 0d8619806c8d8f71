/*
 * An edit field for a six-digit numeric code that paints each entered digit in its own outlined
 * square. The constructor limits input to digits and six characters and hides the cursor and
 * background. onDraw then lays out six equal squares from the view's size and places the digits in
 * them. A text watcher reports every change to the listener and also reports completion whenever
 * the text is exactly six long.
 */
package com.drasazo.veldafen.widget.checkcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

/**
 * 验证码输入框：6 位数字，每位画在一个方框里；内容变化和输满 6 位时回调
 */
public class VerificationCodeView extends AppCompatEditText {
    private static final int CODE_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(@NonNull Context context) {
        this(context, null);
    }

    public VerificationCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops the text ever growing past six, so the equality test below is
        // the only completion case.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        setCursorVisible(false);
        setBackground(null);
        setMinHeight(UiUtil.dpToPx(context, 48f));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(UiUtil.dpToPx(context, 1f));
        boxPaint.setColor(ContextCompat.getColor(context, R.color.common_res_colorPrimary));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, changes are simply not reported; setting one later does not
                // replay earlier input.
                if (inputCompleteListener == null) {
                    return;
                }
                inputCompleteListener.contentChanged();
                // contentChanged always comes first. inputComplete fires each time the length
                // reaches six, so deleting the last digit and typing it again reports completion a
                // second time.
                if (s.length() == CODE_LENGTH) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The digits are drawn into the boxes instead of the plain text line. A single-line field
        // scrolls its canvas to its (centred) text line: the boxes stay put on the view.
        canvas.translate(getScrollX(), getScrollY());
        String content = getInputContent();
        float gap = UiUtil.dpToPx(getContext(), 8f);
        // Square side is the smaller of the width share and the height less one stroke. Example:
        // width 360 px, gap 24 px (8 dp at density 3): (360 − 5·24)/6 = 40; with height 144 the
        // side is 40.
        float size = Math.min((getWidth() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH, getHeight() - boxPaint.getStrokeWidth());
        // Centres the row horizontally: with the numbers above, (360 − 240 − 120)/2 = 0, so the
        // row fills the width.
        float left = (getWidth() - size * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2;
        float top = (getHeight() - size) / 2;
        // Digit height follows the square, half its side.
        textPaint.setTextSize(size / 2);
        for (int i = 0; i < CODE_LENGTH; i++) {
            box.set(left, top, left + size, top + size);
            canvas.drawRect(box, boxPaint);
            // Squares past the entered length are drawn empty.
            if (i < content.length()) {
                // Ascent is negative and descent positive, so taking away half their sum moves the
                // baseline down until the glyph sits centred vertically in the square.
                float baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(content.charAt(i)), box.centerX(), baseline, textPaint);
            }
            left += size + gap;
        }
    }

    public String getInputContent() {
        // getText can be null, so callers always get a string, empty before any input.
        return getText() == null ? "" : getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void contentChanged();

        void inputComplete();
    }
}

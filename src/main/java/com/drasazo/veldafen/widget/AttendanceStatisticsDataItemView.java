/*
 * Draws one statistics cell: a number above a hint text, with up to four optional edge lines, all
 * set from XML attributes when the view is inflated. setTopNum() can replace the number later. The
 * BindingMethods annotation maps it to the android:topNum attribute so data binding expressions
 * update it.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.drasazo.veldafen.R;

@BindingMethods(
        @BindingMethod(
                attribute = "android:topNum",
                method = "setTopNum",
                type = AttendanceStatisticsDataItemView.class
        )
)
public class AttendanceStatisticsDataItemView extends RelativeLayout {
    private TextView topNumView;
    private TextView bottomHintView;


    public AttendanceStatisticsDataItemView(Context context) {
        this(context, null);
    }

    /**
     * Only valid after the three-argument constructor has inflated the layout; every constructor
     * chains to that one.
     */
    public void setTopNum(CharSequence text) {
        topNumView.setText(text);
    }

    public AttendanceStatisticsDataItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendanceStatisticsDataItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot set to true adds the inflated children directly under this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.attendance_statistics_item_layout, this, true);
        View leftEdgeLineView = findViewById(R.id.left_edge_line);
        View topEdgeLineView = findViewById(R.id.top_edge_line);
        View rightEdgeLineView = findViewById(R.id.right_edge_line);
        View bottomEdgeLineView = findViewById(R.id.bottom_edge_line);
        topNumView = findViewById(R.id.attendance_statistics_top_num_tv);
        bottomHintView = findViewById(R.id.attendance_statistics_bottom_hint_tv);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.attendance_statistics_data_item_view);
        // These indices are positions in the attendance_statistics_data_item_view styleable array,
        // so they must follow that array's order if its attributes change.
        String topNumText = ta.getString(5);
        String bottomHintText = ta.getString(0);
        // An edge attribute left out of the XML defaults to false, which makes that line GONE.
        boolean showLeftEdgeLine = ta.getBoolean(2, false);
        boolean showTopEdgeLine = ta.getBoolean(4, false);
        boolean showRightEdgeLine = ta.getBoolean(3, false);
        boolean showBottomEdgeLine = ta.getBoolean(1, false);
        leftEdgeLineView.setVisibility(showLeftEdgeLine ? VISIBLE : GONE);
        topEdgeLineView.setVisibility(showTopEdgeLine ? VISIBLE : GONE);
        rightEdgeLineView.setVisibility(showRightEdgeLine ? VISIBLE : GONE);
        bottomEdgeLineView.setVisibility(showBottomEdgeLine ? VISIBLE : GONE);
        ta.recycle();

        // If a text attribute is absent, getString returns null, and TextView shows null as empty
        // text.
        topNumView.setText(topNumText);
        bottomHintView.setText(bottomHintText);
    }
}

/*
 * Dropdown popup with two fixed rows, new plan and new follow-up. Each row dismisses the popup and
 * calls the matching FunctionMoreListener method. The constructor inflates the layout, sizes the
 * window to 140dp and wires both rows. show(anchor) hands its argument to an AOP join point under
 * the "effect" custom intercept. The final show$$…$$AndroidAOP method holds the placement work: it
 * swaps in a fresh arrow at the top of the content and drops the popup below the anchor.
 */
package com.drasazo.veldafen.module.followup.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.flyjingfish.android_aop_annotation.utils.ObjectGetUtils;
import com.flyjingfish.android_aop_core.annotations.CustomIntercept;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BasePopupWindow;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.util.UiUtil;

@PermissionModule(moduleName = {
        LayoutPermissionModuleType.WORK_BENCH_KITS_FOLLOW_UP_ADD_OPERATE,
        LayoutPermissionModuleType.PATIENT_FOLLOW_UP_ADD_OPERATE
})
public class FollowUpFunctionMorePopupWindow extends BasePopupWindow {

    private Context context;
    private LinearLayout contentLayout;
    private FunctionMoreListener listener;
    // Arrow from the previous show; removed before a new one is added, so repeated shows keep a
    // single arrow.
    private View arrowView;
    private int arrowWidth;
    private int arrowHeight;

    // Builds an ImageView drawing a filled triangle: base on the bottom edge, apex at top centre,
    // pointing up at the anchor. Its intrinsic size, truncated to int, gives the wrap_content
    // size. Alpha and colour filter calls are ignored, so only the color argument sets its look.
    private View createArrowView(Context context, float width, float height, int color) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
                path.moveTo(0, height);
                path.lineTo(width, height);
                path.lineTo(width / 2, 0);
                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public int getIntrinsicHeight() {
                return (int) height;
            }

            @Override
            public int getIntrinsicWidth() {
                return (int) width;
            }
        });
        return imageView;
    }

    public FollowUpFunctionMorePopupWindow(Context context) {
        super(context);
        initView(context);
        // initView runs first because the click wiring looks up rows inside contentLayout.
        initClickListeners();
    }

    private void initClickListeners() {
        contentLayout.findViewById(R.id.new_plan_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before the listener call, so with no listener a tap just closes the
                // popup.
                FollowUpFunctionMorePopupWindow.this.dismiss();
                if (listener != null) {
                    listener.onNewPlanClick();
                }
            }
        });
        contentLayout.findViewById(R.id.new_follow_up_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowUpFunctionMorePopupWindow.this.dismiss();
                if (listener != null) {
                    listener.onNewFollowUpClick();
                }
            }
        });
    }

    private void initView(Context context) {
        this.context = context;
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.follow_up_function_more_layout, null, false);
        arrowWidth = UiUtil.dpToPx(context, 16);
        // Pixel sizes shared by the arrow drawing and the margin that centres it in the show body.
        arrowHeight = UiUtil.dpToPx(context, 8);
// 设置内容View
        setContentView(contentLayout);
// 设置背景和大小等属性
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(UiUtil.dpToPx(context, 140)); // 设置宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置高度
// 点击外部消失
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setListener(FunctionMoreListener listener) {
        this.listener = listener;
    }

    // Dispatches through the AOP join point, which runs the intercept and then the body below.
    @CustomIntercept("effect")
    @AopKeep
    public void show(View anchorView) {
        // The join point is fetched by key and class. Argument types and the
        // FollowUpFunctionMoreShowInvoker are set up only while isInit() is false. Target and
        // arguments are replaced on every call before execution.
        AndroidAopJoinPoint joinPoint = ObjectGetUtils.INSTANCE.getAndroidAopJoinPoint("com_drasazo_veldafen_module_followup_ui_FollowUpFunctionMorePopupWindow$Invoke5efb3e69c06c8d8e91087ac2de75e2c2",
                FollowUpFunctionMorePopupWindow.class, this, "show", "show$$5efb3e69c06c8d8e91087ac2de75e2c2$$AndroidAOP", false);
        if (!joinPoint.isInit()) {
            joinPoint.setArgClasses(new Class[]{View.class});
            joinPoint.setInvokeMethod(new FollowUpFunctionMoreShowInvoker());
        }
        joinPoint.setTarget(this);
        joinPoint.setArgs(new Object[]{anchorView});
        joinPoint.joinPointExecute(null);
    }

    // Holds the show logic. Calling it directly bypasses the join point and its intercept.
    @AopKeep
    public final void show$$5efb3e69c06c8d8e91087ac2de75e2c2$$AndroidAOP(View anchorView) {
        Rect visibleFrame = new Rect();
        anchorView.getGlobalVisibleRect(visibleFrame);
        if (arrowView != null) {
            contentLayout.removeView(arrowView);
        }
        arrowView = createArrowView(context, arrowWidth, arrowHeight, ContextCompat.getColor(context, R.color.global_mask));
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        arrowParams.gravity = Gravity.END;    // 靠右显示
        // Centres the arrow on the anchor when the content fills the popup width. With d =
        // dpToPx(4), the popup's right edge lies d past the anchor's right edge. Arrow centre =
        // anchor right + d − rightMargin − arrowWidth/2 = anchor right − anchorWidth/2. Example:
        // anchor 40 px, arrowWidth 32 px, d 8 gives 20 − 16 + 8 = 12.
        arrowParams.rightMargin = anchorView.getWidth() / 2 - arrowWidth / 2 + UiUtil.dpToPx(anchorView.getContext(), 4);
        arrowView.setLayoutParams(arrowParams);
        // Index 0 puts the arrow before the inflated rows.
        contentLayout.addView(arrowView, 0);
// 显示在目标View下方，可根据实际需求调整偏移等参数
        int offsetX = anchorView.getWidth() - getWidth() + UiUtil.dpToPx(anchorView.getContext(), 4);
        int offsetY = UiUtil.dpToPx(anchorView.getContext(), 5);
        showAsDropDown(anchorView, offsetX, offsetY);
    }

    public interface FunctionMoreListener {
        void onNewPlanClick();
        void onNewFollowUpClick();
    }
}

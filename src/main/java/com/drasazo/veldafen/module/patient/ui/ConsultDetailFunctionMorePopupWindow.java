/*
 * Popup menu with edit and delete entries that drops down below an anchor view, topped by a small
 * upward arrow. The constructor inflates the content layout and wires both entries. Each entry
 * dismisses the popup, then calls the MoreActionListener if one is set. show passes through an
 * AndroidAOP join point carrying the "effect" intercept before the real body runs. That body
 * rebuilds the arrow, inserts it above the entries and computes drop-down offsets that right-align
 * the popup with the anchor.
 */
package com.drasazo.veldafen.module.patient.ui;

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
import android.view.WindowManager;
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

/*
  历史就诊的功能popupWindow
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_CONSULT_OPERATE)
public class ConsultDetailFunctionMorePopupWindow extends BasePopupWindow {

    private Context context;

    private LinearLayout contentLayout;

    /**
     * Arrow added by the previous show; kept so the next show can take it out before adding a new
     * one, so arrows never pile up.
     */
    private View maskView;

    private MoreActionListener moreActionListener;

    private int arrowWidth;

    /**
     * Passed to createArrowView as the arrow's height, the 8 dp counterpart of the 16 dp
     * arrowWidth.
     */
    private int arrowOffset;

    public ConsultDetailFunctionMorePopupWindow(Context context) {
        super(context);
        initView(context);
        initEvent();
    }

    private void initView(Context context) {
        this.context = context;
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.classic_case_function_more_layout, null, false);
        arrowWidth = UiUtil.dpToPx(context, 16);
        arrowOffset = UiUtil.dpToPx(context, 8);
        setContentView(contentLayout);

        // A non-null background lets touches outside dismiss the popup on older platform versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(UiUtil.dpToPx(context, 110));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void initEvent() {
        contentLayout.findViewById(R.id.edit_ll).setOnClickListener(this::onEditClick);
        contentLayout.findViewById(R.id.delete_ll).setOnClickListener(this::onDeleteClick);
    }

    /**
     * The popup closes before the listener runs; with no listener set, a tap only closes it.
     */
    private void onEditClick(View view) {
        dismiss();
        if (moreActionListener != null) {
            moreActionListener.onEdit();
        }
    }

    private void onDeleteClick(View view) {
        dismiss();
        if (moreActionListener != null) {
            moreActionListener.onDelete();
        }
    }

    public void setMoreActionListener(MoreActionListener moreActionListener) {
        this.moreActionListener = moreActionListener;
    }

    // Dispatches through the AOP join point, which runs the intercept and then the body below.
    @CustomIntercept("effect")
    @AopKeep
    public void show(View anchorView) {
        AndroidAopJoinPoint joinPoint = ObjectGetUtils.INSTANCE.getAndroidAopJoinPoint("com_drasazo_veldafen_module_patient_ui_ConsultDetailFunctionMorePopupWindow$Invokef9158be55e39577e44640c943acba5fc",
                ConsultDetailFunctionMorePopupWindow.class, this, "show", "show$$f9158be55e39577e44640c943acba5fc$$AndroidAOP", false);
        // The first call through this join point registers the argument type and the invoker that
        // reaches the body method; every call then sets this target and the anchor argument.
        if (!joinPoint.isInit()) {
            joinPoint.setArgClasses(new Class[]{View.class});
            joinPoint.setInvokeMethod(new ConsultDetailFunctionMorePopupWindowAopInvoker());
        }
        joinPoint.setTarget(this);
        joinPoint.setArgs(new Object[]{anchorView});
        joinPoint.joinPointExecute(null);
    }

    @AopKeep
    public final void show$$f9158be55e39577e44640c943acba5fc$$AndroidAOP(View anchorView) {
        Rect anchorRect = new Rect();
        anchorView.getGlobalVisibleRect(anchorRect);
        if (maskView != null) {
            contentLayout.removeView(maskView);
        }
        maskView = createArrowView(context, arrowWidth, arrowOffset, ContextCompat.getColor(context, R.color.global_mask), false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END;
        // Puts the arrow's center over the anchor's center, before any padding in the inflated
        // layout: with dpToPx results of 16 and 4 and an anchor 48 wide, the margin is 24 - 8 + 4
        // = 20, so the arrow's right edge lands at anchorRight + 4 - 20 and its center at
        // anchorRight - 24.
        layoutParams.rightMargin = anchorView.getWidth() / 2 - arrowWidth / 2 + UiUtil.dpToPx(anchorView.getContext(), 4);
        maskView.setLayoutParams(layoutParams);
        contentLayout.addView(maskView, 0);

        // showAsDropDown aligns the popup's left edge with the anchor's left edge plus xOff, so
        // the right edge ends 4 dp past the anchor's right edge; for an anchor 48 wide and popup
        // width 110, xOff is 48 - 110 + 4 = -58.
        int xOff = anchorView.getWidth() - getWidth() + UiUtil.dpToPx(anchorView.getContext(),4);
        int yOff = UiUtil.dpToPx(anchorView.getContext(),5);
        showAsDropDown(anchorView, xOff,  yOff);
    }

    /**
     * A width x height triangle in color: downward tip when direction is true, upward otherwise.
     */
    private View createArrowView(Context context, int width, int height, int color, boolean direction) {
        ImageView arrow = new ImageView(context);
        arrow.setImageDrawable(new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
                if (direction) {
                    path.moveTo(0, 0);
                    path.lineTo(width, 0);
                    path.lineTo(width / 2f, height);
                } else {
                    // Upward tip with its base along the bottom edge: for width 16 and height 8
                    // the points are (0,8), (16,8) and (8,0).
                    path.moveTo(0, height);
                    path.lineTo(width, height);
                    path.lineTo(width / 2f, 0);
                }
                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                // Translucent because only the triangle is painted and the rest of the bounds
                // stays clear.
                return PixelFormat.TRANSLUCENT;
            }

            // The intrinsic size makes the WRAP_CONTENT ImageView exactly width by height.
            @Override
            public int getIntrinsicWidth() {
                return width;
            }

            @Override
            public int getIntrinsicHeight() {
                return height;
            }
        });
        return arrow;
    }

    public interface MoreActionListener {
        void onEdit();
        void onDelete();
    }
}

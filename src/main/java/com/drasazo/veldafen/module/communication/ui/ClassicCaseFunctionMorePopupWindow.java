/*
 * Drop-down popup menu offering edit and delete actions for a classic case, topped by a small
 * upward-pointing arrow drawn in code. The constructor inflates the menu and fixes its size, then
 * wires the two rows so each dismisses the popup before notifying the ActionListener. show goes
 * through an AndroidAOP join point whose invoker calls the real placement method. That method
 * rebuilds the arrow, aligns it over the anchor's centre and opens the popup just below the
 * anchor's right edge. The arrow and size fields are set once at construction and read on every
 * show.
 */
package com.drasazo.veldafen.module.communication.ui;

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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.flyjingfish.android_aop_annotation.utils.ObjectGetUtils;
import com.flyjingfish.android_aop_core.annotations.CustomIntercept;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BasePopupWindow;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.util.UiUtil;

import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

@PermissionModule(moduleName = {LayoutPermissionModuleType.WORK_BENCH_KITS_CLASSIC_CLASS_OPERATE,
        LayoutPermissionModuleType.PATIENT_CLASSIC_CASE_OPERATE})
public class ClassicCaseFunctionMorePopupWindow extends BasePopupWindow {
    // Kept for later show calls, which rebuild the arrow drawable and read colours from it.
    private Context context;
    private LinearLayout contentLayout;
    // The arrow inserted by the most recent show, or null before the first one; kept so the next
    // show can remove it first.
    private View arrowView;
    // Arrow size in pixels, converted once from 16dp by 8dp so the margin arithmetic in show works
    // in the same units as view widths.
    private int arrowWidth;
    private int arrowHeight;
    // Null until setListener is called; taps then only dismiss the popup.
    private ActionListener listener;

    public ClassicCaseFunctionMorePopupWindow(Context context) {
        super(context);
        // initView must run before bindClickListeners because it assigns contentLayout, which the
        // listeners are looked up in.
        initView(context);
        bindClickListeners();
    }

    // Builds an ImageView whose drawable fills a triangle with its base along the bottom edge and
    // its apex at the top centre, so it points up at the anchor.
    private View createArrowView(Context context, float w, float h, @ColorInt int color) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
                path.moveTo(0,h);
                path.lineTo(w,h);
                path.lineTo(w/2,0);
                path.close();
                canvas.drawPath(path,paint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                // Translucent because the two corners outside the triangle stay unpainted.
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public int getIntrinsicWidth() {
                // The intrinsic size lets a WRAP_CONTENT ImageView measure itself to exactly w by
                // h pixels.
                return (int) w;
            }

            @Override
            public int getIntrinsicHeight() {
                return (int) h;
            }
        });
        return imageView;
    }

    private void bindClickListeners() {
        contentLayout.findViewById(R.id.edit_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener can open another dialog or
                // popup without this one still showing.
                dismiss();
                if (listener != null) {
                    listener.onEdit();
                }
            }
        });
        contentLayout.findViewById(R.id.delete_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
    }

    private void initView(Context context) {
        this.context = context;
        contentLayout = (LinearLayout) LayoutInflater
                .from(context)
                .inflate(R.layout.classic_case_function_more_layout, null, false);
        arrowWidth = UiUtil.dpToPx(context, 16.0F);
        arrowHeight = UiUtil.dpToPx(context, 8.0F);
        setContentView(contentLayout);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The fixed 110dp width is the getWidth value the x offset in show depends on.
        setWidth(UiUtil.dpToPx(context, 110.0F));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    // Dispatches through AndroidAOP, which then runs the woven body below
    @CustomIntercept("effect")
    @AopKeep
    public void show(View anchorView) {
        // The join point is set up once and reused: on the first call it stores the argument
        // types, parameter names, return type and invoker; on later calls only the target and
        // argument are refreshed before executing.
        try {
            com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint joinPoint = ObjectGetUtils.INSTANCE.getAndroidAopJoinPoint("com_drasazo_veldafen_module_communication_ui_ClassicCaseFunctionMorePopupWindow$Invoke3ad3f573a1bbb805cc8e7e74fc710b41",
                    ClassicCaseFunctionMorePopupWindow.class, this, "show",
                    "show$$d216d0d56be3ff6f288cbbec72dcd876$$AndroidAOP", false);
            if (joinPoint.isInit()) {
                joinPoint.setTarget(this);
                joinPoint.setArgs(new Object[]{anchorView});
            } else {
                joinPoint.setCutMatchClassNames(new String[0]);
                joinPoint.setArgClasses(new Class[]{View.class});
                joinPoint.setParamNames(new String[]{"anchorView"});
                joinPoint.setReturnClass(void.class);
                joinPoint.setInvokeMethod(new ClassicCaseShowInvoker());
                joinPoint.setTarget(this);
                joinPoint.setArgs(new Object[]{anchorView});
            }
            joinPoint.joinPointExecute(null);
        } catch (Throwable throwable) {
            // Rethrows whatever the interceptor chain or the body threw, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @AopKeep
    public final void show$$d216d0d56be3ff6f288cbbec72dcd876$$AndroidAOP(View anchorView) {
        Rect anchorRect = new Rect();
        anchorView.getGlobalVisibleRect(anchorRect);
        // Removing the previous arrow keeps repeated shows from stacking several arrows in the
        // layout.
        if (arrowView != null) {
            contentLayout.removeView(arrowView);
        }
        arrowView = createArrowView(context, arrowWidth, arrowHeight, ContextCompat.getColor(context, R.color.global_mask));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        // Example at density 2: anchor width 48px and arrow 32px give 24 - 16 + 8 = 16px right
        // margin, which, ignoring layout padding, centres the arrow under the x offset below.
        lp.rightMargin = anchorView.getWidth() / 2 - arrowWidth / 2 + UiUtil.dpToPx(anchorView.getContext(), 4.0F);
        arrowView.setLayoutParams(lp);
        // Index 0 places the arrow above the menu rows.
        contentLayout.addView(arrowView, 0);
        // Example at density 2: popup width 220px and anchor 48px give an x offset of 48 - 220 + 8
        // = -164, so the popup's right edge ends 8px past the anchor's right edge and the arrow
        // centre lands at the anchor centre.
        showAsDropDown(anchorView, anchorView.getWidth() - getWidth() + UiUtil.dpToPx(anchorView.getContext(), 4.0F), UiUtil.dpToPx(anchorView.getContext(), 5.0F));
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Implemented by the screen hosting the popup; each method runs after the popup has been
    // dismissed.
    public interface ActionListener {
        void onEdit();

        void onDelete();
    }
}

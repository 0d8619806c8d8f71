/*
 * Drop-down popup with three shortcut rows (scan, new patient, new order) and a small filled
 * triangle above them pointing at the anchor view. The constructor inflates the layout, puts the
 * arrow at the top and configures the window. It then wires each row to dismiss the popup and
 * notify the optional ActionListener. show goes through an AOP join point with the "effect" custom
 * intercept, and the join point reaches the body method through ShowMethodInvoker. The body
 * centres the arrow on the anchor and drops the window below the anchor's right edge.
 */
package com.drasazo.veldafen.module.workbench;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

@PermissionModule(moduleName = LayoutPermissionModuleType.WORK_BENCH_ADD_MORE)
public class WorkBenchShortCutsPopupWindow extends BasePopupWindow {
    /**
     * Arrow size in pixels, converted from 8dp high and 16dp wide in initView; show reads
     * arrowWidth to place the arrow.
     */
    private int arrowHeight;
    private int arrowWidth;
    private View arrowView;

    private LinearLayout contentView;

    private ActionListener listener;

    public WorkBenchShortCutsPopupWindow(Context context) {
        super(context);
        // initView must run first, because bindClickListeners looks up rows inside contentView,
        // which is null until it is inflated.
        initView(context);
        bindClickListeners();
    }

    /**
     * Builds an ImageView whose drawable fills a triangle with its base along the bottom, from
     * (0,height) to (width,height), and its apex at (width/2,0), so it points up. The intrinsic
     * size is width by height, truncated to int, so a WRAP_CONTENT view takes exactly that size.
     */
    private View createArrowView(final Context context, final float width, final float height, final int color) {
        final ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                final Path path = new Path();
                final Paint paint = new Paint();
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
                // Translucent, because only the triangle is painted and the corners around it stay
                // clear.
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public int getIntrinsicWidth() {
                return (int) width;
            }

            @Override
            public int getIntrinsicHeight() {
                return (int) height;
            }
        });
        return imageView;
    }

    private void bindClickListeners() {
        // Every row dismisses the popup before notifying the listener; with no listener set, a
        // click only closes the popup.
        contentView.findViewById(R.id.scan_Rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onScanClicked();
            }
        });
        RelativeLayout newPatientRl = contentView.findViewById(R.id.new_patient_RL);
        newPatientRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onNewPatientClicked();
            }
        });
        RelativeLayout newOrderRl = contentView.findViewById(R.id.new_order_RL);
        newOrderRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onNewOrderClicked();
            }
        });
    }

    private void initView(final Context context) {
        // Inflated without a parent, so the root's XML layout params are not applied. The root
        // must be a LinearLayout for this cast and for the addView call below.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.work_bench_short_cuts_layout, null, false);
        arrowWidth = UiUtil.dpToPx(context, 16);
        arrowHeight = UiUtil.dpToPx(context, 8);
        arrowView = createArrowView(context, arrowWidth, arrowHeight, ContextCompat.getColor(context, R.color.global_mask));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // END gravity pins the arrow to the right side, which is why show positions it with
        // rightMargin.
        layoutParams.gravity = Gravity.END;
        arrowView.setLayoutParams(layoutParams);
        // Index 0 puts the arrow above the shortcut rows.
        contentView.addView(arrowView, 0);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fixed width of 140dp; show reads it back through getWidth() to compute the horizontal
        // offset.
        setWidth(UiUtil.dpToPx(context, 140));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets the back key or a tap outside dismiss the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * The handlers read the field at click time, so the listener can be replaced or cleared with
     * null at any point.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    // Dispatches through the AOP join point, which ends up in the woven body method below.
    @CustomIntercept("effect")
    @AopKeep
    public void show(View anchorView) {
        // Any throwable from the join point, checked ones included, is rethrown unchanged through
        // sneakyThrow.
        try {
            com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint joinPoint = ObjectGetUtils.INSTANCE.getAndroidAopJoinPoint("com_drasazo_veldafen_module_workbench_WorkBenchShortCutsPopupWindow$Invokec0193ed80bab7e1572761f7ffd593f8e",
                    WorkBenchShortCutsPopupWindow.class, this, "show",
                    "show$$6d7baa3403de7e7abc64b08bf3f61d38$$AndroidAOP", false);
            // The join point is kept between calls. On the first call its metadata is filled in:
            // no cut-match class names, one View parameter named anchorView, a void return and the
            // invoker. Later calls only refresh the target and arguments.
            if (joinPoint.isInit()) {
                joinPoint.setTarget(this);
                joinPoint.setArgs(new Object[]{anchorView});
            } else {
                joinPoint.setCutMatchClassNames(new String[0]);
                joinPoint.setArgClasses(new Class[]{View.class});
                joinPoint.setParamNames(new String[]{"anchorView"});
                joinPoint.setReturnClass(void.class);
                joinPoint.setInvokeMethod(new ShowMethodInvoker());
                joinPoint.setTarget(this);
                joinPoint.setArgs(new Object[]{anchorView});
            }
            // The body method is reached only through the invoker registered above, not by a
            // direct call here.
            joinPoint.joinPointExecute(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @AopKeep
    public final void show$$6d7baa3403de7e7abc64b08bf3f61d38$$AndroidAOP(View anchorView) {
        // These are the LinearLayout params set in initView, so the cast holds.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
        // Centres the arrow on the anchor. Example at density 2 with a 48px anchor: arrowWidth is
        // 32 and 4dp is 8, so rightMargin = 24 - 16 + 8 = 16. The arrow's centre then sits 32px
        // inside the popup's right edge, which is 8px past the anchor's right edge, which puts it
        // at the anchor's centre.
        layoutParams.rightMargin = anchorView.getWidth() / 2 - arrowWidth / 2 + UiUtil.dpToPx(anchorView.getContext(), 4);
        arrowView.setLayoutParams(layoutParams);
        // The x offset aligns the popup's right edge 4dp past the anchor's right edge. With the
        // same numbers and a 280px popup: 48 - 280 + 8 = -224. The popup sits 5dp (10px) below the
        // anchor.
        showAsDropDown(anchorView, anchorView.getWidth() - getWidth() + UiUtil.dpToPx(anchorView.getContext(), 4), UiUtil.dpToPx(anchorView.getContext(), 5));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Each callback runs after the popup has already been dismissed.
     */
    public interface ActionListener {
        void onScanClicked();

        void onNewPatientClicked();

        void onNewOrderClicked();

    }

}

/*
 * Shows a small popup menu anchored to a view, with group, order, reach and triage rows that act
 * on one selected item of type T and report the tapped row through a Callback. The constructor
 * inflates the layout, sizes the window and binds each row's click handler; callers then set the
 * selected item, listener and hide flags before calling show. show goes through the AOP join
 * point, which runs the real body. That body hides rows, recomputes the height from the visible
 * children, decides whether the popup fits below the anchor, rebuilds the arrow on the matching
 * side and places the window.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.flyjingfish.android_aop_annotation.utils.ObjectGetUtils;
import com.flyjingfish.android_aop_core.annotations.CustomIntercept;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BasePopupWindow;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.util.UiUtil;

import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_ALL_OPERATOR)
public class SortFilterShortCutsPopupWindow<T> extends BasePopupWindow {

    /**
     * Each method receives whatever was last passed to setSelectedItem, which is null if nothing
     * was set.
     */
    public interface Callback<T> {
        void onGroupSelected(T t);

        void onOrderSelected(T t);

        void onReachSelected(T t);

        void onTriageSelected(T t);
    }

    private Context context;
    private LinearLayout contentLayout;
    /**
     * Estimated height in pixels: smallMargin plus one itemHeight per visible row. It is used only
     * for placement, because the window itself wraps its content.
     */
    private int popupHeight;
    /**
     * Height in pixels assumed for each row (56dp), fixed at construction.
     */
    private final int itemHeight;
    private T selectedItem;
    private Callback<T> listener;

    /**
     * These flags are read only in show. Rows are set to GONE and never made visible again, so
     * clearing a flag after a show does not bring its row back.
     */
    private boolean hideReachItem = false;
    private boolean hideGroupItem = false;

    /**
     * Counts the children of group_ll that are VISIBLE, so GONE and INVISIBLE rows are both left
     * out. It returns 0 when that container is missing, which leaves the height at smallMargin
     * alone.
     */
    private int getVisibleItemCount() {
        ViewGroup containerLayout = contentLayout.findViewById(R.id.group_ll);
        if (containerLayout == null) {
            return 0;
        }
        int visibleCount = 0;
        for (int i = 0; i < containerLayout.getChildCount(); ++i) {
            View child = containerLayout.getChildAt(i);
            if (child != null && child.getVisibility() == View.VISIBLE) ++visibleCount;
        }
        return visibleCount;
    }

    /**
     * 16dp and 8dp in pixels. Both are passed to createArrowView; margin also enters the arrow's
     * right margin, and smallMargin pads the height estimate.
     */
    private int margin;
    private int smallMargin;

    /**
     * Order matters here: itemHeight must be set before initView computes popupHeight, and
     * initView must inflate contentLayout before bindClickListeners looks up the rows.
     */
    public SortFilterShortCutsPopupWindow(Context context) {
        super(context);
        this.context = context;
        itemHeight = UiUtil.dpToPx(context, 56.0F);
        initView(context);
        bindClickListeners();
    }

    /**
     * The arrow view currently attached to contentLayout. It is kept so the next show can remove
     * it before adding a new one.
     */
    private View maskView;

    private void bindClickListeners() {
        contentLayout.findViewById(R.id.group_rl).setOnClickListener(this::onGroupClick);
        contentLayout.findViewById(R.id.order_rl).setOnClickListener(this::onOrderClick);
        contentLayout.findViewById(R.id.reach_rl).setOnClickListener(this::onReachClick);
        contentLayout.findViewById(R.id.triage_rl).setOnClickListener(this::onTriageClick);
    }

    private void initView(Context context) {
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.patient_short_cuts_layout, null, false);
        margin = UiUtil.dpToPx(context, 16.0F);
        smallMargin = UiUtil.dpToPx(context, 8.0F);
        // 计算气泡总高度
        popupHeight = smallMargin + itemHeight * getVisibleItemCount();

        setContentView(contentLayout);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fixed width of 108dp with wrapping height; the offsets in show depend on this width.
        setWidth(UiUtil.dpToPx(context, 108.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * All four row handlers follow one pattern: the window is dismissed before the listener runs,
     * and with no listener set the tap only closes the popup.
     */
    private void onGroupClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onGroupSelected(selectedItem);
        }
    }

    private void onOrderClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onOrderSelected(selectedItem);
        }
    }

    private void onReachClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onReachSelected(selectedItem);
        }
    }

    private void onTriageClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onTriageSelected(selectedItem);
        }
    }

    public void setSelectedItem(T item) {
        selectedItem = item;
    }

    public void setHideGroupItem(boolean hideGroupItem) {
        this.hideGroupItem = hideGroupItem;
    }

    public void setHideReachItem(boolean hideReachItem) {
        this.hideReachItem = hideReachItem;
    }

    public void setListener(Callback<T> listener) {
        this.listener = listener;
    }

    // 通过 AOP 切面分发到实际的显示逻辑
    @CustomIntercept("effect")
    @AopKeep
    @Override
    public void show(View anchorView) {
        // Looks up the join point for this method by key. On first use it is given the argument
        // types, parameter names, void return type and the invoker that calls the body below;
        // later calls only refresh the target and the arguments.
        try {
            com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint joinPoint = ObjectGetUtils.INSTANCE.getAndroidAopJoinPoint("com_drasazo_veldafen_module_patient_ui_SortFilterShortCutsPopupWindow$Invoke363b43d5ee244cfc740fa7316c4de39c",
                    SortFilterShortCutsPopupWindow.class, this, "show",
                    "show$$c14ead845a3a1d0d28e17b51dccb1c73$$AndroidAOP", false);
            if (joinPoint.isInit()) {
                joinPoint.setTarget(this);
                joinPoint.setArgs(new Object[]{anchorView});
            } else {
                joinPoint.setCutMatchClassNames(new String[0]);
                joinPoint.setArgClasses(new Class[]{View.class});
                joinPoint.setParamNames(new String[]{"anchorView"});
                joinPoint.setReturnClass(void.class);
                joinPoint.setInvokeMethod(new SortFilterShortCutsPopupWindowAopInvoker());
                joinPoint.setTarget(this);
                joinPoint.setArgs(new Object[]{anchorView});
            }
            // Hands control to the interception registered under the "effect" tag, which reaches
            // the real body through SortFilterShortCutsPopupWindowAopInvoker.
            joinPoint.joinPointExecute(null);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves show unwrapped by way of rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * The real show logic, reached only through the invoker that the join point runs.
     */
    @AopKeep
    public final void show$$c14ead845a3a1d0d28e17b51dccb1c73$$AndroidAOP(View anchorView) {
        // The triage row is hidden whenever UserInfoManager reports an active node; as with the
        // flags, this stays in effect for this popup instance.
        if (UserInfoManager.getInstance().isNodeActive()) {
            contentLayout.findViewById(R.id.triage_rl).setVisibility(View.GONE);
        }
        if(hideReachItem){
            contentLayout.findViewById(R.id.reach_rl).setVisibility(View.GONE);
        }
        if (hideGroupItem) {
            contentLayout.findViewById(R.id.group_rl).setVisibility(View.GONE);
        }

        // Recomputed after hiding so that placement uses the real row count. For example, with
        // four rows and one hidden, the height is 8dp + 3 × 56dp = 176dp.
        popupHeight = smallMargin + itemHeight * getVisibleItemCount();

        // 获取屏幕高度
        Rect rect = new Rect();
        // The anchor's visible bounds in screen coordinates, so rect.bottom can be compared with
        // the display height.
        anchorView.getGlobalVisibleRect(rect);
        // Example: with the anchor's bottom at 1800px, a 500px popup and a 2200px screen, 2300 >
        // 2200, so the popup opens above.
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // 检查是否有足够空间在底部显示
        boolean showAbove = rect.bottom + popupHeight > screenHeight;

        // 删除旧的箭头视图
        if (maskView != null) {
            // Removes the previous arrow; without this step, each show would stack one more arrow
            // into the layout.
            contentLayout.removeView(maskView);
        }
        // The arrow is drawn in the global mask colour and oriented by showAbove.
        maskView = createArrowView(context, margin, smallMargin, ContextCompat.getColor(context, R.color.global_mask), showAbove);
        LinearLayout.LayoutParams arrowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowLayoutParams.gravity = Gravity.END;
        // Half the anchor width, minus half of margin, plus 4dp. At 2px per dp with a 96px anchor,
        // this gives 48 − 16 + 8 = 40px from the popup's right edge.
        arrowLayoutParams.rightMargin = anchorView.getWidth() / 2 - margin / 2 + UiUtil.dpToPx(anchorView.getContext(), 4.0F);
        maskView.setLayoutParams(arrowLayoutParams);
        // Index -1 appends the arrow below the rows when opening above, and index 0 puts it first
        // when opening below, so it sits on the side that faces the anchor.
        contentLayout.addView(maskView, showAbove ? -1 : 0);
        // 计算弹出窗口的位置
        int xOffset = anchorView.getWidth() - getWidth() + UiUtil.dpToPx(anchorView.getContext(), 4.0F);
        // showAsDropDown measures from the anchor's bottom, so opening above moves up by the
        // estimated height plus 30dp; opening below leaves a 5dp gap.
        int yOffset = showAbove ? -popupHeight - UiUtil.dpToPx(anchorView.getContext(), 30.0F) : UiUtil.dpToPx(anchorView.getContext(), 5.0F);

        showAsDropDown(anchorView, xOffset, yOffset);
    }

    // 不经检查地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

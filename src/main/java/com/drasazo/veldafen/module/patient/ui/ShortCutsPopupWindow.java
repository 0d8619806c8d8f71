/*
 * Builds a small floating menu of action labels that opens beside an anchor view, points toward
 * it, and reports which label was tapped together with a data object from the caller. The
 * constructor builds an empty vertical container; the rows are created on each show from the
 * current items list. Before that, injectLayoutPermission may remove labels the user lacks
 * permission for. show passes through an AOP join point with custom intercepts before its body
 * runs. The body estimates whether the menu fits below the anchor, places it above otherwise, and
 * puts the pointer on the matching side.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.flyjingfish.android_aop_core.annotations.CustomIntercept;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BasePopupWindow;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.util.UiUtil;

import app.di.LayoutPermissionModule;

import java.util.List;
import java.util.Map;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.flyjingfish.android_aop_annotation.utils.ObjectGetUtils;

/**
 * Names the two modules whose permission keys injectLayoutPermission checks when filtering labels.
 */
@PermissionModule(moduleName = {LayoutPermissionModuleType.PATIENT_TODAY_OPERATOR, LayoutPermissionModuleType.PATIENT_MEDICAL_RECORD_OPERATE})
public class ShortCutsPopupWindow<T> extends BasePopupWindow {

    // These labels are the row text, the row tags and the value passed to the click listener.
    // injectLayoutPermission removes them from the items list by equality, so list entries must
    // match these strings exactly to be filtered.
    public static final String MENU_ITEM_1 = "挂号/分诊";
    public static final String MENU_ITEM_2 = "接诊";
    public static final String MENU_ITEM_3 = "转诊";
    public static final String MENU_ITEM_4 = "再次预约";
    public static final String MENU_ITEM_5 = "修改";
    public static final String MENU_ITEM_6 = "取消";

    private List<String> items;
    private LinearLayout rootLayout;
    private LinearLayout contentLayout;
    private View maskView;
    private int arrowWidth;
    private int arrowHeight;
    private T data;
    // Height estimate in pixels used to choose placement. The value that counts is the one set in
    // show, which overwrites what initPopup and populateItems added.
    private int totalHeight;
    private Context context;
    private ItemClickListener<T> itemClickListener;
    // 56dp converted to pixels once and used both as each row's height and in the height estimate
    // in show.
    private final int itemHeight;

    public ShortCutsPopupWindow(Context context, @NonNull List<String> items) {
        super(context);
        this.context = context;
        itemHeight = UiUtil.dpToPx(context, 56);
        // Kept by reference, so removals in injectLayoutPermission also change the caller's list.
        this.items = items;
        initPopup();
    }

    private void populateItems(){
        if(items == null){
            return;
        }
        // Builds one centered white text row per label and adds a 1dp divider between rows; no
        // divider follows the last row.
        for(int i = 0; i < items.size(); i ++){
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setTextColor(Color.WHITE);
            item.setTextSize(16);
            item.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            item.setLayoutParams(params);
            contentLayout.addView(item);
            totalHeight += itemHeight;
            // The label is stored as the tag so the shared click handler can tell the rows apart.
            item.setTag(items.get(i));
            item.setOnClickListener(ShortCutsPopupWindow.this::onItemClick);
            if(i != items.size() - 1){
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#14FFFFFF"));
                RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dpToPx(context, 1));
                divider.setLayoutParams(dividerParams);
                contentLayout.addView(divider);
                totalHeight ++;
            }
        }
    }

    private void initPopup(){
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(params);
        contentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_toast_mask_bg_8dp_radius));
        rootLayout.addView(contentLayout);
        arrowWidth = UiUtil.dpToPx(context, 16);
        arrowHeight = UiUtil.dpToPx(context, 8);
        totalHeight += arrowHeight;
        setContentView(rootLayout);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(UiUtil.dpToPx(context, 104));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void onItemClick(View view){
        // Closes on any row tap, even with no listener set. The listener gets the row label and
        // whatever setData last stored, which is null if it was never called.
        dismiss();
        if(!(view.getTag() instanceof String) || itemClickListener == null){
            return;
        }
        String tag = (String) view.getTag();
        itemClickListener.onItemClick(tag, data);
    }

    public void setData(T data){
        this.data = data;
    }

    public void setItemClickListener(ItemClickListener<T> listener){
        itemClickListener = listener;
    }


    // A label is removed unless its permission key maps to TRUE, so a missing key or a null value
    // counts as denied. Which set of keys is checked depends on the module name resolved for this
    // instance, and any other name leaves the list unchanged. Call this before show, since the
    // rows are built from the list at show time.
    public void injectLayoutPermission(Map<String, Boolean> permission){
        if(items == null){
            return;
        }
        String moduleName = LayoutPermissionModule.getModuleName(this);
        if(LayoutPermissionModuleType.PATIENT_TODAY_OPERATOR.toString().equals(moduleName)){
            if(!Boolean.TRUE.equals(permission.get("m-patient-today-attendance-registration"))){
                items.remove(MENU_ITEM_1);
            }
            if(!Boolean.TRUE.equals(permission.get("m-patient-today-attendance-reception"))){
                items.remove(MENU_ITEM_2);
            }
            if(!Boolean.TRUE.equals(permission.get("m-patient-today-attendance-referral"))){
                items.remove(MENU_ITEM_3);
            }
            if(!Boolean.TRUE.equals(permission.get("m-patient-today-attendance-appointment-again"))){
                items.remove(MENU_ITEM_4);
            }
        }else if(LayoutPermissionModuleType.PATIENT_MEDICAL_RECORD_OPERATE.toString().equals(moduleName)){
            if(!Boolean.TRUE.equals(permission.get("m-patient-detail-record-appointment-update"))){
                items.remove(MENU_ITEM_5);
            }
            if(!Boolean.TRUE.equals(permission.get("m-patient-detail-record-appointment-cancel"))){
                items.remove(MENU_ITEM_6);
            }
        }
    }

    // Dispatches through the AOP join point, which runs the intercept and then the body below.
    @CustomIntercept({"effect", "inject"})
    @AopKeep
    public void show(View anchor){
        AndroidAopJoinPoint joinPoint = ObjectGetUtils.INSTANCE.getAndroidAopJoinPoint("com_drasazo_veldafen_module_patient_ui_ShortCutsPopupWindow$Invoke65f269d536f1221c048a32651f5caee0",
                ShortCutsPopupWindow.class, this, "show", "show$$65f269d536f1221c048a32651f5caee0$$AndroidAOP", false);
        // The invoker and argument types are registered only on first use of this join point; the
        // target and arguments are set on every call.
        if (!joinPoint.isInit()) {
            joinPoint.setArgClasses(new Class[]{View.class});
            joinPoint.setInvokeMethod(new ShortCutsPopupWindowAopInvoker());
        }
        joinPoint.setTarget(this);
        joinPoint.setArgs(new Object[]{anchor});
        joinPoint.joinPointExecute(null);
    }

    @AopKeep
    public final void show$$65f269d536f1221c048a32651f5caee0$$AndroidAOP(View anchor){
        // Clears rows from an earlier show so that repeated calls don't stack duplicate rows.
        contentLayout.removeAllViews();
        populateItems();
        // Example: three labels at 2 px per dp give 3 × 112 + 16 = 352 px. Divider heights are not
        // counted.
        totalHeight = itemHeight * (items == null ? 0 : items.size()) + arrowHeight;
        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example: with the anchor bottom at 1800 px and a 352 px menu on a 2000 px screen, 2152
        // exceeds 2000, so the menu goes above.
        int screenHeight = displayMetrics.heightPixels;
        // show above the anchor when the popup would run past the bottom of the screen
        boolean onTop = anchorRect.bottom + totalHeight > screenHeight;
        // The previous pointer is removed before a new one is made, since its side can change
        // between shows.
        if(maskView != null){
            rootLayout.removeView(maskView);
        }
        maskView = createArrowView(context, arrowWidth, arrowHeight, ContextCompat.getColor(context, R.color.global_mask), onTop);
        LinearLayout.LayoutParams maskParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        maskParams.gravity = Gravity.END;
        // Centers the pointer over the anchor's midpoint, measured from the popup's right edge,
        // with the same 4dp shift the popup gets below.
        maskParams.rightMargin = anchor.getWidth() / 2 - arrowWidth / 2 + UiUtil.dpToPx(anchor.getContext(), 4);
        maskView.setLayoutParams(maskParams);
        // Index -1 appends the pointer under the rows when the menu sits above the anchor; index 0
        // puts it on top when the menu drops below.
        rootLayout.addView(maskView, onTop ? -1 : 0);
        // The x offset lines up the popup's right edge with the anchor's right edge plus 4dp.
        // Above the anchor, the y offset lifts the menu by its estimated height plus 30dp; below
        // it, the menu starts 5dp under the anchor. With the numbers above at 2 px per dp, the
        // upward offset is -60 - 352 = -412 px.
        showAsDropDown(anchor, anchor.getWidth() - getWidth() + UiUtil.dpToPx(anchor.getContext(), 4), onTop ? -UiUtil.dpToPx(anchor.getContext(), 30) - totalHeight : UiUtil.dpToPx(anchor.getContext(), 5));
    }

    // Gets the tapped label and the object passed to setData.
    public interface ItemClickListener<T>{
        void onItemClick(String itemName, T data);
    }
}

/*
 * Dropdown popup that lists FollowUpContentTypeRespBean names and reports the tapped entry's name
 * and id to a ContentTypeSelectedListener. The constructor inflates the content layout, sizes the
 * window to 160dp and makes it focusable and outside-touchable, then binds a RecyclerView adapter
 * over the items list. Callers fill items with setItems, set a listener and call show(anchor).
 * show() refreshes the adapter, inserts a freshly drawn arrow at the top of the content, and drops
 * the popup below the anchor with the arrow pointing at it.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpContentTypeRespBean;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FollowUpContentTypePopupWindow extends PopupWindow {

    private Context context;
    private LinearLayout contentLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<FollowUpContentTypeRespBean, BaseViewHolder> adapter;
    /**
     * This list is handed to the adapter at construction. setItems refills it in place instead of
     * replacing the reference.
     */
    private final List<FollowUpContentTypeRespBean> items = new ArrayList<>();
    private ContentTypeSelectedListener listener;
    /**
     * Arrow added by the previous show(). It is kept so the next show() can remove it first, which
     * stops arrows piling up on repeated shows.
     */
    private View arrowView;
    private int arrowWidth;
    private int arrowHeight;

    /**
     * Returns an ImageView whose drawable fills an upward-pointing triangle: base along the bottom
     * edge, apex at the top centre. The intrinsic size, truncated to int, sizes the view under
     * wrap_content. setAlpha and setColorFilter ignore their arguments, so the colour comes only
     * from the color parameter.
     */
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

    public FollowUpContentTypePopupWindow(Context context) {
        super(context);
        // initView must run first, because initRecyclerView looks up the list inside contentLayout
        // and uses the context stored there.
        initView(context);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = contentLayout.findViewById(R.id.script_rv);
        adapter = new BaseQuickAdapter<FollowUpContentTypeRespBean, BaseViewHolder>(R.layout.item_script_content, items) {
            @Override
            protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, FollowUpContentTypeRespBean followUpContentTypeRespBean) {
                TextView titleTv = helper.findView(R.id.item_tv);
                titleTv.setText(followUpContentTypeRespBean.getName());
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpaceItemDecoration(context, false, UiUtil.dpToPx(context, 1)));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dismisses before notifying, so the popup closes even if no listener is set.
                // position indexes straight into items.
                FollowUpContentTypePopupWindow.this.dismiss();
                FollowUpContentTypeRespBean followUpContentTypeRespBean = items.get(position);
                if (listener != null) {
                    listener.onItemSelected(followUpContentTypeRespBean.getName(), followUpContentTypeRespBean.getId());
                }
            }
        });
    }

    private void initView(Context context) {
        this.context = context;
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.follow_up_script_content_layout, null, false);
        arrowWidth = UiUtil.dpToPx(context, 16);
        // Pixel sizes used both to draw the arrow and to centre it over the anchor in show().
        arrowHeight = UiUtil.dpToPx(context, 8);
// 设置内容View
        setContentView(contentLayout);
// 设置背景和大小等属性
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(UiUtil.dpToPx(context, 160)); // 设置宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置高度
// 点击外部消失
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Clears first, so a null argument leaves the list empty and throws from addAll.
     */
    public void setItems(List<FollowUpContentTypeRespBean> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setListener(ContentTypeSelectedListener listener) {
        this.listener = listener;
    }

    public void show(View anchorView) {
        // setItems does not notify the adapter, so rows are rebuilt from items on each show().
        adapter.notifyDataSetChanged();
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
        // Centres the arrow on the anchor when the content spans the popup width. Let d =
        // dpToPx(4); offsetX puts the popup's right edge d past the anchor's right edge. The arrow
        // centre is then anchor right + d − rightMargin − arrowWidth/2, which equals the anchor
        // centre. Example: anchor 40 px, arrowWidth 32 px, d 8 gives rightMargin 20 − 16 + 8 = 12.
        arrowParams.rightMargin = anchorView.getWidth() / 2 - arrowWidth / 2 + UiUtil.dpToPx(anchorView.getContext(), 4);
        arrowView.setLayoutParams(arrowParams);
        // Index 0 places the arrow ahead of the inflated content.
        contentLayout.addView(arrowView, 0);
// 显示在目标View下方，可根据实际需求调整偏移等参数
        int offsetX = anchorView.getWidth() - getWidth() + UiUtil.dpToPx(anchorView.getContext(), 4);
        int offsetY = UiUtil.dpToPx(anchorView.getContext(), 5);
        showAsDropDown(anchorView, offsetX, offsetY);
    }

    public interface ContentTypeSelectedListener {
        void onItemSelected(String name, String id);
    }
}

/*
 * Connects a CommunicationVideoTypeFragment to its layout. The constructor fills seven view fields
 * by resource id. It also hooks three views (the type label, the filter icon and the search row)
 * to the fragment's single onClick, which must tell them apart by the view it receives. unbind
 * nulls the fields, detaches those three listeners and makes any later call throw.
 */
package com.drasazo.veldafen.module.communication;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommunicationVideoTypeFragment_ViewBinding implements Unbinder {

  private CommunicationVideoTypeFragment target;

  /**
   * Each of the three holder fields below keeps a clicked view only so that unbind can detach its
   * listener.
   */
  private View videoTypeTvView;

  private View videoFilterIvView;

  private View searchRlView;

  /**
   * Lookups throw IllegalStateException when an id is absent or its view is not of the declared
   * class, so the layout and the field types must match.
   */
  @UiThread
  public CommunicationVideoTypeFragment_ViewBinding(final CommunicationVideoTypeFragment target,
      View source) {
    this.target = target;

    target.searchVideoRl = Utils.findRequiredViewAsType(source, R.id.search_video_rl, "field 'searchVideoRl'", RelativeLayout.class);
    target.communicationVideoRv = Utils.findRequiredViewAsType(source, R.id.communication_video_rv, "field 'communicationVideoRv'", RecyclerView.class);
    target.communicationVideoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.communication_video_refresh_layout, "field 'communicationVideoRefreshLayout'", SmartRefreshLayout.class);
    // This view needs both a typed field and a listener, so it is looked up once as a plain View
    // and then cast.
    View view = Utils.findRequiredView(source, R.id.video_type_tv, "field 'videoTypeTv' and method 'onClick'");
    target.videoTypeTv = Utils.castView(view, R.id.video_type_tv, "field 'videoTypeTv'", TextView.class);
    videoTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchVideoIv = Utils.findRequiredViewAsType(source, R.id.search_video_iv, "field 'searchVideoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.video_filter_iv, "field 'videoFilterIv' and method 'onClick'");
    target.videoFilterIv = Utils.castView(view, R.id.video_filter_iv, "field 'videoFilterIv'", ImageView.class);
    videoFilterIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topToolRl = Utils.findRequiredViewAsType(source, R.id.top_tool_rl, "field 'topToolRl'", RelativeLayout.class);
    // The search row gets only a click handler and no fragment field, so searchRlView is the sole
    // reference used to detach it later.
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onClick'");
    searchRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationVideoTypeFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchVideoRl = null;
    target.communicationVideoRv = null;
    target.communicationVideoRefreshLayout = null;
    target.videoTypeTv = null;
    target.searchVideoIv = null;
    target.videoFilterIv = null;
    target.topToolRl = null;

    // Clearing listeners releases the captured fragment reference held by each anonymous listener.
    videoTypeTvView.setOnClickListener(null);
    videoTypeTvView = null;
    videoFilterIvView.setOnClickListener(null);
    videoFilterIvView = null;
    searchRlView.setOnClickListener(null);
    searchRlView = null;
  }
}

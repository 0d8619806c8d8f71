/*
 * Wires SearchVideoActivity's search screen. The constructor binds the back icon, the clear-key
 * icon and the finish label to one onClick, and stores them together with the search field, the
 * search bar and the results list. unbind clears the six fields and the three listeners, and
 * throws if it is repeated.
 */
package com.drasazo.veldafen.module.communication;

import android.view.View;
import android.widget.EditText;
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

public class SearchVideoActivity_ViewBinding implements Unbinder {

  private SearchVideoActivity target;

  private View backIvView;

  private View deleteKeyIvView;

  private View finishTvView;

  @UiThread
  public SearchVideoActivity_ViewBinding(SearchVideoActivity target) {
    // The root is the window's decor view, which requires the layout to be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchVideoActivity_ViewBinding(final SearchVideoActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws IllegalStateException with the quoted description,
    // which names both the field and the onClick method tied to it.
    View view = Utils.findRequiredView(source, R.id.bar_back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.bar_back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing wrapper lets a quick double tap on back or finish reach onClick once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchVideoEt = Utils.findRequiredViewAsType(source, R.id.search_video_et, "field 'searchVideoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_key_iv, "field 'deleteKeyIv' and method 'onClick'");
    target.deleteKeyIv = Utils.castView(view, R.id.delete_key_iv, "field 'deleteKeyIv'", ImageView.class);
    deleteKeyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finishTv' and method 'onClick'");
    target.finishTv = Utils.castView(view, R.id.finish_tv, "field 'finishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchFl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'searchFl'", RelativeLayout.class);
    target.searchVideoResultRv = Utils.findRequiredViewAsType(source, R.id.search_video_result_rv, "field 'searchVideoResultRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoActivity target = this.target;
    // The null check makes unbind a single-use operation for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.searchVideoEt = null;
    target.deleteKeyIv = null;
    target.finishTv = null;
    target.searchFl = null;
    target.searchVideoResultRv = null;

    // Detaching the listeners removes their hold on the activity through the captured target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    deleteKeyIvView.setOnClickListener(null);
    deleteKeyIvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
  }
}

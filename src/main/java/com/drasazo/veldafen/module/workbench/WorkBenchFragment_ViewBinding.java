/*
 * Binds the workbench fragment's banner, header, to-do, statistics, tool list and refresh layout
 * views to its fields. It also sends clicks on five of those views to the fragment's onClick. A
 * clickable view is first found as a plain View, then cast into its field and kept in a field of
 * this binder, and then given a debouncing listener. unbind sets every target field to null and
 * then detaches the listeners from the five kept views. There is only a constructor that takes a
 * source view, so the caller supplies the fragment's root view.
 */
package com.drasazo.veldafen.module.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.youth.banner.Banner;

public class WorkBenchFragment_ViewBinding implements Unbinder {
  private WorkBenchFragment target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View myClinicNameView;

  private View addMoreView;

  private View searchView;

  private View todoView;

  private View hideNumView;

  @UiThread
  public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
    this.target = target;

    target.workBenchBanner = Utils.findRequiredViewAsType(source, R.id.work_bench_banner, "field 'workBenchBanner'", Banner.class);
    target.myAvatar = Utils.findRequiredViewAsType(source, R.id.my_avatar, "field 'myAvatar'", ImageView.class);
    View view;
    // Found as a plain View first so that the same reference can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.my_clinic_name, "field 'myClinicName' and method 'onClick'");
    // castView throws if the view is not a TextView, naming the field in the message.
    target.myClinicName = Utils.castView(view, R.id.my_clinic_name, "field 'myClinicName'", TextView.class);
    myClinicNameView = view;
    // The debouncing listener filters out a rapid repeat click before it reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share target.onClick, which has to tell them apart by the
        // clicked view.
        target.onClick(v);
      }
    });
    // The add-more icon is wired the same way as the clinic name.
    view = Utils.findRequiredView(source, R.id.work_bench_add_more_iv, "field 'workBenchAddMoreIv' and method 'onClick'");
    target.workBenchAddMoreIv = Utils.castView(view, R.id.work_bench_add_more_iv, "field 'workBenchAddMoreIv'", ImageView.class);
    addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_bench_search_iv, "field 'workBenchSearchIv' and method 'onClick'");
    target.workBenchSearchIv = Utils.castView(view, R.id.work_bench_search_iv, "field 'workBenchSearchIv'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The to-do row is clickable as a whole, while its empty and content parts below are bound
    // only as fields.
    view = Utils.findRequiredView(source, R.id.todo_rl, "field 'todoRl' and method 'onClick'");
    target.todoRl = Utils.castView(view, R.id.todo_rl, "field 'todoRl'", RelativeLayout.class);
    todoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.todoEmptyLl = Utils.findRequiredViewAsType(source, R.id.todo_empty_ll, "field 'todoEmptyLl'", LinearLayout.class);
    target.todoLl = Utils.findRequiredViewAsType(source, R.id.todo_ll, "field 'todoLl'", LinearLayout.class);
    target.todoContentRl = Utils.findRequiredViewAsType(source, R.id.todo_content_rl, "field 'todoContentRl'", RelativeLayout.class);
    target.totalTodoTv = Utils.findRequiredViewAsType(source, R.id.total_todo_tv, "field 'totalTodoTv'", TextView.class);
    target.todayStatisticRootLl = Utils.findRequiredViewAsType(source, R.id.today_statistic_root, "field 'todayStatisticRootLl'", LinearLayout.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.secondLl = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLl'", LinearLayout.class);
    target.utilFl = Utils.findRequiredViewAsType(source, R.id.work_bench_common_util_fl, "field 'utilFl'", FrameLayout.class);
    target.utilRv = Utils.findRequiredViewAsType(source, R.id.work_bench_common_util_rv, "field 'utilRv'", RecyclerView.class);
    // Bound only as a field; its refresh listeners are not set here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.work_bench_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The show-or-hide statistics icon is the fifth click target.
    view = Utils.findRequiredView(source, R.id.show_hide_statistics_data_iv, "field 'hideNumIv' and method 'onClick'");
    target.hideNumIv = Utils.castView(view, R.id.show_hide_statistics_data_iv, "field 'hideNumIv'", ImageView.class);
    hideNumView = view;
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
    WorkBenchFragment target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binder holds no reference to the fragment once unbind
    // returns.
    this.target = null;

    target.workBenchBanner = null;
    target.myAvatar = null;
    target.myClinicName = null;
    target.workBenchAddMoreIv = null;
    target.workBenchSearchIv = null;
    target.todoRl = null;
    target.todoEmptyLl = null;
    target.todoLl = null;
    target.todoContentRl = null;
    target.totalTodoTv = null;
    target.todayStatisticRootLl = null;
    target.topLl = null;
    target.secondLl = null;
    target.utilFl = null;
    target.utilRv = null;
    target.mSmartRefreshLayout = null;
    target.hideNumIv = null;

    // Listeners are detached so the views no longer call into the fragment after unbind.
    myClinicNameView.setOnClickListener(null);
    myClinicNameView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    todoView.setOnClickListener(null);
    todoView = null;
    hideNumView.setOnClickListener(null);
    hideNumView = null;
  }
}

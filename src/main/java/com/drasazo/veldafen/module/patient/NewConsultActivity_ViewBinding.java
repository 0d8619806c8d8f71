/*
 * Connects NewConsultActivity's entry form to its fields and click handling. The date text, the
 * editable sections, the two choose bars and three EditTexts are looked up by id. Five views,
 * namely the two bars, back, save and the date row, send their clicks to the single onViewClicked,
 * which has to tell them apart by the view it receives. Each clickable view is also kept in its
 * own field here, so that unbind can detach all five listeners after clearing the activity's
 * fields.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public class NewConsultActivity_ViewBinding implements Unbinder {
  private NewConsultActivity target;

  /**
   * These five view fields exist only so unbind can reach the views that carry listeners. The
   * back, save and date views have no matching field on the activity.
   */
  private View toothInfoBarView;

  private View experienceInfoBarView;

  private View backView;

  private View saveView;

  private View dateView;

  @UiThread
  public NewConsultActivity_ViewBinding(NewConsultActivity target) {
    // Searches the window's decor view, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewConsultActivity_ViewBinding(final NewConsultActivity target, View source) {
    this.target = target;

    target.dateTv = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_date_tv, "field 'dateTv'", TextView.class);
    target.mainSuitEl = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_zhusu_el, "field 'mainSuitEl'", CustomEditLayout.class);
    target.symptomEl = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_zhengzhuang_el, "field 'symptomEl'", CustomEditLayout.class);
    target.currentEl = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_xianbingshi_el, "field 'currentEl'", CustomEditLayout.class);
    target.historyEl = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_jiwangshi_el, "field 'historyEl'", CustomEditLayout.class);
    target.allergicEl = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_guomingshi_el, "field 'allergicEl'", CustomEditLayout.class);
    target.familyEl = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_jiazushi_el, "field 'familyEl'", CustomEditLayout.class);
    View view;
    // One lookup serves both the field and the click handler. The description names both so that a
    // missing id reports either use.
    view = Utils.findRequiredView(source, R.id.activity_consult_new_jieyaxiguan_bar, "field 'toothInfoBar' and method 'onViewClicked'");
    // castView checks that the found view is a CommonChooseInfoBar and throws with this
    // description if it is not.
    target.toothInfoBar = Utils.castView(view, R.id.activity_consult_new_jieyaxiguan_bar, "field 'toothInfoBar'", CommonChooseInfoBar.class);
    toothInfoBarView = view;
    // All handlers pass the clicked view to the same method, so onViewClicked must branch on its
    // id. The debouncing listener ignores rapid repeat taps, for example a second tap on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_consult_new_jiuzhenjingli_bar, "field 'experienceInfoBar' and method 'onViewClicked'");
    target.experienceInfoBar = Utils.castView(view, R.id.activity_consult_new_jiuzhenjingli_bar, "field 'experienceInfoBar'", CommonChooseInfoBar.class);
    experienceInfoBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three EditTexts have no listener, so they are only cleared in unbind.
    target.contentEv1 = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_content_ev1, "field 'contentEv1'", EditText.class);
    target.contentEv2 = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_content_ev2, "field 'contentEv2'", EditText.class);
    target.contentEv3 = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_content_ev3, "field 'contentEv3'", EditText.class);
    target.diagnoseEl = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_diagnose_el, "field 'diagnoseEl'", CustomEditLayout.class);
    target.suggestionEl = Utils.findRequiredViewAsType(source, R.id.activity_consult_new_suggestion_el, "field 'suggestionEl'", CustomEditLayout.class);
    // Back, save and the date row are bound only for clicks. Removing any of these ids from the
    // layout makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.activity_consult_new_tool_bar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_consult_new_save_tv, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date row, not the date text, receives the click, so taps anywhere on the row reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_consult_new_date_rl, "method 'onViewClicked'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind throws rather than reaching the
    // view fields, which are already null.
    this.target = null;

    target.dateTv = null;
    target.mainSuitEl = null;
    target.symptomEl = null;
    target.currentEl = null;
    target.historyEl = null;
    target.allergicEl = null;
    target.familyEl = null;
    target.toothInfoBar = null;
    target.experienceInfoBar = null;
    target.contentEv1 = null;
    target.contentEv2 = null;
    target.contentEv3 = null;
    target.diagnoseEl = null;
    target.suggestionEl = null;

    // Listeners are removed after the activity's fields are cleared, because the views stay
    // reachable through these binding fields. Dropping the listeners releases the activity they
    // capture.
    toothInfoBarView.setOnClickListener(null);
    toothInfoBarView = null;
    experienceInfoBarView.setOnClickListener(null);
    experienceInfoBarView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    dateView.setOnClickListener(null);
    dateView = null;
  }
}

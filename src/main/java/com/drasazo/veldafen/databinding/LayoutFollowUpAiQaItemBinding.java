/*
 * Binds the two text views of the layout_follow_up_ai_qa_item layout, whose root must be a
 * LinearLayout, to typed fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds the two ids in turn and builds the object only when both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class LayoutFollowUpAiQaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followUpDetailAiResultAskedTv;

  @NonNull
  public final TextView followUpDetailAiResultQuestionTv;

  private LayoutFollowUpAiQaItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followUpDetailAiResultAskedTv,
      @NonNull TextView followUpDetailAiResultQuestionTv) {
    this.rootView = rootView;
    this.followUpDetailAiResultAskedTv = followUpDetailAiResultAskedTv;
    this.followUpDetailAiResultQuestionTv = followUpDetailAiResultQuestionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowUpAiQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowUpAiQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used by the inflater only for layout params; attaching is done by hand below when
    // asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_follow_up_ai_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowUpAiQaItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. Example: if
    // follow_up_detail_ai_result_asked_tv is absent, the question view is never searched and the
    // message names the asked id.
    missingId: {
      id = R.id.follow_up_detail_ai_result_asked_tv;
      TextView followUpDetailAiResultAskedTv = ViewBindings.findChildViewById(rootView, id);
      if (followUpDetailAiResultAskedTv == null) {
        break missingId;
      }

      id = R.id.follow_up_detail_ai_result_question_tv;
      TextView followUpDetailAiResultQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (followUpDetailAiResultQuestionTv == null) {
        break missingId;
      }

      // Cast only after both lookups succeed. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new LayoutFollowUpAiQaItemBinding((LinearLayout) rootView,
          followUpDetailAiResultAskedTv, followUpDetailAiResultQuestionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is itself a RadioGroup holding two RadioButtons. The inflate overloads
 * hand the new root to bind, which looks the buttons up by id in order and either returns a
 * binding with every field set or throws naming the first id it could not find.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class VideoCommunicationTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton communicationCaseRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton communicationVideoRb;

  private VideoCommunicationTitleLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton communicationCaseRb, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton communicationVideoRb) {
    this.rootView = rootView;
    this.communicationCaseRb = communicationCaseRb;
    this.radioGroup = radioGroup;
    this.communicationVideoRb = communicationVideoRb;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommunicationTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommunicationTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred so inflate returns the
    // new root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_communication_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommunicationTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it holds the id that failed and the
      // exception can name it.
      id = R.id.communication_case_rb;
      RadioButton communicationCaseRb = ViewBindings.findChildViewById(rootView, id);
      if (communicationCaseRb == null) {
        break missingId;
      }

      // The group is the root itself, which findChildViewById would not find since it searches
      // only the root's children, so it is cast rather than looked up; a root of another type
      // throws ClassCastException.
      RadioGroup radioGroup = (RadioGroup) rootView;

      id = R.id.communication_video_rb;
      RadioButton communicationVideoRb = ViewBindings.findChildViewById(rootView, id);
      if (communicationVideoRb == null) {
        break missingId;
      }

      return new VideoCommunicationTitleLayoutBinding((RadioGroup) rootView, communicationCaseRb,
          radioGroup, communicationVideoRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

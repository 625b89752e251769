/*
 * Binds one row of the nosologies_diseases_item layout, a ConstraintLayout root holding
 * bottomLine, the MaterialRadioButton cbChoiceDisease and tvName. bind looks them up by R.id in
 * that order and constructs the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id; both inflate overloads end in bind.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dalvabex.dalvabex.R;

public final class NosologiesDiseasesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Typed as MaterialRadioButton, so the view with this id must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRadioButton cbChoiceDisease;

  @NonNull
  public final TextView tvName;

  private NosologiesDiseasesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull MaterialRadioButton cbChoiceDisease,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cbChoiceDisease = cbChoiceDisease;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NosologiesDiseasesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NosologiesDiseasesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the row root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nosologies_diseases_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NosologiesDiseasesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      // No cast: bottomLine is a plain View, so any view type with this id is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cbChoiceDisease;
      MaterialRadioButton cbChoiceDisease =
          (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbChoiceDisease == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NosologiesDiseasesItemBinding((ConstraintLayout) rootView, bottomLine,
          cbChoiceDisease, tvName);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

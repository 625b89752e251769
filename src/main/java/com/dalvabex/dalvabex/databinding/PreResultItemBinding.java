/*
 * Binds a row layout to a typed holder. inflate builds the view tree and passes it to bind, which
 * finds five child views by id and keeps them in final fields. A layout that lacks any of them is
 * rejected with a NullPointerException naming the first missing id, so a constructed instance has
 * no null fields.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.dalvabex.dalvabex.R;

/**
 * Binding for pre_result_item: one diagnosis row of the pre-result list.
 */
public final class PreResultItemBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to ConstraintLayout, so a layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final CircularProgressIndicator cpProb;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final TextView tvTitle;

  private PreResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSelect, @NonNull CircularProgressIndicator cpProb, @NonNull TextView tvDescription, @NonNull TextView tvLabelData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.cpProb = cpProb;
    this.tvDescription = tvDescription;
    this.tvLabelData = tvLabelData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, and attaching is done
    // separately below. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.pre_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreResultItemBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this labelled block skips the constructor and drops to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.btnSelect;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cpProb;
      CircularProgressIndicator cpProb = ViewBindings.findChildViewById(rootView, id);
      if (cpProb == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelData;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PreResultItemBinding((ConstraintLayout) rootView, btnSelect, cpProb, tvDescription, tvLabelData, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

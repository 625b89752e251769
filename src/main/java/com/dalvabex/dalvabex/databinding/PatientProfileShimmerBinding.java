/*
 * Wraps one inflated patient_profile_shimmer view tree and exposes its five required descendants,
 * birth, date, desc, profileImage and title, as non-null fields beside the ConstraintLayout root.
 * The inflate overloads inflate the layout and pass its root to bind, which looks the ids up in
 * that order and builds an instance only when all five are found; the first absent one is reported
 * in a NullPointerException.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalvabex.dalvabex.R;

public final class PatientProfileShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birth;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  /**
   * Material ShapeableImageView, so the layout element with this id must be that class or a
   * subclass for bind's typed lookup to succeed.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView title;

  private PatientProfileShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birth,
      @NonNull TextView date, @NonNull TextView desc, @NonNull ShapeableImageView profileImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.birth = birth;
    this.date = date;
    this.desc = desc;
    this.profileImage = profileImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientProfileShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientProfileShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; parent must be
    // non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.patient_profile_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientProfileShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With birth and title both missing, the error names birth, since its lookup comes first.
      id = R.id.birth;
      TextView birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise bind throws
      // ClassCastException here even though all five lookups succeeded.
      return new PatientProfileShimmerBinding((ConstraintLayout) rootView, birth, date, desc,
          profileImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated patients_shimmer_layout tree and exposes its desc, name and profileImage
 * views as non-null fields beside the ConstraintLayout root. The inflate overloads feed the
 * inflated root to bind, which checks the three ids in that order and only then calls the private
 * constructor, throwing a NullPointerException that names the first id it could not find.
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

public final class PatientsShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView profileImage;

  private PatientsShimmerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull ShapeableImageView profileImage) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies LayoutParams; attaching
    // happens in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.patients_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientsShimmerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, this first lookup already returns null, so the error names
      // desc.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout root is some other
      // class, even after all three lookups pass.
      return new PatientsShimmerLayoutBinding((ConstraintLayout) rootView, desc, name, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the subscription expired layout to typed fields: a subscribe button, an inner
 * ConstraintLayout, an image and two text views. inflate creates the tree from
 * R.layout.subscribe_expired_fragment and passes it to bind. bind checks each view by id and
 * either returns a fully populated binding or throws, naming the missing id. After construction
 * the fields never change.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class SubscribeExpiredFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ConstraintLayout clSubscribeExpired;

  @NonNull
  public final ImageView ivSubscribeExpired;

  @NonNull
  public final TextView tvDescriptionBadImage;

  @NonNull
  public final TextView tvTitleSubscribeExpired;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private SubscribeExpiredFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribe, @NonNull ConstraintLayout clSubscribeExpired,
      @NonNull ImageView ivSubscribeExpired, @NonNull TextView tvDescriptionBadImage,
      @NonNull TextView tvTitleSubscribeExpired) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.clSubscribeExpired = clSubscribeExpired;
    this.ivSubscribeExpired = ivSubscribeExpired;
    this.tvDescriptionBadImage = tvDescriptionBadImage;
    this.tvTitleSubscribeExpired = tvTitleSubscribeExpired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeExpiredFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies no parent and skips attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeExpiredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // params while leaving attachment to the caller's flag; a true flag with a null parent cannot
    // be added.
    View root = inflater.inflate(R.layout.subscribe_expired_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeExpiredFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw, with id still set to the failing
    // view; with btnSubscribe present but clSubscribeExpired absent, the error names
    // clSubscribeExpired.
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.clSubscribeExpired;
      ConstraintLayout clSubscribeExpired = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeExpired == null) {
        break missingId;
      }

      id = R.id.ivSubscribeExpired;
      ImageView ivSubscribeExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeExpired == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBadImage;
      TextView tvDescriptionBadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBadImage == null) {
        break missingId;
      }

      id = R.id.tvTitleSubscribeExpired;
      TextView tvTitleSubscribeExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubscribeExpired == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind expects the layout's top element to be one.
      return new SubscribeExpiredFragmentBinding((ConstraintLayout) rootView, btnSubscribe,
          clSubscribeExpired, ivSubscribeExpired, tvDescriptionBadImage, tvTitleSubscribeExpired);
    }
    // The message carries the full resource name, package and type included, instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

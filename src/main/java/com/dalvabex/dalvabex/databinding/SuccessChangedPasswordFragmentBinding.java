/*
 * Binds the password-changed success layout to typed fields: a confirm button, an inner
 * ConstraintLayout, three images, a toolbar and two text views. Both inflate overloads create the
 * tree from R.layout.success_changed_password_fragment and pass it to bind. bind looks up each of
 * the eight views by id in a fixed order and returns a binding only when all are found. Otherwise
 * it throws with the resource name of the first missing view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class SuccessChangedPasswordFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNice;

  /**
   * Bound from id clResetPassword even though this layout shows a changed-password result; lookup
   * goes by that id.
   */
  @NonNull
  public final ConstraintLayout clResetPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSuccessChangedPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSuccessChangedPasswordTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, so no field can hold null.
   */
  private SuccessChangedPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNice, @NonNull ConstraintLayout clResetPassword, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSuccessChangedPassword,
      @NonNull Toolbar toolbar, @NonNull TextView tvSuccessChangedPasswordTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNice = btnNice;
    this.clResetPassword = clResetPassword;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivSuccessChangedPassword = ivSuccessChangedPassword;
    this.toolbar = toolbar;
    this.tvSuccessChangedPasswordTitle = tvSuccessChangedPasswordTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessChangedPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessChangedPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the flag below attaches it afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.success_changed_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessChangedPasswordFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the exception after a break names the right view.
    int id;
    // The first null lookup leaves this block at once; for example, if only ivLogo is absent,
    // btnNice, clResetPassword and ivBack are found, id stops at ivLogo, and the rest are never
    // searched.
    missingId: {
      id = R.id.btnNice;
      Button btnNice = ViewBindings.findChildViewById(rootView, id);
      if (btnNice == null) {
        break missingId;
      }

      id = R.id.clResetPassword;
      ConstraintLayout clResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clResetPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSuccessChangedPassword;
      ImageView ivSuccessChangedPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessChangedPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSuccessChangedPasswordTitle;
      TextView tvSuccessChangedPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessChangedPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new SuccessChangedPasswordFragmentBinding((ConstraintLayout) rootView, btnNice,
          clResetPassword, ivBack, ivLogo, ivSuccessChangedPassword, toolbar,
          tvSuccessChangedPasswordTitle, tvTitle);
    }
    // Reports the full resource name of the failing id in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

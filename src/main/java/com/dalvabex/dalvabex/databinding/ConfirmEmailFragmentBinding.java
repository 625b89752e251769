/*
 * Binds the confirm_email_fragment layout, rooted in a ConstraintLayout, into ten non-null fields:
 * a button, a nested ConstraintLayout, a LinePinField, two images, a toolbar and four text views.
 * The inflate overloads both feed bind. bind requires every id to be present in order, throws with
 * the first missing id's name, and otherwise passes all found views to the private constructor.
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

import com.poovam.pinedittextfield.LinePinField;
import com.dalvabex.dalvabex.R;

public final class ConfirmEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmCode;

  /**
   * Looked up only under this binding's root, so it is separate from the field of the same name in
   * ChangePasswordFragmentBinding.
   */
  @NonNull
  public final ConstraintLayout clResetPassword;

  /**
   * Typed as LinePinField, so the view with this id must be that class or a subclass; the cast
   * happens when the lookup result is assigned in bind.
   */
  @NonNull
  public final LinePinField edtCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirmEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlertEnterCode;

  @NonNull
  public final TextView tvConfirmCode;

  @NonNull
  public final TextView tvDescriptionEnterCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all ten views found.
   */
  private ConfirmEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmCode, @NonNull ConstraintLayout clResetPassword,
      @NonNull LinePinField edtCode, @NonNull ImageView ivBack, @NonNull ImageView ivConfirmEmail,
      @NonNull Toolbar toolbar, @NonNull TextView tvAlertEnterCode,
      @NonNull TextView tvConfirmCode, @NonNull TextView tvDescriptionEnterCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmCode = btnConfirmCode;
    this.clResetPassword = clResetPassword;
    this.edtCode = edtCode;
    this.ivBack = ivBack;
    this.ivConfirmEmail = ivConfirmEmail;
    this.toolbar = toolbar;
    this.tvAlertEnterCode = tvAlertEnterCode;
    this.tvConfirmCode = tvConfirmCode;
    this.tvDescriptionEnterCode = tvDescriptionEnterCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToRoot false keeps the return value as the
    // inflated root, which bind expects.
    View root = inflater.inflate(R.layout.confirm_email_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      // If edtCode alone is missing, the first two lookups succeed and the third breaks with id
      // set to R.id.edtCode. The seven remaining views are never searched.
      id = R.id.btnConfirmCode;
      Button btnConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCode == null) {
        break missingId;
      }

      id = R.id.clResetPassword;
      ConstraintLayout clResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clResetPassword == null) {
        break missingId;
      }

      id = R.id.edtCode;
      LinePinField edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConfirmEmail;
      ImageView ivConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must resolve to the androidx.appcompat Toolbar class or a subclass, or the assignment
      // throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlertEnterCode;
      TextView tvAlertEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertEnterCode == null) {
        break missingId;
      }

      id = R.id.tvConfirmCode;
      TextView tvConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCode == null) {
        break missingId;
      }

      id = R.id.tvDescriptionEnterCode;
      TextView tvDescriptionEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEnterCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // lookups succeed.
      return new ConfirmEmailFragmentBinding((ConstraintLayout) rootView, btnConfirmCode,
          clResetPassword, edtCode, ivBack, ivConfirmEmail, toolbar, tvAlertEnterCode, tvConfirmCode,
          tvDescriptionEnterCode, tvTitle);
    }
    // Only reached through a break, so the message names exactly one id: the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

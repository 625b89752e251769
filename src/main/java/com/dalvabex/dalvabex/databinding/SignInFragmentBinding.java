/*
 * Binds a sign-in form layout to a typed holder of seven views: two buttons, two text input fields
 * with their input layouts, and a back image. inflate builds the tree and passes it to bind. bind
 * checks the views by id in a fixed order and, at the first one that is absent, throws a
 * NullPointerException with that view's resource name. A returned instance therefore has all seven
 * fields set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvabex.dalvabex.R;

/**
 * Binding for sign_in_fragment (ConstraintLayout root): the views SignInFragment reads.
 */
public final class SignInFragmentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts to ConstraintLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnter;

  /**
   * Typed as TextView, so the layout's view with this id must be a TextView or a subclass, or bind
   * fails on the assignment.
   */
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Private: the only way to obtain an instance is bind, which checks every view before calling
   * this.
   */
  private SignInFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView btnForgotPassword, @NonNull TextInputEditText edtEmail, @NonNull
      TextInputEditText edtPassword, @NonNull ImageView ivBack, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnForgotPassword = btnForgotPassword;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.ivBack = ivBack;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done just below and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    // The views are checked in this order and the first absent one ends the block. If both the
    // password field and its input layout are missing, only the field is reported.
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new SignInFragmentBinding((ConstraintLayout) rootView, btnEnter, btnForgotPassword,
          edtEmail, edtPassword, ivBack, tilEmail, tilPassword);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

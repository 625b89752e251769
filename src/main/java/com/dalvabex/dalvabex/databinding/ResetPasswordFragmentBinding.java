/*
 * Binds a form layout to a typed holder: a button, an email text field, its surrounding input
 * layout and a back image. inflate builds the tree and defers to bind, which looks each view up by
 * id. A missing view ends in a NullPointerException that names the id, so every public field of a
 * returned instance is set.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvabex.dalvabex.R;

/**
 * Binding for reset_password_fragment: the email form that asks for a reset code.
 */
public final class ResetPasswordFragmentBinding implements ViewBinding {
  /**
   * The root view of the layout; getRoot returns it so callers can hand it to a fragment or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tilEmail;

  private ResetPasswordFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnResetPassword, @NonNull TextInputEditText edtEmail, @NonNull ImageView ivBack, @NonNull TextInputLayout tilEmail) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.edtEmail = edtEmail;
    this.ivBack = ivBack;
    this.tilEmail = tilEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and the addView below is the only attaching step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reset_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnResetPassword;
      Button btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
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

      // Reached only when all four lookups succeeded; the cast needs a ConstraintLayout root.
      return new ResetPasswordFragmentBinding((ConstraintLayout) rootView, btnResetPassword, edtEmail, ivBack, tilEmail);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the change_password_fragment layout, whose root is a LinearLayout, into fifteen typed,
 * non-null fields: a button, three text inputs with three input layouts, two images, a toolbar, a
 * nested ConstraintLayout and several text views. inflate loads the layout and hands its root to
 * bind. bind searches for each id in a fixed order, stops at the first absent one and throws with
 * that resource name. Only when all fifteen views are found does it call the private constructor.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvabex.dalvabex.R;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the other bindings, so getRoot returns LinearLayout
   * and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  /**
   * Declared as a TextView, not a Button. The lookup's generic result is cast on assignment, so
   * the view with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnForgotPassword;

  /**
   * A nested ConstraintLayout inside the root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout clResetPassword;

  @NonNull
  public final TextInputEditText edtConfirmNewPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoInternetConnection;

  /**
   * The three TextInputLayout fields are separate views from the three TextInputEditText fields
   * with matching names, and both sets are required ids.
   */
  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  /**
   * This is the androidx.appcompat Toolbar, so the view with this id must be that class or a
   * subclass; a platform android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionResetPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ChangePasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePassword, @NonNull TextView btnForgotPassword,
      @NonNull ConstraintLayout clResetPassword, @NonNull TextInputEditText edtConfirmNewPassword,
      @NonNull TextInputEditText edtNewPassword, @NonNull TextInputEditText edtOldPassword,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoInternetConnection,
      @NonNull TextInputLayout tilConfirmNewPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilOldPassword, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescriptionResetPassword, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnForgotPassword = btnForgotPassword;
    this.clResetPassword = clResetPassword;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.ivBack = ivBack;
    this.ivNoInternetConnection = ivNoInternetConnection;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.toolbar = toolbar;
    this.tvDescriptionResetPassword = tvDescriptionResetPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent layout params; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params for it. attachToRoot false keeps the
    // return value as the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      // Fifteen checks run in this order. A layout lacking both ivBack and tvTitle reports only
      // ivBack, because ivBack is checked seventh and tvTitle last.
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.clResetPassword;
      ConstraintLayout clResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clResetPassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPassword;
      TextInputEditText edtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtOldPassword;
      TextInputEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoInternetConnection;
      ImageView ivNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.tilConfirmNewPassword;
      TextInputLayout tilConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilOldPassword;
      TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Each assignment casts the generic lookup result to the local's declared type, so a view of
      // the wrong class throws ClassCastException rather than breaking.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescriptionResetPassword;
      TextView tvDescriptionResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionResetPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ChangePasswordFragmentBinding((LinearLayout) rootView, btnChangePassword,
          btnForgotPassword, clResetPassword, edtConfirmNewPassword, edtNewPassword,
          edtOldPassword, ivBack, ivNoInternetConnection, tilConfirmNewPassword, tilNewPassword,
          tilOldPassword, toolbar, tvDescriptionResetPassword, tvForgotPassword, tvTitle);
    }
    // id holds the first missing view's id. getResourceName gives its package:id/entry form, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

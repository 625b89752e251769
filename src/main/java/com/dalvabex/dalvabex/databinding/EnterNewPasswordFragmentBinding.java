/*
 * Gives typed access to the twelve views of the enter_new_password_fragment layout. It includes
 * two TextInputEditText fields with their TextInputLayout containers. inflate creates the layout
 * and passes its root to bind. bind resolves each view by id in a fixed order and throws on the
 * first one that is absent, so a constructed instance never holds a null field. The constructor
 * only stores the views, and getRoot hands back the root unchanged.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvabex.dalvabex.R;

public final class EnterNewPasswordFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePassword;

  @NonNull
  public final ConstraintLayout clResetPassword;

  /**
   * The edit fields and their TextInputLayout containers are bound as four separate fields, so
   * text is read from the edt fields while the til fields are what callers hold for the layouts.
   */
  @NonNull
  public final TextInputEditText edtConfirmNewPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionNewPassword;

  @NonNull
  public final TextView tvNewPasswordTitle;

  @NonNull
  public final TextView tvTitle;

  private EnterNewPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSavePassword, @NonNull ConstraintLayout clResetPassword,
      @NonNull TextInputEditText edtConfirmNewPassword, @NonNull TextInputEditText edtNewPassword,
      @NonNull ImageView ivBack, @NonNull ImageView ivNewPassword,
      @NonNull TextInputLayout tilConfirmNewPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescriptionNewPassword,
      @NonNull TextView tvNewPasswordTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSavePassword = btnSavePassword;
    this.clResetPassword = clResetPassword;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.ivBack = ivBack;
    this.ivNewPassword = ivNewPassword;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.toolbar = toolbar;
    this.tvDescriptionNewPassword = tvDescriptionNewPassword;
    this.tvNewPasswordTitle = tvNewPasswordTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterNewPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; whoever calls this must add getRoot to a hierarchy before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterNewPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root itself rather
    // than the parent, while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.enter_new_password_fragment, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterNewPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so after a break it names the view that was not
    // found. If the first four views resolve and ivNewPassword does not, the exception below
    // reports that id. Lookups stop at the first failure, so later gaps show only after earlier
    // ones are filled.
    missingId: {
      id = R.id.btnSavePassword;
      Button btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.clResetPassword;
      ConstraintLayout clResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clResetPassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPassword;
      // The generic lookup takes its type from this declaration, so a view with this id of another
      // class fails with ClassCastException here rather than with the missing-view exception.
      TextInputEditText edtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNewPassword;
      ImageView ivNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPassword == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescriptionNewPassword;
      TextView tvDescriptionNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNewPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordTitle;
      TextView tvNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return non-null; a root that is not a ConstraintLayout
      // makes this cast throw.
      return new EnterNewPasswordFragmentBinding((ConstraintLayout) rootView, btnSavePassword,
          clResetPassword, edtConfirmNewPassword, edtNewPassword, ivBack, ivNewPassword,
          tilConfirmNewPassword, tilNewPassword, toolbar, tvDescriptionNewPassword,
          tvNewPasswordTitle, tvTitle);
    }
    // Missing views are reported as a NullPointerException carrying the full resource name, such
    // as com.dalvabex.dalvabex:id/tilNewPassword, never as null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

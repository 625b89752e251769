/*
 * Gives typed access to the views of the enter_code_fragment layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up nine descendant views by id and
 * throws before construction if any is absent, so every public field is non-null once an instance
 * exists. The private constructor only stores what bind found, and getRoot returns the same root
 * view that bind received.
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

public final class EnterCodeFragmentBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so getRoot can return it already typed as ConstraintLayout;
   * it is the view given to bind, cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmCode;

  @NonNull
  public final ConstraintLayout clResetPassword;

  @NonNull
  public final LinePinField edtCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnterCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionEnterCode;

  @NonNull
  public final TextView tvEnterCode;

  @NonNull
  public final TextView tvTitle;

  private EnterCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmCode, @NonNull ConstraintLayout clResetPassword,
      @NonNull LinePinField edtCode, @NonNull ImageView ivBack, @NonNull ImageView ivEnterCode,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescriptionEnterCode,
      @NonNull TextView tvEnterCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmCode = btnConfirmCode;
    this.clResetPassword = clResetPassword;
    this.edtCode = edtCode;
    this.ivBack = ivBack;
    this.ivEnterCode = ivEnterCode;
    this.toolbar = toolbar;
    this.tvDescriptionEnterCode = tvDescriptionEnterCode;
    this.tvEnterCode = tvEnterCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from one, so the caller must place it
    // in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout's own root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.enter_code_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout root; attachToParent set to true with a
      // null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id; e.g. with btnConfirmCode and clResetPassword found but edtCode absent, id ends as
    // R.id.edtCode.
    missingId: {
      id = R.id.btnConfirmCode;
      // findChildViewById searches the root's descendants and returns null when no view has the id
      // or the root is not a ViewGroup.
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

      id = R.id.ivEnterCode;
      ImageView ivEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescriptionEnterCode;
      TextView tvDescriptionEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEnterCode == null) {
        break missingId;
      }

      id = R.id.tvEnterCode;
      TextView tvEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException unless
      // bind was given a ConstraintLayout root.
      return new EnterCodeFragmentBinding((ConstraintLayout) rootView, btnConfirmCode,
          clResetPassword, edtCode, ivBack, ivEnterCode, toolbar, tvDescriptionEnterCode,
          tvEnterCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

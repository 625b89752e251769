/*
 * Binds the registration success layout, with a continue button, two images, a toolbar and two
 * text views, to typed fields. Unlike the other bindings here, its root is a LinearLayout. inflate
 * builds the tree from R.layout.success_registration_fragment and bind resolves all six views by
 * id. bind throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class SuccessRegistrationFragmentBinding implements ViewBinding {
  /**
   * Root is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuccessRegistration;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionSuccessRegistration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called by bind only after the six views are found.
   */
  private SuccessRegistrationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView ivBack,
      @NonNull ImageView ivSuccessRegistration, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescriptionSuccessRegistration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.ivSuccessRegistration = ivSuccessRegistration;
    this.toolbar = toolbar;
    this.tvDescriptionSuccessRegistration = tvDescriptionSuccessRegistration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and skips attaching, producing a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag below does, and with true the parent must not be null.
    View root = inflater.inflate(R.layout.success_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessRegistrationFragmentBinding bind(@NonNull View rootView) {
    // Holds the current id so a failed lookup can be named after the break.
    int id;
    // A null result breaks to the throw; otherwise the six lookups run through to the return in
    // field order.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSuccessRegistration;
      ImageView ivSuccessRegistration = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessRegistration == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The longest id in this layout; the field and id names match exactly, as they do for every
      // view here.
      id = R.id.tvDescriptionSuccessRegistration;
      TextView tvDescriptionSuccessRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSuccessRegistration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast needs the layout's top element to be a LinearLayout; a ConstraintLayout root
      // here would throw ClassCastException.
      return new SuccessRegistrationFragmentBinding((LinearLayout) rootView, btnContinue, ivBack,
          ivSuccessRegistration, toolbar, tvDescriptionSuccessRegistration, tvTitle);
    }
    // Resolves the failing int id to its "package:id/entry" name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small form layout to a typed holder: a send button, an email field and a back image.
 * inflate builds the tree and always finishes in bind, which finds the three views by id. The
 * first absent view stops the binding with a NullPointerException carrying its resource name, so a
 * returned instance has every field set.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

/**
 * Binding for send_check_to_email_fragment: the email field and send button for a check report.
 */
public final class SendCheckToEmailFragmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendCheckToEmail;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView ivBack;

  private SendCheckToEmailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendCheckToEmail, @NonNull EditText edtEmail, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnSendCheckToEmail = btnSendCheckToEmail;
    this.edtEmail = edtEmail;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCheckToEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCheckToEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is the separate step below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.send_check_to_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCheckToEmailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id naming the lookup that failed and goes straight to the
    // throw.
    missingId: {
      id = R.id.btnSendCheckToEmail;
      Button btnSendCheckToEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCheckToEmail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast fails for a non-ConstraintLayout
      // root.
      return new SendCheckToEmailFragmentBinding((ConstraintLayout) rootView, btnSendCheckToEmail, edtEmail, ivBack);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

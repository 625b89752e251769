/*
 * Builds and holds typed references to the support screen's widgets. inflate creates the view tree
 * from R.layout.support_fragment and passes its root to bind. bind looks up eight required child
 * views by id and hands them, with the root, to the private constructor. Callers then reach each
 * widget through the public final fields and the root through getRoot. If a view is missing, or
 * the root is not a ConstraintLayout, bind throws rather than return a partly filled binding.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class SupportFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final CardView crvComment;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionSupport;

  @NonNull
  public final TextView tvLabelComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has passed its
   * null check.
   */
  private SupportFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendMessage,
      @NonNull CardView crvComment, @NonNull EditText edtComment, @NonNull ImageView ivBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescriptionSupport,
      @NonNull TextView tvLabelComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.crvComment = crvComment;
    this.edtComment = edtComment;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvDescriptionSupport = tvDescriptionSupport;
    this.tvLabelComment = tvLabelComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here, and the root is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if the button and card
    // are found but edtComment is not, id still holds R.id.edtComment, the five later views are
    // never searched, and control jumps past the return to the throw.
    missingId: {
      id = R.id.btnSendMessage;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.crvComment;
      CardView crvComment = ViewBindings.findChildViewById(rootView, id);
      if (crvComment == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescriptionSupport;
      TextView tvDescriptionSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSupport == null) {
        break missingId;
      }

      id = R.id.tvLabelComment;
      TextView tvLabelComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast throws ClassCastException if
      // the root is some other view type.
      return new SupportFragmentBinding((ConstraintLayout) rootView, btnSendMessage, crvComment,
          edtComment, ivBack, toolbar, tvDescriptionSupport, tvLabelComment, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

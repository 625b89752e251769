/*
 * Gives typed access to four views of the error_subscription_fragment layout. inflate creates the
 * layout and passes its root to bind, which looks up each view by id and throws if one is absent.
 * The private constructor then stores them as non-null fields, and getRoot returns the root
 * unchanged.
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

import com.dalvabex.dalvabex.R;

public final class ErrorSubscriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFix;

  @NonNull
  public final ImageView ivBadImage;

  @NonNull
  public final TextView tvDescriptionBadImage;

  @NonNull
  public final TextView tvTitleBadImage;

  private ErrorSubscriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFix, @NonNull ImageView ivBadImage,
      @NonNull TextView tvDescriptionBadImage, @NonNull TextView tvTitleBadImage) {
    this.rootView = rootView;
    this.btnFix = btnFix;
    this.ivBadImage = ivBadImage;
    this.tvDescriptionBadImage = tvDescriptionBadImage;
    this.tvTitleBadImage = tvTitleBadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_subscription_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is added before binding, and a null parent with attachToParent true
    // fails on that call.
    return bind(root);
  }

  @NonNull
  public static ErrorSubscriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recent id searched, so after a break it names the first of the four views
    // not found, checked in field order.
    missingId: {
      id = R.id.btnFix;
      Button btnFix = ViewBindings.findChildViewById(rootView, id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.ivBadImage;
      ImageView ivBadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBadImage == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBadImage;
      TextView tvDescriptionBadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBadImage == null) {
        break missingId;
      }

      id = R.id.tvTitleBadImage;
      TextView tvTitleBadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBadImage == null) {
        break missingId;
      }

      // Constructed only when all four lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws.
      return new ErrorSubscriptionFragmentBinding((ConstraintLayout) rootView, btnFix, ivBadImage,
          tvDescriptionBadImage, tvTitleBadImage);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

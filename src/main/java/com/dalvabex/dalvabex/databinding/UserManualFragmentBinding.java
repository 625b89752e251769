/*
 * Wraps the user manual screen, whose layout root is a LinearLayout. inflate builds
 * R.layout.user_manual_fragment and forwards the root to bind. bind verifies the back icon,
 * toolbar, title and WebView before constructing the binding. A missing child stops bind with a
 * NullPointerException naming that child's resource.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class UserManualFragmentBinding implements ViewBinding {
  /**
   * The type differs from the other screens: bind casts to LinearLayout, so this layout's root
   * must be one or the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvUserManual;

  /**
   * The constructor is private, so every instance has passed bind's four null checks.
   */
  private UserManualFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull WebView wvUserManual) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.wvUserManual = wvUserManual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserManualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This overload requires a non-null parent whenever attachToParent is true, because the code
   * calls parent.addView directly.
   */
  @NonNull
  public static UserManualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_manual_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserManualFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // There are four ordered lookups. If only wvUserManual is missing, the first three succeed, id
    // is left at R.id.wvUserManual, and execution falls to the throw.
    missingId: {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvUserManual;
      WebView wvUserManual = ViewBindings.findChildViewById(rootView, id);
      if (wvUserManual == null) {
        break missingId;
      }

      return new UserManualFragmentBinding((LinearLayout) rootView, ivBack, toolbar, tvTitle,
          wvUserManual);
    }
    // The resource name, not the raw integer, makes the failure message identify which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

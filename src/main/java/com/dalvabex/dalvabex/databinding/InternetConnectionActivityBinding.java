/*
 * Binds the internet_connection_activity layout to typed references: a Button, a nested
 * ConstraintLayout, an ImageView and two TextViews, all below a ConstraintLayout root. inflate
 * creates the tree and optionally attaches it, then calls bind. bind finds the five children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first one it could not find.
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

public final class InternetConnectionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRepeatCheck;

  /**
   * A nested ConstraintLayout found as a descendant, distinct from rootView; bind's cast applies
   * only to the root.
   */
  @NonNull
  public final ConstraintLayout clNoInternetConnection;

  @NonNull
  public final ImageView ivNoInternetConnection;

  @NonNull
  public final TextView tvDescriptionBadImage;

  @NonNull
  public final TextView tvTitleNoInternetConnection;

  private InternetConnectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRepeatCheck, @NonNull ConstraintLayout clNoInternetConnection,
      @NonNull ImageView ivNoInternetConnection, @NonNull TextView tvDescriptionBadImage,
      @NonNull TextView tvTitleNoInternetConnection) {
    this.rootView = rootView;
    this.btnRepeatCheck = btnRepeatCheck;
    this.clNoInternetConnection = clNoInternetConnection;
    this.ivNoInternetConnection = ivNoInternetConnection;
    this.tvDescriptionBadImage = tvDescriptionBadImage;
    this.tvTitleNoInternetConnection = tvTitleNoInternetConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetConnectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetConnectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the root's layout attributes
    // while still returning the root itself, which bind needs. If attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.internet_connection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetConnectionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup must succeed before the next runs. For a tree with no tvDescriptionBadImage, the
    // first three lookups succeed, id becomes R.id.tvDescriptionBadImage, and the break lands on
    // the throw.
    missingId: {
      id = R.id.btnRepeatCheck;
      Button btnRepeatCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatCheck == null) {
        break missingId;
      }

      id = R.id.clNoInternetConnection;
      ConstraintLayout clNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (clNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.ivNoInternetConnection;
      ImageView ivNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBadImage;
      TextView tvDescriptionBadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBadImage == null) {
        break missingId;
      }

      id = R.id.tvTitleNoInternetConnection;
      TextView tvTitleNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoInternetConnection == null) {
        break missingId;
      }

      // The root is cast only after all five lookups. A layout whose root is not a
      // ConstraintLayout therefore surfaces as a ClassCastException, not as the missing-view
      // message.
      return new InternetConnectionActivityBinding((ConstraintLayout) rootView, btnRepeatCheck,
          clNoInternetConnection, ivNoInternetConnection, tvDescriptionBadImage,
          tvTitleNoInternetConnection);
    }
    // A missing view is reported as a NullPointerException, with its resource name appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

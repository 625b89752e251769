/*
 * Holds references to the seven required views of the model_viewer_fragment layout, including a
 * FragmentContainerView, beneath a ConstraintLayout root. Both inflate overloads end in bind. bind
 * finds each view by R.id in declaration order and constructs the binding only when all are
 * present. The first absent id ends the search with a NullPointerException carrying its resource
 * name.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class ModelViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are set once by the private constructor and are non-null for the binding's
   * lifetime, since bind checks each before constructing.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FragmentContainerView modelObjectFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLabelModelViewer;

  @NonNull
  public final TextView tvTitle;

  private ModelViewerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clResult, @NonNull ImageView ivBack,
      @NonNull FragmentContainerView modelObjectFragment, @NonNull Toolbar toolbar,
      @NonNull TextView tvLabelModelViewer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clResult = clResult;
    this.ivBack = ivBack;
    this.modelObjectFragment = modelObjectFragment;
    this.toolbar = toolbar;
    this.tvLabelModelViewer = tvLabelModelViewer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned for bind to cast;
    // attaching happens below by hand, and then parent must be non-null.
    View root = inflater.inflate(R.layout.model_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelViewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block; the code after it runs only then, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.modelObjectFragment;
      // A view with this id that is not a FragmentContainerView fails at this cast rather than on
      // the missing-id path.
      FragmentContainerView modelObjectFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (modelObjectFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLabelModelViewer;
      TextView tvLabelModelViewer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelModelViewer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; casting the root throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ModelViewerFragmentBinding((ConstraintLayout) rootView, btnNext, clResult, ivBack,
          modelObjectFragment, toolbar, tvLabelModelViewer, tvTitle);
    }
    // Resolves the failed id to its resource name for the message, so only the first missing view
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

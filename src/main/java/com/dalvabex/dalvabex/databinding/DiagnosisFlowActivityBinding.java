/*
 * Wraps the diagnosis_flow_activity layout. inflate builds the view tree and passes the root to
 * bind, which looks up a FrameLayout and a FragmentContainerView by id. Both views are stored with
 * the ConstraintLayout root and never reassigned.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class DiagnosisFlowActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flowDiagnosisContainer;

  @NonNull
  public final FragmentContainerView fragmentFlowDiagnosis;

  /**
   * Private, so instances come only from bind, after both lookups returned non-null views.
   */
  private DiagnosisFlowActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flowDiagnosisContainer,
      @NonNull FragmentContainerView fragmentFlowDiagnosis) {
    this.rootView = rootView;
    this.flowDiagnosisContainer = flowDiagnosisContainer;
    this.fragmentFlowDiagnosis = fragmentFlowDiagnosis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosisFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosisFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root rather
    // than parent; attaching by hand afterwards requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.diagnosis_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosisFlowActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.flowDiagnosisContainer;
      FrameLayout flowDiagnosisContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowDiagnosisContainer == null) {
        break missingId;
      }

      id = R.id.fragmentFlowDiagnosis;
      FragmentContainerView fragmentFlowDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlowDiagnosis == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DiagnosisFlowActivityBinding((ConstraintLayout) rootView, flowDiagnosisContainer,
          fragmentFlowDiagnosis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

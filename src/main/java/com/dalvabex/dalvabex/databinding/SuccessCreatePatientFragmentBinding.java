/*
 * Binds the patient-created success layout, with twelve child views, to typed fields that screen
 * code fills with the patient's details. inflate creates the tree from
 * R.layout.success_create_patient_fragment and hands it to bind. bind resolves each view by id in
 * declaration order and builds the binding only if all twelve exist. Otherwise it throws with the
 * first missing id's resource name. Because the constructor is private, every instance holds
 * twelve non-null views fixed at creation.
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

import com.dalvabex.dalvabex.R;

public final class SuccessCreatePatientFragmentBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the screen, returned by getRoot; the nested one lives in the
   * constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewPatient;

  /**
   * Bound from the id constraintLayout, a child ConstraintLayout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPatientAvatar;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateCreatePatient;

  @NonNull
  public final TextView tvMessageCreatePatient;

  /**
   * Two text views share the phototype name: tvNumberSkinPhototype and tvSkinPhototype are
   * separate ids and are checked separately.
   */
  @NonNull
  public final TextView tvNumberSkinPhototype;

  @NonNull
  public final TextView tvPatientId;

  @NonNull
  public final TextView tvSkinPhototype;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus twelve views in the order bind looks them up; only bind calls it.
   */
  private SuccessCreatePatientFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewPatient, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivPatientAvatar, @NonNull ImageView ivSuccess,
      @NonNull Toolbar toolbar, @NonNull TextView tvDateCreatePatient,
      @NonNull TextView tvMessageCreatePatient, @NonNull TextView tvNumberSkinPhototype,
      @NonNull TextView tvPatientId, @NonNull TextView tvSkinPhototype, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNewPatient = btnNewPatient;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivPatientAvatar = ivPatientAvatar;
    this.ivSuccess = ivSuccess;
    this.toolbar = toolbar;
    this.tvDateCreatePatient = tvDateCreatePatient;
    this.tvMessageCreatePatient = tvMessageCreatePatient;
    this.tvNumberSkinPhototype = tvNumberSkinPhototype;
    this.tvPatientId = tvPatientId;
    this.tvSkinPhototype = tvSkinPhototype;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessCreatePatientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessCreatePatientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new view detached while still using the parent for layout params; attachment
    // then follows the flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.success_create_patient_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessCreatePatientFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so that once a break happens the exception names the right view.
    int id;
    // Twelve lookups, each breaking to the throw on null; with all present control reaches the
    // return and the code after the block never runs.
    missingId: {
      id = R.id.btnNewPatient;
      Button btnNewPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPatient == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPatientAvatar;
      ImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here the remaining five lookups are all TextViews; a view with this id but another
      // type would fail the cast inside findChildViewById.
      id = R.id.tvDateCreatePatient;
      TextView tvDateCreatePatient = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreatePatient == null) {
        break missingId;
      }

      id = R.id.tvMessageCreatePatient;
      TextView tvMessageCreatePatient = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCreatePatient == null) {
        break missingId;
      }

      id = R.id.tvNumberSkinPhototype;
      TextView tvNumberSkinPhototype = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSkinPhototype == null) {
        break missingId;
      }

      id = R.id.tvPatientId;
      TextView tvPatientId = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientId == null) {
        break missingId;
      }

      id = R.id.tvSkinPhototype;
      TextView tvSkinPhototype = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinPhototype == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the twelve checked views are passed in lookup order.
      return new SuccessCreatePatientFragmentBinding((ConstraintLayout) rootView, btnNewPatient,
          constraintLayout, ivBack, ivPatientAvatar, ivSuccess, toolbar, tvDateCreatePatient,
          tvMessageCreatePatient, tvNumberSkinPhototype, tvPatientId, tvSkinPhototype, tvTitle);
    }
    // For example, a layout without tvPatientId yields a message ending in ":id/tvPatientId" after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

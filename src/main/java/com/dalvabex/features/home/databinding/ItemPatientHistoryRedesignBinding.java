/*
 * Inflates or wraps the patient-history item layout and exposes its twelve child views as typed
 * final fields beside the ConstraintLayout root. Both inflate overloads lead to bind. bind looks
 * up every child by id in a fixed order and calls the private constructor only after all lookups
 * succeed, so every instance holds all twelve views non-null. A layout that lacks any required id
 * makes bind throw NullPointerException naming the first absent resource, instead of returning a
 * partial binding.
 */
package com.dalvabex.features.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.features.home.R;

/**
 * A view binding class for the layout "item_patient_history_redesign.xml".
 */
public final class ItemPatientHistoryRedesignBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnMoreDetails;

  @NonNull
  public final ImageView ivGenderIcon;

  @NonNull
  public final ImageView ivHistoryIcon;

  @NonNull
  public final ImageView ivPatientAvatar;

  @NonNull
  public final ImageView ivPhotoIcon;

  @NonNull
  public final TextView tvBirthDataAvatar;

  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final TextView tvPatientId;

  @NonNull
  public final TextView tvPhotoNumber;

  @NonNull
  public final TextView tvPhotoNumberLabel;

  @NonNull
  public final View vRiskLevelIndicator;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded. It
   * stores the references exactly as passed and checks nothing itself.
   */
  private ItemPatientHistoryRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView btnMoreDetails, @NonNull ImageView ivGenderIcon,
      @NonNull ImageView ivHistoryIcon, @NonNull ImageView ivPatientAvatar,
      @NonNull ImageView ivPhotoIcon, @NonNull TextView tvBirthDataAvatar,
      @NonNull TextView tvLabelData, @NonNull TextView tvPatientId, @NonNull TextView tvPhotoNumber,
      @NonNull TextView tvPhotoNumberLabel, @NonNull View vRiskLevelIndicator) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnMoreDetails = btnMoreDetails;
    this.ivGenderIcon = ivGenderIcon;
    this.ivHistoryIcon = ivHistoryIcon;
    this.ivPatientAvatar = ivPatientAvatar;
    this.ivPhotoIcon = ivPhotoIcon;
    this.tvBirthDataAvatar = tvBirthDataAvatar;
    this.tvLabelData = tvLabelData;
    this.tvPatientId = tvPatientId;
    this.tvPhotoNumber = tvPhotoNumber;
    this.tvPhotoNumberLabel = tvPhotoNumberLabel;
    this.vRiskLevelIndicator = vRiskLevelIndicator;
  }

  /**
   * Returns the root view that bind was given. This is the view to add to a container, while the
   * public fields reach its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the XML root are not resolved against a
   * container and the view stays detached.
   */
  @NonNull
  public static ItemPatientHistoryRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientHistoryRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. That keeps
    // the returned value the inflated layout itself rather than the parent, which bind needs for
    // its search and its cast.
    View root = inflater.inflate(R.layout.item_patient_history_redesign, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // If it is false, a non-null parent still supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, looking each id up under rootView. rootView must be a
   * ConstraintLayout: otherwise the final cast throws ClassCastException, even after all twelve
   * lookups pass.
   */
  @NonNull
  public static ItemPatientHistoryRedesignBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    missingId: {
      // Lookups run in declaration order. If both tvPatientId and vRiskLevelIndicator are absent,
      // the exception names tvPatientId, because that check comes first.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnMoreDetails;
      TextView btnMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetails == null) {
        break missingId;
      }

      id = R.id.ivGenderIcon;
      ImageView ivGenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderIcon == null) {
        break missingId;
      }

      id = R.id.ivHistoryIcon;
      ImageView ivHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryIcon == null) {
        break missingId;
      }

      id = R.id.ivPatientAvatar;
      ImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhotoIcon;
      ImageView ivPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoIcon == null) {
        break missingId;
      }

      id = R.id.tvBirthDataAvatar;
      TextView tvBirthDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDataAvatar == null) {
        break missingId;
      }

      id = R.id.tvLabelData;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.tvPatientId;
      TextView tvPatientId = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientId == null) {
        break missingId;
      }

      id = R.id.tvPhotoNumber;
      TextView tvPhotoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNumber == null) {
        break missingId;
      }

      id = R.id.tvPhotoNumberLabel;
      TextView tvPhotoNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNumberLabel == null) {
        break missingId;
      }

      id = R.id.vRiskLevelIndicator;
      View vRiskLevelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vRiskLevelIndicator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ItemPatientHistoryRedesignBinding((ConstraintLayout) rootView, bottomLine,
          btnMoreDetails, ivGenderIcon, ivHistoryIcon, ivPatientAvatar, ivPhotoIcon,
          tvBirthDataAvatar, tvLabelData, tvPatientId, tvPhotoNumber, tvPhotoNumberLabel,
          vRiskLevelIndicator);
    }
    // getResourceName turns the int id into its full resource name, so the exception message reads
    // as a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twelve child views of the item_patient_history_redesign layout
 * plus its ConstraintLayout root. Both inflate methods end in bind, which can also take a root
 * inflated elsewhere. bind looks up each child by id and stops at the first absent one; otherwise
 * it hands all twelve to the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.dalvabex.dalvabex.databinding;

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

import com.dalvabex.dalvabex.R;

public final class ItemPatientHistoryRedesignBinding implements ViewBinding {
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
   * Receives the children by position, in bind's lookup order. Several parameters share a type, so
   * swapped TextView or ImageView arguments compile but bind the wrong views. Only bind calls it.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientHistoryRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientHistoryRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned and bound. A later addView attaches
    // it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_patient_history_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientHistoryRedesignBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // ivGenderIcon is checked third, after bottomLine and btnMoreDetails. If it and
      // ivPatientAvatar are both missing, only ivGenderIcon is named.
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

      // This is the last lookup, so a missing vRiskLevelIndicator is reported only after the
      // eleven earlier children were all found.
      id = R.id.vRiskLevelIndicator;
      View vRiskLevelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vRiskLevelIndicator == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemPatientHistoryRedesignBinding((ConstraintLayout) rootView, bottomLine,
          btnMoreDetails, ivGenderIcon, ivHistoryIcon, ivPatientAvatar, ivPhotoIcon,
          tvBirthDataAvatar, tvLabelData, tvPatientId, tvPhotoNumber, tvPhotoNumberLabel,
          vRiskLevelIndicator);
    }
    // id keeps the value assigned just before the failed lookup, and getResourceName turns it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_patient_history layout, apparently one row of a list, in an object holding a
 * typed reference to each of its required views. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing root to bind. bind resolves every id in a fixed order
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first id that was absent.
 */
package com.dalvabex.features.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.features.home.R;

/**
 * Every public field is guaranteed non-null, because bind builds an instance only after every
 * lookup has succeeded.
 */
public final class ItemPatientHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnMoreDetails;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFifthExample;

  @NonNull
  public final ImageView ivFirstExample;

  @NonNull
  public final ImageView ivFourthExample;

  @NonNull
  public final ImageView ivHistoryIcon;

  @NonNull
  public final ImageView ivPhotoIcon;

  @NonNull
  public final ImageView ivSecondExample;

  @NonNull
  public final ImageView ivThirdExample;

  @NonNull
  public final LinearLayout llPhotoExamples;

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
  public final View viewCircleAvatar;

  /**
   * Private, so bind is the only way to get an instance. Arguments are stored unchecked, and their
   * order must match the call in bind: several parameters share the ImageView or TextView type, so
   * a swap would compile but bind the wrong view.
   */
  private ItemPatientHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView btnMoreDetails, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFifthExample, @NonNull ImageView ivFirstExample,
      @NonNull ImageView ivFourthExample, @NonNull ImageView ivHistoryIcon,
      @NonNull ImageView ivPhotoIcon, @NonNull ImageView ivSecondExample,
      @NonNull ImageView ivThirdExample, @NonNull LinearLayout llPhotoExamples,
      @NonNull TextView tvBirthDataAvatar, @NonNull TextView tvLabelData,
      @NonNull TextView tvPatientId, @NonNull TextView tvPhotoNumber,
      @NonNull TextView tvPhotoNumberLabel, @NonNull View viewCircleAvatar) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnMoreDetails = btnMoreDetails;
    this.ivAvatar = ivAvatar;
    this.ivFifthExample = ivFifthExample;
    this.ivFirstExample = ivFirstExample;
    this.ivFourthExample = ivFourthExample;
    this.ivHistoryIcon = ivHistoryIcon;
    this.ivPhotoIcon = ivPhotoIcon;
    this.ivSecondExample = ivSecondExample;
    this.ivThirdExample = ivThirdExample;
    this.llPhotoExamples = llPhotoExamples;
    this.tvBirthDataAvatar = tvBirthDataAvatar;
    this.tvLabelData = tvLabelData;
    this.tvPatientId = tvPatientId;
    this.tvPhotoNumber = tvPhotoNumber;
    this.tvPhotoNumberLabel = tvPhotoNumberLabel;
    this.viewCircleAvatar = viewCircleAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes are not turned into layout
    // parameters; the caller applies them when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's root
    // instead of the parent. A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_patient_history, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among rootView's descendants and stops at the first one missing. rootView
   * must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemPatientHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnMoreDetails;
      // The found view must be a TextView; any other type fails this assignment with
      // ClassCastException instead of the missing-view error.
      TextView btnMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetails == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Lookups follow the order of the id names, not the numbering in them. If both
      // ivFifthExample and ivFirstExample are missing, the message names ivFifthExample.
      id = R.id.ivFifthExample;
      ImageView ivFifthExample = ViewBindings.findChildViewById(rootView, id);
      if (ivFifthExample == null) {
        break missingId;
      }

      id = R.id.ivFirstExample;
      ImageView ivFirstExample = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstExample == null) {
        break missingId;
      }

      id = R.id.ivFourthExample;
      ImageView ivFourthExample = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthExample == null) {
        break missingId;
      }

      id = R.id.ivHistoryIcon;
      ImageView ivHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryIcon == null) {
        break missingId;
      }

      id = R.id.ivPhotoIcon;
      ImageView ivPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoIcon == null) {
        break missingId;
      }

      id = R.id.ivSecondExample;
      ImageView ivSecondExample = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondExample == null) {
        break missingId;
      }

      id = R.id.ivThirdExample;
      ImageView ivThirdExample = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdExample == null) {
        break missingId;
      }

      id = R.id.llPhotoExamples;
      LinearLayout llPhotoExamples = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoExamples == null) {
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

      id = R.id.viewCircleAvatar;
      View viewCircleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleAvatar == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast of rootView is the one remaining
      // check.
      return new ItemPatientHistoryBinding((ConstraintLayout) rootView, bottomLine, btnMoreDetails,
          ivAvatar, ivFifthExample, ivFirstExample, ivFourthExample, ivHistoryIcon, ivPhotoIcon,
          ivSecondExample, ivThirdExample, llPhotoExamples, tvBirthDataAvatar, tvLabelData,
          tvPatientId, tvPhotoNumber, tvPhotoNumberLabel, viewCircleAvatar);
    }
    // Only a break reaches this point, so id is the id whose lookup failed. It is converted to its
    // resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

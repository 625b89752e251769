/*
 * Holds typed references to the seventeen child views of the item_patient_history layout plus its
 * ConstraintLayout root. Callers either inflate through one of the two inflate methods or hand an
 * existing root to bind; both paths end in bind. bind looks up every child by id and stops at the
 * first one absent; otherwise it passes all of them to the private constructor. Because that
 * constructor is reached only after every lookup succeeds, each public field is non-null for the
 * life of the instance.
 */
package com.dalvabex.dalvabex.databinding;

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

import com.dalvabex.dalvabex.R;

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
   * Takes the children by position, in the same order that bind finds them. Many parameters share
   * a type, so swapping two ImageView or TextView arguments still compiles but binds the wrong
   * views. Only bind calls it.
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
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is what gets bound. addView attaches it
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_patient_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // bottomLine comes first in the lookup order, so its absence is reported even when other
      // children are missing too.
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

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The five example images are checked in alphabetical order of their names (Fifth, First,
      // Fourth, Second, Third), not in counting order. For example, with ivFirstExample and
      // ivThirdExample both missing, the message names ivFirstExample.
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

      // Only the presence and class of this container are checked; the example images above are
      // looked up independently of it.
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

      // Argument order here must match the constructor's parameter order exactly. The cast to
      // ConstraintLayout throws if the root is some other ViewGroup.
      return new ItemPatientHistoryBinding((ConstraintLayout) rootView, bottomLine, btnMoreDetails,
          ivAvatar, ivFifthExample, ivFirstExample, ivFourthExample, ivHistoryIcon, ivPhotoIcon,
          ivSecondExample, ivThirdExample, llPhotoExamples, tvBirthDataAvatar, tvLabelData,
          tvPatientId, tvPhotoNumber, tvPhotoNumberLabel, viewCircleAvatar);
    }
    // id holds the value from the last assignment before the break, so the message carries that
    // resource's name. For example, a missing viewCircleAvatar is reported only once all sixteen
    // earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

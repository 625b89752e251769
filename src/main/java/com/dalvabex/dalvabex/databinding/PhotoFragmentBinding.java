/*
 * Gives typed, non-null access to the views of the photo_fragment layout, whose root is a
 * FrameLayout. A caller either uses one of the inflate methods, which create the view tree and
 * pass its root to bind, or calls bind on a root it has already inflated. bind looks up all thirty
 * required views in a fixed order and builds an instance only when every one is found; otherwise
 * it throws and names the first ID it could not find. An instance never changes after
 * construction, because every field is final and is set once by the private constructor.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.dalvabex.dalvabex.R;

public final class PhotoFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as FrameLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root for the matching ID. The
   * field is non-null for as long as the instance exists, so callers can use it without a null
   * check.
   */
  @NonNull
  public final View boxPrediction;

  @NonNull
  public final Button btnGetResult;

  @NonNull
  public final Button btnGuide;

  @NonNull
  public final Button btnGuidePhotoScreen;

  @NonNull
  public final Button btnRepeatTakeImage;

  @NonNull
  public final ImageView btnSwitchTorch;

  @NonNull
  public final ConstraintLayout clBadImage;

  @NonNull
  public final ConstraintLayout clImageAnalysis;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircularProgressIndicator cpProb;

  @NonNull
  public final ImageView ivAIPro;

  @NonNull
  public final ImageView ivBadImage;

  @NonNull
  public final ImageView ivImageAnalysis;

  @NonNull
  public final ImageView ivPlusViewFinder;

  @NonNull
  public final ImageView ivSkinShot;

  @NonNull
  public final SwitchCompat sthAISwitch;

  @NonNull
  public final ImageView takePictureButton;

  @NonNull
  public final TextView textPrediction;

  @NonNull
  public final TextView titleAICameraSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentProcessAnalysis;

  @NonNull
  public final TextView tvDescriptionBadImage;

  @NonNull
  public final TextView tvDescriptionmageAnalysis;

  @NonNull
  public final TextView tvStateProgressAnalysis;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBadImage;

  @NonNull
  public final TextView tvTitleImageAnalysis;

  @NonNull
  public final View vCircleCenterViewFinder;

  @NonNull
  public final FragmentContainerView viewFinder;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after every
   * lookup has succeeded. Parameters are stored one-to-one in the same order they are declared.
   */
  private PhotoFragmentBinding(@NonNull FrameLayout rootView, @NonNull View boxPrediction,
      @NonNull Button btnGetResult, @NonNull Button btnGuide, @NonNull Button btnGuidePhotoScreen,
      @NonNull Button btnRepeatTakeImage, @NonNull ImageView btnSwitchTorch,
      @NonNull ConstraintLayout clBadImage, @NonNull ConstraintLayout clImageAnalysis,
      @NonNull ConstraintLayout clPhoto, @NonNull ConstraintLayout constraintLayout,
      @NonNull CircularProgressIndicator cpProb, @NonNull ImageView ivAIPro,
      @NonNull ImageView ivBadImage, @NonNull ImageView ivImageAnalysis,
      @NonNull ImageView ivPlusViewFinder, @NonNull ImageView ivSkinShot,
      @NonNull SwitchCompat sthAISwitch, @NonNull ImageView takePictureButton,
      @NonNull TextView textPrediction, @NonNull TextView titleAICameraSwitch,
      @NonNull Toolbar toolbar, @NonNull TextView tvCommentProcessAnalysis,
      @NonNull TextView tvDescriptionBadImage, @NonNull TextView tvDescriptionmageAnalysis,
      @NonNull TextView tvStateProgressAnalysis, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBadImage, @NonNull TextView tvTitleImageAnalysis,
      @NonNull View vCircleCenterViewFinder, @NonNull FragmentContainerView viewFinder) {
    this.rootView = rootView;
    this.boxPrediction = boxPrediction;
    this.btnGetResult = btnGetResult;
    this.btnGuide = btnGuide;
    this.btnGuidePhotoScreen = btnGuidePhotoScreen;
    this.btnRepeatTakeImage = btnRepeatTakeImage;
    this.btnSwitchTorch = btnSwitchTorch;
    this.clBadImage = clBadImage;
    this.clImageAnalysis = clImageAnalysis;
    this.clPhoto = clPhoto;
    this.constraintLayout = constraintLayout;
    this.cpProb = cpProb;
    this.ivAIPro = ivAIPro;
    this.ivBadImage = ivBadImage;
    this.ivImageAnalysis = ivImageAnalysis;
    this.ivPlusViewFinder = ivPlusViewFinder;
    this.ivSkinShot = ivSkinShot;
    this.sthAISwitch = sthAISwitch;
    this.takePictureButton = takePictureButton;
    this.textPrediction = textPrediction;
    this.titleAICameraSwitch = titleAICameraSwitch;
    this.toolbar = toolbar;
    this.tvCommentProcessAnalysis = tvCommentProcessAnalysis;
    this.tvDescriptionBadImage = tvDescriptionBadImage;
    this.tvDescriptionmageAnalysis = tvDescriptionmageAnalysis;
    this.tvStateProgressAnalysis = tvStateProgressAnalysis;
    this.tvTitle = tvTitle;
    this.tvTitleBadImage = tvTitleBadImage;
    this.tvTitleImageAnalysis = tvTitleImageAnalysis;
    this.vCircleCenterViewFinder = vCircleCenterViewFinder;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build LayoutParams, so the
    // layout_* attributes on the XML root are not applied until the caller attaches the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; passing parent still lets it build LayoutParams
    // for the root. When attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so the returned binding always refers to the same root that may now
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static PhotoFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. Lookups stop at the first failure. For example, if box_prediction and
    // btnGetResult are found but btnGuide is not, id is R.id.btnGuide at the break, the remaining
    // 27 lookups are skipped, and the thrown message names btnGuide.
    missingId: {
      id = R.id.box_prediction;
      // The ID here is box_prediction while the field is boxPrediction; text_prediction and
      // view_finder follow the same pattern, so a search by field name will not find these IDs in
      // the layout.
      View boxPrediction = ViewBindings.findChildViewById(rootView, id);
      if (boxPrediction == null) {
        break missingId;
      }

      id = R.id.btnGetResult;
      Button btnGetResult = ViewBindings.findChildViewById(rootView, id);
      if (btnGetResult == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      Button btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnGuidePhotoScreen;
      Button btnGuidePhotoScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGuidePhotoScreen == null) {
        break missingId;
      }

      id = R.id.btnRepeatTakeImage;
      Button btnRepeatTakeImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatTakeImage == null) {
        break missingId;
      }

      id = R.id.btnSwitchTorch;
      ImageView btnSwitchTorch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTorch == null) {
        break missingId;
      }

      id = R.id.clBadImage;
      ConstraintLayout clBadImage = ViewBindings.findChildViewById(rootView, id);
      if (clBadImage == null) {
        break missingId;
      }

      id = R.id.clImageAnalysis;
      ConstraintLayout clImageAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (clImageAnalysis == null) {
        break missingId;
      }

      id = R.id.clPhoto;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cpProb;
      CircularProgressIndicator cpProb = ViewBindings.findChildViewById(rootView, id);
      if (cpProb == null) {
        break missingId;
      }

      id = R.id.ivAIPro;
      ImageView ivAIPro = ViewBindings.findChildViewById(rootView, id);
      if (ivAIPro == null) {
        break missingId;
      }

      id = R.id.ivBadImage;
      ImageView ivBadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBadImage == null) {
        break missingId;
      }

      id = R.id.ivImageAnalysis;
      ImageView ivImageAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAnalysis == null) {
        break missingId;
      }

      id = R.id.ivPlusViewFinder;
      ImageView ivPlusViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusViewFinder == null) {
        break missingId;
      }

      id = R.id.ivSkinShot;
      ImageView ivSkinShot = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinShot == null) {
        break missingId;
      }

      // The field name sthAISwitch matches its ID exactly; renaming either the field or the ID
      // means changing this lookup and the constructor call together.
      id = R.id.sthAISwitch;
      SwitchCompat sthAISwitch = ViewBindings.findChildViewById(rootView, id);
      if (sthAISwitch == null) {
        break missingId;
      }

      id = R.id.takePictureButton;
      ImageView takePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      id = R.id.text_prediction;
      TextView textPrediction = ViewBindings.findChildViewById(rootView, id);
      if (textPrediction == null) {
        break missingId;
      }

      id = R.id.titleAICameraSwitch;
      TextView titleAICameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (titleAICameraSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommentProcessAnalysis;
      TextView tvCommentProcessAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentProcessAnalysis == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBadImage;
      TextView tvDescriptionBadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBadImage == null) {
        break missingId;
      }

      id = R.id.tvDescriptionmageAnalysis;
      TextView tvDescriptionmageAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionmageAnalysis == null) {
        break missingId;
      }

      id = R.id.tvStateProgressAnalysis;
      TextView tvStateProgressAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvStateProgressAnalysis == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBadImage;
      TextView tvTitleBadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBadImage == null) {
        break missingId;
      }

      id = R.id.tvTitleImageAnalysis;
      TextView tvTitleImageAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImageAnalysis == null) {
        break missingId;
      }

      id = R.id.vCircleCenterViewFinder;
      View vCircleCenterViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (vCircleCenterViewFinder == null) {
        break missingId;
      }

      id = R.id.view_finder;
      FragmentContainerView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast throws ClassCastException
      // if the layout root is not a FrameLayout. Many arguments share a type, such as the eleven
      // TextViews, so swapping two of them would still compile; the order must follow the
      // constructor's parameter list.
      return new PhotoFragmentBinding((FrameLayout) rootView, boxPrediction, btnGetResult, btnGuide,
          btnGuidePhotoScreen, btnRepeatTakeImage, btnSwitchTorch, clBadImage, clImageAnalysis,
          clPhoto, constraintLayout, cpProb, ivAIPro, ivBadImage, ivImageAnalysis,
          ivPlusViewFinder, ivSkinShot, sthAISwitch, takePictureButton, textPrediction,
          titleAICameraSwitch, toolbar, tvCommentProcessAnalysis, tvDescriptionBadImage,
          tvDescriptionmageAnalysis, tvStateProgressAnalysis, tvTitle, tvTitleBadImage,
          tvTitleImageAnalysis, vCircleCenterViewFinder, viewFinder);
    }
    // getResourceName turns the numeric ID back into its package:id/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the NonNull contract of bind
    // is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

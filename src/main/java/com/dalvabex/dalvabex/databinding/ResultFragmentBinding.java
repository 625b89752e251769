/*
 * Binds the views of the result_fragment layout to typed fields so callers reach each widget
 * without their own id lookups. A caller either calls inflate, which inflates the layout and hands
 * its root to bind, or calls bind directly on a view already inflated from that layout. bind looks
 * up all forty-four child ids in a fixed order and passes them with the root to the private
 * constructor only when every one is found. The first id not found aborts with an exception naming
 * it. After that the binding never changes: every field is final and set once, and getRoot returns
 * the root view for the caller to show or attach.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvabex.dalvabex.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, since the constructor is private.
 */
public final class ResultFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a layout whose root is another type fails with a
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once bind returns, because bind refuses to build
   * the object when any lookup comes back null.
   */
  @NonNull
  public final Button btnApproveResult;

  @NonNull
  public final Button btnFixResult;

  @NonNull
  public final Button btnFixResultBottom;

  @NonNull
  public final Button btnRepeatFromOnboarding;

  @NonNull
  public final Button btnSaveComment;

  @NonNull
  public final Button btnSaveResultFromOnboarding;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clLocationOnBody;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clThreatLevel;

  @NonNull
  public final ConstraintLayout clTypeDisease;

  @NonNull
  public final CardView crvComment;

  @NonNull
  public final CardView crvResultImages;

  /**
   * Held as a plain View, so only View members are reachable; the same holds for the other line
   * fields and vBottomButtons.
   */
  @NonNull
  public final View dataLabelLine;

  @NonNull
  public final View descriptionLine;

  @NonNull
  public final LinearLayout dotsContainerInfo;

  @NonNull
  public final AppCompatEditText edtComment;

  /**
   * Typed as TextView despite its prefix, matching the type bind assigns it, so code treating it
   * as an ImageView will not compile.
   */
  @NonNull
  public final TextView ivActionWithCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDescriptionIcon;

  @NonNull
  public final ImageView ivHistoryIcon;

  @NonNull
  public final ImageView ivLocationOnBodyIcon;

  @NonNull
  public final ImageView ivNextIconLocationOnBody;

  @NonNull
  public final ImageView ivNextIconTypeDisease;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivThreatLevelIcon;

  @NonNull
  public final ImageView ivTypeDiseaseIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View locationOnBodyLine;

  @NonNull
  public final NestedScrollView nsvResult;

  @NonNull
  public final View threatLevelLine;

  /**
   * The AppCompat Toolbar imported above, not android.widget.Toolbar, so the layout's view under
   * this id must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final TextView tvLabelLocationOnBody;

  @NonNull
  public final TextView tvLabelThreatLevel;

  @NonNull
  public final TextView tvThreatLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeDisease;

  @NonNull
  public final TextView tvTypeDiseasePercent;

  @NonNull
  public final View typeDiseaseLine;

  @NonNull
  public final View vBottomButtons;

  @NonNull
  public final ViewPager2 vpResultImages;

  /**
   * Takes every view already resolved and does no lookups or checks of its own. It relies on bind
   * to pass non-null views in the same order as the parameters.
   */
  private ResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApproveResult, @NonNull Button btnFixResult,
      @NonNull Button btnFixResultBottom, @NonNull Button btnRepeatFromOnboarding,
      @NonNull Button btnSaveComment, @NonNull Button btnSaveResultFromOnboarding,
      @NonNull ConstraintLayout clBottomButtons, @NonNull ConstraintLayout clLocationOnBody,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout clThreatLevel,
      @NonNull ConstraintLayout clTypeDisease, @NonNull CardView crvComment,
      @NonNull CardView crvResultImages, @NonNull View dataLabelLine, @NonNull View descriptionLine,
      @NonNull LinearLayout dotsContainerInfo, @NonNull AppCompatEditText edtComment,
      @NonNull TextView ivActionWithCheck, @NonNull ImageView ivBack,
      @NonNull ImageView ivDescriptionIcon, @NonNull ImageView ivHistoryIcon,
      @NonNull ImageView ivLocationOnBodyIcon, @NonNull ImageView ivNextIconLocationOnBody,
      @NonNull ImageView ivNextIconTypeDisease, @NonNull ImageView ivPremium,
      @NonNull ImageView ivThreatLevelIcon, @NonNull ImageView ivTypeDiseaseIcon,
      @NonNull LinearLayout llBottom, @NonNull View locationOnBodyLine,
      @NonNull NestedScrollView nsvResult, @NonNull View threatLevelLine, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvId, @NonNull TextView tvLabelData,
      @NonNull TextView tvLabelLocationOnBody, @NonNull TextView tvLabelThreatLevel,
      @NonNull TextView tvThreatLevel, @NonNull TextView tvTitle, @NonNull TextView tvTypeDisease,
      @NonNull TextView tvTypeDiseasePercent, @NonNull View typeDiseaseLine,
      @NonNull View vBottomButtons, @NonNull ViewPager2 vpResultImages) {
    this.rootView = rootView;
    this.btnApproveResult = btnApproveResult;
    this.btnFixResult = btnFixResult;
    this.btnFixResultBottom = btnFixResultBottom;
    this.btnRepeatFromOnboarding = btnRepeatFromOnboarding;
    this.btnSaveComment = btnSaveComment;
    this.btnSaveResultFromOnboarding = btnSaveResultFromOnboarding;
    this.clBottomButtons = clBottomButtons;
    this.clLocationOnBody = clLocationOnBody;
    this.clResult = clResult;
    this.clThreatLevel = clThreatLevel;
    this.clTypeDisease = clTypeDisease;
    this.crvComment = crvComment;
    this.crvResultImages = crvResultImages;
    this.dataLabelLine = dataLabelLine;
    this.descriptionLine = descriptionLine;
    this.dotsContainerInfo = dotsContainerInfo;
    this.edtComment = edtComment;
    this.ivActionWithCheck = ivActionWithCheck;
    this.ivBack = ivBack;
    this.ivDescriptionIcon = ivDescriptionIcon;
    this.ivHistoryIcon = ivHistoryIcon;
    this.ivLocationOnBodyIcon = ivLocationOnBodyIcon;
    this.ivNextIconLocationOnBody = ivNextIconLocationOnBody;
    this.ivNextIconTypeDisease = ivNextIconTypeDisease;
    this.ivPremium = ivPremium;
    this.ivThreatLevelIcon = ivThreatLevelIcon;
    this.ivTypeDiseaseIcon = ivTypeDiseaseIcon;
    this.llBottom = llBottom;
    this.locationOnBodyLine = locationOnBodyLine;
    this.nsvResult = nsvResult;
    this.threatLevelLine = threatLevelLine;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvId = tvId;
    this.tvLabelData = tvLabelData;
    this.tvLabelLocationOnBody = tvLabelLocationOnBody;
    this.tvLabelThreatLevel = tvLabelThreatLevel;
    this.tvThreatLevel = tvThreatLevel;
    this.tvTitle = tvTitle;
    this.tvTypeDisease = tvTypeDisease;
    this.tvTypeDiseasePercent = tvTypeDiseasePercent;
    this.typeDiseaseLine = typeDiseaseLine;
    this.vBottomButtons = vBottomButtons;
    this.vpResultImages = vpResultImages;
  }

  /**
   * Returns the very root instance given to bind, so adding it to a container or changing it acts
   * on the bound hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied against any
   * container, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than parent. Passing parent
    // still lets the root get layout params that fit that container.
    View root = inflater.inflate(R.layout.result_fragment, parent, false);
    // Attaching is done here with addView after inflation, so bind still receives the layout root
    // and the binding has the same fields whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a result_fragment layout. bind checks every required id beneath
   * it and either returns a full binding or throws, never a partly filled one.
   */
  @NonNull
  public static ResultFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below. The return inside is the only way to leave with a binding.
    missingId: {
      // Each step stores the id before the lookup, so when a lookup fails and breaks out, id still
      // holds that view's id. For example, if btnApproveResult is found but btnFixResult is not,
      // the second break leaves id equal to R.id.btnFixResult.
      id = R.id.btnApproveResult;
      // The result goes into a typed local, so a view of an incompatible type under this id fails
      // with a ClassCastException at this assignment instead of reaching the null check.
      Button btnApproveResult = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveResult == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so when several ids are absent
      // only the earliest one in this sequence is reported.
      id = R.id.btnFixResult;
      Button btnFixResult = ViewBindings.findChildViewById(rootView, id);
      if (btnFixResult == null) {
        break missingId;
      }

      id = R.id.btnFixResultBottom;
      Button btnFixResultBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnFixResultBottom == null) {
        break missingId;
      }

      id = R.id.btnRepeatFromOnboarding;
      Button btnRepeatFromOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatFromOnboarding == null) {
        break missingId;
      }

      id = R.id.btnSaveComment;
      Button btnSaveComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveComment == null) {
        break missingId;
      }

      id = R.id.btnSaveResultFromOnboarding;
      Button btnSaveResultFromOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveResultFromOnboarding == null) {
        break missingId;
      }

      id = R.id.clBottomButtons;
      ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.clLocationOnBody;
      ConstraintLayout clLocationOnBody = ViewBindings.findChildViewById(rootView, id);
      if (clLocationOnBody == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.clThreatLevel;
      ConstraintLayout clThreatLevel = ViewBindings.findChildViewById(rootView, id);
      if (clThreatLevel == null) {
        break missingId;
      }

      id = R.id.clTypeDisease;
      ConstraintLayout clTypeDisease = ViewBindings.findChildViewById(rootView, id);
      if (clTypeDisease == null) {
        break missingId;
      }

      id = R.id.crvComment;
      CardView crvComment = ViewBindings.findChildViewById(rootView, id);
      if (crvComment == null) {
        break missingId;
      }

      id = R.id.crvResultImages;
      CardView crvResultImages = ViewBindings.findChildViewById(rootView, id);
      if (crvResultImages == null) {
        break missingId;
      }

      id = R.id.dataLabelLine;
      View dataLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (dataLabelLine == null) {
        break missingId;
      }

      id = R.id.descriptionLine;
      View descriptionLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLine == null) {
        break missingId;
      }

      id = R.id.dotsContainerInfo;
      LinearLayout dotsContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainerInfo == null) {
        break missingId;
      }

      id = R.id.edtComment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      // Looked up as a TextView, so the layout must hold a TextView or subclass under this id for
      // the assignment to succeed.
      id = R.id.ivActionWithCheck;
      TextView ivActionWithCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivActionWithCheck == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDescriptionIcon;
      ImageView ivDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.ivHistoryIcon;
      ImageView ivHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryIcon == null) {
        break missingId;
      }

      id = R.id.ivLocationOnBodyIcon;
      ImageView ivLocationOnBodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationOnBodyIcon == null) {
        break missingId;
      }

      id = R.id.ivNextIconLocationOnBody;
      ImageView ivNextIconLocationOnBody = ViewBindings.findChildViewById(rootView, id);
      if (ivNextIconLocationOnBody == null) {
        break missingId;
      }

      id = R.id.ivNextIconTypeDisease;
      ImageView ivNextIconTypeDisease = ViewBindings.findChildViewById(rootView, id);
      if (ivNextIconTypeDisease == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivThreatLevelIcon;
      ImageView ivThreatLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThreatLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivTypeDiseaseIcon;
      ImageView ivTypeDiseaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDiseaseIcon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.locationOnBodyLine;
      View locationOnBodyLine = ViewBindings.findChildViewById(rootView, id);
      if (locationOnBodyLine == null) {
        break missingId;
      }

      id = R.id.nsvResult;
      NestedScrollView nsvResult = ViewBindings.findChildViewById(rootView, id);
      if (nsvResult == null) {
        break missingId;
      }

      id = R.id.threatLevelLine;
      View threatLevelLine = ViewBindings.findChildViewById(rootView, id);
      if (threatLevelLine == null) {
        break missingId;
      }

      // The local's type is the imported AppCompat Toolbar, so a framework Toolbar in the layout
      // fails here with a ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLabelData;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.tvLabelLocationOnBody;
      TextView tvLabelLocationOnBody = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLocationOnBody == null) {
        break missingId;
      }

      id = R.id.tvLabelThreatLevel;
      TextView tvLabelThreatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThreatLevel == null) {
        break missingId;
      }

      id = R.id.tvThreatLevel;
      TextView tvThreatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvThreatLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeDisease;
      TextView tvTypeDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDisease == null) {
        break missingId;
      }

      id = R.id.tvTypeDiseasePercent;
      TextView tvTypeDiseasePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDiseasePercent == null) {
        break missingId;
      }

      id = R.id.typeDiseaseLine;
      View typeDiseaseLine = ViewBindings.findChildViewById(rootView, id);
      if (typeDiseaseLine == null) {
        break missingId;
      }

      id = R.id.vBottomButtons;
      View vBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (vBottomButtons == null) {
        break missingId;
      }

      // Last lookup. Getting past its null check means all forty-four child views were found.
      id = R.id.vpResultImages;
      ViewPager2 vpResultImages = ViewBindings.findChildViewById(rootView, id);
      if (vpResultImages == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup succeeds. A
      // wrong root type therefore shows up only when all child ids are present.
      return new ResultFragmentBinding((ConstraintLayout) rootView, btnApproveResult, btnFixResult,
          btnFixResultBottom, btnRepeatFromOnboarding, btnSaveComment,
          btnSaveResultFromOnboarding, clBottomButtons, clLocationOnBody, clResult, clThreatLevel,
          clTypeDisease, crvComment, crvResultImages, dataLabelLine, descriptionLine,
          dotsContainerInfo, edtComment, ivActionWithCheck, ivBack, ivDescriptionIcon,
          ivHistoryIcon, ivLocationOnBodyIcon, ivNextIconLocationOnBody, ivNextIconTypeDisease,
          ivPremium, ivThreatLevelIcon, ivTypeDiseaseIcon, llBottom, locationOnBodyLine, nsvResult,
          threatLevelLine, toolbar, tvDescription, tvId, tvLabelData, tvLabelLocationOnBody,
          tvLabelThreatLevel, tvThreatLevel, tvTitle, tvTypeDisease, tvTypeDiseasePercent,
          typeDiseaseLine, vBottomButtons, vpResultImages);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form, for
    // example com.dalvabex.dalvabex:id/btnFixResult, so the message names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for the null that the missing view would otherwise have put
    // into a non-null field. A caller that catches it can read the resource name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the nineteen required views of the pre_result_fragment layout,
 * whose root is a LinearLayout. The inflate methods create the view tree and pass its root to
 * bind; callers can also call bind on a root they inflated themselves. bind finds each view in a
 * fixed order and builds an instance only if all are present; otherwise it throws and names the
 * first missing ID. All fields are final and are set once by the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.dalvabex.dalvabex.R;

public final class PreResultFragmentBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout to match the cast in bind; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found for the ID of the same name and is
   * never null after construction.
   */
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvPreResult;

  @NonNull
  public final ImageSpeedometer svRiskLevel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv25RiskLevelTitle;

  @NonNull
  public final TextView tv50RiskLevelTitle;

  @NonNull
  public final TextView tv75RiskLevelTitle;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHighRiskLevelTitle;

  @NonNull
  public final TextView tvLowRiskLevelTitle;

  @NonNull
  public final TextView tvPreResultTitle;

  @NonNull
  public final TextView tvRecommendRiskLevelDescription;

  @NonNull
  public final TextView tvRecommendRiskLevelTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreementPartOne;

  @NonNull
  public final TextView tvUserAgreementPartTwo;

  /**
   * Reachable only from bind, after every lookup has succeeded, so no stored view can be null.
   */
  private PreResultFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect,
      @NonNull ConstraintLayout clResult, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcvPreResult, @NonNull ImageSpeedometer svRiskLevel,
      @NonNull Toolbar toolbar, @NonNull TextView tv25RiskLevelTitle,
      @NonNull TextView tv50RiskLevelTitle, @NonNull TextView tv75RiskLevelTitle,
      @NonNull TextView tvAttention, @NonNull TextView tvDescription,
      @NonNull TextView tvHighRiskLevelTitle, @NonNull TextView tvLowRiskLevelTitle,
      @NonNull TextView tvPreResultTitle, @NonNull TextView tvRecommendRiskLevelDescription,
      @NonNull TextView tvRecommendRiskLevelTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUserAgreementPartOne, @NonNull TextView tvUserAgreementPartTwo) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clResult = clResult;
    this.ivBack = ivBack;
    this.rcvPreResult = rcvPreResult;
    this.svRiskLevel = svRiskLevel;
    this.toolbar = toolbar;
    this.tv25RiskLevelTitle = tv25RiskLevelTitle;
    this.tv50RiskLevelTitle = tv50RiskLevelTitle;
    this.tv75RiskLevelTitle = tv75RiskLevelTitle;
    this.tvAttention = tvAttention;
    this.tvDescription = tvDescription;
    this.tvHighRiskLevelTitle = tvHighRiskLevelTitle;
    this.tvLowRiskLevelTitle = tvLowRiskLevelTitle;
    this.tvPreResultTitle = tvPreResultTitle;
    this.tvRecommendRiskLevelDescription = tvRecommendRiskLevelDescription;
    this.tvRecommendRiskLevelTitle = tvRecommendRiskLevelTitle;
    this.tvTitle = tvTitle;
    this.tvUserAgreementPartOne = tvUserAgreementPartOne;
    this.tvUserAgreementPartTwo = tvUserAgreementPartTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes get no LayoutParams
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand only if asked. The parent
    // is still used to build the root's LayoutParams. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pre_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreResultFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Because id is updated before every lookup, it names the view that failed when a break exits
    // this block. For example, if btnSelect, clResult and ivBack are found but rcvPreResult is
    // not, id is R.id.rcvPreResult at the break and the other 15 lookups are never made.
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcvPreResult;
      RecyclerView rcvPreResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvPreResult == null) {
        break missingId;
      }

      id = R.id.svRiskLevel;
      ImageSpeedometer svRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (svRiskLevel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The numbers in these three names belong to the IDs themselves; this lookup matches them as
      // written.
      id = R.id.tv25RiskLevelTitle;
      TextView tv25RiskLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv25RiskLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv50RiskLevelTitle;
      TextView tv50RiskLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv50RiskLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv75RiskLevelTitle;
      TextView tv75RiskLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv75RiskLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHighRiskLevelTitle;
      TextView tvHighRiskLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRiskLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvLowRiskLevelTitle;
      TextView tvLowRiskLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowRiskLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvPreResultTitle;
      TextView tvPreResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreResultTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendRiskLevelDescription;
      TextView tvRecommendRiskLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRiskLevelDescription == null) {
        break missingId;
      }

      id = R.id.tvRecommendRiskLevelTitle;
      TextView tvRecommendRiskLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRiskLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementPartOne;
      TextView tvUserAgreementPartOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementPartOne == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementPartTwo;
      TextView tvUserAgreementPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementPartTwo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout. Thirteen arguments are TextViews, so the order must match
      // the constructor's parameters exactly, because a swap would still compile.
      return new PreResultFragmentBinding((LinearLayout) rootView, btnSelect, clResult, ivBack,
          rcvPreResult, svRiskLevel, toolbar, tv25RiskLevelTitle, tv50RiskLevelTitle,
          tv75RiskLevelTitle, tvAttention, tvDescription, tvHighRiskLevelTitle, tvLowRiskLevelTitle,
          tvPreResultTitle, tvRecommendRiskLevelDescription, tvRecommendRiskLevelTitle, tvTitle,
          tvUserAgreementPartOne, tvUserAgreementPartTwo);
    }
    // Converts the failing numeric ID into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

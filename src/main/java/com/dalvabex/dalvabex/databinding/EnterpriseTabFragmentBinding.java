/*
 * Gives typed access to the seventeen views of the enterprise_tab_fragment layout, whose root is a
 * NestedScrollView rather than a ConstraintLayout. inflate creates the tree and passes its root to
 * bind. bind resolves each descendant by id in declaration order, and the missing-view exception
 * names the first one absent. Only after all resolve does it call the private constructor, which
 * stores them as non-null public fields. getRoot returns the same scroll view that bind was given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.LinePinField;
import com.dalvabex.dalvabex.R;

public final class EnterpriseTabFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scrolling container itself; the content
   * views are descendants found inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnSendRequest;

  @NonNull
  public final ConstraintLayout clEnterpriseTab;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final CardView crvTariffPlan;

  /**
   * A LinePinField bound the same way as the other views; bind fails if the layout has no view
   * with this id.
   */
  @NonNull
  public final LinePinField edtCode;

  @NonNull
  public final ImageView ivIconCheckedTariffPlan;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with this id, unlike the
   * typed fields whose lookups need a matching class.
   */
  @NonNull
  public final View middleTariffPlanLine;

  @NonNull
  public final View topTariffPlanLine;

  @NonNull
  public final TextView tvActiveUntilTariffPlan;

  @NonNull
  public final TextView tvActiveUntilTariffPlanLabel;

  @NonNull
  public final TextView tvDescriptionEnterprise;

  @NonNull
  public final TextView tvDescriptionTariffPlan;

  @NonNull
  public final TextView tvLabelTariffPlan;

  @NonNull
  public final TextView tvManageSubscribeTariffPlan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTariffPlan;

  private EnterpriseTabFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnActivate, @NonNull Button btnSendRequest,
      @NonNull ConstraintLayout clEnterpriseTab, @NonNull ConstraintLayout clSubscription,
      @NonNull CardView crvTariffPlan, @NonNull LinePinField edtCode,
      @NonNull ImageView ivIconCheckedTariffPlan, @NonNull View middleTariffPlanLine,
      @NonNull View topTariffPlanLine, @NonNull TextView tvActiveUntilTariffPlan,
      @NonNull TextView tvActiveUntilTariffPlanLabel, @NonNull TextView tvDescriptionEnterprise,
      @NonNull TextView tvDescriptionTariffPlan, @NonNull TextView tvLabelTariffPlan,
      @NonNull TextView tvManageSubscribeTariffPlan, @NonNull TextView tvStatus,
      @NonNull TextView tvTariffPlan) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnSendRequest = btnSendRequest;
    this.clEnterpriseTab = clEnterpriseTab;
    this.clSubscription = clSubscription;
    this.crvTariffPlan = crvTariffPlan;
    this.edtCode = edtCode;
    this.ivIconCheckedTariffPlan = ivIconCheckedTariffPlan;
    this.middleTariffPlanLine = middleTariffPlanLine;
    this.topTariffPlanLine = topTariffPlanLine;
    this.tvActiveUntilTariffPlan = tvActiveUntilTariffPlan;
    this.tvActiveUntilTariffPlanLabel = tvActiveUntilTariffPlanLabel;
    this.tvDescriptionEnterprise = tvDescriptionEnterprise;
    this.tvDescriptionTariffPlan = tvDescriptionTariffPlan;
    this.tvLabelTariffPlan = tvLabelTariffPlan;
    this.tvManageSubscribeTariffPlan = tvManageSubscribeTariffPlan;
    this.tvStatus = tvStatus;
    this.tvTariffPlan = tvTariffPlan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-supplied layout params and is left detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated NestedScrollView and not the
    // parent; the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.enterprise_tab_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the parent is dereferenced here; the
      // root is added only after inflation, and bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the id it is about to search, so a break leaves id naming the first view
    // not found. For example, if the first five lookups succeed and edtCode is absent, the message
    // names edtCode, whatever else is missing after it.
    missingId: {
      id = R.id.btnActivate;
      // findChildViewById searches below rootView and returns null when no descendant has the id,
      // or when rootView is not a ViewGroup.
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btnSendRequest;
      Button btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.clEnterpriseTab;
      ConstraintLayout clEnterpriseTab = ViewBindings.findChildViewById(rootView, id);
      if (clEnterpriseTab == null) {
        break missingId;
      }

      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.crvTariffPlan;
      // The inferred return type makes this an unchecked cast to CardView, so a view with this id
      // of another class throws ClassCastException here.
      CardView crvTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (crvTariffPlan == null) {
        break missingId;
      }

      id = R.id.edtCode;
      LinePinField edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.ivIconCheckedTariffPlan;
      ImageView ivIconCheckedTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCheckedTariffPlan == null) {
        break missingId;
      }

      id = R.id.middleTariffPlanLine;
      View middleTariffPlanLine = ViewBindings.findChildViewById(rootView, id);
      if (middleTariffPlanLine == null) {
        break missingId;
      }

      id = R.id.topTariffPlanLine;
      View topTariffPlanLine = ViewBindings.findChildViewById(rootView, id);
      if (topTariffPlanLine == null) {
        break missingId;
      }

      id = R.id.tvActiveUntilTariffPlan;
      TextView tvActiveUntilTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveUntilTariffPlan == null) {
        break missingId;
      }

      id = R.id.tvActiveUntilTariffPlanLabel;
      TextView tvActiveUntilTariffPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveUntilTariffPlanLabel == null) {
        break missingId;
      }

      id = R.id.tvDescriptionEnterprise;
      TextView tvDescriptionEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEnterprise == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTariffPlan;
      TextView tvDescriptionTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTariffPlan == null) {
        break missingId;
      }

      id = R.id.tvLabelTariffPlan;
      TextView tvLabelTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTariffPlan == null) {
        break missingId;
      }

      id = R.id.tvManageSubscribeTariffPlan;
      TextView tvManageSubscribeTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscribeTariffPlan == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTariffPlan;
      TextView tvTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffPlan == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the bound root to be a
      // NestedScrollView, so passing another layout's root throws ClassCastException.
      return new EnterpriseTabFragmentBinding((NestedScrollView) rootView, btnActivate,
          btnSendRequest, clEnterpriseTab, clSubscription, crvTariffPlan, edtCode,
          ivIconCheckedTariffPlan, middleTariffPlanLine, topTariffPlanLine,
          tvActiveUntilTariffPlan, tvActiveUntilTariffPlanLabel, tvDescriptionEnterprise,
          tvDescriptionTariffPlan, tvLabelTariffPlan, tvManageSubscribeTariffPlan, tvStatus,
          tvTariffPlan);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the personal_tab_fragment layout to typed, final fields so callers can use
 * each one without looking it up by id. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up every child by id in a fixed order and builds an instance only when all of them
 * are found; the first one not found stops the lookups and throws a NullPointerException naming
 * that resource. The root is cast to ConstraintLayout, so the layout's top element must be one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * same view objects for its whole life; binding a fresh inflation needs a new instance.
 */
public final class PersonalTabFragmentBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, which returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final Button btnUnsubscribe;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clWeek;

  @NonNull
  public final ConstraintLayout clYear;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references; the six groups
   * come in Sub and UnSub pairs, one pair each for month, week and year.
   */
  @NonNull
  public final Group groupMonthSub;

  @NonNull
  public final Group groupMonthUnSub;

  @NonNull
  public final Group groupWeekSub;

  @NonNull
  public final Group groupWeekUnSub;

  @NonNull
  public final Group groupYearSub;

  @NonNull
  public final Group groupYearUnSub;

  @NonNull
  public final ImageView ivSubMonth;

  @NonNull
  public final ImageView ivSubWeek;

  @NonNull
  public final ImageView ivSubYear;

  @NonNull
  public final TextView tvAlertSubscriptionPlatform;

  @NonNull
  public final TextView tvBenefitOne;

  @NonNull
  public final TextView tvBenefitThree;

  @NonNull
  public final TextView tvBenefitTwo;

  @NonNull
  public final TextView tvDescriptionPremium;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthDiscount;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMonthSave;

  @NonNull
  public final TextView tvStatusMonth;

  @NonNull
  public final TextView tvStatusWeek;

  @NonNull
  public final TextView tvStatusYear;

  @NonNull
  public final TextView tvTotalMonthPrice;

  @NonNull
  public final TextView tvTotalWeekPrice;

  @NonNull
  public final TextView tvTotalYearPrice;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekPrice;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearDiscount;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYearSave;

  private PersonalTabFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubscribe,
      @NonNull Button btnUnsubscribe, @NonNull ConstraintLayout clFeatures,
      @NonNull ConstraintLayout clMonth, @NonNull ConstraintLayout clWeek,
      @NonNull ConstraintLayout clYear, @NonNull Group groupMonthSub,
      @NonNull Group groupMonthUnSub, @NonNull Group groupWeekSub, @NonNull Group groupWeekUnSub,
      @NonNull Group groupYearSub, @NonNull Group groupYearUnSub, @NonNull ImageView ivSubMonth,
      @NonNull ImageView ivSubWeek, @NonNull ImageView ivSubYear,
      @NonNull TextView tvAlertSubscriptionPlatform, @NonNull TextView tvBenefitOne,
      @NonNull TextView tvBenefitThree, @NonNull TextView tvBenefitTwo,
      @NonNull TextView tvDescriptionPremium, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthDiscount, @NonNull TextView tvMonthPrice,
      @NonNull TextView tvMonthSave, @NonNull TextView tvStatusMonth,
      @NonNull TextView tvStatusWeek, @NonNull TextView tvStatusYear,
      @NonNull TextView tvTotalMonthPrice, @NonNull TextView tvTotalWeekPrice,
      @NonNull TextView tvTotalYearPrice, @NonNull TextView tvWeek, @NonNull TextView tvWeekPrice,
      @NonNull TextView tvYear, @NonNull TextView tvYearDiscount, @NonNull TextView tvYearPrice,
      @NonNull TextView tvYearSave) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.btnUnsubscribe = btnUnsubscribe;
    this.clFeatures = clFeatures;
    this.clMonth = clMonth;
    this.clWeek = clWeek;
    this.clYear = clYear;
    this.groupMonthSub = groupMonthSub;
    this.groupMonthUnSub = groupMonthUnSub;
    this.groupWeekSub = groupWeekSub;
    this.groupWeekUnSub = groupWeekUnSub;
    this.groupYearSub = groupYearSub;
    this.groupYearUnSub = groupYearUnSub;
    this.ivSubMonth = ivSubMonth;
    this.ivSubWeek = ivSubWeek;
    this.ivSubYear = ivSubYear;
    this.tvAlertSubscriptionPlatform = tvAlertSubscriptionPlatform;
    this.tvBenefitOne = tvBenefitOne;
    this.tvBenefitThree = tvBenefitThree;
    this.tvBenefitTwo = tvBenefitTwo;
    this.tvDescriptionPremium = tvDescriptionPremium;
    this.tvMonth = tvMonth;
    this.tvMonthDiscount = tvMonthDiscount;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthSave = tvMonthSave;
    this.tvStatusMonth = tvStatusMonth;
    this.tvStatusWeek = tvStatusWeek;
    this.tvStatusYear = tvStatusYear;
    this.tvTotalMonthPrice = tvTotalMonthPrice;
    this.tvTotalWeekPrice = tvTotalWeekPrice;
    this.tvTotalYearPrice = tvTotalYearPrice;
    this.tvWeek = tvWeek;
    this.tvWeekPrice = tvWeekPrice;
    this.tvYear = tvYear;
    this.tvYearDiscount = tvYearDiscount;
    this.tvYearPrice = tvYearPrice;
    this.tvYearSave = tvYearSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even when attaching is asked for: LayoutInflater
    // returns the parent when it attaches, but bind needs the layout's own root to cast to
    // ConstraintLayout. The parent is still passed so the root's layout params are built for that
    // parent type.
    View root = inflater.inflate(R.layout.personal_tab_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind, so if bind throws for a missing view
      // the root has already been added to the parent.
      parent.addView(root);
    }
    // Both overloads converge here; any missing view is reported by bind, not by inflate.
    return bind(root);
  }

  @NonNull
  public static PersonalTabFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    // The labeled block lets a failed lookup skip every remaining lookup and the return, landing
    // on the error code that follows the block.
    missingId: {
      // Lookups run in declaration order, and id is reassigned before each one so it always holds
      // the id being tried; if both btnSubscribe and tvYearSave were absent, the error would name
      // btnSubscribe because it is checked first.
      id = R.id.btnSubscribe;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with a ClassCastException here rather than with the missing-view error.
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btnUnsubscribe;
      Button btnUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.clFeatures;
      ConstraintLayout clFeatures = ViewBindings.findChildViewById(rootView, id);
      if (clFeatures == null) {
        break missingId;
      }

      id = R.id.clMonth;
      ConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.clWeek;
      ConstraintLayout clWeek = ViewBindings.findChildViewById(rootView, id);
      if (clWeek == null) {
        break missingId;
      }

      id = R.id.clYear;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      // The Group lookups use the same rule as the plain views: a Group id absent from the layout
      // aborts binding like any other missing child.
      id = R.id.groupMonthSub;
      Group groupMonthSub = ViewBindings.findChildViewById(rootView, id);
      if (groupMonthSub == null) {
        break missingId;
      }

      id = R.id.groupMonthUnSub;
      Group groupMonthUnSub = ViewBindings.findChildViewById(rootView, id);
      if (groupMonthUnSub == null) {
        break missingId;
      }

      id = R.id.groupWeekSub;
      Group groupWeekSub = ViewBindings.findChildViewById(rootView, id);
      if (groupWeekSub == null) {
        break missingId;
      }

      id = R.id.groupWeekUnSub;
      Group groupWeekUnSub = ViewBindings.findChildViewById(rootView, id);
      if (groupWeekUnSub == null) {
        break missingId;
      }

      id = R.id.groupYearSub;
      Group groupYearSub = ViewBindings.findChildViewById(rootView, id);
      if (groupYearSub == null) {
        break missingId;
      }

      id = R.id.groupYearUnSub;
      Group groupYearUnSub = ViewBindings.findChildViewById(rootView, id);
      if (groupYearUnSub == null) {
        break missingId;
      }

      // The image and text view lookups that follow keep the same break-on-null pattern; adding a
      // view to the layout as a required field means adding a lookup, a field and a constructor
      // argument in matching positions.
      id = R.id.ivSubMonth;
      ImageView ivSubMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivSubMonth == null) {
        break missingId;
      }

      id = R.id.ivSubWeek;
      ImageView ivSubWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivSubWeek == null) {
        break missingId;
      }

      id = R.id.ivSubYear;
      ImageView ivSubYear = ViewBindings.findChildViewById(rootView, id);
      if (ivSubYear == null) {
        break missingId;
      }

      id = R.id.tvAlertSubscriptionPlatform;
      TextView tvAlertSubscriptionPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSubscriptionPlatform == null) {
        break missingId;
      }

      id = R.id.tvBenefitOne;
      TextView tvBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitOne == null) {
        break missingId;
      }

      id = R.id.tvBenefitThree;
      TextView tvBenefitThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitThree == null) {
        break missingId;
      }

      id = R.id.tvBenefitTwo;
      TextView tvBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTwo == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPremium;
      TextView tvDescriptionPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPremium == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthDiscount;
      TextView tvMonthDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDiscount == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthSave;
      TextView tvMonthSave = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSave == null) {
        break missingId;
      }

      id = R.id.tvStatusMonth;
      TextView tvStatusMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMonth == null) {
        break missingId;
      }

      id = R.id.tvStatusWeek;
      TextView tvStatusWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWeek == null) {
        break missingId;
      }

      id = R.id.tvStatusYear;
      TextView tvStatusYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusYear == null) {
        break missingId;
      }

      id = R.id.tvTotalMonthPrice;
      TextView tvTotalMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalWeekPrice;
      TextView tvTotalWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeekPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalYearPrice;
      TextView tvTotalYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYearPrice == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWeekPrice;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearDiscount;
      TextView tvYearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscount == null) {
        break missingId;
      }

      id = R.id.tvYearPrice;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.tvYearSave;
      TextView tvYearSave = ViewBindings.findChildViewById(rootView, id);
      if (tvYearSave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is checked last, so a root
      // that is not a ConstraintLayout fails with a ClassCastException only after all children
      // were found.
      return new PersonalTabFragmentBinding((ConstraintLayout) rootView, btnSubscribe,
          btnUnsubscribe, clFeatures, clMonth, clWeek, clYear, groupMonthSub, groupMonthUnSub,
          groupWeekSub, groupWeekUnSub, groupYearSub, groupYearUnSub, ivSubMonth, ivSubWeek,
          ivSubYear, tvAlertSubscriptionPlatform, tvBenefitOne, tvBenefitThree, tvBenefitTwo,
          tvDescriptionPremium, tvMonth, tvMonthDiscount, tvMonthPrice, tvMonthSave, tvStatusMonth,
          tvStatusWeek, tvStatusYear, tvTotalMonthPrice, tvTotalWeekPrice, tvTotalYearPrice, tvWeek,
          tvWeekPrice, tvYear, tvYearDiscount, tvYearPrice, tvYearSave);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable name in package:type/entry form, such as
    // com.dalvabex.dalvabex:id/tvYearSave for the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a missing required view fails binding at once, instead
    // of handing callers a field that would be null despite its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

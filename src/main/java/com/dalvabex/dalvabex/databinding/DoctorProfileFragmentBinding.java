/*
 * Binds the doctor_profile_fragment layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up every named descendant by id in a fixed order and stops
 * at the first one it cannot find. Only when all lookups succeed does bind call the private
 * constructor, so every returned instance holds a non-null reference for each field, plus the
 * ConstraintLayout root that getRoot returns. References are assigned once and never change, and
 * the instance keeps every view reachable for as long as it is itself held.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class DoctorProfileFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility and background are reachable
   * without a cast; the same holds for the other fields ending in Line and for viewCircleAvatar.
   */
  @NonNull
  public final View activationDivider;

  @NonNull
  public final ConstraintLayout areaActivationCode;

  @NonNull
  public final View bottomTariffPlanLine;

  /**
   * Declared as TextView, so the layout element may be a TextView or any subclass of it, Button
   * included; btnShareApp, btnTechSupport, btnTermsOfUse and btnUserManual follow the same rule.
   */
  @NonNull
  public final TextView btnExit;

  /**
   * Declared as Button, unlike the other btn fields, so the layout element here must be a Button
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView btnShareApp;

  @NonNull
  public final TextView btnTechSupport;

  @NonNull
  public final TextView btnTermsOfUse;

  @NonNull
  public final TextView btnUserManual;

  @NonNull
  public final View changePasswordLine;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clSubscription;

  /**
   * Declared as the androidx CardView, so a layout element of any other class makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CardView crvTariffPlan;

  @NonNull
  public final View emailLine;

  /**
   * Typed AppCompatEditText, so the view found for this id must be that class or a subclass; a
   * view of any other class fails the assignment in bind.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivResetPassword;

  @NonNull
  public final View languageLine;

  /**
   * Typed NestedScrollView, so its scrolling methods are reachable without a cast.
   */
  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final View resetPasswordLine;

  /**
   * The appcompat SwitchCompat, not the platform Switch; a view of another class under this id
   * would fail the typed assignment in bind.
   */
  @NonNull
  public final SwitchCompat sthPushes;

  /**
   * The androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topTariffPlanLine;

  @NonNull
  public final TextView tvActivationCode;

  @NonNull
  public final TextView tvActivationCodeTitle;

  @NonNull
  public final TextView tvActiveUntilTariffPlan;

  @NonNull
  public final TextView tvActiveUntilTariffPlanLabel;

  @NonNull
  public final TextView tvDescriptionTariffPlan;

  @NonNull
  public final TextView tvLabelChangePassword;

  @NonNull
  public final TextView tvLabelLanguage;

  @NonNull
  public final TextView tvLabelPushes;

  @NonNull
  public final TextView tvLabelResetPassword;

  @NonNull
  public final TextView tvLabelSupport;

  @NonNull
  public final TextView tvLabelTariffPlan;

  @NonNull
  public final TextView tvManageSubscribe;

  @NonNull
  public final TextView tvTariffPlan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionApp;

  @NonNull
  public final View userNameLine;

  @NonNull
  public final View viewCircleAvatar;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded. Arguments follow field order, so swapping two of the same type would still compile
   * but wire the wrong views.
   */
  private DoctorProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activationDivider, @NonNull ConstraintLayout areaActivationCode,
      @NonNull View bottomTariffPlanLine, @NonNull TextView btnExit, @NonNull Button btnSave,
      @NonNull TextView btnShareApp, @NonNull TextView btnTechSupport,
      @NonNull TextView btnTermsOfUse, @NonNull TextView btnUserManual,
      @NonNull View changePasswordLine, @NonNull ConstraintLayout clChangePassword,
      @NonNull ConstraintLayout clSubscription, @NonNull CardView crvTariffPlan,
      @NonNull View emailLine, @NonNull AppCompatEditText etEmail, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangePassword,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivResetPassword,
      @NonNull View languageLine, @NonNull NestedScrollView nsvProfile,
      @NonNull View resetPasswordLine, @NonNull SwitchCompat sthPushes, @NonNull Toolbar toolbar,
      @NonNull View topTariffPlanLine, @NonNull TextView tvActivationCode,
      @NonNull TextView tvActivationCodeTitle, @NonNull TextView tvActiveUntilTariffPlan,
      @NonNull TextView tvActiveUntilTariffPlanLabel, @NonNull TextView tvDescriptionTariffPlan,
      @NonNull TextView tvLabelChangePassword, @NonNull TextView tvLabelLanguage,
      @NonNull TextView tvLabelPushes, @NonNull TextView tvLabelResetPassword,
      @NonNull TextView tvLabelSupport, @NonNull TextView tvLabelTariffPlan,
      @NonNull TextView tvManageSubscribe, @NonNull TextView tvTariffPlan,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextView tvVersionApp,
      @NonNull View userNameLine, @NonNull View viewCircleAvatar) {
    // Each parameter maps to one assignment. Adding a view takes a field, a constructor parameter,
    // an assignment here and a lookup in bind, kept in step.
    this.rootView = rootView;
    this.activationDivider = activationDivider;
    this.areaActivationCode = areaActivationCode;
    this.bottomTariffPlanLine = bottomTariffPlanLine;
    this.btnExit = btnExit;
    this.btnSave = btnSave;
    this.btnShareApp = btnShareApp;
    this.btnTechSupport = btnTechSupport;
    this.btnTermsOfUse = btnTermsOfUse;
    this.btnUserManual = btnUserManual;
    this.changePasswordLine = changePasswordLine;
    this.clChangePassword = clChangePassword;
    this.clSubscription = clSubscription;
    this.crvTariffPlan = crvTariffPlan;
    this.emailLine = emailLine;
    this.etEmail = etEmail;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivChangePassword = ivChangePassword;
    this.ivLanguage = ivLanguage;
    this.ivResetPassword = ivResetPassword;
    this.languageLine = languageLine;
    this.nsvProfile = nsvProfile;
    this.resetPasswordLine = resetPasswordLine;
    this.sthPushes = sthPushes;
    this.toolbar = toolbar;
    this.topTariffPlanLine = topTariffPlanLine;
    this.tvActivationCode = tvActivationCode;
    this.tvActivationCodeTitle = tvActivationCodeTitle;
    this.tvActiveUntilTariffPlan = tvActiveUntilTariffPlan;
    this.tvActiveUntilTariffPlanLabel = tvActiveUntilTariffPlanLabel;
    this.tvDescriptionTariffPlan = tvDescriptionTariffPlan;
    this.tvLabelChangePassword = tvLabelChangePassword;
    this.tvLabelLanguage = tvLabelLanguage;
    this.tvLabelPushes = tvLabelPushes;
    this.tvLabelResetPassword = tvLabelResetPassword;
    this.tvLabelSupport = tvLabelSupport;
    this.tvLabelTariffPlan = tvLabelTariffPlan;
    this.tvManageSubscribe = tvManageSubscribe;
    this.tvTariffPlan = tvTariffPlan;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVersionApp = tvVersionApp;
    this.userNameLine = userNameLine;
    this.viewCircleAvatar = viewCircleAvatar;
  }

  /**
   * Narrows ViewBinding.getRoot to a ConstraintLayout return type, which Java allows as a
   * covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, which is the object inflate produced and, when
    // attachToParent was true, the one added to parent.
    return rootView;
  }

  @NonNull
  public static DoctorProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent to resolve against and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout root, which bind needs. With attach set to true, the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.doctor_profile_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything, so it accepts any view whose subtree holds all these ids. Calling
   * it twice on one root gives two bindings that share the same view objects.
   */
  @NonNull
  public static DoctorProfileFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the
      // exception names the earliest. For example, with both btnSave and toolbar missing, the
      // message names btnSave.
      id = R.id.activationDivider;
      // findChildViewById searches the descendants of rootView and returns null when none matches.
      // Its generic result is cast to the local's type, so a view of the wrong class throws
      // ClassCastException here instead of reaching the null check.
      View activationDivider = ViewBindings.findChildViewById(rootView, id);
      if (activationDivider == null) {
        break missingId;
      }

      id = R.id.areaActivationCode;
      ConstraintLayout areaActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (areaActivationCode == null) {
        break missingId;
      }

      id = R.id.bottomTariffPlanLine;
      View bottomTariffPlanLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomTariffPlanLine == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // For example, if the btnSave element were a plain TextView, the lookup would find it but
      // the assignment to Button would throw ClassCastException, not the missing-view error below.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      TextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnTechSupport;
      TextView btnTechSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnTechSupport == null) {
        break missingId;
      }

      id = R.id.btnTermsOfUse;
      TextView btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.btnUserManual;
      TextView btnUserManual = ViewBindings.findChildViewById(rootView, id);
      if (btnUserManual == null) {
        break missingId;
      }

      id = R.id.changePasswordLine;
      View changePasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLine == null) {
        break missingId;
      }

      id = R.id.clChangePassword;
      ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (clChangePassword == null) {
        break missingId;
      }

      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.crvTariffPlan;
      CardView crvTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (crvTariffPlan == null) {
        break missingId;
      }

      id = R.id.emailLine;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivResetPassword;
      ImageView ivResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivResetPassword == null) {
        break missingId;
      }

      id = R.id.languageLine;
      View languageLine = ViewBindings.findChildViewById(rootView, id);
      if (languageLine == null) {
        break missingId;
      }

      id = R.id.nsvProfile;
      NestedScrollView nsvProfile = ViewBindings.findChildViewById(rootView, id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.resetPasswordLine;
      View resetPasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLine == null) {
        break missingId;
      }

      id = R.id.sthPushes;
      SwitchCompat sthPushes = ViewBindings.findChildViewById(rootView, id);
      if (sthPushes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topTariffPlanLine;
      View topTariffPlanLine = ViewBindings.findChildViewById(rootView, id);
      if (topTariffPlanLine == null) {
        break missingId;
      }

      id = R.id.tvActivationCode;
      TextView tvActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationCode == null) {
        break missingId;
      }

      id = R.id.tvActivationCodeTitle;
      TextView tvActivationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationCodeTitle == null) {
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

      id = R.id.tvDescriptionTariffPlan;
      TextView tvDescriptionTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTariffPlan == null) {
        break missingId;
      }

      id = R.id.tvLabelChangePassword;
      TextView tvLabelChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChangePassword == null) {
        break missingId;
      }

      id = R.id.tvLabelLanguage;
      TextView tvLabelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLanguage == null) {
        break missingId;
      }

      id = R.id.tvLabelPushes;
      TextView tvLabelPushes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPushes == null) {
        break missingId;
      }

      id = R.id.tvLabelResetPassword;
      TextView tvLabelResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelResetPassword == null) {
        break missingId;
      }

      id = R.id.tvLabelSupport;
      TextView tvLabelSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSupport == null) {
        break missingId;
      }

      id = R.id.tvLabelTariffPlan;
      TextView tvLabelTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTariffPlan == null) {
        break missingId;
      }

      id = R.id.tvManageSubscribe;
      TextView tvManageSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTariffPlan;
      TextView tvTariffPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffPlan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      id = R.id.userNameLine;
      View userNameLine = ViewBindings.findChildViewById(rootView, id);
      if (userNameLine == null) {
        break missingId;
      }

      id = R.id.viewCircleAvatar;
      View viewCircleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleAvatar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast throws
      // ClassCastException if the layout's top element is anything other than a ConstraintLayout.
      return new DoctorProfileFragmentBinding((ConstraintLayout) rootView, activationDivider,
          areaActivationCode, bottomTariffPlanLine, btnExit, btnSave, btnShareApp, btnTechSupport,
          btnTermsOfUse, btnUserManual, changePasswordLine, clChangePassword, clSubscription,
          crvTariffPlan, emailLine, etEmail, ivAvatar, ivBack, ivChangePassword, ivLanguage,
          ivResetPassword, languageLine, nsvProfile, resetPasswordLine, sthPushes, toolbar,
          topTariffPlanLine, tvActivationCode, tvActivationCodeTitle, tvActiveUntilTariffPlan,
          tvActiveUntilTariffPlanLabel, tvDescriptionTariffPlan, tvLabelChangePassword,
          tvLabelLanguage, tvLabelPushes, tvLabelResetPassword, tvLabelSupport, tvLabelTariffPlan,
          tvManageSubscribe, tvTariffPlan, tvTitle, tvUserName, tvVersionApp, userNameLine,
          viewCircleAvatar);
    }
    // getResourceName yields the full name, such as com.dalvabex.dalvabex:id/tvTitle, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failing lookup, so with btnSave absent the
    // message ends in id/btnSave. The exception is unchecked, so it also propagates out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

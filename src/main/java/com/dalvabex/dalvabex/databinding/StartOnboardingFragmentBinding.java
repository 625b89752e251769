/*
 * Gives typed, non-null references to the views of the start onboarding layout so screen code can
 * reach them without repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.start_onboarding_fragment and hand it to bind. bind resolves each required descendant
 * by id and throws, naming the first one it cannot find. The constructor is private and only bind
 * calls it, so every field is set once and never changes afterwards.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class StartOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnSignInEmail;

  @NonNull
  public final RelativeLayout btnSignInGoogle;

  @NonNull
  public final CheckBox chxTerms;

  @NonNull
  public final ConstraintLayout clStartOnboarding;

  @NonNull
  public final ImageView ivStartOnboarding;

  @NonNull
  public final TextView tvLabelTermOfUse;

  @NonNull
  public final TextView tvStartOnboardingTitle;

  @NonNull
  public final TextView tvStartOnboardingTitleDesc;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private StartOnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnSignInEmail, @NonNull RelativeLayout btnSignInGoogle,
      @NonNull CheckBox chxTerms, @NonNull ConstraintLayout clStartOnboarding,
      @NonNull ImageView ivStartOnboarding, @NonNull TextView tvLabelTermOfUse,
      @NonNull TextView tvStartOnboardingTitle, @NonNull TextView tvStartOnboardingTitleDesc) {
    this.rootView = rootView;
    this.btnSignInEmail = btnSignInEmail;
    this.btnSignInGoogle = btnSignInGoogle;
    this.chxTerms = chxTerms;
    this.clStartOnboarding = clStartOnboarding;
    this.ivStartOnboarding = ivStartOnboarding;
    this.tvLabelTermOfUse = tvLabelTermOfUse;
    this.tvStartOnboardingTitle = tvStartOnboardingTitle;
    this.tvStartOnboardingTitleDesc = tvStartOnboardingTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params that fit it, while false keeps
    // the view detached so the flag below decides attachment; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.start_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartOnboardingFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // A null lookup breaks out of this block, skipping the return and falling through to the
    // throw; lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnSignInEmail;
      RelativeLayout btnSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInEmail == null) {
        break missingId;
      }

      id = R.id.btnSignInGoogle;
      RelativeLayout btnSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInGoogle == null) {
        break missingId;
      }

      id = R.id.chxTerms;
      CheckBox chxTerms = ViewBindings.findChildViewById(rootView, id);
      if (chxTerms == null) {
        break missingId;
      }

      id = R.id.clStartOnboarding;
      ConstraintLayout clStartOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (clStartOnboarding == null) {
        break missingId;
      }

      id = R.id.ivStartOnboarding;
      ImageView ivStartOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivStartOnboarding == null) {
        break missingId;
      }

      id = R.id.tvLabelTermOfUse;
      TextView tvLabelTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTermOfUse == null) {
        break missingId;
      }

      id = R.id.tvStartOnboardingTitle;
      TextView tvStartOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.tvStartOnboardingTitleDesc;
      TextView tvStartOnboardingTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOnboardingTitleDesc == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new StartOnboardingFragmentBinding((ConstraintLayout) rootView, btnSignInEmail,
          btnSignInGoogle, chxTerms, clStartOnboarding, ivStartOnboarding, tvLabelTermOfUse,
          tvStartOnboardingTitle, tvStartOnboardingTitleDesc);
    }
    // getResourceName gives the full "package:type/entry" name; for example, if chxTerms is
    // absent, the message ends with the app package followed by ":id/chxTerms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

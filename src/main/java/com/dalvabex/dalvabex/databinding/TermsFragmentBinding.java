/*
 * Creates and binds the terms screen's views. inflate builds the tree from R.layout.terms_fragment
 * and passes the root to bind. bind checks ten required children by id, covering a WebView and
 * several text views, and only then constructs the binding. Its fields give callers direct access
 * to those widgets, and getRoot returns the ConstraintLayout root. Any missing child aborts with
 * an exception that names its id.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class TermsFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so any other top-level element in the layout makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, not a Button. The layout may use any view class for this
   * id, and callers only get View methods unless they cast.
   */
  @NonNull
  public final View btnDateUpdate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateUpdate;

  @NonNull
  public final TextView tvDescriptionTerms;

  @NonNull
  public final TextView tvOfferAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like the other fields, this WebView is guaranteed non-null once construction succeeds, because
   * bind refuses to build the object otherwise.
   */
  @NonNull
  public final WebView wvTerms;

  /**
   * The constructor is private, so the only way to get an instance is through bind, directly or
   * through inflate.
   */
  private TermsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View btnDateUpdate,
      @NonNull ImageView ivBack, @NonNull Toolbar toolbar, @NonNull TextView tvDateUpdate,
      @NonNull TextView tvDescriptionTerms, @NonNull TextView tvOfferAgreement,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse, @NonNull TextView tvTitle,
      @NonNull WebView wvTerms) {
    this.rootView = rootView;
    this.btnDateUpdate = btnDateUpdate;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvDateUpdate = tvDateUpdate;
    this.tvDescriptionTerms = tvDescriptionTerms;
    this.tvOfferAgreement = tvOfferAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be supplied. A null parent then fails at addView.
   */
  @NonNull
  public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. Attaching is done explicitly just below,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.terms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Ten lookups run in field order, each overwriting id before it searches. If, say,
    // tvOfferAgreement is absent, the first five succeed, id ends as R.id.tvOfferAgreement, and
    // the break skips the remaining four lookups and the return.
    missingId: {
      id = R.id.btnDateUpdate;
      View btnDateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnDateUpdate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateUpdate;
      TextView tvDateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUpdate == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTerms;
      TextView tvDescriptionTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTerms == null) {
        break missingId;
      }

      id = R.id.tvOfferAgreement;
      TextView tvOfferAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAgreement == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvTerms;
      WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // All ten views are known to be non-null here, which is what the @NonNull fields rely on.
      return new TermsFragmentBinding((ConstraintLayout) rootView, btnDateUpdate, ivBack, toolbar,
          tvDateUpdate, tvDescriptionTerms, tvOfferAgreement, tvPrivacyPolicy, tvTermsOfUse,
          tvTitle, wvTerms);
    }
    // This is only reached through a break, so id is always the first missing view's id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

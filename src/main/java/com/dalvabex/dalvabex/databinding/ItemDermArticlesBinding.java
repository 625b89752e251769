/*
 * Binds the item_derm_articles layout to a CardView, two ImageViews and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and optionally attaches it before delegating to
 * bind. bind looks up the five ids in order, constructs the binding only if all are present, and
 * otherwise throws with the missing view's resource name.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class ItemDermArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card found as a descendant; like every field, it is assigned once in the constructor.
   */
  @NonNull
  public final CardView cvArticle;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivRiskLevel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitleName;

  private ItemDermArticlesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvArticle,
      @NonNull ImageView ivArticle, @NonNull ImageView ivRiskLevel, @NonNull TextView tvCode,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.cvArticle = cvArticle;
    this.ivArticle = ivArticle;
    this.ivRiskLevel = ivRiskLevel;
    this.tvCode = tvCode;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDermArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDermArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, and parent only shapes its
    // layout params. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_derm_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDermArticlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result at any step jumps straight to the throw. For a tree lacking ivRiskLevel,
    // cvArticle and ivArticle are found first, then id is R.id.ivRiskLevel when the break happens.
    missingId: {
      id = R.id.cvArticle;
      CardView cvArticle = ViewBindings.findChildViewById(rootView, id);
      if (cvArticle == null) {
        break missingId;
      }

      id = R.id.ivArticle;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.ivRiskLevel;
      ImageView ivRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemDermArticlesBinding((ConstraintLayout) rootView, cvArticle, ivArticle,
          ivRiskLevel, tvCode, tvTitleName);
    }
    // getResourceName resolves the id captured before the break into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

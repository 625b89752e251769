/*
 * Gives typed access to the four child views of the item_derm_categories layout, so callers avoid
 * repeated id lookups. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind confirms that each child exists before the private constructor stores
 * them in final fields, so a returned instance never holds a null view.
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

public final class ItemDermCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvArticle;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivRiskLevel;

  @NonNull
  public final TextView tvTitleName;

  private ItemDermCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvArticle, @NonNull ImageView ivArticle, @NonNull ImageView ivRiskLevel,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.cvArticle = cvArticle;
    this.ivArticle = ivArticle;
    this.ivRiskLevel = ivRiskLevel;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDermCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDermCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout's own root is returned instead of the
    // parent, while a given parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_derm_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDermCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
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

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemDermCategoriesBinding((ConstraintLayout) rootView, cvArticle, ivArticle,
          ivRiskLevel, tvTitleName);
    }
    // id still holds the value set just before the failed lookup. For example, with ivArticle and
    // tvTitleName both missing, only the resource name of ivArticle appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_check layout to typed references: a CardView, four ImageViews and three TextViews
 * below a ConstraintLayout root. Both inflate overloads end in bind, which searches the inflated
 * tree for the eight ids in declaration order. The binding is created only when every search
 * succeeds; otherwise bind throws with the first absent view's resource name. getRoot hands back
 * the cast root, so callers can attach or reuse the whole tree while reaching individual views
 * through the public final fields.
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

public final class ItemCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CardView found among the descendants. The ImageViews and TextViews below are also searched
   * from rootView, not through this card.
   */
  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivHistoryIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNextIconTypeDisease;

  @NonNull
  public final ImageView ivTypeDiseaseIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTypeDisease;

  @NonNull
  public final TextView tvTypeDiseasePercent;

  private ItemCheckBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAvatar,
      @NonNull ImageView ivHistoryIcon, @NonNull ImageView ivImage,
      @NonNull ImageView ivNextIconTypeDisease, @NonNull ImageView ivTypeDiseaseIcon,
      @NonNull TextView tvDate, @NonNull TextView tvTypeDisease,
      @NonNull TextView tvTypeDiseasePercent) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.ivHistoryIcon = ivHistoryIcon;
    this.ivImage = ivImage;
    this.ivNextIconTypeDisease = ivNextIconTypeDisease;
    this.ivTypeDiseaseIcon = ivTypeDiseaseIcon;
    this.tvDate = tvDate;
    this.tvTypeDisease = tvTypeDisease;
    this.tvTypeDiseasePercent = tvTypeDiseasePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root's parent-dependent layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because attachToRoot is false. Attachment
    // happens in the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eight lookups run in the order below, and the first null ends the block. If both ivImage and
    // tvDate are absent, the searches stop at ivImage, the third lookup, and only ivImage is named
    // in the exception.
    missingId: {
      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.ivHistoryIcon;
      ImageView ivHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNextIconTypeDisease;
      ImageView ivNextIconTypeDisease = ViewBindings.findChildViewById(rootView, id);
      if (ivNextIconTypeDisease == null) {
        break missingId;
      }

      id = R.id.ivTypeDiseaseIcon;
      ImageView ivTypeDiseaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDiseaseIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Reached only with all eight views found; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemCheckBinding((ConstraintLayout) rootView, cvAvatar, ivHistoryIcon, ivImage,
          ivNextIconTypeDisease, ivTypeDiseaseIcon, tvDate, tvTypeDisease, tvTypeDiseasePercent);
    }
    // id is whichever id was assigned last before the break, which is the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

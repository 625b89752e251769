/*
 * Gives typed access to the eight id-carrying views of derm_atlas_fragment: the vpGallery
 * ViewPager2, the dotsContainerInfo LinearLayout, the rvCategory RecyclerView, the toolbar, the
 * back image and three title texts. inflate creates the tree, and bind resolves every view in
 * field order before the private constructor stores them. If a view is missing, bind throws with
 * that view's resource name, so no field of a returned binding is null.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalvabex.dalvabex.R;

public final class DermAtlasFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the lookup in bind fails with ClassCastException if the layout gives
   * this id to a view of another class.
   */
  @NonNull
  public final LinearLayout dotsContainerInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAllCategory;

  @NonNull
  public final TextView tvTitleCategory;

  /**
   * Only the ViewPager2 reference is held; no adapter or page callback is attached here.
   */
  @NonNull
  public final ViewPager2 vpGallery;

  private DermAtlasFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dotsContainerInfo, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvCategory, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAllCategory, @NonNull TextView tvTitleCategory,
      @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.dotsContainerInfo = dotsContainerInfo;
    this.ivBack = ivBack;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleAllCategory = tvTitleAllCategory;
    this.tvTitleCategory = tvTitleCategory;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DermAtlasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DermAtlasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's root; parent, if given, only shapes layout
    // params before the addView below.
    View root = inflater.inflate(R.layout.derm_atlas_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DermAtlasFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup exits this block to the throw below; with all eight views found, the return
    // inside is the only way out.
    missingId: {
      id = R.id.dotsContainerInfo;
      LinearLayout dotsContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainerInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAllCategory;
      TextView tvTitleAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAllCategory == null) {
        break missingId;
      }

      id = R.id.tvTitleCategory;
      TextView tvTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      // This is the last lookup, so if only vpGallery is missing, the message names it after seven
      // successful lookups.
      id = R.id.vpGallery;
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      return new DermAtlasFragmentBinding((ConstraintLayout) rootView, dotsContainerInfo, ivBack,
          rvCategory, toolbar, tvTitle, tvTitleAllCategory, tvTitleCategory, vpGallery);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the guide screen layout, which holds a Toolbar, an ImageView, five TextViews, a Button and
 * a YouTubePlayerView. inflate creates the tree from the layout resource, optionally attaches it,
 * and passes it to bind. bind looks up all nine required children in a fixed order. The binding is
 * created only when every lookup finds a view; the first missing one aborts with an exception
 * naming its resource id. The fields are public and final, so callers read the views directly
 * after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dalvabex.dalvabex.R;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLabelGuide;

  @NonNull
  public final TextView tvLabelGuideDescription;

  @NonNull
  public final TextView tvLabelGuideSubTitle;

  @NonNull
  public final TextView tvLabelGuideTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The video player view; like the other fields it is set once by the constructor and never
   * reassigned in this class.
   */
  @NonNull
  public final YouTubePlayerView vvGuide;

  private GuideActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUnderstand,
      @NonNull ImageView ivBack, @NonNull Toolbar toolbar, @NonNull TextView tvLabelGuide,
      @NonNull TextView tvLabelGuideDescription, @NonNull TextView tvLabelGuideSubTitle,
      @NonNull TextView tvLabelGuideTitle, @NonNull TextView tvTitle,
      @NonNull YouTubePlayerView vvGuide) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvLabelGuide = tvLabelGuide;
    this.tvLabelGuideDescription = tvLabelGuideDescription;
    this.tvLabelGuideSubTitle = tvLabelGuideSubTitle;
    this.tvLabelGuideTitle = tvLabelGuideTitle;
    this.tvTitle = tvTitle;
    this.vvGuide = vvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root, which bind then casts.
    // With true, the inflater would return the parent, and the cast in bind would not receive this
    // layout's root.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order, and a failure at any of them skips the return. A tree
    // missing only vvGuide still performs the eight earlier searches before throwing.
    missingId: {
      id = R.id.btnUnderstand;
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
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

      id = R.id.tvLabelGuide;
      TextView tvLabelGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuide == null) {
        break missingId;
      }

      id = R.id.tvLabelGuideDescription;
      TextView tvLabelGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuideDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelGuideSubTitle;
      TextView tvLabelGuideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuideSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelGuideTitle;
      TextView tvLabelGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vvGuide;
      YouTubePlayerView vvGuide = ViewBindings.findChildViewById(rootView, id);
      if (vvGuide == null) {
        break missingId;
      }

      // All nine references are non-null at this point, which matches the @NonNull annotations on
      // the fields.
      return new GuideActivityBinding((ConstraintLayout) rootView, btnUnderstand, ivBack, toolbar,
          tvLabelGuide, tvLabelGuideDescription, tvLabelGuideSubTitle, tvLabelGuideTitle, tvTitle,
          vvGuide);
    }
    // Resolves the id captured just before the break; for example, this is R.id.tvLabelGuideTitle
    // if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

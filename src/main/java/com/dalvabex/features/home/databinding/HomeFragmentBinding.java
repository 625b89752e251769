/*
 * Wraps the home_fragment layout in an object holding a typed, final reference to each required
 * descendant view, so callers look up ids once. Both inflate overloads inflate
 * R.layout.home_fragment and pass the resulting root to bind. bind resolves every id in a fixed
 * order, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The binding keeps no other state, so
 * its fields and getRoot always return the view objects that bind found.
 */
package com.dalvabex.features.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalvabex.features.home.R;

/**
 * Each public field is non-null because bind constructs an instance only after every lookup has
 * succeeded, so callers never need null checks on these views.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The view bind received, already cast to ConstraintLayout. It is kept private and is reached
   * only through getRoot, the accessor that ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomEmptyLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnGuide;

  @NonNull
  public final ConstraintLayout btnNewPatient;

  @NonNull
  public final ConstraintLayout clEmptyHistory;

  @NonNull
  public final ConstraintLayout clExpressTest;

  @NonNull
  public final ConstraintLayout clPatients;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNewPatientButton;

  @NonNull
  public final ImageView ivPhotoIcon;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ConstraintLayout llChecks;

  @NonNull
  public final ConstraintLayout llEdits;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topEmptyLine;

  @NonNull
  public final TextView tvLabelChecks;

  @NonNull
  public final TextView tvLabelDescriptionEmptyHistory;

  @NonNull
  public final TextView tvLabelEdits;

  @NonNull
  public final TextView tvLabelEmptyHistory;

  @NonNull
  public final TextView tvLabelExpressTests;

  @NonNull
  public final TextView tvLabelHistory;

  @NonNull
  public final TextView tvLabelNewPatientButton;

  @NonNull
  public final TextView tvLabelPatients;

  @NonNull
  public final TextView tvNumberCkecks;

  @NonNull
  public final TextView tvNumberEdits;

  @NonNull
  public final TextView tvNumberPatients;

  @NonNull
  public final TextView tvPhotoNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionApp;

  @NonNull
  public final View viewNewPatientButton;

  /**
   * Private, so bind is the only way to get an instance. The constructor stores its arguments
   * without checks and relies on bind having already proved each one non-null and of the declared
   * type. Many parameters share a type (View, ConstraintLayout, TextView), so a swapped argument
   * in bind would still compile but would bind the wrong view; the two lists must stay in the same
   * order.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomEmptyLine,
      @NonNull View bottomLine, @NonNull Button btnGuide,
      @NonNull ConstraintLayout btnNewPatient, @NonNull ConstraintLayout clEmptyHistory,
      @NonNull ConstraintLayout clExpressTest, @NonNull ConstraintLayout clPatients,
      @NonNull RecyclerView historyRecyclerView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivNewPatientButton, @NonNull ImageView ivPhotoIcon,
      @NonNull View leftLine, @NonNull ConstraintLayout llChecks,
      @NonNull ConstraintLayout llEdits, @NonNull LinearLayout llStatistics,
      @NonNull View rightLine, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull View topEmptyLine, @NonNull TextView tvLabelChecks,
      @NonNull TextView tvLabelDescriptionEmptyHistory, @NonNull TextView tvLabelEdits,
      @NonNull TextView tvLabelEmptyHistory, @NonNull TextView tvLabelExpressTests,
      @NonNull TextView tvLabelHistory, @NonNull TextView tvLabelNewPatientButton,
      @NonNull TextView tvLabelPatients, @NonNull TextView tvNumberCkecks,
      @NonNull TextView tvNumberEdits, @NonNull TextView tvNumberPatients,
      @NonNull TextView tvPhotoNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvVersionApp, @NonNull View viewNewPatientButton) {
    this.rootView = rootView;
    this.bottomEmptyLine = bottomEmptyLine;
    this.bottomLine = bottomLine;
    this.btnGuide = btnGuide;
    this.btnNewPatient = btnNewPatient;
    this.clEmptyHistory = clEmptyHistory;
    this.clExpressTest = clExpressTest;
    this.clPatients = clPatients;
    this.historyRecyclerView = historyRecyclerView;
    this.ivAvatar = ivAvatar;
    this.ivNewPatientButton = ivNewPatientButton;
    this.ivPhotoIcon = ivPhotoIcon;
    this.leftLine = leftLine;
    this.llChecks = llChecks;
    this.llEdits = llEdits;
    this.llStatistics = llStatistics;
    this.rightLine = rightLine;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topEmptyLine = topEmptyLine;
    this.tvLabelChecks = tvLabelChecks;
    this.tvLabelDescriptionEmptyHistory = tvLabelDescriptionEmptyHistory;
    this.tvLabelEdits = tvLabelEdits;
    this.tvLabelEmptyHistory = tvLabelEmptyHistory;
    this.tvLabelExpressTests = tvLabelExpressTests;
    this.tvLabelHistory = tvLabelHistory;
    this.tvLabelNewPatientButton = tvLabelNewPatientButton;
    this.tvLabelPatients = tvLabelPatients;
    this.tvNumberCkecks = tvNumberCkecks;
    this.tvNumberEdits = tvNumberEdits;
    this.tvNumberPatients = tvNumberPatients;
    this.tvPhotoNumber = tvPhotoNumber;
    this.tvTitle = tvTitle;
    this.tvVersionApp = tvVersionApp;
    this.viewNewPatientButton = viewNewPatientButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because LayoutInflater gets no parent to build
   * layout parameters from, the root element's own layout attributes are dropped until the caller
   * adds the view to a container.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attachToParent is true. A non-null parent is
    // used only to create matching layout parameters, and the view is added afterwards, so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in the fixed order below. That order
   * decides which id is reported when several are missing: if both btnGuide and toolbar are
   * absent, the exception names btnGuide because it is checked first. rootView must itself be a
   * ConstraintLayout, or the final cast throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id whose lookup just
      // failed.
      id = R.id.bottomEmptyLine;
      View bottomEmptyLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmptyLine == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      // The generic result is checked against Button when it is assigned. A view with this id that
      // is not a Button fails with ClassCastException at this line, rather than being reported as
      // a missing view.
      Button btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnNewPatient;
      ConstraintLayout btnNewPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPatient == null) {
        break missingId;
      }

      id = R.id.clEmptyHistory;
      ConstraintLayout clEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyHistory == null) {
        break missingId;
      }

      id = R.id.clExpressTest;
      ConstraintLayout clExpressTest = ViewBindings.findChildViewById(rootView, id);
      if (clExpressTest == null) {
        break missingId;
      }

      id = R.id.clPatients;
      ConstraintLayout clPatients = ViewBindings.findChildViewById(rootView, id);
      if (clPatients == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivNewPatientButton;
      ImageView ivNewPatientButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPatientButton == null) {
        break missingId;
      }

      id = R.id.ivPhotoIcon;
      ImageView ivPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoIcon == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.llChecks;
      ConstraintLayout llChecks = ViewBindings.findChildViewById(rootView, id);
      if (llChecks == null) {
        break missingId;
      }

      id = R.id.llEdits;
      ConstraintLayout llEdits = ViewBindings.findChildViewById(rootView, id);
      if (llEdits == null) {
        break missingId;
      }

      id = R.id.llStatistics;
      LinearLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // ShimmerFrameLayout comes from the Facebook Shimmer library, so the layout must use that
      // class under this id for the typed assignment to succeed.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topEmptyLine;
      View topEmptyLine = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyLine == null) {
        break missingId;
      }

      id = R.id.tvLabelChecks;
      TextView tvLabelChecks = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChecks == null) {
        break missingId;
      }

      id = R.id.tvLabelDescriptionEmptyHistory;
      TextView tvLabelDescriptionEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDescriptionEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tvLabelEdits;
      TextView tvLabelEdits = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEdits == null) {
        break missingId;
      }

      id = R.id.tvLabelEmptyHistory;
      TextView tvLabelEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tvLabelExpressTests;
      TextView tvLabelExpressTests = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExpressTests == null) {
        break missingId;
      }

      id = R.id.tvLabelHistory;
      TextView tvLabelHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHistory == null) {
        break missingId;
      }

      id = R.id.tvLabelNewPatientButton;
      TextView tvLabelNewPatientButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNewPatientButton == null) {
        break missingId;
      }

      id = R.id.tvLabelPatients;
      TextView tvLabelPatients = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPatients == null) {
        break missingId;
      }

      id = R.id.tvNumberCkecks;
      TextView tvNumberCkecks = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCkecks == null) {
        break missingId;
      }

      id = R.id.tvNumberEdits;
      TextView tvNumberEdits = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberEdits == null) {
        break missingId;
      }

      id = R.id.tvNumberPatients;
      TextView tvNumberPatients = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPatients == null) {
        break missingId;
      }

      id = R.id.tvPhotoNumber;
      TextView tvPhotoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      id = R.id.viewNewPatientButton;
      View viewNewPatientButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPatientButton == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each local is non-null here. The cast of
      // rootView is the last check before construction.
      return new HomeFragmentBinding((ConstraintLayout) rootView, bottomEmptyLine, bottomLine,
          btnGuide, btnNewPatient, clEmptyHistory, clExpressTest, clPatients, historyRecyclerView,
          ivAvatar, ivNewPatientButton, ivPhotoIcon, leftLine, llChecks, llEdits, llStatistics,
          rightLine, shimmerLayout, swipeRefreshLayout, toolbar, topEmptyLine, tvLabelChecks,
          tvLabelDescriptionEmptyHistory, tvLabelEdits, tvLabelEmptyHistory, tvLabelExpressTests,
          tvLabelHistory, tvLabelNewPatientButton, tvLabelPatients, tvNumberCkecks, tvNumberEdits,
          tvNumberPatients, tvPhotoNumber, tvTitle, tvVersionApp, viewNewPatientButton);
    }
    // Reached only through a break, so id is the id of the failed lookup. getResourceName converts
    // it to the package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

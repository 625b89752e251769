/*
 * Binds the search screen's layout to a typed holder of eleven views: buttons, a calendar, an
 * empty-state container, a patient id field, a list with its refresh and shimmer wrappers, and an
 * image. bind resolves them by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException with that view's resource name. A returned instance therefore
 * has all eleven fields set. inflate only builds the tree and defers to bind.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalvabex.dalvabex.R;

/**
 * Binding for search_fragment (ConstraintLayout root): the views SearchFragment reads.
 */
public final class SearchFragmentBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to ConstraintLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout's view with this id must be a TextView or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnCalendar;

  @NonNull
  public final Button btnGuide;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonReset;

  /**
   * Held as the library CalendarView type rather than the framework widget, so a view with this id
   * of any other type fails the assignment in bind.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout clEmptyHistory;

  @NonNull
  public final EditText edtPatientId;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private: instances come only from bind, which is where the non-null guarantee on every field
   * is checked.
   */
  private SearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCalendar,
      @NonNull Button btnGuide, @NonNull TextView buttonApply, @NonNull TextView buttonReset,
      @NonNull CalendarView calendar, @NonNull ConstraintLayout clEmptyHistory, @NonNull EditText
      edtPatientId, @NonNull RecyclerView historyRecyclerView, @NonNull ImageView ivCalendar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnGuide = btnGuide;
    this.buttonApply = buttonApply;
    this.buttonReset = buttonReset;
    this.calendar = calendar;
    this.clEmptyHistory = clEmptyHistory;
    this.edtPatientId = edtPatientId;
    this.historyRecyclerView = historyRecyclerView;
    this.ivCalendar = ivCalendar;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes do not become layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens just below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    // The lookups run in this fixed order, so when several views are absent only the first one
    // checked is reported. findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.btnCalendar;
      TextView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      Button btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      TextView buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.clEmptyHistory;
      ConstraintLayout clEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyHistory == null) {
        break missingId;
      }

      id = R.id.edtPatientId;
      EditText edtPatientId = ViewBindings.findChildViewById(rootView, id);
      if (edtPatientId == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after every lookup found its view.
      return new SearchFragmentBinding((ConstraintLayout) rootView, btnCalendar, btnGuide,
          buttonApply, buttonReset, calendar, clEmptyHistory, edtPatientId, historyRecyclerView,
          ivCalendar, shimmerLayout, swipeRefreshLayout);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

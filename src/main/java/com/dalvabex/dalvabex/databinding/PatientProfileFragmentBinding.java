/*
 * Wraps one inflated patient_profile_fragment view tree and exposes 43 of its descendant views as
 * typed, final, non-null fields next to the ConstraintLayout root. Callers get an instance through
 * one of the two inflate overloads, which inflate the layout and hand its root to bind, or by
 * calling bind directly on a tree that already exists. bind resolves every id in a fixed order and
 * calls the private constructor only once all of them are found, so a returned instance never
 * holds a null field. A missing id ends binding with a NullPointerException naming that id instead
 * of returning a partial binding.
 */
package com.dalvabex.dalvabex.databinding;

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

import com.applandeo.materialcalendarview.CalendarView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalvabex.dalvabex.R;

/**
 * Final with a private constructor, so bind is the only way to build an instance, and none of its
 * fields are reassigned afterwards.
 */
public final class PatientProfileFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type narrows ViewBinding's View to ConstraintLayout to match
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from a view bind found under the root, so it is non-null for as
   * long as the binding exists; the views themselves stay mutable and belong to the same tree.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Typed TextView, not Button; any TextView subclass under this id, Button included, satisfies
   * the lookup in bind.
   */
  @NonNull
  public final TextView btnCalendar;

  @NonNull
  public final Button btnGuide;

  @NonNull
  public final Button btnNewCheck;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonReset;

  /**
   * Typed as the applandeo CalendarView, not the platform android.widget.CalendarView, so the
   * layout element with this id must be that class or a subclass of it.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final RecyclerView checksRecyclerView;

  @NonNull
  public final ConstraintLayout clEmptyChecks;

  @NonNull
  public final ConstraintLayout clPatients;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A separate view from shimmerLayout below; each has its own id and lookup, so one can be
   * present while the other is reported missing.
   */
  @NonNull
  public final ShimmerFrameLayout headerShimmerLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivRemovePatient;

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

  /**
   * The appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under this id would fail
   * the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDateCreatePatient;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabelChecks;

  @NonNull
  public final TextView tvLabelDescriptionEmptyHistory;

  @NonNull
  public final TextView tvLabelEdits;

  @NonNull
  public final TextView tvLabelEmptyHistory;

  @NonNull
  public final TextView tvLabelHistory;

  @NonNull
  public final TextView tvLabelThreats;

  @NonNull
  public final TextView tvNotesLabel;

  @NonNull
  public final TextView tvNumberCkecks;

  @NonNull
  public final TextView tvNumberEdits;

  @NonNull
  public final TextView tvNumberSkinPhototype;

  @NonNull
  public final TextView tvNumberThreats;

  @NonNull
  public final TextView tvPatientId;

  @NonNull
  public final TextView tvSkinPhototype;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCircleAvatar;

  /**
   * Called only from bind after every lookup has succeeded; the argument order must match the
   * order bind passes them in, since many neighbouring parameters share a type and a swap would
   * still build.
   */
  private PatientProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView btnCalendar, @NonNull Button btnGuide,
      @NonNull Button btnNewCheck, @NonNull TextView buttonApply, @NonNull TextView buttonReset,
      @NonNull CalendarView calendar, @NonNull RecyclerView checksRecyclerView,
      @NonNull ConstraintLayout clEmptyChecks, @NonNull ConstraintLayout clPatients,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ShimmerFrameLayout headerShimmerLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalendar, @NonNull ImageView ivRemovePatient,
      @NonNull View leftLine, @NonNull ConstraintLayout llChecks,
      @NonNull ConstraintLayout llEdits, @NonNull LinearLayout llStatistics,
      @NonNull View rightLine, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull View topLine, @NonNull TextView tvAge, @NonNull TextView tvDateCreatePatient,
      @NonNull TextView tvDescription, @NonNull TextView tvLabelChecks,
      @NonNull TextView tvLabelDescriptionEmptyHistory, @NonNull TextView tvLabelEdits,
      @NonNull TextView tvLabelEmptyHistory, @NonNull TextView tvLabelHistory,
      @NonNull TextView tvLabelThreats, @NonNull TextView tvNotesLabel,
      @NonNull TextView tvNumberCkecks, @NonNull TextView tvNumberEdits,
      @NonNull TextView tvNumberSkinPhototype, @NonNull TextView tvNumberThreats,
      @NonNull TextView tvPatientId, @NonNull TextView tvSkinPhototype, @NonNull TextView tvTitle,
      @NonNull View viewCircleAvatar) {
    // Plain assignments; constructing the binding changes nothing in the view tree.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnCalendar = btnCalendar;
    this.btnGuide = btnGuide;
    this.btnNewCheck = btnNewCheck;
    this.buttonApply = buttonApply;
    this.buttonReset = buttonReset;
    this.calendar = calendar;
    this.checksRecyclerView = checksRecyclerView;
    this.clEmptyChecks = clEmptyChecks;
    this.clPatients = clPatients;
    this.constraintLayout = constraintLayout;
    this.headerShimmerLayout = headerShimmerLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivRemovePatient = ivRemovePatient;
    this.leftLine = leftLine;
    this.llChecks = llChecks;
    this.llEdits = llEdits;
    this.llStatistics = llStatistics;
    this.rightLine = rightLine;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topLine = topLine;
    this.tvAge = tvAge;
    this.tvDateCreatePatient = tvDateCreatePatient;
    this.tvDescription = tvDescription;
    this.tvLabelChecks = tvLabelChecks;
    this.tvLabelDescriptionEmptyHistory = tvLabelDescriptionEmptyHistory;
    this.tvLabelEdits = tvLabelEdits;
    this.tvLabelEmptyHistory = tvLabelEmptyHistory;
    this.tvLabelHistory = tvLabelHistory;
    this.tvLabelThreats = tvLabelThreats;
    this.tvNotesLabel = tvNotesLabel;
    this.tvNumberCkecks = tvNumberCkecks;
    this.tvNumberEdits = tvNumberEdits;
    this.tvNumberSkinPhototype = tvNumberSkinPhototype;
    this.tvNumberThreats = tvNumberThreats;
    this.tvPatientId = tvPatientId;
    this.tvSkinPhototype = tvSkinPhototype;
    this.tvTitle = tvTitle;
    this.viewCircleAvatar = viewCircleAvatar;
  }

  /**
   * Returns the very view handed to bind, so for bindings made through inflate it is the inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and is not attached; the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static PatientProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent; a non-null
    // parent still supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.patient_profile_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here; with
    // false it may be null.
    if (attachToParent) {
      // addView appends the root as the last child of parent, keeping the LayoutParams the
      // inflater built from parent.
      parent.addView(root);
    }
    // bind runs after the root was added, so if a view is missing the exception leaves the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Each lookup assigns to a local of the field's own type; a view that has the right id but an
   * incompatible class fails that assignment with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static PatientProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in field order and the block is left at the first gap, so only the earliest
    // absent view is reported: with tvAge and tvTitle both missing, the message names tvAge
    // because its check comes first.
    missingId: {
      // Each R.id constant here must exist among the app resources for the class to build; a
      // lookup returns null when the id exists but no view under this root carries it.
      id = R.id.bottomLine;
      // findChildViewById searches the descendants of rootView, never rootView itself; if rootView
      // is not a ViewGroup this first lookup already returns null and the error names bottomLine.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      // Where several descendants share an id, the first match found while searching the root's
      // children in order is the one bound.
      TextView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      Button btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnNewCheck;
      Button btnNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCheck == null) {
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

      id = R.id.checksRecyclerView;
      RecyclerView checksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checksRecyclerView == null) {
        break missingId;
      }

      id = R.id.clEmptyChecks;
      ConstraintLayout clEmptyChecks = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyChecks == null) {
        break missingId;
      }

      id = R.id.clPatients;
      ConstraintLayout clPatients = ViewBindings.findChildViewById(rootView, id);
      if (clPatients == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.headerShimmerLayout;
      ShimmerFrameLayout headerShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerShimmerLayout == null) {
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

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivRemovePatient;
      ImageView ivRemovePatient = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovePatient == null) {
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

      // Despite the shared ll prefix, llChecks and llEdits are looked up as ConstraintLayout and
      // llStatistics as LinearLayout; the prefix says nothing about the class each lookup expects.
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

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDateCreatePatient;
      TextView tvDateCreatePatient = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreatePatient == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tvLabelHistory;
      TextView tvLabelHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHistory == null) {
        break missingId;
      }

      id = R.id.tvLabelThreats;
      TextView tvLabelThreats = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThreats == null) {
        break missingId;
      }

      id = R.id.tvNotesLabel;
      TextView tvNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesLabel == null) {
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

      id = R.id.tvNumberSkinPhototype;
      TextView tvNumberSkinPhototype = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSkinPhototype == null) {
        break missingId;
      }

      id = R.id.tvNumberThreats;
      TextView tvNumberThreats = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberThreats == null) {
        break missingId;
      }

      id = R.id.tvPatientId;
      TextView tvPatientId = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientId == null) {
        break missingId;
      }

      id = R.id.tvSkinPhototype;
      TextView tvSkinPhototype = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinPhototype == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the lookups; getting past this check means every field has a view.
      id = R.id.viewCircleAvatar;
      View viewCircleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleAvatar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here, after all lookups have already passed.
      return new PatientProfileFragmentBinding((ConstraintLayout) rootView, bottomLine, btnCalendar,
          btnGuide, btnNewCheck, buttonApply, buttonReset, calendar, checksRecyclerView,
          clEmptyChecks, clPatients, constraintLayout, headerShimmerLayout, ivAvatar, ivBack,
          ivCalendar, ivRemovePatient, leftLine, llChecks, llEdits, llStatistics, rightLine,
          shimmerLayout, swipeRefreshLayout, toolbar, topLine, tvAge, tvDateCreatePatient,
          tvDescription, tvLabelChecks, tvLabelDescriptionEmptyHistory, tvLabelEdits,
          tvLabelEmptyHistory, tvLabelHistory, tvLabelThreats, tvNotesLabel, tvNumberCkecks,
          tvNumberEdits, tvNumberSkinPhototype, tvNumberThreats, tvPatientId, tvSkinPhototype,
          tvTitle, viewCircleAvatar);
    }
    // Reached only through a break, with id holding the absent view's id; getResourceName gives it
    // in package:type/entry form, so a missing tvAge yields a name ending in id/tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

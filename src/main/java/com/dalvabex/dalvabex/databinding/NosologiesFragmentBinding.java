/*
 * Holds references to the twelve required views of the nosologies_fragment layout, among them an
 * EditText, two RecyclerViews and a Button, under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each view by R.id in field order and
 * constructs the binding only when all twelve exist; the first id that returns null ends the
 * search with a NullPointerException carrying its resource name. Adapters, listeners and text are
 * not set here, so callers configure the views after binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class NosologiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once by the private constructor and is never null, since bind
   * constructs only after all lookups succeed.
   */
  @NonNull
  public final Button btnSaveResult;

  @NonNull
  public final ConstraintLayout clEditSearch;

  @NonNull
  public final EditText edtNosology;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * rcvCategory and rcvNosologies are two separate RecyclerViews; the binding gives neither a
   * layout manager nor an adapter, so the caller supplies them.
   */
  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RecyclerView rcvNosologies;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNosologiesTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view type with the id view is accepted, and bind looks it up
   * without a cast.
   */
  @NonNull
  public final View view;

  private NosologiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveResult, @NonNull ConstraintLayout clEditSearch,
      @NonNull EditText edtNosology, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rcvCategory, @NonNull RecyclerView rcvNosologies,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvNosologiesTitle, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnSaveResult = btnSaveResult;
    this.clEditSearch = clEditSearch;
    this.edtNosology = edtNosology;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rcvCategory = rcvCategory;
    this.rcvNosologies = rcvNosologies;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvNosologiesTitle = tvNosologiesTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NosologiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NosologiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; when
    // attachToParent is true the root is added to parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.nosologies_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NosologiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path, with id still set to the id that
    // failed; success returns from inside.
    missingId: {
      id = R.id.btnSaveResult;
      Button btnSaveResult = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveResult == null) {
        break missingId;
      }

      id = R.id.clEditSearch;
      ConstraintLayout clEditSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEditSearch == null) {
        break missingId;
      }

      id = R.id.edtNosology;
      // A view with this id that is not an EditText fails at the cast with ClassCastException
      // instead of taking the missing-id path.
      EditText edtNosology = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNosology == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rcvNosologies;
      RecyclerView rcvNosologies = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvNosologies == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNosologiesTitle;
      TextView tvNosologiesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNosologiesTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; casting the root throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new NosologiesFragmentBinding((ConstraintLayout) rootView, btnSaveResult, clEditSearch,
          edtNosology, ivBack, ivSearch, rcvCategory, rcvNosologies, toolbar, tvDescription,
          tvNosologiesTitle, tvTitle, view);
    }
    // Only the first missing view is named, even if later ids are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

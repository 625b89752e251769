/*
 * Binds the views of the action_with_check_alert_dialog_layout layout into one object with typed,
 * non-null fields: three buttons, a title text view and two plain views. Callers either inflate
 * the layout through an inflate overload, and both overloads end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child and throws if any is absent,
 * so every instance holds all six views.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class ActionWithCheckAlertDialogLayoutBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDownloadPDFCheckFile;

  @NonNull
  public final Button btnSendCheckToEmail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Private, so bind is the only way to build an instance and no field can hold null.
   */
  private ActionWithCheckAlertDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnDownloadPDFCheckFile,
      @NonNull Button btnSendCheckToEmail, @NonNull TextView tvTitle, @NonNull View vLineBottom,
      @NonNull View vLineTop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownloadPDFCheckFile = btnDownloadPDFCheckFile;
    this.btnSendCheckToEmail = btnSendCheckToEmail;
    this.tvTitle = tvTitle;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionWithCheckAlertDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionWithCheckAlertDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.action_with_check_alert_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionWithCheckAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if btnClose is
      // found but btnDownloadPDFCheckFile is not, id still holds R.id.btnDownloadPDFCheckFile at
      // the break, and the four later views are never searched.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDownloadPDFCheckFile;
      Button btnDownloadPDFCheckFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPDFCheckFile == null) {
        break missingId;
      }

      id = R.id.btnSendCheckToEmail;
      Button btnSendCheckToEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCheckToEmail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActionWithCheckAlertDialogLayoutBinding((ConstraintLayout) rootView, btnClose,
          btnDownloadPDFCheckFile, btnSendCheckToEmail, tvTitle, vLineBottom, vLineTop);
    }
    // Reached only through a break. getResourceName turns the stored int into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

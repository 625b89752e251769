/*
 * Inflates or wraps remove_patient_alert_dialog_layout and gives typed access to its cancel and
 * remove buttons and its title text. As with the other bindings, inflate builds the view detached,
 * attaches it only when asked and defers to bind. bind hands back an instance only once all three
 * views are found, and otherwise throws NullPointerException with the missing id's name.
 */
package com.dalvabex.features.home.databinding;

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

import com.dalvabex.features.home.R;

/**
 * A view binding class for the layout "remove_patient_alert_dialog_layout.xml".
 */
public final class RemovePatientAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so it is called only by bind after btnCancel, btnRemove and tvTitle have all been
   * found.
   */
  private RemovePatientAlertDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemovePatientAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and the layout params on the XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovePatientAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind receives the layout itself rather
    // than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.remove_patient_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovePatientAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    missingId: {
      // Checks run in the order btnCancel, btnRemove, tvTitle, and the first one missing
      // determines the reported id.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new RemovePatientAlertDialogLayoutBinding((ConstraintLayout) rootView, btnCancel,
          btnRemove, tvTitle);
    }
    // Looks up the resource name of the failing id so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to all 27 id-carrying views of the create-patient layout: the date
 * picker, the gender and skin type buttons, the six skin photo type radio buttons, the Next
 * button, and the toolbar and label texts. Both inflate overloads build the view tree from
 * R.layout.create_patient_fragment and pass its root to bind. bind resolves every view in a fixed
 * order before calling the private constructor. If any lookup fails, bind throws rather than
 * returning a partly filled object, so no public field of a returned instance is null.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class CreatePatientFragmentBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnCombinedSkinType;

  @NonNull
  public final Button btnDrySkinType;

  /**
   * The six skin photo type choices are RadioButtons, while the skin type and gender choices are
   * plain Buttons; nothing in this class groups them or tracks which one is checked.
   */
  @NonNull
  public final RadioButton btnFifthSkinPhotoType;

  @NonNull
  public final RadioButton btnFirstSkinPhotoType;

  @NonNull
  public final RadioButton btnFourthSkinPhotoType;

  @NonNull
  public final Button btnGenderFemale;

  @NonNull
  public final Button btnGenderMale;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNormalSkinType;

  @NonNull
  public final Button btnOilySkinType;

  @NonNull
  public final RadioButton btnSecondSkinPhotoType;

  @NonNull
  public final RadioButton btnSixthSkinPhotoType;

  @NonNull
  public final RadioButton btnThirdSkinPhotoType;

  /**
   * The three section containers are bound as fields of their own, separate from the buttons
   * placed inside them.
   */
  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clSkinPhotoType;

  @NonNull
  public final ConstraintLayout clSkinType;

  /**
   * Only the reference is held; no date is read from or written to the picker here.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final View descriptionBottomLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabelDateBirth;

  @NonNull
  public final TextView tvLabelGender;

  @NonNull
  public final TextView tvLabelSkinPhotoType;

  @NonNull
  public final TextView tvLabelSkinType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; each argument goes into the final field of the same
   * name, and two same-typed arguments swapped at the call would still compile but bind the wrong
   * views.
   */
  private CreatePatientFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull Button btnCombinedSkinType,
      @NonNull Button btnDrySkinType, @NonNull RadioButton btnFifthSkinPhotoType,
      @NonNull RadioButton btnFirstSkinPhotoType, @NonNull RadioButton btnFourthSkinPhotoType,
      @NonNull Button btnGenderFemale, @NonNull Button btnGenderMale, @NonNull Button btnNext,
      @NonNull Button btnNormalSkinType, @NonNull Button btnOilySkinType,
      @NonNull RadioButton btnSecondSkinPhotoType, @NonNull RadioButton btnSixthSkinPhotoType,
      @NonNull RadioButton btnThirdSkinPhotoType, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clSkinPhotoType, @NonNull ConstraintLayout clSkinType,
      @NonNull DatePicker datePicker, @NonNull View descriptionBottomLine,
      @NonNull ImageView ivBack, @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvLabelDateBirth, @NonNull TextView tvLabelGender,
      @NonNull TextView tvLabelSkinPhotoType, @NonNull TextView tvLabelSkinType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnCombinedSkinType = btnCombinedSkinType;
    this.btnDrySkinType = btnDrySkinType;
    this.btnFifthSkinPhotoType = btnFifthSkinPhotoType;
    this.btnFirstSkinPhotoType = btnFirstSkinPhotoType;
    this.btnFourthSkinPhotoType = btnFourthSkinPhotoType;
    this.btnGenderFemale = btnGenderFemale;
    this.btnGenderMale = btnGenderMale;
    this.btnNext = btnNext;
    this.btnNormalSkinType = btnNormalSkinType;
    this.btnOilySkinType = btnOilySkinType;
    this.btnSecondSkinPhotoType = btnSecondSkinPhotoType;
    this.btnSixthSkinPhotoType = btnSixthSkinPhotoType;
    this.btnThirdSkinPhotoType = btnThirdSkinPhotoType;
    this.clGender = clGender;
    this.clSkinPhotoType = clSkinPhotoType;
    this.clSkinType = clSkinType;
    this.datePicker = datePicker;
    this.descriptionBottomLine = descriptionBottomLine;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvLabelDateBirth = tvLabelDateBirth;
    this.tvLabelGender = tvLabelGender;
    this.tvLabelSkinPhotoType = tvLabelSkinPhotoType;
    this.tvLabelSkinType = tvLabelSkinType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePatientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePatientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true; a non-null parent still
    // lets the inflater build matching layout params, and because it does not attach, the call
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.create_patient_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Resolves each view by id among the views under rootView and returns the filled binding; the
   * first missing view ends the search with a NullPointerException naming it.
   */
  @NonNull
  public static CreatePatientFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it, and the return
    // inside is the only normal exit, so the lines after the block run only on failure.
    missingId: {
      // Lookups follow the field order, so only the first missing view is ever reported.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnCombinedSkinType;
      Button btnCombinedSkinType = ViewBindings.findChildViewById(rootView, id);
      if (btnCombinedSkinType == null) {
        break missingId;
      }

      id = R.id.btnDrySkinType;
      Button btnDrySkinType = ViewBindings.findChildViewById(rootView, id);
      if (btnDrySkinType == null) {
        break missingId;
      }

      // For example, if bottomLine through btnDrySkinType are found but this lookup returns null,
      // id still holds R.id.btnFifthSkinPhotoType at the break, the message names that view, and
      // the remaining ids are never tried.
      id = R.id.btnFifthSkinPhotoType;
      RadioButton btnFifthSkinPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (btnFifthSkinPhotoType == null) {
        break missingId;
      }

      id = R.id.btnFirstSkinPhotoType;
      RadioButton btnFirstSkinPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstSkinPhotoType == null) {
        break missingId;
      }

      id = R.id.btnFourthSkinPhotoType;
      RadioButton btnFourthSkinPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (btnFourthSkinPhotoType == null) {
        break missingId;
      }

      id = R.id.btnGenderFemale;
      Button btnGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnGenderFemale == null) {
        break missingId;
      }

      id = R.id.btnGenderMale;
      Button btnGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (btnGenderMale == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNormalSkinType;
      Button btnNormalSkinType = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalSkinType == null) {
        break missingId;
      }

      id = R.id.btnOilySkinType;
      Button btnOilySkinType = ViewBindings.findChildViewById(rootView, id);
      if (btnOilySkinType == null) {
        break missingId;
      }

      id = R.id.btnSecondSkinPhotoType;
      RadioButton btnSecondSkinPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondSkinPhotoType == null) {
        break missingId;
      }

      id = R.id.btnSixthSkinPhotoType;
      RadioButton btnSixthSkinPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (btnSixthSkinPhotoType == null) {
        break missingId;
      }

      id = R.id.btnThirdSkinPhotoType;
      RadioButton btnThirdSkinPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdSkinPhotoType == null) {
        break missingId;
      }

      id = R.id.clGender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.clSkinPhotoType;
      ConstraintLayout clSkinPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (clSkinPhotoType == null) {
        break missingId;
      }

      id = R.id.clSkinType;
      ConstraintLayout clSkinType = ViewBindings.findChildViewById(rootView, id);
      if (clSkinType == null) {
        break missingId;
      }

      // The generic result is cast to the variable's type, so a view with this id but a different
      // class fails with ClassCastException instead of taking the null path.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.descriptionBottomLine;
      View descriptionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottomLine == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelDateBirth;
      TextView tvLabelDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDateBirth == null) {
        break missingId;
      }

      id = R.id.tvLabelGender;
      TextView tvLabelGender = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGender == null) {
        break missingId;
      }

      id = R.id.tvLabelSkinPhotoType;
      TextView tvLabelSkinPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSkinPhotoType == null) {
        break missingId;
      }

      id = R.id.tvLabelSkinType;
      TextView tvLabelSkinType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSkinType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it runs only after all 27
      // lookups succeed.
      return new CreatePatientFragmentBinding((ConstraintLayout) rootView, bottomLine,
          btnCombinedSkinType, btnDrySkinType, btnFifthSkinPhotoType, btnFirstSkinPhotoType,
          btnFourthSkinPhotoType, btnGenderFemale, btnGenderMale, btnNext, btnNormalSkinType,
          btnOilySkinType, btnSecondSkinPhotoType, btnSixthSkinPhotoType, btnThirdSkinPhotoType,
          clGender, clSkinPhotoType, clSkinType, datePicker, descriptionBottomLine, ivBack, toolbar,
          tvDescription, tvLabelDateBirth, tvLabelGender, tvLabelSkinPhotoType, tvLabelSkinType,
          tvTitle);
    }
    // getResourceName turns the recorded id into its full name, in the form package:type/entry, so
    // the message shows the view's name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces from inflate or bind before any binding exists, so callers never hold
    // an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

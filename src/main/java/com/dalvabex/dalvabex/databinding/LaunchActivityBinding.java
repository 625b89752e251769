/*
 * Holds direct references to the views of the launch_activity layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated root to bind. bind looks up each required child by its R.id in a fixed order.
 * Only if every one is found does it build an instance whose public final fields point at those
 * views; the first lookup that returns null stops the search and throws a NullPointerException
 * naming that id. The root must be a ConstraintLayout, since bind casts it to one.
 */
package com.dalvabex.dalvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.dalvabex.R;

public final class LaunchActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, because bind creates
   * an instance only after all of its lookups succeeded.
   */
  @NonNull
  public final ConstraintLayout clCompanyData;

  @NonNull
  public final ImageView ivCE;

  @NonNull
  public final ImageView ivDanger;

  @NonNull
  public final ImageView ivEcRep;

  @NonNull
  public final ImageView ivEmptyManufacturer;

  @NonNull
  public final ImageView ivISO;

  @NonNull
  public final ImageView ivISODetails;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivManufacturer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEcRepCompanyInfo;

  @NonNull
  public final TextView tvISOTitile;

  @NonNull
  public final TextView tvLoadingTitle;

  @NonNull
  public final TextView tvNameCompanyTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * Private, so instances come only from bind; it stores the views as given and performs no
   * lookups or checks of its own.
   */
  private LaunchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompanyData, @NonNull ImageView ivCE, @NonNull ImageView ivDanger,
      @NonNull ImageView ivEcRep, @NonNull ImageView ivEmptyManufacturer,
      @NonNull ImageView ivISO, @NonNull ImageView ivISODetails, @NonNull ImageView ivLogo,
      @NonNull ImageView ivManual, @NonNull ImageView ivManufacturer, @NonNull Toolbar toolbar,
      @NonNull TextView tvCompanyInfo, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvEcRepCompanyInfo, @NonNull TextView tvISOTitile,
      @NonNull TextView tvLoadingTitle, @NonNull TextView tvNameCompanyTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvVersionApp) {
    this.rootView = rootView;
    this.clCompanyData = clCompanyData;
    this.ivCE = ivCE;
    this.ivDanger = ivDanger;
    this.ivEcRep = ivEcRep;
    this.ivEmptyManufacturer = ivEmptyManufacturer;
    this.ivISO = ivISO;
    this.ivISODetails = ivISODetails;
    this.ivLogo = ivLogo;
    this.ivManual = ivManual;
    this.ivManufacturer = ivManufacturer;
    this.toolbar = toolbar;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvEcRepCompanyInfo = tvEcRepCompanyInfo;
    this.tvISOTitile = tvISOTitile;
    this.tvLoadingTitle = tvLoadingTitle;
    this.tvNameCompanyTitle = tvNameCompanyTitle;
    this.tvTitle = tvTitle;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // casts to ConstraintLayout; with true the inflater would return parent instead. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.launch_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks to the error path after it, while success returns from
    // inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.clCompanyData;
      // Looks among the views below rootView; a view with this id but another type would fail at
      // the cast with ClassCastException instead of taking the missing-id path.
      ConstraintLayout clCompanyData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCompanyData == null) {
        break missingId;
      }

      id = R.id.ivCE;
      ImageView ivCE = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCE == null) {
        break missingId;
      }

      id = R.id.ivDanger;
      ImageView ivDanger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDanger == null) {
        break missingId;
      }

      id = R.id.ivEcRep;
      ImageView ivEcRep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEcRep == null) {
        break missingId;
      }

      id = R.id.ivEmptyManufacturer;
      ImageView ivEmptyManufacturer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyManufacturer == null) {
        break missingId;
      }

      id = R.id.ivISO;
      ImageView ivISO = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivISO == null) {
        break missingId;
      }

      id = R.id.ivISODetails;
      ImageView ivISODetails = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivISODetails == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivManual;
      ImageView ivManual = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.ivManufacturer;
      ImageView ivManufacturer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      TextView tvCompanyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEcRepCompanyInfo;
      TextView tvEcRepCompanyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEcRepCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tvISOTitile;
      TextView tvISOTitile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvISOTitile == null) {
        break missingId;
      }

      id = R.id.tvLoadingTitle;
      TextView tvLoadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle == null) {
        break missingId;
      }

      id = R.id.tvNameCompanyTitle;
      TextView tvNameCompanyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionApp;
      TextView tvVersionApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LaunchActivityBinding((ConstraintLayout) rootView, clCompanyData, ivCE, ivDanger,
          ivEcRep, ivEmptyManufacturer, ivISO, ivISODetails, ivLogo, ivManual, ivManufacturer,
          toolbar, tvCompanyInfo, tvDate, tvDescription, tvEcRepCompanyInfo, tvISOTitile,
          tvLoadingTitle, tvNameCompanyTitle, tvTitle, tvVersionApp);
    }
    // Converts the numeric id to its resource name so the message identifies the view; only the
    // first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the instant-book contact form layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, and calls bind, which looks up each child by id once. Nine views
 * are required and stored non-null: the disclaimer, three text inputs, the header image and text,
 * two checkboxes and the submit button. A missing one aborts with a NullPointerException naming
 * its id. The three barriers and the guideline are fetched without checks and may be null. The
 * root is kept as a plain View, so no root type is enforced.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.components.button.ZgTourLoadingIndicatorButton;
import com.callano.android.touring.components.checkbox.ZgTourCheckboxView;
import com.callano.android.touring.components.disclaimer.ZgTourDisclaimerView;
import com.callano.android.touring.components.input.ZgTourInputView;

public final class ZgTourFormInstantBookContactFormFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the layout in use has no view with this id; callers must check before use, as for
   * the other two barriers and the guideline.
   */
  @Nullable
  public final Barrier zgTourInstantBookBarrier;

  @Nullable
  public final Barrier zgTourInstantBookContactFormBarrier;

  @Nullable
  public final Barrier zgTourInstantBookContactFormCheckboxBarrier;

  /**
   * This field and the required fields below are never null, because bind returns only after each
   * of their lookups succeeded.
   */
  @NonNull
  public final ZgTourDisclaimerView zgTourInstantBookContactFormDisclaimer;

  @NonNull
  public final ZgTourInputView zgTourInstantBookContactFormEmailTextInput;

  @NonNull
  public final ImageView zgTourInstantBookContactFormHeaderImage;

  @NonNull
  public final TextView zgTourInstantBookContactFormHeaderText;

  @NonNull
  public final ZgTourInputView zgTourInstantBookContactFormNameTextInput;

  @NonNull
  public final ZgTourInputView zgTourInstantBookContactFormPhoneTextInput;

  /**
   * Two fields share the ZgTourCheckboxView type and differ only by id, so swapping their ids in
   * the layout would silently swap which field holds which checkbox.
   */
  @NonNull
  public final ZgTourCheckboxView zgTourInstantBookContactFormStandardFinanceInfoCheckbox;

  @NonNull
  public final ZgTourLoadingIndicatorButton zgTourInstantBookContactFormSubmitButton;

  @NonNull
  public final ZgTourCheckboxView zgTourInstantBookContactFormZhlFinanceInfoCheckbox;

  @Nullable
  public final Guideline zgTourInstantBookGuideline;

  /**
   * Private so that instances come only from bind, which enforces the split between optional and
   * required views; arguments are stored as given.
   */
  private ZgTourFormInstantBookContactFormFragmentBinding(@NonNull View rootView,
      @Nullable Barrier zgTourInstantBookBarrier,
      @Nullable Barrier zgTourInstantBookContactFormBarrier,
      @Nullable Barrier zgTourInstantBookContactFormCheckboxBarrier,
      @NonNull ZgTourDisclaimerView zgTourInstantBookContactFormDisclaimer,
      @NonNull ZgTourInputView zgTourInstantBookContactFormEmailTextInput,
      @NonNull ImageView zgTourInstantBookContactFormHeaderImage,
      @NonNull TextView zgTourInstantBookContactFormHeaderText,
      @NonNull ZgTourInputView zgTourInstantBookContactFormNameTextInput,
      @NonNull ZgTourInputView zgTourInstantBookContactFormPhoneTextInput,
      @NonNull ZgTourCheckboxView zgTourInstantBookContactFormStandardFinanceInfoCheckbox,
      @NonNull ZgTourLoadingIndicatorButton zgTourInstantBookContactFormSubmitButton,
      @NonNull ZgTourCheckboxView zgTourInstantBookContactFormZhlFinanceInfoCheckbox,
      @Nullable Guideline zgTourInstantBookGuideline) {
    this.rootView = rootView;
    this.zgTourInstantBookBarrier = zgTourInstantBookBarrier;
    this.zgTourInstantBookContactFormBarrier = zgTourInstantBookContactFormBarrier;
    this.zgTourInstantBookContactFormCheckboxBarrier = zgTourInstantBookContactFormCheckboxBarrier;
    this.zgTourInstantBookContactFormDisclaimer = zgTourInstantBookContactFormDisclaimer;
    this.zgTourInstantBookContactFormEmailTextInput = zgTourInstantBookContactFormEmailTextInput;
    this.zgTourInstantBookContactFormHeaderImage = zgTourInstantBookContactFormHeaderImage;
    this.zgTourInstantBookContactFormHeaderText = zgTourInstantBookContactFormHeaderText;
    this.zgTourInstantBookContactFormNameTextInput = zgTourInstantBookContactFormNameTextInput;
    this.zgTourInstantBookContactFormPhoneTextInput = zgTourInstantBookContactFormPhoneTextInput;
    this.zgTourInstantBookContactFormStandardFinanceInfoCheckbox = zgTourInstantBookContactFormStandardFinanceInfoCheckbox;
    this.zgTourInstantBookContactFormSubmitButton = zgTourInstantBookContactFormSubmitButton;
    this.zgTourInstantBookContactFormZhlFinanceInfoCheckbox = zgTourInstantBookContactFormZhlFinanceInfoCheckbox;
    this.zgTourInstantBookGuideline = zgTourInstantBookGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ZgTourFormInstantBookContactFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourFormInstantBookContactFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the parent only supplies layout
    // params here, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zg_tour_form_instant_book_contact_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in a fixed order: optional barriers first, then required views one by one, then
   * the optional guideline. The guideline is reached only when every required view was found.
   */
  @NonNull
  public static ZgTourFormInstantBookContactFormFragmentBinding bind(@NonNull View rootView) {
    // Barriers and the guideline are optional; they may be absent from some layout variants.
    Barrier zgTourInstantBookBarrier = ViewBindings.findChildViewById(rootView, R.id.zg_tour_instant_book_barrier);

    Barrier zgTourInstantBookContactFormBarrier = ViewBindings.findChildViewById(rootView, R.id.zg_tour_instant_book_contact_form_barrier);

    Barrier zgTourInstantBookContactFormCheckboxBarrier = ViewBindings.findChildViewById(rootView, R.id.zg_tour_instant_book_contact_form_checkbox_barrier);

    // id is updated before every required lookup, so on a break it holds the id that was not
    // found. For example, if the phone input is absent, the message carries the resource name of
    // the phone input's id, and the views after it are never checked.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below; only a full pass returns.
    missingId: {
      id = R.id.zg_tour_instant_book_contact_form_disclaimer;
      // findChildViewById is generic, so the declared variable type drives an implicit cast. A
      // view with this id of another class fails with ClassCastException, not the missing-id
      // error.
      ZgTourDisclaimerView zgTourInstantBookContactFormDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourInstantBookContactFormDisclaimer == null) {
        break missingId;
      }

      id = R.id.zg_tour_instant_book_contact_form_email_text_input;
      ZgTourInputView zgTourInstantBookContactFormEmailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourInstantBookContactFormEmailTextInput == null) {
        break missingId;
      }

      id = R.id.zg_tour_instant_book_contact_form_header_image;
      ImageView zgTourInstantBookContactFormHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (zgTourInstantBookContactFormHeaderImage == null) {
        break missingId;
      }

      id = R.id.zg_tour_instant_book_contact_form_header_text;
      TextView zgTourInstantBookContactFormHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (zgTourInstantBookContactFormHeaderText == null) {
        break missingId;
      }

      id = R.id.zg_tour_instant_book_contact_form_name_text_input;
      ZgTourInputView zgTourInstantBookContactFormNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourInstantBookContactFormNameTextInput == null) {
        break missingId;
      }

      id = R.id.zg_tour_instant_book_contact_form_phone_text_input;
      ZgTourInputView zgTourInstantBookContactFormPhoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourInstantBookContactFormPhoneTextInput == null) {
        break missingId;
      }

      id = R.id.zg_tour_instant_book_contact_form_standard_finance_info_checkbox;
      ZgTourCheckboxView zgTourInstantBookContactFormStandardFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (zgTourInstantBookContactFormStandardFinanceInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.zg_tour_instant_book_contact_form_submit_button;
      ZgTourLoadingIndicatorButton zgTourInstantBookContactFormSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourInstantBookContactFormSubmitButton == null) {
        break missingId;
      }

      id = R.id.zg_tour_instant_book_contact_form_zhl_finance_info_checkbox;
      ZgTourCheckboxView zgTourInstantBookContactFormZhlFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (zgTourInstantBookContactFormZhlFinanceInfoCheckbox == null) {
        break missingId;
      }

      // Looked up without assigning id, so its absence never reaches the error path.
      Guideline zgTourInstantBookGuideline = ViewBindings.findChildViewById(rootView, R.id.zg_tour_instant_book_guideline);

      // Argument order must match the constructor's parameter list; several parameters share a
      // type, so a swap would compile but bind the wrong views.
      return new ZgTourFormInstantBookContactFormFragmentBinding(rootView, zgTourInstantBookBarrier,
          zgTourInstantBookContactFormBarrier, zgTourInstantBookContactFormCheckboxBarrier,
          zgTourInstantBookContactFormDisclaimer, zgTourInstantBookContactFormEmailTextInput,
          zgTourInstantBookContactFormHeaderImage, zgTourInstantBookContactFormHeaderText,
          zgTourInstantBookContactFormNameTextInput, zgTourInstantBookContactFormPhoneTextInput,
          zgTourInstantBookContactFormStandardFinanceInfoCheckbox,
          zgTourInstantBookContactFormSubmitButton,
          zgTourInstantBookContactFormZhlFinanceInfoCheckbox, zgTourInstantBookGuideline);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message; the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

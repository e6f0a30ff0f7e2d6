/*
 * Binds the standard contact form screen: a ConstraintLayout root holding the form's inputs,
 * headers, checkboxes, disclaimer, progress indicator and submit button. Callers either inflate
 * the layout through one of the two inflate methods or hand an existing view to bind, and both
 * paths end in bind, which resolves every view by id and builds the binding in one step. Two
 * entries are nested bindings rather than plain views; each is built by passing the found child
 * view to the contact field layout's bind or to ZgTourDividerBinding.bind. A binding exists only
 * when every lookup succeeded; otherwise bind throws, naming the first missing id.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.callano.android.touring.R;
import com.callano.android.touring.components.checkbox.ZgTourCheckboxView;
import com.callano.android.touring.components.disclaimer.ZgTourDisclaimerView;
import com.callano.android.touring.components.header.ZgTourHeaderView;
import com.callano.android.touring.components.input.ZgTourInputView;

public final class ZgTourFormStandardContactFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view: the email, name and phone inputs are reached through this object,
   * and its root is the view found by the field layout id.
   */
  @NonNull
  public final ZgTourFormStandardContactFieldLayoutBinding zgTourStandardContactFieldLayout;

  /**
   * Also a nested binding, produced by ZgTourDividerBinding.bind from the view found by the
   * divider id.
   */
  @NonNull
  public final ZgTourDividerBinding zgTourStandardContactFormButtonGroupDivider;

  @NonNull
  public final ZgTourDisclaimerView zgTourStandardContactFormDisclaimer;

  @NonNull
  public final TextView zgTourStandardContactFormHowToContactHeader;

  @NonNull
  public final ZgTourInputView zgTourStandardContactFormMessageTextInput;

  @NonNull
  public final ZgTourHeaderView zgTourStandardContactFormPreferredTimeHeader;

  @NonNull
  public final CircularProgressIndicator zgTourStandardContactFormProgressIndicator;

  @NonNull
  public final Button zgTourStandardContactFormRequestSubmitButton;

  @NonNull
  public final TextView zgTourStandardContactFormRequiredFieldDisclaimer;

  @NonNull
  public final ScrollView zgTourStandardContactFormScrollView;

  @NonNull
  public final ZgTourCheckboxView zgTourStandardContactFormStandardFinanceInfoCheckbox;

  @NonNull
  public final ZgTourCheckboxView zgTourStandardContactFormZhlFinanceInfoCheckbox;

  private ZgTourFormStandardContactFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZgTourFormStandardContactFieldLayoutBinding zgTourStandardContactFieldLayout,
      @NonNull ZgTourDividerBinding zgTourStandardContactFormButtonGroupDivider,
      @NonNull ZgTourDisclaimerView zgTourStandardContactFormDisclaimer,
      @NonNull TextView zgTourStandardContactFormHowToContactHeader,
      @NonNull ZgTourInputView zgTourStandardContactFormMessageTextInput,
      @NonNull ZgTourHeaderView zgTourStandardContactFormPreferredTimeHeader,
      @NonNull CircularProgressIndicator zgTourStandardContactFormProgressIndicator,
      @NonNull Button zgTourStandardContactFormRequestSubmitButton,
      @NonNull TextView zgTourStandardContactFormRequiredFieldDisclaimer,
      @NonNull ScrollView zgTourStandardContactFormScrollView,
      @NonNull ZgTourCheckboxView zgTourStandardContactFormStandardFinanceInfoCheckbox,
      @NonNull ZgTourCheckboxView zgTourStandardContactFormZhlFinanceInfoCheckbox) {
    this.rootView = rootView;
    this.zgTourStandardContactFieldLayout = zgTourStandardContactFieldLayout;
    this.zgTourStandardContactFormButtonGroupDivider = zgTourStandardContactFormButtonGroupDivider;
    this.zgTourStandardContactFormDisclaimer = zgTourStandardContactFormDisclaimer;
    this.zgTourStandardContactFormHowToContactHeader = zgTourStandardContactFormHowToContactHeader;
    this.zgTourStandardContactFormMessageTextInput = zgTourStandardContactFormMessageTextInput;
    this.zgTourStandardContactFormPreferredTimeHeader = zgTourStandardContactFormPreferredTimeHeader;
    this.zgTourStandardContactFormProgressIndicator = zgTourStandardContactFormProgressIndicator;
    this.zgTourStandardContactFormRequestSubmitButton = zgTourStandardContactFormRequestSubmitButton;
    this.zgTourStandardContactFormRequiredFieldDisclaimer = zgTourStandardContactFormRequiredFieldDisclaimer;
    this.zgTourStandardContactFormScrollView = zgTourStandardContactFormScrollView;
    this.zgTourStandardContactFormStandardFinanceInfoCheckbox = zgTourStandardContactFormStandardFinanceInfoCheckbox;
    this.zgTourStandardContactFormZhlFinanceInfoCheckbox = zgTourStandardContactFormZhlFinanceInfoCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourFormStandardContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourFormStandardContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the inflater can build
    // layout params for the root from it. Attaching, if asked, happens on the next line instead,
    // so root here is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.zg_tour_form_standard_contact_fragment, parent, false);
    // When attachToParent is true, parent is used directly, so callers asking to attach must
    // supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes only after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ZgTourFormStandardContactFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.zg_tour_standard_contact_field_layout;
      View zgTourStandardContactFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFieldLayout == null) {
        break missingId;
      }
      // The nested bind searches under the field layout view and can throw by itself, naming an
      // inner id such as the email input, before any later lookup here runs.
      ZgTourFormStandardContactFieldLayoutBinding zgTourStandardContactFieldLayoutBinding = ZgTourFormStandardContactFieldLayoutBinding.bind(zgTourStandardContactFieldLayout);

      id = R.id.zg_tour_standard_contact_form_button_group_divider;
      View zgTourStandardContactFormButtonGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormButtonGroupDivider == null) {
        break missingId;
      }
      // The found divider view is handed on to ZgTourDividerBinding.bind, and only the binding it
      // returns is kept.
      ZgTourDividerBinding zgTourStandardContactFormButtonGroupDividerBinding = ZgTourDividerBinding.bind(zgTourStandardContactFormButtonGroupDivider);

      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one, for instance the disclaimer rather than the submit button.
      id = R.id.zg_tour_standard_contact_form_disclaimer;
      ZgTourDisclaimerView zgTourStandardContactFormDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormDisclaimer == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_how_to_contact_header;
      TextView zgTourStandardContactFormHowToContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormHowToContactHeader == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_message_text_input;
      ZgTourInputView zgTourStandardContactFormMessageTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormMessageTextInput == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_preferred_time_header;
      ZgTourHeaderView zgTourStandardContactFormPreferredTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormPreferredTimeHeader == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_progress_indicator;
      CircularProgressIndicator zgTourStandardContactFormProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormProgressIndicator == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_request_submit_button;
      Button zgTourStandardContactFormRequestSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormRequestSubmitButton == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_required_field_disclaimer;
      TextView zgTourStandardContactFormRequiredFieldDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormRequiredFieldDisclaimer == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_scroll_view;
      ScrollView zgTourStandardContactFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormScrollView == null) {
        break missingId;
      }

      // The two checkboxes share the ZgTourCheckboxView type but have distinct ids and separate
      // fields, so swapping them in the constructor call would still compile yet bind each field
      // to the other's view.
      id = R.id.zg_tour_standard_contact_form_standard_finance_info_checkbox;
      ZgTourCheckboxView zgTourStandardContactFormStandardFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormStandardFinanceInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_zhl_finance_info_checkbox;
      ZgTourCheckboxView zgTourStandardContactFormZhlFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormZhlFinanceInfoCheckbox == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException, after all lookups have passed.
      return new ZgTourFormStandardContactFragmentBinding((ConstraintLayout) rootView,
          zgTourStandardContactFieldLayoutBinding, zgTourStandardContactFormButtonGroupDividerBinding,
          zgTourStandardContactFormDisclaimer, zgTourStandardContactFormHowToContactHeader,
          zgTourStandardContactFormMessageTextInput, zgTourStandardContactFormPreferredTimeHeader,
          zgTourStandardContactFormProgressIndicator, zgTourStandardContactFormRequestSubmitButton,
          zgTourStandardContactFormRequiredFieldDisclaimer, zgTourStandardContactFormScrollView,
          zgTourStandardContactFormStandardFinanceInfoCheckbox,
          zgTourStandardContactFormZhlFinanceInfoCheckbox);
    }
    // The message joins the fixed text with the full resource name of id, in the form
    // package:id/entry; for example, it ends in id/zg_tour_standard_contact_form_scroll_view when
    // the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the variant B contact form layout onto typed fields for its five custom views and keeps the
 * ScrollView root for getRoot. Both inflate overloads end in bind, which looks each view up by id
 * and builds the binding only when all five are found. A missing view ends binding with a
 * NullPointerException that names that view's id, so a built binding never holds a null field.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.components.button.ZgTourLoadingIndicatorButton;
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePicker;
import com.callano.android.touring.components.disclaimer.ZgTourDisclaimerView;
import com.callano.android.touring.components.formfields.ZgTourFormFieldsView;
import com.callano.android.touring.components.welcome.ZgTourWelcomeView;

/**
 * Binds the variant B contact form screen (welcome header, time picker, form fields, submit button
 * and disclaimer on one page), whose root is a ScrollView.
 */
public final class ZgTourVariantBContactFormFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ZgTourDateTimePicker zgTourVariantBContactFormDateTimePickerView;

  @NonNull
  public final ZgTourDisclaimerView zgTourVariantBContactFormDisclaimer;

  @NonNull
  public final ZgTourFormFieldsView zgTourVariantBContactFormFormFieldsView;

  @NonNull
  public final ZgTourLoadingIndicatorButton zgTourVariantBContactFormSubmitButton;

  @NonNull
  public final ZgTourWelcomeView zgTourVariantBContactFormWelcomeView;

  private ZgTourVariantBContactFormFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ZgTourDateTimePicker zgTourVariantBContactFormDateTimePickerView,
      @NonNull ZgTourDisclaimerView zgTourVariantBContactFormDisclaimer,
      @NonNull ZgTourFormFieldsView zgTourVariantBContactFormFormFieldsView,
      @NonNull ZgTourLoadingIndicatorButton zgTourVariantBContactFormSubmitButton,
      @NonNull ZgTourWelcomeView zgTourVariantBContactFormWelcomeView) {
    this.rootView = rootView;
    this.zgTourVariantBContactFormDateTimePickerView = zgTourVariantBContactFormDateTimePickerView;
    this.zgTourVariantBContactFormDisclaimer = zgTourVariantBContactFormDisclaimer;
    this.zgTourVariantBContactFormFormFieldsView = zgTourVariantBContactFormFormFieldsView;
    this.zgTourVariantBContactFormSubmitButton = zgTourVariantBContactFormSubmitButton;
    this.zgTourVariantBContactFormWelcomeView = zgTourVariantBContactFormWelcomeView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourVariantBContactFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourVariantBContactFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; with attachToParent true the root is added by
    // hand below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.zg_tour_variant_b_contact_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourVariantBContactFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break past the return to the shared throw; id is
    // set just before each lookup, so at the throw it holds the id of the first view that was not
    // found.
    missingId: {
      id = R.id.zg_tour_variant_b_contact_form_date_time_picker_view;
      // Lookups run in a fixed order and stop at the first miss: if the disclaimer is absent, id
      // holds zg_tour_variant_b_contact_form_disclaimer and the last three lookups never run.
      ZgTourDateTimePicker zgTourVariantBContactFormDateTimePickerView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantBContactFormDateTimePickerView == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_b_contact_form_disclaimer;
      ZgTourDisclaimerView zgTourVariantBContactFormDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantBContactFormDisclaimer == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_b_contact_form_form_fields_view;
      ZgTourFormFieldsView zgTourVariantBContactFormFormFieldsView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantBContactFormFormFieldsView == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_b_contact_form_submit_button;
      ZgTourLoadingIndicatorButton zgTourVariantBContactFormSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantBContactFormSubmitButton == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_b_contact_form_welcome_view;
      ZgTourWelcomeView zgTourVariantBContactFormWelcomeView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantBContactFormWelcomeView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ScrollView fails here
      // with a ClassCastException.
      return new ZgTourVariantBContactFormFragmentBinding((ScrollView) rootView,
          zgTourVariantBContactFormDateTimePickerView, zgTourVariantBContactFormDisclaimer,
          zgTourVariantBContactFormFormFieldsView, zgTourVariantBContactFormSubmitButton,
          zgTourVariantBContactFormWelcomeView);
    }
    // Only reached through a break, with id set to the missing view's resource id; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

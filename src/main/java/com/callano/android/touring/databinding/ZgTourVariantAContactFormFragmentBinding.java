/*
 * Binds the contact form fragment layout, whose root is a ScrollView holding a disclaimer view,
 * the form fields view and a submit button with a loading indicator. The inflate overloads inflate
 * the layout, optionally attach it to a parent, and hand the root to bind. bind looks up the three
 * required children in order and fails with an exception naming the first one that is absent.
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
import com.callano.android.touring.R;
import com.callano.android.touring.components.button.ZgTourLoadingIndicatorButton;
import com.callano.android.touring.components.disclaimer.ZgTourDisclaimerView;
import com.callano.android.touring.components.formfields.ZgTourFormFieldsView;

public final class ZgTourVariantAContactFormFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ZgTourDisclaimerView zgTourVariantAContactFormDisclaimer;

  @NonNull
  public final ZgTourFormFieldsView zgTourVariantAContactFormFields;

  @NonNull
  public final ZgTourLoadingIndicatorButton zgTourVariantAContactFormSubmitButton;

  private ZgTourVariantAContactFormFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ZgTourDisclaimerView zgTourVariantAContactFormDisclaimer,
      @NonNull ZgTourFormFieldsView zgTourVariantAContactFormFields,
      @NonNull ZgTourLoadingIndicatorButton zgTourVariantAContactFormSubmitButton) {
    this.rootView = rootView;
    this.zgTourVariantAContactFormDisclaimer = zgTourVariantAContactFormDisclaimer;
    this.zgTourVariantAContactFormFields = zgTourVariantAContactFormFields;
    this.zgTourVariantAContactFormSubmitButton = zgTourVariantAContactFormSubmitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ZgTourVariantAContactFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourVariantAContactFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params; any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.zg_tour_variant_a_contact_form_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourVariantAContactFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zg_tour_variant_a_contact_form_disclaimer;
      ZgTourDisclaimerView zgTourVariantAContactFormDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantAContactFormDisclaimer == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_a_contact_form_fields;
      ZgTourFormFieldsView zgTourVariantAContactFormFields = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantAContactFormFields == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_a_contact_form_submit_button;
      ZgTourLoadingIndicatorButton zgTourVariantAContactFormSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantAContactFormSubmitButton == null) {
        break missingId;
      }

      // The root passed to bind must be a ScrollView, otherwise this cast fails with
      // ClassCastException even when all three children were found.
      return new ZgTourVariantAContactFormFragmentBinding((ScrollView) rootView,
          zgTourVariantAContactFormDisclaimer, zgTourVariantAContactFormFields,
          zgTourVariantAContactFormSubmitButton);
    }
    // id holds the resource of the lookup that returned null: for example, the submit button id
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

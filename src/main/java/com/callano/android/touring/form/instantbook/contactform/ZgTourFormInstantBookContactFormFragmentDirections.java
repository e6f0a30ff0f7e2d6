/*
 * Supplies the navigation from the instant-book contact form to the loading screen, as an action
 * that carries only its id and no arguments.
 */
package com.callano.android.touring.form.instantbook.contactform;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.callano.android.touring.R;

public class ZgTourFormInstantBookContactFormFragmentDirections {
  @NonNull
  public static NavDirections zgTourInstantBookContactFormToLoadingFragmentAction() {
    return new ActionOnlyNavDirections(R.id.zg_tour_instant_book_contact_form_to_loading_fragment_action);
  }
}

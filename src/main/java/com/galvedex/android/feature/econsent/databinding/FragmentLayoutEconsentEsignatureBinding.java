/*
 * Gives typed access to an e-signature form: first and last name inputs, a disclosure text, an
 * agree button and a view-all button. Each name has two fields, the outer TextInputLayout and the
 * TextInputEditText inside it, and bind looks each of them up separately by its own ID. bind
 * resolves seven children in a fixed order and returns a binding only when all are present;
 * otherwise it throws, naming the first absent ID.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.feature.econsent.R;

public final class FragmentLayoutEconsentEsignatureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button econsentAgree;

  @NonNull
  public final TextView econsentDisclosureText;

  /**
   * The editable text field; its wrapping layout is held separately in econsentUserFirstNameInput,
   * and the two are distinct views with distinct IDs.
   */
  @NonNull
  public final TextInputEditText econsentUserFirstName;

  @NonNull
  public final TextInputLayout econsentUserFirstNameInput;

  @NonNull
  public final TextInputEditText econsentUserLastName;

  @NonNull
  public final TextInputLayout econsentUserLastNameInput;

  @NonNull
  public final Button econsentViewAll;

  private FragmentLayoutEconsentEsignatureBinding(@NonNull View rootView,
      @NonNull Button econsentAgree, @NonNull TextView econsentDisclosureText,
      @NonNull TextInputEditText econsentUserFirstName,
      @NonNull TextInputLayout econsentUserFirstNameInput,
      @NonNull TextInputEditText econsentUserLastName,
      @NonNull TextInputLayout econsentUserLastNameInput, @NonNull Button econsentViewAll) {
    this.rootView = rootView;
    this.econsentAgree = econsentAgree;
    this.econsentDisclosureText = econsentDisclosureText;
    this.econsentUserFirstName = econsentUserFirstName;
    this.econsentUserFirstNameInput = econsentUserFirstNameInput;
    this.econsentUserLastName = econsentUserLastName;
    this.econsentUserLastNameInput = econsentUserLastNameInput;
    this.econsentViewAll = econsentViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutEconsentEsignatureBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID the error names: a layout lacking both the agree
    // button and the view-all button reports the agree button's ID, because the first null ends
    // the block.
    missingId: {
      id = R.id.econsent_agree;
      Button econsentAgree = ViewBindings.findChildViewById(rootView, id);
      if (econsentAgree == null) {
        break missingId;
      }

      id = R.id.econsent_disclosure_text;
      TextView econsentDisclosureText = ViewBindings.findChildViewById(rootView, id);
      if (econsentDisclosureText == null) {
        break missingId;
      }

      id = R.id.econsent_user_first_name;
      TextInputEditText econsentUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (econsentUserFirstName == null) {
        break missingId;
      }

      // The inner edit text is looked up before its layout, and each is searched for under the
      // root by its own ID, so bind does not depend on one being found through the other.
      id = R.id.econsent_user_first_name_input;
      TextInputLayout econsentUserFirstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (econsentUserFirstNameInput == null) {
        break missingId;
      }

      id = R.id.econsent_user_last_name;
      TextInputEditText econsentUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (econsentUserLastName == null) {
        break missingId;
      }

      id = R.id.econsent_user_last_name_input;
      TextInputLayout econsentUserLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (econsentUserLastNameInput == null) {
        break missingId;
      }

      id = R.id.econsent_view_all;
      Button econsentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (econsentViewAll == null) {
        break missingId;
      }

      return new FragmentLayoutEconsentEsignatureBinding(rootView, econsentAgree,
          econsentDisclosureText, econsentUserFirstName, econsentUserFirstNameInput,
          econsentUserLastName, econsentUserLastNameInput, econsentViewAll);
    }
    // Only reachable by a break out of the block above; the numeric id is mapped to its resource
    // name so that the message reads as a layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

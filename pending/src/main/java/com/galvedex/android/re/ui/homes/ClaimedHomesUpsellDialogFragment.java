/*
 * Shows a modal asking whether the user owns a given home and, on yes, claims it through
 * ClaimedHomesManager. Claiming opens a progress dialog and calls addConfirmedClaimedHome; the
 * result comes back later through the SavedHomesListener callbacks, which this fragment registers
 * for in onAttach and drops in onDetach. A CLAIMED add that includes this home dismisses the
 * dialog and hands the home to the host's DisplayHomeListener, while a CLAIMED error shows a
 * toast. If the user is not signed in, login is launched and the claim is retried afterwards, at
 * once if the fragment is resumed or else from onResume via mLoginSuccess.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.re.ui.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.re.ui.exception.UserNotLoggedInException;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.List;

public class ClaimedHomesUpsellDialogFragment extends DialogFragment implements SavedHomesManager.SavedHomesListener {

    /**
     * Read from the arguments in onCreateView, so it is null before the view exists.
     */
    private MappableItem mMappableItem;
    /**
     * Marks a claim still owed after a login that finished while the fragment was not resumed.
     */
    private boolean mLoginSuccess = false;
    /**
     * The host activity cast in onAttach; it stays null if the host does not implement the
     * interface, and displayHome is then skipped.
     */
    private DisplayHomeListener mDisplayHomeListener;

    public static ClaimedHomesUpsellDialogFragment createInstance (HomeMapItem homeMapItem) {
        ClaimedHomesUpsellDialogFragment fragment = new ClaimedHomesUpsellDialogFragment();

        Bundle args = new Bundle(1);
        // Stored as a Serializable and cast back to MappableItem in onCreateView, so the key
        // string there must match this one.
        args.putSerializable("mappable item", homeMapItem);

        fragment.setArguments((args));

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the dialog returns to the foreground, so this can be tracked more
        // than once for one dialog.
        RealEstateAnalytics.trackModalClaimHomeUpsellShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mMappableItem = (MappableItem) getArguments().getSerializable("mappable item");

        // getDialog() is null when the fragment is not shown as a dialog, hence the check.
        if (getDialog() != null) {
            // Do not close the dialog with outside clicks.
            getDialog().setCanceledOnTouchOutside(false);
        }

        View view = DataBindingUtil.inflate(inflater, R.layout.claimed_homes_upsell_dialog_layout, container, false).getRoot();

        TextView dialogSubTitle = (TextView) view.findViewById(R.id.dialog_subtitle);
        dialogSubTitle.setText(R.string.home_upsell_dialog_title);
        dialogSubTitle.setVisibility(View.VISIBLE);

        setupOwnerButtons(view);
        setupHomeAddress(view);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The no-title feature must be requested before the window gets content, and
        // onCreateDialog runs before that.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mLoginSuccess) {
            // Cleared before claiming so a later resume does not claim a second time.
            mLoginSuccess = false;
            claimHome(mMappableItem);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ClaimedHomesManager.getManager().addListener(this);

        try {

            mDisplayHomeListener = (DisplayHomeListener) getActivity();
        } catch (ClassCastException cce) {

            // Only an error is logged here; the fragment still claims, but cannot show the claimed
            // home afterwards.
            ZLog.error("The ClaimedHomesUpsellDialogFragment can only be launched by an activity that implements DisplayHomeListener " + cce);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        ClaimedHomesManager.getManager().removeListener(this);

        mDisplayHomeListener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Outside touches cannot cancel, so this covers other cancels such as back, tracked the
        // same way as the not-owner button.
        RealEstateAnalytics.trackModalClaimHomeUpsellClosed();
    }

    private void setupOwnerButtons (View view) {

        Button imOwnerButton = (Button) view.findViewById(R.id.im_owner_button);

        imOwnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RealEstateAnalytics.trackModalClaimHomeUpsellClaim();

                claimHome(mMappableItem);
            }
        });

        Button imNotOwnerButton = (Button) view.findViewById(R.id.im_not_owner_button);

        imNotOwnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RealEstateAnalytics.trackModalClaimHomeUpsellClosed();

                ClaimedHomesUpsellDialogFragment.this.dismiss();
            }
        });
    }

    private void claimHome (final MappableItem itemToClaim) {

        // The progress dialog stays up until a claim callback, an error branch below or a user
        // cancel removes it; cancelling also stops the pending user-status lookup.
        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.claiming_message, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ZillowBaseApplication.dismissProgressDialog();
                LoginManager.getInstance().cancelGetUserStatus();
            }
        });

        try {

            // Success is not handled here: the outcome arrives later in onSavedHomesAdded or
            // onSavedHomesError.
            ClaimedHomesManager.getManager().addConfirmedClaimedHome(itemToClaim, getActivity());
        } catch (UserNotLoggedInException e) {

            ZillowBaseApplication.dismissProgressDialog();

            // The progress dialog is removed before login opens; the Runnable passed last retries
            // the claim with the same item when it runs.
            LoginManager.getInstance().launchLoginForAction(getActivity(),
                    R.string.claim_this_home_title,
                    RegistrationReason.CLAIM_HOME,
                    14939,
                    R.string.claim_your_home_register_or_sign_in_text,
                    new Runnable() {
                        @Override
                        public void run() {
                            if (isResumed()) {
                                claimHome(itemToClaim);
                            } else {
                                // onResume clears this flag when it runs the deferred claim.
                                mLoginSuccess = true;
                            }
                        }
                    });
        } catch (PropertyAlreadyClaimedException | PropertyCannotBeClaimedException e) {
            // Both claim refusals log the exception, remove the progress dialog and show the same
            // error toast.
            ZLog.error(e);

            ZillowBaseApplication.dismissProgressDialog();

            Toast.makeText(getActivity(), R.string.error_claiming_home_message, Toast.LENGTH_LONG).show();
        }
    }

    private void setupHomeAddress (View view) {
        TextView streetAddress = (TextView) view.findViewById(R.id.dialog_home_address);
        // Street address on the first line, city/state/zip on the second; needs mMappableItem,
        // which is set at the start of onCreateView.
        streetAddress.setText(mMappableItem.getStreetAddress() + "\n" + mMappableItem.getCityStateZip(getActivity()));
    }

    @Override
    public void onSavedHomesAdded(List<MappableItemID> addedList, SavedHomesManager.SavedHomesType savedHomesType) {
        if (savedHomesType == SavedHomesManager.SavedHomesType.CLAIMED) {
            // Any CLAIMED add ends the progress dialog, even one that does not include this home.
            ZillowBaseApplication.dismissProgressDialog();

            for (MappableItemID itemId : addedList) {
                // Only a matching ID dismisses the dialog and asks the host to show the home;
                // other IDs in the list are ignored.
                if (mMappableItem != null && itemId.equals(mMappableItem.getId())) {
                    // Dismiss the dialog and show the desired Home
                    dismiss();

                    if (mDisplayHomeListener != null) {
                        mDisplayHomeListener.displayHome(mMappableItem);
                    }
                }
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<MappableItemID> removedList, SavedHomesManager.SavedHomesType savedHomesType) {
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer savedHomesList, SavedHomesManager.SavedHomesType savedHomesType) {

    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType,SavedHomesManager.SavedHomeAction action, int errorTypeResId) {
        // Any CLAIMED error, whatever its action or errorTypeResId, shows the same generic claim
        // error.
        if (savedHomesType == SavedHomesManager.SavedHomesType.CLAIMED) {
            ZillowBaseApplication.dismissProgressDialog();
            Toast.makeText(getActivity(), R.string.error_claiming_home_message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomesType) {

    }
}

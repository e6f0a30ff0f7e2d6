/*
 * Runs a modal dialog that offers the user the chance to claim one home, showing that home's
 * address with an "owner" button and a "not owner" button. Pressing the owner button shows a
 * progress dialog and asks the claimed-homes manager to record the claim. If the user is not
 * signed in, it starts the login flow and retries once login succeeds. From attach to detach the
 * fragment is a saved-homes listener: a claimed-homes add for this home dismisses the dialog and
 * hands the home to the host activity, and a claimed-homes error shows a toast. The home must be
 * set through createInstance or setHome before the view is built, because the address is read in
 * onCreateView.
 */
package com.galvedex.android.feature.claimhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.homes.DisplayHomeListener;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.List;

public class ClaimedHomesUpsellDialogFragment extends DialogFragment
        implements SaveHomeManagerInterface.SavedHomesListener {

    /**
     * Set by the login callback when the fragment is not resumed, so that onResume can retry the
     * claim later.
     */
    private boolean mLoginSuccess = false;
    /**
     * The home on offer, read by the address setup, the claim action and the added-homes callback;
     * if it is null the address stays blank and no added-homes event can match it.
     */
    private MappableItem mMappableItem;
    /**
     * Host activity cast in onAttach; it stays null if the host lacks the interface and is cleared
     * on detach, so it is null-checked before use.
     */
    private DisplayHomeListener mDisplayHomeListener;

    /**
     * Builds the dialog and stores the home directly in a field, not in the arguments bundle.
     */
    public static ClaimedHomesUpsellDialogFragment createInstance(MappableItem mappableItem) {
        ClaimedHomesUpsellDialogFragment claimedHomesUpsellDialogFragment = new ClaimedHomesUpsellDialogFragment();
        claimedHomesUpsellDialogFragment.setHome(mappableItem);
        return claimedHomesUpsellDialogFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the shown event is counted again when the dialog comes back to
        // the foreground.
        ZillowBaseApplication.getInstance().getAnalytics().trackModalClaimHomeUpsellShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        Bundle args = getArguments();

        Dialog dialog = getDialog();

        // Touching outside does not close the dialog; only the buttons or back (through onCancel)
        // do.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.claimed_homes_upsell_dialog_layout, container, false);

        View v = binding.getRoot();

        // The layout's subtitle view is the one that carries the title string.
        TextView dialogTitle = v.findViewById(R.id.dialog_subtitle);
        dialogTitle.setText(R.string.home_upsell_dialog_title);
        dialogTitle.setVisibility(View.VISIBLE);

        setupOwnerButtons(v);

        setupHomeAddress(v);

        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Show the dialog without a title bar
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before any content is set on the window, so it is
        // done here as soon as the dialog exists.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mLoginSuccess) {
            // The flag is cleared before retrying so a later resume does not claim a second time.
            mLoginSuccess = false;
            claimHome(mMappableItem);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registration here is paired with removal in onDetach, so manager callbacks arrive only
        // while the fragment is attached.
        ClaimedHomesManager.getManager().addListener(this);

        try {
            // A wrong host type is only logged, leaving the listener null; a successful claim then
            // dismisses the dialog without displaying the home.
            mDisplayHomeListener = (DisplayHomeListener) getActivity();
        } catch (ClassCastException e) {
            ZLog.error("The ClaimedHomesUpsellDialogFragment can only be launched by an" +
                    " activity that implements DisplayHomeListener " + e);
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
        // Back-press cancellation records the same closed event as the "not owner" button.
        ZillowBaseApplication.getInstance().getAnalytics().trackModalClaimHomeUpsellClosed();
    }

    public void setHome(MappableItem li) {
        mMappableItem = li;
    }

    private void setupOwnerButtons(View scrollview) {
        Button claimButton = scrollview.findViewById(R.id.im_owner_button);
        claimButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZillowBaseApplication.getInstance().getAnalytics().trackModalClaimHomeUpsellClaim();
                claimHome(mMappableItem);

            }
        });

        // This button is simply an option that dismisses the dialog
        Button dismissButton = scrollview.findViewById(R.id.im_not_owner_button);
        dismissButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZillowBaseApplication.getInstance().getAnalytics().trackModalClaimHomeUpsellClosed();
                // dismiss() does not call onCancel, so the closed event is not recorded twice.
                dismiss();
            }
        });

    }

    /**
     * The claim call returns before the server answers; the result comes later through
     * onSavedHomesAdded or onSavedHomesError, which both close the progress dialog. Only errors
     * thrown synchronously are handled here.
     */
    private void claimHome(final MappableItem itemToClaim) {

        // Create a progress dialog informing user that claim is in progress
        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.claiming_message,
                true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling only hides the progress dialog; the claim request keeps
                        // running.
                        ZillowBaseApplication.dismissProgressDialog();
                    }
                });

        try {
            ClaimedHomesManager.getManager().addConfirmedClaimedHome(itemToClaim, getActivity());
        } catch (UserNotLoggedInException ne) {
            // if the user is not currently signed in, launch the application login flow
            ZillowBaseApplication.dismissProgressDialog();
            ZillowBaseApplication.getInstance().getLoginManager()
                    .launchLoginForAction(getActivity(),
                            R.string.claim_this_home_title,
                            RegistrationReason.CLAIM_HOME,
                            14939,
                            R.string.claim_your_home_register_or_sign_in_text,
                            new Runnable() {
                                @Override
                                public void run() {
                                    // Claim right away if resumed, otherwise let onResume() do it
                                    if (isResumed()) {
                                        // Retries with the same captured item once login reports
                                        // success.
                                        claimHome(itemToClaim);
                                    } else {
                                        // Not resumed (for example while the login screen is in
                                        // front), so onResume picks the retry up.
                                        mLoginSuccess = true;
                                    }
                                }
                            });
        } catch (PropertyAlreadyClaimedException | PropertyCannotBeClaimedException e) {
            // Both claim refusals give the same generic error toast, and the upsell dialog stays
            // open.
            ZLog.error(e);
            ZillowBaseApplication.dismissProgressDialog();
            Toast.makeText(getActivity(),
                    R.string.error_claiming_home_message, Toast.LENGTH_LONG).show();
        }
    }

    private void setupHomeAddress(View rootView) {
        TextView homeAddressTextView = rootView.findViewById(R.id.dialog_home_address);

        if (mMappableItem != null) {
            String streetAddress = mMappableItem.getStreetAddress();
            String cityStateZip = mMappableItem.getCityStateZip(getActivity());

            // Street address on the first line and city/state/zip on the second.
            homeAddressTextView.setText(streetAddress.concat("\n").concat(cityStateZip));
        }
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> addedHomes,
            SaveHomeManagerInterface.SavedHomesType savedHomesType,
            SaveHomeManagerInterface.SavedHomeAction action) {
        //if claimed homes manager returns the value then the home has been claimed and we're good to report the success and move on
        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.CLAIMED) {
            ZillowBaseApplication.dismissProgressDialog();
            for (MappableItemID mappableItemID : addedHomes) {
                if (mMappableItem != null && mappableItemID.equals(mMappableItem.getId())) {
                    // The state-loss variant is used because this callback can arrive after the
                    // fragment's state has been saved, when plain dismiss() would throw.
                    this.dismissAllowingStateLoss();

                    if (mDisplayHomeListener != null) {
                        mDisplayHomeListener.displayHome(mMappableItem);
                    }
                }
            }
        }
    }

    /**
     * Removal, request-start and ready events need no handling; the dialog reacts only to claim
     * success and failure.
     */
    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> removedHomes,
            SaveHomeManagerInterface.SavedHomesType savedHomesType,
            SaveHomeManagerInterface.SavedHomeAction action) {

    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType savedHomesType,
            SaveHomeManagerInterface.SavedHomeAction action, int errorId) {
        // The dialog stays open after the toast so the user can try again.
        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.CLAIMED) {
            ZillowBaseApplication.dismissProgressDialog();
            Toast.makeText(getActivity(), R.string.error_claiming_home_message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType savedHomesType) {

    }

    @Override
    public void onSavedHomesReady(MappableItemContainer c, SaveHomeManagerInterface.SavedHomesType savedHomesType) {

    }
}

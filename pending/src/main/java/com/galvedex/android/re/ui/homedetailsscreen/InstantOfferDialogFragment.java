/*
 * Shows a title-less dialog offering an instant offer for an off-market home. It has a close
 * button and a button that opens the offer URL in a web view screen. newInstance() stores the URL
 * in the arguments and onCreate() reads it back into mInstantOfferUrl, so the URL is only set when
 * the fragment is built through newInstance(). The host Activity is taken as the analytics
 * listener in onAttach() and cleared in onDetach(), and every analytics event is sent only while
 * it is set. Closing with the X button and cancelling the dialog both record the dismissal through
 * InstantOfferUtil.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.re.ui.databinding.InstantOfferUpsellBinding;
import com.galvedex.android.re.ui.instantoffer.InstantOfferUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.util.ZLog;

public class InstantOfferDialogFragment extends DialogFragment {
    public static final String INSTANT_OFFERS_DIALOG_FRAGMENT_TAG = InstantOfferDialogFragment.class.getCanonicalName() + ".show";
    /**
     * Argument key for the offer URL, written by newInstance() and read in onCreate().
     */
    public static final String BUNDLE_INSTANT_OFFER_URL = InstantOfferDialogFragment.class.getCanonicalName() + ".url";
    /**
     * Null when the host Activity does not implement the listener, and again after onDetach();
     * every use checks for null first.
     */
    private TemplatedPropertyDetailsFragment.InstantOfferAnalyticsListener mInstantOfferAnalyticsListener;
    private String mInstantOfferUrl;

    public static InstantOfferDialogFragment newInstance(final String url) {
        InstantOfferDialogFragment fragment = new InstantOfferDialogFragment();

        Bundle args = new Bundle();
        args.putString(BUNDLE_INSTANT_OFFER_URL, url);
        fragment.setArguments(args);
        // STYLE_NO_TITLE with theme 0 removes the dialog title bar and keeps the default dialog
        // theme.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are absent when the fragment was not built through newInstance(), and the URL
        // then stays null.
        if (args != null) {
            mInstantOfferUrl = args.getString(BUNDLE_INSTANT_OFFER_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        InstantOfferUpsellBinding binding = InstantOfferUpsellBinding.inflate(inflater);
        View closeOfferUpsellButton = binding.closeOfferUpsellButton;
        Button getInstantOfferButton = binding.getInstantOfferButton;

        closeOfferUpsellButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInstantOfferAnalyticsListener != null) {
                    // The X button reports the current count without increasing it, while
                    // onCancel() increments the count before reporting it.
                    mInstantOfferAnalyticsListener.sendAnalyticsEvent("X out",
                        InstantOfferUtil.getCurrentCount(InstantOfferUtil.
                            InstantOfferType.INSTANT_OFFER_DIALOG_OFF_MARKET));
                }
                InstantOfferUtil.dismissInstantOffer(InstantOfferUtil.
                        InstantOfferType.INSTANT_OFFER_DIALOG_OFF_MARKET);
                dismiss();
            }
        });

        getInstantOfferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInstantOfferAnalyticsListener != null) {
                    mInstantOfferAnalyticsListener.sendAnalyticsEvent("Click",
                        InstantOfferUtil.getCurrentCount(InstantOfferUtil.
                                InstantOfferType.INSTANT_OFFER_DIALOG_OFF_MARKET));
                }
                WebViewActivity.launch(getActivity(), mInstantOfferUrl);
                dismiss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // The Display event is sent only while the dialog is not yet showing, so returning to a
        // dialog that is already visible does not count again. super.onStart() is what shows the
        // dialog, which is why it is called after this check.
        if ((getDialog() != null && getDialog().isShowing()) == false) {
            if (mInstantOfferAnalyticsListener != null) {
                mInstantOfferAnalyticsListener.sendAnalyticsEvent("Display",
                    InstantOfferUtil.getCurrentCount(InstantOfferUtil.
                            InstantOfferType.INSTANT_OFFER_DIALOG_OFF_MARKET));
            }
        }
        super.onStart();
    }

    @Override
    public void onCancel (DialogInterface dialog) {
        ZLog.debug("OnCancel");
        if (mInstantOfferAnalyticsListener != null) {
            // Cancelling, for example by the back button, increases the stored count and reports
            // the new value.
            mInstantOfferAnalyticsListener.sendAnalyticsEvent("X out",
                InstantOfferUtil.increaseAndReturnCurrentCount(InstantOfferUtil.
                        InstantOfferType.INSTANT_OFFER_DIALOG_OFF_MARKET));
        }
        InstantOfferUtil.dismissInstantOffer(InstantOfferUtil.
                InstantOfferType.INSTANT_OFFER_DIALOG_OFF_MARKET);
        super.onCancel(dialog);
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        try {
            // The cast fails if the Activity does not implement the listener; the error is logged
            // and the listener stays null, so analytics are skipped instead of crashing.
            mInstantOfferAnalyticsListener = (TemplatedPropertyDetailsFragment.InstantOfferAnalyticsListener)context;
        } catch (ClassCastException ex) {
            ZLog.error("Instant offer context needs to listen in on the analytics events sent.");
        }
    }

    @Override
    public void onDetach() {
        ZLog.verbose("onDetach");
        // Cleared so the fragment keeps no reference to the Activity it was detached from.
        mInstantOfferAnalyticsListener = null;
        super.onDetach();
    }
}

/*
 * Keeps a single, application-wide instant offer result for the device's last known location and
 * pushes every change to registered listeners. init builds the instance; the constructor registers
 * it for claimed-home events, creates the API only when the sell-home test treatment is not
 * CONTROL_OFF, and makes the first request. A request is sent only when a location is available
 * and the user is logged out or has no confirmed or verified claimed home; otherwise, and whenever
 * a response is empty, the data is replaced by an InstantOfferData holding a null string. The same
 * login and claim check is repeated when the response arrives, and a newly saved home that is a
 * confirmed or verified claim also clears the data.
 */
package com.galvedex.android.re.ui.instantoffer;

import com.galvedex.android.data.InstantOfferData;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.InstantOffer.InstantOfferApi;
import com.galvedex.android.webservices.api.InstantOffer.InstantOfferApiError;
import com.galvedex.android.webservices.api.adapter.protobuf.InstantOfferAdapter;
import com.galvedex.android.webservices.data.ShouldQueue;
import com.galvedex.android.webservices.retrofit.instantoffer.RetrofitInstantOfferApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the instant offer data for the current location. The data is cleared once the user
 * has a confirmed or verified claimed home.
 */
public class InstantOfferManager implements SaveHomeManagerInterface.SavedHomesListener,
    InstantOfferApi.IInstantOfferApiCallback {
    /**
     * Set by init; getInstance throws until init has been called.
     */
    private static InstantOfferManager mManager;

    /**
     * Adding the same listener twice has no effect, and notification iterates over a snapshot, so
     * listeners can remove themselves while being called.
     */
    private CopyOnWriteArraySet<InstantOfferListener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Null until the first result; after that, an instance built from a null string stands for no
     * offer.
     */
    private InstantOfferData mInstantOfferData = null;

    private LoginManager mLoginManager;
    private ZillowLocationManager mLocationManager;
    private ClaimHomeManagerInterface mClaimedManager;

    private InstantOfferApi mInstantOfferApi;

    public interface InstantOfferListener {
        void onInstantOfferUrlChanged(InstantOfferData instantOfferData);
    }

    /**
     * Calling init again replaces the current instance with a new one.
     */
    public static synchronized void init(ZillowWebServiceClient client, LoginManager loginManager, ZillowLocationManager locationManager, ClaimHomeManagerInterface claimedManager,
                                         ABTestManager abTestManager, ShouldQueue shouldQueue) {
        mManager = new InstantOfferManager(client, loginManager, locationManager, claimedManager, abTestManager, shouldQueue);
    }

    public static synchronized InstantOfferManager getInstance() {
        if (mManager == null) {
            throw new IllegalStateException("InstantOfferManager is not initialized. Please call init first within the application context");
        }

        return mManager;
    }

    public InstantOfferManager(ZillowWebServiceClient webClient, LoginManager loginManager,
                               ZillowLocationManager locationManager, ClaimHomeManagerInterface claimedHomeMananger, ABTestManager abTestManager, ShouldQueue shouldQueue) {
        mLoginManager = loginManager;
        mLocationManager = locationManager;
        mClaimedManager = claimedHomeMananger;
        // Registration with the claim manager is skipped when none was given.
        if (mClaimedManager != null) {
            mClaimedManager.addClaimedHomesListener(this);
        }

        // abTestManager must be non-null; any treatment other than CONTROL_OFF creates the API.
        if (abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidSellHomeTab) !=
            ABTestManager.ABTestTreatment.CONTROL_OFF) {
            mInstantOfferApi = new RetrofitInstantOfferApi(webClient.getRetrofitInstance(), shouldQueue);
        }

        // Fetch the initial instant offer data.
        updateInstantOffer();
    }

    private void updateInstantOffer() {
        // The api only exists when the sell home tab test is not off.
        if (mInstantOfferApi == null) {
            return;
        }
        mLocationManager.getLastLocationIfPermissionGranted(location -> {
            try {
                // A logged-out user never reaches the claim count because of the short-circuit; if
                // either call throws UserNotLoggedInException, the trace is printed and the data
                // is left unchanged.
                if (location != null && (!mLoginManager.isUserLoggedIn() || mClaimedManager.getConfirmedOrVerifiedHomeCount() == 0)) {
                    InstantOfferApi.InstantOfferApiInput.Builder builder = new InstantOfferApi.InstantOfferApiInput.Builder(location.getLatitude(), location.getLongitude());
                    builder.action(InstantOfferApi.InstantOfferApiInput.InstantOfferAction.LOCATION_VALIDATION);
                    mInstantOfferApi.getInstantOfferUrl(builder.build(), new InstantOfferAdapter(), getInstance());
                } else {
                    // The cast selects the String constructor, giving the empty no-offer result.
                    setInstantOfferData(new InstantOfferData((String) null));
                }
            } catch (UserNotLoggedInException e) {
                e.printStackTrace();
            }
        });
    }

    public InstantOfferData getInstantOfferData() {
        return mInstantOfferData;
    }

    public void addInstantOfferListener(InstantOfferListener listener) {
        mListeners.add(listener);
    }

    public void removeInstantOfferListener(InstantOfferListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Every listener is notified on every call, even when the new value equals the old one.
     */
    private void setInstantOfferData(InstantOfferData instantOfferData) {
        mInstantOfferData = instantOfferData;

        for (InstantOfferListener listener : mListeners) {
            listener.onInstantOfferUrlChanged(instantOfferData);
        }
    }

    @Override
    public void onApiCallStart(InstantOfferApi.InstantOfferApiInput arg) {

    }

    @Override
    public void onApiCallEnd(InstantOfferApi.InstantOfferApiInput arg, ApiResponse<InstantOfferData, InstantOfferApiError> instantOfferDataInstantOfferApiErrorApiResponse) {
        try {
            // The login and claim check runs again because either may have changed while the
            // request was in flight; a null response body clears the data.
            if (instantOfferDataInstantOfferApiErrorApiResponse.getResponse() != null && (!mLoginManager.isUserLoggedIn() || mClaimedManager.getConfirmedOrVerifiedHomeCount() == 0)) {
                setInstantOfferData(instantOfferDataInstantOfferApiErrorApiResponse.getResponse());
            } else {
                setInstantOfferData(new InstantOfferData((String) null));
            }
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType type) {

    }

    @Override
    public void onSavedHomesReady(MappableItemContainerInterface mappableItemContainer, SaveHomeManagerInterface.SavedHomesType type) {

    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action, int errNo) {

    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> zpids, SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction action) {
        // The first confirmed or verified claimed id clears the data and stops the loop, so
        // listeners are notified at most once per call; the saved-home type and action are
        // ignored.
        for (MappableItemID zpid : zpids) {
            if (mClaimedManager.isConfirmedOrVerifiedClaimed(zpid)) {
                setInstantOfferData(new InstantOfferData((String) null));
                break;
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> zpids, SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction action) {

    }
}

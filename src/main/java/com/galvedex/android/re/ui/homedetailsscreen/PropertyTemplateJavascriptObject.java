/*
 * Bridges JavaScript in the property details web template to the native home details fragment. The
 * page calls the @JavascriptInterface methods, and these forward to the fragment, launch
 * activities or record analytics. WebView runs these callbacks off the main thread, so most UI
 * work is first checked against the activity and fragment and then posted with runOnUiThread. The
 * posted runnables check the fragment again, because cleanup can clear it in the meantime. The
 * constructor captures the fragment's activity once, and cleanup nulls both references, after
 * which most callbacks do nothing.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.mortgage.util.MortgageUrls;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.re.ui.BaseTemplateJavascriptObject;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaContactConfigUseCase;
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All methods share two mutable references, mActivity and mFragment, and only cleanup changes them
 * after construction.
 */
public class PropertyTemplateJavascriptObject extends BaseTemplateJavascriptObject implements TemplateJavascriptInterface {

    /**
     * This is null when the fragment had no activity at construction. The map-launching methods
     * treat null the same as Maps V2 being unavailable and fall back to the homes map activity.
     */
    private final GooglePlayServicesCompatibility googlePlayServicesCompatibility;

    private final REUIAnalyticsInterface mREUIAnalytics;

    /**
     * This is taken once from the fragment and never refreshed, only cleared by cleanup. If the
     * fragment was detached at construction, every method guarded on it returns early for the
     * object's whole life.
     */
    private Activity mActivity;

    /**
     * This is read on the bridge thread and again later on the UI thread, so each posted runnable
     * re-reads and rechecks it instead of trusting the earlier check.
     */
    private TemplatedPropertyDetailsFragment mFragment;

    public PropertyTemplateJavascriptObject(final TemplatedPropertyDetailsFragment fragment,
                                            final REUIAnalyticsInterface reuiAnalytics) {
        super(fragment, reuiAnalytics);
        mFragment = fragment;
        // getActivity can return null for a fragment that is not attached, and the branch below
        // covers that case.
        mActivity = fragment.getActivity();
        mREUIAnalytics = reuiAnalytics;

        if (mActivity != null) {
            googlePlayServicesCompatibility = new GooglePlayServicesCompatibility(mActivity);
        } else {
            googlePlayServicesCompatibility = null;
        }

    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void trackWebviewEvent(String category, String action, String label, int value) {
        // This delegates to the UA variant and passes null for its final argument.
        trackUAWebviewEvent(category, action, label, value, null);
    }

    @Override
    @JavascriptInterface
    public void trackUAPageview(String mapRefId, String mapName) {
        // The base class records the pageview first. The fragment then receives the map reference
        // id for its page-view info, unless cleanup has already run.
        super.trackUAPageview(mapRefId, mapName);
        if (mFragment != null) {
            mFragment.emitAdjustPageViewInfo(mapRefId);
        }
    }

    /**
     * The event is accepted, but nothing is recorded.
     */
    @Override
    @JavascriptInterface
    public void trackEllenoContactEvent(String ugcId, String zpid, String feedbackMessage) {
    }

    @Override
    @JavascriptInterface
    public void displayPhotoViewer(int viewY, int viewX, int viewHeight, int viewWidth) {
        if (mFragment != null) {
            // This runs on the calling bridge thread rather than being posted, and the arguments
            // keep the page's y, x, height, width order.
            mFragment.onDisplayPhotoViewer(viewY, viewX, viewHeight, viewWidth);
        }
    }

    @Override
    @JavascriptInterface
    public void setMapRectangle(int viewY, int viewX, int viewHeight, int viewWidth) {
        // Like the neighborhood variant, a call after cleanup is ignored.
        if (mFragment != null) {
            mFragment.onSetMapRectangle(viewY, viewX, viewHeight, viewWidth);
        }
    }

    @Override
    @JavascriptInterface
    public void saveFavoriteHome() {
        // This guard only logs and returns, so a page call after cleanup is dropped and never
        // queued.
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        // The fragment is read again inside the runnable, after the check, so it is checked again
        // there because a cleanup between posting and running can leave it null.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment != null) {
                    mFragment.saveFavoriteHome();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void removeFavoriteHome() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                mFragment.removeFavoriteHome();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void viewOnMap() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // If the checker is null or reports no Maps V2, the homes map activity opens;
                // otherwise the nearby amenities screen opens. launchAmenities makes the same
                // choice.
                if (googlePlayServicesCompatibility == null || !googlePlayServicesCompatibility.isGoogleMapsV2Available()) {
                    mFragment.launchHomesMapActivity();
                } else {
                    mFragment.launchNearbyAmenitiesActivity();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void callAgent(final String phoneNumber) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        // This uses the fragment's current activity instead of mActivity. The runnable captures
        // this local, so once posted, the dialer launches even if cleanup runs before the runnable
        // does.
        final Activity activity = mFragment.getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContactUtil.launchDialerActivity(activity, phoneNumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void smsAgent(final String phone, final String message) {
        // Only the fragment and its live activity are checked here, not mActivity, and the
        // runnable fetches the activity again when it runs.
        if (mFragment == null || mFragment.getActivity() == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                ContactUtil.launchSmsIntent(mFragment.getActivity(), phone, message);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void emailAgent(final String emailAddr, final String subjectLine) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // The address and subject pass through unchanged, and the fragment starts the
                // email screen.
                mFragment.launchEmailAgentActivity(emailAddr, subjectLine);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchStreetView() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // Street view opens with the bearing stored on the fragment and the NEIGHBORHOOD
                // launch location.
                StreetViewUtil.launchAndTrackStreetViewActivity(mFragment.getActivity(), mFragment.getMappableItem(), mFragment.mStreetViewBearing, StreetViewUtil.StreetViewLaunchLocation.NEIGHBORHOOD);
                MappableItem mappableItem = mFragment.getMappableItem();
                // The analytics page name is null when the fragment has no mappable item.
                mREUIAnalytics.trackStreetViewLaunchEvent(mappableItem != null ? mappableItem.getAnalyticsPageName() : null);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchAmenities() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // The click is tracked before either launch, so it is counted on both the fallback
                // path and the amenities path.
                mFragment.trackNeighborhoodAmenityClick();

                if (googlePlayServicesCompatibility == null || !googlePlayServicesCompatibility.isGoogleMapsV2Available()) {
                    // Send user to Nativemaps if Google Maps V2 is not available
                    mFragment.launchHomesMapActivity();
                } else {
                    mFragment.launchNearbyAmenitiesActivity();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchDirections() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        } else if (!mFragment.areGoogleMapsSupported()) {
            ZLog.verbose("Exiting since Google maps are not supported");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // The directions activity gets the fragment's current mappable item, and the same
                // item supplies the analytics page name below.
                GoogleAppsUtil.launchDirectionsActivity(mFragment.getActivity(), mFragment.getMappableItem());
                MappableItem mappableItem = mFragment.getMappableItem();
                mREUIAnalytics.trackDirectionsLaunchEvent(mappableItem != null ? mappableItem.getAnalyticsPageName() : null);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchMortgageRates() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                mFragment.launchMortgageRatesActivity();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void displayForeclosureDisclaimer() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                mFragment.launchForeclosureDisclaimerDialog();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void addToCalendar(final int showingNumber) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // The showing number passes through as given, and the fragment decides which
                // showing it refers to.
                mFragment.addToCalendar(showingNumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void addToCalendarDetailed(final String includeHeadline,
                                      final String startDate,
                                      final String endDate,
                                      final String location,
                                      final String notes) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(() -> {
            if (mFragment == null) {
                return;
            }
            // All five values stay as strings here, and any date parsing is left to the fragment.
            mFragment.addToCalendarDetailed(includeHeadline, startDate, endDate, location, notes);
        });
    }

    @Override
    @JavascriptInterface
    public void resetTemplateComplete() {
        // No implementation required.
    }

    @Override
    @JavascriptInterface
    public void setContactModuleRectangle(final int x, final int yoffset,
                                          final int width, final int height) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment != null) {
                    // Only the vertical offset and height reach the fragment; x and width are
                    // ignored.
                    mFragment.setContactModuleOffset(yoffset, height);
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void showAddressDialog(int x, int y) {
        // This only logs a telemetry event, and x and y are not used.
        ZillowTelemetryUtil.logEvent("showAddressDialogCalled", null, true);
    }

    @Override
    @JavascriptInterface
    public void setNeighborhoodMapRectangle(final int viewY, final int viewX, final int viewHeight, final int viewWidth) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        // Unlike setContactModuleRectangle, this calls the fragment directly on the bridge thread
        // instead of posting to the UI thread.
        mFragment.onSetMapRectangle(viewY, viewX, viewHeight, viewWidth);
    }

    @Override
    @JavascriptInterface
    public void renderTemplateComplete() {
        if (mFragment != null) {
            // The fragment is told that template rendering has finished, unless cleanup has
            // already cleared it.
            mFragment.onRenderTemplateComplete();
        }
    }

    @Override
    @JavascriptInterface
    public void scrollTo(int xPos) {
        if (mFragment != null) {
            // The page's position is handed straight to the fragment's scroll handler on the
            // calling thread.
            mFragment.onScrollRequest(xPos);
        }
    }

    @Override
    @JavascriptInterface
    public void setMapPreview(int top, int left, int width, int height, int radius) {
        if (mFragment != null) {
            // The corner radius is passed along with the rectangle so the fragment can shape the
            // preview.
            mFragment.onSetMapPreview(top, left, width, height, radius);
        }
    }

    @Override
    @JavascriptInterface
    public void launchPreApproval(final String name, final String email, final String phone) {
        // Only the activity is checked here; the fragment is checked later, inside the runnable.
        if (mActivity == null) {
            ZLog.warn("Activity is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // The name, email and phone are used only in this debug log line. The
                // pre-qualification web view below opens with the MORE_MENU source whatever they
                // are.
                ZLog.debug("Preapproval launch. Saving name: " + name + ", email: " + email + ", phone:" + phone);
                MortgageWebViewUtil.launchGetPreQualifiedWebView(mFragment.getActivity(), MortgageUrls.LongFormSource.MORE_MENU);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void setStreetViewAngle(boolean isDeviceSensorMode, double angle) {
        // No implementation required.
    }

    @Override
    @JavascriptInterface
    public void launchVideoCapture(int index) {
        // Calls arriving after cleanup are ignored.
        if (mFragment != null) {
            // The index is passed through unchanged.
            mFragment.launchVideoCapture(index);
        }
    }

    @Override
    @JavascriptInterface
    public void showUnitMoreMenuV2(String unitId, boolean favorite, String unitNum, int absX, int absY) {
        // No implementation required.
    }

    @Override
    @JavascriptInterface
    public void webContentAppeared() {
        if (mFragment != null) {
            // Dwell-time tracking starts once the page reports that its content has appeared, not
            // when the fragment is created.
            mFragment.startHDPDwellTimeTracker();
        }
    }

    @Override
    public void cleanup() {
        // The base class is cleaned up first, and then both references are cleared. Runnables
        // already posted then see a null fragment and return. Methods that captured the activity
        // in a local variable can still use it.
        super.cleanup();
        mActivity = null;
        mFragment = null;
    }

    @Override
    @JavascriptInterface
    public void setContactModuleConfig(final String contactButtonText,
                                       final String tourButtonText,
                                       final String contactButtonData,
                                       final String modalBalData) {
        // Returns early once cleanup has cleared the activity. Button text for tours and contact
        // data are ignored.
        final Activity activity = mActivity;
        if (activity == null) {
            ZLog.warn("Activity is null, cannot perform UI operations here.");
            return;
        }
        // Only the contact button text and the modal data reach the fragment.
        activity.runOnUiThread(() -> {
            if (mFragment != null) {
                mFragment.setContactText(contactButtonText);
                mFragment.setModalBalData(modalBalData);
            }
        });
    }

    @Override
    @JavascriptInterface
    public boolean supportsFeature(String naturalLanguageName) {
        // zModalNotification is reported as supported only while the fragment is still set. Other
        // names, and this name after cleanup, are answered by the base class.
        if ("zModalNotification".equals(naturalLanguageName) && (mFragment != null)) {
            return true;
        }
        return super.supportsFeature(naturalLanguageName);
    }

    @Override
    @JavascriptInterface
    public void setContactConfig(String contactConfigJson) {
        // Returns early once cleanup has cleared the activity; a null JSON string or an unparsable
        // config leaves the buttons untouched.
        final Activity activity = mActivity;
        if (activity == null) {
            ZLog.warn("Activity is null, cannot perform UI operations here.");
            return;
        }
        activity.runOnUiThread(() -> {
            if (mFragment != null && contactConfigJson != null) {
                // Parsing is delegated to the fragment's use case, and a null result means the
                // JSON could not be turned into a config.
                FshdpCtaContactConfigUseCase.FshdpCtaContactConfig contactConfig = mFragment.fshdpCtaContactConfigUseCase.parseContactConfig(contactConfigJson);
                if (contactConfig == null) {
                    return;
                }

                JSONObject tourButton = contactConfig.getTourButtonJson();
                JSONObject contactButton = contactConfig.getContactButtonJson();
                String nextAvailableTourTime = contactConfig.getNextAvailableTourTime();

                // One of three layouts is chosen. If the CTA flag is on and the fragment is
                // eligible, the provider bar is shown, even if the button objects are null.
                // Otherwise, if a tour time exists, the home is for sale and both buttons exist,
                // the embedded tour variant is shown. Otherwise the buttons are set up one by one.
                // For example, with the flag off, the home for sale and a tour time set but no
                // tour button, the third path runs.
                if (FeatureUtil.isCtapFshdpEnabled() && mFragment.isCtaProviderEligible()) {
                    // The peek height is set before the bar is displayed, and only for the media
                    // stream fragment subclass.
                    if (mFragment instanceof MediaStreamHomeDetailsFragment) {
                        ((MediaStreamHomeDetailsFragment) mFragment).setEmbeddedPeekHeight();
                    }
                    mFragment.displayCtaProviderButtonBar(contactButton, tourButton);
                } else if (nextAvailableTourTime != null && mFragment.isForSale() && tourButton != null && contactButton != null) {
                    if (mFragment instanceof MediaStreamHomeDetailsFragment) {
                        ((MediaStreamHomeDetailsFragment) mFragment).setEmbeddedPeekHeight();
                    }
                    mFragment.displayEmbeddedTourRightVariant(nextAvailableTourTime, tourButton, contactButton);
                } else {
                    JSONArray contactButtons = contactConfig.getButtons();
                    // The loop index is the button's position in the array and is passed along to
                    // the fragment. For an array such as ["x", {"action":"call"}], the first entry
                    // is skipped and setCallButton receives index 1.
                    for (int i = 0; i < contactButtons.length(); i++) {
                        JSONObject button = contactButtons.optJSONObject(i);
                        if (button != null) {
                            // An entry with no action becomes an empty string, falls to the
                            // default case and is ignored, so only call and modal buttons are
                            // wired.
                            String action = button.optString("action", "");
                            switch (action) {
                                case "call":
                                    mFragment.setCallButton(button, i);
                                    break;
                                case "modal":
                                    mFragment.setModalBalButton(button, i);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                // The load is logged after whichever layout was applied, but not when parsing
                // returned null.
                mFragment.logDatadogCtaButtonLoad();
            }
        });
    }
}

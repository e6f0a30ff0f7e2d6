/*
 * Decides whether an instant offer prompt of a given kind should be shown, and builds the web URL
 * it opens. Each InstantOfferType constant bundles preference key resource ids for a display
 * count, a dismissed flag and a dismissal timestamp, plus a title resource and a tag sent as the
 * "t" query parameter. identifyTypeBasedOnSaleStatus maps a sale status to a type, and may wipe
 * all stored counts and dismissals when the off-market A/B treatment changes. showInstantOffer
 * then combines A/B enablement with the persisted dismissal state, and dismissInstantOffer records
 * a dismissal with the current time. The preferences are the only state these static methods share
 * between calls.
 */
package com.galvedex.android.re.ui.instantoffer;

import android.content.Context;
import android.net.Uri;

import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.io.File;

/**
 * Utility methods for Instant Offer
 */
public class InstantOfferUtil {

    // One week, after which a dismissal no longer applies
    private static final long DISMISS_TIMEOUT_MILLIS = 604800000L;

    // Enumeration of various instant offer types
    public enum InstantOfferType {
        // Instant Offer to be displayed in the photo viewer for For Sale Homes
        INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE(R.string.pref_key_instant_offer_photo_viewer_display_for_sale_count,
                R.string.pref_key_instant_offer_photo_viewer_display_for_sale_dismissed,
                R.string.pref_key_instant_offer_photo_viewer_display_for_sale_dismissal_ts,
                R.string.instant_offer_title_for_sale,
                "fshdp-photo-android"),


        // Instant Offer to be displayed as a Dialog for Off Market Homes
        INSTANT_OFFER_DIALOG_OFF_MARKET(R.string.pref_key_instant_offer_dialog_display_off_market_count,
                R.string.pref_key_instant_offer_dialog_display_off_market_dismissed,
                R.string.pref_key_instant_offer_dialog_display_off_market_dismissal_ts,
                R.string.instant_offer_title,
                "omhdp-takeover-android"),

        // Instant Offer to be displayed as a bottom sheet for Off Market Homes
        INSTANT_OFFER_BOTTOM_SHEET_OFF_MARKET(R.string.pref_key_instant_offer_bottom_sheet_display_off_market_count,
                R.string.pref_key_instant_offer_bottom_sheet_display_off_market_dismissed,
                R.string.pref_key_instant_offer_bottom_sheet_display_off_market_dismissal_ts,
                R.string.instant_offer_title,
                "omhdp-social-sticky-android"),

        // Instant Offer to be displayed in the photo viewer for Off Market Homes
        INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET(R.string.pref_key_instant_offer_photo_viewer_display_off_market_count,
                R.string.pref_key_instant_offer_photo_viewer_display_off_market_dismissed,
                R.string.pref_key_instant_offer_photo_viewer_display_off_market_dismissal_ts,
                R.string.instant_offer_title,
                "omhdp-photo-android"),

        // Cash offer for Off Market Homes
        INSTANT_OFFER_PHOTO_CASH_OFFER_OFF_MARKET(R.string.pref_key_instant_offer_cash_offer_display_off_market_count,
                R.string.pref_key_instant_offer_cash_offer_display_off_market_dismissed,
                R.string.pref_key_instant_offer_cash_offer_display_off_market_dismissal_ts,
                R.string.instant_offer_title,
                "android-cashoffers");

        /**
         * The first three fields hold string resource ids that PreferenceUtil resolves to
         * preference keys; mDismissalTimestampPrefKey is also a resource id, not the key text.
         */
        final int mCountPrefKeyResourceId;
        final int mDismissedPrefKeyResId;
        final int mDismissalTimestampPrefKey;
        final int mInstantOfferTitleResourceId;
        /**
         * Sent as the "t" query parameter by getFormattedUrl.
         */
        final String mAppendUrl;

        InstantOfferType(int countKeyId, int dismissedPreKeyId, int dismissTsKeyId,
                         int instantOfferTitleResId, String appendUrl) {
            mCountPrefKeyResourceId = countKeyId;
            mDismissedPrefKeyResId = dismissedPreKeyId;
            mDismissalTimestampPrefKey = dismissTsKeyId;
            mInstantOfferTitleResourceId = instantOfferTitleResId;
            mAppendUrl = appendUrl;
        }

        /**
         * Returns the count key resource id, which getCurrentCount and
         * increaseAndReturnCurrentCount read and write.
         */
        public int getPrekKeyResourceId() {
            return mCountPrefKeyResourceId;
        }

        public int getInstantOfferTitleResourceId() {
            return mInstantOfferTitleResourceId;
        }

        public String getAppendUrl() {
            return mAppendUrl;
        }
    }

    /**
     * Returns false for a null type; otherwise the type must be enabled by the A/B treatment and
     * either not dismissed or past its one-week dismissal window.
     */
    public static boolean showInstantOffer(InstantOfferType type) {
        if (type == null) {
            ZLog.debug("Instant offer type is null; cannot show instant offer.");
            return false;
        }

        // Short-circuiting matters: dismissTimedOut, which clears stored dismissal data, runs only
        // for an enabled type whose dismissed flag is set. Photo viewer types never report
        // dismissed, so it never runs for them here.
        final boolean show = isEnabled(type) && (!isDismissed(type) || dismissTimedOut(type));
        ZLog.debug("Show instant offer " + type.name() + ": " + show);
        return show;
    }

    /**
     * Example: dismissed at time T, this becomes true once the clock passes T + 604800000 ms,
     * which is seven days. A missing timestamp reads as 0, so it counts as timed out. Photo viewer
     * types keep the default of true.
     */
    private static boolean dismissTimedOut(InstantOfferType type) {

        boolean dismissTimedOut = true;

        // Photo viewer types are never treated as dismissed
        if (type != InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE && type != InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET) {
            ZLog.debug("Current time " + System.currentTimeMillis() + ", Dismissal timeout time: "
                    + (PreferenceUtil.getLong(type.mDismissalTimestampPrefKey, 0L) + DISMISS_TIMEOUT_MILLIS));
            // The comparison is strict, so at exactly T plus one week the dismissal still holds.
            dismissTimedOut = System.currentTimeMillis() > PreferenceUtil.getLong(type.mDismissalTimestampPrefKey, 0L)
                    + DISMISS_TIMEOUT_MILLIS;
        }

        // If dismiss timed out, we need to reset all the dismiss data
        if (dismissTimedOut) {
            ZLog.debug("Reset dismiss data for " + type.name());
            PreferenceUtil.setBoolean(type.mDismissedPrefKeyResId, false);
            PreferenceUtil.setLong(type.mDismissalTimestampPrefKey, 0);
        }

        ZLog.debug("Instant offer " + type.name() + " dismiss timed out: " +
                dismissTimedOut);
        return dismissTimedOut;
    }

    /**
     * Reads the persisted flag, defaulting to false when it was never written.
     */
    private static boolean isDismissed(InstantOfferType type) {

        boolean isDismissed = false;

        // Photo viewer types are never treated as dismissed
        if (type != InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE && type != InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET) {
            isDismissed = PreferenceUtil.getBoolean(type.mDismissedPrefKeyResId, false);
        }

        ZLog.debug("Instant offer " + type.name() + " isDismissed: " + isDismissed);
        return isDismissed;
    }

    /**
     * Needs a non-null type, because it calls type.name() without checking. Photo viewer types
     * still store the flag and time, but isDismissed ignores them.
     */
    public static void dismissInstantOffer(InstantOfferType type) {
        long currentTimeStamp = System.currentTimeMillis();
        ZLog.debug("Instant offer " + type.name() + " dismissed. Time stamp: " + currentTimeStamp);
        PreferenceUtil.setBoolean(type.mDismissedPrefKeyResId, true);
        PreferenceUtil.setLong(type.mDismissalTimestampPrefKey, currentTimeStamp);
    }

    /**
     * FOR_SALE and MAKE_ME_MOVE always give the for-sale photo viewer type, without reading the
     * A/B trial. Off-market statuses map to one type per known treatment. A null or unmatched
     * treatment, or any other status, returns null.
     */
    public static InstantOfferType identifyTypeBasedOnSaleStatus(SaleStatus saleStatus) {
        InstantOfferType type = null;
        if (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.MAKE_ME_MOVE) {
            type = InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE;
        } else if (isOffMarket(saleStatus)) {
            ABTestManager.ABTestTreatment offMarketTreatment = ABTestManager.getInstance().getTreatment(ABTestManager
                    .ABTestTrial.AndroidInstantOfferForOffMarket);
            if (offMarketTreatment != null) {
                if (offMarketTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_SOCIAL_STICKY) {
                    type = InstantOfferType.INSTANT_OFFER_BOTTOM_SHEET_OFF_MARKET;
                } else if (offMarketTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_PHOTO_GALLERY) {
                    type = InstantOfferType.INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET;
                } else if (offMarketTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_TAKEOVER_BLUE) {
                    type = InstantOfferType.INSTANT_OFFER_DIALOG_OFF_MARKET;
                } else if (offMarketTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_CASH_OFFER) {
                    type = InstantOfferType.INSTANT_OFFER_PHOTO_CASH_OFFER_OFF_MARKET;
                }
            }

            // If treatment changed, reset dismiss and count logic so that the user sees the new treatment immediately
            if (offMarketTreatment != null && abTestTreatmentChanged(offMarketTreatment)) {
                resetDismissAndDisplayCountLogic();
            }
        }
        ZLog.debug("Instant offer : " + type);
        return type;
    }

    /**
     * With no stored value the default is the control name, so a first call with the control
     * treatment reports no change and any other treatment reports a change.
     */
    private static boolean abTestTreatmentChanged(ABTestManager.ABTestTreatment treatment) {
        String preTreatmentName = PreferenceUtil.getString(R.string.pref_key_instant_offer_ab_treatment,
                ABTestManager.ABTestTreatment.CONTROL_INSTOFFER_OFFMARKET_OFF.name());
        boolean changed = !preTreatmentName.equals(treatment.name());
        if (changed) {
            ZLog.debug("Instant offer ab treatment changed from : " + preTreatmentName + " to " + treatment.name());
            PreferenceUtil.setString(R.string.pref_key_instant_offer_ab_treatment, treatment.name());
        }
        return changed;
    }

    /**
     * Clears the flag, count and timestamp for every constant, the for-sale type included, not
     * just the off-market ones.
     */
    private static void resetDismissAndDisplayCountLogic() {
        ZLog.debug("Reset dismiss and count logic");
        for (InstantOfferType type : InstantOfferType.values()) {
            PreferenceUtil.setBoolean(type.mDismissedPrefKeyResId, false);
            PreferenceUtil.setInt(type.mCountPrefKeyResourceId, 0);
            PreferenceUtil.setLong(type.mDismissalTimestampPrefKey, 0);
        }
    }

    /**
     * The for-sale type is always enabled. Each off-market type is enabled only when the treatment
     * equals its own value, so at most one off-market type is enabled at a time, and none when the
     * treatment is null.
     */
    private static boolean isEnabled(InstantOfferType type) {
        ABTestManager.ABTestTreatment offMarketTreatment = ABTestManager.getInstance().getTreatment(ABTestManager
                .ABTestTrial.AndroidInstantOfferForOffMarket);

        boolean enabled = false;

        // Switching on a null type throws NullPointerException before any case is tested;
        // showInstantOffer checks for null first.
        switch (type) {
            case INSTANT_OFFER_PHOTO_VIEWER_FOR_SALE:
                enabled = true;
                break;
            case INSTANT_OFFER_BOTTOM_SHEET_OFF_MARKET:
                enabled = offMarketTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_SOCIAL_STICKY;
                break;
            case INSTANT_OFFER_PHOTO_VIEWER_OFF_MARKET:
                enabled = offMarketTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_PHOTO_GALLERY;
                break;
            case INSTANT_OFFER_DIALOG_OFF_MARKET:
                enabled = offMarketTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_TAKEOVER_BLUE;
                break;
            case INSTANT_OFFER_PHOTO_CASH_OFFER_OFF_MARKET:
                enabled = offMarketTreatment == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_CASH_OFFER;
                break;
            default:
                // Reached only by a constant that is not listed in the cases above.
                throw new IllegalArgumentException("Invalid instant offer type: " + type);
        }
        ZLog.debug("Instant offer: " + type.name() + " enabled: " + enabled);
        return enabled;
    }

    /**
     * Returns 0 until a count has been stored, and again after resetDismissAndDisplayCountLogic.
     */
    public static int getCurrentCount(InstantOfferType type) {
        int count = PreferenceUtil.getInt(type.getPrekKeyResourceId(), 0);
        ZLog.debug("Count for : " + type.name() + " is " + count);
        return count;
    }

    /**
     * Reads, increments and writes back the count. Example: a stored 2 is written as 3, and 3 is
     * returned.
     */
    public static int increaseAndReturnCurrentCount(InstantOfferType type) {
        int count = getCurrentCount(type);
        // The pre-increment inside this log call is the actual increment, so removing the log line
        // would stop the count from changing.
        ZLog.debug("Count for : " + type.name() + " is " + ++count);
        PreferenceUtil.setInt(type.getPrekKeyResourceId(), count);
        return count;
    }

    /**
     * Returns false for null and for every status other than these three.
     */
    public static boolean isOffMarket(SaleStatus saleStatus) {
        return saleStatus == SaleStatus.ZESTIMATE
                || saleStatus == SaleStatus.RECENTLY_SOLD
                || saleStatus == SaleStatus.SOLD;
    }

    /**
     * A null type or empty URL returns currentUrl unchanged, null included. Any exception during
     * building also falls back to currentUrl.
     */
    public static String getFormattedUrl(InstantOfferType type, String currentUrl, MappableItem mappableItem, Context ctxt) {
        String formattedUrl = "";

        if (type == null || StringUtil.isEmpty(
                currentUrl)) {
            ZLog.warn("Instant offer type is null or the instant offer url is null.");
            formattedUrl = currentUrl;
        } else {
            try {
                String urlToParse = currentUrl;
                // Ensure the url ends with a separator
                if (!currentUrl.endsWith(File.separator)) {
                    urlToParse += File.separator;
                }
                Uri.Builder uriBuilder = Uri.parse(urlToParse).buildUpon();
                // Uri.Builder encodes each value, so tags and addresses with spaces or commas stay
                // valid in the query.
                uriBuilder.appendQueryParameter("t", type.getAppendUrl()).appendQueryParameter("fromapp", "true");

                // Only off-market items get an address parameter; for-sale items receive just "t"
                // and "fromapp".
                if (mappableItem != null && isOffMarket(mappableItem.getSaleStatus())) {
                    StringBuilder address = new StringBuilder();
                    if (mappableItem != null) {
                        address.append(mappableItem.getStreetAddress());
                        // Without a Context, the address holds only the street part, with no
                        // trailing comma.
                        if (ctxt != null) {
                            address.append(", ");
                            address.append(mappableItem.getCityStateZip(ctxt));
                        }
                    }

                    String homeAddress = address.toString();
                    // An empty address is not appended, so no blank "address" parameter is sent.
                    if (!StringUtil.isEmpty(homeAddress)) {
                        ZLog.debug("Appending home address to the instant offer url.");
                        uriBuilder.appendQueryParameter("address", homeAddress);
                    }
                }
                formattedUrl = uriBuilder.build().toString();
            } catch (Exception ex) {
                formattedUrl = currentUrl;
            }
        }
        return formattedUrl;
    }

    /**
     * Unlike getFormattedUrl, this adds no trailing separator and no address; it only tags the URL
     * with "selltab-android" and "fromapp". Empty input or a build failure returns currentUrl as
     * given.
     */
    public static String getFormattedUrlSellTab(String currentUrl) {
        String formattedUrl = "";

        if (StringUtil.isEmpty(
                currentUrl)) {
            formattedUrl = currentUrl;
        } else {
            try {
                Uri.Builder uriBuilder = Uri.parse(currentUrl).buildUpon();
                uriBuilder.appendQueryParameter("t", "selltab-android").appendQueryParameter("fromapp", "true");
                formattedUrl = uriBuilder.build().toString();
            } catch (Exception ex) {
                formattedUrl = currentUrl;
            }
        }
        return formattedUrl;
    }
}

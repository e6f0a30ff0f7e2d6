/*
 * Turns wear screen views and user actions into tracking requests that are sent through
 * WearableDataClient. The page, category, event and label names all come from WearAnalyticsTraits.
 * Every event is sent with a value of 0L and a null final argument.
 */
package com.galvedex.android.rewear;

import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.util.StringUtil;

public class WearAnalytics {

	public static void trackNeighborhoodSummaryPageView() {
		WearableDataClient.getInstance().requestTrackPageView(WearAnalyticsTraits.PAGE_NAME_NEIGHBORHOOD_SUMMARY, null);
	}

	/**
	 * saleStatus must not be null, because switching on a null enum throws NullPointerException.
	 * RECENTLY_SOLD and SOLD share one page name. Any status not listed leaves pageName null, and
	 * the isEmpty check then skips sending.
	 */
	public static void trackSummaryCardPageView(SaleStatus saleStatus) {
		String pageName = null;

		switch (saleStatus) {
		case FOR_SALE:
			pageName = WearAnalyticsTraits.PAGE_NAME_SUMMARYCARD_FOR_SALE;
			break;

		case RENTAL:
			pageName = WearAnalyticsTraits.PAGE_NAME_SUMMARYCARD_FOR_RENT;
			break;

		case RECENTLY_SOLD:
		case SOLD:
			pageName = WearAnalyticsTraits.PAGE_NAME_SUMMARYCARD_RECENTLY_SOLD;
			break;

		// Potential listings
		case PRE_FORECLOSURE:
		case FORECLOSED:
		case MAKE_ME_MOVE:
			pageName = WearAnalyticsTraits.PAGE_NAME_SUMMARYCARD_POTENTIAL_LISTING;
			break;

		default:
			break;
		}

		if (!StringUtil.isEmpty(pageName)) {
			WearableDataClient.getInstance().requestTrackPageView(pageName, null);
		}
	}

	/**
	 * Uses the same status grouping as the summary card, but maps to the HDP list page names.
	 */
	public static void trackHDPFragmentPageView(SaleStatus saleStatus) {
		String pageName = null;

		switch (saleStatus) {
			case FOR_SALE:
				pageName = WearAnalyticsTraits.PAGE_NAME_HDPCARD_FOR_SALE;
				break;

			case RENTAL:
				pageName = WearAnalyticsTraits.PAGE_NAME_HDPCARD_FOR_RENT;
				break;

			case RECENTLY_SOLD:
			case SOLD:
				pageName = WearAnalyticsTraits.PAGE_NAME_HDPCARD_RECENTLY_SOLD;
				break;

			case PRE_FORECLOSURE:
			case FORECLOSED:
			case MAKE_ME_MOVE:
				pageName = WearAnalyticsTraits.PAGE_NAME_HDPCARD_POTENTIAL_LISTING;
				break;

			default:
				break;
		}

		if (!StringUtil.isEmpty(pageName)) {
			WearableDataClient.getInstance().requestTrackPageView(pageName, null);
		}
	}

	/**
	 * Shares EVENT_OPEN_NOTIFICATION with trackOpenFromWearNotification; only the label tells the
	 * two apart.
	 */
	public static void trackNeighborhoodSummaryNotificationClickEvent()
	{
		WearableDataClient.getInstance().requestTrackEvent(WearAnalyticsTraits.CATEGORY_WEAR,
				WearAnalyticsTraits.EVENT_OPEN_NOTIFICATION, WearAnalyticsTraits.LABEL_NEIGHBORHOOD_SUMMARY_NOTIFICATION, 0L, null);
	}

	/**
	 * The phone, save and map events all use LABEL_HDP and differ only in their event name.
	 */
	public static void trackOpenOnPhoneEvent() {
		WearableDataClient.getInstance().requestTrackEvent(WearAnalyticsTraits.CATEGORY_WEAR,
				WearAnalyticsTraits.EVENT_OPEN_ON_PHONE, WearAnalyticsTraits.LABEL_HDP, 0L, null);
	}

	public static void trackSaveHomeEvent() {
		WearableDataClient.getInstance().requestTrackEvent(WearAnalyticsTraits.CATEGORY_WEAR,
				WearAnalyticsTraits.EVENT_SAVE_HOME, WearAnalyticsTraits.LABEL_HDP, 0L, null);
	}

	public static void trackOpenInMapEvent() {
		WearableDataClient.getInstance().requestTrackEvent(WearAnalyticsTraits.CATEGORY_WEAR,
				WearAnalyticsTraits.EVENT_OPEN_IN_MAP, WearAnalyticsTraits.LABEL_HDP, 0L, null);
	}

	public static void trackOpenFromWearNotification() {
		WearableDataClient.getInstance().requestTrackEvent(WearAnalyticsTraits.CATEGORY_WEAR,
				WearAnalyticsTraits.EVENT_OPEN_NOTIFICATION, WearAnalyticsTraits.LABEL_WEAR_CONTEXT_STREAM, 0L, null);
	}
}

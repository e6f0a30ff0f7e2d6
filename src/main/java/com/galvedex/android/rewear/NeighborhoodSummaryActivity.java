/*
 * Shows a watch card with the current neighborhood's name, its median home value and the number of
 * nearby homes, all read from the shared WearableDataClient cache. onResume registers this
 * activity as a listener and starts the request chain: neighborhood info comes first, and once it
 * is known the nearby homes are requested. Data and message callbacks hand their view updates to
 * the UI thread, and onPause unregisters the listener. Every outcome, whether data arrives or an
 * error is reported, hides the progress spinner, so the card never stays in its loading state
 * after a reply.
 */
package com.galvedex.android.rewear;

import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.MessageEvent;
import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.ui.formatters.IntegerFormatter;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

import java.util.ArrayList;
import java.util.List;

public class NeighborhoodSummaryActivity extends WearableActivity implements WearableDataClient.WearableDataListenerWrapper {

	/**
	 * Swaps between the active and ambient views; the three ambient callbacks below forward to it.
	 */
	private AmbiactiveViewController mAmbiactiveViewController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.neighborhood_summary_activity);

		View cardView = findViewById(R.id.active_view);
		// Tapping anywhere on the card opens the grid of homes.
		cardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GridActivity.launch(NeighborhoodSummaryActivity.this);
			}
		});

		View ambientViewContainer = findViewById(R.id.ambient_view_container);
		// The controller is created before ambient mode is enabled because the ambient callbacks
		// dereference it and would otherwise hit a null field.
		mAmbiactiveViewController = new AmbiactiveViewController(ambientViewContainer, this);
		setAmbientEnabled();

		WatchViewStub stub = (WatchViewStub) findViewById(R.id.stub);
		// Runs only after the stub has inflated its round or rectangular layout; the round layout
		// is detected by whether a view with id round_layout exists, and the result is stored
		// app-wide.
		stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
			@Override
			public void onLayoutInflated(WatchViewStub stub) {

				// Note whether this is a round layout.
                View roundLayout = findViewById(R.id.round_layout);
				WearApplication.getInstance().setIsRound(roundLayout != null);
			}
		});

		WearAnalytics.trackNeighborhoodSummaryPageView();

		// An outdated Play Services shows an update-required error in place of the spinner;
		// onResume still sends its requests afterwards.
		if (!WearCompatibility.isGooglePlayServicesUpToDate(this)) {
			TextView errorMessage = (TextView) findViewById(R.id.connection_error);
			errorMessage.setText(R.string.google_play_services_update_required);
			errorMessage.setVisibility(View.VISIBLE);
			findViewById(R.id.homeslist_photo_progress_bar).setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Paired with removeListener in onPause, so data callbacks only reach this activity while
		// it is in the foreground.
		WearableDataClient.getInstance().addListener(this);

        NeighborhoodInfo neighborhoodInfo = WearableDataClient.getInstance().getNeighborhoodInfo();

        // With nothing cached, only neighborhood info is requested; its arrival in onDataChanged
        // then triggers the nearby-homes request. With a cached value the card is drawn at once
        // and homes are requested directly.
        if(neighborhoodInfo == null) {
            WearableDataClient.getInstance().requestNeighborhoodInfo(null);
        } else {
            updateCardData(neighborhoodInfo);
            WearableDataClient.getInstance().requestNearbyHomes(null);
        }
	}

	@Override
	protected void onPause() {
		super.onPause();
		WearableDataClient.getInstance().removeListener(this);
	}

	/**
	 * Also called with null from onDataChanged when the cache is still empty; in that case the
	 * name view shows an unavailable message and the median value is hidden.
	 */
	public void updateCardData(NeighborhoodInfo neighborhoodInfo) {
		View progressBar = findViewById(R.id.homeslist_photo_progress_bar);
		progressBar.setVisibility(View.GONE);

		View connectionError = findViewById(R.id.connection_error);
		connectionError.setVisibility(View.GONE);

		if (neighborhoodInfo == null) {
			TextView neighborhoodNameView = (TextView) findViewById(R.id.neighborhood_name);
            neighborhoodNameView.setText(R.string.neighborhood_data_unavailable);
            neighborhoodNameView.setVisibility(View.VISIBLE);
			findViewById(R.id.median_home_value).setVisibility(View.GONE);
		} else {
			String neighborhoodName = neighborhoodInfo.getNeighborhoodName();
            // getRegionTypeFromId returns null for an unknown id, so the ZIP check simply fails
            // and the raw name is shown. For example, region type id 7 maps to ZIP_CODE, and the
            // name is passed through the neighborhood_card_zip format string.
            RegionType regionType = RegionType.getRegionTypeFromId(neighborhoodInfo.getRegionType());
			if (regionType == RegionType.ZIP_CODE) {
				String zipFormat = getResources().getString(R.string.neighborhood_card_zip);
				neighborhoodName = String.format(zipFormat, neighborhoodName);
			}

			TextView neighborhoodNameView = (TextView) findViewById(R.id.neighborhood_name);
			neighborhoodNameView.setText(neighborhoodName);
			neighborhoodNameView.setVisibility(View.VISIBLE);

			// A ZHVI of 0 is taken as no value, and the median value view is hidden.
			if (neighborhoodInfo.getZHVI() != 0) {
				TextView medianValueView = (TextView) findViewById(R.id.median_home_value);
				String medianValueFormat = getResources().getString(R.string.neighborhood_card_median_home_vaue);
				// The final result is passed through neighborhood_card_median_home_vaue before it
				// is shown.
				String medianValue = IntegerFormatter.getLongPrice(this, neighborhoodInfo.getZHVI(), false, true);
				medianValueView.setText(String.format(medianValueFormat, medianValue));
				medianValueView.setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.median_home_value).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the no-nearby-homes text for a count of 0; any other count is put into the home-count
	 * format string, for example 5 becomes that format filled with 5.
	 */
	private void updateNearbyHomeCount(int nearbyHomeCount) {
		View progressBar = findViewById(R.id.homeslist_photo_progress_bar);
		progressBar.setVisibility(View.GONE);

		View connectionError = findViewById(R.id.connection_error);
		connectionError.setVisibility(View.GONE);

		TextView homeCountView = (TextView) findViewById(R.id.home_count);
		homeCountView.setVisibility(View.VISIBLE);

		if (nearbyHomeCount == 0) {
			homeCountView.setText(R.string.neighborhood_no_nearby_homes);

		} else {
			String homeCountFormat = getResources().getString(R.string.neighborhood_card_home_count);
			homeCountView.setText(String.format(homeCountFormat, nearbyHomeCount));
		}
	}

	@Override
	public void onEnterAmbient(Bundle ambientDetails) {
		super.onEnterAmbient(ambientDetails);
		mAmbiactiveViewController.onEnterAmbient(ambientDetails);
	}

	@Override
	public void onUpdateAmbient() {
		mAmbiactiveViewController.onUpdateAmbient();
	}

	@Override
	public void onExitAmbient() {
		// Exit runs in the reverse order of enter: the controller restores its views first, and
		// super runs last.
		mAmbiactiveViewController.onExitAmbient();
		super.onExitAmbient();
	}

	@Override
	public void onConnected(Bundle bundle) {
		ZLog.debug("Connection has been established to Google Play Services.");
	}

	/**
	 * The cause code is only logged; the user sees a single generic suspended message.
	 */
	@Override
	public void onConnectionSuspended(int i) {
		ZLog.error("Connection has been suspended to Google Play Services. Cause=" + i);

		findViewById(R.id.homeslist_photo_progress_bar).setVisibility(View.GONE);

		TextView connectionError = (TextView) findViewById(R.id.connection_error);
		connectionError.setText(R.string.neighborhood_connection_suspended);
		connectionError.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDataChanged(List<DataEvent> list) {
		for(DataEvent dataEvent : list) {
			// Only TYPE_CHANGED events are handled, so deleted items are ignored. The values
			// themselves are read from the WearableDataClient cache, not from the event's data
			// item.
			if (dataEvent.getType() == DataEvent.TYPE_CHANGED) {
				String path = dataEvent.getDataItem().getUri().getPath();

				ZLog.debug("NeighborhoodSummaryActivity.onDataChanged; path=" + path);
				if (path.equals("/sendneighborhoodaggressive")) {
					// Views can only be touched on the UI thread, so the update is posted there.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							NeighborhoodInfo neighborhoodInfo = WearableDataClient.getInstance().getNeighborhoodInfo();

							if(neighborhoodInfo != null) {
								ZLog.debug("Neighborhood Name: " + neighborhoodInfo.getNeighborhoodName());
							} else {
								ZLog.debug("Neighborhood info is null");
							}

							updateCardData(neighborhoodInfo);
							// Neighborhood info is now in the cache, so the next step in the
							// chain, fetching nearby homes, is started here.
							WearableDataClient.getInstance().requestNearbyHomes(null);
						}
					});

				} else if (path.equals("/sendnearbyhomes")) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ArrayList<WearableHomeInfo> homes = WearableDataClient.getInstance().getHomes();

							final int count;
							// A null or empty list both yield 0, which shows the no-nearby-homes
							// text.
							if(homes != null && homes.size() > 0) {
								count = homes.size();
							} else {
								count = 0;
							}

							ZLog.debug("Homes nearby count: " + count);

							updateNearbyHomeCount(count);
						}
					});
				}
			}
		}
	}

	@Override
	public void onMessageRecieved(MessageEvent messageEvent) {
		// Messages with any other path are ignored.
		if (messageEvent.getPath().equals("/sendnolocationfound")) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ZLog.debug("No location was found. Displaying error message.");

					findViewById(R.id.homeslist_photo_progress_bar).setVisibility(View.GONE);

					TextView connectionError = (TextView) findViewById(R.id.connection_error);
					connectionError.setText(R.string.neighborhood_location_not_found);
					connectionError.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		ZLog.error("Connection has failed to Google Play Services.");
		// The error code is logged only when a result object was supplied; the error text is shown
		// either way.
		if (connectionResult != null) {
			ZLog.error("Error code: " + connectionResult.getErrorCode());
		}

		findViewById(R.id.homeslist_photo_progress_bar).setVisibility(View.GONE);

		TextView connectionError = (TextView) findViewById(R.id.connection_error);
		connectionError.setText(R.string.neighborhood_connection_failed);
		connectionError.setVisibility(View.VISIBLE);
	}
}

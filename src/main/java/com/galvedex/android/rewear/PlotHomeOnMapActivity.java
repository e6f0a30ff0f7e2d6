/*
 * Shows a map centered on one home whose location is passed in the launching intent, and marks it
 * with a home icon. onCreate asks the map fragment for its map asynchronously, and onMapReady then
 * reads the location, moves the camera and adds the marker. With no location extra, the map keeps
 * its default view and shows no marker. Ambient mode is delegated to AmbiactiveViewController in
 * the same way as on the other wear screens.
 */
package com.galvedex.android.rewear;

import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.zillowmap.R;

public class PlotHomeOnMapActivity extends WearableActivity implements OnMapReadyCallback {

	/**
	 * Intent extra key; its value must be a serializable ZGeoPoint.
	 */
	public static final String EXTRA_ZGEOPOINT = "location";
	private AmbiactiveViewController mAmbiactiveViewController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.plot_home_map_activity);

		MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);


		View ambientViewContainer = findViewById(R.id.ambient_view_container);
		// Assigned before ambient mode is enabled because the ambient callbacks below dereference
		// it.
		mAmbiactiveViewController = new AmbiactiveViewController(ambientViewContainer, this);
		setAmbientEnabled();
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		ZGeoPoint location = (ZGeoPoint)getIntent().getSerializableExtra(EXTRA_ZGEOPOINT);
		if(location != null) {
			LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
			// moveCamera jumps straight to zoom level 15 with no animation.
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

			// The icon comes from the shared UI module's resources, not from this app's R.
			BitmapDescriptor homeIcon = BitmapDescriptorFactory.fromResource(com.galvedex.android.ui.R.drawable.home_active);

			MarkerOptions markerOptions = new MarkerOptions()
					.position(latLng)
					.icon(homeIcon);
			googleMap.addMarker(markerOptions);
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
		mAmbiactiveViewController.onExitAmbient();
		super.onExitAmbient();
	}
}

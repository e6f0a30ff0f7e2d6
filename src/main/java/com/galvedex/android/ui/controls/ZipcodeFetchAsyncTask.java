package com.galvedex.android.ui.controls;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * @description Gets the zipcode from the current location if active location
 *          providers can be used. We refer to the location based on either GPS
 *          or the network location, whichever is found to be provided.
 * 
 */
public class ZipcodeFetchAsyncTask extends ZAsyncTask<Void, Void, Void> {

	/**
	 * Receives the zipcode on the UI thread, or null when no provider is usable, no location is
	 * known, no address has a postal code, or geocoding threw an IOException.
	 */
	public interface ZipcodeListner {
		public void onZipcodeFetch(String zipcode);
	}

	private ZipcodeListner mListner;
	private Context mContext;
	protected String mZipcode;

	public ZipcodeFetchAsyncTask(ZipcodeListner listner, Context context) {
		mListner = listner;
		mContext = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (hasActiveLocationProvider(mContext)) {
			mZipcode = getCurrentZipCode();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Always called, even when the lookup was skipped, so the listener must accept a null
		// zipcode.
		mListner.onZipcodeFetch(mZipcode);
	}

	/**
	 * Check for active providers for the device
	 * 
	 * @return true if either GPS or network provider is available and active
	 */
	private boolean hasActiveLocationProvider(Context context) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Only enabled providers are returned; "gps" counts at once, while "network" counts only
		// with a connected or connecting data connection.
		List<String> providers = lm.getProviders(true);
		for (String provider : providers) {
			if (provider.equals("gps")) {
				return true;
			}
			else if (provider.equals("network")) {
				ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				boolean connected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
				if (connected) {
					return true;
				}
			}
		}
		return false;
	}

	private String getCurrentZipCode() {
		ZLog.info("Getting current location to determine zipcode");
		try {
			// get current location
			LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
			// Uses only cached fixes and never requests a new one, so a device with no recent fix
			// yields no zipcode.
			Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location == null) {
				location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}

			if (location != null) {
				// determine zipcode from the current location
				Geocoder gcd = new Geocoder(mContext);
				// Asks for up to 10 candidate addresses because the nearest one may lack a postal
				// code; the first non-null postal code wins.
				List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 10);
				for (Address address : addresses) {
					if (address.getPostalCode() != null) {
						return address.getPostalCode();
					}
				}
			}

		}
		catch (IOException e) {
			ZLog.error("Triggered exception while determining zipcode " + e.getMessage());
		}

		return null;
	}
}

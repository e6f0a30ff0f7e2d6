/*
 * Exposes the activity module's Geocoder binding as a static call that builds a Geocoder from the
 * given Activity and throws rather than returning null.
 */
package com.galvedex.android.re.ui.di;

import android.app.Activity;
import android.location.Geocoder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReUiActivityModule_ProvideGeocoderFactory implements Provider<Geocoder> {

    public static Geocoder provideGeocoder(Activity activity) {
        Geocoder geocoder = ReUiActivityModule.INSTANCE.provideGeocoder(activity);
        Preconditions.checkNotNullFromProvides(geocoder);
        return geocoder;
    }
}

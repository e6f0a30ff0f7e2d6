// Stands in for the Google Maps module of Google Play services (the "maps_dynamite" module that
// play-services-maps loads from the device), which this host doesn't have. The map SDK's own
// classes (MapView, GoogleMap, Marker, CameraUpdateFactory, ...) run unchanged over it: it is the
// creator that the SDK asks for its map views, camera updates and bitmap descriptors.
package com.galvedex.android.standin.maps;

import android.graphics.Bitmap;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PinConfig;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * The maps module's creator. {@link #install()} hands it to the SDK, which otherwise looks the
 * module up through Google Play services; the stand-in server installs it as it starts, beside the
 * app's other services.
 */
public final class StandInMaps implements com.google.android.gms.maps.internal.zzf {

    private static final StandInMaps INSTANCE = new StandInMaps();

    /** Makes the map SDK use this module from now on. */
    public static synchronized void install() {
        try {
            // The SDK keeps the creator it found in this field and asks Play services only while
            // it is empty.
            Field creator = com.google.android.gms.maps.internal.zzcc.class.getDeclaredField("zzc");
            creator.setAccessible(true);
            creator.set(null, INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("play-services-maps changed: its creator field is gone", e);
        }
    }

    /** A camera move: the camera position after it, from the one before and the map's size. */
    interface CameraMove {
        CameraPosition apply(CameraPosition current, StandInGoogleMap map);
    }

    private static IObjectWrapper move(CameraMove move) {
        return ObjectWrapper.wrap(move);
    }

    private static CameraPosition at(LatLng target, float zoom, CameraPosition current) {
        return new CameraPosition(target, zoom, current.tilt, current.bearing);
    }

    private final ICameraUpdateFactoryDelegate cameraUpdates = new ICameraUpdateFactoryDelegate() {
        @Override public IObjectWrapper newCameraPosition(CameraPosition position) { return move((c, m) -> position); }
        @Override public IObjectWrapper newLatLng(LatLng latLng) { return move((c, m) -> at(latLng, c.zoom, c)); }
        @Override public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
            return move((c, m) -> m.fit(bounds, m.getWidth(), m.getHeight(), padding, c));
        }
        @Override public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
            return move((c, m) -> m.fit(bounds, width, height, padding, c));
        }
        @Override public IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) { return move((c, m) -> at(latLng, zoom, c)); }
        @Override public IObjectWrapper scrollBy(float x, float y) { return move((c, m) -> m.scrolled(c, x, y)); }
        @Override public IObjectWrapper zoomBy(float amount) { return move((c, m) -> at(c.target, c.zoom + amount, c)); }
        @Override public IObjectWrapper zoomByWithFocus(float amount, int x, int y) { return move((c, m) -> at(c.target, c.zoom + amount, c)); }
        @Override public IObjectWrapper zoomIn() { return move((c, m) -> at(c.target, c.zoom + 1, c)); }
        @Override public IObjectWrapper zoomOut() { return move((c, m) -> at(c.target, c.zoom - 1, c)); }
        @Override public IObjectWrapper zoomTo(float zoom) { return move((c, m) -> at(c.target, zoom, c)); }
        @Override public IBinder asBinder() { return null; }
    };

    /** Bitmap descriptors: the bitmap itself, or the resource, asset, file or hue they name. */
    private final com.google.android.gms.internal.maps.zzi bitmapDescriptors = new com.google.android.gms.internal.maps.zzi() {
        @Override public IObjectWrapper zzd() { return ObjectWrapper.wrap("default"); }
        @Override public IObjectWrapper zze(float hue) { return ObjectWrapper.wrap("hue:" + hue); }
        @Override public IObjectWrapper zzf(String assetName) { return ObjectWrapper.wrap("asset:" + assetName); }
        @Override public IObjectWrapper zzg(Bitmap bitmap) { return ObjectWrapper.wrap(bitmap); }
        @Override public IObjectWrapper zzh(String fileName) { return ObjectWrapper.wrap("file:" + fileName); }
        @Override public IObjectWrapper zzi(String path) { return ObjectWrapper.wrap("path:" + path); }
        @Override public IObjectWrapper zzj(PinConfig pinConfig) { return ObjectWrapper.wrap(pinConfig); }
        @Override public IObjectWrapper zzk(int resourceId) { return ObjectWrapper.wrap(resourceId); }
        @Override public IBinder asBinder() { return null; }
    };

    @Override public int zzd() { return 1; }

    @Override public ICameraUpdateFactoryDelegate zze() { return cameraUpdates; }

    @Override public IMapFragmentDelegate zzf(IObjectWrapper activity) { return null; }

    @Override public IMapViewDelegate zzg(IObjectWrapper context, GoogleMapOptions options) {
        return new StandInMapView((Context) ObjectWrapper.unwrap(context), options);
    }

    @Override public IStreetViewPanoramaFragmentDelegate zzh(IObjectWrapper activity) { return null; }

    @Override public IStreetViewPanoramaViewDelegate zzi(IObjectWrapper context, StreetViewPanoramaOptions options) { return null; }

    @Override public com.google.android.gms.internal.maps.zzi zzj() { return bitmapDescriptors; }

    @Override public void zzk(IObjectWrapper resources, int version) { }

    @Override public void zzl(IObjectWrapper context, int preferredRenderer) { }

    @Override public void zzm(IObjectWrapper context) { }

    @Override public IBinder asBinder() { return null; }
}

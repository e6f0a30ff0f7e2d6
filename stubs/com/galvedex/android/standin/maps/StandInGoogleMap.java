// Stands in for the map of the Google Maps module of Play services (see StandInMaps): a plain map
// that keeps its camera, markers, polygons and tile overlays, projects with Web Mercator onto its
// view, and tells the app's listeners of camera moves and taps. It draws no tiles.
package com.galvedex.android.standin.maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * The map delegate behind GoogleMap.
 */
final class StandInGoogleMap implements IGoogleMapDelegate {

    private static final String CAMERA_STATE = "StandInMaps.camera";
    private static final int REASON_GESTURE = 1;
    private static final int REASON_DEVELOPER_ANIMATION = 3;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final StandInMapView.MapLayout view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MarkerDelegate> markers = new ArrayList<>();
    private final List<PolygonDelegate> polygons = new ArrayList<>();
    private final List<TileOverlayDelegate> tileOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private int mapType = 1;
    private int nextId;
    private boolean myLocationEnabled, trafficEnabled, indoorEnabled = true, buildingsEnabled = true;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private float minZoomPreference = MIN_ZOOM, maxZoomPreference = MAX_ZOOM;

    private com.google.android.gms.maps.internal.zzav markerClickListener;
    private com.google.android.gms.maps.internal.zzan mapClickListener;
    private com.google.android.gms.maps.internal.zzar mapLongClickListener;
    private com.google.android.gms.maps.internal.zzp cameraIdleListener;
    private com.google.android.gms.maps.internal.zzt cameraMoveListener;
    private com.google.android.gms.maps.internal.zzv cameraMoveStartedListener;
    private com.google.android.gms.maps.internal.zzr cameraMoveCanceledListener;
    private com.google.android.gms.maps.internal.zzn cameraChangeListener;
    private com.google.android.gms.maps.internal.zzad infoWindowClickListener;
    private com.google.android.gms.maps.internal.zzi infoWindowAdapter;
    private ILocationSourceDelegate locationSource;

    StandInGoogleMap(StandInMapView.MapLayout view, GoogleMapOptions options) {
        this.view = view;
        CameraPosition initial = options == null ? null : options.getCamera();
        camera = initial != null ? initial : new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(CameraPosition.class.getClassLoader());
            CameraPosition saved = savedInstanceState.getParcelable(CAMERA_STATE);
            if (saved != null) {
                camera = saved;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(CAMERA_STATE, camera);
    }

    // region geometry

    int getWidth() {
        return view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
    }

    int getHeight() {
        return view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
    }

    private DisplayMetrics metrics() {
        return view.getResources().getDisplayMetrics();
    }

    /** The size of the whole world in pixels at {@code zoom}. */
    private double worldSize(float zoom) {
        return 256 * metrics().density * Math.pow(2, zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromMercator(double x, double y) {
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    /**
     * The camera's tilt and bearing play no part in this projection, so points land as if both
     * were zero, while the real map's projection turns and tilts with them.
     */
    Point toScreen(LatLng latLng) {
        double world = worldSize(camera.zoom);
        double x = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * world + getWidth() / 2.0;
        double y = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * world + getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    LatLng fromScreen(double x, double y) {
        double world = worldSize(camera.zoom);
        return fromMercator(mercatorX(camera.target.longitude) + (x - getWidth() / 2.0) / world,
                mercatorY(camera.target.latitude) + (y - getHeight() / 2.0) / world);
    }

    /** The camera that shows {@code bounds} in a view of the given size, {@code padding} inside its edges. */
    CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, CameraPosition current) {
        double x1 = mercatorX(bounds.southwest.longitude);
        double x2 = mercatorX(bounds.northeast.longitude);
        if (x2 < x1) {
            x2 += 1;
        }
        double y1 = mercatorY(bounds.northeast.latitude);
        double y2 = mercatorY(bounds.southwest.latitude);
        double base = worldSize(0);
        double zoomX = x2 > x1 ? Math.log(Math.max(1, width - 2 * padding) / ((x2 - x1) * base)) / Math.log(2) : MAX_ZOOM;
        double zoomY = y2 > y1 ? Math.log(Math.max(1, height - 2 * padding) / ((y2 - y1) * base)) / Math.log(2) : MAX_ZOOM;
        float zoom = clampZoom((float) Math.min(zoomX, zoomY));
        double centerX = (x1 + x2) / 2;
        return new CameraPosition(fromMercator(centerX > 1 ? centerX - 1 : centerX, (y1 + y2) / 2), zoom, current.tilt, current.bearing);
    }

    CameraPosition scrolled(CameraPosition current, float dx, float dy) {
        double world = worldSize(current.zoom);
        LatLng target = fromMercator(mercatorX(current.target.longitude) + dx / world, mercatorY(current.target.latitude) + dy / world);
        return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
    }

    private float clampZoom(float zoom) {
        return Math.max(Math.max(MIN_ZOOM, minZoomPreference), Math.min(Math.min(MAX_ZOOM, maxZoomPreference), zoom));
    }

    private VisibleRegion visibleRegion() {
        LatLng nearLeft = fromScreen(0, getHeight());
        LatLng nearRight = fromScreen(getWidth(), getHeight());
        LatLng farLeft = fromScreen(0, 0);
        LatLng farRight = fromScreen(getWidth(), 0);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    // endregion

    // region camera

    private void setCamera(CameraPosition position) {
        camera = new CameraPosition(position.target, clampZoom(position.zoom), position.tilt, position.bearing);
        layoutMarkers();
    }

    private CameraPosition applied(IObjectWrapper update) {
        StandInMaps.CameraMove move = (StandInMaps.CameraMove) ObjectWrapper.unwrap(update);
        return move.apply(camera, this);
    }

    private void cameraMoved(int reason, com.google.android.gms.maps.internal.zzd callback) {
        handler.post(() -> call(() -> {
            if (cameraMoveStartedListener != null) cameraMoveStartedListener.zzb(reason);
            if (cameraMoveListener != null) cameraMoveListener.zzb();
            if (cameraChangeListener != null) cameraChangeListener.zzb(camera);
            if (callback != null) callback.zzc();
            if (cameraIdleListener != null) cameraIdleListener.zzb();
        }));
    }

    void gestureStarted() {
        call(() -> {
            if (cameraMoveStartedListener != null) cameraMoveStartedListener.zzb(REASON_GESTURE);
        });
    }

    void dragBy(float dx, float dy) {
        if (!uiSettings.scrollGestures) {
            return;
        }
        setCamera(scrolled(camera, dx, dy));
        call(() -> {
            if (cameraMoveListener != null) cameraMoveListener.zzb();
        });
    }

    void gestureEnded() {
        call(() -> {
            if (cameraIdleListener != null) cameraIdleListener.zzb();
        });
    }

    /** A tap away from the pins. */
    void tap(float x, float y) {
        call(() -> {
            if (mapClickListener != null) mapClickListener.zzb(fromScreen(x, y));
        });
    }

    private void markerTapped(MarkerDelegate marker) {
        call(() -> {
            boolean handled = markerClickListener != null && markerClickListener.zzb(marker);
            // When no listener handles the tap, this map only jumps to center the pin; the real
            // map also opens the marker's info window and moves the camera by animation.
            if (!handled) {
                // The map's own answer to a tap on a pin: center on it.
                setCamera(new CameraPosition(marker.position, camera.zoom, camera.tilt, camera.bearing));
                cameraMoved(REASON_GESTURE, null);
            }
        });
    }

    private interface Call {
        void run() throws RemoteException;
    }

    private static void call(Call call) {
        try {
            call.run();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public CameraPosition getCameraPosition() { return camera; }

    @Override public void moveCamera(IObjectWrapper update) {
        setCamera(applied(update));
        cameraMoved(REASON_DEVELOPER_ANIMATION, null);
    }

    @Override public void animateCamera(IObjectWrapper update) { animateCameraWithCallback(update, null); }

    /**
     * The camera jumps to its new position at once, and the listeners hear of it on a later turn
     * of the main thread; the real map animates the camera over time and reports moves along the
     * way.
     */
    @Override public void animateCameraWithCallback(IObjectWrapper update, com.google.android.gms.maps.internal.zzd callback) {
        setCamera(applied(update));
        cameraMoved(REASON_DEVELOPER_ANIMATION, callback);
    }

    /**
     * The duration is ignored here, while the real map animates over the given milliseconds.
     */
    @Override public void animateCameraWithDurationAndCallback(IObjectWrapper update, int durationMs, com.google.android.gms.maps.internal.zzd callback) {
        animateCameraWithCallback(update, callback);
    }

    /**
     * Does nothing here, as no move is ever under way; the real map halts a running animation and
     * reports the move as canceled.
     */
    @Override public void stopAnimation() { }

    /**
     * This is a fixed level here; the real map's maximum depends on the map type and the place the
     * camera shows.
     */
    @Override public float getMaxZoomLevel() { return MAX_ZOOM; }
    @Override public float getMinZoomLevel() { return MIN_ZOOM; }
    @Override public void setMinZoomPreference(float zoom) { minZoomPreference = zoom; }
    @Override public void setMaxZoomPreference(float zoom) { maxZoomPreference = zoom; }
    @Override public void resetMinMaxZoomPreference() { minZoomPreference = MIN_ZOOM; maxZoomPreference = MAX_ZOOM; }
    /**
     * The bounds are ignored, so the camera target can go anywhere; the real map keeps the target
     * inside them.
     */
    @Override public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) { }

    /**
     * The returned projection reads the live camera, so it follows later moves; the real map's
     * projection is a snapshot of the camera at the time of the call.
     */
    @Override public IProjectionDelegate getProjection() {
        return new IProjectionDelegate() {
            @Override public IObjectWrapper toScreenLocation(LatLng latLng) { return ObjectWrapper.wrap(toScreen(latLng)); }
            // The altitude is ignored here, and the point projects as if it were on the ground.
            @Override public IObjectWrapper toScreenLocationWithAltitude(LatLng latLng, float altitude) { return toScreenLocation(latLng); }
            @Override public LatLng fromScreenLocation(IObjectWrapper point) {
                Point p = (Point) ObjectWrapper.unwrap(point);
                return fromScreen(p.x, p.y);
            }
            @Override public VisibleRegion getVisibleRegion() { return visibleRegion(); }
            @Override public IBinder asBinder() { return null; }
        };
    }

    // endregion

    // region markers and overlays

    /** Places each marker's image at its position on the view. */
    void layoutMarkers() {
        for (MarkerDelegate marker : markers) {
            marker.layout();
        }
    }

    @Override public com.google.android.gms.internal.maps.zzah addMarker(MarkerOptions options) {
        MarkerDelegate marker = new MarkerDelegate(options);
        markers.add(marker);
        view.addView(marker.pin, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        marker.update();
        return marker;
    }

    @Override public com.google.android.gms.internal.maps.zzam addPolygon(PolygonOptions options) {
        PolygonDelegate polygon = new PolygonDelegate(options);
        polygons.add(polygon);
        return polygon;
    }

    @Override public com.google.android.gms.internal.maps.zzau addTileOverlay(TileOverlayOptions options) {
        TileOverlayDelegate overlay = new TileOverlayDelegate(options);
        tileOverlays.add(overlay);
        return overlay;
    }

    @Override public void clear() {
        for (MarkerDelegate marker : new ArrayList<>(markers)) {
            marker.zzo();
        }
        polygons.clear();
        tileOverlays.clear();
    }

    /**
     * These shapes, the feature layer, the focused building and the capabilities get no delegate
     * here, while the real map creates and returns an object for each.
     */
    @Override public com.google.android.gms.internal.maps.zzl addCircle(CircleOptions options) { return null; }
    @Override public com.google.android.gms.internal.maps.zzs getFeatureLayer(FeatureLayerOptions options) { return null; }
    @Override public com.google.android.gms.internal.maps.zzv addGroundOverlay(GroundOverlayOptions options) { return null; }
    @Override public com.google.android.gms.internal.maps.zzy getFocusedBuilding() { return null; }
    @Override public com.google.android.gms.internal.maps.zzae getMapCapabilities() { return null; }
    @Override public com.google.android.gms.internal.maps.zzap addPolyline(PolylineOptions options) { return null; }

    /** A marker: its options, kept, and its image on the map view. */
    final class MarkerDelegate implements com.google.android.gms.internal.maps.zzah {
        final String id = "m" + nextId++;
        final ImageView pin;
        LatLng position;
        IObjectWrapper icon, tag, extra;
        String title, snippet, contentDescription;
        float alpha, rotation, zIndex, anchorU, anchorV, infoWindowAnchorU, infoWindowAnchorV;
        boolean draggable, flat, visible, infoWindowShown;

        MarkerDelegate(MarkerOptions options) {
            position = options.getPosition();
            icon = options.getIcon() == null ? null : options.getIcon().zza();
            title = options.getTitle();
            snippet = options.getSnippet();
            alpha = options.getAlpha();
            rotation = options.getRotation();
            zIndex = options.getZIndex();
            anchorU = options.getAnchorU();
            anchorV = options.getAnchorV();
            infoWindowAnchorU = options.getInfoWindowAnchorU();
            infoWindowAnchorV = options.getInfoWindowAnchorV();
            draggable = options.isDraggable();
            flat = options.isFlat();
            visible = options.isVisible();
            contentDescription = contentDescriptionOf(options);
            pin = new ImageView(view.getContext());
            pin.setOnClickListener(v -> markerTapped(this));
        }

        void update() {
            Object image = icon == null ? null : ObjectWrapper.unwrap(icon);
            if (image instanceof Bitmap) {
                pin.setImageBitmap((Bitmap) image);
            } else if (image instanceof Integer) {
                pin.setImageResource((Integer) image);
            } else {
                // A marker without an icon shows nothing here, while the real map draws its
                // default pin.
                pin.setImageDrawable(null);
                pin.setMinimumWidth(1);
                pin.setMinimumHeight(1);
            }
            // As the real map reads a marker aloud: its content description, else its title.
            pin.setContentDescription(contentDescription != null ? contentDescription : title);
            pin.setAlpha(alpha);
            pin.setRotation(rotation);
            pin.setZ(zIndex);
            pin.setVisibility(visible ? View.VISIBLE : View.GONE);
            layout();
        }

        void layout() {
            Point point = toScreen(position);
            Drawable drawable = pin.getDrawable();
            int width = drawable == null ? 0 : drawable.getIntrinsicWidth();
            int height = drawable == null ? 0 : drawable.getIntrinsicHeight();
            pin.setTranslationX(point.x - anchorU * width);
            pin.setTranslationY(point.y - anchorV * height);
        }

        @Override public float zzd() { return alpha; }
        @Override public float zze() { return rotation; }
        @Override public float zzf() { return zIndex; }
        @Override public int zzg() { return id.hashCode(); }
        @Override public IObjectWrapper zzh() { return icon; }
        @Override public IObjectWrapper zzi() { return tag; }
        @Override public LatLng zzj() { return position; }
        @Override public String zzk() { return id; }
        @Override public String zzl() { return snippet; }
        @Override public String zzm() { return title; }
        @Override public void zzn() { infoWindowShown = false; }
        @Override public void zzo() { markers.remove(this); view.removeView(pin); }
        @Override public void zzp(float value) { alpha = value; update(); }
        @Override public void zzq(float u, float v) { anchorU = u; anchorV = v; layout(); }
        @Override public void zzr(boolean value) { draggable = value; }
        @Override public void zzs(boolean value) { flat = value; }
        @Override public void zzt(IObjectWrapper value) { icon = value; update(); }
        @Override public void zzu(IObjectWrapper value) { extra = value; }
        @Override public void zzv(float u, float v) { infoWindowAnchorU = u; infoWindowAnchorV = v; }
        @Override public void zzw(LatLng value) { position = value; layout(); }
        @Override public void zzx(float value) { rotation = value; update(); }
        @Override public void zzy(String value) { snippet = value; update(); }
        @Override public void zzz(IObjectWrapper value) { tag = value; }
        @Override public void zzA(String value) { title = value; update(); }
        @Override public void zzB(boolean value) { visible = value; update(); }
        @Override public void zzC(float value) { zIndex = value; update(); }
        @Override public void zzD() { infoWindowShown = true; }
        @Override public boolean zzE(com.google.android.gms.internal.maps.zzah other) { return other == this; }
        @Override public boolean zzF() { return draggable; }
        @Override public boolean zzG() { return flat; }
        @Override public boolean zzH() { return infoWindowShown; }
        @Override public boolean zzI() { return visible; }
        @Override public IBinder asBinder() { return null; }
    }

    /** MarkerOptions.contentDescription(String) has no getter; the options keep it in this field. */
    private static String contentDescriptionOf(MarkerOptions options) {
        try {
            java.lang.reflect.Field field = MarkerOptions.class.getDeclaredField("zzr");
            field.setAccessible(true);
            return (String) field.get(options);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** A polygon: its options, kept. */
    final class PolygonDelegate implements com.google.android.gms.internal.maps.zzam {
        final String id = "pg" + nextId++;
        List<LatLng> points;
        List holes;
        List strokePattern;
        float strokeWidth, zIndex;
        int fillColor, strokeColor, strokeJointType;
        boolean clickable, geodesic, visible;
        IObjectWrapper tag;

        PolygonDelegate(PolygonOptions options) {
            points = new ArrayList<>(options.getPoints());
            holes = new ArrayList<>(options.getHoles());
            strokePattern = options.getStrokePattern();
            strokeWidth = options.getStrokeWidth();
            zIndex = options.getZIndex();
            fillColor = options.getFillColor();
            strokeColor = options.getStrokeColor();
            strokeJointType = options.getStrokeJointType();
            clickable = options.isClickable();
            geodesic = options.isGeodesic();
            visible = options.isVisible();
        }

        @Override public float zzd() { return strokeWidth; }
        @Override public float zze() { return zIndex; }
        @Override public int zzf() { return fillColor; }
        @Override public int zzg() { return strokeColor; }
        @Override public int zzh() { return strokeJointType; }
        @Override public int zzi() { return id.hashCode(); }
        @Override public IObjectWrapper zzj() { return tag; }
        @Override public String zzk() { return id; }
        @Override public List zzl() { return holes; }
        @Override public List zzm() { return points; }
        @Override public List zzn() { return strokePattern; }
        @Override public void zzo() { polygons.remove(this); }
        @Override public void zzp(boolean value) { clickable = value; }
        @Override public void zzq(int value) { fillColor = value; }
        @Override public void zzr(boolean value) { geodesic = value; }
        @Override public void zzs(List value) { holes = value; }
        @Override public void zzt(List value) { points = value; }
        @Override public void zzu(int value) { strokeColor = value; }
        @Override public void zzv(int value) { strokeJointType = value; }
        @Override public void zzw(List value) { strokePattern = value; }
        @Override public void zzx(float value) { strokeWidth = value; }
        @Override public void zzy(IObjectWrapper value) { tag = value; }
        @Override public void zzz(boolean value) { visible = value; }
        @Override public void zzA(float value) { zIndex = value; }
        @Override public boolean zzB(com.google.android.gms.internal.maps.zzam other) { return other == this; }
        @Override public boolean zzC() { return clickable; }
        @Override public boolean zzD() { return geodesic; }
        @Override public boolean zzE() { return visible; }
        @Override public IBinder asBinder() { return null; }
    }

    /** A tile overlay: its provider and options, kept; no tiles are drawn. */
    final class TileOverlayDelegate implements com.google.android.gms.internal.maps.zzau {
        final String id = "t" + nextId++;
        final TileProvider tileProvider;
        float transparency, zIndex;
        boolean fadeIn, visible;

        TileOverlayDelegate(TileOverlayOptions options) {
            tileProvider = options.getTileProvider();
            transparency = options.getTransparency();
            zIndex = options.getZIndex();
            fadeIn = options.getFadeIn();
            visible = options.isVisible();
        }

        @Override public float zzd() { return transparency; }
        @Override public float zze() { return zIndex; }
        @Override public int zzf() { return id.hashCode(); }
        @Override public String zzg() { return id; }
        @Override public void zzh() { }
        @Override public void zzi() { tileOverlays.remove(this); }
        @Override public void zzj(boolean value) { fadeIn = value; }
        @Override public void zzk(float value) { transparency = value; }
        @Override public void zzl(boolean value) { visible = value; }
        @Override public void zzm(float value) { zIndex = value; }
        @Override public boolean zzn(com.google.android.gms.internal.maps.zzau other) { return other == this; }
        @Override public boolean zzo() { return fadeIn; }
        @Override public boolean zzp() { return visible; }
        @Override public IBinder asBinder() { return null; }
    }

    // endregion

    // region settings and listeners

    /** The UI settings: kept; only scroll gestures change what the view does. */
    private static final class UiSettings implements IUiSettingsDelegate {
        boolean allGestures = true, compass = true, indoorLevelPicker = true, mapToolbar = true, myLocationButton = true,
                rotateGestures = true, scrollGestures = true, scrollDuringRotateOrZoom = true, tiltGestures = true,
                zoomControls, zoomGestures = true;

        @Override public void setAllGesturesEnabled(boolean v) { allGestures = rotateGestures = scrollGestures = tiltGestures = zoomGestures = v; }
        @Override public void setCompassEnabled(boolean v) { compass = v; }
        @Override public void setIndoorLevelPickerEnabled(boolean v) { indoorLevelPicker = v; }
        @Override public void setMapToolbarEnabled(boolean v) { mapToolbar = v; }
        @Override public void setMyLocationButtonEnabled(boolean v) { myLocationButton = v; }
        @Override public void setRotateGesturesEnabled(boolean v) { rotateGestures = v; }
        @Override public void setScrollGesturesEnabled(boolean v) { scrollGestures = v; }
        @Override public void setScrollGesturesEnabledDuringRotateOrZoom(boolean v) { scrollDuringRotateOrZoom = v; }
        @Override public void setTiltGesturesEnabled(boolean v) { tiltGestures = v; }
        @Override public void setZoomControlsEnabled(boolean v) { zoomControls = v; }
        @Override public void setZoomGesturesEnabled(boolean v) { zoomGestures = v; }
        @Override public boolean isCompassEnabled() { return compass; }
        @Override public boolean isIndoorLevelPickerEnabled() { return indoorLevelPicker; }
        @Override public boolean isMapToolbarEnabled() { return mapToolbar; }
        @Override public boolean isMyLocationButtonEnabled() { return myLocationButton; }
        @Override public boolean isRotateGesturesEnabled() { return rotateGestures; }
        @Override public boolean isScrollGesturesEnabled() { return scrollGestures; }
        @Override public boolean isScrollGesturesEnabledDuringRotateOrZoom() { return scrollDuringRotateOrZoom; }
        @Override public boolean isTiltGesturesEnabled() { return tiltGestures; }
        @Override public boolean isZoomControlsEnabled() { return zoomControls; }
        @Override public boolean isZoomGesturesEnabled() { return zoomGestures; }
        @Override public IBinder asBinder() { return null; }
    }

    @Override public IUiSettingsDelegate getUiSettings() { return uiSettings; }
    /**
     * The scheme is not kept: the setter does nothing and the getter always gives 0, while the
     * real map keeps the scheme it is given.
     */
    @Override public int getMapColorScheme() { return 0; }
    @Override public void setMapColorScheme(int scheme) { }
    @Override public int getMapType() { return mapType; }
    @Override public void setMapType(int type) { mapType = type; }
    /**
     * This always gives null here, while the real map gives the my-location layer's last fix while
     * that layer is on.
     */
    @Override public Location getMyLocation() { return null; }
    /**
     * This flag is set without any permission check; the real map throws SecurityException when
     * the app lacks location permission.
     */
    @Override public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    @Override public boolean isMyLocationEnabled() { return myLocationEnabled; }
    @Override public void setLocationSource(ILocationSourceDelegate source) { locationSource = source; }
    @Override public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    @Override public boolean isTrafficEnabled() { return trafficEnabled; }
    @Override public boolean setIndoorEnabled(boolean enabled) { indoorEnabled = enabled; return true; }
    @Override public boolean isIndoorEnabled() { return indoorEnabled; }
    @Override public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }
    @Override public boolean isBuildingsEnabled() { return buildingsEnabled; }
    /**
     * The style is neither parsed nor applied, and the answer is always true; the real map returns
     * false when the style cannot be parsed.
     */
    @Override public boolean setMapStyle(MapStyleOptions style) { return true; }
    @Override public void setContentDescription(String description) { view.setContentDescription(description); }
    /**
     * The padding is only kept: projection, fit and marker placement ignore it, while the real map
     * moves the camera's center and fitted bounds inside the padding.
     */
    @Override public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left; paddingTop = top; paddingRight = right; paddingBottom = bottom;
    }
    @Override public void setWatermarkEnabled(boolean enabled) { }
    @Override public boolean useViewLifecycleWhenInFragment() { return false; }
    @Override public void onDestroy() { }
    @Override public void onEnterAmbient(Bundle bundle) { }
    @Override public void onExitAmbient() { }
    @Override public void onLowMemory() { }
    @Override public void onPause() { }
    @Override public void onResume() { }
    @Override public void onStart() { }
    @Override public void onStop() { }

    @Override public void setOnMarkerClickListener(com.google.android.gms.maps.internal.zzav listener) { markerClickListener = listener; }
    @Override public void setOnMapClickListener(com.google.android.gms.maps.internal.zzan listener) { mapClickListener = listener; }
    @Override public void setOnMapLongClickListener(com.google.android.gms.maps.internal.zzar listener) { mapLongClickListener = listener; }
    @Override public void setOnCameraIdleListener(com.google.android.gms.maps.internal.zzp listener) { cameraIdleListener = listener; }
    @Override public void setOnCameraMoveListener(com.google.android.gms.maps.internal.zzt listener) { cameraMoveListener = listener; }
    @Override public void setOnCameraMoveStartedListener(com.google.android.gms.maps.internal.zzv listener) { cameraMoveStartedListener = listener; }
    @Override public void setOnCameraMoveCanceledListener(com.google.android.gms.maps.internal.zzr listener) { cameraMoveCanceledListener = listener; }
    @Override public void setOnCameraChangeListener(com.google.android.gms.maps.internal.zzn listener) { cameraChangeListener = listener; }
    @Override public void setOnInfoWindowClickListener(com.google.android.gms.maps.internal.zzad listener) { infoWindowClickListener = listener; }
    @Override public void setInfoWindowAdapter(com.google.android.gms.maps.internal.zzi adapter) { infoWindowAdapter = adapter; }
    @Override public void getMapAsync(com.google.android.gms.maps.internal.zzat callback) { handler.post(() -> call(() -> callback.zzb(this))); }
    @Override public void setOnMapLoadedCallback(com.google.android.gms.maps.internal.zzap callback) {
        if (callback != null) handler.post(() -> call(callback::zzb));
    }
    @Override public void addOnMapCapabilitiesChangedListener(com.google.android.gms.maps.internal.zzal listener) { }
    @Override public void removeOnMapCapabilitiesChangedListener(com.google.android.gms.maps.internal.zzal listener) { }
    /**
     * This setter and the ones after it drop their listeners, so those events never reach the app,
     * while the real map calls them.
     */
    @Override public void setOnCircleClickListener(com.google.android.gms.maps.internal.zzx listener) { }
    @Override public void setOnGroundOverlayClickListener(com.google.android.gms.maps.internal.zzz listener) { }
    @Override public void setOnIndoorStateChangeListener(com.google.android.gms.maps.internal.zzab listener) { }
    @Override public void setOnInfoWindowCloseListener(com.google.android.gms.maps.internal.zzaf listener) { }
    @Override public void setOnInfoWindowLongClickListener(com.google.android.gms.maps.internal.zzah listener) { }
    @Override public void setOnMarkerDragListener(com.google.android.gms.maps.internal.zzax listener) { }
    @Override public void setOnMyLocationButtonClickListener(com.google.android.gms.maps.internal.zzaz listener) { }
    @Override public void setOnMyLocationChangeListener(com.google.android.gms.maps.internal.zzbb listener) { }
    @Override public void setOnMyLocationClickListener(com.google.android.gms.maps.internal.zzbd listener) { }
    @Override public void setOnPoiClickListener(com.google.android.gms.maps.internal.zzbf listener) { }
    @Override public void setOnPolygonClickListener(com.google.android.gms.maps.internal.zzbh listener) { }
    @Override public void setOnPolylineClickListener(com.google.android.gms.maps.internal.zzbj listener) { }
    /**
     * No snapshot is taken and the callback is never called, while the real map hands it a bitmap
     * of the map.
     */
    @Override public void snapshot(com.google.android.gms.maps.internal.zzbw callback, IObjectWrapper bitmap) { }
    @Override public void snapshotForTest(com.google.android.gms.maps.internal.zzbw callback) { }
    @Override public IBinder asBinder() { return null; }

    // endregion
}

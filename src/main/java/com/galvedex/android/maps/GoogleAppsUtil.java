package com.galvedex.android.maps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

/**
 * Hands a place to Google's apps.
 */
public class GoogleAppsUtil {

    /**
     * Opens driving directions to the item's location in a maps app; nothing happens for an item
     * without a location or when no app takes the link.
     */
    public static void launchDirectionsActivity(Activity activity, MappableItem item) {
        ZGeoPoint location = item == null ? null : item.getLocation();
        if (activity == null || location == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://maps.google.com/maps?daddr=" + location.getLatitude() + "," + location.getLongitude()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ZLog.warn("No app for directions: " + e.getMessage());
        }
    }

    /**
     * Opens the street view panorama at the item's location, looking towards [angle] degrees, in a
     * maps app; nothing happens for an item without a location or when no app takes the link.
     */
    public static void launchStreetViewActivity(Activity activity, MappableItem item, double angle) {
        ZGeoPoint location = item == null ? null : item.getLocation();
        if (location == null) {
            return;
        }
        launchStreetViewActivity(activity, location.getLatitude(), location.getLongitude(), angle);
    }

    /**
     * Opens the street view panorama at the given point, looking towards [angle] degrees.
     */
    public static void launchStreetViewActivity(Activity activity, double latitude, double longitude, double angle) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + latitude + "," + longitude
                        + "&heading=" + Math.round(angle)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ZLog.warn("No app for street view: " + e.getMessage());
        }
    }

    /**
     * The intent that opens driving directions to the item's location in a maps app, or null for an
     * item without a location or when no installed app takes the link.
     */
    public static Intent getDirectionsIntent(MappableItem item, Context context) {
        ZGeoPoint location = item == null ? null : item.getLocation();
        if (location == null || context == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://maps.google.com/maps?daddr=" + location.getLatitude() + "," + location.getLongitude()));
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    /**
     * Whether an installed app can open the street view panorama at the item's location.
     */
    public static boolean isStreetViewSupportAvailable(Activity activity, MappableItem item) {
        ZGeoPoint location = item == null ? null : item.getLocation();
        if (activity == null || location == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + location.getLatitude() + "," + location.getLongitude()));
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }

    /**
     * The intent that opens driving directions to a point, or to the address when the point is not
     * known, in a maps app; null without either, or when no installed app takes the link.
     */
    public static Intent getDirectionsIntent(Double latitude, Double longitude, String streetAddress, String city,
            String state, String zipCode, Context context) {
        String destination;
        if (latitude != null && longitude != null) {
            destination = latitude + "," + longitude;
        } else {
            StringBuilder address = new StringBuilder();
            for (String part : new String[] {streetAddress, city, state, zipCode}) {
                if (part != null && !part.isEmpty()) {
                    address.append(address.length() > 0 ? ", " : "").append(part);
                }
            }
            destination = address.length() > 0 ? Uri.encode(address.toString()) : null;
        }
        if (destination == null || context == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?daddr=" + destination));
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    /**
     * Whether an installed app can open the street view panorama at the given point.
     */
    public static boolean isStreetViewSupportAvailable(Context context, Double latitude, Double longitude) {
        if (context == null || latitude == null || longitude == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + latitude + "," + longitude));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}

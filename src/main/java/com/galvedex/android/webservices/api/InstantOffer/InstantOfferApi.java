/*
 * Declares the request contract for fetching an instant-offer URL. The input holds an action
 * string, coordinates and a version. The callback type ties that input to InstantOfferData and
 * InstantOfferApiError, and one method takes the input, a response adapter and the callback. The
 * Builder defaults the action to location validation and always passes version 0, so coordinates
 * are checked when build() runs, not when the builder is created.
 */
package com.galvedex.android.webservices.api.InstantOffer;

import com.galvedex.android.data.InstantOfferData;
import com.galvedex.android.webservices.api.IApiCallback;
import com.galvedex.android.webservices.api.adapter.protobuf.InstantOfferAdapter;

public interface InstantOfferApi {
    interface IInstantOfferApiCallback extends IApiCallback<InstantOfferApiInput, InstantOfferData, InstantOfferApiError> {
    }

    class InstantOfferApiInput {
        public final String action;
        public final double latitude;
        public final double longitude;
        public final int version;

        public InstantOfferApiInput(InstantOfferAction action, double latitude, double longitude, int version) {
            // Validation runs before any field is assigned, so an out-of-range coordinate throws
            // IllegalArgumentException and no input object is produced.
            validate(latitude, longitude);
            // Stores the action's wire string rather than the enum; a null action throws
            // NullPointerException here.
            this.action = action.getValue();
            this.latitude = latitude;
            this.longitude = longitude;
            this.version = version;
        }

        public enum InstantOfferAction {
            LOCATION_VALIDATION("locationvalidation");

            private final String value;

            InstantOfferAction(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }

        private static void validate(double latitude, double longitude) {
            // The bounds are inclusive: 90.0 and -90.0 pass, while 90.0001 throws.
            if (Math.abs(latitude) > 90.0) {
                throw new IllegalArgumentException("Latitude cannot be greater than 90 degrees or less than -90 degrees");
            }

            if (Math.abs(longitude) > 180.0) {
                throw new IllegalArgumentException("Longitude cannot be greater than 180 degrees or less than -180 degrees.");
            }
        }

        public static class Builder {
            private double lat;
            private double lng;

            private InstantOfferAction action = InstantOfferAction.LOCATION_VALIDATION;

            public Builder(double latitude, double longitude) {
                lat = latitude;
                lng = longitude;
            }

            /**
             * A null action is not rejected here; it fails later, inside build(), when the
             * constructor reads its value.
             */
            public Builder action(InstantOfferAction action) {
                this.action = action;
                return this;
            }

            public InstantOfferApiInput build() {
                // Every built input gets version 0.
                return new InstantOfferApiInput(action, lat, lng, 0);
            }
        }
    }

    void getInstantOfferUrl(InstantOfferApiInput input, InstantOfferAdapter adapter, IInstantOfferApiCallback callback);
}

/*
 * Pairs a Google Places result status with an untyped payload so callers can report a failed or
 * empty amenity lookup. The nested enum maps each status tag string from the service to a readable
 * description, and its equals overloads compare by tag, so a raw tag from a response can be
 * matched with equals(String).
 */
package com.galvedex.android.webservices;

public class AmenityError
{
    private final GooglePlacesResultStatus mResultStatus;

    /**
     * Untyped payload that callers must cast themselves; the constructor does not check it, so it
     * may be null.
     */
    private final Object mData;

    public AmenityError(GooglePlacesResultStatus resultStatus, Object data)
    {
        mResultStatus = resultStatus;
        mData = data;
    }

    public GooglePlacesResultStatus getResultStatus()
    {
        return mResultStatus;
    }

    public Object getData()
    {
        return mData;
    }

    // Google Places API return values
    public enum GooglePlacesResultStatus
    {
        OK("OK", "No errors occurred; the place was successfully detected and" +
                " at least one result was returned."),
        ZERO_RESULTS("ZERO_RESULTS", "The search was successful but returned no" +
                " results. This may occur if the search was passed a latlng in" +
                " a remote location."),
        OVER_QUERY_LIMIT("OVER_QUERY_LIMIT", "You are over your quota."),
        REQUEST_DENIED("REQUEST_DENIED", "Your request was denied, generally because of lack of a sensor parameter."),
        INVALID_REQUEST("INVALID_REQUEST", "A required query parameter (location or radius) is missing."),
        UNKNOWN("UNKNOWN", "The status could not be determined.  The connection was either lost " +
                "or we got a status that we don't know about.");

        private String mTag;
        private String mDescription;

        GooglePlacesResultStatus(String tag, String description)
        {
            mTag = tag;
            mDescription = description;
        }

        public String getTag()
        {
            return mTag;
        }

        /**
         * This overloads Object.equals rather than overriding it; a null argument gives false
         * because String.equals(null) is false.
         */
        public boolean equals(String otherTag)
        {
            return mTag.equals(otherTag);
        }

        /**
         * Unlike the String overload, a null argument throws NullPointerException when getTag is
         * called on it.
         */
        public boolean equals(GooglePlacesResultStatus otherStatus)
        {
            return mTag.equals(otherStatus.getTag());
        }

        public String getDescription()
        {
            return mDescription;
        }
    };
}

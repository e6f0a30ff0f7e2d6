/*
 * Carries a Google Time Zone API status together with the time zone id from the same lookup. The
 * nested enum maps each status tag string to a description and compares by tag, so a raw tag from
 * a response can be checked with equals(String).
 */
package com.galvedex.android.webservices;

public class TimeZoneError {
  private final GoogleTimeZoneAPIStatus mResultStatus;
  private final String mTimeZoneId;

  public TimeZoneError(GoogleTimeZoneAPIStatus resultStatus, String timeZoneId) {
    mResultStatus = resultStatus;
    mTimeZoneId = timeZoneId;
  }

  public GoogleTimeZoneAPIStatus getResultStatus() {
    return mResultStatus;
  }

  public String getTimeZoneId() {
    return mTimeZoneId;
  }

  // Google TimeZone API return values
  public enum GoogleTimeZoneAPIStatus {
    OK("OK", "The request was successful."),
    INVALID_REQUEST("INVALID_REQUEST", "The request was malformed."),
    OVER_QUERY_LIMIT("OVER_QUERY_LIMIT", "You are over your quota."),
    REQUEST_DENIED("REQUEST_DENIED", "Your request was denied."),
    UNKNOWN("UNKNOWN", "An unknown error occured."),
    ZERO_RESULTS("ZERO_RESULTS", "The search was successful but returned no" +
        " results. No time zone data could be found for the specified position or time.");

    private String mTag;
    private String mDescription;

    GoogleTimeZoneAPIStatus(String tag, String description) {
      mTag = tag;
      mDescription = description;
    }

    public String getTag() {
      return mTag;
    }

    /**
     * This overloads Object.equals rather than overriding it; a null tag gives false, while the
     * enum overload below throws NullPointerException on a null argument.
     */
    public boolean equals(String otherTag) {
      return mTag.equals(otherTag);
    }

    public boolean equals(GoogleTimeZoneAPIStatus otherStatus) {
      return mTag.equals(otherStatus.getTag());
    }

    public String getDescription() {
      return mDescription;
    }
  }
}

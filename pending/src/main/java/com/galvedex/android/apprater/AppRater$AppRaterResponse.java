package com.galvedex.android.apprater;

import com.galvedex.android.util.Logger;

enum AppRater$AppRaterResponse {
    /**
     * The second value is an interval in milliseconds, added to the current time to get the next
     * show date.
     */
    RATE_ZILLOW(0, 45l * 24l * 60l * 60l * 1000l),  // means that the user has already rated the application
    /**
     * Eight days: 8 × 24 × 60 × 60 × 1000 = 691,200,000 ms.
     */
    REMIND_ME_LATER(1, 8l * 24l * 60l * 60l * 1000l), // time till next prompt
    NO_THANKS(2, 45l * 24l * 60l * 60l * 1000l), // means user doesn't want to be further prompted
    NO_RESPONSE(3, 8l * 24l * 60l * 60l * 1000l); // this is the same behavior as REMIND_ME_LATER but
                                                  // used only internally when user doesn't respond to
                                                  // prompt


    private AppRater$AppRaterResponse(int code, long interval) {
        this.code = code;
        this.timeInterval = interval;
    }

    public int getResponseCode() {
        return code;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

    /**
     * Turns a stored code back into a response. Any code outside 0–3, including the -1 default for
     * a missing key, gives null.
     */
    public static AppRater$AppRaterResponse valueOf(int i) {
        switch (i) {
            case 0:
                return RATE_ZILLOW;
            case 1:
                return REMIND_ME_LATER;
            case 2:
                return NO_THANKS;
            case 3:
                return NO_RESPONSE;
            default:
                Logger.d("Invalid AppRater response code: " + i);
                return null;
        }
    }

    private long timeInterval;
    private int code;

}

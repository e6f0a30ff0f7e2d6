/*
 * Callback given ParsePhoneNumberAsyncTask's parse output, whose type is nested in
 * ParsePhoneNumberVolleyRequest; it may be null.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.worker.volley.ParsePhoneNumberVolleyRequest;


public interface ParsePhoneNumberAsyncTask$ParsePhoneNumberListner {
    void onParsePhoneNumber(ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutputAndError result);
}

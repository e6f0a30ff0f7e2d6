/*
 * Callback given ParseEmailAddressAsyncTask's parse output, or null.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ParseEmailAddressOutputAndError;


public interface ParseEmailAddressAsyncTask$ParseEmailAddressListner {
    void onParseEmailAddress(ParseEmailAddressOutputAndError result);
}

package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ParseEmailAddressOutputAndError;

public interface ParseEmailAddressAsyncTask$ParseEmailAddressListner {
    /**
     * result may be null or hold only an error code.
     */
    void onParseEmailAddress(ZMMWebServiceClient$ParseEmailAddressOutputAndError result);
}

package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ParsePhoneNumberOutputAndError;

public interface ParsePhoneNumberAsyncTask$ParsePhoneNumberListner {
    /**
     * result may be null or hold only an error code.
     */
    void onParsePhoneNumber(ZMMWebServiceClient$ParsePhoneNumberOutputAndError result);
}

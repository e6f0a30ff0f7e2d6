package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetZIPCodeLocationOutputAndError;

public interface GetZIPCodeLocationAsyncTask$GetZIPCodeLocationListner {
    /**
     * result may be null or carry an error code instead of data.
     */
    void onGetZIPCodeLocation(ZMMWebServiceClient$GetZIPCodeLocationOutputAndError result);
}

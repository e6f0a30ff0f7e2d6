/*
 * Callback given GetZIPCodeLocationAsyncTask's ZIP lookup output, possibly with an error or null.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.GetZIPCodeLocationOutputAndError;


public interface GetZIPCodeLocationAsyncTask$GetZIPCodeLocationListner {
    void onGetZIPCodeLocation(GetZIPCodeLocationOutputAndError result);
}

/*
 * Callback given GetPreapprovalAffordabilityParametersAsyncTask's affordability parameters result,
 * which may contain an error code or be null.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError;

public interface GetPreapprovalAffordabilityParametersAsyncTask$PreApprovalParameterListner {
    void onPreApprovalParameterFetch(ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError result);
}

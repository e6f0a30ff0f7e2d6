/*
 * Callback given SelectLongFormLenderAsyncTask's lender selection output, possibly carrying an
 * error or null.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.worker.volley.SelectLongFormLenderVolleyRequest;


public interface SelectLongFormLenderAsyncTask$SelectLongFormLenderListener {
	void onSelectLongFormLenderListenerFetch(
			SelectLongFormLenderVolleyRequest.SelectLongFormLenderOutputAndError result);
}

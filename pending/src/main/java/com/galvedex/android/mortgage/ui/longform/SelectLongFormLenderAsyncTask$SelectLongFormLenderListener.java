package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$SelectLongFormLenderOutputAndError;

public interface SelectLongFormLenderAsyncTask$SelectLongFormLenderListener {
	/**
	 * result may be null or carry only an error code.
	 */
	void onSelectLongFormLenderListenerFetch(
			ZMMWebServiceClient$SelectLongFormLenderOutputAndError result);
}

package com.galvedex.android.zillowmap.webservice;

/**
 * Container that represents an error from the Zillow web service.
 */
public final class ZillowError {
	/**
	 * Error code 0 is treated as success by the parsers that check it.
	 */
	private final String mErrorText;
	private final int mErrorCode;
	/** Sometimes the web service returns a warning about exceeding the call limit */
	private final boolean mLimitWarning;

	/**
	 * Also used to carry successful results, where the code is 0 and the text is the response
	 * message.
	 */
	public ZillowError(String errorText, int errorCode, boolean limitWarning) {
		super();

		mErrorText = errorText;
		mErrorCode = errorCode;
		mLimitWarning = limitWarning;
	}

	public String getErrorText() {
		return mErrorText;
	}
	public int getErrorCode() {
		return mErrorCode;
	}
	public boolean isLimitWarning() {
		return mLimitWarning;
	}
}

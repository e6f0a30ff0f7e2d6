/*
 * Application subclass that keeps itself as a process-wide singleton in a static field set by the
 * constructor. It holds the debug flag and the round-screen flag. In onCreate it installs an
 * uncaught-exception handler that forwards each crash to WearableExceptionService before chaining
 * to the handler that was installed before it.
 */
package com.galvedex.android.rewear;

import android.app.Application;
import android.content.Intent;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

public class WearApplication extends Application {

	protected boolean mDebugging = false;
	/**
	 * Set by the neighborhood screen once its layout has inflated; false until then.
	 */
	private boolean mIsRound = false;
	protected static WearApplication mWearApp;
	private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

	public WearApplication() {
		ZAssert.assertTrue(mWearApp == null, "Only one instance of WearApplication allowed!");
		mWearApp = this;
	}

	@Override
	public void onCreate() {
		// The previous handler is saved before being replaced so that the new handler can still
		// delegate to it.
		this.mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(mZillowUncaughtExceptionHandler);

		// Logging is configured before the first log line so that the info call below respects the
		// debug setting.
		setupDebugLogging();
		ZLog.info("ZillowBaseApplication onCreate()");

		super.onCreate();
	}

	public static WearApplication getInstance() {
		// Valid only after the framework has constructed the Application; before that the field is
		// null.
		ZAssert.assertTrue(mWearApp != null);
		return mWearApp;
	}

	public void setupDebugLogging() {
		// Logging and assertions are turned on only for debuggable builds.
		mDebugging = ZillowBaseApplication.getIsDebuggable(this);
		ZLog.setLogging(mDebugging);
		ZAssert.setAssertions(mDebugging);
	}

	public void setIsRound(boolean isRound) {
		mIsRound = isRound;
		ZLog.info("Setting device layout type.  mIsRound = " + mIsRound);
	}

	public boolean getIsRound() {
		return mIsRound;
	}

    // Passes uncaught exceptions to WearableExceptionService, then to the previous default handler.
	private Thread.UncaughtExceptionHandler mZillowUncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread thread, Throwable throwable) {
			// The exception travels to the service as a serializable extra, and the service is
			// started before the previous handler runs, because that handler usually ends the
			// process.
			Intent errorIntent = new Intent(WearApplication.this, WearableExceptionService.class);
			errorIntent.putExtra(WearableExceptionService.EXCEPTION_SERVICE_EXCEPTION_INTENT_EXTRA, throwable);
			startService(errorIntent);

			mDefaultUncaughtExceptionHandler.uncaughtException(thread, throwable);
		}
	};
}

package com.galvedex.android.zillowmap.ui;

import android.app.Activity;
import android.os.Bundle;

import com.galvedex.android.zillowmap.util.ZLog;

/**
 * template activity that logs its lifecycle calls
 */
public class ZillowActivityTemplate extends Activity {
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		ZLog.verbose("onCreate()");
    	super.onCreate(savedInstanceState);
    }
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		ZLog.verbose("onStart()");
		super.onStart();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	protected void onRestart() {
		ZLog.verbose("onRestart()");
		super.onRestart();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		ZLog.verbose("onResume()");
		super.onResume();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		ZLog.verbose("onPause()");
		super.onPause();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		ZLog.verbose("onStop()");
		super.onStop();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		ZLog.verbose("onDestroy()");
		super.onDestroy();
	}
}

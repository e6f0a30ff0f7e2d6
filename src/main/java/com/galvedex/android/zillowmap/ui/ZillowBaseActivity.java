package com.galvedex.android.zillowmap.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.galvedex.android.zillowmap.util.compatibility.ActivityHelper;

import java.util.Set;

/**
 * base activity that forwards events to its activity helper
 */
public class ZillowBaseActivity extends FragmentActivity {
	// keys used when storing intents in fragment arguments
	protected static final String FRAGMENT_ARGS_ACTION_KEY = "frag_args_action";
	/**
	 * These keys are removed again in fragmentArgumentsToIntent, so extras with the same names
	 * would be lost on the round trip.
	 */
	protected static final String FRAGMENT_ARGS_CATEGORIES_KEY = "frag_args_categories";
	protected static final String FRAGMENT_ARGS_DATA_KEY = "frag_args_data";

	/**
	 * Every handler below asks the helper first and falls back to the framework only when the
	 * helper returns false.
	 */
	protected ActivityHelper mActivityHelper = ActivityHelper.createInstance(this, false);
	
	protected ActivityHelper getActivityHelper() {
		return mActivityHelper;		
	}
		
	/* (non-Javadoc)
	 * @see android.app.Activity#onPostCreate(android.os.Bundle)
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mActivityHelper.onPostCreate(savedInstanceState);		
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = mActivityHelper.onKeyDown(keyCode, event);
		return (handled ? handled : super.onKeyDown(keyCode, event));
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyLongPress(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		boolean handled = mActivityHelper.onKeyLongPress(keyCode, event);
		return (handled ? handled : super.onKeyLongPress(keyCode, event));
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean display = mActivityHelper.onCreateOptionsMenu(menu);
		// If the helper declines, false is returned and super is skipped, so no menu is shown.
		return display ? super.onCreateOptionsMenu(menu) : display;		
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPrepareOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		boolean display = mActivityHelper.onPrepareOptionsMenu(menu);
		return display ? super.onPrepareOptionsMenu(menu) : display;		
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = mActivityHelper.onOptionsItemSelected(item);
		return (handled ? handled : super.onOptionsItemSelected(item));
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * subclasses may override this in order to catch intents that would
	 * normally cause new activities to open so they can be rerouted
	 * as fragments.
	 * @param intent
	 */
	public void openActivityOrFragment(Intent intent) {
		// default behavior is to start a new activity
		startActivity(intent);
	}
	
	/**
	 * convert the input intent to fragment arguments
	 * @param intent
	 * @return
	 */
	public static Bundle intentToFragmentArguments(Intent intent) {
		// Never returns null; a null intent gives an empty bundle. Extras are merged into the same
		// flat bundle as the action, categories and data keys.
		Bundle arguments = new Bundle();
		if (intent != null) {
			arguments.putString(FRAGMENT_ARGS_ACTION_KEY, intent.getAction());
			
			Set<String> categories = intent.getCategories();
			if (categories != null) {
				arguments.putStringArray(FRAGMENT_ARGS_CATEGORIES_KEY, categories.toArray(new String[0])); 
			}

			Uri data = intent.getData();
			if (data != null) {
				arguments.putParcelable(FRAGMENT_ARGS_DATA_KEY, data);
			}
			
			Bundle extras = intent.getExtras();
			if (extras != null) {
				arguments.putAll(extras);    				
			}
		}	
		
		return arguments;
	}
	
	/**
	 * this converts the input fragment arguments back to an intent
	 * @param arguments
	 * @return
	 */
	public static Intent fragmentArgumentsToIntent(Bundle arguments) {		
		// Never returns null. Extras are copied in full first and the three bookkeeping keys are
		// removed after, so only the original extras stay.
		Intent intent = new Intent();

		if (arguments != null) {
			intent.setAction(arguments.getString(FRAGMENT_ARGS_ACTION_KEY));

			String[] categories = arguments.getStringArray(FRAGMENT_ARGS_CATEGORIES_KEY);
			if (categories != null) {
				for (String category : categories) {
					intent.addCategory(category);
				}
			}
			
			Uri data = (Uri) arguments.getParcelable(FRAGMENT_ARGS_DATA_KEY);
			if (data != null) {
				intent.setData(data);
			}

			intent.putExtras(arguments);
			intent.removeExtra(FRAGMENT_ARGS_ACTION_KEY);
			intent.removeExtra(FRAGMENT_ARGS_CATEGORIES_KEY);
			intent.removeExtra(FRAGMENT_ARGS_DATA_KEY);
		}
		
		return intent;
	}
}

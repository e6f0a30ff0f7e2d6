/*
 * Hosts a homes list fragment inside the base activity. onCreate inflates the layout and looks up
 * the fragment and the application singleton, onResume redraws the list rows, and onDestroy drops
 * both references. It implements the saved-homes listener, but every callback has an empty body,
 * so saved-home events change nothing here.
 */
package com.galvedex.android.re.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.ListView;

import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ZLog;

import java.util.List;

@SuppressWarnings("deprecation")
public class HomesListArrayActivity extends ZillowBaseActivity implements SaveHomeManagerInterface.SavedHomesListener {
	protected REUILibraryApplication mZillowApp;
	protected HomesListFragment mListFrag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ZLog.verbose("onCreate");
		super.onCreate(savedInstanceState);

		setContentView(R.layout.homeslist);
		// The fragment is declared in the layout, so it exists right after setContentView. The
		// cast requires the fragment to be a HomesListFragment.
		mListFrag = (HomesListFragment) getSupportFragmentManager().findFragmentById(R.id.homeslist_fragment);
		mZillowApp = REUILibraryApplication.getInstance();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Redrawing the visible rows lets changes made while the activity was paused show up
		// without rebuilding the adapter.
		getListView().invalidateViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		mListFrag = null;
		mZillowApp = null;
	}

	@Override
	public void onSavedHomesReady(MappableItemContainerInterface results, SaveHomeManagerInterface.SavedHomesType savedHomesType) {
	}

	@Override
	public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType savedHomesType) {
	}

	@Override
	public void onSavedHomesAdded(List<? extends MappableItemID> savedItems, SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction action) {
	}

	@Override
	public void onSavedHomesRemoved(List<? extends MappableItemID> savedItems, SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction action) {
	}

	@Override
	public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction action, int messageResourceId) {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		// Inflates this screen's items first, then lets the base class add its own. Returning true
		// makes the menu show.
		menuInflater.inflate(R.menu.homeslist_options_menu, menu);
		super.onCreateOptionsMenu(menu);
		return true;
	}

	public ListView getListView() {
		// The lookup runs on every call and depends on the layout holding a ListView with the
		// platform list id.
		return (ListView) findViewById(android.R.id.list);
	}
}

/*
 * Shows the homes of the currently selected collection as a list. onCreate takes the title from
 * the shared CollectionsManager, wires the first button-bar button to open CollectionsMapActivity,
 * creates a CollectionsListFragment, registers this activity as a homes listener and places the
 * fragment in the layout. The fragment starts the request once its view exists. The manager's
 * start, ready and error callbacks come back here and drive the fragment's progress bar and list.
 * onDestroy undoes the listener registration made in onCreate.
 */
package com.galvedex.android.re.ui.collections;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ZLog;

public class CollectionsActivity extends ZillowBaseActivity
        implements CollectionsManager.CollectionHomesListener, HomesListFragment.ListFragmentListener {

    private CollectionsListFragment mCollectionHomesListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZLog.verbose("onCreate");
        setContentView(R.layout.collections);
        String title = CollectionsManager.getInstance().getName();
        if (title != null) {
            setTitle(title);
        }
        CustomButtonBar buttonbar = (CustomButtonBar) findViewById(R.id.button_bar);
        buttonbar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        buttonbar.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollectionsMapActivity.launch(CollectionsActivity.this);
            }
        });

        mCollectionHomesListFragment = new CollectionsListFragment();
        // Registering before the fragment transaction is committed means this activity is already
        // listening when the fragment's view creation sends the request and the start callback
        // fires.
        CollectionsManager.getInstance().addCollectionHomesListener(this);

        // Adding fragment here.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.collections_layout, mCollectionHomesListFragment);
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        ZLog.verbose("onDestroy");
        // The manager is a singleton that outlives this activity, so the listener must be removed
        // here or it would keep receiving callbacks.
        CollectionsManager.getInstance().removeCollectionHomesListener(this);
        if (mCollectionHomesListFragment != null) {
            mCollectionHomesListFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCollectionHomesStart() {
        mCollectionHomesListFragment.showProgressBar(true);
    }

    @Override
    public void onCollectionHomesReady(MappableItemContainer container) {
        mCollectionHomesListFragment.showProgressBar(false);
        mCollectionHomesListFragment.updateHomes(container);
    }

    @Override
    public void onCollectionHomesError(int errorCode) {
        mCollectionHomesListFragment.showProgressBar(false);
        // The error is only logged, so the list keeps whatever it showed before the failed
        // request.
        ZLog.error("Get Collection Homes Error! " + errorCode);
    }

    @Override
    public void onListItemClicked(MappableItem mappableItem) {
        // A null item is ignored; a non-null item starts its own detail screen.
        if (mappableItem == null) {
            return;
        }
        ZLog.info("Launching HomeDetailsActivity to display home details for zpid=" + mappableItem);
        mappableItem.launchDetailActivity(this, false, false);
    }

    @Override
    public String getAnalyticsLabel() {
        return "Collections";
    }
}

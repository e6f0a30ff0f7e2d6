/*
 * Shows a list of homes in a ListFragment and passes user actions to registered listeners. The
 * container stored by setHomes becomes a HomesListAdapter through createListAdapter, which runs on
 * creation, on each application sort-order change and after a favorites edit that returns a
 * result. The highlighted home comes from the zpid that getArgsForHome packs into the fragment
 * arguments. Row clicks reach onClick with the row position as the view tag; that position is
 * mapped to a zpid and sent out as either a photo click or a home click, and the clicked row is
 * tinted until the next click or onResume.
 */
package com.galvedex.android.zillowmap.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListAdapter;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListSortOrder;
import com.galvedex.android.zillowmap.util.ZLog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HomesListBaseFragment extends ListFragment implements HomesListBaseAdapter.HomesListClickListener,
        ZillowApplication.HomeSortListener, EditFavoritesTask.EditFavoritesListener {
    protected HomeFormatContainer mHomesListData;
    protected HomesListAdapter mListAdapter;

    /**
     * Only one row carries the click tint at a time; addListItemClickHighlight swaps it.
     */
    protected View mHighlightedListItemView;
    protected int mListLayoutId = R.layout.homeslist_layout;
    protected ProgressBar mProgressBar;

    /**
     * Synchronized hash set: a listener added twice is notified only once, and the order of
     * notification is not defined.
     */
    protected Set<HomesListFragmentListener> mListenerList = Collections
            .synchronizedSet(new HashSet<HomesListFragmentListener>());

    public static Bundle getArgsForHome(FragmentActivity activity, int zpid) {
        Bundle arguments = null;
        // Returns null when there is no activity or zpid is -1; otherwise the zpid travels as
        // Intent.EXTRA_TEXT, which onCreate reads back with the same -1 default.
        if (activity != null && zpid != -1) {
            Intent intent = new Intent(activity, HomesListBaseActivity.class);
            intent.putExtra(Intent.EXTRA_TEXT, zpid);
            arguments = ZillowBaseActivity.intentToFragmentArguments(intent);
        }
        return arguments;
    }

    public interface HomesListFragmentListener {
        public void onListActionModeStarted();
        public boolean onListContextItemSelected(int menuItem, int zpid, Integer[] updatedZpidList);
        public void onListHomeClicked(int zpid);
        public void onListHomePhotoClicked(int zpid);
        public void onListDataChanged(HomeFormatContainer listData);
        public void onListSortOrderChanged(HomeFormatContainer listData, HomesListSortOrder sortOrder);
    }

    public HomeFormatContainer getHomes() {
        return mHomesListData;
    }

    public void setHomes(HomeFormatContainer homes) {
        // Listeners are notified before the field is stored, so getHomes still returns the
        // previous container during the callback; the adapter is not rebuilt here.
        for (HomesListFragmentListener listener : mListenerList) {
            listener.onListDataChanged(homes);
        }
        mHomesListData = homes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        Bundle arguments = this.getArguments();
        Intent mIntent = ZillowBaseActivity.fragmentArgumentsToIntent(arguments);
        // -1 when no zpid was supplied, which createListAdapter passes on as no highlight.
        int highlightedHomeId = mIntent.getIntExtra(Intent.EXTRA_TEXT, -1);

        // Built from whatever setHomes stored before this point; if nothing was stored, the list
        // adapter is cleared.
        createListAdapter(highlightedHomeId);

        // Paired with the removal in onDestroy so that sort changes stop reaching a destroyed
        // fragment.
        ZillowApplication.getInstance().addHomeSortListener(this);
    }

    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy( )");

        super.onDestroy();

        ZillowApplication.getInstance().removeHomeSortListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        View homesListAndAdView = inflater.inflate(mListLayoutId, container, false);
        ListView homesListView = (ListView) homesListAndAdView.findViewById(android.R.id.list);
        if (!ZillowApplication.getInstance().isTablet()) {
            registerForContextMenu(homesListView);
        }
        // Kept for the favorites-edit callbacks, which show and hide it.
        mProgressBar = (ProgressBar) homesListAndAdView.findViewById(R.id.list_progress_bar);
        return homesListAndAdView;
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume()");

        super.onResume();

        // Redraws all rows so that any tint left from a click before the pause is dropped.
        clearAllListItemHighlights();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ZLog.verbose("onListItemClick() position=" + position + ", view=" + v);
    }

    public void onClick(View v) {
        ZLog.verbose("onClick view=" + v);

        HomesListBaseAdapter adapter = (HomesListBaseAdapter) getListAdapter();
        if (adapter != null) {
            // The tag is the position set by HomesListBaseAdapter.getView.
            int position = ((Integer) v.getTag()).intValue();
            if (position != -1) {
                addListItemClickHighlight(v);
                int zpid = ((Integer) adapter.getItem(position)).intValue();
                adapter.setSelectedHomeIndex(position);

                // A click on the photo layout is reported as a photo click; any other view, such
                // as the row itself, counts as a home click.
                if (v.getId() == R.id.homeslist_photo_layout) {
                    for (HomesListFragmentListener listener : mListenerList) {
                        listener.onListHomePhotoClicked(zpid);
                    }
                } else {
                    for (HomesListFragmentListener listener : mListenerList) {
                        listener.onListHomeClicked(zpid);
                    }
                }
            }
        }
    }

    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so the context menu registered in
        // onCreateView can still open.
        return false;
    }

    @Override
    public void onHomeSortOrderChanged(HomesListSortOrder newSortOrder) {
        // Rebuilds the adapter in the new order with no highlighted home.
        createListAdapter(getHomes(), newSortOrder, -1);
    }

    @Override
    public void onEditFavoritesStart(EditFavoritesTask task) {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEditFavoritesEnd(EditFavoritesTask task, Integer[] result) {
        mProgressBar.setVisibility(View.INVISIBLE);
        // A null result keeps the current adapter; otherwise the list is rebuilt from the stored
        // homes with the saved sort order.
        if (result != null) {
            createListAdapter(-1);
        }
    }

    public void addListener(HomesListFragmentListener listener) {
        // Null is ignored, and adding an existing listener has no effect because the set keeps one
        // copy.
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    public void removeListener(HomesListFragmentListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    protected void saveFavoriteHome(int zpid) {
        // This fragment is passed as the edit listener, so onEditFavoritesStart and
        // onEditFavoritesEnd drive the progress bar; the list is redrawn at once, before the edit
        // finishes.
        ZillowApplication.getInstance().saveFavoriteHome(zpid, getActivity(), this);
        updateListAdapter();
    }

    protected void removeFavoriteHome(int zpid) {
        ZillowApplication.getInstance().removeFavoriteHome(zpid, getActivity(), this);
        updateListAdapter();
    }

    protected void addListItemClickHighlight(View v) {
        // Clicking the already tinted row again does nothing; otherwise the old row is reset to
        // white first.
        if (mHighlightedListItemView != v) {
            if (mHighlightedListItemView != null) {
                removeListItemClickHighlight(mHighlightedListItemView);
            }
            mHighlightedListItemView = v;
            v.setBackgroundResource(R.color.button_pressed);
        }
    }

    protected void removeListItemClickHighlight(View v) {
        // Reset the background and redraw the view
        v.setBackgroundResource(android.R.color.white);
        v.invalidate();
        mHighlightedListItemView = null;
    }

    protected void clearAllListItemHighlights() {
        // Redraw all rows so no click highlight remains
        ListView listView = getListView();
        listView.invalidateViews();
        mHighlightedListItemView = null;
    }

    protected void updateListAdapter() {
        if (mListAdapter != null) {
            // Only asks the list to redraw; the adapter keeps its current data.
            mListAdapter.notifyDataSetChanged();
        }
    }

    protected void updateListAdapter(HomeFormatContainer homes) {
        if (mListAdapter != null) {
            mListAdapter.setHomes(homes);
        } else {
            // When there is no adapter yet, builds one from the stored homes and the saved sort
            // order, with no highlight.
            createListAdapter(-1);
        }
    }

    protected void createListAdapter(int highlightedHomeId) {
        HomesListSortOrder sortOrder = ZillowApplication.getInstance().getHomesListSortOrder();
        createListAdapter(getHomes(), sortOrder, highlightedHomeId);
    }

    protected void createListAdapter(HomeFormatContainer homes, HomesListSortOrder sortOrder, int highlightedHomeId) {
        // Does nothing while the fragment is detached from an activity, leaving mListAdapter
        // unchanged.
        if (getActivity() != null) {
            if (homes != null) {
                // This fragment is passed both as owner and as click listener, so row clicks come
                // back to onClick.
                mListAdapter = new HomesListAdapter(this, this, homes, false, sortOrder, true, highlightedHomeId,
                        null);
                setListAdapter(mListAdapter);
            } else {
                // With no data the adapter is removed, and mListAdapter is cleared with it.
                mListAdapter = null;
                setListAdapter(null);
            }
        }
    }
}

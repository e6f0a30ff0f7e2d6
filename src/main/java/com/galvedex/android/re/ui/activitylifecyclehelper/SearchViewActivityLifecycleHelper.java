package com.galvedex.android.re.ui.activitylifecyclehelper;

import com.galvedex.android.maps.MapSearchRepository;
import com.galvedex.android.ui.controls.chipgroup.ChipData;
import com.galvedex.android.ui.controls.chipgroup.ChipDataType;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.recent.search.database.data.RecentSearchType;
import com.galvedex.android.ui.base.search.SearchDialogFragment;
import com.galvedex.android.ui.base.search.Searchable;
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.ZLog;

import java.util.List;

/**
 * Runs the place search box of a screen: the SearchView of its menu (R.id.menu_search) or of its
 * expanded search toolbar. Focusing the box opens the place search dialog (autocomplete, recent and
 * suggested searches); a place picked or typed there becomes the last search and goes to the
 * screen's {@link Searchable} (the activity, or the shown fragment that is one).
 */
public class SearchViewActivityLifecycleHelper {
    private static final String SEARCH_DIALOG_TAG = SearchViewActivityLifecycleHelper.class.getCanonicalName() + ".search.dialog";

    private FragmentActivity mActivity;
    private SearchView mSearchView;
    private MenuItem mSearchMenuItem;
    private View.OnClickListener mOnSearchClickListener;

    public SearchViewActivityLifecycleHelper(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Takes the search box from the menu's search item, or, with no menu, from the screen's
     * expanded search toolbar (R.id.search_expanded_searchview). Without either nothing is set up.
     */
    public void setupSearchView(@Nullable Menu menu) {
        if (mActivity == null) {
            return;
        }
        mSearchMenuItem = menu == null ? null : menu.findItem(R.id.menu_search);
        View view = mSearchMenuItem != null ? mSearchMenuItem.getActionView() : mActivity.findViewById(R.id.search_expanded_searchview);
        mSearchView = view instanceof SearchView ? (SearchView) view : null;
        if (mSearchView == null) {
            ZLog.debug("No search view to set up");
            return;
        }

        SearchManager searchManager = (SearchManager) mActivity.getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            mSearchView.setSearchableInfo(searchManager.getSearchableInfo(mActivity.getComponentName()));
        }
        mSearchView.setOnSearchClickListener(v -> {
            if (mOnSearchClickListener != null) {
                mOnSearchClickListener.onClick(v);
            }
            focusOnSearchView(true);
        });
        mSearchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusOnSearchView(true);
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                submitSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mSearchView.setSubmitButtonEnabled(newText != null && newText.length() > 0);
                return false;
            }
        });
        mSearchView.setOnCloseListener(() -> {
            MapSearchRepository.getInstance().clearLastSearch();
            return false;
        });
    }

    /** As {@link #setupSearchView}, for the Your Home address search of the given menu. */
    public void setupSearchViewForYourHomes(Menu menu) {
        setupSearchView(menu);
    }

    public void setQueryHintText(String hint) {
        if (mSearchView != null) {
            mSearchView.setQueryHint(hint);
        }
    }

    /** Called when the search box is clicked, before the place search opens. */
    public void setOnSearchClickListener(@Nullable View.OnClickListener listener) {
        mOnSearchClickListener = listener;
    }

    public void showMenuItem(boolean show) {
        if (mSearchMenuItem != null) {
            mSearchMenuItem.setVisible(show);
        }
    }

    public boolean isActionViewExpanded() {
        return mSearchMenuItem != null && mSearchMenuItem.isActionViewExpanded();
    }

    /**
     * Shows the given place in the search box, or the last search when it is null (leaving the box
     * as it is when there is none), without searching.
     */
    public void updateSearchButton(@Nullable String locationString) {
        if (mSearchView == null) {
            return;
        }
        String location = locationString != null ? locationString : MapSearchRepository.getInstance().getLastSearch().getValue();
        if (location != null) {
            mSearchView.setQuery(location, false);
        }
        mSearchView.clearFocus();
    }

    public void clearSearchButton() {
        if (mSearchView != null) {
            mSearchView.setQuery("", false);
            mSearchView.clearFocus();
        }
    }

    /**
     * True opens the place search dialog over the screen, starting from the box's text; false
     * closes it, takes the focus and keyboard from the box and leaves the screen's search mode
     * (the expanded search toolbar and the shade behind it).
     */
    public void focusOnSearchView(boolean focus) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        SearchDialogFragment dialog = (SearchDialogFragment) fragmentManager.findFragmentByTag(SEARCH_DIALOG_TAG);
        if (focus) {
            if (dialog != null || fragmentManager.isStateSaved()) {
                return;
            }
            dialog = new SearchDialogFragment();
            Bundle args = new Bundle();
            args.putString(SearchDialogFragment.Companion.getINTENT_STARTING_STRING(),
                    mSearchView == null ? null : mSearchView.getQuery().toString());
            dialog.setArguments(args);
            dialog.setListener(new ZillowLocationAutocompleteSearch.SearchListener() {
                @Override
                public boolean onSearchSubmit(String query) {
                    return submitSearch(query);
                }
            });
            dialog.showNow(fragmentManager, SEARCH_DIALOG_TAG);
            return;
        }

        if (dialog != null && !fragmentManager.isStateSaved()) {
            dialog.dismiss();
        }
        if (mSearchView != null) {
            mSearchView.clearFocus();
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
            }
        }
        if (mSearchMenuItem != null && mSearchMenuItem.isActionViewExpanded()) {
            mSearchMenuItem.collapseActionView();
        }
        setVisibility(mActivity.findViewById(R.id.search_expanded_toolbar), View.GONE);
        setVisibility(mActivity.findViewById(R.id.transparent_layout), View.GONE);
    }

    /** The menu's items depend on the orientation, so the options menu is built again. */
    public void onConfigurationChanged() {
        if (mActivity != null) {
            mActivity.invalidateOptionsMenu();
        }
    }

    /** The list takes the screen: the place search closes. */
    public void onShowList() {
        focusOnSearchView(false);
    }

    /**
     * A blank query searches nothing. Otherwise the query becomes the last search and a recent
     * search, shows in the box, and goes to the screen's Searchable; the search mode closes.
     */
    private boolean submitSearch(@Nullable String query) {
        if (query == null || query.trim().isEmpty() || mActivity == null) {
            return false;
        }
        MapSearchRepository.getInstance().updateLastSearch(query);
        SuggestedSearchesManager.getInstance().addRecentSearch(query, null, null, RecentSearchType.TEXT);
        if (mSearchView != null) {
            mSearchView.setQuery(query, false);
        }
        Searchable searchable = findSearchable();
        boolean handled = searchable != null && searchable.onSearch(query);
        if (!handled) {
            ZLog.warn("No screen took the search for " + query);
        }
        focusOnSearchView(false);
        return handled;
    }

    @Nullable
    private Searchable findSearchable() {
        if (mActivity instanceof Searchable) {
            return (Searchable) mActivity;
        }
        return findSearchable(mActivity.getSupportFragmentManager().getFragments());
    }

    /** Removes the search's point-of-interest chip, so that another chip can take its place. */
    public void handlePointOfInterestChipClear() {
        ChipData chip = MapSearchRepository.getInstance().getSingleItemChip().getValue();
        if (chip != null && chip.getType() == ChipDataType.POINT_OF_INTEREST) {
            MapSearchRepository.getInstance().getSingleItemChip().setValue(null);
        }
    }

    /** The first shown fragment that is Searchable, looking into child fragments depth first. */
    @Nullable
    private static Searchable findSearchable(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded() || fragment.isHidden() || fragment instanceof SearchDialogFragment) {
                continue;
            }
            if (fragment instanceof Searchable) {
                return (Searchable) fragment;
            }
            Searchable child = findSearchable(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static void setVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}

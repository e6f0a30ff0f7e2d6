/*
 * Builds a search-suggestion list from mAllSuggestedPlaces. Position 0 is always the
 * current-location string, then come the places in list order, then blank rows that pad the list
 * up to mMinResults.
 */
package com.galvedex.android.ui.search;

import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.ui.R;

public class YourHomesSuggestedSearchesAdapter extends SuggestedSearchesAdapter {
    int mMinResults;

    protected YourHomesSuggestedSearchesAdapter() {
        super(null, null, false, false, null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        if (position == 0) {
            view = inflateListItem(convertView, getContext().getResources().getString(R.string.search_view_current_location));
        } else if (position < mAllSuggestedPlaces.size() + 1) {
            view = inflateListItem(convertView, mAllSuggestedPlaces.get(position - 1));
        } else {
            view = inflateListItem(convertView, "");
        }

        return view;
    }

    @Override
    public String getItem(int position) {
        // Uses the same position mapping as getView, so the string returned for a position matches
        // the text shown in that row.
        if (position == 0) {
            return getContext().getResources().getString(R.string.search_view_current_location);
        } else if (position < mAllSuggestedPlaces.size() + 1) {
            return mAllSuggestedPlaces.get(position - 1);
        } else {
            return "";
        }
    }

    @Override
    public int getCount() {
        // Example: with 3 places and mMinResults 6, the count is max(4, 6) = 6, so positions 4 and
        // 5 show empty strings.
        return Math.max(mAllSuggestedPlaces.size() + 1, mMinResults);
    }
}

/*
 * List adapter that shows location strings, one per row, and exposes a Filter. updateData replaces
 * the whole list and notifies observers. getView inflates the row layout through data binding only
 * when no recycled view is supplied, then sets the row's text and content description from the
 * list entry. The filter reports the adapter's current list as its result whatever the query text
 * is.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchAdapter extends BaseAdapter implements Filterable {
    /**
     * Created once in the constructor and changed in place by updateData, never reassigned.
     */
    private List<String> mLocations;

    public LocationSearchAdapter() {
        mLocations = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mLocations.size();
    }

    @Override
    public Object getItem(int i) {
        return mLocations.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id refers to a different location after updateData
        // reorders or replaces the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is, and inflation happens only for new rows. The binding is
        // used just to get the root view and is then dropped.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

            ViewDataBinding binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.onboarding_location_search_item_layout,
                    viewGroup,
                    false
            );

            view = binding.getRoot();
        }

        // The TextView is looked up on every bind, recycled rows included, because no holder is
        // kept.
        TextView locationView = view.findViewById(R.id.location_view);
        locationView.setText(mLocations.get(i));
        // The content description repeats the text, so accessibility services announce the
        // location name.
        locationView.setContentDescription(mLocations.get(i));
        return view;
    }

    public void updateData(List<String> locations) {
        // Clearing and then adding copies the caller's elements, so later changes to the passed
        // list do not affect the adapter. An empty list removes all rows.
        mLocations.clear();
        mLocations.addAll(locations);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // A new Filter instance is returned on each call.
        return new LocationSearchFilter();
    }

    public class LocationSearchFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // values refers to the adapter's own list rather than a copy, and count is its size at
            // this moment.
            filterResults.values = mLocations;
            filterResults.count = mLocations.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        }
    }

}

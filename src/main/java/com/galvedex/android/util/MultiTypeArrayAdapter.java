/*
 * Backs a list with items that each pick their own layout and fill in their own view. The adapter
 * only inflates or reuses the row view and hands it to the item.
 */
package com.galvedex.android.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class MultiTypeArrayAdapter extends ArrayAdapter<MultiTypeArrayAdapter.MultiTypeArrayAdapterItem> {
    public interface MultiTypeArrayAdapterItem {
        public int getLayoutId();
        public void populateView(View view, int position);
    }

    private LayoutInflater mInflater;

    public MultiTypeArrayAdapter(Context context, List<MultiTypeArrayAdapterItem> items) {
        // Resource id 0 is passed because getView never uses the superclass's layout.
        super(context, 0, items);

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MultiTypeArrayAdapterItem item = getItem(position);
        View view = convertView;

        int itemLayoutId = item.getLayoutId();

        // Try reusing this view
        if (view == null || !view.getTag().equals(itemLayoutId)) {
            view = mInflater.inflate(itemLayoutId, null);
            view.setTag(itemLayoutId);
        }

        item.populateView(view, position);

        return view;
    }
}

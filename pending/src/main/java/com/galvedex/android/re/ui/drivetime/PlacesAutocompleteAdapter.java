/*
 * Backs an autocomplete dropdown of ZPlace suggestions and adds one trailing row for the
 * powered-by-Google logo after the places. getCount, getItem and getView all treat index
 * getCount() - 1 as that logo row. The filter does not narrow anything: every query republishes
 * the list given to the constructor.
 */
package com.galvedex.android.re.ui.drivetime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvedex.android.data.ZPlace;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.StringUtil;

import java.util.List;

public class PlacesAutocompleteAdapter extends BaseAdapter implements Filterable {

  /**
   * Holds the same list reference the constructor received, so changes the caller makes to that
   * list appear here and in the filter results.
   */
  final List<ZPlace> mOriginalList;
  List<ZPlace> mDestinationList;

  @Override
  public int getCount() {
    // A null or empty list gives zero rows, so the logo row is shown only alongside at least one
    // place. With 3 places the count is 4: rows 0 to 2 are places and row 3 is the logo.
    if (mDestinationList == null || mDestinationList.size() == 0) {
      return 0;
    }
    return mDestinationList.size() + 1;
  }

  @Override
  public Object getItem(int i) {
    // The logo row has no ZPlace, so callers of getItem must handle null at the last index.
    if (i == getCount() - 1) {
      return null;
    }
    return mDestinationList.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  public PlacesAutocompleteAdapter(List<ZPlace> arrayList) {
    mDestinationList = arrayList;
    mOriginalList = mDestinationList;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    // Views are recycled between place rows and the logo row, so each branch below sets the icon
    // and the visibility of both text views to avoid stale state.
    if (view == null) {
      view = DataBindingUtil
          .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.places_item_layout, viewGroup, false)
          .getRoot();
    }

    int iconId = R.drawable.drawer_recent;
    String title;
    String address;
    ImageView places_icon = (ImageView) view.findViewById(R.id.places_icon);
    TextView places_text_title = (TextView) view.findViewById(R.id.places_text_title);
    TextView places_text_address = (TextView) view.findViewById(R.id.places_text_address);

    if (i != getCount() - 1) {
      ZPlace destination = mDestinationList.get(i);
      // Only CURRENT_LOCATION changes the icon; every other result type keeps the recent-history
      // icon set above.
      switch (destination.getResultType()) {
        case CURRENT_LOCATION:
          iconId = R.drawable.tint_setter_ic_location;
          break;
      }

      title = destination.getPrimaryText();
      address = destination.getSecondaryText();
      places_text_title.setText(destination.getPrimaryText());
      places_text_address.setText(destination.getSecondaryText());

      places_text_title.setVisibility(StringUtil.isEmpty(title) ? View.GONE : View.VISIBLE);
      places_text_address.setVisibility(StringUtil.isEmpty(address) ? View.GONE : View.VISIBLE);
      places_icon.setImageResource(iconId);
    } else {
      //This is the powered by google logo
      places_icon.setImageResource(R.drawable.places_powered_by_google_light);
      places_text_title.setVisibility(View.GONE);
      places_text_address.setVisibility(View.GONE);
    }

    return view;
  }

  @Override
  public Filter getFilter() {
    return new DriveDestinationFilter();
  }

  public class DriveDestinationFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
      FilterResults results = new FilterResults();

      // The query text is ignored; every call returns the full original list.
      results.values = mOriginalList;
      results.count = mOriginalList.size();

      return results;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
      // Filter delivers this on the UI thread, where the list is replaced and the dropdown
      // redrawn.
      mDestinationList = (List<ZPlace>)filterResults.values;
      notifyDataSetChanged();
    }
  }
}

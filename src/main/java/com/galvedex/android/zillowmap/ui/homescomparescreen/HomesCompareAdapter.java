package com.galvedex.android.zillowmap.ui.homescomparescreen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.HomesListBaseAdapter;
import com.galvedex.android.zillowmap.ui.HomesListBaseFragment;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListAdapter;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListSortOrder;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * Our concrete traditional Android ListView adapter subclass for the homes compare list.
 * Customizes the layout and contents of each row in the list.
 */
public class HomesCompareAdapter extends HomesListAdapter
{

	// ============================================================================================
	// Constructors

	/**
	 * Takes a HomeFormatContainer object as constructor argument.  This specifies the set of
	 * home objects to display in an ordered list, which is built in the HomesListAdapter base class.
	 * @param homes The HomeFormatContainer object with all available homes.
	 * @param homesListSortOrder The sort order to use when displaying the homes.
	 */
	public HomesCompareAdapter(HomesListBaseFragment fragment, HomesListBaseAdapter.HomesListClickListener clickListener,
			HomeFormatContainer homes, boolean enableShortlistIcon, HomesListSortOrder homesListSortOrder) {
		// The fixed false, -1 and null arguments turn off base-class options this view does not
		// use.
		super(fragment, clickListener, homes, enableShortlistIcon, homesListSortOrder, false, -1, null);
        // Smaller price text than the base adapter, to fit the extra compare columns in each row.
        mStatusTextFontSizeForPrice = 13;
		mListItemLayoutId = R.layout.compare_homes_list_item;
    	// Alternate rows are shaded so values line up across the wide row.
    	mHighlightOddRows = true;
    }


	// ============================================================================================
	// Adapter methods

    @Override
	public View getView(final int position, View convertView, ViewGroup parent)
    {
		// The base adapter fills the shared fields and recycles convertView; the code below only
		// adds compare fields.
		View itemLayout = super.getView(position, convertView, parent);
		// mHomeIds is in display order, so position maps to the home in the current sort.
		HomeFormat home = mHomes.getHome(mHomeIds[position]);

		/**** Add the Compare specific items: ****/

        ImageView marker = (ImageView)itemLayout.findViewById(R.id.homeslist_map_number_icon);
        TextView beds = (TextView)itemLayout.findViewById(R.id.homeslist_beds_text);
        TextView baths  = (TextView)itemLayout.findViewById(R.id.homeslist_baths_text);
        TextView sqft  = (TextView)itemLayout.findViewById(R.id.homeslist_sqft_text);
        TextView lot = (TextView)itemLayout.findViewById(R.id.homeslist_lot_text);
        TextView days = (TextView)itemLayout.findViewById(R.id.homeslist_days_text);
        TextView year = (TextView)itemLayout.findViewById(R.id.homeslist_year_text);
        TextView price = (TextView)itemLayout.findViewById(R.id.homeslist_price_per_sqft_text);

        // Markers are numbered from 1; the map overlay numbers homes the same way so list rows
        // match map pins.
        marker.setImageDrawable(HomesCompareOverlayItem.getCompareMarker(home.getContext(), position + 1, false));
        beds.setText(home.getBedrooms());
        baths.setText(home.getBathrooms());
        sqft.setText(home.getFinishedSqFt());
        lot.setText(home.getLotSize());
        days.setText(home.getDaysOnZillow());
        year.setText(home.getYearBuilt());
        price.setText(home.getPricePerSqft());

        // Highlight the field we're sorting by:
        TextView textViewSort = null;
        switch (getSortOrder()) {
	        case DAYS_ON_ZILLOW_NEWEST_FIRST:
	        	textViewSort = days;
	            break;
	        case PRICE_LOWEST_FIRST:
	           	// Price has no compare-specific view here, so the base layout's price text is
	           	// looked up.
	           	textViewSort = (TextView)itemLayout.findViewById(R.id.homeslist_status_price_text);
	            break;
	        case SQFT_HIGHEST_FIRST:
	        	textViewSort = sqft;
	            break;
	        case PRICE_PER_SQFT_LOWEST_FIRST:
	        	textViewSort = price;
	            break;
	        case LOT_SIZE_HIGHEST_FIRST:
	        	textViewSort = lot;
	            break;
	        case BEDS_HIGHEST_FIRST:
	        	textViewSort = beds;
	            break;
	        case BATHS_HIGHEST_FIRST:
	        	textViewSort = baths;
	            break;
	        case YEAR_HIGHEST_FIRST:
	        	textViewSort = year;
	            break;
	        case DISTANCE_SHORTEST_FIRST:
	        	// Distance needs a reference point that this screen lacks, so nothing is bolded.
	        	ZLog.error("Compare view doesn't support ordering by distance!");
	            break;
            default:
                ZLog.error("Unrecognized homes list sort order!");
                break;
        }

        // Bold the text field:
        if (textViewSort != null) {
            Context context = home.getContext();
            // setTextAppearance is applied on every bind, but nothing resets it, so a recycled row
            // can keep bold text on a field that is no longer the sort field.
            textViewSort.setTextAppearance(context, R.style.ZillowCompareBoldText);
        }

        return itemLayout;
    }


}

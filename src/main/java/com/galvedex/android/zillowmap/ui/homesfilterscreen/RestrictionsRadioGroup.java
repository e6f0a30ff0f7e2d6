/*
 * Groups four custom radio rows (none, SOL, open house and price cut) into a single-choice "show
 * only" selector. Mutual exclusion is handled here, not by a RadioGroup: every row's touch
 * listener points at this view, which unchecks the previous row, checks the touched one and tracks
 * it in mSelectedRadioButton. setRestrictions loads the choice from a HomeSearchFilter, and
 * getRestrictions writes it back as a new filter.
 */
package com.galvedex.android.zillowmap.ui.homesfilterscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;

public class RestrictionsRadioGroup extends LinearLayout
implements View.OnTouchListener {
	protected FilterRadioButton mNoneRadioButton;
	protected FilterRadioButton mSolRadioButton;
	protected FilterRadioButton mOpenHouseRadioButton;
	protected FilterRadioButton mPriceCutRadioButton;
	
	/**
	 * The currently checked row, which is null until setRestrictions runs or a row is touched.
	 */
	protected FilterRadioButton mSelectedRadioButton;

	public RestrictionsRadioGroup(Context context) {
		this(context, null);
	}

	public RestrictionsRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflate layout
    	LayoutInflater inflater = LayoutInflater.from(context);
    	View rootView = inflater.inflate(R.layout.filter_show_only_restrictions_layout,
    			null);
    	LayoutParams params = new LinearLayout.LayoutParams(
    			LinearLayout.LayoutParams.MATCH_PARENT,
    			LinearLayout.LayoutParams.WRAP_CONTENT);
    	this.addView(rootView, params);
    	
    	// Get embedded views
    	mNoneRadioButton = (FilterRadioButton) findViewById(R.id.homesfilter_showonly_none);
    	mSolRadioButton = (FilterRadioButton) findViewById(R.id.homesfilter_showonly_sol);
    	mOpenHouseRadioButton = (FilterRadioButton) findViewById(R.id.homesfilter_showonly_openhouse);
    	mPriceCutRadioButton = (FilterRadioButton) findViewById(R.id.homesfilter_showonly_pricecut);
    	
    	// Add listener
    	mNoneRadioButton.setOnTouchListener(this);
    	mSolRadioButton.setOnTouchListener(this);
    	mOpenHouseRadioButton.setOnTouchListener(this);
    	mPriceCutRadioButton.setOnTouchListener(this);
    	
    	// Disable underlying radio button listeners
    	mNoneRadioButton.getRadioButton().setOnCheckedChangeListener(null);
    	mSolRadioButton.getRadioButton().setOnCheckedChangeListener(null);
    	mOpenHouseRadioButton.getRadioButton().setOnCheckedChangeListener(null);
    	mPriceCutRadioButton.getRadioButton().setOnCheckedChangeListener(null);
	}
		
	@Override
	public boolean onTouch(View v, MotionEvent event) {		
		// Returning true consumes every touch event, so the inner RadioButton never toggles itself
		// and the checked state changes only through updateSelection.
		return updateSelection(v);
	}
	
	public void setRestrictions(HomeSearchFilter restrictions) {
		if (mSelectedRadioButton != null) {
			mSelectedRadioButton.setChecked(false);
		}
		// The flags are checked in this order, so a filter with several set selects only the first
		// of SOL, open house and price cut.
		if (restrictions.isShowOnlySOL()) {
			mSolRadioButton.setChecked(true);
			mSelectedRadioButton = mSolRadioButton;
		} else if (restrictions.isShowOnlyOpenHouse()) {
			mOpenHouseRadioButton.setChecked(true);
			mSelectedRadioButton = mOpenHouseRadioButton;
		} else if (restrictions.isShowOnlyPriceCuts()) {
			mPriceCutRadioButton.setChecked(true);
			mSelectedRadioButton = mPriceCutRadioButton;
		} else {
			mNoneRadioButton.setChecked(true);
			mSelectedRadioButton = mNoneRadioButton;
		}
	}
	
	public HomeSearchFilter getRestrictions() {
		// Only the three flags are set on a fresh filter; the none row maps to all three being
		// false.
		HomeSearchFilter restrictions = new HomeSearchFilter();
		restrictions.setShowOnlyPriceCuts(mPriceCutRadioButton.isChecked());
		restrictions.setShowOnlySOL(mSolRadioButton.isChecked());
		restrictions.setShowOnlyOpenHouse(mOpenHouseRadioButton.isChecked());
		return restrictions;
	}
	
	// Setters & getters
	
	public String getSelectedDescription() {
		// Requires a selection to exist, made either by setRestrictions or by a touch.
		return mSelectedRadioButton.getDescription();
	}
	
	// Helper functions
	
	private boolean updateSelection(View clicked) {
		FilterRadioButton checked;
	    try {
	    	checked = (FilterRadioButton) clicked;
	    } catch(ClassCastException e) {
	    	// A touch on the inner RadioButton arrives with that button as the view, so its
	    	// grandparent is taken as the owning row. This matches when the button sits directly
	    	// under the layout root that FilterRadioButton adds.
	    	checked = (FilterRadioButton) clicked.getParent().getParent();
	    }
	      
	    // Turn off the previously selected radio button
	    if ((mSelectedRadioButton != null)) {
	        mSelectedRadioButton.setChecked(false);
	    }
	           
      	// Turn on the checked radio button
	    mSelectedRadioButton = checked;
	    mSelectedRadioButton.setChecked(true);
	            
	    return true;
	}
}

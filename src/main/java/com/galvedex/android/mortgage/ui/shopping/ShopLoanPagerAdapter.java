/*
 * Supplies a pager with two pages: the purchase-loan form at position 0 and the refinance form at
 * position 1. Each fragment is created on its first request and the same instance is returned
 * after that.
 */
package com.galvedex.android.mortgage.ui.shopping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ShopLoanPagerAdapter extends FragmentStatePagerAdapter {

    private ShopPurchaseLoanFragment mPurchaseFormFragment;
    private ShopRefinanceLoanFragment mRefinanceFragment;

    public ShopLoanPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Positions other than 0 and 1 leave this null.
        Fragment ret = null;
        if (i == 0) {
            ret = getPurchaseFormFragment();
        } else if (i == 1) {
            ret = getRefinanceFormFragment();
        }
        return ret;
    }

    @Override
    public int getCount() {
        // Matches the two positions that getItem handles.
        return 2;
    }
    
    private Fragment getPurchaseFormFragment() {
        if (mPurchaseFormFragment == null) {
            mPurchaseFormFragment = new ShopPurchaseLoanFragment();
        }
        return mPurchaseFormFragment;
    }

    private Fragment getRefinanceFormFragment() {
        if (mRefinanceFragment == null) {
            mRefinanceFragment = new ShopRefinanceLoanFragment();
        }
        return mRefinanceFragment;
    }


}

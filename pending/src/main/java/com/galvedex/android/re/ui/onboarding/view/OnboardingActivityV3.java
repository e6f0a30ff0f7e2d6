/*
 * Runs a four-page onboarding flow (listing type, location, price range, beds) in a pager that
 * cannot be swiped, so pages change only through the Next, Skip, back and toolbar-up controls. The
 * page fragments and this activity share one OnboardingSharedViewModel scoped to the activity. The
 * activity observes its data, keeps the latest copy in mData, saves it in instance state and
 * publishes it again on start. Next and Skip choose per page whether to advance or call
 * exitOnboarding, which opens the main tab screen, after a save-search call finishes when one is
 * made. Each data or page change calls invalidateOptionsMenu, and onPrepareOptionsMenu then
 * updates the Next button's enabled state and label.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.re.ui.MainTabActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;
import com.galvedex.android.re.ui.onboarding.viewmodel.OnboardingActivityViewModel;
import com.galvedex.android.re.ui.onboarding.viewmodel.OnboardingSharedViewModel;
import com.galvedex.android.re.ui.onboarding.viewmodel.factory.OnboardingViewModelFactory;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.util.ToolbarUtil;
import com.galvedex.android.ui.controls.CustomViewPager;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingActivityV3 extends ZillowBaseActivity implements OnboardingFragmentV3.OnboardingFragmentListener
{
    /**
     * Set by skipButtonPressed and never cleared, so one skip anywhere in the flow makes
     * exitOnboarding report the onboarding as skipped.
     */
    private boolean mSkippedAtLeastOneScreen = false;
    private REUIAnalyticsInterface mAnalytics;
    private OnboardingSharedViewModel mSharedViewModel;
    private OnboardingActivityViewModel mActivitySpecificViewModel;
    /**
     * Latest data published by the shared view model; it stays null until something is published,
     * unless this is a reprompt or a restore. handleNextButtonOnListingTypePage and
     * getAnalyticsLabel read its fields without a null check, so they expect data to have been
     * published first.
     */
    private OnboardingViewData mData;

    // view members
    private CustomViewPager mViewPager;
    private OnboardingPagerAdapter mPagerAdapter;
    private TextView mSkipButton;
    private Button mNextButton;

    /**
     * Does nothing for a null activity; the isReprompt extra is read back in onCreate to preload
     * the saved filter.
     */
    public static void launch(Activity activity, boolean isReprompt)
    {
        if (activity == null)
        {
            return;
        }

        Intent i = new Intent(activity, OnboardingActivityV3.class);
        i.putExtra("isReprompt", isReprompt);
        activity.startActivity(i);
    }

    /**
     * Back presses are tracked with false and toolbar-up clicks with true; both then share
     * goToPreviousPage.
     */
    public void onBackPressed()
    {
        mAnalytics.trackOnboardingBackButtonClick(getAnalyticsLabel(mPagerAdapter.getPage(mViewPager.getCurrentItem())), false);
        goToPreviousPage();
    }

    /**
     * On page 0 this leaves onboarding for the main map tab; on any later page it moves back
     * exactly one page.
     */
    private void goToPreviousPage()
    {
        if (isFirstPage(mViewPager.getCurrentItem()))
        {
            MainTabActivity.launch(this, TabLayoutController.Tab.MAIN_MAP);
            finish();
            mActivitySpecificViewModel.exitOnboarding();
        }
        else
        {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public int getBaseLayoutId()
    {
        return R.layout.onboarding_base_layout_v3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getBaseLayoutId());

        mToolbarAsActionBar = (Toolbar) findViewById(R.id.toolbar_as_actionbar);
        ToolbarUtil.setToolbarAsActionBar(this, mToolbarAsActionBar);

        mAnalytics = REUILibraryApplication.getInstance().getREUIAnalytics();

        // The activity view model uses the default provider; the shared view model uses the
        // factory, and fragments fetch the same instance through getActivity().
        mActivitySpecificViewModel = ViewModelProviders.of(this).get(OnboardingActivityViewModel.class);
        mSharedViewModel = ViewModelProviders.of(this, OnboardingViewModelFactory.getInstance()).get(OnboardingSharedViewModel.class);
        // On a reprompt the stored filter is loaded and published so every page starts from the
        // user's earlier choices.
        if (getIntent().getBooleanExtra("isReprompt", false))
        {
            mData = mActivitySpecificViewModel.loadFilter();
            mSharedViewModel.updateOnboardingData(mData);
        }

        mViewPager = (CustomViewPager) findViewById(R.id.onboarding_view_pager);
        // With 4 pages, an offscreen limit of 3 keeps every page fragment alive whichever page is
        // shown.
        mViewPager.setPagingEnabled(false);
        mViewPager.setOffscreenPageLimit(3);

        // The adapter's fixed page order is what maps pager indexes to pages in every handler
        // below.
        mPagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                ZLog.debug(" Page selected: " + position);

                // The title counts from one, so position 2 shows "3 of 4".
                mAnalytics.trackOnboardingPageView(getPageAnalyticsUrl(mPagerAdapter.getPage(position)));
                invalidateOptionsMenu();
                mToolbarAsActionBar.setTitle((position + 1) + " of 4");

                // Page 0 hides the title and the up arrow. Later pages show them, with a tinted
                // back icon whose clicks go to navigationButtonClicked.
                if (isFirstPage(position))
                {
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportActionBar().setHomeButtonEnabled(false);
                }
                else
                {
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                    getSupportActionBar().setHomeButtonEnabled(true);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    Drawable backButton = getResources().getDrawable(R.drawable.onboarding_back_icon);
                    backButton.setColorFilter(getResources().getColor(R.color.font_medium_blue), PorterDuff.Mode.SRC_ATOP);
                    mToolbarAsActionBar.setNavigationIcon(backButton);
                    mToolbarAsActionBar.setNavigationOnClickListener((View.OnClickListener)
                            (View _view) -> navigationButtonClicked(_view));
                }
            }
        });

        mSkipButton = (TextView) findViewById(R.id.skip_button);
        mSkipButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Guards the click against the adapter or pager not being set.
                if (mPagerAdapter == null || mViewPager == null)
                {
                    return;
                }

                OnboardingFragmentV3.OnboardingPage page = mPagerAdapter.getPage(mViewPager.getCurrentItem());
                if (page != null)
                {
                    skipButtonPressed(page);
                }
            }
        });

        mNextButton = (Button) findViewById(R.id.next_button);
        mNextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mPagerAdapter == null || mViewPager == null)
                {
                    return;
                }

                OnboardingFragmentV3.OnboardingPage page = mPagerAdapter.getPage(mViewPager.getCurrentItem());
                if (page != null)
                {
                    nextButtonClicked(page);
                }
            }
        });

        // track
        mAnalytics.trackOnboardingPageView(getPageAnalyticsUrl(mPagerAdapter.getPage(0)));

        // subscribe and update data
        mSharedViewModel.getOnboardingData().observe(this, (OnboardingViewData data) -> onDataChanged(data));

        // keep track of activity recreation
        if (savedInstanceState != null)
        {
            mData = savedInstanceState.getParcelable("onboarding_data");
            mActivitySpecificViewModel.onboardingUiRestoredBySystem();
        }
    }

    /**
     * The location comparison must run before mData is replaced, because it reads the old value.
     * The result count is then refreshed and the menu invalidated so Next is re-evaluated.
     */
    private void onDataChanged(OnboardingViewData data)
    {
        ZLog.debug("Onboarding data changed");

        // check if main screen needs to be updated
        updateLocationInApp(mData == null ? "" : mData.mLocation, data == null ? "" : data.mLocation);
        mData = data;

        mSharedViewModel.refreshResultCount();
        invalidateOptionsMenu();
    }

    /**
     * A null location arrives here as "". An unchanged location does nothing. A changed, non-empty
     * location is stored as the last search. A change to "" or to the literal "Current location"
     * clears the last search.
     */
    private void updateLocationInApp(String oldLocation, String newLocation)
    {
        if (!Objects.equals(oldLocation, newLocation))
        {
            // update the last search unless the new location is empty or the current location
            if (!StringUtil.isEmpty(newLocation) && !"Current location".equals(newLocation))
            {
                MapSearchApplication.getInstance().updateLastSearch(newLocation);
            }
            else
            {
                MapSearchApplication.getInstance().clearLastSearch();
            }
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The title is hidden only when starting on page 0. onPageSelected shows it again on later
        // pages, so the "N of 4" text set below is visible there.
        if(isFirstPage(mViewPager.getCurrentItem()))
        {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        }

        mToolbarAsActionBar.setTitle((mViewPager.getCurrentItem() + 1) + " of 4");

        // publish the data again when the activity starts
        if (mData != null)
        {
            // This pushes restored or reprompt data back into the shared view model, so fragments
            // and onDataChanged receive it.
            mSharedViewModel.updateOnboardingData(mData);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Notifies the view model before mData is written under the key that onCreate reads back.
        mActivitySpecificViewModel.onboardingUiDestroyedBySystem();
        ZLog.debug("Save instance state " + mData);
        outState.putParcelable("onboarding_data", mData);
    }

    /**
     * Toolbar-up counterpart of onBackPressed; the true flag marks the toolbar as the source.
     */
    private void navigationButtonClicked(View _view)
    {
        // track
        mAnalytics.trackOnboardingBackButtonClick(getAnalyticsLabel(mPagerAdapter.getPage(mViewPager.getCurrentItem())), true);
        goToPreviousPage();
    }

    /**
     * The click is tracked before any page change, so the label reflects the page being left. Beds
     * is the last page and exits to the main map tab, saving the search only if shouldSaveSearch
     * allows it.
     */
    private void nextButtonClicked(OnboardingFragmentV3.OnboardingPage page)
    {
        // track
        mAnalytics.trackOnboardingNextButtonClick(getAnalyticsLabel(mPagerAdapter.getPage(mViewPager.getCurrentItem())));

        switch (page)
        {
            case ListingType:
                handleNextButtonOnListingTypePage();
                break;
            case Location:
            case PriceRange:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                break;
            case Beds:
                exitOnboarding(shouldSaveSearch()); // default tab
                break;
        }
    }

    private void exitOnboarding(boolean saveSearch)
    {
        exitOnboarding(saveSearch, TabLayoutController.Tab.MAIN_MAP);
    }

    /**
     * A save-search exit waits for the save to report Success or Error, and both lead to the same
     * exit. Any other status is ignored, so the screen stays up until the save finishes. Without a
     * save, the tab launches at once and the view model is told onboarding ended.
     */
    private void exitOnboarding(boolean saveSearch, final TabLayoutController.Tab focussedTab)
    {
        if (mSkippedAtLeastOneScreen)
        {
            mAnalytics.trackOnboardingSkipped();
        }

        if (saveSearch)
        {
            final LiveData<Resource<Void, SaveSearchManagerInterface.SavedSearchErrorCode>> data =
                    mActivitySpecificViewModel.saveSearch(this);
            mAnalytics.trackSavedSearchViaOnboarding();
            data.observe(this, new Observer<Resource<Void, SaveSearchManagerInterface.SavedSearchErrorCode>>()
            {
                @Override
                public void onChanged(Resource<Void, SaveSearchManagerInterface.SavedSearchErrorCode> resource)
                {
                    switch (resource.status)
                    {
                        case Success:
                        case Error:
                            ZLog.debug("Save search result: " + resource.status);
                            // Removing the observer first makes the exit run once, even if the
                            // LiveData emits again.
                            data.removeObserver(this);
                            MainTabActivity.launch(OnboardingActivityV3.this, focussedTab);
                            finish();
                            OnboardingActivityV3.this.overridePendingTransition(R.anim.main_activity_enter_anim, R.anim.onboarding_exit_anim);
                            break;
                    }
                }
            });
        }
        else
        {
            MainTabActivity.launch(this, focussedTab);
            finish();
            mActivitySpecificViewModel.exitOnboarding();
            this.overridePendingTransition(R.anim.main_activity_enter_anim, R.anim.onboarding_exit_anim);
        }
    }

    /**
     * True only for a logged-in user in the ONBOARDING_ON_SS treatment of the ANDROID_ONBOARDING
     * trial.
     */
    private boolean shouldSaveSearch()
    {
        ABTestManager abTestManger = ABTestManager.getInstance();
        return LoginManager.getInstance().isUserLoggedIn() && abTestManger.getTreatment(ABTestManager.ABTestTrial.ANDROID_ONBOARDING) == ABTestManager.ABTestTreatment.ONBOARDING_ON_SS;
    }

    /**
     * Only a selection of exactly Selling ends onboarding at the YOUR_HOME tab. Any other
     * selection, including Selling together with another type, moves on to Location.
     */
    private void handleNextButtonOnListingTypePage()
    {
        if (mData.mListingTypes.size() == 1 && mData.mListingTypes.contains(OnboardingViewData.ListingTypeViewModel.Selling))
        {
            mAnalytics.trackExitOnboardingToYourHomeScreen();
            exitOnboarding(false, TabLayoutController.Tab.YOUR_HOME); // open home summary for users selecting `Just Selling`
        }
        else
        {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }

    /**
     * ListingType needs a non-empty selection and Location needs a non-empty location; price and
     * beds have no requirement.
     */
    private boolean enableNextButton(OnboardingFragmentV3.OnboardingPage page)
    {
        switch (page)
        {
            case ListingType: // require one listing type
                return mData != null && mData.mListingTypes != null && !mData.mListingTypes.isEmpty();
            case Location: // require one location
                return mData != null && !StringUtil.isEmpty(mData.mLocation);
            case PriceRange: // always enable
            case Beds:
                return true;
        }

        throw new IllegalArgumentException("Invalid onboarding page: " + page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.onboarding_options_menu_v3, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The options menu callback drives the Next button, since invalidateOptionsMenu runs this
     * method after every page or data change. Index 3 gets the "done" label and the other pages
     * get "next".
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        mNextButton.setEnabled(enableNextButton(mPagerAdapter.getPage(mViewPager.getCurrentItem())));

        if (isLastPage(mViewPager.getCurrentItem()))
        {
            mNextButton.setText(getResources().getText(R.string.onboarding_done));
        }
        else
        {
            mNextButton.setText(getResources().getText(R.string.onboarding_next_v3));
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The flag is set before any branch so the exit paths see it. Skipping ListingType clears it
     * in the view model and advances. Skipping Location exits without saving. Skipping PriceRange
     * or Beds exits with a save decided by shouldSaveSearch.
     */
    private void skipButtonPressed(OnboardingFragmentV3.OnboardingPage page)
    {
        mSkippedAtLeastOneScreen = true;
        mAnalytics.trackOnboardingSkipButtonClicked(getAnalyticsLabel(page));

        switch (page)
        {
            case ListingType:
                mActivitySpecificViewModel.skipListingType();
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                break;
            case Location:
                exitOnboarding(false);
                break;
            case PriceRange:
            case Beds:
                exitOnboarding(shouldSaveSearch());
                break;
            default:
                throw new IllegalArgumentException("Illegal page: " + page);
        }
    }

    /**
     * Analytics path sent with page views; null for a page not listed.
     */
    public String getPageAnalyticsUrl(OnboardingFragmentV3.OnboardingPage page)
    {
        switch (page)
        {
            case ListingType:
                return "/onboardingreason";
            case Location:
                return "/onboardinglocation";
            case PriceRange:
                return "/onboardingprice";
            case Beds:
                return "/onboardingbeds";
            default:
                return null;
        }
    }

    /**
     * For ListingType, the label has one digit per enum constant, in declaration order, set to 1
     * when that type is selected. With three constants and only the second selected, it would be
     * "010". Price and beds give "1" only when a range is set and differs from an empty
     * IntegerRange.
     */
    private String getAnalyticsLabel(OnboardingFragmentV3.OnboardingPage page)
    {
        switch (page)
        {
            case ListingType:
                StringBuilder sb = new StringBuilder();
                for (OnboardingViewData.ListingTypeViewModel listingType : OnboardingViewData.ListingTypeViewModel.values())
                {
                    sb.append(mData.mListingTypes.contains(listingType) ? "1" : "0");
                }
                return sb.toString();
            case Location:
                return null;
            case PriceRange:
                return (mData.mPriceRange != null && !mData.mPriceRange.equals(new IntegerRange())) ? "1" : "0";
            case Beds:
                return (mData.mBedsIndex != null && !mData.mBedsIndex.equals(new IntegerRange())) ? "1" : "0";
            default:
                return null;
        }
    }

    /**
     * Indexes 0 and 3 are hard-coded to match the four entries in OnboardingPagerAdapter.
     */
    private boolean isFirstPage(int pageIndex)
    {
        return pageIndex == 0;
    }

    private boolean isLastPage(int pageIndex)
    {
        return pageIndex == 3;
    }

    @Override
    public boolean injectLayoutToBaseLayout()
    {
        return false;
    }

    /**
     * Builds the index-to-page order once. getItem creates the fragment for a page through the
     * factory, while getPage only reads the order list.
     */
    private class OnboardingPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Must match the number of entries added to mPageOrder.
         */
        private final int mPageCount = 4;
        List<OnboardingFragmentV3.OnboardingPage> mPageOrder = new ArrayList<>();

        public OnboardingPagerAdapter(FragmentManager fm)
        {
            super(fm);
            mPageOrder.add(OnboardingFragmentV3.OnboardingPage.ListingType);
            mPageOrder.add(OnboardingFragmentV3.OnboardingPage.Location);
            mPageOrder.add(OnboardingFragmentV3.OnboardingPage.PriceRange);
            mPageOrder.add(OnboardingFragmentV3.OnboardingPage.Beds);
        }

        @Override
        public Fragment getItem(int position)
        {
            return OnboardingFragmentFactoryV3.createOnboardingFragment(mPageOrder.get(position));
        }

        public OnboardingFragmentV3.OnboardingPage getPage(int position)
        {
            return mPageOrder.get(position);
        }

        @Override
        public int getCount()
        {
            return mPageCount;
        }
    }
}

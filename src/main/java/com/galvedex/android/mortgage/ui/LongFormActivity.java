/*
 * Hosts the long-form questionnaire in a ViewPager whose pages come from a
 * LongFormFragmentPagerAdapter, and starts it with one fragment for the requested start question.
 * launch passes an optional DataStore through a static field, and onCreate reads it to pre-answer
 * questions in the shared LongFormInfoHolder singleton. A page-change listener tracks the current
 * page index and reports swipe direction and page views to analytics. That index also drives back
 * navigation, one page at a time. When recreated from saved state, the activity relaunches itself
 * instead of restoring, and a touch outside a focused text field hides the keyboard.
 */
package com.galvedex.android.mortgage.ui;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PropertyUse;
import com.galvedex.android.mortgage.webservices.PropertyType;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galvedex.android.analytics.UrbanAirshipTags;
import com.galvedex.android.analytics.UrbanAirshipUtil;
import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.ui.longform.LongFormFragment;
import com.galvedex.android.mortgage.ui.longform.LongFormFragmentPagerAdapter;
import com.galvedex.android.mortgage.ui.longform.LongFormInfoHolder;
import com.galvedex.android.mortgage.ui.longform.LongFormQuestion.LongFormPage;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.controls.DialogUtil;

import java.util.Calendar;

public class LongFormActivity extends ZillowBaseActivity 
{
    private static final String INTENT_EXTRA_INTIAL_LOAN_TYPE = "ie_initial_loan_type";
    private static final String INTENT_EXTRA_START_QUESTION = "ie_start_question";
    
    protected LongFormFragment mLongFormFrag;
    protected LongFormFragmentPagerAdapter mFragmentPagerAdapter;
    protected LongFormPage mStartQuestion;
    /**
     * Set by the first back press on the first page in the ZMM app, so the next press exits;
     * onResume clears it.
     */
    protected boolean mExit = false;
    protected ViewPager mViewPager;
    protected ZMMNavigationDrawerHelper mNavDrawer;
    /**
     * Static, so it is shared by every instance: launch writes it before startActivity and
     * onCreate reads it, instead of carrying it in the intent.
     */
    private static DataStore mDataStore;
    
    /**
     * onSaveInstanceState writes this flag and onCreate checks it to decide whether to relaunch.
     */
    public static final String ON_SAVE_BUNDLE_RESTART = "ONSAVE";
    
    public static void launch(final Activity activity)
    {
        launch(activity, null, null);
    }
    
    public static void launch(final Activity activity, DataStore datastore)
    {
        launch(activity, null, datastore);
    }
    
    /**
     * The start question travels as its enum ordinal; a null question leaves the extra out, so
     * onCreate falls back to the landing page.
     */
    public static void launch(final Activity activity, LongFormPage startQuestion, DataStore datastore)
    {
        final Intent intent = new Intent(activity, LongFormActivity.class);
        if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM)
        {
        	// In the ZMM app the form starts in a new task with the activities above it cleared,
        	// and the caller is finished after the launch.
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        }
        
        // store DataStore until it is pulled out in onCreate
        mDataStore = datastore;
        
        if (startQuestion != null)
        {
            intent.putExtra(INTENT_EXTRA_START_QUESTION, startQuestion.ordinal());
        }
        
        activity.startActivity(intent);
        if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM)
        {
        	// Close the calling activity
            activity.finish();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Any state saved by onSaveInstanceState carries the flag, so a recreated activity
        // finishes itself and starts again with its original intent instead of restoring the old
        // pager fragments.
        if(savedInstanceState != null && savedInstanceState.getBoolean(ON_SAVE_BUNDLE_RESTART, false))
        {
            savedInstanceState.clear();
            Intent tempIntent = getIntent();
            this.finish();
            startActivity(tempIntent);
        }
                
        // This still runs after the relaunch above, with the bundle already emptied.
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        setContentView(R.layout.long_form_activity_layout);
        mNavDrawer = new ZMMNavigationDrawerHelper(this, getSupportActionBar());
        
        setLongFormInfoHolderFromDataStore(); // fill the info holder from the saved data store
        setupLongFormInfoHolder(); // long form specific settings

        // With no extra, the default is the landing page's ordinal, so values()[...] yields
        // LongFormPageLanding.
        mStartQuestion = LongFormPage.values()[intent.getIntExtra(INTENT_EXTRA_START_QUESTION,
                LongFormPage.LongFormPageLanding.ordinal())];
        
        UrbanAirshipUtil.setTag(UrbanAirshipTags.VIEWED_PREAPPROVAL, true);
        mFragmentPagerAdapter = new LongFormFragmentPagerAdapter(getSupportFragmentManager());
        
        if (mStartQuestion == null)
        {
            mStartQuestion = LongFormPage.LongFormPageLanding;
        }
        
        if (mStartQuestion == LongFormPage.LongFormPageLanding) 
        {
            setTitle(R.string.long_form_navbar_title);
        }
        
        mViewPager = (ViewPager) findViewById(R.id.long_form_activity_view_pager);
        mCurrentPageIndex = 0;
        
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() 
        {
            
            // mUserScrolled is true only from drag start until idle or settling; mAlreadySent
            // allows one direction judgement per drag; the two send flags carry that direction to
            // onPageSelected.
            private boolean mUserScrolled = false;
            private boolean mAlreadySent = false;
            private boolean mSendForwardSwipe = false;
            private int mSwipeFromIndex = 0;
            private boolean mSendBackwardSwipe = false; 
         
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Example: at index 2, dragging back reports position 1, a difference of 1, so
                // backward; dragging forward reports position 2 with a growing offset, and past
                // 0.1 that counts as forward.
                if (mUserScrolled && !mAlreadySent) 
                {
                    // swipe action
                    int positionDifference = mCurrentPageIndex - position;
                    
                    // selected page is to the right; the same position with an offset
                    // past 0.1 also counts as a forward swipe
                    if (positionDifference < 0 || ((positionDifference == 0) && (positionOffset > 0.1F)))
                    {
                        mSendForwardSwipe = true;
                        mAlreadySent = true;
                    }
                    else if (positionDifference > 0) 
                    {
                        mSendBackwardSwipe = true;
                        mAlreadySent = true;
                    }         
                    
                    // Until a direction is judged this runs on every callback, so the recorded
                    // source page and the index follow the reported position.
                    mSwipeFromIndex = mCurrentPageIndex;
                    updateCurrentPageIndex(position);
                }
                
            }

            @Override 
            public void onPageSelected(int position)
            {
                // The swipe event reports the page being left, as recorded when the swipe
                // direction was judged.
                if (mSendBackwardSwipe)
                {
                    ZillowBaseApplication.getInstance().getAnalytics().trackLongFormBackwardSwipe(mFragmentPagerAdapter.getPageVisitString(mSwipeFromIndex));
                    mSendBackwardSwipe = false;
                } 
                else if (mSendForwardSwipe)
                {
                    ZillowBaseApplication.getInstance().getAnalytics().trackLongFormForwardSwipe(mFragmentPagerAdapter.getPageVisitString(mSwipeFromIndex));
                    mSendForwardSwipe = false;
                }
                
                // Page views are sent on every selection, including ones made in code such as
                // onBackPressed, not only on swipes.
                ZillowBaseApplication.getInstance().getAnalytics().trackLongFormPageView(mFragmentPagerAdapter.getPageVisitString(position));
                updateCurrentPageIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                // Settling ends the user scroll as well, so scroll callbacks during the settle
                // animation are not judged again.
                if (state == ViewPager.SCROLL_STATE_DRAGGING)
                {
                    mUserScrolled = true;
                }
                else if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_SETTLING)
                {
                    // Resetting both flags lets the next drag be judged afresh.
                    mUserScrolled = false;
                    mAlreadySent = false;
                }
                
            }
        });
        
        // The adapter is attached before the first fragment is added; addElement calls
        // notifyDataSetChanged, which refreshes the pager.
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // The first fragment receives the adapter and the pager along with its question.
        mLongFormFrag = LongFormFragment.newInstance(mStartQuestion, mFragmentPagerAdapter, mViewPager);
        mFragmentPagerAdapter.addElement(mLongFormFrag, mStartQuestion);
        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormPageView(mFragmentPagerAdapter.getPageVisitString(LongFormPage.LongFormPageLanding));
        // Runs last in onCreate, so the loan type is PURCHASE whatever was set before.
        LongFormInfoHolder.getInstance().setLoanType(LoanType.PURCHASE);
    }
    
    private void setupLongFormInfoHolder()
    {
        // The pre-approval letter answer is reset to false each time the activity is created.
        LongFormInfoHolder.getInstance().setPreApprovalLetter(false);
    }
    
    /**
     * Written only by the page-change listener; onBackPressed reads it to find the previous page.
     */
    private int mCurrentPageIndex;
    private void updateCurrentPageIndex (int position) {
        mCurrentPageIndex = position;
    }
    
    private void incrementCurrentPageIndex (int offset) {
        mCurrentPageIndex += offset;
    }
    
    private void setLongFormInfoHolderFromDataStore()
    {
        // preanswer the questions from the values saved in the data store
        if (mDataStore != null){
            LongFormInfoHolder lfi = LongFormInfoHolder.getInstance();
            lfi.setDataStore(mDataStore);
            lfi.setIncome(mDataStore.getSavedAnnualIncome());
            lfi.setZipCode(mDataStore.getSavedPropertyZip());
            lfi.setTotalMonthlyDebt(mDataStore.getSavedMonthlyDebt());
            // A saved home price of exactly 300000 becomes 0; any other value is copied as is. The
            // current balance below follows the same rule with 240000.
            lfi.setPropertyValue(mDataStore.getSavedHomePrice() == 300000 ? 0 : mDataStore.getSavedHomePrice());
            lfi.setCurrentBalance(mDataStore.getSavedCurrentBalance() == 240000 ? 0 : mDataStore.getSavedCurrentBalance());
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) 
    {
        // on touch up outside the focused text field, dismiss the keyboard
        if (event.getAction() == MotionEvent.ACTION_UP) 
        {
            View v = getCurrentFocus();
            
            if ( v instanceof EditText) 
            {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                
                // Raw coordinates are screen coordinates, which matches the global visible
                // rectangle of the focused field.
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) 
                {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // we are not inside; let the view pager take the focus
                    mViewPager.requestFocusFromTouch();
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(event);
    }
    
    /**
     * Prefill answers to Long Form with sample values.
     */
    public void prefillAnswers() {
        // Overwrites the shared holder's answers with fixed sample values, covering the loan
        // details, contact fields and address fields, with today as the birth date.
        LongFormInfoHolder h = LongFormInfoHolder.getInstance();
        h.setLoanType(LoanType.PURCHASE);
        h.setFirstTimeBuyer(true);
        h.setCloseingTimelineDays(3);
        h.setHasAgent(true);
        h.setZipCode("98101");
        h.setPropertyType(PropertyType.SingleFamilyHome);
        h.setMilitary(false);
        h.setPropertyUse(ZMMWebServiceClient$PropertyUse.Primary);
        h.setPropertyValue(360000);
        h.setHasCoborrower(false);
        h.setDownPayment(79200);
        h.setIncome(93000);
        h.setTotalMonthlyDebt(255);
        h.setCreditScoreRange(CreditScoreRange.FROM_720_TO_739);
        h.setSelfEmployed(false);
        h.setBankruptcyForeclosureShortSaleInLast7Years(false);
        h.setPreApprovalLetter(false);
        h.setFullName("a b");
        h.setPhoneNumber("425-555-1212");
        h.setEmail("a@b.co");
        h.setSSN("755900011");
        h.setBirthDate(Calendar.getInstance());
        h.setStreetAddress("5 Main St.");
        h.setCity("Seattle");
        h.setStateByAbreviation("WA");
        h.setAddressZipCode("98101");
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mNavDrawer != null)
        {
            // The navigation drawer gets the first chance to handle the item; otherwise the base
            // class handles it.
            return mNavDrawer.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A true result from the drawer skips the base class's preparation.
        if (mNavDrawer != null && mNavDrawer.onPrepareOptionsMenu(menu))
        {
            return true;
        }
        else
        {
            return super.onPrepareOptionsMenu(menu);
        }
    }
    
    @Override
    public void onBackPressed() {
        // On any page after the first, back scrolls one page back with animation instead of
        // leaving.
        if (mCurrentPageIndex > 0) 
        {
            
            mViewPager.setCurrentItem(mCurrentPageIndex - 1, true);
        }
        else if (!mExit && ZillowAppType.ZMM == ZillowAppType.getCurrentAppType())
        {
            // The first back press on the first page only shows a toast; a second press with mExit
            // still set reaches super and finishes.
            mExit = true;
            DialogUtil.displayToast(this, R.string.mortgage_leave_app_message);
        }
        else 
        {
            // allows the system to finish the activity
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() 
    {
        super.onResume();
        
        // Returning to the activity re-arms the leave warning.
        mExit = false;
    }
        
    public LongFormFragmentPagerAdapter getLongFormFragmentPagerAdapter() { return mFragmentPagerAdapter; }
    public LongFormPage getStartQuestion() { return mStartQuestion; }
    public ViewPager getViewPager() { return mViewPager; }
    
    
    @Override
    public void onSaveInstanceState(Bundle saveInstance) {
        // Marks every saved state so onCreate can tell that it is a recreation.
        saveInstance.putBoolean(ON_SAVE_BUNDLE_RESTART, true);
        
        super.onSaveInstanceState(saveInstance); 
    }
    
    public LongFormFragmentPagerAdapter getPagerAdapter() {
        return mFragmentPagerAdapter;
    }
}

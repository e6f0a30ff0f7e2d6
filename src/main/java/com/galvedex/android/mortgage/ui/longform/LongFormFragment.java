/*
 * Drives one page of a step-by-step mortgage preapproval form shown in a ViewPager. Each instance
 * builds a LongFormQuestion for its page, shows that question's layout, and on submit picks the
 * next page, then adds a fragment for it to the shared pager adapter and moves the pager there.
 * Many steps first send a network request, such as the ZIP lookup, affordability parameters, email
 * and phone parsing, lender selection, contact start and completion, or lender reviews. The
 * matching listener callback on this class stores results in the LongFormInfoHolder singleton,
 * chooses the next page from the response, and calls populateNextPage. The adapter and ViewPager
 * sit in static fields, so every instance shares them, and they must be set before the menu or
 * navigation run.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.Lender;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$CompleteLongFormOutputAndError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ErrorCode;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsOutputAndError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsParameters;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PreapprovalCreditCheckStatus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvedex.android.analytics.UrbanAirshipTags;
import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.analytics.UrbanAirshipUtil;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.AffordabilityCalculator;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.ui.LongFormActivity;
import com.galvedex.android.mortgage.worker.volley.GetLenderReviewsVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.GetPreapprovalAffordabilityParametersVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.GetZIPCodeLocationVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.ParseEmailAddressVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.ParsePhoneNumberVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.SelectLongFormLenderVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.StartLongFormContactVolleyRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

/**
 * Create a dialog fragment which contains one question for the long form from a page identifier.
 */
public class LongFormFragment extends DialogFragment implements CompleteLongFormContactAsyncTask.CompleteLongFormContactListner, LongFormQuestion.LongFormQuestionSubmitListener, GetLenderReviewsVolleyRequest.GetLendersReviewsListener, GetPreapprovalAffordabilityParametersVolleyRequest.GetPreApprovalParameterListener, GetZIPCodeLocationVolleyRequest.GetZIPCodeLocationListner, ParseEmailAddressVolleyRequest.ParseEmailAddressListener, ParsePhoneNumberVolleyRequest.ParsePhoneNumberListener, SelectLongFormLenderVolleyRequest.SelectLongFormLenderListener, StartLongFormContactVolleyRequest.StartLongFormContactListener {
    /**
     * Bundle key for the page enum's ordinal. Both getCurrentPage and onCreate map it back through
     * values(), so LongFormPage must keep the same constant order between creating a fragment and
     * restoring it.
     */
    private static final String ARG_START_PAGE = "LongFormFragment_Arg_StartPage";
    /**
     * Holds the question layout inside the inflated page. The scroll code casts its parent to
     * ScrollView, so the layout must keep this container as the ScrollView's direct child.
     */
    private LinearLayout mContentView;
    /**
     * Static, so all fragments share it and it outlives any one of them; newInstance and the null
     * checks in onCreate and onCreateView decide when it is replaced.
     */
    private static LongFormFragmentPagerAdapter mFragmentPagerAdapter;
    private static ViewPager mViewPager;
    /**
     * Built in onActivityCreated for mCurrentPage; redrawCurrentView and startOver replace it, and
     * every later submit and callback goes through the current object.
     */
    public LongFormQuestion mCurrentQuestion;
    /**
     * Pages recorded when this fragment moves on. canGoBack and canStartOver need it non-empty,
     * and startOver cuts it down to its bottom entry.
     */
    public Stack<LongFormQuestion.LongFormPage> mPreviousQuestions;
    /**
     * Next page chosen by submit or a network callback. populateNextPage does nothing while it is
     * null, so an error path that clears it keeps the user on this page.
     */
    public LongFormQuestion.LongFormPage mNextQuestion;
    /**
     * Page decoded from the arguments in onCreate. The final-contact tracking in onCreateView and
     * the contact analytics in submit compare against this field, not against mCurrentQuestion's
     * page, which getNextQuestion may change.
     */
    private LongFormQuestion.LongFormPage mCurrentPage;
    /**
     * Reset in onCreate and set by populateCurrentPage. The first onResume therefore builds the
     * content, and later resumes only reattach the scroll listener.
     */
    private boolean mAlreadyLoadedOnce;

    /**
     * Allows one review request at a time: the scroll handler clears it when it sends a request,
     * and onGetLenderReviews sets it again whatever the response.
     */
    private boolean mLoadNextReviews;

    /**
     * Created only on the final reviews page and kept, so onPause and onResume can remove and
     * re-add the same instance.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param practice The page this fragment shows.
     * @return A new instance of fragment LongFormFragment.
     */
    public static LongFormFragment newInstance(LongFormQuestion.LongFormPage practice, LongFormFragmentPagerAdapter pagerAdapter, ViewPager viewPager) {
        // The same Bundle object is passed to setArguments before and after the putInt, so the
        // ordinal is in the arguments either way. The page is stored as its ordinal because a
        // Bundle holds an int directly.
        Bundle args = new Bundle();
        LongFormFragment fragment = new LongFormFragment();
        fragment.setArguments(args);
        args.putInt(ARG_START_PAGE, practice.ordinal());
        // The static pager references are replaced only when none are set yet, or when a landing
        // page starts a new form. For any other page the stored references are kept, and the
        // adapter and pager passed in are ignored.
        if (mFragmentPagerAdapter == null || mViewPager == null || LongFormQuestion.LongFormPage.LongFormPageLanding == practice) {
            mFragmentPagerAdapter = pagerAdapter;
            mViewPager = viewPager;
        }
        // Both final pages also take the passed references, so creating one of them rebinds every
        // instance to that adapter and pager.
        if (practice == LongFormQuestion.LongFormPage.LongFormPageFinalContact || practice == LongFormQuestion.LongFormPage.LongFormPageFinalSC) {
            mFragmentPagerAdapter = pagerAdapter;
            mViewPager = viewPager;
        }

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Decodes the same ordinal as onCreate and falls back to ordinal 0 when the key is absent. It
     * needs arguments to have been set, as newInstance does.
     */
    public LongFormQuestion.LongFormPage getCurrentPage() {
        return LongFormQuestion.LongFormPage.values()[getArguments().getInt(ARG_START_PAGE, 0)];
    }

    public LongFormFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new, empty history on each creation, so a recreated fragment cannot go back or start
        // over until it records a page again.
        mPreviousQuestions = new Stack<LongFormQuestion.LongFormPage>();
        mCurrentPage = LongFormQuestion.LongFormPage.values()[getArguments().getInt(ARG_START_PAGE, 0)];
        if (mCurrentPage == null) {
            // Without a page, uses the adapter's last page, or else the landing page with pager
            // references taken from the host, which must then be a LongFormActivity.
            if (mFragmentPagerAdapter != null) {
                mCurrentPage = mFragmentPagerAdapter.getPage(mFragmentPagerAdapter.getCount() - 1);
            } else {
                mCurrentPage = LongFormQuestion.LongFormPage.LongFormPageLanding;
                LongFormActivity a = (LongFormActivity) getActivity();
                mFragmentPagerAdapter = a.getLongFormFragmentPagerAdapter();
                mViewPager = a.getViewPager();

            }
        } else if (mCurrentPage == LongFormQuestion.LongFormPage.LongFormPageFinalContact) {
            // Entering the final contact page resets the holder's next-review state before the
            // reviews request can run for it.
            LongFormInfoHolder.getInstance().resetmNextLenderReview();
        }
        // Makes the first onResume call populateCurrentPage.
        mAlreadyLoadedOnce = false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.long_form_layout, container, false);
        mContentView = (LinearLayout) view.findViewById(R.id.long_form_page_container);
        // Every page fragment adds the previous/next menu; invalidateOptionsMenu rebuilds it
        // through onCreateOptionsMenu.
        setHasOptionsMenu(true);
        // Used when no static adapter has been set yet. It takes the references from the host
        // activity, which must be a LongFormActivity or the cast fails.
        if (mFragmentPagerAdapter == null) {
            LongFormActivity a = (LongFormActivity) getActivity();
            mFragmentPagerAdapter = a.getPagerAdapter();
            mViewPager = a.getViewPager();
        }
        // Runs each time the final contact page's view is created, so rebuilding that view tracks
        // the completed preapproval again.
        if (mCurrentPage == LongFormQuestion.LongFormPage.LongFormPageFinalContact) ZillowBaseApplication.getInstance().getAnalytics().trackCompletedPreapproval(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The question is built here rather than in onCreate because it needs the activity as its
        // context; onResume then shows its layout.
        super.onActivityCreated(savedInstanceState);
        mCurrentQuestion = new LongFormQuestion(mCurrentPage, getActivity(), this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu1, MenuInflater inflater) {
        // Next is enabled only when this page is neither the adapter's last page nor a final
        // screen. On a final screen every later page is trimmed first, so the pager cannot go past
        // it.
        inflater.inflate(R.menu.long_form_previous_next_menu, menu1);
        MenuItem left = menu1.findItem(R.id.menu_previous);
        MenuItem right = menu1.findItem(R.id.menu_next);

        if (!mFragmentPagerAdapter.isLastQuestion(mCurrentQuestion.getPage()) && !mCurrentQuestion.isFinalScreen()) {
            right.setIcon(R.drawable.ic_menu_blue_arrow_right);
            right.setEnabled(true);
        } else {
            if(mCurrentQuestion.isFinalScreen()){
                removeAllFragmentsAfter();
            }
            right.setIcon(R.drawable.ic_menu_gray_arrow_right);
            right.setEnabled(false);
        }

        // Previous is only grayed on the adapter's first page and stays enabled;
        // goToPreviousFragment does nothing at position 0 anyway.
        if (mFragmentPagerAdapter.isFirstQuestion(mCurrentQuestion.getPage())) {
            left.setIcon(R.drawable.ic_menu_gray_arrow_left);
        } else {
            left.setIcon(R.drawable.ic_menu_blue_arrow_left);
        }

        super.onCreateOptionsMenu(menu1, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The analytics calls run after navigation but still name this fragment's page, because
        // neither action replaces mCurrentQuestion.
        boolean handled = false;
        // Handle item selection
        int i = item.getItemId();
        if (i == R.id.menu_previous) {
            goToPreviousFragment();
            ZillowBaseApplication.getInstance().getAnalytics().trackLongFormBackBarButtonTappedOnPage(mFragmentPagerAdapter.getPageVisitString(mCurrentQuestion.getPage()));
            handled = true;
        } else if (i == R.id.menu_next) {
            // Next acts as a submit with no element selected. The skip-button branch of submit
            // therefore never runs from the menu, while the landing page still starts the ZIP
            // lookup.
            submit(null);
            ZillowBaseApplication.getInstance().getAnalytics().trackLongFormForwardBarButtonTappedOnPage(mFragmentPagerAdapter.getPageVisitString(mCurrentQuestion.getPage()));
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume adds the layout, plus the scroll listener on the reviews page. Later
        // resumes only re-add the listener that onPause removed, so it is never registered twice.
        if (!mAlreadyLoadedOnce) {
            populateCurrentPage();
        } else if (mScrollListener != null) {
            ((ScrollView) mContentView.getParent()).getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed while paused; onResume adds the same instance back.
        if (mScrollListener != null) {
            ((ScrollView) mContentView.getParent()).getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        }
    }

    /**
     * Move the pager to the page before this one, if there is one.
     */

    public void goToPreviousFragment() {
        // The position comes from the adapter for this fragment's own page, not from the pager's
        // current item. For example, a page at position 3 moves the pager to 2, and a page at 0
        // leaves it where it is.
        int currentPosition = mFragmentPagerAdapter.getCurrentPosition(mCurrentQuestion.getPage());
        if (currentPosition > 0) {
            mViewPager.setCurrentItem(currentPosition - 1);
        }
    }

    public void removeAllFragmentsAfter() {
        boolean wasLast = mFragmentPagerAdapter.isLastQuestion(mCurrentQuestion.getPage());
        // Drops every adapter page after this one, so the pager ends at this page.
        mFragmentPagerAdapter.removeAllAfter(mCurrentQuestion.getPage());
        // The menu is only refreshed when trimming left this page last, so Next becomes disabled
        // (not when it already was: the rebuilt menu of a final screen trims again). It also needs
        // an attached activity.
        if (getActivity() != null && !wasLast && mFragmentPagerAdapter.isLastQuestion(mCurrentQuestion.getPage())) {
            // Rebuilding the menu runs onCreateOptionsMenu again, which turns the Next arrow gray.
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Add a fragment for the next question to the pager and move to it.
     */

    public void populateNextPage() {
        // A null next page means nothing to show, and a detached fragment has no activity; in both
        // cases the pager is left as it is.
        if (mNextQuestion != null) {
            Activity a = getActivity();
            if (a != null) {
                // The new fragment receives this fragment's pager references, but newInstance
                // keeps the stored static ones unless the page is a landing or final page.
                LongFormFragment f = LongFormFragment.newInstance(mNextQuestion, mFragmentPagerAdapter, mViewPager);
                mFragmentPagerAdapter.addElement(f, mNextQuestion);
                // Moves to the position the adapter reports for the page just added.
                mViewPager.setCurrentItem(mFragmentPagerAdapter.getCurrentPosition(mNextQuestion));
                // After moving on, this page's question is rebuilt if it asks for a refresh, so a
                // return to it shows the new layout.
                redrawCurrentView(a);
            }
        }
    }

    /**
     * Replaces the question object as well as the view, so later submits and callbacks on this
     * fragment use the rebuilt question.
     */
    private void redrawCurrentView(Activity a) {
        if (mCurrentQuestion.needsRefresh()) {
            mContentView.removeAllViews();
            LongFormQuestion temp = new LongFormQuestion(mCurrentQuestion.getPage(), a, this);
            mCurrentQuestion = temp;
            mContentView.addView(mCurrentQuestion.getLayout());
        }
    }

    public void populateCurrentPage() {
        // Does nothing until onActivityCreated has created the question.
        if (mCurrentQuestion != null) {
            mAlreadyLoadedOnce = true;
            // Clearing first means the question layout is never added to the container twice.
            mContentView.removeAllViews();
            mContentView.invalidate();
            mContentView.addView(mCurrentQuestion.getLayout());
            // Only the final reviews page loads more reviews as the user scrolls.
            if (mCurrentQuestion.getPage() == LongFormQuestion.LongFormPage.LongFormPageFinalReviews) {
                // Allows the first scroll-triggered request.
                mLoadNextReviews = true;
                mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        final int scrollY = ((ScrollView) mContentView.getParent()).getScrollY();
                        // This is the height of the ScrollView's only child, the whole scrollable
                        // content. With a 3000-pixel child, a request is sent once scrollY reaches
                        // 2000. scrollY measures the top edge, so a 1000-pixel-tall view is then
                        // at the very bottom. The getActivity check stops requests from a detached
                        // fragment.
                        final int maycheck = (((ScrollView) mContentView.getParent())).getChildAt(0).getHeight();

                        // Load the next page of reviews once two thirds of the content is scrolled
                        if (scrollY >= 0.6666666666666666 * maycheck && mLoadNextReviews && getActivity() != null) {
                            // Cleared before the request, so further scroll events do not send
                            // more requests until onGetLenderReviews sets the flag again.
                            mLoadNextReviews = false;
                            LongFormInfoHolder preapproval = LongFormInfoHolder.getInstance();
                            // Asks for 10 reviews of the current lender at the holder's current
                            // page number. onGetLenderReviews passes the next page number to the
                            // holder; this handler does not change it.
                            ZMMWebServiceClient$GetLenderReviewsParameters parameters = new ZMMWebServiceClient$GetLenderReviewsParameters(ZMMWebServiceClient.getPartnerId(), preapproval.mCurrentLenderInfo.id, preapproval.mCurrentLenderPage, 10);
                            GetLenderReviewsVolleyRequest.start(LongFormFragment.this, parameters);
                        }
                    }
                };
                ((ScrollView) mContentView.getParent()).getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
            }
        }
    }

    /**
     * Entry point for every forward step, from the menu with null or from a question element.
     * Requests that decide the page continue in the listener callbacks below.
     */
    @Override
    public void submit(LongFormElement selected) {
        if (selected != null) {
            // The analytics label joins the parsed page name and the button title with " - ".
            ZillowBaseApplication.getInstance().getAnalytics().trackLongFormButtonSelected(ZillowBaseApplication.getInstance().getAnalytics().parsePageName(mCurrentQuestion.getPage().toString()) + " - " + selected.getButtonTitle());
        }
        // Hides the keyboard on every submit while the view exists, before any request is sent.
        if (getView() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
        // The landing page only starts the ZIP lookup; onGetZIPCodeLocation picks the next page
        // and moves the pager.
        if (mCurrentQuestion.getPage() == LongFormQuestion.LongFormPage.LongFormPageLanding) {
            GetZIPCodeLocationVolleyRequest.start(LongFormFragment.this);
        } else if (selected != null && selected.getElementType() == LongFormElement.LongFormElementType.LongFormElementSkipButton) {
            LongFormInfoHolder preapproval = LongFormInfoHolder.getInstance();
            if (preapproval.isCreditCheckLender()) {
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalContact;
            } else {
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalSC;
            }
            populateNextPage();
        } else {
            // Kept because getNextQuestion may move the question to another page inside this
            // fragment; the page is compared again at the history push below.
            LongFormQuestion.LongFormPage lastQuestion = mCurrentQuestion.getPage();
            mNextQuestion = mCurrentQuestion.getNextQuestion();
            // When the adapter's following page is not the newly chosen one, the pages left from
            // an earlier answer are trimmed before moving on.
            if (!mFragmentPagerAdapter.doesNextPagematch(mCurrentQuestion.getPage(), mNextQuestion)) {
                removeAllFragmentsAfter();
            }
            if (mNextQuestion != null) { //We have a valid next question
                // These checks use the page this fragment was created for, not the question's page
                // after getNextQuestion.
                if (mCurrentPage == LongFormQuestion.LongFormPage.LongFormPageContactPhone) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackZLFPreappContactPhone();
                } else if (mCurrentPage == LongFormQuestion.LongFormPage.LongFormPageContactEmail) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackZLFPreappContactEmail();
                }
                // Records the old page only when getNextQuestion changed the question's own page.
                if (mCurrentQuestion.getPage() != lastQuestion) {
                    mPreviousQuestions.push(lastQuestion);
                }
                // On leaving the email page the address is parsed on the server first.
                // onParseEmailAddress moves to the phone page on success, so the pager does not
                // move here.
                if (lastQuestion == LongFormQuestion.LongFormPage.LongFormPageContactEmail && mNextQuestion != LongFormQuestion.LongFormPage.LongFormPageContactEmail) {
                    ParseEmailAddressVolleyRequest.start(LongFormFragment.this);
                } else {
                    // On leaving the phone page of a purchase loan, the affordability total is
                    // computed from the holder and rounded half up to an int, for example 245678.5
                    // to 245679. The phone number is then parsed unless the next page is still the
                    // phone page.
                    if (lastQuestion == LongFormQuestion.LongFormPage.LongFormPageContactPhone && LongFormInfoHolder.getInstance().getLoanType() == LoanType.PURCHASE) {
                        AffordabilityCalculator mAffordabilityCalcualtor = new AffordabilityCalculator(new DataStore(getActivity()));
                        AffordabilityCalculator.AffordabilityInfo mAffordabilityInfo = mAffordabilityCalcualtor.calculateAffordabilityInfo(LongFormInfoHolder.getInstance());
                        LongFormInfoHolder.getInstance().mAffordability = (int) Math.round(mAffordabilityInfo.getTotalAffordability());
                        if (mNextQuestion != LongFormQuestion.LongFormPage.LongFormPageContactPhone) {
                            ParsePhoneNumberVolleyRequest.start(LongFormFragment.this);
                            // When the phone page is not the adapter's last page, cached reviews
                            // are cleared and the searching and result pages are removed, so they
                            // are rebuilt for the new contact.
                            if (!mFragmentPagerAdapter.isLastQuestion(lastQuestion)) {
                                LongFormInfoHolder.getInstance().clearmCurrentLenderReviews();
                                mFragmentPagerAdapter.remove(LongFormQuestion.LongFormPage.LongFormPageSearching);
                                mFragmentPagerAdapter.remove(LongFormQuestion.LongFormPage.LongFormPageFinalContact);
                                mFragmentPagerAdapter.remove(LongFormQuestion.LongFormPage.LongFormPageFinalSC);
                                mFragmentPagerAdapter.remove(LongFormQuestion.LongFormPage.LongFormPageFinalReviews);
                            }
                        }
                    } else if (lastQuestion == LongFormQuestion.LongFormPage.LongFormPageContactPhone && LongFormInfoHolder.getInstance().getLoanType() == LoanType.REFINANCE) {
                        // For a refinance loan only the phone number is parsed; no affordability
                        // is computed and no pages are removed.
                        ParsePhoneNumberVolleyRequest.start(LongFormFragment.this);
                    }
                    if (LongFormQuestion.LongFormPage.LongFormPageCompletingContact == mNextQuestion) {
                        // The contact is completed in a background task;
                        // onCompleteLongFormContactFetch receives the result and picks the page
                        // that follows.
                        CompleteLongFormContactAsyncTask mCompleteLongFormTask = new CompleteLongFormContactAsyncTask(LongFormFragment.this, LongFormInfoHolder.getInstance());
                        mCompleteLongFormTask.execute();
                    }
                    if (LongFormQuestion.LongFormPage.LongFormPageContactName == mNextQuestion && (lastQuestion == LongFormQuestion.LongFormPage.LongFormPageCreditHistory || lastQuestion == LongFormQuestion.LongFormPage.LongFormPageCreditHistory)) {
                        // Going from the credit history page to the contact name page, the lender
                        // is selected first; onSelectLongFormLender records history and moves. In
                        // every other case the pager moves now, even when a phone parse or
                        // completion request was started above, and those callbacks later set and
                        // move to another page.
                        SelectLongFormLenderVolleyRequest.start(LongFormFragment.this);
                    } else {
                        populateNextPage();
                    }
                }
            }
        }
    }

    @Override
    public void submitPrevious() {
        // The question's own back action is the same as the Previous menu item.
        goToPreviousFragment();
    }

    /**
     * Both checks need at least one recorded page in this fragment and the question's own
     * permission.
     */
    public boolean canGoBack() {
        return (!mPreviousQuestions.isEmpty() && mCurrentQuestion.canGoBack());
    }

    public boolean canStartOver() {
        return (!mPreviousQuestions.isEmpty() && mCurrentQuestion.canStartOver());
    }

    public void startOver() {
        if (canStartOver()) {
            // setSize(1) keeps only the bottom, first-recorded page, and pop makes it the current
            // question, leaving the history empty. For example, [Landing, Income, Credit] becomes
            // Landing with an empty stack. The pager then moves to whatever mNextQuestion already
            // holds.
            mPreviousQuestions.setSize(1);
            mCurrentQuestion = new LongFormQuestion(mPreviousQuestions.pop(), getActivity(), this);
            populateNextPage();
        }
    }

    public void clearDataAndStartOver() {
        // Runs the same steps as startOver within this class.
        if (canStartOver()) {
            mPreviousQuestions.setSize(1);
            mCurrentQuestion = new LongFormQuestion(mPreviousQuestions.pop(), getActivity(), this);
            populateNextPage();
        }
    }

    /**
     * The request is started by onGetZIPCodeLocation, which moves the pager on without waiting.
     * This callback therefore runs on the landing fragment and its question, and the pager may
     * already show the next page.
     */
    @Override
    public void onGetPreApprovalParameterFetch(ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError result) {
        LongFormInfoHolder preapproval = LongFormInfoHolder.getInstance();
        // On success the parameters are copied into the holder, and the loan-to-value arrives as a
        // percentage that is divided by 100, so 80 becomes 0.8F. An invalid ZIP or invalid input
        // only marks the ZIP field.
        if (result != null && result.result != null) {
            //Successful Network Response and a valid ZIP

            preapproval.mLoanToValue = result.result.loanToValue / 100.0F;
            preapproval.mDebtToIncome = result.result.debtToIncome;
            preapproval.mPropertyTaxRate = result.result.propertyTaxRate;
            preapproval.mInterestRate = result.result.interestRate;
            preapproval.mJumboLoanLimit = result.result.jumboLoanLimit;
        } else if (result != null && result.errorCode != null && (result.errorCode.equals(ZMMWebServiceClient$ErrorCode.InvalidInput) || result.errorCode.equals(ZMMWebServiceClient$ErrorCode.InvalidZIPCode))) {
            //Invalid ZIP Code
            mCurrentQuestion.setEditTextErrorByTag(getResources().getString(R.string.long_form_location_field_zip_code), getResources().getString(R.string.long_form_location_error_invalid_zip));
        } else {
            //Networking Problem or some other error
            preapproval.mLongFormStatus = LongFormInfoHolder.LongFormStatus.LongFormStatusUnavailable;
            // For any other failure, including a null result, the form is marked unavailable and
            // the service-down page is shown.
            mPreviousQuestions.push(mCurrentQuestion.getPage());
            mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageServiceDown;
            populateNextPage();
        }
    }


    /**
     * The branches run in order: unsupported ZIP, success, invalid ZIP or location, network error,
     * ineligible, and anything else. Every branch except success and ineligible only sets an error
     * on the ZIP field and keeps the user here.
     */
    @Override
    public void onGetZIPCodeLocation(GetZIPCodeLocationVolleyRequest.GetZIPCodeLocationOutputAndError result) {
        if (result != null && result.result != null) {
            //Successful Network Response
            if (!result.result.supportsMortgage) {
                //Not a valid US ZIP Code
                mCurrentQuestion.setEditTextErrorByTag(getResources().getString(R.string.long_form_location_field_zip_code), getResources().getString(R.string.long_form_location_error_not_in_us));
            } else {
                //No Network Problem, nor apparent invalid ZIP Code
                LongFormInfoHolder preapproval = LongFormInfoHolder.getInstance();
                // Stores the resolved location for later steps, then fetches the affordability
                // parameters for its state and ZIP.
                preapproval.mAppLocation = result.result;
                /** Start Get Preapproval **/
                GetPreapprovalAffordabilityParametersVolleyRequest.start(LongFormFragment.this, ZMMWebServiceClient.getPartnerId(), result.result.location.stateAbbreviation, result.result.location.zipCode);
                // Moves on at once; onGetPreApprovalParameterFetch fills in the parameters later.
                mPreviousQuestions.push(mCurrentQuestion.getPage());
                mNextQuestion = mCurrentQuestion.getNextQuestion();
                populateNextPage();
            }
        } else if (result != null && result.errorCode != null && (result.errorCode == ZMMWebServiceClient$ErrorCode.InvalidZIPCode || result.errorCode == ZMMWebServiceClient$ErrorCode.InvalidLocation)) {
            //Invalid ZIP Code
            mCurrentQuestion.setEditTextErrorByTag(getResources().getString(R.string.long_form_location_field_zip_code), getResources().getString(R.string.long_form_location_error_invalid_zip));
        } else if (result != null && result.errorCode != null && result.errorCode == ZMMWebServiceClient$ErrorCode.NetworkError) {
            //Networking Problem
            mCurrentQuestion.setEditTextErrorByTag(getResources().getString(R.string.long_form_location_field_zip_code), getResources().getString(R.string.long_form_location_error_no_connection));
        } else if (result != null && result.errorCode != null && result.errorCode == ZMMWebServiceClient$ErrorCode.IneligibleForLongForm) {
            // This sets the next page and moves the pager to it.
            mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalSC;
            // The ineligible path records no history, unlike the success path.
            populateNextPage();
        } else {
            //Some other error that we didn't expect
            mCurrentQuestion.setEditTextErrorByTag(getResources().getString(R.string.long_form_location_field_zip_code), "Something went wrong");
        }

    }

    /**
     * Runs after the credit history page. Every branch records the current page and sets a next
     * page, and populateNextPage runs for all of them, including a null result.
     */
    @Override
    public void onSelectLongFormLender(SelectLongFormLenderVolleyRequest.SelectLongFormLenderOutputAndError result) {
        if (result != null && result.result != null) {
            // Alternate lenders are stored for any successful response, whatever lender is
            // selected.
            LongFormInfoHolder.getInstance().setAlternateLenderInfo(result.result.alternateLenders);
            // The credit-check lender is used only when the user asked for a preapproval letter;
            // otherwise the regular selected lender is used. The credit-check flag is later read
            // by submit and onStartLongFormContactFetch.
            if (result.result.selectedCreditCheckLender != null && (LongFormInfoHolder.getInstance().getPreApprovalLetter())) {
                LongFormInfoHolder.getInstance().setLenderInfo(result.result.selectedCreditCheckLender);
                LongFormInfoHolder.getInstance().setCreditCheckLender(true);
                mPreviousQuestions.push(mCurrentQuestion.getPage());
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageContactName;
            } else if (result.result.selectedLender != null) {
                LongFormInfoHolder.getInstance().setLenderInfo(result.result.selectedLender);
                LongFormInfoHolder.getInstance().setCreditCheckLender(false);
                mPreviousQuestions.push(mCurrentQuestion.getPage());
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageContactName;
            } else {
                //No lender was selected
                LongFormInfoHolder.getInstance().setPreApprovalStatus(LongFormInfoHolder.LongFormStatus.LongFormStatusFailedGuidlinesNotMet);
                // No lender means the guidelines are not met, and the form goes to the FinalSC
                // page.
                mPreviousQuestions.push(mCurrentQuestion.getPage());
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalSC;
            }
        } else if (result != null && result.errorCode != null && result.errorCode.equals(ZMMWebServiceClient$ErrorCode.NetworkError)) {
            //Network Error
            LongFormInfoHolder.getInstance().setPreApprovalStatus(LongFormInfoHolder.LongFormStatus.LongFormStatusUnavailable);
            // A network error leads to the service-down page; an ineligible error leads to
            // FinalSC, as when no lender is returned.
            mPreviousQuestions.push(mCurrentQuestion.getPage());
            mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageServiceDown;
        } else if (result != null && result.errorCode != null && result.errorCode.equals(ZMMWebServiceClient$ErrorCode.IneligibleForLongForm)) {
            LongFormInfoHolder.getInstance().setPreApprovalStatus(LongFormInfoHolder.LongFormStatus.LongFormStatusFailedGuidlinesNotMet);
            mPreviousQuestions.push(mCurrentQuestion.getPage());
            mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalSC;
        } else {
            LongFormInfoHolder.getInstance().setPreApprovalStatus(LongFormInfoHolder.LongFormStatus.LongFormStatusUnavailable);
            mPreviousQuestions.push(mCurrentQuestion.getPage());
            mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageServiceDown;
        }
        populateNextPage();
    }

    @Override
    public void onStartLongFormContactFetch(StartLongFormContactVolleyRequest.StartLongFormOutputAndError result) {
        // Ignored on the final contact page. No branch here records history, and the chosen page
        // is shown by the populateNextPage call at the end.
        if (mCurrentQuestion.getPage() != LongFormQuestion.LongFormPage.LongFormPageFinalContact) {
            LongFormInfoHolder preapproval = LongFormInfoHolder.getInstance();
            // When the form is complete, or no preapproval letter was requested, the contact id is
            // stored and the form ends on FinalContact if a lender is stored, or on FinalSC
            // otherwise.
            if (result != null && result.result != null && (result.result.longFormCompleted || !preapproval.getPreApprovalLetter())) {
                if (result.result.longFormCompleted || !preapproval.getPreApprovalLetter()) {
                    preapproval.setContactId(result.result.contactId);
                    if (preapproval.getLenderInfo() != null) {
                        mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalContact;
                    } else {
                        mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalSC;
                    }
                }
                if (result.result.longFormCompleted) {
                    // Only a completed form sets the contacted-lender preapproval tag and tracks
                    // it.
                    UrbanAirshipUtil.setTag(UrbanAirshipTags.CONTACTED_LENDER_PREAPPROVAL, true);
                    UrbanAirshipTracker.trackContactedLenderPreApproval();
                }
            } else if (result != null && result.result != null) {
                // An incomplete form with a letter requested continues to the credit info page for
                // a credit-check lender; otherwise it ends on a final page, as above.
                preapproval.setContactId(result.result.contactId);
                if (preapproval.isCreditCheckLender()) {
                    mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageCreditInfo;
                } else if (preapproval.getLenderInfo() != null) {
                    mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalContact;
                } else {
                    mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalSC;
                }
            } else if (result != null && result.errorCode != null && result.errorCode == ZMMWebServiceClient$ErrorCode.NetworkError) {
                // A network error, an unexpected error or a null result leads to the service-down
                // page, and an ineligible error leads to FinalSC.
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageServiceDown;
            } else if (result != null && result.errorCode != null && result.errorCode == ZMMWebServiceClient$ErrorCode.IneligibleForLongForm) {
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalSC;
            } else {
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageServiceDown;
            }
            populateNextPage();
        }
    }

    /**
     * Maps the credit check outcome to a status and a page. Succeeded with a letter id gives
     * Succeeded and the None page; Succeeded without one gives the credit-too-low status and
     * FinalCC; Pending gives FinalPending; Failed gives None. A branch that sets no page leaves
     * mNextQuestion as submit set it, and populateNextPage below runs with that value.
     */
    @Override
    public void onCompleteLongFormContactFetch(ZMMWebServiceClient$CompleteLongFormOutputAndError result) {
        LongFormInfoHolder preapproval = LongFormInfoHolder.getInstance();
        if (result != null && result.result != null) {
            if (result.result.creditCheckStatus == ZMMWebServiceClient$PreapprovalCreditCheckStatus.Succeeded) {
                if (result.result.creditReport.preapprovalLetterId != null) {
                    preapproval.mLongFormStatus = LongFormInfoHolder.LongFormStatus.LongFormStatusSucceeded;
                    // The letter id is kept in the holder only for a successful check.
                    preapproval.mPreApprovalLetterId = result.result.creditReport.preapprovalLetterId;
                    mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageNone;
                } else {
                    //just credit check lowish
                    preapproval.mLongFormStatus = LongFormInfoHolder.LongFormStatus.LongFormStatusSucceededCreditToLow;
                    mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalCC;
                }
            } else if (result.result.creditCheckStatus == ZMMWebServiceClient$PreapprovalCreditCheckStatus.Pending) {
                preapproval.mLongFormStatus = LongFormInfoHolder.LongFormStatus.LongFormStatusPending;
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalPending;
            } else if (result.result.creditCheckStatus == ZMMWebServiceClient$PreapprovalCreditCheckStatus.Failed) {
                preapproval.mLongFormStatus = LongFormInfoHolder.LongFormStatus.LongFormStatusFailed;
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageNone;
            }
        } else if (result != null && result.errorCode != null && !result.errorCode.equals(ZMMWebServiceClient$ErrorCode.NetworkError)) {
            if (result.errorCode.equals(ZMMWebServiceClient$ErrorCode.IneligibleForLongForm)) {
                //Guidelines not met
                preapproval.mLongFormStatus = LongFormInfoHolder.LongFormStatus.LongFormStatusFailedGuidlinesNotMet;
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalSC;
            }
        } else {
            //Network Error or no response
            preapproval.mLongFormStatus = LongFormInfoHolder.LongFormStatus.LongFormStatusUnavailable;
            // A network error or a null result marks the form unavailable and leads to the
            // service-down page.
            mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageServiceDown;
        }
        populateNextPage();
    }

    /**
     * Success needs a result, a parsed address and no error code, and then moves to the phone
     * page. A null result, an invalid address or invalid input falls to the last branch and only
     * marks the email field.
     */
    @Override
    public void onParseEmailAddress(ParseEmailAddressVolleyRequest.ParseEmailAddressOutputAndError result) {
        if (result != null && result.result != null && result.result.emailAddress != null && result.errorCode == null) {
            //Successful Network Response and a valid Email Address
            mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageContactPhone;
            populateNextPage();
        } else if (result != null && result.errorCode != null && !result.errorCode.equals(ZMMWebServiceClient$ErrorCode.InvalidEmailAddress) && !result.errorCode.equals(ZMMWebServiceClient$ErrorCode.InvalidInput)) {
            if (result != null && result.errorCode != null && result.errorCode == ZMMWebServiceClient$ErrorCode.NetworkError) {
                //Networking Problem
                mCurrentQuestion.setEditTextErrorByTag(getResources().getString(R.string.long_form_contact_field_email_address), getResources().getString(R.string.long_form_location_error_no_connection));
                // Both error paths clear the next page, so populateNextPage does nothing until a
                // later submit sets one.
                mNextQuestion = null;
            } else {
                //Something we didn't think about
                mCurrentQuestion.setEditTextErrorByTag(getResources().getString(R.string.long_form_contact_field_email_address), "Something went wrong");
                mNextQuestion = null;
            }
        } else {
            //Invalid Email Address
            mCurrentQuestion.setEditTextErrorByTag(getResources().getText(R.string.long_form_contact_field_email_address), getResources().getString(R.string.long_form_contact_field_email_error_message));
        }
    }


    /**
     * Same checks as the email parsing, applied to the phone field. On success it sends the
     * contact to the lender stored by onSelectLongFormLender, and onStartLongFormContactFetch
     * picks the next page.
     */
    @Override
    public void onParsePhoneNumber(ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutputAndError result) {
        if (result != null && result.result != null && result.result.phoneNumber != null && result.errorCode == null) {
            //Successful Network Response and a valid Phone Number
            Lender lenderInfo = LongFormInfoHolder.getInstance().getLenderInfo();
            // The analytics label uses the stored lender's name, and the same lender object is
            // passed to the contact request.
            ZillowBaseApplication.getInstance().getAnalytics().trackLongFormSendMyInfoButtonTap(lenderInfo.lenderName);
            StartLongFormContactVolleyRequest.start(LongFormFragment.this, lenderInfo);
        } else if (result != null && result.errorCode != null && !result.errorCode.equals(ZMMWebServiceClient$ErrorCode.InvalidPhoneNumber) && !result.errorCode.equals(ZMMWebServiceClient$ErrorCode.InvalidInput)) {
            if (result != null && result.errorCode != null && result.errorCode == ZMMWebServiceClient$ErrorCode.NetworkError) {
                //Networking Problem
                mCurrentQuestion.setEditTextErrorByTag(getResources().getString(R.string.long_form_contact_field_number), getResources().getString(R.string.long_form_location_error_no_connection));
                // Both error paths clear the next page, so populateNextPage does nothing until a
                // later submit sets one.
                mNextQuestion = null;
            } else {
                //Something we didn't think about
                mCurrentQuestion.setEditTextErrorByTag(getResources().getString(R.string.long_form_contact_field_number), "Something went wrong");
                mNextQuestion = null;
            }
        } else {
            //Invalid Phone Number
            mCurrentQuestion.setEditTextErrorByTag(getResources().getText(R.string.long_form_contact_field_number), getResources().getString(R.string.long_form_contact_field_number_error_message));
        }
    }


    /**
     * Handles both the first review load and the pages loaded on scroll.
     */
    @Override
    public void onGetLenderReviews(ZMMWebServiceClient$GetLenderReviewsOutputAndError result) {
        // Set again before checking the response, so further scrolling can retry even after a
        // failed request.
        mLoadNextReviews = true;
        if (result != null && result.result != null && result.errorCode == null) {
            LongFormInfoHolder preapproval = LongFormInfoHolder.getInstance();
            // Page 1 replaces the stored list and scrolls back to the top. Later pages are added
            // through setNextmCurrentLenderReviews with the next page number; for example, page 2
            // passes 3.
            if (preapproval.mCurrentLenderPage == 1) {
                preapproval.setmCurrentLenderReviews(new ArrayList<>(Arrays.asList(result.result.reviews)));
                ((ScrollView) mContentView.getParent()).scrollTo(0, 0);
            } else {
                preapproval.setNextmCurrentLenderReviews(new ArrayList<>(Arrays.asList(result.result.reviews)), preapproval.mCurrentLenderPage + 1);
            }
            //Check to make sure we're not already looking at reviews
            if (mCurrentQuestion.getPage() != LongFormQuestion.LongFormPage.LongFormPageFinalReviews) {
                mPreviousQuestions.push(mCurrentQuestion.getPage());
                mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageFinalReviews;
                populateNextPage();
            } else {
                LongFormQuestion temp = new LongFormQuestion(LongFormQuestion.LongFormPage.LongFormPageExtendFinalReviews, getActivity(), this);
                mContentView.addView(temp.getLayout());
            }
        } else if (result != null && result.errorCode != null && result.errorCode == ZMMWebServiceClient$ErrorCode.NetworkError) {
            // A network error only stores the service-down page; the pager does not move until
            // something calls populateNextPage.
            mNextQuestion = LongFormQuestion.LongFormPage.LongFormPageServiceDown;
        }
    }

    /**
     * Returns the static adapter that every instance shares, not one owned by this fragment.
     */
    public LongFormFragmentPagerAdapter getmFragmentPagerAdapter() {
        return mFragmentPagerAdapter;
    }

    /**
     * The page decoded from the arguments, which may differ from mCurrentQuestion's page after
     * getNextQuestion moves the question.
     */
    public LongFormQuestion.LongFormPage getmCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Returns null until onCreateView has run.
     */
    public LinearLayout getContentView() {
        return mContentView;
    }
}

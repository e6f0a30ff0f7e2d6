/*
 * Builds one screen of a step-by-step mortgage questionnaire and decides which screen follows it.
 * The constructor switches on the requested page and fills mElements with LongFormElement rows. It
 * pre-selects each row from the answers already stored in the LongFormInfoHolder singleton, and
 * answer rows are usually built with a reflective setter Method plus the value to pass it. The
 * rows' views are then stacked in vertical LinearLayouts. getNextQuestion later reads the same
 * singleton to validate the current page's answers and returns the next page, or null to stay put
 * after flagging a field. The boolean helpers let the hosting fragment ask about back navigation,
 * start-over, refresh and the legal disclaimer.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.Lender;
import com.galvedex.android.mortgage.data.LenderReview;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PropertyUse;
import com.galvedex.android.mortgage.webservices.PropertyType;

import android.app.Activity;
import android.content.res.Resources;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.worker.volley.GetLenderReviewsVolleyRequest;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * One instance is one built page. It implements the element transparency listener so rows can ask
 * it to change the primary button through changeButtonTransparency.
 */
public class LongFormQuestion implements LongFormElement.LongFormQuestionButtonTransparencyListener {

    /**
     * Every page the form can show. Navigation in this file never relies on constant order; both
     * the constructor and getNextQuestion pick pages through explicit switch cases.
     */
    public enum LongFormPage {
        LongFormPageNone,
        /**
         * The constructor has no case for this page, so it builds no rows, and getNextQuestion
         * returns this same page for it.
         */
        LongFormPagePendingAPI,
        LongFormPageLanding,
        LongFormPagePurchase,
        LongFormPageRefinance,
        LongFormPageFirstTime,
        LongFormPageTimeToClose,
        LongFormPageAgent,
        LongFormPageHomeType,
        LongFormPageMilitaryHistory,
        LongFormPageUsage,
        LongFormPagePrice,
        LongFormPagePropertyValue,
        LongFormPageCurrentBalance,
        LongFormPageHarp,
        LongFormPageSecondMortgage,
        LongFormPageCashOut,
        LongFormPageCoborrower,
        LongFormPageDownPayment,
        LongFormPageIncome,
        LongFormPageDebts,
        LongFormPageCreditScore,
        LongFormPageSelfEmployed,
        LongFormPageCreditHistory,
        LongFormPageContactName,
        LongFormPageContactEmail,
        LongFormPageContactPhone,
        LongFormPageSearching,
        LongFormPageCreditInfo,
        LongFormPageCompletingContact, //probably a filler screen - loader
        LongFormPageFinalContact,
        LongFormPageFinalPending,
        LongFormPageFinalSC,
        LongFormPageFinalCC,
        LongFormPageFinalReviews,
        LongFormPageExtendFinalReviews,
        LongFormPageServiceDown,
        LongFormPageFindALenderWebView,

    }

    /**
     * Callback shape for submitting a row or stepping back; nothing in this class implements or
     * calls it.
     */
    public interface LongFormQuestionSubmitListener {

        public void submit(LongFormElement e);

        public void submitPrevious();

    }

    /**
     * Holds the same fragment object as mLongFormFragment. It is used for removeAllFragmentsAfter
     * when a validation error is shown.
     */
    private LongFormFragment mFragment;

    /**
     * Fixed at construction. It drives what is built and every switch in getNextQuestion and the
     * boolean helpers.
     */
    private LongFormPage mCurrentPage;

    /**
     * Outer container returned by getLayout. It holds the inner row layout and, on disclaimer
     * pages, the legal text below it. It is created only after the page switch, so error lookups
     * work only once construction has finished.
     */
    private LinearLayout mLayout;

    /**
     * Display order of the rows. A LongFormElementHighlightBackground entry acts as a marker: it
     * gets no view, and every row before it is highlighted.
     */
    private LinkedList<LongFormElement> mElements = new LinkedList<>();

    /**
     * Remembers that the down-payment page already rejected a too-low amount once, so a second
     * press with the same amount ends the flow instead of showing the error again.
     */
    private boolean alreadyClickedDownPayment;

    private Activity mActivity;

    private MenuItem rightArrow;

    private LongFormFragment mLongFormFragment;

    /**
     * The fragment, passed to the lender-info rows on the final contact page.
     */
    private GetLenderReviewsVolleyRequest.GetLendersReviewsListener mReviewsListener;

    private View mContentView;

    /**
     * Builds a sibling page that shares this page's activity and fragment. Everything, including
     * the view tree, is created inside the constructor.
     */
    public LongFormQuestion newQuestion(LongFormPage page) {
        return new LongFormQuestion(page, mActivity, mLongFormFragment);
    }

    /**
     * Builds the rows for the page, then the views. Setters are looked up by name with getMethod
     * or getDeclaredMethod. If a lookup throws NoSuchMethodException, it is logged and the rest of
     * that page's case is skipped, but rows added before the failure are still laid out.
     */
    public LongFormQuestion(LongFormPage page, Activity activity, LongFormFragment listener) {
        mLongFormFragment = listener;
        mFragment = listener;
        mActivity = activity;
        Resources res = activity.getResources();
        mCurrentPage = page;
        mReviewsListener = listener;
        // Existing answers are read from here so a revisited page shows its earlier choice as
        // selected or its earlier text filled in.
        LongFormInfoHolder input = LongFormInfoHolder.getInstance();
        // Each new page instance starts with the first-press down-payment behaviour.
        alreadyClickedDownPayment = false;
        try {

            switch (page) {
            case LongFormPageLanding:

                addLandingTitle(activity.getText(R.string.long_form_landing_page_title), null, null);
                addTitleText(activity.getText(R.string.long_form_landing_text_purchase), null, null);

                // The zip code row writes through setZipCode. getNextQuestion later rejects
                // anything shorter than five characters on this page.
                LongFormElement location_landing = new LongFormElement(activity,
                        LongFormElement.LongFormElementType.LongFormElementLocation,
                        activity.getText(R.string.long_form_location_field_zip_code),
                        LongFormInfoHolder.class.getMethod("setZipCode", String.class),
                        null,
                        listener,
                        input.getZipCode(), this, null);
                location_landing.setError(res.getString(R.string.long_form_location_error_invalid_zip));
                mElements.add(location_landing);
                // Transparency 1 is passed for the landing button. changeButtonTransparency later
                // finds this button because it is the first LongFormElementLandingButton in
                // mElements.
                addButtonWithTransparency(activity.getText(R.string.long_form_landing_button), null, null, null, 1);

                addLandingText(activity.getText(R.string.long_form_landing_button_bottom_text), null, null);
                addLandingBottomText(activity.getText(R.string.long_form_landing_bottom_text), null, null);
                break;

            case LongFormPagePurchase:
                addTitle(activity.getText(R.string.long_form_navbar_title), null, null);

                addTitleText(activity.getText(R.string.long_form_landing_text_purchase), null, null);

                addButton(activity.getText(R.string.long_form_landing_button), null, null);
                // The marker goes after the title, title text and button, so highlightElements
                // colours those three rows. The bottom text added after the marker stays plain.
                addHighlightToAllAboveElements();
                addBottomText(activity.getText(R.string.long_form_landing_bottom_text), null, null);

                // Building this page is enough to record a purchase loan. That value later picks
                // Price over PropertyValue after the usage page and picks the home-type title.
                LongFormInfoHolder.getInstance().setLoanType(LoanType.PURCHASE);
                break;

            case LongFormPageRefinance:
                addTitle(activity.getText(R.string.long_form_navbar_title), null, null);

                addTitleText(activity.getText(R.string.long_form_landing_text_refinance), null, null);

                addButton(activity.getText(R.string.long_form_landing_button), null, null);
                addHighlightToAllAboveElements();
                addBottomText(activity.getText(R.string.long_form_landing_bottom_text), null, null);

                LongFormInfoHolder.getInstance().setLoanType(LoanType.REFINANCE);
                break;
            // Both buttons bind the same setter with true and false. The current stored answer is
            // passed as the selected value so the matching button can show as chosen.
            case LongFormPageFirstTime:
                addTitle(activity.getText(R.string.long_form_first_time_title), null, null);
                addButton(activity.getText(R.string.long_form_first_time_button_yes),
                        LongFormInfoHolder.class
                             .getMethod("setFirstTimeBuyer", Boolean.class),
                        true,
                        input.isFirstTimeBuyer());

                addButton(activity.getText(R.string.long_form_first_time_button_no),
                        LongFormInfoHolder.class
                             .getMethod("setFirstTimeBuyer", Boolean.class),
                        false,
                        input.isFirstTimeBuyer());

                break;
            case LongFormPageTimeToClose:
                addTitle(activity.getText(R.string.long_form_time_to_close_title), null, null);

                // The six timeline buttons store fixed integers: 3, 6, 9, 12 and 15 in order, and
                // -1 for the not-sure button.
                addButton(activity.getText(R.string.long_form_time_to_close_button_zero_to_three),
                        LongFormInfoHolder.class
                             .getMethod("setCloseingTimelineDays", Integer.class),
                        3,
                        input.getCloseingTimelineDays());

                addButton(activity.getText(R.string.long_form_time_to_close_button_three_to_six),
                        LongFormInfoHolder.class
                             .getMethod("setCloseingTimelineDays", Integer.class),
                        6,
                        input.getCloseingTimelineDays());

                addButton(activity.getText(R.string.long_form_time_to_close_button_six_to_nine),
                        LongFormInfoHolder.class
                             .getMethod("setCloseingTimelineDays", Integer.class),
                        9,
                        input.getCloseingTimelineDays());

                addButton(activity.getText(R.string.long_form_time_to_close_button_nine_to_twelve),
                        LongFormInfoHolder.class
                             .getMethod("setCloseingTimelineDays", Integer.class),
                        12,
                        input.getCloseingTimelineDays());

                addButton(activity.getText(R.string.long_form_time_to_close_button_twelve_plus),
                        LongFormInfoHolder.class
                             .getMethod("setCloseingTimelineDays", Integer.class),
                        15,
                        input.getCloseingTimelineDays());

                addButton(activity.getText(R.string.long_form_time_to_close_button_not_sure),
                        LongFormInfoHolder.class
                             .getMethod("setCloseingTimelineDays", Integer.class),
                        -1,
                        input.getCloseingTimelineDays());

                break;

            case LongFormPageAgent:
                addTitle(activity.getText(R.string.long_form_agent_title), null, null);
                addButton(activity.getText(R.string.long_form_agent_button_yes),
                        LongFormInfoHolder.class
                             .getDeclaredMethod("setHasAgent", Boolean.class),
                        true,
                        input.hasAgent());

                addButton(activity.getText(R.string.long_form_agent_button_no),
                        LongFormInfoHolder.class
                             .getDeclaredMethod("setHasAgent", Boolean.class),
                        false,
                        input.hasAgent());
                break;
            case LongFormPageHomeType:
                // A refinance swaps the title resource; the three property-type buttons are the
                // same for both loan types.
                int typeTitle = R.string.long_form_type_title;
                if (input.getLoanType() == LoanType.REFINANCE) {
                    typeTitle = R.string.long_form_type_refinance_title;
                }
                addTitle(activity.getText(typeTitle), null, null);
                addButton(activity.getText(R.string.long_form_type_button_single_family),
                        LongFormInfoHolder.class
                             .getMethod("setPropertyType",
                                     PropertyType.class),
                        PropertyType.SingleFamilyHome,
                        input.getPropertyType());

                addButton(activity.getText(R.string.long_form_type_button_townhome),
                        LongFormInfoHolder.class
                             .getMethod("setPropertyType",
                                     PropertyType.class),
                        PropertyType.TownHouse,
                        input.getPropertyType());

                addButton(activity.getText(R.string.long_form_type_button_condominium),
                        LongFormInfoHolder.class
                             .getMethod("setPropertyType",
                                     PropertyType.class),
                        PropertyType.CondoFourOrFewerStories,
                        input.getPropertyType());

                break;
            case LongFormPageMilitaryHistory:
                addTitle(activity.getText(R.string.long_form_military_history_title), null, null);
                // The VA answer stored here feeds the price warning toast, the extra down-payment
                // text and the down-payment VA shortcut later on.
                addButton(activity.getText(R.string.long_form_military_history_button_yes),
                        LongFormInfoHolder.class
                             .getMethod("setVAEligible", Boolean.class),
                        true,
                        input.isVAEligible());

                addButton(activity.getText(R.string.long_form_military_history_button_no),
                        LongFormInfoHolder.class
                             .getMethod("setVAEligible", Boolean.class),
                        false,
                        input.isVAEligible());

                addBottomText(activity.getText(R.string.long_form_military_history_bottom_text_eligible), null, null);

                break;

            case LongFormPageUsage:
                addTitle(activity.getText(R.string.long_form_usage_title), null, null);

                // The use stored here is read directly by the down-payment check: only Primary can
                // qualify for the VA shortcut.
                addButton(activity.getText(R.string.long_form_usage_button_primary_residence),
                        LongFormInfoHolder.class
                             .getMethod("setPropertyUse",
                                     ZMMWebServiceClient$PropertyUse.class),
                        ZMMWebServiceClient$PropertyUse.Primary,
                        input.getPropertyUse());

                addButton(activity.getText(R.string.long_form_usage_button_secondary_vacation),
                        LongFormInfoHolder.class
                             .getMethod("setPropertyUse",
                                     ZMMWebServiceClient$PropertyUse.class),
                        ZMMWebServiceClient$PropertyUse.SecondaryOrVacation,
                        input.getPropertyUse());

                addButton(activity.getText(R.string.long_form_usage_button_investment_property),
                        LongFormInfoHolder.class
                             .getMethod("setPropertyUse",
                                     ZMMWebServiceClient$PropertyUse.class),
                        ZMMWebServiceClient$PropertyUse.InvestmentOrRental,
                        input.getPropertyUse());

                break;

            // Refinance path. The value goes through setPropertyValue, the same setter the
            // purchase Price page uses, so both pages share one stored value and one 5000 to
            // 200000000 validation range.
            case LongFormPagePropertyValue:
                addTitle(activity.getText(R.string.long_form_property_value_title), null, null);
                addFieldLabel(activity.getText(R.string.long_form_property_value_field_label), null, null);
                // The field's label string is also what getNextQuestion passes to
                // setEditTextErrorByTag for this page. If the two resources drift apart, the
                // lookup returns null and the error is silently skipped.
                addDollar(activity.getText(R.string.long_form_property_value_field),
                        LongFormInfoHolder.class.getMethod("setPropertyValue", Integer.class),
                        null,
                        input.getPropertyValue());
                addButton(activity.getText(R.string.long_form_property_value_next), null, null);
                break;

            // The balance is validated later in the range 1000 to 200000000 before the HARP page.
            case LongFormPageCurrentBalance:
                addTitle(activity.getText(R.string.long_form_current_balance_title), null, null);
                addFieldLabel(activity.getText(R.string.long_form_current_balance_field_label), null, null);
                addDollar(activity.getText(R.string.long_form_current_balance_field),
                        LongFormInfoHolder.class.getMethod("setCurrentBalance", Integer.class),
                        null,
                        input.getCurrentBalance());
                addButton(activity.getText(R.string.long_form_current_balance_next), null, null);
                break;
            case LongFormPageHarp:
                addTitle(activity.getText(R.string.long_form_harp_title), null, null);
                addButton(activity.getText(R.string.long_form_harp_button_yes),
                        LongFormInfoHolder.class
                             .getMethod("setHarpLoan", Boolean.class),
                        true,
                        input.isHarpLoan());

                addButton(activity.getText(R.string.long_form_harp_button_no),
                        LongFormInfoHolder.class
                             .getMethod("setHarpLoan", Boolean.class),
                        false,
                        input.isHarpLoan());
                break;

            case LongFormPageSecondMortgage:
                addTitle(activity.getText(R.string.long_form_second_mortgage_title), null, null);
                addButton(activity.getText(R.string.long_form_second_mortgage_button_yes),
                        LongFormInfoHolder.class
                             .getMethod("setSecondMortgage", Boolean.class),
                        true,
                        input.isSecondMortgage());

                addButton(activity.getText(R.string.long_form_second_mortgage_button_no),
                        LongFormInfoHolder.class
                             .getMethod("setSecondMortgage", Boolean.class),
                        false,
                        input.isSecondMortgage());
                break;
            case LongFormPageCashOut:
                // The five-argument addTitle attaches a help title and a help body to the title
                // row.
                addTitle(activity.getText(R.string.long_form_cash_out_title),
                        null,
                        null,
                        res.getString(R.string.long_form_cash_out_help_text_title),
                        res.getString(R.string.long_form_cash_out_help_text));

                addButton(activity.getText(R.string.long_form_cash_out_button_yes),
                        LongFormInfoHolder.class
                             .getMethod("setCashOut", Boolean.class),
                        true,
                        input.isCashOut());

                addButton(activity.getText(R.string.long_form_cash_out_button_no),
                        LongFormInfoHolder.class
                             .getMethod("setCashOut", Boolean.class),
                        false,
                        input.isCashOut());
                break;

            case LongFormPagePrice:
                addTitle(activity.getText(R.string.long_form_price_title), null, null);

                // Built directly rather than through addDollar so the label is a String from
                // res.getString. getNextQuestion looks the field up by that same resource when the
                // price is out of range.
                LongFormElement price = new LongFormElement(activity,
                        LongFormElement.LongFormElementType.LongFormElementDollar,
                        res.getString(R.string.long_form_price_field_dollar),
                        LongFormInfoHolder.class
                             .getMethod("setPropertyValue", Integer.class),
                        null,
                        listener,
                        input.getPropertyValue()
                        );
                mElements.add(price);

                addButton(activity.getText(R.string.long_form_price_button_next), null, null);
                break;
            case LongFormPageCoborrower:
                addTitle(activity.getText(R.string.long_form_coborrower_title),
                        null,
                        null,
                        res.getString(R.string.long_form_coborrower_help_text_title),
                        res.getString(R.string.long_form_coborrower_help_text_coborrower));

                // The no answer is listed before the yes answer on this page, unlike the other
                // yes/no pages.
                addButton(activity.getText(R.string.long_form_coborrower_button_no_coborrower),
                        LongFormInfoHolder.class
                             .getMethod("setHasCoborrower",
                                     Boolean.class),
                        false,
                        input.isHasCoborrower());

                addButton(activity.getText(R.string.long_form_coborrower_button_yes_coborrower),
                        LongFormInfoHolder.class
                             .getMethod("setHasCoborrower",
                                     Boolean.class),
                        true,
                        input.isHasCoborrower());

                break;
            case LongFormPageDownPayment:

                // Explicit null check because isHasCoborrower returns a Boolean that may still be
                // unset. Only a stored true picks the coborrower wording.
                if (input.isHasCoborrower() != null && input.isHasCoborrower()) {
                    addTitle(activity.getText(R.string.long_form_down_payment_coborrower_title),
                            null,
                            null,
                            res.getString(R.string.long_form_down_payment_help_text_title),
                            res.getString(R.string.long_form_down_payment_help_text));
                } else {
                    addTitle(activity.getText(R.string.long_form_down_payment_title),
                            null,
                            null,
                            res.getString(R.string.long_form_down_payment_help_text_title),
                            res.getString(R.string.long_form_down_payment_help_text));
                }

                // The dollar-or-percent row writes through setDownPayment. getNextQuestion finds
                // its EditText by the id long_form_dollar rather than by tag.
                LongFormElement dollarPercent = new LongFormElement(activity,
                        LongFormElement.LongFormElementType.LongFormElementDollarPercent,
                        null,
                        LongFormInfoHolder.class
                             .getMethod("setDownPayment", Integer.class),
                        null,
                        listener,
                        input.getDownPayment()
                        );

                mElements.add(dollarPercent);

                addBottomText(activity.getText(R.string.long_form_down_payment_text_all), null, null);
                // An extra VA note is shown under the general note when the user answered yes on
                // the military page.
                if (input.isVAEligible()) {
                    addBottomText(activity.getText(R.string.long_form_down_payment_text_va), null, null);
                }
                addButton(activity.getText(R.string.long_form_down_payment_butotn_next), null, null);
                break;
            case LongFormPageIncome:
                if (input.isHasCoborrower() != null && input.isHasCoborrower()) {
                    addTitle(activity.getText(R.string.long_form_income_coborrower_title), null, null);
                } else {
                    addTitle(activity.getText(R.string.long_form_income_title), null, null);
                }

                // Income is accepted later only from 30000 to 100000000 inclusive.
                addDollar(activity.getText(R.string.long_form_income_field_dollars),
                        LongFormInfoHolder.class
                             .getMethod("setIncome", Integer.class),
                        null,
                        input.getIncome()
                        );
                addBottomText(activity.getText(R.string.long_form_income_text_information_use), null, null);
                addButton(activity.getText(R.string.long_form_income_button_next), null, null);
                break;
            case LongFormPageDebts:
                if (input.isHasCoborrower() != null && input.isHasCoborrower()) {
                    addTitle(activity.getText(R.string.long_form_debts_coborrower_title),
                            null,
                            null,
                            res.getString(R.string.long_form_debts_help_text_title),
                            res.getString(R.string.long_form_debts_help_text_include));
                } else {
                    addTitle(activity.getText(R.string.long_form_debts_title),
                            null,
                            null,
                            res.getString(R.string.long_form_debts_help_text_title),
                            res.getString(R.string.long_form_debts_help_text_include));
                }

                // Monthly debt is checked later only against the 200000000 upper bound.
                addDollar(activity.getText(R.string.long_form_debts_field_dollars),
                        LongFormInfoHolder.class
                             .getMethod("setTotalMonthlyDebt", Integer.class),
                        null,
                        input.getTotalMonthlyDebt()
                        );

                addButton(activity.getText(R.string.long_form_debts_button_next), null, null);
                break;
            case LongFormPageCreditScore:

                if (input.isHasCoborrower() != null && input.isHasCoborrower()) {
                    addTitle(activity.getText(R.string.long_form_credit_score_coborrower_title), null, null);
                } else {
                    addTitle(activity.getText(R.string.long_form_credit_score_title), null, null);
                }

                // Four buttons map to four fixed score ranges. Choosing FROM_600_TO_619 sends
                // getNextQuestion straight to the FinalSC page.
                addButton(activity.getText(R.string.long_form_credit_score_button_excellent),
                        LongFormInfoHolder.class
                             .getMethod("setCreditScoreRange",
                                     CreditScoreRange.class),
                        CreditScoreRange.FROM_720_TO_739,
                        input.getCreditScoreRange());

                addButton(activity.getText(R.string.long_form_credit_score_button_good),
                        LongFormInfoHolder.class
                             .getMethod("setCreditScoreRange",
                                     CreditScoreRange.class),
                        CreditScoreRange.FROM_680_TO_699,
                        input.getCreditScoreRange());

                addButton(activity.getText(R.string.long_form_credit_score_button_fair),
                        LongFormInfoHolder.class
                             .getMethod("setCreditScoreRange",
                                     CreditScoreRange.class),
                        CreditScoreRange.FROM_640_TO_659,
                        input.getCreditScoreRange());

                addButton(activity.getText(R.string.long_form_credit_score_button_poor),
                        LongFormInfoHolder.class
                             .getMethod("setCreditScoreRange",
                                     CreditScoreRange.class),
                        CreditScoreRange.FROM_600_TO_619,
                        input.getCreditScoreRange());

                addBottomText(activity.getText(R.string.long_form_credit_score_bottom_text_impact), null, null);
                break;
            case LongFormPageSelfEmployed:

                if (input.isHasCoborrower() != null && input.isHasCoborrower()) {
                    addTitle(activity.getText(R.string.long_form_self_employed_coborrower_title),
                            null,
                            null,
                            res.getString(R.string.long_form_self_employed_help_text_title),
                            res.getString(R.string.long_form_self_employed_help_text));
                } else {
                    addTitle(activity.getText(R.string.long_form_self_employed_title),
                            null,
                            null,
                            res.getString(R.string.long_form_self_employed_help_text_title),
                            res.getString(R.string.long_form_self_employed_help_text));
                }

                // The help text string is also reused as the bottom text of this page.
                addButton(activity.getText(R.string.long_form_self_employed_button_yes),
                        LongFormInfoHolder.class
                             .getMethod("setSelfEmployed", Boolean.class),
                        true,
                        input.isSelfEmployed());

                addButton(activity.getText(R.string.long_form_self_employed_button_no),
                        LongFormInfoHolder.class
                             .getMethod("setSelfEmployed", Boolean.class),
                        false,
                        input.isSelfEmployed());

                addBottomText(activity.getText(R.string.long_form_self_employed_help_text), null, null);
                break;
            case LongFormPageCreditHistory:
                if (input.isHasCoborrower() != null && input.isHasCoborrower()) {
                    addTitle(activity.getText(R.string.long_form_credit_history_coborrower_title),
                            null,
                            null,
                            res.getString(R.string.long_form_credit_history_help_text_title),
                            res.getString(R.string.long_form_credit_history_help_text));
                } else {
                    addTitle(activity.getText(R.string.long_form_credit_history_title),
                            null,
                            null,
                            res.getString(R.string.long_form_credit_history_help_text_title),
                            res.getString(R.string.long_form_credit_history_help_text));
                }

                // Progress-bar buttons rather than plain buttons. changeButtonTransparency changes
                // only the first of these two.
                addProgressBarButton(activity.getText(R.string.long_form_credit_history_button_yes),
                        LongFormInfoHolder.class
                             .getMethod("setBankruptcyForeclosureShortSaleInLast7Years", Boolean.class),
                        true,
                        input.hadBankruptcyForeclosureShortSaleInLast7Years());

                addProgressBarButton(activity.getText(R.string.long_form_credit_history_button_no),
                        LongFormInfoHolder.class
                             .getMethod("setBankruptcyForeclosureShortSaleInLast7Years", Boolean.class),
                        false,
                        input.hadBankruptcyForeclosureShortSaleInLast7Years());

                break;
            case LongFormPageContactName:
                addTitle(activity.getText(R.string.long_form_contact_name_title), null, null);
                addFieldLabel(activity.getText(R.string.long_form_contact_field_label_name), null, null);
                // Pre-filled as first name, a space, and last name when a first name is stored.
                // Validation later checks the first and last names separately, so how setFullName
                // splits the text decides whether this page can be left.
                addField(activity.getText(R.string.long_form_contact_field_name),
                        LongFormInfoHolder.class.getMethod("setFullName", String.class),
                        null,

                        input.getFirstName() == null ? null : (input.getFirstName() + " " + input.getLastName()));


                addButton(activity.getText(R.string.long_form_contact_button_continue), null, null);
                break;

            case LongFormPageContactEmail:
                addTitle(activity.getText(R.string.long_form_contact_email_title), null, null);
                addFieldLabel(activity.getText(R.string.long_form_contact_field_label_email_address), null, null);
                addField(activity.getText(R.string.long_form_contact_field_email_address),
                        LongFormInfoHolder.class.getMethod("setEmail", String.class),
                        null,
                        input.getEmail());


                // This button has no setter; the email row alone stores the answer.
                addProgressBarButton(activity.getText(R.string.long_form_contact_button_continue), null, null, null);
                break;

            case LongFormPageContactPhone:
                addTitle(activity.getText(R.string.long_form_contact_phone_title), null, null);
                addBottomText(activity.getText(R.string.long_form_contact_phone_bottom_text), null, null);
                addFieldLabel(activity.getText(R.string.long_form_contact_field_label_number), null, null);

                // addFieldNumber switches the row's input type to numeric after adding it.
                addFieldNumber(activity.getText(R.string.long_form_contact_field_number),
                        LongFormInfoHolder.class.getMethod("setPhoneNumber", String.class),
                        null,
                        input.getPhoneNumber());


                addProgressBarButton(activity.getText(R.string.long_form_contact_phone_button_submit), null, null, null);

                // The authorisation text is added after the submit button so it appears below it.
                mElements.add(new LongFormElement(mActivity,
                        LongFormElement.LongFormElementType.LongFormElementSubmitBottomText,
                        activity.getText(R.string.long_form_contact_bottom_text_submit_authorize), null, null,
                        mLongFormFragment));
                break;

            case LongFormPageSearching:
                addTitle(activity.getText(R.string.long_form_searching_title), null, null);

                // The state and city names come from the holder's mAppLocation, which must be
                // filled before this page is built. The third line needs no formatting.
                addAnimatedBottomText(String.format(
                        activity.getText(R.string.long_form_searching_bottom_text_state).toString(),
                        input.mAppLocation.location.stateName),
                        null,
                        null);

                addAnimatedBottomText(String.format(
                        activity.getText(R.string.long_form_searching_bottom_text_city).toString(),
                        input.mAppLocation.location.cityName),
                        null,
                        null);

                addAnimatedBottomText(activity.getText(R.string.long_form_searching_bottom_text_average_customer_reviews
                ), null, null);

                // Called after the three animated lines are added so their shared start time
                // restarts for this page.
                LongFormElement.resetAnimatedBottomTextStartTime();

                break;

            // Collects the SSN, birth date, street address, city, state and zip. getNextQuestion
            // checks all six and flags each missing one in a single pass.
            case LongFormPageCreditInfo:
                addTitle(activity.getText(R.string.long_form_credit_info_title), null, null);
                addBottomText(activity.getText(R.string.long_form_credit_info_bottom_text_one_step_away), null, null);
                addFieldLabel(activity.getText(R.string.long_form_credit_info_field_label_social_security_number),
                        null,
                        null);

                addFieldNumber(activity.getText(R.string.long_form_credit_info_field_social_security_number),
                        LongFormInfoHolder.class.getMethod("setSSN", String.class),
                        null,
                        input.getSSN());

                addFieldLabel(activity.getText(R.string.long_form_credit_info_field_label_birth_date), null, null);

                addDate(activity.getText(R.string.long_form_credit_info_field_birth_date),
                        LongFormInfoHolder.class.getMethod("setBirthDate", Calendar.class),
                        null,
                        input.getBirthDate());

                addFieldLabel(activity.getText(R.string.long_form_credit_info_field_label_address), null, null);

                addField(activity.getText(R.string.long_form_credit_info_field_address),
                        LongFormInfoHolder.class.getMethod("setStreetAddress", String.class),
                        null,
                        input.getStreetAddress());
                addFieldLabel(activity.getText(R.string.long_form_credit_info_field_label_city), null, null);
                addField(activity.getText(R.string.long_form_credit_info_field_city),
                        LongFormInfoHolder.class.getMethod("setCity", String.class),
                        null,
                        input.getCity());

                addFieldLabel(activity.getText(R.string.long_form_credit_info_field_label_state), null, null);
                // Pre-filled with the stored state's abbreviation, and written back through
                // setStateByAbreviation. getNextQuestion only checks that a state object ended up
                // stored.
                addField(activity.getText(R.string.long_form_credit_info_field_state),
                        LongFormInfoHolder.class.getMethod("setStateByAbreviation", String.class),
                        null,
                        input.getAddressState() == null ? null : input.getAddressState().getAbbreviation());

                addFieldLabel(activity.getText(R.string.long_form_credit_info_field_label_zip), null, null);
                addFieldNumber(activity.getText(R.string.long_form_credit_info_field_zip),
                        LongFormInfoHolder.class.getMethod("setAddressZipCode", String.class),
                        null,
                        input.getAddressZipCode());

                addButton(activity.getText(R.string.long_form_credit_info_button_no_coborrower), null, null);

                // The skip row receives the same skip string as both its label and its value.
                LongFormElement skip = new LongFormElement(activity,
                        LongFormElement.LongFormElementType.LongFormElementSkipButton,
                        activity.getText(R.string.long_form_credit_info_bottom_text_skip), null,
                        activity.getString(R.string.long_form_credit_info_bottom_text_skip),
                        listener
                        );
                // Only the middle colour argument is non-zero here, unlike highlightElements,
                // which passes a background colour, a text colour and a drawable.
                skip.highlightBackground(0, R.color.zillow_blue, 0);
                mElements.add(skip);

                addBottomText(activity.getText(R.string.long_form_credit_info_bottom_text_legal), null, null);
                break;

            case LongFormPageCompletingContact:
                addTitle("Placeholder:PageCompletingContact (Essentially will be a filler loading page?)", null, null);
                break;

            case LongFormPageFinalContact:
                // Needs getLenderInfo to return a lender; its business name, formatted phone and
                // overall rating fill the title, the intro text and a list line.
                addTitle(String.format(res.getString(R.string.long_form_final_contact_title),
                        input.getLenderInfo().businessName), null, null);

                addText(String.format(res.getString(R.string.long_form_final_letter_title_text_contact_information_sent),
                        input.getLenderInfo().contactPhoneFormatted()), null, null);

                mElements.add(new LongFormElement(activity,
                        LongFormElement.LongFormElementType.LongFormElementLenderInfo,
                        null, null, null,
                        listener,
                        null, mReviewsListener));

                addBoldText(String.format(res.getString(R.string.long_form_final_additional_info_title_text),
                        input.getLenderInfo().businessName), null, null);

                // The licensed line uses the city name and state abbreviation from mAppLocation.
                addListText(String.format(res.getString(R.string.long_form_final_additional_info_licensed_text),
                        input.mAppLocation.location.cityName,
                        input.mAppLocation.location.stateAbbreviation), null, null);

                addListText(String.format(res.getString(R.string.long_form_final_additional_info_rating_text),
                        input.getLenderInfo().ratings.overall),
                        null,
                        null);

                addListText(
                        String.format(res.getString(R.string.long_form_final_additional_info_availability_text)), null,
                        null);

                addCenterBoldText(String.format(res.getString(R.string.long_form_final_more_lenders_title_text)), null,
                        null);

                // This reset runs before the alternate-lender rows are created; keep that order if
                // either call moves.
                LongFormInfoHolder.getInstance().resetNextAlternateLenderInfo();

                addAllAlternateLenders();

                break;

            case LongFormPageFinalPending:
                addTitle("Placeholder:PageFinalPending", null, null);
                break;

            case LongFormPageFinalSC:
                addTitle(res.getString(R.string.long_form_final_sc_title), null, null);
                addBottomText(res.getString(R.string.long_form_final_sc_bottom_text_try_in_person), null, null);

                // The find-a-lender row gets its label as both text and value. getNextQuestion
                // sends this page on to the web view page.
                LongFormElement findALender = new LongFormElement(activity,
                        LongFormElement.LongFormElementType.LongFormElementSorryFinalText,
                        activity.getText(R.string.long_form_final_sc_button_find_a_lender),
                        null,
                        activity.getString(R.string.long_form_final_sc_button_find_a_lender),
                        listener);
                mElements.add(findALender);
                break;
            case LongFormPageFinalCC:
                addTitle(res.getString(R.string.long_form_final_cc_title), null, null);
                // The format receives the business name three times, then affordability, down
                // payment, their sum and the phone. For example, 300000 and 60000 give 360000 as
                // the sixth argument.
                addBottomText(String.format(res.getString(R.string.long_form_final_cc_title_text),
                        input.getLenderInfo().businessName,
                        input.getLenderInfo().businessName,
                        input.getLenderInfo().businessName,
                        input.getAffordability(),
                        input.getDownPayment(),
                        input.getAffordability() + input.getDownPayment(),
                        input.getLenderInfo().contactPhoneFormatted()), null, null);

                mElements.add(new LongFormElement(activity,
                        LongFormElement.LongFormElementType.LongFormElementLenderInfo, null, null, null, listener));
                break;
            case LongFormPageFinalReviews:
                // Uses mCurrentLenderInfo for the lender name, then one review row per stored
                // review.
                addTitle(String.format(res.getString(R.string.long_form_final_reviews_title),
                        input.mCurrentLenderInfo.businessName), null, null);
                addAllReviews();
                break;
            case LongFormPageExtendFinalReviews:
                // Adds only review rows with no title, appending the rest of the list to what was
                // shown before.
                extendReviews();
                break;
            case LongFormPageServiceDown:
                addTitle(res.getString(R.string.long_form_service_down_title), null, null);
                addBottomText(res.getString(R.string.long_form_service_down_title_text), null, null);
                break;
            case LongFormPageFindALenderWebView:
                addWebview("http://www.lender-directory.example/agent-finder/mortgage-lender-reviews/");
                break;
            default:
                break;
            }
        } catch (NoSuchMethodException e) {
            ZLog.error(e);
        }

        mLayout = new LinearLayout(activity);
        mLayout.setOrientation(LinearLayout.VERTICAL);

        // Rows go into this inner layout so its height can be fixed separately from the disclaimer
        // added to the outer layout.
        LinearLayout mLayoutInner = new LinearLayout(activity);
        mLayoutInner.setOrientation(LinearLayout.VERTICAL);

        // This local list is never filled; highlighting is done by highlightElements walking
        // mElements.
        LinkedList<LongFormElement> toHighlight = new LinkedList<>();

        boolean needsToHighlight = false;

        for (LongFormElement element : mElements) {
            // The marker has no view of its own; it only switches highlighting on for the rows
            // before it.
            if (element.getElementType() == LongFormElement.LongFormElementType.LongFormElementHighlightBackground) {
                needsToHighlight = true;
                continue;
            }
            // An Android View can have only one parent, and addView throws if it already has one.
            // A row view reused from a previous layout is detached first.
            if ((element.getView().getParent()) != null) {
                ViewGroup parent = (ViewGroup) element.getView().getParent();
                parent.removeView(element.getView());
            }
            mLayoutInner.addView(element.getView());
        }
        if (needsDisclaimer()) {
            // Requires the activity to contain long_form_page_container inside a ScrollView,
            // because the cast and height read assume that parent.
            ScrollView parentLayout = ((ScrollView) mActivity.findViewById(R.id.long_form_page_container).getParent());
            // The inner height is the scroll view height minus the landing bottom text size plus 5
            // pixels. For example, 1200 minus (40 plus 5) gives 1155, which leaves room for the
            // disclaimer below.
            float parentLayoutHeight = parentLayout.getHeight() - (mActivity.getResources().getDimension(
                    R.dimen.long_form_landing_bottom_text_size) + 5);

            final LinearLayout.LayoutParams paramsmLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) parentLayoutHeight);
            mLayoutInner.setLayoutParams(paramsmLayout);
        }

        mLayout.addView(mLayoutInner);
        mLayout.setClickable(true);
        mLayout.setFocusable(true);
        // Tapping blank page space hides the soft keyboard and moves focus to the layout itself,
        // taking it away from any EditText.
        mLayout.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(
                                mActivity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(mLayout.getWindowToken(),
                                0);
                        mLayout.requestFocusFromTouch();
                    }
                });

        // The disclaimer is added after the inner layout so it sits under the rows, outside the
        // fixed-height area.
        if (needsDisclaimer()) {
            addLegalDisclaimerButtomText();
        }

        // Runs last, when every row view already exists.
        if (needsToHighlight) {
            highlightElements();
        }
    }

    /**
     * The disclaimer row goes straight into mLayout and never into mElements, so getElements,
     * highlighting and transparency changes do not see it.
     */
    private void addLegalDisclaimerButtomText() {
        LongFormElement legalBottom = new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementLandingBottomText,
                mActivity.getText(R.string.long_form_landing_bottom_text), null, null, mLongFormFragment);
        mLayout.addView(legalBottom.getView());
    }

    /**
     * Highlights rows from the start of the list and stops at the first marker. With no marker it
     * would highlight every row, but the constructor calls it only when a marker was seen.
     */
    public void highlightElements() {
        for (LongFormElement elementToHighlight : mElements) {
            if (elementToHighlight.getElementType() == LongFormElement.LongFormElementType.LongFormElementHighlightBackground) {
                break;
            }
            elementToHighlight.highlightBackground(R.color.zillow_blue,
                    R.color.white,
                    R.drawable.long_form_highlighted_button_background_selector
                    );
        }
    }

    /**
     * Back is refused on the entry pages, searching, credit info, completing contact and the four
     * final pages. Any page not listed, such as FinalReviews, returns true.
     */
    public boolean canGoBack() {
        boolean toReturn = true;

        switch (mCurrentPage) {
        case LongFormPageNone:
        case LongFormPageLanding:
        case LongFormPagePurchase:
        case LongFormPageRefinance:
        case LongFormPageSearching:
        case LongFormPageCreditInfo:
        case LongFormPageCompletingContact:
        case LongFormPageFinalContact:
        case LongFormPageFinalPending:
        case LongFormPageFinalSC:
        case LongFormPageFinalCC:

            toReturn = false;
            break;
        }

        return toReturn;
    }

    /**
     * True unless the page is listed. The constructor calls this twice: once to size the inner
     * layout and once to add the disclaimer text.
     */
    public boolean needsDisclaimer() {

        boolean toReturn = true;

        switch (mCurrentPage) {
        case LongFormPageNone:
        case LongFormPageLanding:
        case LongFormPageContactPhone:
        case LongFormPageSearching:
        case LongFormPageFinalContact:
        case LongFormPageFinalPending:
        case LongFormPageFinalSC:
        case LongFormPageFinalCC:
        case LongFormPageFinalReviews:
        case LongFormPageFindALenderWebView:

            toReturn = false;
            break;
        }

        return toReturn;
    }

    /**
     * Only the four final result pages allow starting over; this is the same set isFinalScreen
     * reports.
     */
    public boolean canStartOver() {

        boolean toReturn = false;

        switch (mCurrentPage) {
        case LongFormPageFinalContact:
        case LongFormPageFinalPending:
        case LongFormPageFinalSC:
        case LongFormPageFinalCC:
            toReturn = true;
            break;
        }

        return toReturn;
    }

    /**
     * True for the landing page, the choice-button pages, email and phone. The pages built around
     * dollar, date or name fields are not listed, nor are the intro and final pages.
     */
    public boolean needsRefresh() {

        boolean toReturn = false;

        switch (mCurrentPage) {
        case LongFormPageLanding:
        case LongFormPageFirstTime:
        case LongFormPageTimeToClose:
        case LongFormPageAgent:
        case LongFormPageHomeType:
        case LongFormPageMilitaryHistory:
        case LongFormPageUsage:
        case LongFormPageHarp:
        case LongFormPageSecondMortgage:
        case LongFormPageCashOut:
        case LongFormPageCoborrower:
        case LongFormPageCreditScore:
        case LongFormPageSelfEmployed:
        case LongFormPageCreditHistory:
        case LongFormPageContactEmail:
        case LongFormPageContactPhone:
            toReturn = true;
            break;
        }

        return toReturn;
    }

    /**
     * Returns the page to show next, or null to stay on this one. Every validation failure goes
     * through a setEditTextError method, which also resets the button transparency and calls
     * removeAllFragmentsAfter. Pages with no case, such as FinalReviews or ServiceDown, also
     * return null.
     */
    public LongFormPage getNextQuestion() {
        LongFormInfoHolder input = LongFormInfoHolder.getInstance();
        LongFormPage toReturn = null;

        switch (mCurrentPage) {
        case LongFormPageNone:
            toReturn = LongFormPage.LongFormPageNone;
            break;
        case LongFormPagePendingAPI:
            toReturn = LongFormPage.LongFormPagePendingAPI;
            break;
        case LongFormPageLanding:
            // Only length is checked: "1234" fails and "12345" moves on to the first-time page.
            if (input.getZipCode() == null || input.getZipCode().length() < 5) {
                setEditTextErrorByTag(mActivity.getString(R.string.long_form_location_field_zip_code),
                        mActivity.getResources().getString(R.string.long_form_location_error_invalid_zip));
            } else {
                toReturn = LongFormPage.LongFormPageFirstTime;
            }
            break;

        case LongFormPagePurchase:
            toReturn = LongFormPage.LongFormPageFirstTime;
            break;

        case LongFormPageRefinance:
            toReturn = LongFormPage.LongFormPageHomeType;
            break;

        case LongFormPageFirstTime:
            toReturn = LongFormPage.LongFormPageTimeToClose;
            break;

        case LongFormPageTimeToClose:
            toReturn = LongFormPage.LongFormPageAgent;
            break;

        case LongFormPageAgent:
            toReturn = LongFormPage.LongFormPageHomeType;
            break;

        case LongFormPageHomeType:
            toReturn = LongFormPage.LongFormPageMilitaryHistory;
            break;

        case LongFormPageMilitaryHistory:
            toReturn = LongFormPage.LongFormPageUsage;
            break;

        case LongFormPageUsage:
            // Purchase goes to the price page; any other loan type goes to the current property
            // value page.
            toReturn = (input.getLoanType() == LoanType.PURCHASE) ? LongFormPage.LongFormPagePrice : LongFormPage.LongFormPagePropertyValue;
            break;

        case LongFormPagePropertyValue:
            // Inclusive range 5000 to 200000000. A value of 4999 stays here with an error, and
            // 5000 moves on to the current balance page.
            if (input.getPropertyValue() == null || input.getPropertyValue() < 5000 || input.getPropertyValue() > 200000000) {
                setEditTextErrorByTag(mActivity.getString(R.string.long_form_property_value_field),
                        mActivity.getResources().getString(R.string.long_form_price_error_empty));

            } else {
                toReturn = LongFormPage.LongFormPageCurrentBalance;
            }

            break;
        case LongFormPageCurrentBalance:
            // Inclusive range 1000 to 200000000 before the HARP page.
            if (input.getCurrentBalance() == null || input.getCurrentBalance() < 1000 || input.getCurrentBalance() > 200000000) {
                setEditTextErrorByTag(mActivity.getString(R.string.long_form_current_balance_field),
                        mActivity.getResources().getString(R.string.long_form_current_balance_error));
            } else {
                toReturn = LongFormPage.LongFormPageHarp;
            }
            break;

        case LongFormPageHarp:
            toReturn = LongFormPage.LongFormPageSecondMortgage;
            break;

        case LongFormPageSecondMortgage:
            toReturn = LongFormPage.LongFormPageCashOut;
            break;

        case LongFormPageCashOut:
            toReturn = LongFormPage.LongFormPageIncome;
            break;

        case LongFormPagePrice:
            // Same range as the refinance value page, since both write the same stored value.
            if (input.getPropertyValue() == null || input.getPropertyValue() < 5000 || input.getPropertyValue() > 200000000) {
                setEditTextErrorByTag(mActivity.getString(R.string.long_form_price_field_dollar),
                        mActivity.getResources().getString(R.string.long_form_price_error_empty));
                toReturn = null;
            } else {

                // A VA-eligible buyer above mJumboLoanLimit only gets a long toast; the page still
                // advances to the coborrower page.
                if (input.isVAEligible() != null && input.isVAEligible() && input.getPropertyValue() != null && input
                        .getPropertyValue() > input.mJumboLoanLimit) {
                    Toast.makeText(mActivity.getApplicationContext(),
                            mActivity.getResources().getString(R.string.long_form_price_error_va),
                            Toast.LENGTH_LONG).show();
                }

                toReturn = LongFormPage.LongFormPageCoborrower;
            }
            break;

        case LongFormPageCoborrower:
            toReturn = (input.isHasCoborrower() != null && input.isHasCoborrower()) ?
                       LongFormPage.LongFormPageDownPayment : LongFormPage.LongFormPageDownPayment;
            break;

        case LongFormPageDownPayment:

            // Converted to double so the ratio below is not truncated by integer division. Both
            // values must already be stored, which the earlier price or value page ensures.
            double downPayment = input.getDownPayment();
            double price = input.getPropertyValue();

            boolean vaEligible = false;
            // This reads the holder's fields directly rather than its getters. vaEligible is set
            // only when the user is VA eligible, the use is Primary, and the value is not above
            // mJumboLoanLimit.
            if (input.mVAEligible && input.mPropertyUse == ZMMWebServiceClient$PropertyUse.Primary && input.mPropertyValue <= input.mJumboLoanLimit) {
                vaEligible = true;
            }

            // The ratio must strictly exceed one minus mLoanToValue. For example, with price
            // 300000 and mLoanToValue 0.95, a down payment of 30000 gives 0.1, which is more than
            // 0.05 and passes, while 15000 gives exactly 0.05 and does not. The VA shortcut passes
            // regardless.
            boolean downPaymentSatisfied = downPayment / price > (1f - input.mLoanToValue) || vaEligible;

            // The first press with too little down payment only shows the error and sets the flag.
            // The second press goes through the range check, and a still-insufficient amount then
            // ends at the FinalSC page.
            if (alreadyClickedDownPayment || downPaymentSatisfied) {
                // An amount above the price, below zero, or above 200000000 is rejected on either
                // press, and the flag is left as it was.
                if (downPayment > input.getPropertyValue() || downPayment < 0 || downPayment > 200000000) {
                    setEditTextErrorById(R.id.long_form_dollar, R.string.long_form_down_payment_invalid);
                } else {
                    if (!downPaymentSatisfied) {
                        // The flag is cleared on both exits so a later visit of this same instance
                        // starts over with the first-press rule.
                        alreadyClickedDownPayment = false;
                        toReturn = LongFormPage.LongFormPageFinalSC;
                    } else {
                        alreadyClickedDownPayment = false;
                        toReturn = input.isHasCoborrower() ? LongFormPage.LongFormPageIncome :
                                   LongFormPage.LongFormPageIncome;
                    }
                }
            } else { //Does NOT meet LTV
                // This branch is reached only when the ratio fails on the first press.
                setEditTextErrorById(R.id.long_form_dollar, R.string.long_form_down_payment_error_too_low);
                alreadyClickedDownPayment = true;
            }
            break;

        case LongFormPageIncome:
            // Inclusive range 30000 to 100000000; 29999 stays here with the total-income error.
            if (input.getIncome() == null || input.getIncome() < 30000 || input.getIncome() > 100000000) {
                setEditTextErrorByTag(R.string.long_form_income_field_dollars,
                        R.string.long_form_income_error_total_income);
            } else {
                toReturn = (input.isHasCoborrower() != null && input.isHasCoborrower()) ?
                           LongFormPage.LongFormPageDebts : LongFormPage.LongFormPageDebts;
            }
            break;

        case LongFormPageDebts:
            // Debts have only an upper bound here; zero passes.
            if (input.getTotalMonthlyDebt() > 200000000) {
                setEditTextErrorByTag(R.string.long_form_debts_field_dollars,
                        R.string.long_form_debts_error_total_income);
            } else {
                toReturn = LongFormPage.LongFormPageCreditScore;
            }
            break;

        case LongFormPageCreditScore:
            // The lowest score range ends the flow at the FinalSC page; every other range
            // continues to the self-employed page.
            toReturn = (input.getCreditScoreRange() == CreditScoreRange.FROM_600_TO_619) ?
                       LongFormPage.LongFormPageFinalSC : (input.isHasCoborrower() != null && input.isHasCoborrower()) ?
                                                          LongFormPage.LongFormPageSelfEmployed : LongFormPage.LongFormPageSelfEmployed;
            break;

        case LongFormPageSelfEmployed:
            toReturn = LongFormPage.LongFormPageCreditHistory;
            break;

        case LongFormPageCreditHistory:
            // A yes on bankruptcy, foreclosure or short sale in the last seven years ends at the
            // FinalSC page; no continues to contact details.
            toReturn = ((input.hadBankruptcyForeclosureShortSaleInLast7Years())) ? LongFormPage.LongFormPageFinalSC : LongFormPage.LongFormPageContactName;
            break;

        case LongFormPageContactName:
            // Both name parts must be non-null and non-empty. The single name field is flagged
            // when either part is missing.
            if (input.getFirstName() == null || input.getFirstName().isEmpty() || input.getLastName() == null || input
                    .getLastName().isEmpty()) {
                setEditTextErrorByTag(mActivity.getText(R.string.long_form_contact_field_name),
                        mActivity.getResources().getString(R.string.long_form_contact_field_name_error_message));
            } else {
                toReturn = LongFormPage.LongFormPageContactEmail;
            }
            break;

        case LongFormPageContactEmail:

            // The format check belongs to the holder's validateEmail; this page only routes on its
            // result.
            if (input.getEmail() == null || !input.validateEmail()) {
                setEditTextErrorByTag(mActivity.getText(R.string.long_form_contact_field_email_address),
                        mActivity.getResources().getString(R.string.long_form_contact_field_email_error_message));
            } else {
                toReturn = LongFormPage.LongFormPageContactPhone;
            }
            break;

        case LongFormPageContactPhone:
            if (input.getPhoneNumber() == null || !input.validatePhoneNumber()) {
                setEditTextErrorByTag(mActivity.getText(R.string.long_form_contact_field_number),
                        mActivity.getResources().getString(R.string.long_form_contact_field_number_error_message));
            } else {
                // Credit-check lenders collect credit details next; the others go to the searching
                // page.
                toReturn = input.isCreditCheckLender() ? LongFormPage.LongFormPageCreditInfo :
                           LongFormPage.LongFormPageSearching;
            }
            break;

        case LongFormPageSearching:
            toReturn = (input.isCreditCheckLender()) ? LongFormPage.LongFormPageCreditInfo :
                       LongFormPage.LongFormPageFinalContact;
            break;

        case LongFormPageCreditInfo:
            // The checks do not stop at the first failure, so every bad field is flagged and gets
            // its own toast in one press. The page advances only when all six pass.
            boolean errorCoborrowerCredit = false;
            if (input.getSSN() == null || !input.validateSSN()) {
                setEditTextErrorByTag(mActivity.getText(R.string.long_form_credit_info_field_social_security_number),
                        "Enter a valid SSN");
                errorCoborrowerCredit = true;
            }

            if (input.getBirthDate() == null) {
                setEditTextErrorByTag(mActivity.getText(R.string.long_form_credit_info_field_birth_date),
                        "Enter a valid Birthdate");
                errorCoborrowerCredit = true;
            }

            if (input.getStreetAddress() == null || input.getStreetAddress().isEmpty()) {
                setEditTextErrorByTag(mActivity.getText(R.string.long_form_credit_info_field_address),
                        "Enter a valid address");
                errorCoborrowerCredit = true;
            }

            if (input.getCity() == null || input.getCity().isEmpty()) {
                setEditTextErrorByTag(mActivity.getText(R.string.long_form_credit_info_field_city),
                        "Enter a valid city");
                errorCoborrowerCredit = true;
            }

            if (input.getAddressState() == null) {
                setEditTextErrorByTag(mActivity.getText(R.string.long_form_credit_info_field_state),
                        "Enter a valid state");
                errorCoborrowerCredit = true;
            }
            if (input.getAddressZipCode() == null || !input.validateAddressZipCode()) {
                setEditTextErrorByTag(mActivity.getText(R.string.long_form_credit_info_field_zip),
                        "Enter a valid zip code");
                errorCoborrowerCredit = true;

            }

            // Any single failure keeps the user on the credit info page by returning null.
            toReturn = errorCoborrowerCredit ? null : LongFormPage.LongFormPageCompletingContact;
            break;

        case LongFormPageCompletingContact:
            break;

        case LongFormPageFinalContact:
            // The lender contact page is followed by that lender's reviews.
            toReturn = LongFormPage.LongFormPageFinalReviews;
            break;

        case LongFormPageFinalPending:
            break;

        case LongFormPageFinalSC:
            // The FinalSC page leads to the embedded lender directory page.
            toReturn = LongFormPage.LongFormPageFindALenderWebView;
            break;

        case LongFormPageFinalCC:
            break;
        }

        return toReturn;
    }

    /**
     * Returns the live list itself, so callers that change it change this page's rows.
     */
    public List<LongFormElement> getElements() {
        return mElements;
    }

    public LinearLayout getLayout() {
        return mLayout;
    }

    public LongFormPage getPage() {
        return mCurrentPage;
    }

    public void addTitle(CharSequence text, Method method, Object value) {
        // An empty help string means no help is attached, because the varargs overload ignores an
        // empty first entry.
        addTitle(text, method, value, "");
    }

    /**
     * With one help string it is used as the body with no help title; with two or more, the first
     * is the title and the second is the body, and any further entries are ignored. For example,
     * ("Why?", "Lenders ask") sets both parts.
     */
    public void addTitle(CharSequence text, Method method, Object value, String... helpText) {
        LongFormElement title = new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementTitle,
                text, method, value,
                mLongFormFragment);
        if (helpText != null && helpText.length > 0 && !StringUtil.isEmpty(helpText[0])) {
            if (helpText.length > 1) {
                title.setOnClickHelpText(helpText[0], helpText[1]);
            } else {
                title.setOnClickHelpText(null, helpText[0]);
            }
        }
        mElements.add(title);
    }

    public void addLandingTitle(CharSequence text, Method method, Object value) {
        addLandingTitle(text, method, value, "");
    }

    /**
     * Same help-text rule as addTitle, but builds the larger landing-style title row.
     */
    public void addLandingTitle(CharSequence text, Method method, Object value, String... helpText) {
        LongFormElement title = new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementLandingTitle,
                text, method, value,
                mLongFormFragment);
        if (helpText != null && helpText.length > 0 && !StringUtil.isEmpty(helpText[0])) {
            if (helpText.length > 1) {
                title.setOnClickHelpText(helpText[0], helpText[1]);
            } else {
                title.setOnClickHelpText(null, helpText[0]);
            }
        }
        mElements.add(title);
    }

    public void addTitleText(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementTitleText,
                text, method, value,
                mLongFormFragment));
    }

    public void addButton(CharSequence text, Method method, Object value) {
        // No selected value, so nothing on the button can show as pre-chosen.
        addButton(text, method, value, null);
    }

    /**
     * selected carries the currently stored answer so the row can mark itself when it matches
     * value.
     */
    public void addButton(CharSequence text, Method method, Object value, Object selected) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementButton,
                text, method, value,
                mLongFormFragment, selected));
    }

    /**
     * Progress-bar buttons are, together with landing buttons, the rows changeButtonTransparency
     * looks for.
     */
    public void addProgressBarButton(CharSequence text, Method method, Object value, Object selected) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementProgressBarButton,
                text, method, value,
                mLongFormFragment,
                selected));
    }

    /**
     * Adds one review row per entry in mCurrentLenderReviews. The rows receive no review object;
     * only the count comes from the list, and an empty list adds nothing.
     */
    public void addAllReviews() {

        for (int i = 0; i < LongFormInfoHolder.getInstance().mCurrentLenderReviews.size(); i++) {
            mElements.add(new LongFormElement(mActivity,
                    LongFormElement.LongFormElementType.LongFormElementReviews,
                    null, null, null,
                    mLongFormFragment,
                    null
                    ));
        }
    }

    /**
     * Adds rows from the position of mNextLenderReview to the end of the list. For example, with
     * 10 reviews and the next at index 4, six rows are added. Nothing is added when no next review
     * is stored.
     */
    public void extendReviews() {

        LongFormInfoHolder temp = LongFormInfoHolder.getInstance();
        LenderReview currReview = temp.mNextLenderReview;
        if (currReview != null) {
            for (int i = temp.mCurrentLenderReviews.indexOf(currReview); i < temp.mCurrentLenderReviews.size(); i++) {
                mElements.add(new LongFormElement(mActivity,
                        LongFormElement.LongFormElementType.LongFormElementReviews,
                        null, null, null,
                        mLongFormFragment,
                        null));
            }
        }

    }

    /**
     * Builds a landing-style button and sets its starting transparency before it is added to the
     * list.
     */
    public void addButtonWithTransparency(CharSequence text, Method method, Object value, Object selected, float transparency) {
        LongFormElement temp = new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementLandingButton,
                text, method, value,
                mLongFormFragment, selected);

        temp.setButtonTransparency(transparency);
        mElements.add(temp);
    }

    public void addFieldLabel(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementFieldLabel,
                text, method, value,
                mLongFormFragment));
    }

    /**
     * getLast is the row just added, so the numeric input type applies to this field only.
     */
    public void addFieldNumber(CharSequence text, Method method, Object value, String selected) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementField,
                text, method, value,
                mLongFormFragment, selected));
        mElements.getLast().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Plain text field; selected pre-fills it with the stored answer, or leaves it empty for null.
     */
    public void addField(CharSequence text, Method method, Object value, String selected) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementField,
                text, method, value,
                mLongFormFragment, selected));
    }

    /**
     * Used on the landing page inside the rows; the disclaimer version outside the rows is added
     * by addLegalDisclaimerButtomText.
     */
    public void addLandingBottomText(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementLandingBottomText,
                text, method, value,
                mLongFormFragment));
    }

    public void addBoldText(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementBoldText,
                text, method, value,
                mLongFormFragment));
    }

    public void addCenterBoldText(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementCenterBoldText,
                text, method, value,
                mLongFormFragment));
    }

    public void addBottomText(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementBottomText,
                text, method, value,
                mLongFormFragment));
    }

    /**
     * Animated rows share a start time that the searching page resets after adding them.
     */
    public void addAnimatedBottomText(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementAnimatedBottomText,
                text, method, value,
                mLongFormFragment));
    }

    public void addLandingText(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementLandingText,
                text, method, value,
                mLongFormFragment));
    }

    public void addListText(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementListText,
                text, method, value,
                mLongFormFragment));
    }

    public void addText(CharSequence text, Method method, Object value) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementText,
                text, method, value,
                mLongFormFragment));
    }

    /**
     * Date row without a pre-filled value.
     */
    public void addDate(CharSequence text, Method method, Object value) {
        addDate(text, method, value, null);
    }

    public void addDate(CharSequence text, Method method, Object value, Object selected) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementDate,
                text, method, value,
                mLongFormFragment, selected));
    }

    /**
     * Dollar row without a pre-filled value; the selected overload takes the stored amount.
     */
    public void addDollar(CharSequence text, Method method, Object value) {
        addDollar(text, method, value, null);
    }

    public void addDollar(CharSequence text, Method method, Object value, Object selected) {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementDollar,
                text, method, value,
                mLongFormFragment, selected));
    }

    /**
     * Must be called after the rows meant to be highlighted and before the rest. The constructor
     * never adds its view to the layout.
     */
    public void addHighlightToAllAboveElements() {
        mElements.add(new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementHighlightBackground,
                null, null, null,
                mLongFormFragment));
    }

    /**
     * The URL is set on the row before it joins the list.
     */
    public void addWebview(String url) {

        LongFormElement webview = new LongFormElement(mActivity,
                LongFormElement.LongFormElementType.LongFormElementWebView,
                null, null, null,
                mLongFormFragment);
        webview.setWebViewUrl(url);
        mElements.add(webview);
    }

    /**
     * One alternate-lender row per stored alternate. A null list adds nothing; the rows receive no
     * lender object, only the reviews listener.
     */
    public void addAllAlternateLenders() {
        ArrayList<Lender> alternateLenders = LongFormInfoHolder.getInstance().mAlternateLenderInfo;

        if (alternateLenders != null) {

            for (int i = 0; i < alternateLenders.size(); i++) {
                mElements.add(new LongFormElement(mActivity,
                        LongFormElement.LongFormElementType.LongFormElementAdditionalLenderInfo,
                        null, null, null,
                        mLongFormFragment, null, mReviewsListener
                        ));
            }

        }
    }

    /**
     * Resolves both resource ids to strings, then follows the same path as the CharSequence
     * overload.
     */
    public void setEditTextErrorByTag(int editTextTag, int stringResourceTag) {
        // Every error path first resets the primary button to transparency 1 with GONE as the
        // visibility argument.
        changeButtonTransparency(1, View.GONE);
        setEditTextErrorByTagHelper(mActivity.getString(editTextTag), mActivity.getString(stringResourceTag));
    }

    /**
     * Used where the field has a known view id rather than a tag, as with the down-payment field.
     */
    public void setEditTextErrorById(int editTextId, int stringResourceTag) {
        changeButtonTransparency(1, View.GONE);
        setEditTextErrorByIdHelper(editTextId, mActivity.getString(stringResourceTag));
    }

    public void setEditTextErrorByTag(CharSequence tag, String error) {
        changeButtonTransparency(1, View.GONE);
        setEditTextErrorByTagHelper(tag, error);
    }

    /**
     * Calls removeAllFragmentsAfter before the lookup. It then searches only this page's layout
     * for a view whose tag equals the given text; no match means no error is shown.
     */
    public void setEditTextErrorByTagHelper(CharSequence tag, String error) {
        mFragment.removeAllFragmentsAfter();
        EditText textToSetError = (EditText) mLayout.findViewWithTag(tag);
        setEditTextError(error, textToSetError);
    }

    /**
     * A non-null message sets an empty error on the field, drops its focus, and shows the text as
     * a long toast. A null message clears the field's error. A missing field does nothing.
     */
    public void setEditTextError(String error, EditText textToSetError) {
        if (textToSetError != null) {
            if (error != null) {
                textToSetError.setError("");

                // Clear focus from the edit text
                textToSetError.clearFocus();

                Toast.makeText(mActivity.getApplicationContext(), error, Toast.LENGTH_LONG).show();
            } else {
                textToSetError.setError(null);
            }
        }
    }

    /**
     * Same as the tag helper but finds the EditText by view id inside mLayout.
     */
    public void setEditTextErrorByIdHelper(int viewID, String error) {
        mFragment.removeAllFragmentsAfter();
        EditText textToSetError = (EditText) mLayout.findViewById(viewID);
        setEditTextError(error, textToSetError);
    }

    @Override
    public void changeButtonTransparency(float transparency) {
        changeButtonTransparency(transparency, View.GONE);
    }

    /**
     * Only the first landing or progress-bar button in list order is changed. On the credit
     * history page the second progress-bar button is left as it is, and pages with neither type
     * are unaffected.
     */
    public void changeButtonTransparency(float transparency, int visibility) {
        for (LongFormElement curr : mElements) {
            if (curr.getElementType() == LongFormElement.LongFormElementType.LongFormElementLandingButton || curr
                    .getElementType() == LongFormElement.LongFormElementType.LongFormElementProgressBarButton) {
                curr.setButtonTransparency(transparency, visibility);
                break;
            }
        }
    }

    /**
     * Same four final result pages as canStartOver.
     */
    public boolean isFinalScreen() {
        boolean toReturn = false;

        switch (mCurrentPage) {
        case LongFormPageFinalContact:
        case LongFormPageFinalPending:
        case LongFormPageFinalSC:
        case LongFormPageFinalCC:
            toReturn = true;
            break;
        }

        return toReturn;
    }

    public void reloadButtonElements() {
        for (LongFormElement curr : mElements) {

            LongFormElement.LongFormElementType currType = curr.getElementType();
            if (currType == LongFormElement.LongFormElementType.LongFormElementLandingButton || currType ==
                    LongFormElement.LongFormElementType.LongFormElementProgressBarButton) {
                continue;
            }
            if (currType == LongFormElement.LongFormElementType.LongFormElementButton) {

            }
        }
    }

}

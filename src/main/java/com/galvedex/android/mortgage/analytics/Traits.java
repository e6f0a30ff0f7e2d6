/*
 * Holds the string values the app reports for analytics: screen paths, site sections, event
 * actions, one category, and event labels. Every member is a public static final String with a
 * literal value, so there is no state and no call order; callers pass these values wherever an
 * analytics call takes a page, section, action or label. Each one is a compile-time constant, so
 * Java copies its value into every class that reads it. Editing a value here takes effect in those
 * classes only after they are recompiled.
 */
package com.galvedex.android.mortgage.analytics;

public class Traits {

    // Screen names
    public static final String PAGE_NAME_SHOP_FORM_PURCHASE = "/shop/form/purchase";
    public static final String PAGE_NAME_SHOP_FORM_REFINANCE = "/shop/form/refi";
    public static final String PAGE_NAME_SHOP_HISTORY = "/shop/history";
    /**
     * Constant names and values differ here: the ZMM names map to /shop/details and /shop/quotes,
     * so search by value when matching a reported page to code.
     */
    public static final String PAGE_NAME_ZMM_RATE_DETAIL = "/shop/details";
    public static final String PAGE_NAME_ZMM_RATE_QUOTES = "/shop/quotes";
    public static final String PAGE_NAME_REFINANCE_CALC = "/calc/refinance/breakeven";
    public static final String PAGE_NAME_REFINANCE_CUMULATIVE = "/calc/refinance/cumulative";
    public static final String PAGE_NAME_REFINANCE_DETAILS = "/calc/refinance/details";
    public static final String PAGE_NAME_AFFORDABILITY_CALC = "/calc/affordability/affordability";
    public static final String PAGE_NAME_AFFORDABILITY_DETAILS = "/calc/affordability/details";
    public static final String PAGE_NAME_MARKET_TRENDS = "/markettrends";

    // SiteSections
    public static final String SITE_SECTION_NAVIGATION = "Navigation";
    public static final String SITE_SECTION_MORTGAGES = "Mortgages";
    public static final String SITE_SECTION_SHOPPING = "Shopping";
    public static final String SITE_SECTION_CONTACTS = "Contacts";
    public static final String SITE_SECTION_PURCHASE_SHOPPING= "Purchase Shopping";
    public static final String SITE_SECTION_REFINANCE_SHOPPING = "Refinance Shopping";
    public static final String SITE_SECTION_REFINANCE_CALCULATOR = "Refinance Calculator";
    public static final String SITE_SECTION_AFFORDABILITY_CALCULATOR = "Affordability Calculator";
    public static final String SITE_SECTION_PAYMENT_CALCULATOR = "Payment Calculator";
    public static final String SITE_SECTION_MARKET_TRENDS = "Market Trends";

    // Event Actions
    public static final String EVENT_TOOLBAR_CLICK = "Toolbar click";
    public static final String EVENT_MENU_OPEN = "Menu open";
    /**
     * The value is only the generic word Click; the menu navigation meaning lives in the constant
     * name, not in the string sent.
     */
    public static final String EVENT_MENU_NAVIGATION_CLICK = "Click";
    public static final String EVENT_SORT = "Sort";
    public static final String EVENT_SORT_BUTTON_CLICK = "Sort button click";
    /**
     * EVENT_SHOP_RATES_QDP and LABEL_QDP share the value QDP, so an action and a label can carry
     * identical text.
     */
    public static final String EVENT_SHOP_RATES_QDP = "QDP";
    public static final String EVENT_SHOP_RATES_QDP_HISTORY_CLICK = "History Open";
    public static final String EVENT_QDP_MORE_REVIEW = "Show more reviews";
    public static final String EVENT_CALL_LENDER = "ZMM Contact: Call Button";

    public static final String EVENT_CONTACT_SUBMITTED = "ZMM Contact: form submit";
    public static final String EVENT_CONTACT_CLICK = "Contact Anchor click";
    public static final String EVENT_LOAN_REQUEST_SUBMIT = "Loan Request";
    public static final String EVENT_HELP_CLICK = "Help click";
    public static final String EVENT_MARKET_TREND_CHART_SWIPE = "Rate Chart swipe";

    // Category
    public static final String ANALYTICS_CATEGORY_LONGFORM = "Long Form Pre-qualification";

    //Event Actions
    public static final String ANALYTICS_EVENT_LONGFORM_FORWARDSWIPE = "Forward swipe";
    public static final String ANALYTICS_EVENT_LONGFORM_BACKSWIPE = "Back swipe";
    public static final String ANALYTICS_EVENT_LONGFORM_FORWARDBUTTONTAP = "Forward button tapped";
    public static final String ANALYTICS_EVENT_LONGFORM_BACKBUTTONTAP = "Back button tapped";
    public static final String ANALYTICS_EVENT_LONGFORM_GPS_TAPPED = "GPS button tapped";
    public static final String ANALYTICS_EVENT_LONGFORM_SENDMYINFO_TAPPED = "Send my info button tapped";
    /**
     * Failure and success of sending info are separate actions, as is the ZLF API failure below,
     * so each outcome can be counted on its own.
     */
    public static final String ANALYTICS_EVENT_LONGFORM_SENDMYINFO_FAILED = "Send my info failed";
    public static final String ANALYTICS_EVENT_LONGFORM_SENDMYINFO_SUCCEEDED = "Send my info succeeded";
    public static final String ANALYTICS_EVENT_LONGFORM_HELPTEXT_TAPPED = "Help text tapped";
    public static final String ANALYTICS_EVENT_LONGFORM_TERMSOFUSEPRIVACY_TAPPED = "Terms of use & privacy tapped";
    public static final String ANALYTICS_EVENT_LONGFORM_BUTTONSELECT = "Button select";
    public static final String ANALYTICS_EVENT_LONGFORM_API_FAILED = "ZLF API failed";

    // Event Label data
    public static final String LABEL_BUTTON = "Button";
    public static final String LABEL_SHOPPING = "Shopping";
    public static final String LABEL_INLINE = "Inline";
    public static final String LABEL_REFINANCE_CALCULATOR = "Refinance Calculator";
    public static final String LABEL_AFFORDABILITY_CALCULATOR = "Affordability Calculator";
    public static final String LABEL_PAYMENT_CALCULATOR = "Payment Calculator";
    public static final String LABEL_NAVIGATION_BAR = "Navigation Bar";
    public static final String LABEL_SHOP_RATES = "Shop Rates";
    public static final String LABEL_PRE_APPROVAL = "Pre-Qualification";
    public static final String LABEL_SIMPLE = "Simple";
    public static final String LABEL_MARKET_TRENDS = "Market Trends";
    public static final String LABEL_ADVANCED = "Advanced";
    public static final String LABEL_SWIPE = "Swipe";
    public static final String LABEL_SHOPPING_HISTORY = "History";
    public static final String LABEL_CUSTOM_PURCHASE = "Custom - Purchase";
    public static final String LABEL_CUSTOM_REFINANCE = "Custom - Refinance";

    public static final String LABEL_TOGGLE = "Toggle";
    public static final String LABEL_FORM_ERROR = "Error with inputs";
    public static final String LABEL_FAILED_TO_SUBMIT = "Failed to submit";
    public static final String LABEL_QDP= "QDP";
    public static final String LABEL_STICKY_BAR = "Sticky Action Bar";

}

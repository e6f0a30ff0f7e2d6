/*
 * Turns mortgage-screen user actions into analytics calls. Each screen view becomes a fixed path
 * passed to the inherited trackPageView, and each tap, swipe or submit becomes a category, action
 * and label passed to the inherited trackEvent. The constructor hands every dependency and tracker
 * straight to UIAnalytics, and this class keeps no fields of its own. parsePageName rewrites
 * incoming page names, and a group of overrides at the end have empty bodies and record nothing.
 * The class is abstract, so only a subclass can be created.
 */
package com.galvedex.android.mortgage.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.comscore.Comscore;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.analytics.UIAnalytics;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.ZuidProvider;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each override fixes the strings one action reports, so editing a category, action or label
 * literal changes what is recorded for that action from then on.
 */
public abstract class MortgageAnalytics extends UIAnalytics {
  /**
   * Suppresses the Android lint check on the order of lambda-typed parameters; the varargs
   * trackers has to stay last because Java allows varargs only as the final parameter.
   */
  @SuppressLint("LambdaLast")
  public MortgageAnalytics(
          Telemetry telemetry,
          SessionManager sessionManager,
          Comscore comscore,
          BuildInfo buildInfo,
          ErrorReporter errorReporter,
          AdManagerInterface adManager,
          FeatureFlagManager featureFlagManager,
          CoroutineScope coroutineScope,
          ZuidProvider zuidProvider,
          InstallationIdProvider installationIdProvider,
          BaseAnalyticsTracker... trackers) {
    // Arguments go to the superclass in the same order, with trackers passed as the array the
    // varargs collected; calling with no trackers gives an empty array.
    super(
        telemetry,
        sessionManager,
        comscore,
        buildInfo,
        errorReporter,
        adManager,
        featureFlagManager,
        coroutineScope,
        zuidProvider,
        installationIdProvider,
        trackers);
  }

  /**
   * Removes the "LongFormPage" marker so long-form pages report a shorter name:
   * "LongFormPageIncome" becomes "Income". The test matches the marker anywhere in the name, while
   * the cut always takes off the first 12 characters, and a null name throws NullPointerException
   * at contains.
   */
  @Override
  public String parsePageName(String pageName) {
    if (pageName.contains("LongFormPage")) {
      // Drops the first 12 characters, the length of "LongFormPage"
      return pageName.substring(12);
    }

    // Names without the marker pass through unchanged, including the empty string.
    return pageName;
  }

  /*
   * PageViews
   */
  @Override
  public void trackMarketTrendsPageView() {
    // Page views send a fixed path literal; editing a path changes the page name recorded for that
    // screen.
    trackPageView("/markettrends");
  }

  @Override
  public void trackAffordabilityCalculatorGraphPageView() {
    trackPageView("/calc/affordability/affordability");
  }

  @Override
  public void trackAffordabilityCalculatorDetailsPageView() {
    trackPageView("/calc/affordability/details");
  }

  @Override
  public void trackRefinanceCalculatorGraphPageView() {
    trackPageView("/calc/refinance/breakeven");
  }

  @Override
  public void trackRefinanceCalculatorCumulativeSavingsPageView() {
    trackPageView("/calc/refinance/cumulative");
  }

  @Override
  public void trackRefinanceCalculatorDetailsPageView() {
    trackPageView("/calc/refinance/details");
  }

  @Override
  public void trackShoppingPurchasePageView() {
    trackPageView("/shop/form/purchase");
  }

  @Override
  public void trackShoppingRefinancePageView() {
    trackPageView("/shop/form/refi");
  }

  @Override
  public void trackShoppingHistoryPageView() {
    trackPageView("/shop/history");
  }

  // Navigation
  @Override
  public void trackNavigationMenuSwipeOpen() {
    // Navigation events use the action to tell a menu opening apart from a menu item click, and
    // the label to say how the menu opened (Swipe or Button) or which item was picked.
    this.trackEvent("Navigation", "Menu open", "Swipe");
  }

  @Override
  public void trackNavigationMenuToggleOpen() {
    this.trackEvent("Navigation", "Menu open", "Button");
  }

  @Override
  public void trackMarketTrendsMenuNavigation() {
    this.trackEvent("Navigation", "Click", "Market Trends");
  }

  @Override
  public void trackPaymentCalculatorMenuNavigation() {
    this.trackEvent("Navigation", "Click", "Payment Calculator");
  }

  @Override
  public void trackAffordabilityCalculatorMenuNavigation() {
    this.trackEvent(
        "Navigation", "Click", "Affordability Calculator");
  }

  @Override
  public void trackRefinanceCalculatorMenuNavigation() {
    this.trackEvent(
        "Navigation", "Click", "Refinance Calculator");
  }

  @Override
  public void trackPreQualificationMenuNavigation() {
    this.trackEvent("Navigation", "Click", "Pre-Qualification");
  }

  @Override
  public void trackShopRatesMenuNavigation() {
    this.trackEvent("Navigation", "Click", "Shopping");
  }
  @Override
  public void trackShoppingHistoryMenuNavigation() {
    this.trackEvent("Navigation", "Click", "History");
  }

  @Override
  public void trackConfigurableLinkMenuNavigation(String linkTextLabel) {
    // The label is whatever text the caller passes, so configurable links report their own text
    // rather than a fixed name.
    trackEvent("Navigation", "Click", linkTextLabel);
  }

  @Override
  public void trackRateTrendsSwipe(String loanType, String termLength, String rateType) {
    // The label joins the three arguments with slashes, so "FHA", "30", "Fixed" gives
    // "FHA/30/Fixed"; a null argument appears as the text "null" through string concatenation.
    this.trackEvent(
        "Market Trends",
        "Rate Chart swipe",
        loanType + "/" + termLength + "/" + rateType);
  }

  @Override
  public void trackMarketTrendsHelpTap() {
    this.trackEvent("Market Trends", "Help click", "Market Trends");
  }

  @Override
  public void trackMarketTrendsShopRatesButtonTap() {
    this.trackEvent("Market Trends", "Toolbar click", "Shop Rates");
  }

  @Override
  public void trackAffordabilityCalculatorPreQualificationButtonTap(Clickstream clickstream) {
    // The only event here that forwards a Clickstream, using the four-argument trackEvent overload
    // instead of the three-argument one.
    this.trackEvent(
        "Affordability Calculator", "Toolbar click", "Pre-Qualification", clickstream);
  }

  @Override
  public void trackAffordabilityCalculatorHelpTap() {
    this.trackEvent("Affordability Calculator", "Help click", "Affordability Calculator");
  }

  @Override
  public void trackPaymentCalculatorHelpTap()
  {
    this.trackEvent("Payment Calculator", "Help click", "Payment Calculator");
  }

  @Override
  public void trackRefinanceCalculatorShopRatesButtonTap() {
    this.trackEvent("Refinance Calculator", "Toolbar click", "Shop Rates");
  }

  @Override
  public void trackRefinanceCalculatorHelpTap() {
    this.trackEvent("Refinance Calculator", "Help click", "Refinance Calculator");
  }

  @Override
  public void trackQDPSwipeEvent() {
    // Both QDP events share category and action and differ only in label: Toggle here, Inline for
    // the quote-in-list tap below.
    trackEvent("Mortgages", "QDP", "Toggle");
  }

  @Override
  public void trackQuoteClickInListEvent() {
    trackEvent("Mortgages", "QDP", "Inline");
  }

  @Override
  public void trackQDPActionBarCallLenderEvent() {
    // The call-lender events differ only in the label naming where the button sits: the navigation
    // bar here, the sticky action bar below.
    trackEvent(
        "Mortgages",
        "ZMM Contact: Call Button",
        "Navigation Bar");
  }

  @Override
  public void trackQDPStickyActionBarCallLenderEvent() {
    trackEvent(
        "Mortgages",
        "ZMM Contact: Call Button",
        "Sticky Action Bar");
  }

  /*
   * Lender Contact events
   */

  @Override
  public void trackContactLenderViewContactSubmitButtonClickEvent() {
    // Passes null as the label; what trackEvent does with a null label decides how this event
    // appears.
    trackEvent("Contacts", "Contact submit tapped", null);
  }

  @Override
  public void trackContactLenderViewContactSubmittedEvent() {
    // Uses the Mortgages category, unlike the neighbouring Contacts events, so a successful submit
    // is grouped with the Mortgages events.
    trackEvent("Mortgages", "ZMM Contact: form submit", null);
  }

  @Override
  public void trackContactLenderViewContactFormErrorEvent() {
    // The two failure labels separate a form rejected for its inputs from a submission that
    // failed.
    trackEvent("Contacts", "Contact submit failed", "Error with inputs");
  }

  @Override
  public void trackContactLenderViewContactSubmitErrorEvent() {
    trackEvent("Contacts", "Contact submit failed", "Failed to submit");
  }

  @Override
  public void trackContactAnchorClickEvent() {
    trackEvent("Contacts", "Contact Anchor click", "QDP");
  }

  /*
   * PageViews
   */

  @Override
  public void trackRateDetailsPageView() {
    // Rate details and quotes share the /shop/ path prefix with the shopping forms and history
    // above.
    trackPageView("/shop/details");
  }

  @Override
  public void trackRateQuotesPageView() {
    trackPageView("/shop/quotes");
  }

  /*
   * Events
   */
  @Override
  public void trackQDPGetMoreReviewsEvent() {
    this.trackEvent("Shopping", "Show more reviews", null);
  }

  @Override
  public void trackViewQDPHistoryEvent() {
    this.trackEvent("Shopping", "History Open", null);
  }

  @Override
  public void trackShoppingSortEvent(String attribute) {
    // The sort attribute passed by the caller becomes the label, so each sort option is counted
    // separately; the sort button tap is a distinct event below.
    this.trackEvent("Shopping", "Sort", attribute);
  }

  @Override
  public void trackShoppingSortButtonClickEvent() {
    this.trackEvent("Shopping", "Sort button click", null);
  }

  /*
   * Purchase Form events
   */
  @Override
  public void trackPurchaseFormSimpleClickEvent() {
    // Purchase and refinance forms report simple and advanced toolbar clicks under separate
    // categories with the same action and labels.
    this.trackEvent(
        "Purchase Shopping", "Toolbar click", "Simple");
  }

  @Override
  public void trackPurchaseFormAdvancedClickEvent() {
    this.trackEvent(
        "Purchase Shopping", "Toolbar click", "Advanced");
  }

  /*
   * Refinance Form events
   */
  @Override
  public void trackRefinanceFormSimpleClickEvent() {
    this.trackEvent("Refinance Shopping", "Toolbar click", "Simple");
  }

  @Override
  public void trackRefinanceFormAdvancedClickEvent() {
    this.trackEvent(
        "Refinance Shopping", "Toolbar click", "Advanced");
  }

  @Override
  public void trackPurchaseFormSubmitEvent() {
    // Form submits go under Mortgages as a Loan Request, with the label telling purchase from
    // refinance.
    this.trackEvent(
            "Mortgages", "Loan Request", "Custom - Purchase");
  }

  @Override
  public void trackRefinanceFormSubmitEvent() {
    this.trackEvent(
            "Mortgages", "Loan Request", "Custom - Refinance");
  }

  // Long Form Analytics
  @Override
  public void trackLongFormButtonSelected(String buttonTapped) {
    // Every long-form event shares one category; the action names the gesture or outcome, and the
    // label comes from the caller's argument.
    this.trackEvent("Long Form Pre-qualification", "Button select", buttonTapped);
  }

  @Override
  public void trackLongFormForwardBarButtonTappedOnPage(String nameOfCurrentPage) {
    this.trackEvent("Long Form Pre-qualification", "Forward button tapped", nameOfCurrentPage);
  }

  @Override
  public void trackLongFormBackBarButtonTappedOnPage(String nameOfCurrentPage) {
    this.trackEvent("Long Form Pre-qualification", "Back button tapped", nameOfCurrentPage);
  }

  @Override
  public void trackLongFormForwardSwipe(String nameOfCurrentPage) {
    this.trackEvent("Long Form Pre-qualification", "Forward swipe", nameOfCurrentPage);
  }

  @Override
  public void trackLongFormBackwardSwipe(String nameOfCurrentPage) {
    this.trackEvent("Long Form Pre-qualification", "Back swipe", nameOfCurrentPage);
  }

  @Override
  public void trackLongFormPageView(String pageName) {
    // Unlike the fixed-path page views above, this passes the caller's name straight through and
    // does not call parsePageName itself.
    this.trackPageView(pageName);
  }

  @Override
  public void trackLongFormGPSButtonTap() {
    // Sends an empty string as the label, where other label-less events pass null.
    this.trackEvent("Long Form Pre-qualification", "GPS button tapped", "");
  }

  @Override
  public void trackLongFormHelpTextTap(String textTappped) {
    this.trackEvent("Long Form Pre-qualification", "Help text tapped", textTappped);
  }

  @Override
  public void trackLongFormTermsOfUseAndPrivacyTap(String textTapped) {
    this.trackEvent("Long Form Pre-qualification", "Terms of use & privacy tapped", textTapped);
  }

  @Override
  public void trackLongFormSendMyInfoButtonTap(String calculatedValues) {
    // The calculatedValues string is sent unchanged as the label; the succeeded, failed and
    // API-failed events below take the same kind of argument.
    this.trackEvent("Long Form Pre-qualification", "Send my info button tapped", calculatedValues);
  }

  @Override
  public void trackLongFormSendMyInfoSucceed(String calculatedValues) {
    this.trackEvent("Long Form Pre-qualification", "Send my info succeeded", calculatedValues);
  }

  @Override
  public void trackLongFormSendMyInfoFail(String calculatedValues) {
    this.trackEvent("Long Form Pre-qualification", "Send my info failed", calculatedValues);
  }

  @Override
  public void trackLongFormAPIFail(String calculatedValues) {
    this.trackEvent("Long Form Pre-qualification", "ZLF API failed", calculatedValues);
  }

  /**
   * Left empty, so these calls record nothing in this class; a subclass can override them because
   * they are not final.
   */
  @Override
  public void trackCompletedPreQualification(Activity activity) {}

  @Override
  public void trackViewedMortgageRates(Activity activity) {}

  /**
   * The hasFunnel flag is ignored because the body is empty; the ZLF methods below, with or
   * without the flag, also record nothing here.
   */
  @Override
  public void trackZCQContactEmail(boolean hasFunnel) { }

  @Override
  public void trackZCQContactPhone(boolean hasFunnel) { }

    @Override
    public void trackZLFContactEmail(boolean hasFunnel) { }

    @Override
    public void trackZLFContactPhone(boolean hasFunnel) { }

    @Override
    public void trackZLFPreappContactEmail() { }

    @Override
    public void trackZLFPreappContactPhone() { }
}

/*
 * Shows one home's details page by pairing a native header with a WebView that renders the rest of
 * the page. The fragment fills the header (info card, price and pre-approval chip, sale status,
 * estimate rows, tag list) by observing LiveData on an activity-scoped NativeHomeDetailsViewModel.
 * It also registers JavaScript bridges on the WebView, builds and loads the page URL, and tracks
 * page progress and completion. It reacts to save, note, tag and login events, sets the rental
 * call-to-action buttons and inserts an upsell child fragment once the details API returns. Most
 * state (mHome, mHomeDetailsData, mMappableItem, fragmentLayout) is inherited, and
 * initMemberVariables must create viewModel before any observer is attached.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.constellation.lib.ViewExtensionsKt;
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag;
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragmentId;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.externallinkparam.WebViewModule;
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourNavigationTelemetryUtil;
import com.galvedex.android.re.ui.homes.HomeInfoViewFormatter;
import com.galvedex.android.re.ui.renterhub.ApplyNowActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.ClickstreamUtil;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.tags.PropertyTagListAdapter;
import com.galvedex.android.ui.base.util.FragmentOverlayInsetUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.upsell.provider.pub.UpsellProvider;
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.util.placement.AppPlacementId;
import com.galvedex.android.util.placement.AppSurfaceId;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.RegistrationReason;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate;
import com.galvedex.android.webservices.hdp.core.EntryActionLink;
import com.galvedex.android.webservices.hdp.core.HomeDetailsData;
import com.galvedex.android.webservices.hdp.core.HomeDetailsUiModel;
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Builds on TemplatedHomeDetailsFragment and overrides its lifecycle, WebView and details hooks.
 * Each override calls super before adding native header work, except onDestroyView, which calls it
 * last.
 */
public class NativeHomeDetailsFragment extends TemplatedHomeDetailsFragment {
    /**
     * Html.fromHtml turns the entity into a character, and toString then drops the bold span, so
     * both constants hold plain text only.
     */
    private static final String EXPAND_STRING = Html.fromHtml("... <b>More</b> &#8744;").toString();
    private static final String CONTRACT_STRING = Html
            .fromHtml(" <b>Less</b> &#8743;").toString();

    /**
     * Card created in addHomeInfoViewHeader. The note callbacks also use it to show and hide the
     * loading spinner, so it is null-checked until the header has been built.
     */
    protected HomeInfoView mHomeInfoView;
    protected View mAddressText;
    /**
     * Looked up lazily in addHomeInfoViewHeader. It receives sale status bitmaps from the view
     * model, which is why that observer null-checks it.
     */
    protected ImageView mSaleStatusImageView;
    private TextView mSaleStatusTextView;
    private TextView mZestimateTextView;
    private TextView mSoldDateTextView;
    private TextView mTaxAssessedValueTextView;
    private TextView mRentZestimateTextView;
    /**
     * Pre-approval chip. It is null when the layout lacks hdp_preapproval, and
     * getFinanceChipLinkText reads its current text for analytics and click handling.
     */
    private TextView mPreApprovalLinkTextView;
    private TextView mPriceInfoTextView;
    private View mPropertyTagAddButton;
    private View mPropertyTagLayout;
    private View mPropertyTagEditButton;
    private RecyclerView mAppliedTags;
    /**
     * Comes from a ViewModelProvider scoped to the activity, so it outlives a recreated view and
     * is shared with other users of the same activity. It is set in initMemberVariables.
     */
    private NativeHomeDetailsViewModel viewModel;

    /**
     * Bridge objects exposed to page scripts. They are created in onCreateView, then cleaned up
     * and nulled in onDestroyView.
     */
    private PropertyTemplateJavascriptObject mNativeJavascriptObject = null;
    private NativeTourJavascriptObject mNativeTourJavascriptObject = null;
    /**
     * Kept as a field so onDestroyView can remove exactly this listener from the photo view.
     */
    private View.OnLayoutChangeListener mPhotoViewerLayoutChangeListener = null;
    /**
     * Cleared in onPageStarted and set in onPageFinished. It therefore reports whether the latest
     * load, not the first one, has finished.
     */
    private boolean mPageFinished = false;
    /**
     * Zero until the first progress callback, so before then timeSinceLastProgressChange returns
     * the full current epoch time in milliseconds.
     */
    private long mLastProgressChangeTimestamp = 0;

    /**
     * Injected fields stay null until inject() runs, so nothing below may use them earlier.
     */
    @Inject public LoginManagerInterface loginManager;
    @Inject BuildInfo buildInfo;
    @Inject PropertyNoteApi propertyNoteApi;
    @Inject REUIAnalyticsInterface reuiAnalyticsInterface;
    @Inject public FeatureFlagManager featureFlagManager;
    @Inject public RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase;
    @Inject public GetClickstreamFinancingCTAUseCase getClickstreamFinancingCTAUseCase;
    @Inject public PropertyTagSheetFragmentId propertyTagSheetFragmentId;
    @Inject public PropertyTagManagerInterface propertyTagManager;
    @Inject public SaveHomesLauncher saveHomesLauncher;
    @Inject ZillowAnalyticsInterface zillowAnalyticsInterface;
    @Inject public UpsellProvider upsellProvider;

    /**
     * Supplies the origin prefix for every URL this fragment builds: the page URL, the tour and
     * apply forms and the case manager link.
     */
    @Inject public WebHost webHost;

    @Override
    public void inject() {
        // requireContext throws when the fragment is not attached, so injection must happen after
        // attach.
        Injector.injector(requireContext(), UIRealEstateInjectors.class).inject(this);

    }

    /**
     * Builds the fragment and stores the home twice: as a map item through setupFragment, and
     * serialized in the arguments so nativeHDPViewSetup can restore mHome.
     */
    public static NativeHomeDetailsFragment createInstance(HomeInfo home, DetailsContextLauncher detailsContextLauncher) {
        NativeHomeDetailsFragment fragment = new NativeHomeDetailsFragment();
        setupFragment(fragment, detailsContextLauncher, HomeMapItem.getNewHomeMapItem(home));
        // getArguments() must already be non-null here, so setupFragment has to have attached a
        // Bundle first.
        fragment.getArguments().putSerializable("NativeHomeDetailsFragment_home", home);
        return fragment;
    }

    @SuppressLint( {"SetJavaScriptEnabled"} )
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        // The static WebView call switches on remote debugging for every WebView in the process,
        // and only debuggable builds do this.
        if (buildInfo.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // super inflates the layout. getWebView, mPhotoView and mHdpNestedScrollView are only
        // usable after it.
        View result = super.onCreateView(inflater, container, savedInstanceState);

        mNativeJavascriptObject = new PropertyTemplateJavascriptObject(this, reuiAnalyticsInterface);
        mNativeTourJavascriptObject = new NativeTourJavascriptObject(this);
        WebView webView = getWebView();
        if (webView != null) {
            // Each second argument becomes a global object name for the page's scripts, so
            // renaming one breaks the page's calls into native code.
            webView.addJavascriptInterface(mNativeJavascriptObject, "ZMOB_nativeAPI");
            // Gives the page access to the deeplink's query parameters through the
            // nativeHDPQueryParams object.
            webView.addJavascriptInterface(new HdpQueryParamsJavascriptObject(mDeeplinkUri),
                    "nativeHDPQueryParams");
            webView.addJavascriptInterface(mNativeTourJavascriptObject, "nativeTouring");

            FragmentActivity activity = getActivity();

            // The new-construction bridge needs an activity, so it is not registered when the
            // fragment is detached at this point.
            if (activity != null) {
                webView.addJavascriptInterface(new NewConstructionJavascriptObject(activity),
                        "nativeNewConAPI");
            }

            WebSettings settings = webView.getSettings();
            settings.setSaveFormData(false); // Deprecated in API 26 in favor of setImportantForAutofill.
            // Clears any form data already stored, on top of turning off future saving on the line
            // above.
            webView.clearFormData();

            // This WebView shows rendered content rather than form input, so keep it out of autofill.
            webView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }

        if (mPhotoView != null) {
            // Size the photo viewer to 2/3 of its width, unless a tablet override height is set.
            mPhotoViewerLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {

                // Reacts only to width changes. Setting the height triggers another layout with
                // the same left and right, so this guard stops the listener from looping. For
                // example, with a width of 1080 the height is (int)(1080 * .666) = 719, before the
                // media strip is added.
                if ((left != oldLeft) || (right != oldRight)) {
                    int height = (int) ((right - left) * .666);

                    // A positive override dimension replaces the computed two-thirds height
                    // outright, whatever the width is.
                    int overrideHeight = (int) getResources().getDimension(R.dimen.photoviewer_tablet_height);
                    if (overrideHeight > 0) {
                        height = overrideHeight;
                    }

                    // The message is only formatted when logging is on, so no string work is done
                    // otherwise.
                    if (ZLog.getLogging()) {
                        String msg = String .format(Locale.getDefault(), "left=%d," +
                                "right=%d,oldLeft=%d,oldRight=%d,oldHeight=%d,newHeight=%d",
                                left, right, oldLeft, oldRight, bottom - top, height);
                        ZLog.verbose(msg);
                    }

                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    // The final height is the photo height plus the mixed media strip height,
                    // converted with an int cast after the float addition.
                    lp.height = (int) (height + getResources().getDimension(com.galvedex.android.maps.R.dimen.mixed_media_height));

                    v.setLayoutParams(lp);
                    // Invalidate and forcelayout the root view so it can
                    // fully inflate the body Fragment.
                    if (fragmentLayout != null) {
                        fragmentLayout.invalidate();
                        fragmentLayout.forceLayout();
                    }
                }
            };

            mPhotoView.addOnLayoutChangeListener(mPhotoViewerLayoutChangeListener);
        }
        if (this.mHdpNestedScrollView != null) {
            // Decides per inset pass whether the scroll view keeps the bottom inset or passes it
            // on.
            ViewCompat.setOnApplyWindowInsetsListener(mHdpNestedScrollView, (v, insets) -> {
                if (isTagSheetVisible() || FragmentOverlayInsetUtil.hasOverlayWithInsetListener(getActivity())) {
                    // Pass the inset along so the tag sheet can react to it
                    ViewCompat.onApplyWindowInsets(v, insets);
                    return insets;
                } else {
                    // attach the inset to the view
                    ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).bottomMargin =
                            insets.getSystemWindowInsetBottom();
                    // Consuming the insets keeps children from applying the same bottom inset a
                    // second time on top of the margin set above.
                    return insets.consumeSystemWindowInsets();
                }
            });
        }

        // Starts the upsell load timers at view creation, so the measured time includes the
        // details API call and the fragment insertion.
        this.startDatadogTimerForUpsellLoad();

        return result;
    }

    private void startDatadogTimerForUpsellLoad() {
        //Start datadog timer here to consume after upsell fragment loads
        ZGTelemetry.INSTANCE.transactionStart("OmhdpMisoUpsell.LoadTime");
        // A second transaction runs in parallel for the re-entry upsell variant. Both stay open
        // until they are ended elsewhere.
        ZGTelemetry.INSTANCE.transactionStart("OmhdpMisoReentryUpsell.LoadTime");
    }

    @Override
    public Unit onHomeDetailsApiCallEnd(@Nullable HomeDetailsUiModel result) {
        // super runs first, and its result is returned unchanged on every path below. Only the
        // upsell insertion depends on the checks that follow.
        Unit result1 = super.onHomeDetailsApiCallEnd(result);

        View view = getView();
        boolean hasContainer = (view != null && view.findViewById(R.id.upsell_module_container) != null);

        // Stops when the fragment is detached, the view has no upsell container, or there is no
        // home. In any of these cases the replace below would have nowhere to go.
        if (!isAdded() || !hasContainer || this.mHome == null) {
            return result1;
        }

        // isNFS homes map to OFF_MARKET and FOR_SALE homes to FOR_SALE. Any other status, such as
        // a rental, leaves the surface null and no upsell is shown.
        AppSurfaceId appSurfaceId = null;
        if (mHome.isNFS()) appSurfaceId = AppSurfaceId.OFF_MARKET;
        else if (mHome.getSaleStatusForHDP().equals(SaleStatus.FOR_SALE)) appSurfaceId = AppSurfaceId.FOR_SALE;
        if (appSurfaceId == null) {
            return result1;
        }
        HomeDetailsData mHomeDetailsData = getHomeDetailsData();
        HomeMapItem homeMapItem = getHomeMapItem();
        if (homeMapItem == null || mHomeDetailsData == null)
            return result1;

        List<EntryActionLink> entryActionLinks = mHomeDetailsData.getEntryActionLinks();
        // Null lists from the API become empty lists, so the eligibility data never carries null.
        if (entryActionLinks == null)
            entryActionLinks = new ArrayList<>();
        List<String> leadTypeList = mHomeDetailsData.getEligibleLeadTypes();
        if (leadTypeList == null)
            leadTypeList = new ArrayList<>();

        // The eligibility data carries the same surface chosen above that the provider lookup uses.
        UpsellEligibilityData upsellEligibilityData =
                new UpsellEligibilityData(homeMapItem, entryActionLinks, leadTypeList, appSurfaceId);
        // The provider may return null, meaning no upsell applies to this surface and placement.
        Fragment upsellFragment = upsellProvider.getUpsellFragment(
                appSurfaceId, AppPlacementId.ANDROID_INLINE, upsellEligibilityData);
        // isAdded is checked again right before the transaction. commitAllowingStateLoss avoids
        // the exception thrown after state is saved, but the swap may be lost if the activity is
        // restored.
        if (upsellFragment != null && isAdded()) {
            // replace rather than add, so a later API result swaps the upsell fragment instead of
            // stacking a second one.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.upsell_module_container, upsellFragment)
                    .commitAllowingStateLoss();
        }
        return result1;
    }

    @Override
    protected void initMemberVariables() {
        // The view lookups below read fragmentLayout, which must be set by the time super returns.
        super.initMemberVariables();
        // viewModel must exist before nativeHDPViewSetup and every observer below.
        // affordabilityEstimateBasedMortgageChipUseCase is an inherited field.
        viewModel = getViewModel(getActivity(), affordabilityEstimateBasedMortgageChipUseCase);
        mPreApprovalLinkTextView = fragmentLayout.findViewById(R.id.hdp_preapproval);
        if (mPreApprovalLinkTextView != null) {
            // A tap on the chip passes true, so its current text is sent along with the click.
            mPreApprovalLinkTextView.setOnClickListener(linkTextViewToSet -> onPreApprovalLinkClicked(true));
            // Observed with the fragment as owner rather than the view lifecycle, so the isAdded
            // guard inside matters for late emissions.
            viewModel.getPreApprovalLinkText().observe(this, linkText -> {
                HomeInfo home = mHome;
                // Emissions are dropped while the fragment is detached or before a home exists.
                if (!isAdded() || home == null) {
                    return;
                }
                // Null text hides the chip. Any non-null text shows it and may log a view event.
                if (linkText == null) {
                    mPreApprovalLinkTextView.setVisibility(View.GONE);
                } else {
                    HomeDetailsData homeDetailsData = mHomeDetailsData;
                    AffordabilityEstimate affordabilityEstimateNice = null;
                    if (homeDetailsData != null) {
                        affordabilityEstimateNice = homeDetailsData.getAffordabilityEstimate();
                    }

                    // A view event is logged when an affordability estimate exists, or when the
                    // use case says this status and subtype do not need one. The only case skipped
                    // is an estimate that is required but missing.
                    if (affordabilityEstimateNice != null || !affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(home.getSaleStatusForHDP(), home.getListingSubType())) {
                        Clickstream clickstream = ClickstreamUtil.createNewLaneEventViewFinanceChip(
                                PropertyInfo.getBlock(mMappableItem, mHomeDetailsData),
                                getClickstreamFinancingCTAUseCase.getFinancingBlock(
                                        home.getSaleStatusForHDP(), affordabilityEstimateNice, getFinanceChipLinkText()),
                                getReferralUrl());

                        // The helper may return null, and then nothing is tracked.
                        if (clickstream != null) {
                            reuiAnalyticsInterface.trackEvent(clickstream);
                        }
                    }

                    mPreApprovalLinkTextView.setText(linkText);
                    mPreApprovalLinkTextView.setVisibility(View.VISIBLE);
                    // The dollar icon is set only when the chip is estimate-based for this sale
                    // status and listing subtype.
                    if (affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(home.getSaleStatusForHDP(), home.getListingSubType())) {
                        mPreApprovalLinkTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cn_dollar_sign_circle_filled, 0, 0, 0);
                    }
                }
            });
        }
        // The icon arrives as a bitmap. The image view may not be found yet, hence the null check.
        viewModel.getSaleStatusIcon().observe(this, drawable -> {
            if (this.mSaleStatusImageView != null) {
                this.mSaleStatusImageView.setImageBitmap(drawable);
            }
        });
        // Runs after viewModel is assigned, because nativeHDPViewSetup attaches more observers to
        // it.
        nativeHDPViewSetup();

        // The tag views are only looked up here. setupPropertyTags wires them later, and any of
        // them may be null, so every use checks first.
        mAppliedTags = fragmentLayout.findViewById(R.id.hdp_property_tag_list_view);
        mPropertyTagEditButton = fragmentLayout.findViewById(R.id.hdp_property_tag_header_edit);
        mPropertyTagAddButton = fragmentLayout.findViewById(R.id.hdp_property_tag_add);
        mPropertyTagLayout = fragmentLayout.findViewById(R.id.hdp_property_tag);
    }


    /**
     * Restores the home if needed, attaches the price, status and estimate observers, adds the
     * header, then hides the unused price fields.
     */
    protected void nativeHDPViewSetup() {
        mPriceInfoTextView = fragmentLayout.findViewById(R.id.hdp_price_info);
        // After recreation mHome can be null. The serialized home from createInstance refills it,
        // but only when one was stored.
        if (mHome == null && getArguments() != null) {
            HomeInfo home = (HomeInfo) getArguments().getSerializable("NativeHomeDetailsFragment_home");
            if (home != null) {
                mHome = home;
            }
        }

        // The price text and the pre-approval chip are shown and hidden together. Null price info
        // hides both, and any value shows both.
        viewModel.getPriceInfo().observe(this, priceInfo -> {
            if (priceInfo == null) {
                mPriceInfoTextView.setVisibility(View.GONE);
                mPreApprovalLinkTextView.setVisibility(View.GONE);
            } else {
                mPriceInfoTextView.setText(priceInfo);
                mPriceInfoTextView.setVisibility(View.VISIBLE);
                mPreApprovalLinkTextView.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getSaleStatusString().observe(this, string -> mSaleStatusTextView.setText(string));


        // The header is added here, before the text views below are looked up by id in
        // fragmentLayout.
        addHomeInfoViewHeader(mHome);

        mSaleStatusTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.home_sale_status_text);
        mSoldDateTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.sold_date);
        mTaxAssessedValueTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.tax_assessed_value);
        mRentZestimateTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.rent_zestimate);
        mZestimateTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.zestimate_text);

        // The same rule holds for sold date, tax value and both estimate rows: the text is always
        // set, and a null string hides the row.
        viewModel.getSoldDate().observe(this, string -> {
            this.mSoldDateTextView.setText(string);
            this.mSoldDateTextView.setVisibility(string == null ? View.GONE : View.VISIBLE);
        });
        viewModel.getTaxAssessedValue().observe(this, string -> {
            this.mTaxAssessedValueTextView.setText(string);
            this.mTaxAssessedValueTextView.setVisibility(string == null ? View.GONE : View.VISIBLE);
        });
        viewModel.getRentZestimate().observe(this, string -> {
            this.mRentZestimateTextView.setText(string);
            this.mRentZestimateTextView.setVisibility(string == null ? View.GONE : View.VISIBLE);
        });
        viewModel.getZestimate().observe(this, string -> {
            this.mZestimateTextView.setText(string);
            this.mZestimateTextView.setVisibility(string == null ? View.GONE : View.VISIBLE);
        });

        // Hide (so far) unused views
        hidePriceHeaderData();

        // These views aren't directly tied to viewModel yet
        TextView homeAddressTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.home_address_text);
        // Removes the line limit so long addresses wrap in full instead of being cut off.
        homeAddressTextView.setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * The parameter shadows the field of the same name. The null and type checks below read the
     * parameter.
     */
    void addHomeInfoViewHeader(HomeInfo mHome) {
        FrameLayout header = (FrameLayout) fragmentLayout.findViewById(R.id.home_details_holder);

        MappableItem.CardViewType cardViewType = MappableItem.CardViewType.HDP;
        mHomeInfoView = new HomeInfoView(getActivity(), this.mMappableItem, cardViewType);
        // Owned and NFS homes get the card filled right away, with the spinner hidden and the chip
        // load logged. Other homes skip this immediate fill.
        if (mHome != null && (mHome.isZillowOwned() || mHome.isNFS())) {
            mHomeInfoView.hideLoadingSpinner();
            new HomeInfoViewFormatter().populateFields(mHomeInfoView, mMappableItem, getActivity(), cardViewType, null, false);
            logDatadogChipLoad();
        }
        header.addView(mHomeInfoView);

        mAddressText = mHomeInfoView.getAddressView();
        if (mAddressText != null) {
            // A long press copies the address. Returning false leaves the event unconsumed, so
            // other long-click handling can still run.
            mAddressText.setOnLongClickListener(v -> {
                copyAddressToClipboard();
                return false;
            });
        }

        // Looked up only while still null, so repeated header setup keeps the first reference.
        if (mSaleStatusImageView == null ) {
            mSaleStatusImageView = (ImageView) fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.home_sale_status_image);
        }
    }

    /**
     * Logs the time since HDP launch, where -1 means no launch time was recorded. For example, a
     * launch at 1000 and a current time of 1450 give a LoadTime of 450. The tag map is copied so
     * the shared mDatadogInfo is left unchanged.
     */
    protected void logDatadogChipLoad() {
        if (mDatadogInfo != null && mHdpLaunchTime != -1) {

            HashMap<String, Object> tags = new HashMap<>(mDatadogInfo);
            // Send timestamp by subtracting HDP launch time from current time
            tags.put("LoadTime", (System.currentTimeMillis() - mHdpLaunchTime));
            ZGTelemetry.INSTANCE.logEvent("HDPMilestone.chip", tags, true);
        }
    }

    @Override
    protected void setupDatadogFirstImageLoad() {
        // One-shot listener: it removes itself first, so the milestone is logged on the photo
        // view's first global layout only.
        mPhotoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mPhotoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (mDatadogInfo != null && mHdpLaunchTime != -1) {
                    HashMap<String, Object> tags = new HashMap<>(mDatadogInfo);
                    // Send timestamp by subtracting HDP launch time from current time
                    tags.put("LoadTime", (System.currentTimeMillis() - mHdpLaunchTime));
                    ZGTelemetry.INSTANCE.logEvent("HDPMilestone.firstImage", tags, true);
                }
            }
        });
    }

    @Override
    protected void setStickyActionBarButton(TemplatedPropertyDetailsFragment.ModuleButtonType buttonType) {
        super.setStickyActionBarButton(buttonType);
        // Housing connector rentals get the share with case manager label
        SaleStatus status = mMappableItem != null? mMappableItem.getSaleStatus() : null;
        // Only housing connector rentals get the case manager label on button 1. Every other
        // status keeps the label super set.
        if (status == SaleStatus.RENTAL && viewModel.isHousingConnector(mHomeDetailsData)) {
            mCustomButtonBar.setButton1Text(getResources().getString(R.string.zillowmap_custom_action_bar_share_with_case_manager));
        }
    }

    /**
     * Hides the four header price fields and strips the start padding so the remaining text lines
     * up with the edge. All the lookups are assumed to succeed.
     */
    void hidePriceHeaderData() {
        View priceTypeTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.price_type_text);
        View priceTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.price_text);
        View priceSuffixTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.price_suffix_text);
        View priceUnitInfo = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.price_unit_info_text);
        priceTypeTextView.setVisibility(View.GONE);
        priceTextView.setVisibility(View.GONE);
        priceSuffixTextView.setVisibility(View.GONE);
        priceUnitInfo.setVisibility(View.GONE);

        // Remove the start padding of the unit container and the more info text
        LinearLayout unitInfoContainer = (LinearLayout) fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.unit_info_container);
        // Despite their names, px and py hold the top and bottom padding, which are kept. Only the
        // left side is set to zero.
        int px = unitInfoContainer.getPaddingTop();
        int py = unitInfoContainer.getPaddingBottom();
        unitInfoContainer.setPadding(0, px, unitInfoContainer.getPaddingEnd(), py);

        TextView moreInfoTextView;
        // Lot and land homes use the third more-info slot, and every other home type uses the
        // first, so the padding is removed from whichever one is shown.
        if (mHome != null && mHome.getHomeType() == HomeInfo.HomeType.LOT_LAND) {
            moreInfoTextView = (TextView) fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.more_info_data_text3);
        } else {
            moreInfoTextView = (TextView) fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.more_info_data_text1);
        }
        int mx = moreInfoTextView.getPaddingTop();
        int my = moreInfoTextView.getPaddingBottom();
        moreInfoTextView.setPadding(0, mx, moreInfoTextView.getPaddingEnd(), my);
    }

    @Override
    void onSetMapRectangle(int width, int height, int left, int top) {
        super.onSetMapRectangle(width, height, left, top);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observed with the view lifecycle owner, so the observer goes away with the view and a
        // recreated view registers a fresh one.
        mTagsViewModel
                .getTags()
                .observe(
                        getViewLifecycleOwner(),
                        resource -> {
                            if (resource != null && resource.status == Resource.Status.Success) {
                                PropertyTagList propertyTagList = (PropertyTagList) resource.successData;
                                // A successful load with no data counts as an empty tag list,
                                // which leads to the add button.
                                if (propertyTagList == null) {
                                    propertyTagList = new PropertyTagList(new ArrayList<>(), new HashSet<>());
                                }
                                // With zero selected tags only the add button shows. With one or
                                // more, the applied list and the edit button show instead.
                                if (propertyTagList.getSelectedCount() == 0) {
                                    switchEditToAddTags();
                                } else {
                                    switchAddToEditTags();
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        });
    }

    @Override
    protected void getPropertyNote(final int zpid, final boolean startEditNote) {
        // Fetches the note for zpid. startEditNote decides whether a failure shows a snackbar and
        // whether a success opens the editor.
        PropertyNoteApi.PropertyNoteListApiInput propertyNoteListInput =
                new PropertyNoteApi.PropertyNoteListApiInput(zpid);
        PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteListApiInput, String> callback =
                new PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteListApiInput, String>() {
                    @Override
                    public void onApiCallStart(PropertyNoteApi.PropertyNoteListApiInput input) {
                        // The field is copied to a local before the null check so the check and
                        // the call see the same reference.
                        HomeInfoView view = mHomeInfoView;
                        if (view != null) view.showLoadingSpinner();
                    }

                    @Override
                    public void onApiCallEnd(PropertyNoteApi.PropertyNoteListApiInput input, ApiResponse<String, PropertyNoteApi.PropertyNoteApiError> apiResponse) {
                        HomeInfoView view = mHomeInfoView;
                        if (view != null) view.hideLoadingSpinner();
                        // A null response and an error are treated alike. The user only sees the
                        // failure when they asked to edit and the view still exists.
                        if (apiResponse == null || apiResponse.getError() != null) {
                            // Request for note just failed
                            if (startEditNote && getView() != null) {
                                Snackbar feedbackSnackbar = Snackbar.make(getView(), R.string.note_fetch_failure_message,
                                        Snackbar.LENGTH_LONG);
                                ViewExtensionsKt.setAppearance(feedbackSnackbar, SnackbarAppearance.ERROR);
                                feedbackSnackbar.show();
                            }
                        } else {

                            String notes = apiResponse.getResponse();
                            // Empty notes are not shown, but the edit flow below still runs and
                            // receives them.
                            if (!StringUtil.isEmpty(notes)) {
                                setNoteTextAndVisibility(notes, true);
                            }

                            // Request for note just succeeded
                            if (startEditNote && mHomeDetailsListener != null) {

                                // Editing a note implicitly saves the home.
                                saveFavoriteHome();

                                // The note string is passed as returned, even when empty, together
                                // with the zpid and a fixed code.
                                mHomeDetailsListener.onHdpNote(notes, zpid, 2002);
                            }
                        }
                    }
                };

        // The request is asynchronous, so the callbacks re-read mHomeInfoView and getView() rather
        // than relying on state from when the request was made.
        propertyNoteApi.listNote(propertyNoteListInput, callback);
    }

    /**
     * Attaches the shared adapter to a horizontal list and lets both tag buttons open the tag
     * sheet. The tag section is hidden at the end in every case.
     */
    public void setupPropertyTags() {
        if (mAppliedTags != null) {
            mAppliedTags.setAdapter(mAdapter);
            mAppliedTags.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

            if (this.mPropertyTagEditButton != null)
                this.mPropertyTagEditButton.setOnClickListener(mOnTagClick);
            if (this.mPropertyTagAddButton != null)
                this.mPropertyTagAddButton.setOnClickListener(mOnTagClick);
        }

        hidePropertyTags();
    }

    /**
     * Launches the property tag sheet fragment with the current home selected at the top of the list
     *
     */
    public void forceShowPropertyTagSheetFragment() {
        // -1 means the home has no zpid, and then no sheet opens. This variant skips the tag
        // manager's check.
        if (getActivity() != null && mHome != null && mHome.getZpid() != -1) {
            saveHomesLauncher.showPropertyTagSheet(
                    getActivity(),
                    HomeMapItem.getNewHomeMapItem(mHome).getId(),
                    "HDP",
                    false,
                    true);
        }
    }

    /**
     * Launches the property tag sheet fragment with the current home selected at the top of the list - only if
     * the tag manager allows it; otherwise the save is completed directly.
     */
    public void showPropertyTagSheetFragment() {
        if (getActivity() != null && mHome != null && mHome.getZpid() != -1) {
            // The sheet opens only when the tag manager allows it and the fragment is visible and
            // resumed. Otherwise the save completes at once through onSaveHomeCompleted.
            if (this.propertyTagManager.shouldShowTagSheet() && isVisible() && isResumed()) {
                saveHomesLauncher.showPropertyTagSheet(
                        getActivity(),
                        HomeMapItem.getNewHomeMapItem(mHome).getId(),
                        "HomeSaved_HDP",
                        false,
                        true,
                        this::onSaveHomeCompleted
                );
            } else {
                onSaveHomeCompleted();
            }
        }
    }

    /**
     * Empty hook that runs when a save finishes, either after the sheet or directly. Subclasses
     * can add behavior here.
     */
    protected void onSaveHomeCompleted() {}

    private void hidePropertyTags() {
        if (mPropertyTagLayout != null) {
            mPropertyTagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the add button in place of the applied tag list and edit button. Each view is
     * null-checked because the layout may lack it.
     */
    private void switchEditToAddTags() {
        if (mAppliedTags != null) {
            mAppliedTags.setVisibility(View.GONE);
        }
        if (mPropertyTagAddButton != null) {
            mPropertyTagAddButton.setVisibility(View.VISIBLE);
        }
        if (mPropertyTagEditButton != null) {
            mPropertyTagEditButton.setVisibility(View.GONE);
        }
    }

    /**
     * The inverse of switchEditToAddTags: shows the applied list and edit button and hides the add
     * button.
     */
    private void switchAddToEditTags() {
        if (mAppliedTags != null) {
            mAppliedTags.setVisibility(View.VISIBLE);
        }
        if (mPropertyTagAddButton != null) {
            mPropertyTagAddButton.setVisibility(View.GONE);
        }
        if (mPropertyTagEditButton != null) {
            mPropertyTagEditButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Instance fields initialize in source order, so this listener must stay above mAdapter.
     * Otherwise the adapter would be built with null.
     */
    private View.OnClickListener mOnTagClick = tagButton -> forceShowPropertyTagSheetFragment();
    /**
     * One adapter instance lives as long as the fragment. setupPropertyTags attaches it to the
     * list, and the tag observer notifies it.
     */
    private final PropertyTagListAdapter mAdapter = new PropertyTagListAdapter(PropertyTagListAdapter.ALL_SELECTED_MODE, mOnTagClick);

    @Override
    public void onDestroyView() {
        // Clean up some memory before we remove the view out from under Android
        if (mPhotoView != null) {
            // Removes the same listener instance added in onCreateView, then nulls it so a later
            // teardown skips it.
            if (this.mPhotoViewerLayoutChangeListener != null) {
               mPhotoView.removeOnLayoutChangeListener(this.mPhotoViewerLayoutChangeListener);
                this.mPhotoViewerLayoutChangeListener = null;
            }
        }

        // Each bridge is cleaned up and then nulled, so a repeated onDestroyView cannot clean it
        // twice.
        if (mNativeJavascriptObject != null) {
            mNativeJavascriptObject.cleanup();
            mNativeJavascriptObject = null;
        }

        if (mNativeTourJavascriptObject != null) {
            mNativeTourJavascriptObject.cleanup();
            mNativeTourJavascriptObject = null;
        }

        if (mPreApprovalLinkTextView != null) {
            // Clears the chip's click lambda, which refers back to this fragment, when the view
            // goes.
            mPreApprovalLinkTextView.setOnClickListener(null);
        }

        // Must be last
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled on destroy. From here on, setupPropertyTags would hand the tag buttons a null
        // listener.
        mOnTagClick = null;
    }

    @Override
    public void setStreetView(boolean streetViewExists, double xOffset) {
        // super handles street view first, then the native map and street view presenters are
        // added to the photo viewer.
        super.setStreetView(streetViewExists, xOffset);

        setupNativeFragmentMapMediaPresenters(streetViewExists, xOffset);
    }

    public void setupNativeFragmentMapMediaPresenters(boolean streetViewExist, double xOffset) {
        Activity activity = getActivity();
        // Stops without changes when detached, when the activity is missing or finishing, or when
        // there is no photo viewer.
        if (isDetached() || activity == null || activity.isFinishing() || mPhotoViewer == null) {
            ZLog.warn("Cannot update photo viewer.");
            return;
        }

        // -1 means there is no satellite view yet, and then the map is appended after the photos.
        // With 5 photos, satPos becomes 5. Math.max keeps the position at zero or more.
        int satPos = mPhotoViewer.getIndexOfSatelliteView();
        if (satPos == -1)
            satPos = Math.max(mPhotoViewer.getPhotoCount(), 0);
        mPhotoViewer.addMapImagePresenter(mMappableItem, satPos);

        setupHDPNativeFragmentMapMediaPresenters(satPos, xOffset);
    }

    public void setupHDPNativeFragmentMapMediaPresenters(int satViewPosition, double xOffset) {

        // mHome must be non-null here, since it is dereferenced unchecked.
        boolean isGhostAiPhoto = mHome.isImageGeneratedPhoto();

        // The check reads the field mStreetViewExist. mMappableItem must be a HomeMapItem for the
        // cast below.
        if (mStreetViewExist) {
            HomeMapItem homeMapItem = (HomeMapItem) mMappableItem;
            HomeInfo home = homeMapItem.getHome();
            // When third-party photo links are missing, the presenter gets an empty link.
            String streetViewLink = "";
            if (home.getMedia().getThirdPartyPhotoLinks() != null) {
                streetViewLink = home.getMedia().getThirdPartyPhotoLinks().getStreetViewLink();
            }
            mPhotoViewer.addStreetViewPresenter(xOffset, streetViewLink, mMappableItem, satViewPosition);
        }

        // Image generated photos open at the map position.
        mHome.isImageGeneratedPhoto();
        // For image-generated photos, the viewer jumps to the satellite map position instead of
        // the first photo.
        if (isGhostAiPhoto) {
            mPhotoViewer.scrollToPosition(satViewPosition);
        }

    }

    @Override
    public int getOptionMenuId() {
        return R.menu.native_home_detatils_fragment_options_menu;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Translucent action bars get the plain edit icon, and opaque ones get the tint-setter
        // variant.
        MenuItem editMenuItem = menu.findItem(R.id.menu_edit_home_facts);
        if (mIsTranslucent) {
            editMenuItem.setIcon(com.galvedex.android.re.ui.R.drawable.edit);
        } else {
            editMenuItem.setIcon(com.galvedex.android.re.ui.R.drawable.tint_setter_edit);
        }
    }

    @Override
    protected boolean handleOptionsItemSelected(int item) {
        switch(item) {
            case android.R.id.home:
                // The back press is tracked only when the page came from the owner view. Every
                // item still reaches super.
                if (mFromOwnerView) {
                    zillowAnalyticsInterface.trackEvent("Homes", "OwnerViewActionBarClick", "Back", 0L, mStickyHdpCustomVars);
                }
                break;
            default:
                break;
        }

        return super.handleOptionsItemSelected(item);
    }

    @Override
    public void onMappableItemPopulated() {
        super.onMappableItemPopulated();

        // The page URL is built and loaded only once a layout exists. mHome and getWebView() must
        // be non-null at that point.
        if (this.fragmentLayout != null) {
            maybeSetupPreApprovalLink();

            String webviewUrl = constructWebviewUrl(mHome.getZpid());

            getWebView().loadUrl(webviewUrl);
        }

        HomeMapItem homeMapItem = (HomeMapItem) this.mMappableItem;
        setupPropertyTags();
    }

    boolean maybeSetupPreApprovalLink() {
        if (mHome != null && this.mPreApprovalLinkTextView != null) {
            // Returns false without calling the view model when there is no home or no chip view.
            return viewModel.maybeSetupPreApprovalLink(requireContext(), mHome, mHomeDetailsData);
        }
        return false;
    }

    protected String getFinanceChipLinkText() {
        // Needs a non-null chip view. The observer calls this only after its own null check.
        return mPreApprovalLinkTextView.getText().toString();
    }

    /**
     * Reached from a chip tap with true. The chip text is read only then, otherwise it stays null.
     */
    public void onPreApprovalLinkClicked(boolean fromLinkText) {
        HomeMapItem homeMapItem = getHomeMapItem();
        if (homeMapItem == null) {
            ZLog.warn("Attempted to call launchPreQualification on non-HDP fragment");
            return;
        }

        String chipLinkText = null;
        if (fromLinkText) {
            chipLinkText = getFinanceChipLinkText();
        }

        // mHomeDetailsData is dereferenced without a check, so it must be loaded before the chip
        // can be clicked.
        refiLinkPreApprovalClickedUseCase.onLinkClicked(
                viewModel.getHomeRefinanceInformation(
                homeMapItem, mHomeDetailsData, getReferralUrl(), this.mStickyHdpCustomVars),
                fromLinkText/*mUsePrequal*/, false, false, chipLinkText,
                mHomeDetailsData.getAffordabilityEstimate(),
                null);
    }

    @Override
    protected void injectData(String json, String apiVersion) {
        // The message is only formatted when logging is on.
        if (ZLog.getLogging()) {
            ZLog.verbose(String.format("injectData(json=%s,apiVersion=%s", json, apiVersion));
        }

        // A non-null apiVersion selects the summary render. A null one selects the details render.
        if (apiVersion != null) {
            renderSummaryData();
        } else {
            renderDetailsData();
        }
    }

    private void renderSummaryData() {
        viewModel.renderSummaryData(mMappableItem);
    }

    @Override
    protected void showNativeControls(boolean showHDPControls) {
        super.showNativeControls(showHDPControls);
        // After super, the action bar flag is cleared and the custom button bar hidden, whatever
        // showHDPControls says.
        mShowActionBar = false;
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(View.GONE);
        }
    }

    private void renderDetailsData() {
        // The details render needs an activity. A detached fragment logs and returns.
        if (isDetached() || getActivity() == null) {
            ZLog.warn("No longer attached to an activity -- aborting");
            return;
        }

        // The price chip is set first, then the rental buttons, which are set only for rentals.
        processHdpChip();
        processRentalsApplyNow();
    }


    private void processHdpChip() {

        // LinkMovementMethod makes the links in the price text clickable. Without it, the spans
        // would not react to taps.
        mPriceInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // This sets the text and url data on the chip
        viewModel.processDetailsPriceAndAddressData(mHomeDetailsData, getTotalMonthlyPayment(mHome), getHome().isCanadianProperty());
    }

    protected void processRentalsApplyNow() {
        // Rentals only. Buttons already set by page script win, and there must be a button bar to
        // change.
        if (mHome.getSaleStatus() != SaleStatus.RENTAL) {
            return;
        }
        if (mContactButtonsSetByJavascript) {
            return;
        }

        if ( mCustomButtonBar == null) {
            return;
        }
        // The default and case manager paths take the listing id from mHomeDetailsData, while the
        // test layout reads it from mHome.
        final String pid = mHomeDetailsData.getProviderListingId();

        // The first matching case wins: housing connector, then the CTA test, then the default
        // tour-and-apply pair.
        if (viewModel.isHousingConnector(mHomeDetailsData)) {
            mCustomButtonBar.setButton1Text(getResources()
                    .getString(R.string.zillowmap_custom_action_bar_share_with_case_manager));
            // launch share with case manager web view
            mCustomButtonBar.setButton1OnClickListener(v -> launchShareWithCaseManagerWebview());
            return;
        }
        if (isRentalsCtaTestOn()) {
            setUpRentalsCtaTestButtons();
            return;
        }

        mCustomButtonBar.setButton1Text(getResources().getString(R.string.zillowmap_custom_action_bar_contact_tour_button));
        mCustomButtonBar.setButton1OnClickListener(button1 -> launchRequestTourWebview(pid));
        // Button 2 reads "apply now" and opens the native flow when applications are accepted.
        // Otherwise it reads "request to apply" and opens the login-gated web form.
        boolean isApplicationsAccepted = mHomeDetailsData.getRentalApplicationsAccepted();
        mCustomButtonBar.setButton2Visibility(true);

        String buttonLabel = isApplicationsAccepted ?
                getResources().getString(R.string.rentals_apply_now)
                : getResources().getString(R.string.rentals_request_to_apply);
        mCustomButtonBar.setButton2Text(buttonLabel);

        mCustomButtonBar.setButton2TextColor(R.color.zillow_blue_permanent);

        if (isApplicationsAccepted) {
            mCustomButtonBar.setButton2OnClickListener(button2 -> launchRentalsApplicationApplyNow(pid));
        } else {
            mCustomButtonBar.setButton2OnClickListener(button2 -> launchRequestToApplyWebview(pid));
        }
    }

    private void launchRentalsApplicationApplyNow(String providerListingId) {
        // Opens the native apply flow for the listing. requireActivity throws if the fragment is
        // detached.
        ApplyNowActivity.Companion.launch(requireActivity(), providerListingId, RegistrationReason.APPLY_NOW);
    }

    /**
     * Set up the rentals CTA test buttons.
     * Button 1 (secondary) applies now or contacts, depending on whether applications are accepted.
     * Button 2 (primary) requests a tour.
     */
    private void setUpRentalsCtaTestButtons() {
        // In the test layout the roles swap from the default: button 1 is secondary and applies or
        // contacts, and button 2 is the expanded primary tour button.
        boolean isApplicationsAccepted = mHomeDetailsData.getRentalApplicationsAccepted();
        String pid = mHome.getProviderListingId();
        mCustomButtonBar.setButton1Style("SECONDARY");

        if (isApplicationsAccepted) {
            mCustomButtonBar.setButton1Text(getResources().getString(R.string.rentals_apply_now));
            mCustomButtonBar.setButton1OnClickListener(button1 -> launchRentalsApplicationApplyNow(pid));
        } else {
            mCustomButtonBar.setButton1Text(getResources().getString(R.string.master_contact));
            mCustomButtonBar.setButton1OnClickListener(button1 -> launchRequestToApplyWebview(pid));
        }
        mCustomButtonBar.setButton2Visibility(true);
        mCustomButtonBar.expandButton2();
        mCustomButtonBar.setButton2Style("PRIMARY");
        String label = getResources().getString(R.string.zillowmap_custom_action_bar_contact_tour_button);
        mCustomButtonBar.setButton2Text(label);
        mCustomButtonBar.setButton2OnClickListener(button2 -> launchRequestTourWebview(pid));
    }

    @Override
    protected int getWebViewLayoutId() {
        return R.layout.native_homedetails_layout;
    }

    /**
     * Uses the home's own details path when it exists. Otherwise it builds the rendered-page URL
     * from the zpid and device capabilities, then appends the native and module parameters in both
     * cases.
     */
    String constructWebviewUrl(int zpid) {
        String origin = webHost.getUri();

        String webviewLink;

        if (mHome == null || mHome.getHomeDetailsUri() == null) {
            // The capability flags are formatted as true or false query values, telling the page
            // whether directions and street view are available.
            boolean hasGoogleDirections = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext()) != null;
            boolean hasGoogleStreetView = GoogleAppsUtil.isStreetViewSupportAvailable(getActivity(), mMappableItem);

            // Locale.US keeps %d in ASCII digits whatever the device locale is, so the zprop value
            // always parses.
            webviewLink = String.format(
                    Locale.US,
                    /*url*/ "%s/mobile/homedetail/MobileHdpRendered.htm" +
                            /*zpid*/ "?zprop=%d" +
                            /*platform identifier*/ "&p=android" +
                            /*api version*/ "&apiver=%s" +
                            /*skin version*/ "&skinver=8" +
                            /*supports google maps*/ "&gmaps=%s" +
                            /*supports google street view*/ "&streetview=%s" +
                            "&renterProfileVersion=%s" +
                            /*mark this is FROM app */ "&fromApp=true" +
                            "&setContactConfigVersion=%s"
                            , origin, zpid, 31, hasGoogleDirections, hasGoogleStreetView, "mobile_apps_v1", "1");
        } else {
            // Here the origin is joined directly to the stored details path.
            webviewLink = String.format("%s%s", origin, mHome.getHomeDetailsUri());
        }

        // The parameters are appended with & in both branches, so the result assumes the URL
        // already has a query string.
        webviewLink += "&nativeComponent=summary";
        webviewLink += "&hdpType=mediaStream";

        // Add native module params
        configureWebviewModuleBuilder();
        webviewLink = webviewModuleUriBuilder.build(webviewLink);

        return webviewLink;
    }

    /**
     * A single builder instance is reused by every constructWebviewUrl call during the fragment's
     * life.
     */
    private WebViewModuleUriBuilder webviewModuleUriBuilder = new WebViewModuleUriBuilder();

    private void configureWebviewModuleBuilder() {
        // The flag selects the full or the partial native home value module. Exactly one of the
        // two is enabled per call.
        if (featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_NATIVE_HOME_VALUE_HISTORY)) {
            webviewModuleUriBuilder.enableModule(WebViewModule.NATIVE_HOME_VALUE_FULL);
        } else {
            webviewModuleUriBuilder.enableModule(WebViewModule.NATIVE_HOME_VALUE_PARTIAL);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        // Resets the finished flag at the start of each load, so isPageFinishedLoading reports the
        // current load.
        mPageFinished = false;
        super.onPageStarted(view, null, icon);
    }

    @Override
    public void setNoteTextAndVisibility(String noteText, boolean isVisible) {
        // A note update marks the full render as complete before super applies the text and
        // visibility.
        mFullRenderCompleted = true;
        super.setNoteTextAndVisibility(noteText, isVisible);
    }

    @Override
    protected void updateConfig(String notesStr) {
        TextView notes = (TextView) fragmentLayout.findViewById(R.id.hdp_notes_text);

        if (notes == null) {
            ZLog.warn("Notes unexpectedly couldn't be found");
        } else {
            // A null note hides the row. Otherwise the note is shown after a bold label, rendered
            // through Html.fromHtml.
            if (notesStr == null) {
                notes.setVisibility(View.GONE);
            } else {
                String notesFinal = " <b>My Note:</b> " + notesStr;
                notes.setText(Html.fromHtml(notesFinal));
                notes.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSavedHomesAdded(final List<? extends MappableItemID> homes, final SaveHomeManagerInterface.SavedHomesType type, final SaveHomeManagerInterface.SavedHomeAction action) {
        super.onSavedHomesAdded(homes, type, action);
        // Only favorite saves matter here. The icon refreshes, and the tag sheet is offered on an
        // add.
        if (type == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            if (mMappableItem == null) {
                return;
            }
            // The map item is needed for the icon, so a null item ends the handling early.
            viewModel.updateSaleStatusIcon(this.mMappableItem);

            if (action == SaveHomeManagerInterface.SavedHomeAction.ADD) {
                // Only offer the tag sheet when the home has no note
                if (StringUtil.isEmpty(mCurrentNote)) {
                    showPropertyTagSheetFragment();
                }
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(final List<? extends MappableItemID> homes, final SaveHomeManagerInterface.SavedHomesType type,final SaveHomeManagerInterface.SavedHomeAction action) {
        super.onSavedHomesRemoved(homes, type, action);

        if (type == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            // Removing a favorite refreshes the icon, clears any note and hides the tag section.
            viewModel.updateSaleStatusIcon(this.mMappableItem);

            // Delete note if it exists
            if (!StringUtil.isEmpty(mCurrentNote)) {
                setNoteTextAndVisibility("", false);
            }
            hidePropertyTags();
        }
    }

    @Override
    protected void reloadTemplate() {
        // Refreshes the menu and then reloads the page with a URL rebuilt from the current zpid
        // and flags.
        updateOptionsMenu();

        if (webView != null) {
            webView.loadUrl(constructWebviewUrl(getZpid()));
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A null view counts as height 0, and only a real view gets the relayout below.
        final int height = view != null ? view.getHeight() : 0;
        if (ZLog.getLogging()) {
            String msg = String.format(Locale.getDefault(),
                    "renderCompletion: onPageFinished, url=%s, webview height=%d",
                    url, height);
            ZLog.verbose(msg);
        }
        if (view != null && height == 0) {
            // Toggle visibility to force a relayout of a webview that finished with zero height.
            view.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);

            // Posted so that the scroll to the top runs after the relayout queued by the
            // visibility toggle.
            view.post(() -> {
                if (this.mHdpNestedScrollView != null) {
                    this.mHdpNestedScrollView.scrollTo(0, 0);
                }
            });
        }

        // The progress bar is hidden on every finish, whatever the height was.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // This flag is set here and reset when a new page load starts.
        mPageFinished = true;
    }

    public boolean isPageFinishedLoading() {
        return mPageFinished;
    }

    @Override
    protected void onProgressChanged(WebView view, int progress) {
        if (ZLog.getLogging()) {
            int height = 0;
            boolean visible = false;
            if (view != null) {
                height = view.getHeight();
                visible = view.getVisibility() == View.VISIBLE;
            }

            String msg = String.format(Locale.getDefault(),
                    "renderCompletion: onProgressChanged, vis=%s, progress=%s, height=%d",
                    visible, progress, height);
            ZLog.verbose(msg);
        }

        // Stores when progress last changed, so callers can detect a stalled load.
        mLastProgressChangeTimestamp = System.currentTimeMillis();
    }

    public long timeSinceLastProgressChange() {
        // With a last change at 10000 and a current time of 10750, this returns 750.
        return System.currentTimeMillis() - mLastProgressChangeTimestamp;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs of the rendered page and the service pages return false, which lets the WebView
        // load them in place. building-apps URLs are handled the same way, except the
        // share-with-case-manager modal URL, which goes to super like every other URL.
        if (url != null && (
                url.contains("MobileHdpRendered") ||
                url.contains("MobileAppHomeDetailsServicePage") ||
                url.contains("MobileAppHDPShopperPlatformServicePage") ||
                (url.contains("building-apps") && !url.contains("modal?zfullscreen=true&zNotificationComplete=shareWithCaseManager&title=Share%20with%20case%20manager#modalKey=shareWithCaseManager"))
                )) {
            return false;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public Map<CustomVariable, String> getStickyCustomVars() {
        return mStickyHdpCustomVars;
    }

    @Override
    public void setContactModuleOffset(int contactModuleOffset, int contactModuleHeight) {
        super.setContactModuleOffset(contactModuleOffset, contactModuleHeight);
        // Keeps the raw offset and height from the page, and scrollToContactForm converts the
        // offset later.
        mWebViewContactModuleOffset = contactModuleOffset;
        mWebViewContactModuleHeight = contactModuleHeight;
    }

    // Converts the contact module offset reported by the webview before scrolling to it.
    @Override
    public void scrollToContactForm() {
        int offsetScreenTop = mWebViewContactModuleOffset;

        // -1 is passed through unchanged. Any other value is converted before super scrolls to it.
        if (offsetScreenTop == -1) {
            // No offset reported by the webview yet
            mContactModuleOffset = -1;
        } else {
            mContactModuleOffset = calculateContactModuleOffset(offsetScreenTop);
        }

        super.scrollToContactForm();
    }

    /**
     * -1 means the page has not reported an offset yet. A height of 0 means none reported.
     */
    int mWebViewContactModuleOffset = -1;
    int mWebViewContactModuleHeight = 0;

    //region Launch Rentals Contact workflows into a WebView Methods

    private void launchRequestTourWebview(String propertyId){
        // The click is tracked before the URL is built, so it is logged even if no URL comes back.
        reuiAnalyticsInterface.trackRequestTourClick(
                getApplyNowCustomVariables(mHome, propertyId),
                mMappableItem,
                mDeeplinkUri!= null ? mDeeplinkUri.toString() : null);
        String requestTourUrl = rentalUrlUtil.getNewContactFormUrl(webHost.getUri(), getZpid(), false, RentalUrlUtil.PropertyPageType.HDP, buildInfo.getPackageName(), null);
        // A null or empty URL is logged as an error, and nothing is launched.
        if (requestTourUrl == null || requestTourUrl.isEmpty()){
            ZLog.error("HDP contact URL is null");
        }
        else {
            WebViewActivity.launch(getActivity(), requestTourUrl);
        }
    }

    private void launchRequestToApplyWebview(String propertyId) {
        reuiAnalyticsInterface.trackRequestToApplyClick(
                getApplyNowCustomVariables(mHome, propertyId),
                mMappableItem,
                mDeeplinkUri!= null ? mDeeplinkUri.toString() : null);
        // Same form builder as the tour path but with the third argument true. The result goes
        // through the login gate.
        String requestToApplyWebviewUrl = rentalUrlUtil.getNewContactFormUrl(webHost.getUri(), getZpid(), true, RentalUrlUtil.PropertyPageType.HDP, buildInfo.getPackageName(), null);
        launchRenterHubWebView(requestToApplyWebviewUrl);
    }

    private void launchShareWithCaseManagerWebview() {
        String shareWithCaseManagerUrl = rentalUrlUtil.generateShareWithCaseManagerUrlHdp(webHost.getUri(), getZpid());
        // The case manager page opens with its own title rather than a default one.
        WebViewActivity.launch(getActivity(), shareWithCaseManagerUrl, getString(R.string.zillowmap_custom_action_bar_share_with_case_manager));
    }

    /**
     * A helper that builds the custom variables for Apply Now events.
     * @param home the home associated with the event, may be null.
     * @param propertyId the propertyId associated with the event.
     * @return A map of {@link CustomVariable} to String values.
     */
    private Map<CustomVariable, String> getApplyNowCustomVariables(HomeInfo home, String propertyId){
        Map<CustomVariable, String> customVariables;
        // A null home gives an empty map. The listing id is added in both cases, even when it is
        // null.
        if(home == null){
            customVariables = new HashMap<>();
        }
        else{
            customVariables = HomeMapItem.getNewHomeMapItem(home).getAnalyticsCustomDimensions(true);
        }
        customVariables.put(CustomVariable.RENTAL_PROVIDER_LISTING_ID, propertyId);
        return customVariables;
    }

    private void launchRenterHubWebView(String url){
        // Users who are not logged in go through login first, and the page opens from the
        // afterLogin runnable. Logged-in users get it at once.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            Runnable afterLogin = () -> WebViewActivity.launch(getActivity(), url);
            LoginManager.getInstance().launchLoginForAction(
                    getActivity(),
                    -1,
                    RegistrationReason.APPLY_NOW,
                    -1,
                    -1,
                    afterLogin,
                    true);
        } else {
            WebViewActivity.launch(getActivity(), url);

        }
    }

    //endregion

    protected boolean isTagSheetVisible() {
        // A missing activity is logged as an exception, and the sheet counts as not visible.
        if (getActivity() == null) {
            ZLog.warn("getActivity() null in isTagSheetVisibile()");
            ZillowTelemetryUtil.logException(new Exception("getActivity() null in isTagSheetVisibile()"));
            return false;
        }
        // Visible here means a fragment with the sheet's tag is in the activity's fragment
        // manager, whether or not it is on screen.
        return getActivity().getSupportFragmentManager().findFragmentByTag(propertyTagSheetFragmentId.getRawId()) != null;
    }

    @Override
    public void onSoftKeyboardShown(boolean isShowing) {
        if (isTagSheetVisible()) {
            //Ignore the keyboard while the tag sheet is showing.
            return;
        }
        super.onSoftKeyboardShown(isShowing);
    }

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        super.onLoginEnd(resultCode, requestCode, activity);
    }

    protected void setZestimateText(TextView view) {
        Context context = getContext();

        // Only home map items are handled, and a missing context also ends the call. In both cases
        // the view is left untouched.
        if (!(mMappableItem instanceof HomeMapItem)) {
            ZLog.warn("Tried opening non home map item on Media Stream HDP");
            return;
        }

        if (context == null) {
            ZLog.warn("Can't get text for null context");
            return;
        }

        // When the item hides the estimate, the view keeps whatever visibility it already had.
        if (((HomeMapItem)mMappableItem).hideAVMOnListing()) {
            // leave in invisible state
            return;
        }

        // Rentals show the rent string and stop, and pre-foreclosures show nothing. For sale lots,
        // land and auctions show nothing. Every other case falls through to the estimate text
        // below.
        switch (mHome.getSaleStatus()) {
            case RENTAL:
                view.setText(viewModel.getRentZestimateString(mHome));
                view.setVisibility(View.VISIBLE);
                return;
            case PRE_FORECLOSURE:
                return;
            case FOR_SALE:
                if (mHome.getHomeType() == HomeInfo.HomeType.LOT_LAND || mHome.isForAuction()) {
                    return;
                }
                break;
            default:
                break;
        }

        String prefix, text;
        // Only a positive estimate is formatted as a long price. Null or zero shows the none
        // string inside the same prefix.
        if (mHome.getZestimate() != null && mHome.getZestimate() > 0) {
            text = HomeFormat.getLongPrice(context, mHome.getZestimate(), false, false);
        } else {
            text = getString(com.galvedex.android.ui.base.R.string.master_none);
        }
        prefix = getString(com.galvedex.android.ui.base.R.string.homeinfocard_zestimate_reserved, text);

        view.setText(viewModel.addZestimateSpans(prefix));
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public HdpType getHdpType() {
        return HdpType.NATIVE;
    }

    /**
     * The activity must be non-null, since getApplication is called on it. The factory passes the
     * use case into the view model.
     */
    private static NativeHomeDetailsViewModel getViewModel(FragmentActivity activity, AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
        NativeHomeDetailsViewModelFactory factory = new NativeHomeDetailsViewModelFactory(affordabilityEstimateBasedMortgageChipUseCase, activity.getApplication());
        return new ViewModelProvider(activity, factory).get(NativeHomeDetailsViewModel.class);
    }


    /**
     * Display the appropriate view given the response originating from the home details API.
     *
     * @param zpid The id of the home
     * @param json The json response from the api
     * @param originalUrl The url originally used to make the request
     */
    @Override
    public void displayHomeDetails(int zpid, String json, @Nullable String originalUrl) {
        // super first, then the original URL is loaded in a posted task so it runs after the
        // current work ends.
        super.displayHomeDetails(zpid, json, originalUrl);

        // Load the original url in the webview.
        if (webView != null && originalUrl != null) {
            webView.post(() -> webView.loadUrl(originalUrl));
        }
    }

    public void launchNativeTourFlow(String tourReferralUrl) {
        // Without tour data only the missing-data error is logged. Otherwise the referral and
        // ingress are set before the form opens, because showBalFormWebInvocation runs after them.
        if(mTourJson == null) {
            logCfrdIsMissingError();
        } else {
            mTourReferralUrl = tourReferralUrl;
            mIngress = TourTelemetryIngress.HDP_WEB_VIEW;
            showBalFormWebInvocation(mTourJson);
        }

    }

    /**
     * Logs the missing tour data for this zpid with the web view ingress and the package name.
     */
    private void logCfrdIsMissingError() {
        TourNavigationTelemetryUtil.INSTANCE.logCfrdMissingError(
                ZGTelemetry.INSTANCE,
                getZpid(),
                TourTelemetryIngress.HDP_WEB_VIEW,
                buildInfo.getPackageName());
    }
}

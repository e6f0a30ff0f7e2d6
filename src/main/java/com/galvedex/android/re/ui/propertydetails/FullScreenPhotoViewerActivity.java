/*
 * Shows a listing's media in a full-screen pager, with tabs that filter the pager to one media
 * type. launch packs the media container, item id, starting index and type, analytics variables
 * and optional CTA props into the intent, and onCreate reads them back. onCreate builds the
 * adapter for the starting type and tabs from the full container. After that, a tab selection
 * rebuilds the adapter from a filtered copy, and a page selection picks the matching tab and
 * updates the title. mStartingPhotoIndex, the current tab and the building-tour dwell timer are
 * shared across these callbacks. Back and up set a dwellTime result, and save or unsave go through
 * the favorite manager, whose callback refreshes the menu.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zg.android.monitoring.ZgTelemetry;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.ctaprovider.CtaButton;
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps;
import com.galvedex.android.ctaprovider.analytics.CtaButtonAnalyticsExtKt;
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.HdpFullscreenGalleryAnalyticsUseCase;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpTelemetryUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.RentalHdpTelemetryEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourNavigationTelemetryUtil;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.propertydetails.photoviewercta.GalleryCtaButtonViewHelperKt;
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsInfo;
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider;
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData;
import com.galvedex.android.touring.contactform.impl.ContactFormUtilKt;
import com.galvedex.android.touring.contactform.pub.models.ContactFormType;
import com.galvedex.android.touring.experimentation.TourFeatureFlags;
import com.galvedex.android.touring.models.ZgTourFormData;
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.analytics.ClickstreamUtil;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo;
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo;
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo;
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo;
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.ui.controls.PhotoViewPager;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;
import com.galvedex.android.zganalytics.schema.v2.RmxMediaDetails;
import com.callano.android.touring.ZgTour;
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData;
import com.callano.android.touring.util.SubmitFlowInputConverter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FullScreenPhotoViewerActivity extends ZillowBaseActivity implements FullScreenPhotoCarouselFragment.FullScreenPhotoListener,
        TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, FavoritePropertyApi.IFavoritePropertyApiCallback,
        FullScreenVirtualTourFragment.OnEventActionListener {
    /**
     * Each extra key is prefixed with this class's canonical name, so it cannot collide with a
     * plain key that another component puts in the same intent.
     */
    public static final String INTENT_EXTRA_IS_PLAIN_CAROUSEL = FullScreenPhotoViewerActivity.class.getCanonicalName() + ".is.plain.carousel";
    private static final String INTENT_EXTRA_MAPPABLE_ID = FullScreenPhotoViewerActivity.class.getCanonicalName() + ".mappable.id";
    public static final String INTENT_EXTRA_MEDIA_INDEX = FullScreenPhotoViewerActivity.class.getCanonicalName() + ".photo.index";
    private static final String INTENT_EXTRA_STARTING_TYPE = FullScreenPhotoViewerActivity.class.getCanonicalName() + ".starting.type";
    public static final String INTENT_EXTRA_MEDIA_CONTAINER = FullScreenPhotoViewerActivity.class.getCanonicalName() + ".media.container";
    public static final String INTENT_EXTRA_CUSTOM_VARS = FullScreenPhotoViewerActivity.class.getCanonicalName() + ".custom.vars";
    public static final String INTENT_EXTRA_GALLERY_CTA_METADATA = FullScreenPhotoViewerActivity.class.getCanonicalName() + ".gallery.cta";

    private ComposeView galleryCtaButton;
    private TabLayout mTabLayout;
    /**
     * Starts as the launch index, then onPageSelected overwrites it with every selected pager
     * position. onTabSelected reuses it as the new adapter's offset and pager position, so a tab
     * switch opens near the last viewed page.
     */
    protected int mStartingPhotoIndex;
    private PhotoViewPager mViewPager;
    private MediaPresenterContainer mMediaPresenterContainer;
    private FullScreenPhotoCarouselPagerAdapter mAdapter;
    private boolean mFromUserScroll;
    private int mPreviousState;
    private MappableItemID mItemId;
    private boolean mPlainCarousel;
    private Map<CustomVariable, String> mCustomVars;
    /**
     * True while the action bar, tabs and CTA are hidden. onFullScreenClick flips it, and each
     * orientation change resets it from the new orientation.
     */
    private boolean mFullScreen;
    /**
     * Holds the pager position of the last logged photo view. Integer.MAX_VALUE works as a "none
     * yet" value, so the first photo shown always differs and gets logged. onTabSelected puts it
     * back when a non-photo tab is chosen.
     */
    private int pagerPositionOfLastPhotoGAEvent = Integer.MAX_VALUE;

    /**
     * Delegates with plainCarousel false, so tabs can appear, and passes the caller's CTA props
     * on.
     */
    public static void launch(Activity activity, int imageIndextoShow, MediaPresenterContainer container,
                              MappableItemID mappableItemID, MediaPresenter.MediaPresenterType type,
                              Map<CustomVariable, String> customVars, PhotoViewerCtaProps ctaProps) {
        FullScreenPhotoViewerActivity.launch(
                activity,
                imageIndextoShow,
                container,
                /** plainCarousel= */ false,
                mappableItemID,
                type,
                customVars,
                ctaProps
                );
    }

    /**
     * Passes null CTA props as well as plainCarousel false. onCreate then sets the gallery CTA
     * button to GONE, and it stays gone for the whole session.
     */
    public static void launch(Activity activity, int imageIndextoShow, MediaPresenterContainer container,
                              MappableItemID mappableItemID, MediaPresenter.MediaPresenterType type, Map<CustomVariable, String> customVars ) {
        FullScreenPhotoViewerActivity.launch(
                activity,
                imageIndextoShow,
                container,
                /** plainCarousel= */ false,
                mappableItemID,
                type,
                customVars,
                null
                );
    }
    public static void launch(Activity activity, int imageIndextoShow, MediaPresenterContainer container, boolean plainCarousel,
                              MappableItemID mappableItemID, MediaPresenter.MediaPresenterType type, Map<CustomVariable, String> customVars,
                              PhotoViewerCtaProps ctaProps ) {
        /**
         * Launches Full Screen Photo Viewer
         * @param activity
         * @param imageIndextoShow The media presenter to view
         * @param container The media items to display as a MediaPresenterContainer
         * @param plainCarousel Should we just show the plain carousel or have tabs as well
         * @param mappableItemID Mappable Item ID
         * @param type The media presented which will be shown as the starting type on the tabs
         */
        Intent launchIntent = new Intent(activity, FullScreenPhotoViewerActivity.class);
        // Every argument becomes an extra under the keys declared above. onCreate reads each of
        // them back with the getter that matches the put overload chosen here.
        launchIntent.setAction(Intent.ACTION_VIEW);
        launchIntent.putExtra(INTENT_EXTRA_IS_PLAIN_CAROUSEL, plainCarousel);
        launchIntent.putExtra(INTENT_EXTRA_MEDIA_INDEX, imageIndextoShow);
        // The cast picks putExtra(String, Serializable). If the runtime object does not implement
        // Serializable, the cast throws ClassCastException here, before the activity starts.
        launchIntent.putExtra(INTENT_EXTRA_MAPPABLE_ID, (Serializable) mappableItemID);
        launchIntent.putExtra(INTENT_EXTRA_STARTING_TYPE, type);
        launchIntent.putExtra(INTENT_EXTRA_MEDIA_CONTAINER, container);
        // Same overload choice for the map. A null map casts without error and makes onCreate fall
        // back to the item's own analytics dimensions.
        launchIntent.putExtra(INTENT_EXTRA_CUSTOM_VARS, (Serializable) customVars);
        launchIntent.putExtra(INTENT_EXTRA_GALLERY_CTA_METADATA, ctaProps);

        // Starts the viewer for a result with request code 101. onBackPressed and
        // onOptionsItemSelected later put the time spent here in the result intent under
        // "dwellTime".
        activity.startActivityForResult(launchIntent, 101);

    }

    /**
     * Read in onCreate right after injector.inject(this) and before any view exists, so it must be
     * populated by then. Nothing in this class assigns it.
     */
    FavoriteHomeManagerInterface favoriteHomeManagerInterface;

    SubmitFlowIntentProvider submitFlowIntentProvider;

    SubmitFlowInputConverter submitFlowInputConverter;

    public TourFeatureFlags tourFeatureFlags;

    SaveHomesLauncher saveHomesLauncher;

    PropertyTagManagerInterface propertyTagManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        // Injection runs before super.onCreate, so these fields are already set when the base
        // class and any restored fragments start calling back into this activity.
        UIRealEstateInjectors injector = Injector.injector(this, UIRealEstateInjectors.class);
        injector.inject(this);

        super.onCreate(savedInstanceState);

        // hide the default toolbar, this screen uses its own
        Toolbar toolbar = findViewById(com.galvedex.android.ui.base.R.id.toolbar_as_actionbar);
        // The inherited toolbar reference is assigned and then cleared once the view is hidden.
        // Together with isToolbarAsActionBar returning false, this leaves fullscreen_toolbar as
        // the only action bar.
        this.mToolbarAsActionBar = toolbar;
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
            this.mToolbarAsActionBar = null;
        }

        mItemId = (MappableItemID) getIntent().getSerializableExtra(INTENT_EXTRA_MAPPABLE_ID);
        mCustomVars = (Map<CustomVariable, String>) getIntent().getSerializableExtra(INTENT_EXTRA_CUSTOM_VARS);
        // With no variables in the intent, the item's analytics dimensions are used. If the item
        // is not cached, mCustomVars stays null; getCustomVariables turns that into an empty map
        // for the calls that go through it.
        if(mCustomVars == null) {
            MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mItemId);
            mCustomVars = (mappableItem != null) ? mappableItem.getAnalyticsCustomDimensions(true) : null;
        }
        mPlainCarousel = getIntent().getBooleanExtra(INTENT_EXTRA_IS_PLAIN_CAROUSEL, false);
        // The saved state is read once here, and onPrepareOptionsMenu uses it to choose between
        // the save and unsave items.
        mIsFavorite = favoriteHomeManagerInterface.isFavorite(mItemId);

        setContentView(com.galvedex.android.ui.R.layout.fullscreenphotos);
        setSupportActionBar(findViewById(com.galvedex.android.ui.R.id.fullscreen_toolbar));
        applyBlackToolbarTheme();

        // With no index extra, the viewer opens at position 0.
        mStartingPhotoIndex = getIntent().getIntExtra(INTENT_EXTRA_MEDIA_INDEX, 0);

        mMediaPresenterContainer = getIntent().getParcelableExtra(INTENT_EXTRA_MEDIA_CONTAINER);

        MediaPresenterContainer container = null;
        MediaPresenter.MediaPresenterType startingType = (MediaPresenter.MediaPresenterType)getIntent().getSerializableExtra(INTENT_EXTRA_STARTING_TYPE);

        // PHOTOS and INSTANT_OFFER are always filtered together, so instant-offer items sit in the
        // photo sequence. onTabSelected and selectTabForMediaPresenter treat the photos tab the
        // same way.
        if(startingType == MediaPresenter.MediaPresenterType.PHOTOS || startingType == MediaPresenter.MediaPresenterType.INSTANT_OFFER) {
            container = mMediaPresenterContainer.getFilteredMediaPresenterContainer(new MediaPresenter.MediaPresenterType[]{MediaPresenter.MediaPresenterType.PHOTOS, MediaPresenter.MediaPresenterType.INSTANT_OFFER});
        } else {
            container = mMediaPresenterContainer.getFilteredMediaPresenterContainer(new MediaPresenter.MediaPresenterType[]{startingType});
        }
        // When nothing of the starting type exists, the activity finishes before any view or
        // adapter is set up. mAdapter stays null in that case, which is why onStop checks it.
        if (container.getTotalCount() <= 0) {
            ZLog.error("FullScreenPhotoViewer launched for media type with no items");
            finish();
            return;
        }

        // The adapter offset is the launch index minus one, the same offset onTabSelected uses
        // when it rebuilds the adapter. A launch index of 0 gives an offset of -1.
        mAdapter = new FullScreenPhotoCarouselPagerAdapter(getSupportFragmentManager(), container, mStartingPhotoIndex - 1);

        // set up view pager
        mViewPager = findViewById(com.galvedex.android.ui.R.id.view_pager);
        mViewPager.setAdapter(mAdapter);

        //set up tabs
        mTabLayout = findViewById(com.galvedex.android.ui.R.id.tabs);
        // Tabs are built from the full, unfiltered container, so they list every media type
        // present, not only the starting type.
        configureTabs();

        //set up gallery CTA button
        galleryCtaButton = findViewById(com.galvedex.android.ui.R.id.gallery_cta_button);

        PhotoViewerCtaProps propsMetadata = (PhotoViewerCtaProps) getIntent().getParcelableExtra(INTENT_EXTRA_GALLERY_CTA_METADATA);
        // tabAvailable is read after configureTabs, so it reflects whether tabs were actually
        // shown. The orientation layout is applied before setupGalleryCtaButton sets visibility
        // and content.
        if(propsMetadata != null) {
            boolean tabAvailable = mTabLayout.getVisibility() == View.VISIBLE;
            setGalleryCtaButtonOrientationConfiguration(getResources().getConfiguration().orientation);
            setupGalleryCtaButton(propsMetadata, tabAvailable);
        } else {
            galleryCtaButton.setVisibility(View.GONE);
        }

        if (mStartingPhotoIndex > 0) {
            // reset at starting point, so we count # of photos *viewed* only
            mAdapter.resetPhotoViewCount();
        }

        // set up click listener
        mTabLayout.setOnTabSelectedListener(this);

        // set up page change listener
        mViewPager.setCurrentItem(mStartingPhotoIndex);
        onPageSelected(mStartingPhotoIndex);

        mViewPager.addOnPageChangeListener(this);

        // Any orientation other than portrait starts in full-screen mode, which hides the action
        // bar, tabs and CTA.
        mFullScreen = getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;

        setDecoratorViewVisibility(!mFullScreen);
    }

    /**
     * Boxed Boolean that is null until onResume calls resetBdpGAFlags. sendBdp3dTourGAEvents and
     * onTabSelected unbox it, so they depend on onResume having run first.
     */
    private Boolean isCurrentTabBdp3dTour;
    /**
     * Wall-clock millisecond timestamp marking the start of the current dwell window.
     * trackBdp3dTourDwellTime subtracts it from the current time.
     */
    private Long bdpTourDwellTime;

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume starts a fresh dwell window, then recomputes whether the selected tab is a
        // building 3D tour.
        resetBdpGAFlags();
        updateCurrentTabForBDPTourGA();
        galleryCtaButton = findViewById(com.galvedex.android.ui.R.id.gallery_cta_button);
        // The impression is logged on every resume, but only when the button is VISIBLE. An
        // INVISIBLE button, such as while tabs are shown or on a non-photo tab, logs nothing.
        if(galleryCtaButton.getVisibility() == View.VISIBLE) {
            zgTour.getTelemetryContract().logEvent("galleryCtaButtonImpression", new HashMap<>());
        }
        // Building screens send a media page-view event keyed by the building's lot id.
        if (mItemId instanceof BuildingMapItemId) {
            bdpTelemetryUseCase.sendBdpMediaPageViewEvent(((BuildingMapItemId) mItemId).getLotId());
        }

        // Telemetry: rental media opened
        MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mItemId);
        // The rental media-opened event fires only for a cached home item whose sale status is
        // RENTAL. Uncached items and buildings skip it.
        if (mappableItem instanceof HomeMapItem && mappableItem.getSaleStatus() == SaleStatus.RENTAL) {
            zgTelemetry.logEvent(RentalHdpTelemetryEventHandler.Companion.getMediaOpenedEvent(),null);
        }
    }

    private void setupGalleryCtaButton(PhotoViewerCtaProps propsMetadata, boolean tabAvailable) {
        galleryCtaButton = findViewById(com.galvedex.android.ui.R.id.gallery_cta_button);
        // The final state is INVISIBLE when tabs are shown, which keeps the button's layout space,
        // and VISIBLE otherwise. onTabSelected shows it again on the photos tab.
        galleryCtaButton.setVisibility(View.VISIBLE);
        if(tabAvailable) {
            galleryCtaButton.setVisibility(View.INVISIBLE);
        } else {
            galleryCtaButton.setVisibility(View.VISIBLE);
        }

        Runnable ctaClickHandler = null;

        String ctaButtonTitle = propsMetadata.getButton().getTitle();
        String ctaButtonSubtitle = null;
        // A subtitle is built only for a tour-contact button that has a next available tour time.
        // Every other button gets a null subtitle.
        if(propsMetadata.getButton() instanceof CtaButton.TourContactButton) {
            String nextAvailableTourTime = ((CtaButton.TourContactButton) propsMetadata.getButton()).getNextAvailableTourTime();
            if(nextAvailableTourTime != null) {
                ctaButtonSubtitle = getString(com.galvedex.android.ctaprovider.R.string.cta_provider_request_a_tour_subtitle_format, nextAvailableTourTime);
            }
        }

        // The first non-null source wins, in this order: contact-agent form data, tour form data,
        // in-app web URL, external web URL. With none, the button is GONE and the handler stays
        // null.
        if(propsMetadata.getContactAgentFormData() != null) {
            ctaClickHandler = () -> {
               Intent contactAgentFormIntent = getContactAgentLaunchIntent(propsMetadata);
               // The contact-agent and tour form branches both start their activity with request
               // code 363.
               startActivityForResult(contactAgentFormIntent, 363);
            };
        } else if(propsMetadata.getTourFormData() != null) {
            ctaClickHandler = () -> {
                // The tour launch is logged before the form intent is built, always with
                // SaleStatus.FOR_SALE, whatever the item's status is.
                TourNavigationTelemetryUtil.INSTANCE.logTourLaunchSuccess(
                    zgTour.getTelemetryContract(),
                    getApplicationContext().getPackageName(),
                    SaleStatus.FOR_SALE
                );
                Intent formIntent = getTourFormLaunchIntent(propsMetadata.getTourFormData(), propsMetadata.getTourType());
                startActivityForResult(formIntent, 363);
            };
        } else if(propsMetadata.getWebUrl() != null) {
            ctaClickHandler = () -> {
                // If the webUrl is present, we should display in webview
                WebViewActivityLauncher externalWebViewLauncher = new WebViewActivityLauncher();
                // Opens the URL in an in-app web view titled with the button's title. The
                // remaining optional arguments are left null or false.
                externalWebViewLauncher.launch(
                        this,
                        propsMetadata.getWebUrl(),
                        propsMetadata.getButton().getTitle(),
                        null,
                        false,
                        null,
                        null
                );
            };
        } else if(propsMetadata.getExternalWebUrl() != null) {
            ctaClickHandler = () -> {
                // Hands the external URL and the listing's zpid to the injected route provider.
                externalRouteProvider.routeTo(propsMetadata.getExternalWebUrl(), propsMetadata.getZpid());
            };
        } else {
            ZLog.error("Gallery CTA Button Cannot Be Displayed");
            galleryCtaButton.setVisibility(View.GONE);
        }

        // Java lambdas capture only effectively final locals, and ctaClickHandler is reassigned
        // above, so a final copy is captured instead.
        Runnable finalCTAClickHandler = ctaClickHandler;
        GalleryCtaButtonViewHelperKt.setGalleryCtaComposeView(
                galleryCtaButton,
                ctaButtonTitle,
                ctaButtonSubtitle,
                () -> {
                    // run the selected CTA action on click
                    if(finalCTAClickHandler != null) {
                        // Analytics run only when an action exists, in this order: clickstream
                        // event, then telemetry, then the action itself. A button without a
                        // handler does nothing on click.
                        trackGalleryCtaButtonClicked(propsMetadata.getButton());
                        logGalleryCtaButtonClicked(propsMetadata.getButton());
                        finalCTAClickHandler.run();
                    }
                });
    }

    private void trackGalleryCtaButtonClicked(CtaButton button) {
        Clickstream clickstream = null;
        // A clickstream event is built only for tour-contact and message-contact buttons, each
        // with its own tour type. Other button types reach the null check and track nothing.
        if(button instanceof CtaButton.TourContactButton) {
            MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mItemId);
            clickstream = ClickstreamUtil.createNewLaneEventGalleryCtaClickedForRequestTour(
                    PropertyInfo.getBlock(mappableItem),
                    PropertyTagInfo.getBlockFromMappableItem(mappableItem),
                    ((CtaButton.TourContactButton) button).getTourType());
        }
        if(button instanceof CtaButton.MessageContactButton) {
            MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mItemId);
            clickstream = ClickstreamUtil.createNewLaneEventGalleryCtaClickedForContactAgent(
                    PropertyInfo.getBlock(mappableItem),
                    PropertyTagInfo.getBlockFromMappableItem(mappableItem),
                    ((CtaButton.MessageContactButton) button).getTourType());
        }
        if(clickstream != null) {
            reuiAnalyticsInterface.trackEvent(clickstream);
        }
    }

    private void logGalleryCtaButtonClicked(CtaButton ctaButton) {
        // Double-brace initialization creates an anonymous HashMap subclass holding two entries:
        // the photo-gallery context value and the button's analytics action.
        Map<String, String> params = new HashMap<String,String>() {{
            put("CtaProvider.Context", CtaProviderApi.CtaProviderContext.PHOTO_GALLERY.getValue());
            put("CtaProvider.ButtonAction", CtaButtonAnalyticsExtKt.toAnalyticsAction(ctaButton));
        }};
        zgTour.getTelemetryContract().logEvent("CtaProvider.ButtonClick", params);
    }


    private Intent getTourFormLaunchIntent(ZgTourFormData formData, ZgFormPropertyTourType propertyTourType) {
        Intent launchIntent;
        // Flag precedence decides the form. The pre-submit flag uses the converted submit flow,
        // then the CFU flag uses a STANDARD contact form with the render data's impression id, and
        // otherwise the tour SDK's own form intent is used.
        if(tourFeatureFlags.isNsfPreSubmitEnabledUnsafe()) {
            SubmitFlowInputData submitFlowInputData = submitFlowInputConverter.convert(formData, propertyTourType, null);
            launchIntent = submitFlowIntentProvider.getActivityIntent(submitFlowInputData);
        } else if (tourFeatureFlags.isTourCfuEnabledUnsafe()) {
            launchIntent = ContactFormUtilKt.getContactFormLaunchIntent(this, formData, null, ContactFormType.STANDARD, formData.getTourContactFormRenderData().getImpressionId(), null);
        } else {
            launchIntent = zgTour.getTourFormLaunchIntent(
                    FullScreenPhotoViewerActivity.this, // Context
                    formData, // Zg Form Data
                    null);
        }
        return launchIntent;
    }



    private Intent getContactAgentLaunchIntent(PhotoViewerCtaProps propsMetadata) {
        ZgFormContactAgentFormData formData = propsMetadata.getContactAgentFormData();
        // The tour type comes from a message-contact button if the button is one, otherwise from a
        // tour-contact button, and otherwise it is null.
        String tapTarget = propsMetadata.getButton() instanceof CtaButton.TourContactButton
                ? ((CtaButton.TourContactButton) propsMetadata.getButton()).getTourType()
                : null;

        String tourType = propsMetadata.getButton() instanceof CtaButton.MessageContactButton
                ? ((CtaButton.MessageContactButton) propsMetadata.getButton()).getTourType()
                : tapTarget;

        // The unification flag is read from the form data, not from tourFeatureFlags. When it is
        // set, the form data is converted to tour form data and shown as an OPAQUE contact form.
        if (formData.getFeatureFlags().isContactAgentFormUnificationEnabled()) {
            return ContactFormUtilKt.getContactFormLaunchIntent(
                this,
                formData.toTourFormData(),
                tourType,
                ContactFormType.OPAQUE,
                formData.getImpressionData().getImpressionId(),
                null
            );
        } else {
            return zgTour.getContactAgentLaunchIntent(
                FullScreenPhotoViewerActivity.this, // Context
                formData
            );
        }

    }


    /**
     * Clears the 3D-tour flag and restarts the dwell timer. onResume and trackBdp3dTourDwellTime
     * call it, so each reported dwell time covers only the period since the last reset.
     */
    private void resetBdpGAFlags() {
        // BDP Tour Galleries GA specific
        isCurrentTabBdp3dTour = false;
        bdpTourDwellTime = System.currentTimeMillis();
    }

    private void updateCurrentTabForBDPTourGA() {
        // Tabs added without setId keep TabLayout.Tab's default id, View.NO_ID (-1). The id check
        // therefore passes only for the building tour tabs, which configureTabs numbers from 1.
        TabLayout.Tab currentSelectedTab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());

        if (mItemId instanceof BuildingMapItemId && currentSelectedTab != null && currentSelectedTab.getId() != -1 &&
                (currentSelectedTab.getTag() == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW ||
                currentSelectedTab.getTag() == MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE ||
                currentSelectedTab.getTag() == MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE)) {
            // This only ever sets the flag to true. Callers that need it recomputed from false
            // reset it first through resetBdpGAFlags.
            isCurrentTabBdp3dTour = true;
        }
    }

    /**
     * Saved Homes
     */
    private boolean mIsFavorite;
    REUIAnalyticsInterface reuiAnalyticsInterface;

    HdpFullscreenGalleryAnalyticsUseCase hdpFullscreenGalleryAnalyticsUseCase;

    BdpTelemetryUseCase bdpTelemetryUseCase;
    CtaProviderExternalRouteProvider externalRouteProvider;



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A plain carousel returns true without inflating anything, so its menu is empty.
        if(mPlainCarousel) {
            return true;
        }
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.fullscreen_photoview_options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();
        MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mItemId);
        // The save event is tracked only for a cached home item. mIsFavorite flips before the API
        // call finishes, and the menu is refreshed only later, when onApiCallEnd calls
        // invalidateOptionsMenu.
        if(itemId == R.id.menu_save_favorite) {
            if (mappableItem instanceof HomeMapItem) {
                Clickstream clickstream = ClickstreamUtil.createNewLaneEventSaveHomeFromPhotos(
                        PropertyInfo.getBlock((HomeMapItem) mappableItem),
                        PropertyTagInfo.getBlockFromMappableItem((HomeMapItem) mappableItem)
                );
                if (clickstream != null) {
                    reuiAnalyticsInterface.trackEvent(clickstream);
                }
            }
            mIsFavorite = true;
            saveFavoriteHome();
            return true;
        } else if(itemId == R.id.menu_delete_favorite) {
            // Unsave is tracked through a separate analytics call that also takes the custom
            // variables, which are never null there.
            if (mappableItem instanceof HomeMapItem) {
                Clickstream clickstream = ClickstreamUtil.createNewLaneEventUnsaveHomeFromPhotos(PropertyInfo.getBlock(mappableItem));
                reuiAnalyticsInterface.trackUnsaveHomePhotoGalleryEvent(getCustomVariables(), clickstream);
            }
            mIsFavorite = false;
            removeFavoriteHome();
            return true;
        } else if (itemId == android.R.id.home) {
            sendBdp3dTourGAEvents();
        }

        // Every item other than save and unsave reaches this point, so each one returns RESULT_OK
        // with the time spent in the activity.
        Intent intent = new Intent();
        intent.putExtra("dwellTime", getTimeInActivity());
        setResult(RESULT_OK, intent);
        return super.onOptionsItemSelected(item);
    }

    private void sendBdp3dTourGAEvents() {
        // Only building screens report. If a 3D tour tab was open, a close event and its dwell
        // time are sent, which also resets the flags; the current tab is then re-checked.
        if (mItemId instanceof BuildingMapItemId) {
            if (isCurrentTabBdp3dTour) {
                reuiAnalyticsInterface.trackCloseZillow3DTourBDPGallery(mCustomVars);
                trackBdp3dTourDwellTime();
            }
            updateCurrentTabForBDPTourGA();
        }
    }

    @Override
    public void onBackPressed() {
        sendBdp3dTourGAEvents();
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finish would not reach the caller.
        Intent intent = new Intent();
        intent.putExtra("dwellTime", getTimeInActivity());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Save and unsave only apply to single homes; for any other id, or a plain carousel (which
        // inflates no menu), the menu is not shown.
        if(mItemId instanceof HomeMapItemId && menu != null && !mPlainCarousel) {
            menu.findItem(R.id.menu_save_favorite).setVisible(!mIsFavorite);
            menu.findItem(R.id.menu_delete_favorite).setVisible(mIsFavorite);
            return true;
        }

        return false;
    }

    @Override
    public boolean isToolbarAsActionBar() {
        // Returning false matches the hiding of the inherited toolbar in onCreate, since this
        // screen supplies its own action bar.
        return false;
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");

        super.onStart();

        // A page view is tracked on every start, including returns from the CTA's form or web
        // view.
        reuiAnalyticsInterface.trackFullScreenPhotoPageView();
    }

    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");

        super.onStop();

        // The adapter is null when onCreate finished early. Otherwise, the count of photos viewed
        // since the last reset is reported and cleared, so the next start counts only new views.
        if(mAdapter != null) {
            reuiAnalyticsInterface.trackFullScreenPhotoViewedCountEvent(mAdapter.getPhotoViewCount());
            mAdapter.resetPhotoViewCount();
        }
    }

    @Override
    public void onFullScreenClick() {
        // Tapping a page toggles full-screen mode; the decorations are shown exactly when the mode
        // is off.
        mFullScreen = !mFullScreen;
        setDecoratorViewVisibility(!mFullScreen);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape counts as full screen here. Decorations are shown only in portrait, so
        // any other orientation value hides them while leaving mFullScreen false.
        mFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        setDecoratorViewVisibility(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        setGalleryCtaButtonOrientationConfiguration(newConfig.orientation);
    }

    private void setGalleryCtaButtonOrientationConfiguration(int orientation) {
        galleryCtaButton = findViewById(com.galvedex.android.ui.R.id.gallery_cta_button);
        RelativeLayout.LayoutParams buttonLayoutParam = (RelativeLayout.LayoutParams) galleryCtaButton.getLayoutParams();
        boolean isTabletDevice = UiUtil.isTablet(App.application);
        // The two branches never both run. A phone in portrait gets a full-width button with no
        // padding; landscape or any tablet gets a wrap-content button aligned to the end, with
        // small-spacing padding on the right and bottom.
        if (orientation == Configuration.ORIENTATION_PORTRAIT && !isTabletDevice) {
            buttonLayoutParam.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            buttonLayoutParam.removeRule(RelativeLayout.ALIGN_PARENT_END);
            galleryCtaButton.setPadding(0, 0,0,0);
        }
        if(orientation == Configuration.ORIENTATION_LANDSCAPE || isTabletDevice) {
            buttonLayoutParam.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            buttonLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
            int gapPx = getResources().getDimensionPixelOffset(com.galvedex.android.constellation.lib.R.dimen.spacing_small);
            galleryCtaButton.setPadding(0, 0, gapPx, gapPx);
        }
        // The params are written back even when neither branch ran, for example with an undefined
        // orientation on a phone, which leaves the layout unchanged.
        galleryCtaButton.setLayoutParams(buttonLayoutParam);
    }

    private void setDecoratorViewVisibility(boolean shouldShow) {

        ActionBar actionBar = getSupportActionBar();

        // Showing or hiding moves the action bar, tabs and CTA together. A GONE CTA is never
        // brought back, because GONE means no action was set up for it.
        if(shouldShow) {

            if(actionBar != null) {
                actionBar.show();
            }

            mTabLayout.setVisibility(View.VISIBLE);
            // Showing the decorations makes the CTA visible unless it is GONE, even if it was on a
            // non-photo tab.
            if (galleryCtaButton.getVisibility() != View.GONE) {
                galleryCtaButton.setVisibility(View.VISIBLE);
            }

        } else {

            if(actionBar != null) {
                actionBar.hide();
            }

            mTabLayout.setVisibility(View.GONE);
            // The CTA is hidden with INVISIBLE, not GONE, so showing the decorations later can
            // restore it.
            if (galleryCtaButton.getVisibility() != View.GONE) {
                galleryCtaButton.setVisibility(View.INVISIBLE);
            }

        }

        // Runs after both branches, so showing the decorations never reveals tabs for a plain
        // carousel.
        if(mPlainCarousel){
            mTabLayout.setVisibility(View.GONE);
        }

    }

    private void configureTabs() {
        // set up the tabs
        boolean hasTourOrNativeVideo = (mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.TOUR) != 0 ) ;

        boolean hasZillow3dTour = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW) != 0;
        int zillow3dTourCount = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW);

        boolean hasBdp3dTour = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE) != 0;
        int bdp3dTourCount = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE);

        boolean hasTourTile = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE) != 0;
        int tourTileCount = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE);

        boolean hasFloorplan = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.FLOORPLAN) != 0;

        // Tabs appear only when some non-photo type is present: tour, webview 3D tour, third-party
        // 3D image, tour tile or floorplan. A photos-only container hides them.
        if( (hasTourOrNativeVideo || hasFloorplan || hasZillow3dTour || hasBdp3dTour || hasTourTile) == false) {
            mTabLayout.setVisibility(View.GONE);
        } else { // tour or fp or video

            // add photos tab
            if (mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS) != 0) {

                TabLayout.Tab tabPhotos = mTabLayout.newTab();
                String photosText = getResources().getString(R.string.full_screen_photo_viewer_photos_tab_text);
                tabPhotos.setText(getCustomFontText(photosText));
                tabPhotos.setTag(MediaPresenter.MediaPresenterType.PHOTOS);
                mTabLayout.addTab(tabPhotos);
            }

            // add video tab if applicable
            if (hasTourOrNativeVideo) {

                // Only the TOUR type counts toward this tab, even though the flag's name also
                // mentions native video.
                TabLayout.Tab tabVideo = mTabLayout.newTab();

                String videoText = getResources().getString(com.galvedex.android.ui.base.R.string.master_3d_tour);

                tabVideo.setText(getCustomFontText(videoText));
                tabVideo.setTag(MediaPresenter.MediaPresenterType.TOUR);
                mTabLayout.addTab(tabVideo);

                reuiAnalyticsInterface.track3DHomeTabShown();
            }

            // The per-tour tabs exist only for buildings. Each kind's tabs get ids 1..count, and
            // onTabSelected uses the id to pick that single tour from the filtered list.
            if(mItemId instanceof BuildingMapItemId) {

                // add Zillow 3D tour tabs if applicable
                for (int i=1; i<=zillow3dTourCount; i++) {
                    TabLayout.Tab tab3DHome = mTabLayout.newTab();

                    String tab3dHomeText;

                    // A single tour gets an unnumbered label. With two or more, each label carries
                    // its index, e.g. "… 1" and "… 2".
                    if (zillow3dTourCount == 1) {
                        tab3dHomeText = getResources().getString(R.string.three_d_home);
                    } else {
                        tab3dHomeText = getResources().getString(R.string.three_d_home) + " " + i;
                    }
                    tab3DHome.setText(getCustomFontText(tab3dHomeText));

                    tab3DHome.setTag(MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW);
                    tab3DHome.setId(i);

                    mTabLayout.addTab(tab3DHome);
                }

                // add BDP 3D tour tabs if applicable
                for (int i=1; i<=bdp3dTourCount; i++) {
                    TabLayout.Tab tabExternalTour = mTabLayout.newTab();

                    String externalTourText;

                    if (bdp3dTourCount == 1) {
                        externalTourText = getResources().getString(R.string.bdp_3d_tour);
                    } else {
                        externalTourText = getResources().getString(R.string.bdp_3d_tour) + " " + i;
                    }

                    tabExternalTour.setText(getCustomFontText(externalTourText));
                    tabExternalTour.setTag(MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE);
                    tabExternalTour.setId(i);
                    mTabLayout.addTab(tabExternalTour);
                }

                // add tour tile tabs, their label numbering continues after the BDP 3D tour tabs
                for (int i=1; i<=tourTileCount; i++) {
                    TabLayout.Tab tabExternalTour = mTabLayout.newTab();

                    String externalTourText;

                    // Tile labels continue the third-party 3D numbering. For example, two 3D-image
                    // tabs and one tile give "… 1", "… 2", "… 3", while no 3D-image tabs and one
                    // tile give an unnumbered label. Tile tab ids still restart at 1.
                    if (tourTileCount == 1 && bdp3dTourCount == 0) {
                        externalTourText = getResources().getString(R.string.bdp_3d_tour);
                    } else {
                        externalTourText = getResources().getString(R.string.bdp_3d_tour) + " " + (bdp3dTourCount + i);
                    }

                    tabExternalTour.setText(getCustomFontText(externalTourText));
                    tabExternalTour.setTag(MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE);
                    tabExternalTour.setId(i);
                    mTabLayout.addTab(tabExternalTour);
                }
            }

            // add floor plan tab if applicable
            if (hasFloorplan) {
                TabLayout.Tab tabFloorplan = mTabLayout.newTab();

                String floorplanText = getResources().getString(R.string.full_screen_photo_viewer_floorplan_tab_text);
                tabFloorplan.setText(getCustomFontText(floorplanText));
                tabFloorplan.setTag(MediaPresenter.MediaPresenterType.FLOORPLAN);

                // For buildings the floorplan tab is inserted first and selected. The tab listener
                // is registered only after configureTabs, so this selection does not run
                // onTabSelected, and the pager still shows the starting type.
                if(this.mItemId instanceof BuildingMapItemId) {
                    mTabLayout.addTab(tabFloorplan, 0);
                    mTabLayout.selectTab(tabFloorplan);
                } else {
                    mTabLayout.addTab(tabFloorplan);
                }

                reuiAnalyticsInterface.trackFloorPlanTabShown();
            }

            // set tab mode
            if (mTabLayout.getTabCount() > 3) {
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }

        // Tabs may have been built above, but a plain carousel never shows them.
        if(mPlainCarousel){
            mTabLayout.setVisibility(View.GONE);
        }
    }

    FontManagerInterface fontManager;

    private SpannableString getCustomFontText(String fontText) {
        // apply the custom typeface to the whole tab text
        Typeface customFont = fontManager.getTypeface(com.galvedex.android.ui.controls.R.style.MediumFont_TextSize15_Dark);

        SpannableString s = new SpannableString(fontText);
        // The span covers the whole string, from 0 to its length, so the medium typeface applies
        // to every character of the tab label.
        s.setSpan(new CustomTypefaceSpan(customFont), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return s;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    ZgTour zgTour;
    ZgTelemetry zgTelemetry;

    private void setActionBarTitle(int pagerPosition, MediaPresenter.MediaPresenterType tabTagType) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            ZLog.debug("Action bar is null, cannot set title!");
            return;
        }

        // A NO_VIDEO page gets a single-space title, which blanks the counter for that media type.
        if( tabTagType.equals(MediaPresenter.MediaPresenterType.NO_VIDEO)) {
            actionBar.setTitle(" "); // blank title for this media type
        } else {
            int itemPosition = mAdapter.convertPagerPositionToItemPosition(pagerPosition);

            // The total sums every listed type except NO_VIDEO, so NO_VIDEO pages never count
            // toward the "of" number.
            int totalCount = mAdapter.getCount( MediaPresenter.MediaPresenterType.PHOTOS, MediaPresenter.MediaPresenterType.INSTANT_OFFER, MediaPresenter.MediaPresenterType.TOUR, MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW, MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE, MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE, MediaPresenter.MediaPresenterType.FLOORPLAN);

            int nativeVideoCount = 0;

            // NO_VIDEO items are counted only when the adapter's data begins with one. For
            // example, item position 5 with two leading NO_VIDEO items shows 5 - (2 - 1) = 4. With
            // none, nativeVideoCount is 0, so position 0 shows 0 - (0 - 1) = 1.
            if (mAdapter.getData().indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.NO_VIDEO) == 0) {
                nativeVideoCount = mAdapter.getCount(MediaPresenter.MediaPresenterType.NO_VIDEO);
            }

            actionBar.setTitle(getString(com.galvedex.android.ui.R.string.master_number_of_number, itemPosition - (nativeVideoCount - 1), totalCount));
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // This local lookup shadows the field of the same name, but both refer to the same view
        // id.
        ComposeView galleryCtaButton = findViewById(com.galvedex.android.ui.R.id.gallery_cta_button);

        // when you select a tab, you only want to show items of that type
        MediaPresenterContainer container = null;

        // The photos tab also includes instant-offer items, matching the grouping in onCreate.
        // Every other tab filters to its own tag type.
        if (tab.getTag() == MediaPresenter.MediaPresenterType.PHOTOS ) {
            container = mMediaPresenterContainer.getFilteredMediaPresenterContainer(new MediaPresenter.MediaPresenterType[]{MediaPresenter.MediaPresenterType.PHOTOS, MediaPresenter.MediaPresenterType.INSTANT_OFFER});
        } else {
            container = mMediaPresenterContainer.getFilteredMediaPresenterContainer(new MediaPresenter.MediaPresenterType[]{(MediaPresenter.MediaPresenterType) tab.getTag()});
        }

        // a GONE button stays gone; otherwise it is shown only on the photos tab
        if ( tab.getTag() == MediaPresenter.MediaPresenterType.PHOTOS ) {
            if(galleryCtaButton.getVisibility() != View.GONE) {
                galleryCtaButton.setVisibility(View.VISIBLE);
            }
        } else {
            if(galleryCtaButton.getVisibility() != View.GONE) {
                galleryCtaButton.setVisibility(View.INVISIBLE);
            }
        }

        // On buildings, leaving a 3D tour tab reports its dwell time and resets the flags.
        // TabLayout marks the new tab selected before this callback runs, so the re-check sees the
        // new tab.
        if (mItemId instanceof BuildingMapItemId) {
            if (isCurrentTabBdp3dTour) {
                trackBdp3dTourDwellTime();
            }
            updateCurrentTabForBDPTourGA();

            if (tab.getId() != -1 && (tab.getTag() == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW ||
                    tab.getTag() == MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE ||
                    tab.getTag() == MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE)) {
                // A building tour tab shows only its own tour. For example, the second webview 3D
                // tab has id 2 and takes index 1 of the filtered webview list.
                container = new MediaPresenterContainer(container.getMediaPresenter(tab.getId() - 1));

                String tabText  = (tab.getText() != null) ? tab.getText().toString() : "";
                if (tab.getTag() == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW) {
                    reuiAnalyticsInterface.trackSwitchTabZillowTour(tabText, mCustomVars);
                } else {
                    reuiAnalyticsInterface.trackSwitchTabTourExternal(tabText, mCustomVars);
                }
            }
        }

        // Every tab switch builds a fresh adapter from the filtered container, starting at the
        // same offset onCreate used.
        mAdapter = new FullScreenPhotoCarouselPagerAdapter(getSupportFragmentManager(), container, mStartingPhotoIndex - 1);
        mAdapter.setData(container, mStartingPhotoIndex - 1); // starting at (starting index - 1) because adapter uses 1-based indexing

        mAdapter.notifyDataSetChanged(); // reset the adapter in case it had been reset previously

        // This is read before setAdapter, because setAdapter moves the pager to
        // mStartingPhotoIndex and the old position would be lost. It applies only to non-building
        // items sitting on pager position 1.
        boolean resetHomePhotoOnViewPager = mViewPager.getCurrentItem() == 1 && !(this.mItemId instanceof BuildingMapItemId);

        mViewPager.setAdapter(mAdapter, mStartingPhotoIndex); // set as 1-based indexing in adapter, pager uses 0-based indexing which is the same as plugging in the raw index

        if(resetHomePhotoOnViewPager) {
            // if we change adapter when in the home photo, has view pager's own tracking of current page which, counts home photo as first photo which causes discrepancy
            // = fire the listener in case that happens
            onPageSelected(1);
        }

        // The title uses mStartingPhotoIndex, which is the pager position the new adapter was just
        // set to.
        setActionBarTitle(mStartingPhotoIndex, (MediaPresenter.MediaPresenterType) tab.getTag());

        // reset pagerPositionOfLastPhotoGAEvent when the selected media presenter type is switched
        if(!MediaPresenter.MediaPresenterType.PHOTOS.equals(tab.getTag())){
            pagerPositionOfLastPhotoGAEvent = Integer.MAX_VALUE;
        }

        if (MediaPresenter.MediaPresenterType.TOUR.equals(tab.getTag())) {
            // log the 3D home tab click with the tour's media details

            VirtualTourPresenter vp = (VirtualTourPresenter) container.getMediaPresenter(0);
            String tourUrl = vp.getTourUrl();

            int tourCount = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS);
            RmxMediaDetails rmxMediaDetails = RmxMediaDetailsInfo.getBlock(tourUrl, tourCount, null);

            Clickstream mediaDetailsEvent = ClickstreamUtil.createNewLaneEventRmxMediaDetails(EnvelopeInfo.LEGACY_3D_HOME_TAB_CLICKED, ClickstreamTriggerInfo.LEGACY_3D_HOME_TAB_CLICKED, SemanticInfo.LEGACY_3D_HOME_TAB_CLICKED, rmxMediaDetails);
            if (mediaDetailsEvent != null) {
                reuiAnalyticsInterface.track3DHomeTabClick(mediaDetailsEvent);
            }
        } else if (MediaPresenter.MediaPresenterType.FLOORPLAN.equals(tab.getTag())) {
            reuiAnalyticsInterface.trackFloorPlanTabClick();
        }

        // Tour, webview 3D tour and floorplan tabs lock the pager; every other tab unlocks it.
        if (tab.getTag() == MediaPresenter.MediaPresenterType.TOUR || tab.getTag() == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW || tab.getTag() == MediaPresenter.MediaPresenterType.FLOORPLAN) {
            mViewPager.setLocked(true);
        } else {
            mViewPager.setLocked(false);
        }
    }

    private void trackBdp3dTourDwellTime() {
        // Elapsed milliseconds since the window started are formatted into the label. For example,
        // a window starting at 10,000 ms and reported at 25,500 ms inserts 15500. The flags are
        // then reset, so the next window starts now.
        String dwelltimeEventLabel = String.format(getString(R.string.bdp_tour_dwell_time_event_label),
                System.currentTimeMillis() - bdpTourDwellTime);
        reuiAnalyticsInterface.track3dTourGalleryDwellTime(dwelltimeEventLabel, mCustomVars);
        resetBdpGAFlags();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageSelected(int position) {

        // The adapter maps the pager position to its presenter. Photo logging, tab sync and the
        // title all rely on this lookup.
        MediaPresenter selectedMediaPresenter = mAdapter.getMediaPresenterTypeForPagerPosition(position);

        // A photo view is logged only when the position differs from the last logged one. Moving
        // from 3 to 4 and back to 3 logs three times, while a repeated selection of 3 logs
        // nothing.
        if (selectedMediaPresenter.getType() == MediaPresenter.MediaPresenterType.PHOTOS && position != pagerPositionOfLastPhotoGAEvent) {
            MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mItemId);
            pagerPositionOfLastPhotoGAEvent = position;
            reuiAnalyticsInterface.trackFullScreenPhotoViewEvent(mappableItem);
            if (mappableItem instanceof HomeMapItem) {
                ImagePresenter imagePresenter = (ImagePresenter) selectedMediaPresenter;
                // The image-view event receives position - 1 and the presenter's image id, and
                // only a cached home item sends it.
                hdpFullscreenGalleryAnalyticsUseCase.trackImageView(mappableItem, position-1, imagePresenter.getId(), true);
            }
        }

        // The current position is stored so the next tab switch can rebuild the adapter at this
        // position.
        mStartingPhotoIndex = position;

        selectTabForMediaPresenter(selectedMediaPresenter, position);

        setActionBarTitle(position, selectedMediaPresenter.getType());
    }

    private void selectTabForMediaPresenter(MediaPresenter selectedMediaPresenter, int position) {

        MediaPresenter.MediaPresenterType selectedType = selectedMediaPresenter.getType();

        // select the appropriate tab, iterating backwards through the tabs

        for (int i = mTabLayout.getTabCount() - 1; i >= 0; i--) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);

            /**
             * In case where MediaPresenterType is instantOffer, just check if we are in Photos tab
             */
            if ((tab != null && tab.getTag() != null) &&
                    (tab.getTag().equals(selectedType) ||
                            (selectedType == MediaPresenter.MediaPresenterType.INSTANT_OFFER &&
                            tab.getTag().equals(MediaPresenter.MediaPresenterType.PHOTOS))) ){

                // On buildings, a 3D tour page matches only the tab whose id equals the pager
                // position. Same-type tabs with other ids are skipped.
                if (mItemId instanceof BuildingMapItemId && (selectedType == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW ||
                        selectedType == MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE ||
                        selectedType == MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE)) {
                    if (tab.getId() != position) {
                        continue;
                    }
                }

                // Selection is posted to the Handler of the current thread, so it runs after this
                // pager callback returns. The check against the already-selected tab avoids firing
                // onTabSelected again, which would rebuild the adapter.
                if (mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()) != tab) {
                    new Handler().post(() -> tab.select());
                }
                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // A drag followed by settling marks a user scroll, and settling followed by idle clears
        // the mark.
        if (mPreviousState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
            mFromUserScroll = true;
        } else if (mPreviousState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
            mFromUserScroll = false;
        }

        // Tabs accept taps only while the pager is idle, so a tab switch cannot replace the
        // adapter in the middle of a swipe or settle.
        enableTabLayoutUserInteraction(state == ViewPager.SCROLL_STATE_IDLE);

        mPreviousState = state;
    }


    /**
     * Utility function to make the children of the specified tab layout clickable.
     *
     * @param enabled the state to set
     */
    private void enableTabLayoutUserInteraction(boolean enabled) {
        // The code treats the TabLayout's first child as the group holding the tab views. It
        // disables that group and makes each child unclickable, or reverses both when enabled is
        // true.
        if ((mTabLayout != null) && (mTabLayout.getChildCount() > 0)) {
            final ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
            if (vg != null) {
                vg.setEnabled(enabled);

                for (int i = 0; i < vg.getChildCount(); i++) {
                    vg.getChildAt(i).setClickable(enabled);
                }
            }
        }
    }

    @Override
    public void onApiCallStart(FavoritePropertyApi.FavoritePropertyApiInput input) {

    }

    public void saveFavoriteHome() {
        // The trigger location and source are placed in the analytics data layer before the save
        // call is made.
        reuiAnalyticsInterface.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY" , "home_details|photo|auth_form");
        reuiAnalyticsInterface.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY", "button_to_save_home");

        // This activity is passed in two argument positions. It implements the favorite API
        // callback, so save results come back through onApiCallEnd.
        favoriteHomeManagerInterface.saveFavoriteHome(mItemId, this, this, null);
    }

    public void removeFavoriteHome() {
        favoriteHomeManagerInterface.removeFavoriteHome(mItemId, this, this, null);
    }

    @Override
    public void onApiCallEnd(FavoritePropertyApi.FavoritePropertyApiInput input, ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError> response) {

        // A null response is ignored, so neither the menu nor the analytics change.
        if (response == null) {
            return;
        }

        FavoritePropertyApi.FavoritePropertyCommand act = input.getAct();
        if (act == FavoritePropertyApi.FavoritePropertyCommand.ADD || act == FavoritePropertyApi.FavoritePropertyCommand.DELETE) {
            Integer[] zpids = input.getZpids();

            MappableItemID homeMapItemId = mItemId;
            // The menu is refreshed only when exactly one zpid was sent and it equals this home's
            // zpid. Batch calls and other homes leave the current menu as it is.
            if (mItemId instanceof HomeMapItemId && zpids.length == 1 && zpids[0] == ((HomeMapItemId) homeMapItemId).getZpid()) {
                invalidateOptionsMenu();
            }
        }

        // The saved event and the optional tag sheet follow only an ADD whose response body is
        // non-null. The tag sheet also requires the manager's consent and a single-home id.
        if (act == FavoritePropertyApi.FavoritePropertyCommand.ADD && response.getResponse() != null) {
            MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mItemId);
            reuiAnalyticsInterface.trackHomeSavedPhotoGalleryEvent(getCustomVariables(), this,
                    (mappableItem != null) ? mappableItem.getHdpKeystoneEventWithPropertyInfo() : null);
            if (propertyTagManager.shouldShowTagSheet() && mItemId instanceof HomeMapItemId) {
                saveHomesLauncher.showPropertyTagSheet(this,
                        (HomeMapItemId) mItemId,
                        "HomeSaved_PhotoGallery",
                        true,
                        true);
            }
        }
    }

    protected Map<CustomVariable, String> getCustomVariables() {
        // Never returns null: an empty HashMap stands in when no variables were resolved.
        return mCustomVars == null ? new HashMap<CustomVariable, String>() :mCustomVars;
    }

    @Override
    public void OnFullScreenVirtualTourPan(MediaPresenter presenter) {
        // Only webview 3D tour pans on building screens are tracked; every other presenter or item
        // type is ignored.
        if(presenter != null && presenter.getType() == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW && mItemId instanceof BuildingMapItemId) {
            MediaPresenterContainer container = mMediaPresenterContainer.getFilteredMediaPresenterContainer(new MediaPresenter.MediaPresenterType[]{MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW});
            if(container != null) {
                // The position is 1-based within the webview tours. For example, the first of
                // three tours gives "tour: unit, position: 1, total: 3".
                int modelIndex = container.getAbsolutePosition(presenter) + 1;
                int modelCount = container.getTotalCount();
                String modelId = "tour: unit, position: " + modelIndex + ", total: " + modelCount;
                reuiAnalyticsInterface.trackPanningZillowTourGallery(modelId, mCustomVars);
            }
        }
    }

}

/*
 * Runs a home details screen that shows a vertical list of media behind a bottom sheet. The sheet
 * holds a summary chip laid over a details web page. The parent fragment calls in stages:
 * injectData sets up the list and parses the summary JSON, onMappableItemPopulated wires the sheet
 * and loads the page, updatePhotoViewer builds and attaches the adapter, and setStreetView later
 * inserts map and street view rows. An activity-scoped view model holds the hidden-home state, and
 * its observers drive snackbars, menu items and photo overlays. Sheet state, scroll position and
 * the contact module offset decide when the contact button bar slides in or out.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import static android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS;
import static com.galvedex.android.constellation.lib.ViewExtensionsKt.setAppearance;
import static com.galvedex.android.ui.base.analytics.ClickstreamUtil.createNewLaneEventChipExpanded;
import static com.galvedex.android.ui.base.analytics.ClickstreamUtil.createNewLaneEventClickHiddenHomeToast;
import static com.galvedex.android.ui.base.analytics.ClickstreamUtil.createNewLaneEventClickTooltipFinanceChip;
import static com.galvedex.android.ui.base.analytics.ClickstreamUtil.createNewLaneEventDataViewScrolled;
import static com.galvedex.android.ui.base.analytics.ClickstreamUtil.createNewLaneEventHideHome;
import static com.galvedex.android.ui.base.analytics.ClickstreamUtil.createNewLaneEventUnhideHome;
import static com.galvedex.android.ui.base.analytics.ClickstreamUtil.createNewLaneEventUnhideHomeToast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.zg.android.monitoring.HighValueFlowData;
import com.zg.android.monitoring.ZGTelemetry;
import com.zg.android.monitoring.ZodiacTeams;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance;
import com.galvedex.android.constellation.lib.tooltipdialog.TooltipDialogFactory;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.PhotoLinks;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.VirtualOpenHouse;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.hiddenhomes.HiddenHomesUtil;
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.maps.SatelliteViewActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.re.ui.homes.HomeInfoViewFormatter;
import com.galvedex.android.re.ui.propertydetails.FloorplanPresenter;
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity;
import com.galvedex.android.re.ui.propertydetails.ImagePresenter;
import com.galvedex.android.re.ui.propertydetails.MapImagePresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter.MediaPresenterListener;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter.MediaPresenterType;
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer;
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainerExtensionsKt;
import com.galvedex.android.re.ui.propertydetails.MediaStreamItemDecoration;
import com.galvedex.android.re.ui.propertydetails.MediaStreamListAdapter;
import com.galvedex.android.re.ui.propertydetails.SatelliteImagePresenter;
import com.galvedex.android.re.ui.propertydetails.StreetViewPresenter;
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil;
import com.galvedex.android.re.ui.propertydetails.TilePresenter;
import com.galvedex.android.re.ui.propertydetails.VirtualTourPresenter;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.GetMapMarkerTypeKt;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StateCodesUtilKt;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.auth.RegistrationReason;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.core.ChipElement;
import com.galvedex.android.webservices.hdp.core.HDPChipElementType;
import com.galvedex.android.webservices.hdp.core.HdpChip;
import com.galvedex.android.webservices.hdp.core.HomeDetailsData;
import com.galvedex.android.webservices.hdp.media.stream.TimeZoneApi;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tangle.inject.TangleGraph;

/**
 * Home details screen showing a media stream list with a bottom-sheet data chip over the details webview.
 */
public class MediaStreamHomeDetailsFragment extends NativeHomeDetailsFragment implements MediaPresenterListener {
    /**
     * Telemetry event name logged by onReceivedError. It is paired with ATTRIBUTE_HTTP_STATUS, the
     * key under which the web view error code is stored in the event context.
     */
    private final String  DATADOG_EVENT_WEBVIEW_ERROR    = "HDPMilestone.webviewError";
    private final String  ATTRIBUTE_HTTP_STATUS          = "HDPWebView.httpStatus";

    /**
     * Offset the main scroll view must pass before onScrollChanged logs the data-view-scrolled
     * event, which happens at most once. A scroll to 150 logs nothing and a scroll to 250 logs it.
     * The field is static and not final, so all instances share one value.
     */
    private static int DATA_VIEW_SCROLL_OFFSET_TO_TRACK = 200;

    /**
     * Bridge object that the web page's script can call. It is created in onCreateView, and
     * onDestroyView calls its cleanup before dropping the reference.
     */
    private PropertyTemplateJavascriptObject mNativeJavascriptObject = null;

    /**
     * Slide-in animation for the contact button bar, built in setupButtonBarAnimations. Its start
     * listener makes the bar visible before it moves in.
     */
    private Animation mSlideInBottom;

    /**
     * HTML format for the monthly payment line: the label in bold, then the amount followed by
     * "/mo". For example, a label and "$2,100" become "<b>label</b> $2,100/mo".
     */
    private final String  PAYMENT_INFO_STRING_FORMAT              = "<b>%s</b> %s/mo";

    @Inject
    ErrorReporter errorReporter;

    @Inject
    FavoriteHomeManagerInterface favoriteHomeManagerInterface;

    @Inject
    ZillowAnalyticsInterface zillowAnalyticsInterface;

    @Inject
    HiddenHomesInterface hiddenHomesManager;

    @Inject
    HiddenHomesUtil hiddenHomesUtil;

    @Inject
    WebHost webHost;

    @Inject
    AppShellLauncher appShellLauncher;

    @Inject
    HiddenHomeActivityLauncher hiddenHomeActivityLauncher;

    @Inject
    MortgageDataUseCase mortgageDataUseCase;

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the fragment is started. handleOptionsItemSelected passes it to the login flow, and a
     * successful result hides the home.
     */
    private ActivityResultLauncher<Intent> hiddenHomesActivityResultLauncher;

    @Override
    public void inject() {
        // Fills the @Inject fields from the real estate UI component. requireContext throws if the
        // fragment is not attached yet.
        Injector.injector(requireContext(), UIRealEstateInjectors.class).inject(this);
    }

    /**
     * Created in initMemberVariables through an activity-scoped provider. It owns the hidden-home
     * state that the menu, the snackbars and the photo overlays read.
     */
    private MediaStreamHomeDetailsViewModel mediaStreamViewModel;

    /**
     * Set by scrollChipToTop and cleared when the sheet expands. onSlide checks it so that one
     * drag toward collapsed posts only one scroll back to the top.
     */
    private boolean mScrolledToTop = false;
    /**
     * Guard so hideContactButton and showContactButton never start a slide while another is
     * running. Both animation end listeners reset it to false.
     */
    private boolean mIsContactButtonAnimating = false;
    /**
     * Photo index to scroll to once the adapter first inserts items. The observer in
     * updatePhotoViewer consumes it and resets it to null.
     */
    private Integer mDestinationScrollIndex = null;
    /**
     * Makes the first-image telemetry event fire once per fragment, on the first completed layout
     * that has launch info.
     */
    private boolean mHasLoggedFirstImageLoadTime = false;
    /**
     * Set once the data-view-scrolled event has been tracked, so onScrollChanged sends it at most
     * once.
     */
    private boolean mTrackedDataViewScroll = false;
    /**
     * Ensures the chip-expanded analytics event is recorded only on the first expansion of the
     * sheet.
     */
    private boolean eventChipExpandedOnce = false;

    private RecyclerView mRecyclerView;

    /**
     * Inflated only when the viewed-instructions preference is unset. It is hidden after five
     * seconds, when the sheet expands, or when any menu item is handled.
     */
    private View mInstructionalPopup;

    /**
     * Fades in when the media list is at its top and fades out when the list scrolls or the sheet
     * expands. animateFade also switches its visibility.
     */
    private View mVirtualOpenHousePopup;

    /**
     * Behavior of the main scroll layout, set in onMappableItemPopulated and released in
     * onDestroyView. Code outside those points checks it for null.
     */
    private @Nullable
    BottomSheetBehavior mBottomSheetBehavior;

    /**
     * Arrow that toggles the sheet. It is looked up in onCreateView and again from the scroll
     * layout in onMappableItemPopulated if the first lookup found nothing.
     */
    private @Nullable
    View mChipArrow;

    /**
     * Bottom spacer under the list. setContactModuleOffset hides it when the page reports no
     * contact module (offset -1).
     */
    @Nullable
    private View mHdpBottomSpace;

    /**
     * Slide-out animation for the contact button bar. Its end listener sets the bar to GONE and
     * clears the animating flag.
     */
    @Nullable
    private Animation mSlideOutBottom;

    /**
     * Duration, in milliseconds, of the button bar elevation change the sheet callback animates on
     * expand and collapse.
     */
    private final int CONTACT_BUTTON_ANIMATION_DURATION = 300;
    /**
     * Duration used by animateFade for the virtual open house popup fades.
     */
    private int VIRTUAL_OPEN_HOUSE_ANIMATION_DURATION;

    /**
     * Kept so onDestroyView can remove exactly the decoration instance that injectData added.
     */
    @Nullable
    private MediaStreamItemDecoration mMediaStreamItemDecoration;

    /**
     * Built in injectData. mediastreamScrolledToTop asks it for the first fully visible position.
     */
    @Nullable
    private LinearLayoutManager mLayoutManager;

    /**
     * Adapter over the full presenter container, replaced on each updatePhotoViewer call.
     * setStreetView and handleImageUploaded insert rows into it.
     */
    @Nullable
    MediaStreamListAdapter mMediaStreamListAdapter;

    /**
     * View of the adapter's container that keeps only PHOTOS presenters. It is rebuilt after every
     * change so that photo indexes stay aligned, and updateHomeIsHiddenIndicator casts each entry
     * to ImagePresenter.
     */
    @Nullable
    MediaPresenterContainer mImagePresenterContainer;

    @Inject
    Application application;

    @Inject
    BuildInfo buildInfo;

    @Inject
    ImageResolution imageResolution;

    @Inject
    MediaPresenterUtil mediaPresenterUtil;

    @Inject
    TimeZoneApi timeZoneApi;

    @Inject
    MediaStreamHomeDetailsFragmentRichMediaHandler richMediaHandler;

    @Inject
    REUIAnalyticsInterface reuiAnalyticsInterface;

    /**
     * Wraps the HomeInfo in a HomeMapItem and lets the shared setupFragment store it together with
     * the launch context.
     */
    @NonNull
    public static MediaStreamHomeDetailsFragment createInstance(HomeInfo homeInfo, DetailsContextLauncher context) {
        MediaStreamHomeDetailsFragment fragment = new MediaStreamHomeDetailsFragment();

        HomeMapItem mappableItem = HomeMapItem.getNewHomeMapItem(homeInfo);

        setupFragment(fragment, context, mappableItem);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the layout and creates the web view, so getWebView is read only
        // after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Turns on remote debugging of web contents only in debuggable builds. The setting is
        // process-wide, so it affects every web view in the app.
        if (buildInfo.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        mNativeJavascriptObject = new PropertyTemplateJavascriptObject(this, reuiAnalyticsInterface);

        WebView webView = getWebView();

        if (webView != null) {
            // Registers the bridge under a fixed global name that page scripts use. It also
            // disables form data saving and clears any stored form entries.
            webView.addJavascriptInterface(mNativeJavascriptObject, "ZMOB_nativeAPI");
            webView.getSettings().setSaveFormData(false);
            webView.clearFormData();
        }

        if (view != null) {
            mChipArrow = view.findViewById(R.id.chip_arrow);
        }
        // Loads both slide animations now so that later show and hide calls have them ready.
        // mSlideInBottom is null-checked before use.
        setupButtonBarAnimations();
        return view;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Adds this fragment to the Tangle graph once it is attached to a context.
        TangleGraph.INSTANCE.add(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the home only when the login flow returns RESULT_OK. The hide event is built from
        // the item and data current at callback time.
        hiddenHomesActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    mediaStreamViewModel.hideHome(
                        createNewLaneEventHideHome(
                            PropertyInfo.getBlock(mMappableItem,
                            mHomeDetailsData),
                            getReferralUrl()));
                }
            });
    }

    @Override
    protected void initMemberVariables() {
        super.initMemberVariables();
        // Pushes the current hidden value into the photo overlays now. The observers below then
        // keep the overlays, snackbars and menu in sync with later changes.
        mediaStreamViewModel = getViewModel();
        updateHomeIsHiddenIndicator(mediaStreamViewModel.isHidden().getValue());
        // Invalidating the options menu makes onPrepareOptionsMenu swap the hide and unhide items.
        mediaStreamViewModel.isHidden().observe(this, isHidden -> {
            requireActivity().invalidateOptionsMenu();

            updateHomeIsHiddenIndicator(isHidden);
        });
        // Shows an undo snackbar whose text depends on the snackbar type. Undo passes that same
        // type back to the view model.
        mediaStreamViewModel.getShowHiddenDialog().observe(this, hideHomeSnackbarType -> {
            showSnackBar(mediaStreamViewModel.getHomeIsHiddenDialogText(hideHomeSnackbarType), getString(com.galvedex.android.hiddenhomes.R.string.hide_homes_undo),
                view1 -> onUndoHideHome(hideHomeSnackbarType));
        });
        // Posting the accessibility focus waits until the snackbar view is attached, so screen
        // readers move to and announce the message.
        mediaStreamViewModel.getShowHomeUnhiddenDialog().observe(this, charSequence -> {
            Snackbar snackbar = Snackbar.make(requireView(), charSequence, Snackbar.LENGTH_LONG);
            updateSnackbar(snackbar);
            snackbar.show();
            snackbar.getView().post(() -> ViewCompat.performAccessibilityAction(
                snackbar.getView(), ACTION_ACCESSIBILITY_FOCUS, null));
        });
        // Records the hidden-homes-list event with the snackbar type before opening the hidden
        // homes screen.
        mediaStreamViewModel.getLaunchHiddenHomesList().observe(this, hideHomeSnackbarType -> {
            Clickstream clickstream = createNewLaneEventClickHiddenHomeToast(
                PropertyInfo.getBlock(mMappableItem,
                mHomeDetailsData), getReferralUrl());
            mediaStreamViewModel.trackViewHiddenHomesListEvent(hideHomeSnackbarType, clickstream);
            hiddenHomeActivityLauncher.launch(requireActivity());
        });
        // The action on this snackbar opens the Saved Homes tab of the app shell.
        mediaStreamViewModel.getShowSavedHomeSnackBar().observe(this, showSavedHomeSnackBar -> {
            showSnackBar(getString(com.galvedex.android.re.ui.R.string.saved_homes_snackbar_title),
                getString(com.galvedex.android.re.ui.R.string.saved_homes_snackbar_action),
                view1 -> appShellLauncher.launch(getActivity(), MainTabItem.Type.SAVED_HOME, null));
        });
    }

    /**
     * Builds the unhide analytics event from the current item and details data, then asks the view
     * model to reverse the hide of the given type.
     */
    private void onUndoHideHome(HideHomeSnackbarType snackBarType) {
        Clickstream clickstream = createNewLaneEventUnhideHomeToast(
            PropertyInfo.getBlock(mMappableItem, mHomeDetailsData),
            getReferralUrl());
        mediaStreamViewModel.undoHideHome(snackBarType, clickstream);
    }

    /**
     * Lets the view model react to a completed save after the parent has handled it.
     */
    @Override
    protected void onSaveHomeCompleted() {
        super.onSaveHomeCompleted();
        mediaStreamViewModel.onSaveHomeCompleted();
    }

    /**
     * Does nothing before the photo container exists. Every entry is cast to ImagePresenter, which
     * relies on the container holding only PHOTOS. Only adapter row 0 is notified, so only the
     * first list row redraws.
     */
    private void updateHomeIsHiddenIndicator(boolean isHidden){
        if (mImagePresenterContainer == null){
            return;
        }

        for(int i = 0, count = mImagePresenterContainer.getTotalCount(); i < count; i++){
            ImagePresenter imagePresenter = ((ImagePresenter)mImagePresenterContainer.getMediaPresenter(i));
            imagePresenter.updateHiddenStatus(isHidden);
        }
        mMediaStreamListAdapter.notifyItemChanged(0);
    }

    /**
     * Builds a long success snackbar with an action, applies shared styling, makes links tappable,
     * shows it, and then posts accessibility focus to it.
     */
    private void showSnackBar(CharSequence message, String action, View.OnClickListener actionListener) {
        Snackbar snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG);
        setAppearance(snackbar, SnackbarAppearance.SUCCESS);
        snackbar.setAction(action, actionListener);
        updateSnackbar(snackbar);
        setupSnackBarForClickableSpan(snackbar, message);
        snackbar.show();
        snackbar.getView().post(() -> ViewCompat.performAccessibilityAction(
                snackbar.getView(), ACTION_ACCESSIBILITY_FOCUS, null));
    }

    /**
     * Forces white text, action text, link color and compound drawable tint, and centers the text
     * vertically. Each null drawable slot is skipped.
     */
    private void updateSnackbar(Snackbar snackbar) {
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(com.google.android.material.R.id.snackbar_text);
        setAppearance(snackbar, SnackbarAppearance.SUCCESS);
        int color = ContextCompat.getColor(requireContext(), com.galvedex.android.constellation.lib.R.color.white);
        snackbar.setTextColor(color);
        snackbar.setActionTextColor(color);
        textView.setLinkTextColor(color);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(
                com.galvedex.android.ui.R.dimen.snack_bar_drawable_padding));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setTint(color);
            }
        }
        snackBarView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Gives the snackbar text a LinkMovementMethod so that links inside the message respond to
     * taps. A failure to find the text view is logged and reported instead of thrown.
     */
    private void setupSnackBarForClickableSpan(Snackbar snackbar, CharSequence message) {
        View snackBarView = snackbar.getView();
        ArrayList<View> views = new ArrayList<>();
        snackBarView.findViewsWithText(views, message, View.FIND_VIEWS_WITH_TEXT);
        try {
            TextView textView = snackBarView.findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            String error = String.format("Error while trying to find the snackbard text view. " + e.getMessage());
            ZLog.error(error);
            ZillowTelemetryUtil.logException(new IllegalStateException(error));
        }
    }

    /**
     * The factory receives the item id and the injected collaborators. The provider is scoped to
     * the activity, so fragments of the same activity asking for this class share one instance.
     */
    private MediaStreamHomeDetailsViewModel getViewModel() {
        MediaStreamHomeDetailsViewModelFactory factory = new MediaStreamHomeDetailsViewModelFactory(
                mMappableItemId, errorReporter, affordabilityEstimateBasedMortgageChipUseCase, favoriteHomeManagerInterface,
                zillowAnalyticsInterface, hiddenHomesManager, hiddenHomesUtil);
        return new ViewModelProvider(getActivity(), factory).get(MediaStreamHomeDetailsViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning with the sheet collapsed, scrolls the main scroll view back to its top.
        if(mBottomSheetBehavior != null && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
            scrollChipToTop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Takes focus away from the web view while paused.
        if (webView != null) {
            webView.clearFocus();
        }
    }

    @Override
    public void onDestroyView() {
        // After the parent tears down the view, clears listeners, the adapter and the decoration
        // so that no callback still refers to this fragment. mHomeInfoView and mChipArrow are
        // nulled even when no listener was set.
        super.onDestroyView();

        if (fragmentLayout != null) {
            View v = fragmentLayout.findViewById(R.id.home_details_holder);
            if (v != null) {
                v.setOnClickListener(null);
            }
        }

        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();
            mRecyclerView.setAdapter(null);
            mRecyclerView.removeItemDecoration(mMediaStreamItemDecoration);
            mMediaStreamItemDecoration = null;
            mRecyclerView = null;
        }

        if (mNativeJavascriptObject != null) {
            mNativeJavascriptObject.cleanup();
            mNativeJavascriptObject = null;
        }

        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setBottomSheetCallback(null);
            mBottomSheetBehavior = null;
        }

        mMediaStreamListAdapter = null;
        mLayoutManager = null;

        if (mAddressText != null) {
            mAddressText.setOnLongClickListener(null);
            mAddressText = null;
        }

        if (mHomeInfoView != null) {
            mHomeInfoView.setOnClickListener(null);
        }
        mHomeInfoView = null;

        if (mChipArrow != null) {
            mChipArrow.setOnClickListener(null);
        }
        mChipArrow = null;

        if (mSlideInBottom != null) {
            mSlideInBottom.setAnimationListener(null);
            mSlideInBottom = null;
        }

        if (mSlideOutBottom != null) {
            mSlideOutBottom.setAnimationListener(null);
            mSlideOutBottom = null;
        }

        mHdpBottomSpace = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view outlives the view and is destroyed only here. Its children are removed
        // before destroy, and the field is nulled.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void injectData(String propertyData, String error) {
        // Receives the page's property JSON or an error string. It stops if the fragment is
        // detached, if error is non-null, or if the JSON does not parse, so the list setup below
        // runs only with valid data.
        if (ZLog.getLogging()) {
            ZLog.verbose(String.format("injectData(json=%s,apiVersion=%s", propertyData, error));
        }

        if (isDetached() || getActivity() == null) {
            ZLog.warn("No longer attached to an activity -- aborting");
            return;
        }

        if (error != null) {
            return;
        }

        JSONObject json = null;
        try {
            json = new JSONObject(propertyData);
        } catch (JSONException ex) {
            ZLog.warn("JSONObject creation failed! : " + ex);
            return;
        }

        // Canadian properties skip the price, address and monthly payment parsing, but still get
        // the tooltip icon and the rentals apply setup.
        final boolean isCanadianProperty = mHome.isCanadianProperty();

        if (!isCanadianProperty) {
            processDetailsPriceAndAddressData(json);
        }
        processToolTipIcon();
        processRentalsApplyNow();

        mRecyclerView = fragmentLayout.findViewById(R.id.list_view);
        // Fades the popup in only when the list is at its top and the alpha is exactly 0, and
        // fades it out only when the alpha is exactly 1. A popup in mid-fade is left alone.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!isVisible()) {
                    return;
                }
                if (mediastreamScrolledToTop()) {
                    if (mVirtualOpenHousePopup != null && mVirtualOpenHousePopup.getAlpha() == 0.0f) {
                        animateFade(mVirtualOpenHousePopup, 1f);
                    }
                } else if (mVirtualOpenHousePopup != null && mVirtualOpenHousePopup.getAlpha() == 1.0f) {
                        animateFade(mVirtualOpenHousePopup, 0f);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mHdpBottomSpace = fragmentLayout.findViewById(R.id.hdp_bottom_space);

        // The layout manager subclass logs the first-image milestone. For example, a launch time
        // of 10000 ms and a first layout at 10750 ms give a LoadTime of 750.
        mLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);

                // First image load is done after lists are displayed and the views have been laid out
                if (!mHasLoggedFirstImageLoadTime && mDatadogInfo != null && mHdpLaunchTime != -1) {
                    HashMap<String, Object> context = new HashMap<>(mDatadogInfo);
                    context.put("LoadTime", System.currentTimeMillis() - mHdpLaunchTime);
                    ZGTelemetry.INSTANCE.logEvent("HDPMilestone.firstImage", context, true);
                    mHasLoggedFirstImageLoadTime = true;
                }
            }
        };

        mRecyclerView.setLayoutManager(mLayoutManager);
        mMediaStreamItemDecoration = new MediaStreamItemDecoration();
        mRecyclerView.addItemDecoration(mMediaStreamItemDecoration);
        // Bottom padding is the end-of-stream padding plus the chip corner radius. For example, 24
        // plus 16 gives 40 pixels below the last item.
        int bottomPadding = getResources().getDimensionPixelSize(R.dimen.media_stream_end_of_stream_padding) +
                getResources().getDimensionPixelSize(com.galvedex.android.ui.R.dimen.data_chip_corner_radius);
        mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), mRecyclerView.getPaddingTop(), mRecyclerView.getPaddingRight(), bottomPadding);
        // The button bar starts flat. The sheet callback animates its elevation up on expand and
        // back to 0 on collapse.
        ViewCompat.setElevation(mCustomButtonBar, 0f);
        mRecyclerView.setBackgroundColor(getResources().getColor(com.galvedex.android.ui.controls.R.color.grey_F8F8F8));

    }

    @Override
    protected void displayInformationalPopup(@Nullable VirtualOpenHouse virtualOpenHouse) {
        // Ignores the virtual open house argument. It shows the instructional popup only while the
        // viewed preference is false.
        if (!PreferenceUtil.getBoolean(com.galvedex.android.ui.base.R.string.pref_key_mediastream_viewed, false)) {
            setupMediastreamInstructionalPopup();
        }
    }

    /**
     * Inflates the popup into popup_holder and sets the preference at once, so it appears once
     * even if the user never looks at it.
     */
    private void setupMediastreamInstructionalPopup() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        LinearLayout popupHolder = fragmentLayout.findViewById(R.id.popup_holder);
        mInstructionalPopup = LayoutInflater.from(context).inflate(R.layout.mediastream_instructional_popup, popupHolder);
        TextView HdpPopupText = mInstructionalPopup.findViewById(R.id.instructional_popup_text);
        HdpPopupText.setText(Html.fromHtml(getResources().getString(R.string.mediastream_instructional_callout)));
        // Write boolean to preferences to mark that this user has seen instructions
        PreferenceUtil.setBoolean(com.galvedex.android.ui.base.R.string.pref_key_mediastream_viewed, true);
    }

    /**
     * Returns true only when the first child's top is at 0 and position 0 is fully visible. It
     * returns false while hidden or when the list has no children. mRecyclerView and
     * mLayoutManager must already be set by injectData.
     */
    private boolean mediastreamScrolledToTop() {
        if (!isVisible()) {
            return false;
        }

        final View firstVisibleView = mRecyclerView.getChildAt(0);
        if (firstVisibleView == null) {
            return false;
        }
        final int firstItemTop = firstVisibleView.getTop();

        return firstItemTop == 0 && mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }

    /**
     * The info icon is shown only for contingent listings. On click, the explanation string is
     * chosen by contingent type, with a general contingent text for any other type, and mHome is
     * checked again at click time.
     */
    protected void processToolTipIcon() {
        ImageView homeDetailsInfoIcon = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.homedetails_moreinfoicon);

        if (mHome.getContingentListingType() != null) {
            // Show the icon
            homeDetailsInfoIcon.setVisibility(View.VISIBLE);
            homeDetailsInfoIcon.setOnClickListener(arg0 -> {
                if(mHome == null) {
                    ZLog.warn("HomeInfo is null, can't display tooltip");
                    return;
                }

                int statusExplanation;
                switch (mHome.getContingentListingType()) {
                    case UNDER_CONTRACT:
                        statusExplanation = com.galvedex.android.ui.base.R.string.home_status_under_contract;
                        break;
                    case ACCEPTING_BACKUPS:
                        statusExplanation = com.galvedex.android.ui.base.R.string.home_status_accepting_backups_tooltip;
                        break;
                    default:
                        statusExplanation = com.galvedex.android.ui.base.R.string.home_status_contingent_tooltip;
                        break;
                }

                DialogUtil.displayInfoDialog(getActivity(), HomeFormat.getContingentStatusStringId(mHome.getContingentListingType()), statusExplanation);
            });
        } else {
            homeDetailsInfoIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMappableItemPopulated() {
        // Runs once the item is known. It wires the sheet controls, loads the details page, and
        // posts a measurement of the peek height.
        super.onMappableItemPopulated();

        if (mHome != null) {
            addHomeInfoViewHeader(mHome);

            final View scrollBar = fragmentLayout.findViewById(R.id.main_scroll_layout);
            mBottomSheetBehavior = BottomSheetBehavior.from(scrollBar);

            if (mChipArrow == null) {
                mChipArrow = scrollBar.findViewById(R.id.chip_arrow);
            }

            // The arrow toggles between expanded and collapsed. A tap on the home info view only
            // opens the sheet, and only from the collapsed state.
            mChipArrow.setOnClickListener(v -> {
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    closeDataChip();
                } else {
                    openDataChip();
                }
            });

            mHomeInfoView.setOnClickListener(v -> {
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    openDataChip();
                }
            });

            // The URL is stored before loading, and the load is skipped if the web view is already
            // gone.
            final String viewpointUrl = constructWebviewUrl(mHome.getZpid());
            setHomeDetailsUrl(viewpointUrl);
            if (webView != null) {
                webView.loadUrl(viewpointUrl);
            }

            // Posting waits for a layout pass so measured heights are valid. For example, a chip
            // height of 552 and a corner radius of 16 give a spacer of 536, and on a 2000-pixel
            // screen a web view not yet loaded gets a minimum height of 1448.
            scrollBar.post(() -> {
                if (!isVisible()) {
                    return;
                }

                View mortgageChip = fragmentLayout.findViewById(R.id.mortgage_info);

                // The mortgage chip is hidden for auction, foreclosure, bank-owned, lot/land,
                // pre-foreclosure and foreclosed homes. Because calculateChipHeight checks
                // visibility, the hidden chip then adds nothing to the peek height.
                final boolean shouldHideMortgageForSale = mHome.isForAuction() || mHome.isForeclosure()
                        || mHome.isBankOwned()
                        || (mHome.getHomeType() == HomeInfo.HomeType.LOT_LAND)
                        || mHome.getSaleStatusForHDP() == SaleStatus.PRE_FORECLOSURE
                        || mHome.getSaleStatusForHDP() == SaleStatus.FORECLOSED;

                if (shouldHideMortgageForSale) {
                    mortgageChip.setVisibility(View.GONE);
                }

                final int chipHeight = calculateChipHeight(mHomeInfoView, mChipArrow, mortgageChip);

                if (getContext() != null && !isWebViewLoaded()) {
                    int webViewHeight = DisplayUtilities.getScreenHeight(getContext()) - chipHeight;
                    fragmentLayout.findViewById(R.id.webview_layout).setMinimumHeight(webViewHeight);
                }

                fragmentLayout.findViewById(R.id.recyclerSpacer).getLayoutParams().height =
                        (chipHeight - getResources().getDimensionPixelSize(com.galvedex.android.ui.R.dimen.data_chip_corner_radius));
                mBottomSheetBehavior.setPeekHeight(chipHeight);
            });

            // postDelayed takes milliseconds, so the instructional popup disappears five seconds
            // after the item is populated, if it is still showing.
            scrollBar.postDelayed(() -> {
                if (!isVisible()) {
                    return;
                }
                if ( mInstructionalPopup != null &&
                        mInstructionalPopup.getVisibility() == View.VISIBLE) {
                    mInstructionalPopup.setVisibility(View.GONE);
                }
            }, 5000);

            // Keeps the arrow icon, the address layout, the button bar elevation and the popups
            // matched to the sheet state.
            mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    ImageView chipArrow = bottomSheet.findViewById(R.id.chip_arrow);
                    // On expand: clears mScrolledToTop, points the arrow down, sends the expanded
                    // event the first time only, raises the button bar, and hides both popups.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        mScrolledToTop = false;
                        chipArrow.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_arrow_down, null));
                        if (!eventChipExpandedOnce) {
                            Clickstream clickstreamEventRecord = createNewLaneEventChipExpanded(
                                PropertyInfo.getBlock(mMappableItem, mHomeDetailsData), getReferralUrl());
                            if (clickstreamEventRecord != null) {
                                reuiAnalyticsInterface.trackMediaStreamDataViewOpened(clickstreamEventRecord);
                            }
                            eventChipExpandedOnce = true;
                        }
                        setAddressTextMultiLine(true);

                        // show chip shadow
                        if (mCustomButtonBar != null && getResources() != null) {
                            float elevationDp = getResources().getDimension(com.galvedex.android.ui.controls.R.dimen.button_bar_elevation);
                            mCustomButtonBar.animate().translationZ(elevationDp).setDuration(CONTACT_BUTTON_ANIMATION_DURATION).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                        }
                        if (mInstructionalPopup != null && mInstructionalPopup.getVisibility() == View.VISIBLE) {
                            mInstructionalPopup.setVisibility(View.GONE);
                        }
                        if (mVirtualOpenHousePopup != null && mVirtualOpenHousePopup.getAlpha() != 0f) {
                            animateFade(mVirtualOpenHousePopup, 0f);
                        }
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        chipArrow.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_arrow, null));
                        setAddressTextMultiLine(false);
                        // remove chip shadow
                        if (mCustomButtonBar != null) {
                            mCustomButtonBar.animate().translationZ(0f).setDuration(CONTACT_BUTTON_ANIMATION_DURATION).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                        }
                        if (mVirtualOpenHousePopup != null && mVirtualOpenHousePopup.getAlpha() == 0f && mediastreamScrolledToTop()) {
                            animateFade(mVirtualOpenHousePopup, 1f);
                        }
                    } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        hideKeyboard(chipArrow);
                        setAddressTextMultiLine(true);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded. Below 0.3 the
                    // main scroll view is sent back to the top once, and mScrolledToTop stops
                    // repeated posts during the same drag.
                    if (slideOffset < .3 && !mScrolledToTop && mHdpNestedScrollView != null) {
                        scrollChipToTop();
                    }
                }
            });

        }
    }

    /**
     * Visibility follows the target alpha: GONE after fading to exactly 0, VISIBLE before fading
     * to exactly 1. The visibility change always applies to mVirtualOpenHousePopup, whatever view
     * is passed.
     */
    private void animateFade(View v, float alpha){
        v.animate().alpha(alpha).setDuration(VIRTUAL_OPEN_HOUSE_ANIMATION_DURATION).setInterpolator(new DecelerateInterpolator())
          .withEndAction(() -> {
            if(Float.compare(alpha,0f) == 0)
                mVirtualOpenHousePopup.setVisibility(View.GONE);
        }).withStartAction(() -> {
            if(Float.compare(alpha,1f) == 0)
                mVirtualOpenHousePopup.setVisibility(View.VISIBLE);
        }).start();
    }

    @Override
    protected int getWebViewLayoutId() {
        return R.layout.mediastream_homedetails_layout;
    }

    @Override
    protected void updatePhotoViewer(HomeDetailsData homeDetailsData) {

        // Builds the presenter list and attaches a new adapter on each call. When no PHOTOS
        // presenter exists, one fallback image is added from the property photo links.
        if (!isVisible()) {
            return;
        }

        final MediaPresenterContainer mediaPresenterContainer = getMediaPresenterContainer(homeDetailsData);
        final boolean hasPhotoPresenter = mediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenterType.PHOTOS) != -1;
        if (!hasPhotoPresenter && mMappableItem != null) {
            ImageURL imageURL = null;
            // Defaults to not hidden when the view model does not exist yet.
            boolean isImageHidden = mediaStreamViewModel != null ? mediaStreamViewModel.isHidden().getValue() : false;
            PhotoLinks photoLinks = ((HomeMapItem) mMappableItem).getHome().getMedia().getPropertyPhotoLinks();
            imageURL = new ImageURL("",
                    photoLinks.getDefaultLink(),
                    photoLinks.getHighResolutionLink(),
                    false);
            MediaPresenter imagePresenter = new ImagePresenter(imageURL, false, isImageHidden);
            mediaPresenterContainer.addMediaPresenter(imagePresenter);
        }
        mMediaStreamListAdapter = new MediaStreamListAdapter(mediaPresenterContainer, mMappableItem.getId(), new WeakReference<>(this));
        mRecyclerView.setAdapter(mMediaStreamListAdapter);
        // Rebuilt from the new container so that photo indexes match the new adapter.
        mImagePresenterContainer = mediaPresenterContainer.getFilteredMediaPresenterContainer(new MediaPresenterType[]{MediaPresenterType.PHOTOS});
        if (mediaStreamViewModel != null) {
            updateHomeIsHiddenIndicator(mediaStreamViewModel.isHidden().getValue());
            if (mDestinationScrollIndex != null) {
                // The observer runs once, on the first insertion, and then unregisters itself. It
                // posts a scroll to the absolute row of the requested photo and clears
                // mDestinationScrollIndex.
                mMediaStreamListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        super.onItemRangeInserted(positionStart, itemCount);
                        mRecyclerView.post(() -> {
                            MediaPresenter destinationPresenter = mImagePresenterContainer.getMediaPresenter(mDestinationScrollIndex);
                            int absoluteIndex = mMediaStreamListAdapter.getMediaPresenterContainer().getAbsolutePosition(destinationPresenter);

                            mRecyclerView.scrollToPosition(absoluteIndex);
                            mDestinationScrollIndex = null;
                        });
                        mMediaStreamListAdapter.unregisterAdapterDataObserver(this);
                    }
                });
            }
        }
    }

    @Override
    protected void handleImageUploaded(ImageURL newPhotoURL) {
        // Ignored before an adapter exists or for a null URL. The photo view is rebuilt afterwards
        // so later index lookups include the uploaded image.
        if (mMediaStreamListAdapter == null || newPhotoURL == null) {
            return;
        }
        boolean isImageHidden = mediaStreamViewModel != null ? mediaStreamViewModel.isHidden().getValue() : false;
        ImagePresenter newImage = new ImagePresenter(newPhotoURL, mHome.isZillowOwned(), isImageHidden);
        mMediaStreamListAdapter.addUploadedImage(newImage);
        mImagePresenterContainer = mMediaStreamListAdapter.getMediaPresenterContainer().getFilteredMediaPresenterContainer(new MediaPresenterType[]{MediaPresenterType.PHOTOS});
        if (mediaStreamViewModel != null) {
            updateHomeIsHiddenIndicator(mediaStreamViewModel.isHidden().getValue());
        }
    }

    /**
     * Sums the home info height with its vertical padding, the arrow, the button bar, and the
     * mortgage chip when it is visible and the home is not a rental. For example, 300 + 16 + 16 +
     * 40 + 120 + 60 = 552. The heights are measured values, so the result is valid only after
     * layout.
     */
    private int calculateChipHeight(View homeInfoView, View chipArrow, View mortgageChip) {
        int chipHeight = homeInfoView.getMeasuredHeight() + homeInfoView.getPaddingBottom()
            + homeInfoView.getPaddingTop();
        chipHeight += chipArrow.getMeasuredHeight();
        chipHeight += mCustomButtonBar.getMeasuredHeight();
        if (mMappableItem != null && mortgageChip.getVisibility() == View.VISIBLE && mMappableItem.getSaleStatusForHDP() != SaleStatus.RENTAL) {
            chipHeight += mortgageChip.getMeasuredHeight();
        }
        return chipHeight;
    }

    @Override
    public void setStreetView(boolean streetViewExist, double bearing) {
        // Returns before the parent runs when the item is not a home, may not show its address, is
        // not mappable, or sits at the default location.
        if(!(mMappableItem instanceof HomeMapItem) ||
                !((HomeMapItem)mMappableItem).canShowAddress() ||
                !mMappableItem.isMappable() ||
                mMappableItem.getLocation().equals(MappableItem.DEFAULT_LOCATION)){
            return;
        }

        super.setStreetView(streetViewExist, bearing);

        // early return if any of the following is null
        if (mMappableItem == null || mHome == null || mHomeDetailsData == null || mMediaStreamListAdapter == null) {
            return;
        }

        MediaPresenterContainer mediaContainer = mMediaStreamListAdapter.getMediaPresenterContainer();

        // Map and street view rows go right after the first tour row if there is one. Otherwise
        // they go after at most two photos: a tour at 1 puts the map at 2, five photos with no
        // tour put it at 2, and one photo puts it at 1.
        final int tourPresenterAbsoluteIndex = mediaContainer == null ?
                -1 : mediaContainer.indexOfFirstMediaPresenterType(MediaPresenterType.TOUR);
        final int photoPresenterCount = mMediaStreamListAdapter.getItemCountOfType(MediaPresenterType.PHOTOS);
        final int streetViewPresenterAbsoluteIndex = tourPresenterAbsoluteIndex != -1 ?
                tourPresenterAbsoluteIndex + 1 : Math.min(2, photoPresenterCount);
        final String streetViewUrl = mHomeDetailsData.getStreetViewImageUrl();

        // Street view needs both a non-empty URL and the existence flag. The map presenter is told
        // whether it stands alone.
        final boolean showStreetView = !StringUtil.isEmpty(streetViewUrl) && streetViewExist;

        // Whether the list was at its top is recorded before the inserts. If it was, the list
        // smooth-scrolls back to row 0 after rows are added.
        final boolean scrolledToTopBeforeAdding = !mRecyclerView.canScrollVertically(-1);

        MediaPresenter mapImagePresenter = new MapImagePresenter(mMappableItem, !showStreetView);
        mMediaStreamListAdapter.addMediaPresenter(streetViewPresenterAbsoluteIndex, mapImagePresenter);
        if (showStreetView) {
            MediaPresenter streetViewPresenter = new StreetViewPresenter(streetViewUrl, bearing, mMappableItem);
            mMediaStreamListAdapter.addMediaPresenter(streetViewPresenterAbsoluteIndex + 1, streetViewPresenter);
        }

        if (scrolledToTopBeforeAdding) {
            // Auto-scroll RecyclerView to top.
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    protected @NonNull
    MediaPresenterContainer getMediaPresenterContainer(HomeDetailsData hdd) {
        // Builds the media rows in order: photos, satellite, floor plan, then at most one tour
        // row. The tour row is a virtual tour, an approved third-party tile, or a placeholder tour
        // enabled by preference, checked in that order.
        List<ImageURL> imageURLs = hdd.getPropertyImageURLList();
        List<MediaPresenter> imagePresenters = convertToImagePresenterList(imageURLs);

        Intent directionsIntent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());
        // Satellite is appended only when the address may be shown, a directions intent exists,
        // and a satellite URL exists. A lone generated photo is dropped so that satellite replaces
        // it.
        if((!(mMappableItem instanceof HomeMapItem) || ((HomeMapItem) mMappableItem).canShowAddress()) &&  directionsIntent != null && mMappableItem.getSatelliteViewURL() != null) {
            // only one generated photo we should not show satellite
            if (imagePresenters.size() == 1 && mMappableItem.isImageGeneratedPhoto()) {
                imagePresenters.clear();
            }

            String satelliteUrlTemplate = mMappableItem.getSatelliteViewURL();
            imagePresenters.add(new SatelliteImagePresenter(satelliteUrlTemplate, mMappableItem));
        }

        final boolean isLmsTour = hdd.getImxData() != null && hdd.getImxData().isLmsTour();
        MediaPresenterContainer mediaPresenterContainer = new MediaPresenterContainer(imagePresenters);

        // A floor plan row is added only when the feature is on and both its preview and web view
        // URLs are present.
        if(FeatureUtil.isFloorplansEnabled()) {
            if (hdd.getFloorPlanPreviewUrl() != null && hdd.getFloorPlanWebviewUrl() != null) {
                mediaPresenterContainer.addMediaPresenter(
                        new FloorplanPresenter(hdd.getFloorPlanWebviewUrl(), hdd.getFloorPlanPreviewUrl(), isLmsTour));
            }
        }

        if (hdd.getVirtualTourURL() != null) {
            boolean isLms = hdd.getVirtualTourIsLms() != null ? hdd.getVirtualTourIsLms() : false;
            String imageURLForThumbnail = "";
            if (imageURLs.size() > 0) {
                // The thumbnail is the fifth image when there are at least five, otherwise the
                // last one: 8 images give index 4, 3 give index 2, and no images leave an empty
                // thumbnail URL.
                int imageIndexToDisplay = imageURLs.size() >= 5 ? 4 : imageURLs.size() - 1;

                boolean useHighResImageThumbnail = imageResolution.useHighResImage(true, true);
                imageURLForThumbnail = imageURLs.get(imageIndexToDisplay).getImageURL(useHighResImageThumbnail);
            }

            // With more than one row, the tour goes in at position 1, second in the list.
            // Otherwise it is appended.
            if(mediaPresenterContainer.getTotalCount() > 1){
                mediaPresenterContainer.addMediaPresenter(1, new VirtualTourPresenter(hdd.getVirtualTourURL(), imageURLForThumbnail, isLms));
            } else {
                mediaPresenterContainer.addMediaPresenter(new VirtualTourPresenter(hdd.getVirtualTourURL(), imageURLForThumbnail, isLms));
            }
        } else if (mHome.getMedia().getHasApprovedThirdPartyVirtualTour() && hdd.getApprovedThirdPartyTourUrl() != null) {
            if(mediaPresenterContainer.getTotalCount() > 1){
                mediaPresenterContainer.addMediaPresenter(1, new TilePresenter(hdd.getApprovedThirdPartyTourUrl()));
            } else {
                mediaPresenterContainer.addMediaPresenter(new TilePresenter(hdd.getApprovedThirdPartyTourUrl()));
            }
        } else if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_show_bermuda_always, false)) {
            mediaPresenterContainer.addMediaPresenter(new VirtualTourPresenter());
        }

        return mediaPresenterContainer;
    }

    @Override
    protected List<MediaPresenter> convertToImagePresenterList(final List<ImageURL> imageURLs) {
        // Hidden state defaults to false before the view model exists. Presenters are converted
        // with the item's ownership flag and the current hidden state.
        boolean isImageHidden = mediaStreamViewModel != null ? mediaStreamViewModel.isHidden().getValue() : false;
        return mediaPresenterUtil.convertToImagePresenterList(imageURLs, mMappableItem.isZillowOwned(), isImageHidden, false);
    }

    public boolean closeDataChip() {
        // Returns true only when the sheet is expanded and will collapse, so callers can tell
        // whether the call did anything. The collapse is delayed 100 ms after hiding the keyboard,
        // and the behavior is checked again because the view may be gone by then.
        if (mBottomSheetBehavior != null && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED &&  mChipArrow != null) {

            hideKeyboard(mChipArrow);
            mChipArrow.postDelayed(() -> {
                if (mBottomSheetBehavior != null) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }, 100);
            return true;
        }
        return false;
    }

    public void openDataChip() {
        // Switches the address to multi-line before expanding so the expanded layout already uses
        // it. mBottomSheetBehavior must be set.
        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            setAddressTextMultiLine(true);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onScrollChanged(HomeDetailsNestedScrollView scrollView, int l, int t, int oldl, int oldt) {
        // With the sheet collapsed, any nonzero scroll sends the main scroll view back to the top.
        // Otherwise the data-view-scrolled event is sent once, after the offset passes
        // DATA_VIEW_SCROLL_OFFSET_TO_TRACK. The contact button is re-evaluated on every call.
        super.onScrollChanged(scrollView, l, t, oldl, oldt);

        // Scroll the chip back to the top if it is collapsed and the main scrollview moved by any amount
        if (mBottomSheetBehavior != null && (t != 0 || l != 0) && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            scrollChipToTop();
        } else if (!mTrackedDataViewScroll) {
            Clickstream record = createNewLaneEventDataViewScrolled(PropertyInfo.getBlock(mMappableItem, mHomeDetailsData), getReferralUrl());
            if (t > DATA_VIEW_SCROLL_OFFSET_TO_TRACK && record != null) {
                mTrackedDataViewScroll = true;
                reuiAnalyticsInterface.trackEvent(record);
            }
        }
        processContactStateButtonFromScroll(scrollView);
    }

    private void processContactStateButtonFromScroll(NestedScrollView scrollView) {
        // The button hides only while the sheet is expanded and scrollY lies strictly between
        // start and bottom. For example, offset 3000, layout 1800 and bar 150 give a start of
        // 1350, and a module height of 600 gives a bottom of 3600. So 2000 hides the button, while
        // 1000 or 3700 shows it.
        if (fragmentLayout == null || mContactModuleOffset == -1) {
            // If the fragmentLayout is null or the contactModuleOffset has not been set, we cannot behavior-ify the contact button
            return;
        }

        // Calculate the starting scroll offset for the mContactModule
        View scrollBar = fragmentLayout.findViewById(R.id.main_scroll_layout);
        int mContactModuleStart = mContactModuleOffset - (scrollBar.getMeasuredHeight() - mCustomButtonBar.getHeight());

        int mContactModuleBottom = mContactModuleOffset + mWebViewContactModuleHeight;

        // Animate button to not show when we encounter the contact module. Animate the show/hide depending on if it is off screen
        if (scrollView.getScrollY() > mContactModuleStart && scrollView.getScrollY() < mContactModuleBottom &&
                mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideContactButton();
        } else {
            showContactButton();
        }
    }

    /**
     * Starts the slide-out only when no slide is running and the bar is not already GONE. The end
     * listener then hides the bar.
     */
    private void hideContactButton() {
        if(!mIsContactButtonAnimating && mCustomButtonBar.getVisibility() != View.GONE) {
            mIsContactButtonAnimating = true;
            mCustomButtonBar.startAnimation(mSlideOutBottom);
        }
    }

    /**
     * Starts the slide-in only when the animation is loaded, no slide is running, and the bar is
     * not already visible.
     */
    private void showContactButton() {
        if (mSlideInBottom != null && !mIsContactButtonAnimating && mCustomButtonBar.getVisibility() != View.VISIBLE) {
            mIsContactButtonAnimating = true;
            mCustomButtonBar.startAnimation(mSlideInBottom);
        }
    }

    @Override
    protected void initActionButtons(View view) {
        super.initActionButtons(view);
    }

    @Override
    public void setupContactButton(){
        // Tracks the contact event, then scrolls to the contact form, which also expands the data
        // chip.
        if(mMappableItem instanceof HomeMapItem){
            long tickerIconTimeStamp = SharedPreferencesWrapper.getDefaultSharedPreferences(application).getLong(((HomeMapItem) mMappableItem).getZpid() + application.getString(com.galvedex.android.ui.base.R.string.storage_suffix_wow_map_dots), -1L);
        }

        reuiAnalyticsInterface.trackHDPContactEvent();
        scrollToContactForm();
    }

    @Override
    public void scrollToContactForm() {
        // Ensure the info chip is expanded before scrolling to the contact form.
        openDataChip();
        // The parent performs the scroll once the sheet has been asked to expand.
        super.scrollToContactForm();
    }

    private void scrollChipToTop(){
        // Sets the flag at once so that onSlide does not post again. The post runs after pending
        // layout. fling(0) stops any fling still in progress before the smooth scroll to the
        // origin, and the null check covers a view destroyed in between.
        mScrolledToTop = true;
        if(mHdpNestedScrollView != null){
            mHdpNestedScrollView.post(() -> {
                if (mHdpNestedScrollView != null){
                    mHdpNestedScrollView.fling(0);
                    mHdpNestedScrollView.smoothScrollTo(0, 0);
                }
            });
        }
    }

    // Parse data only available after processing data response.
    // This data has a specific format returned by JS and is not a prop of HomeDetailsData
    void processDetailsPriceAndAddressData(JSONObject json) {
        // Reads homeSummary from the page JSON. The address is the title and subtitle joined by a
        // space, with a formatted address built from the home as the fallback.
        JSONObject homeSummary = json.optJSONObject("homeSummary");
        if (homeSummary != null) {
            JSONObject titleObject = homeSummary.optJSONObject("titleObject");

            TextView addressTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.home_address_text);
            String fullAddress = String.format("%s %s", titleObject.optString("title"), titleObject.optString("subTitle"));
            addressTextView.setText(StringUtil.isEmpty(fullAddress) ? HomeInfoViewFormatter.getAddressWithEmptyZipcode(getContext(), mHome.getStreetAddress(), mHome.getCity(), mHome.getState()) : fullAddress);

            JSONArray rows = homeSummary.optJSONArray("rows");
            if (rows != null) {
                TextView priceInfoView = fragmentLayout.findViewById(R.id.hdp_price_info);
                // Rows are read from index 1, so the first row is skipped. Each later row may set
                // the mortgage line, the price cut text and the estimate text.
                for (int i = 1; i < rows.length(); i++) {
                    JSONObject row = rows.optJSONObject(i);
                    String label = row.optString("label");
                    String price = row.optString("value");
                    String priceUnits = row.optString("valueSuffix");

                    // Removes the registered-mark superscript so the label can be compared with
                    // "Est. Mortgage:" as plain text.
                    label = label != null ? label.replace("<sup>&reg;</sup>", "") : label;

                    if (!StringUtil.isEmpty(label) && label.equals("Est. Mortgage:") && mHome.getSaleStatusForHDP() != SaleStatus.RENTAL) {
                        if (getContext() != null) {
                            label = getContext().getString(R.string.mediastream_estimated_payment);
                        }

                        // For example, a value of "$2,100", a suffix of "/mo" and a row that is
                        // not last render as "<b>label</b> $2,100/mo<br>". The last row gets no
                        // break.
                        priceInfoView.setText(Html.fromHtml(String.format("<b>%s</b> %s%s%s", label, price, priceUnits, i == rows.length()-1 ? "" : "<br>")));
                        priceInfoView.setVisibility(View.VISIBLE);
                    }

                    if (label != null && label.contains("Price cut")) {
                        TextView priceCutTextView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.price_cut_text);
                        // Keeps only digits, so "-$15,000" parses to 15000. The short price is
                        // then formatted, and the minus sign is added back when the original value
                        // contained one.
                        int diffPrice = Integer.parseInt(price.replaceAll("[\\D]", ""));
                        String bestPrice = HomeFormat.getShortPrice(getContext(), diffPrice, true, false);
                        if (price.contains("-")) {
                            bestPrice = "-" + bestPrice;
                        }

                        priceCutTextView.setText(String.format("%s %s", label, bestPrice));
                        priceCutTextView.setVisibility(View.VISIBLE);
                    }

                    // The estimate text is reset for every row and replaced with the item's own
                    // text when a row carries linkBehavior.
                    TextView zestimateText = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.zestimate_text);
                    setZestimateText(zestimateText);
                    JSONObject asterisk  = row.optJSONObject("linkBehavior");
                    if (asterisk != null && mMappableItem != null) {
                        zestimateText.setText(Html.fromHtml(((HomeMapItem) mMappableItem).getZestimateText(requireContext(), true)));
                        zestimateText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // For non-rentals, the view model's monthly payment overwrites hdp_price_info and the view
        // is hidden when no label comes back. The mortgage total payment is truncated to int
        // before the view model adjusts it.
        if (mHome.getSaleStatusForHDP() != SaleStatus.RENTAL) {
            String monthlyPaymentLabel = null;
            TextView estimatedPaymentView = fragmentLayout.findViewById(R.id.hdp_price_info);
            Context context = getContext();
            if (context != null) {
                monthlyPaymentLabel = mediaStreamViewModel.getMonthlyPaymentLabelText(mHome, mHomeDetailsData,
                    context.getString(R.string.mediastream_estimated_payment));
            }
            if (monthlyPaymentLabel == null) {
                estimatedPaymentView.setVisibility(View.GONE);
            } else {
                estimatedPaymentView.setText(Html.fromHtml(String.format(PAYMENT_INFO_STRING_FORMAT, monthlyPaymentLabel,
                        HomeFormat.getLongPrice(context, mediaStreamViewModel.getMonthlyPaymentAmount(mHome, mHomeDetailsData,
                            (int) mortgageDataUseCase.getMortgageData(mHome).getTotalPayment()), false, false))));
                estimatedPaymentView.setVisibility(View.VISIBLE);
                View spaceView = fragmentLayout.findViewById(R.id.hdp_price_info_space);
                if (spaceView != null) {
                    spaceView.setVisibility(View.VISIBLE);
                }
                setupMonthlyPaymentTooltip();
            }
            maybeSetupPreApprovalLink();
        }
    }

    private void setupMonthlyPaymentTooltip() {
        // Does nothing when the tooltip view is absent and hides it when the view model has no
        // text. On click, the finance chip event is tracked, then a dialog with the legal
        // disclaimer title opens.
        ImageView tooltipImageView = fragmentLayout.findViewById(R.id.hdp_price_info_tooltip);
        if (tooltipImageView == null) {
            return;
        }
        String tooltipText = mediaStreamViewModel.getMonthlyPaymentTooltip(mHome, mHomeDetailsData);
        if (tooltipText == null) {
            tooltipImageView.setVisibility(View.GONE);
            return;
        }
        tooltipImageView.setVisibility(View.VISIBLE);

        tooltipImageView.setOnClickListener(v -> {
            Clickstream clickstream = createNewLaneEventClickTooltipFinanceChip(
                PropertyInfo.getBlock(mMappableItem, mHomeDetailsData),
                getClickstreamFinancingCTAUseCase.getFinancingBlock(mHome.getSaleStatusForHDP(),
                    mHomeDetailsData.getAffordabilityEstimate(), getFinanceChipLinkText()), getReferralUrl());
            if (clickstream != null) {
                reuiAnalyticsInterface.trackEvent(clickstream);
            }

            TooltipDialogFactory.INSTANCE.openTooltipDialog(requireActivity(), com.galvedex.android.constellation.lib.R.drawable.ic_cn_info_outline,
                getString(com.galvedex.android.re.ui.R.string.legal_disclaimer_dialog_title),
                tooltipText, com.galvedex.android.ui.controls.R.color.black, () -> Unit.INSTANCE);
        });
    }

    @Override
    boolean maybeSetupPreApprovalLink() {
        // Passes the parent's result through unchanged.
        if (!super.maybeSetupPreApprovalLink()) {
            return false;
        }

        return true;
    }

    private void hideKeyboard(View view) {
        // Requires both an activity and a view, since the view's window token identifies the
        // window whose keyboard is hidden.
        if (getActivity() == null) {
            return;
        }

        if (view == null) {
            return;
        }
        InputMethodManager input = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) {
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void trackRichMediaClicked(MediaPresenterType mediaPresenterType) {
        // Delegates tracking to the view model with the current item and details data.
        mediaStreamViewModel.trackRichMediaClicked(mMappableItem, mHomeDetailsData, mediaPresenterType);
    }

    private void handleRichMediaClick(MediaPresenter presenter) {
        trackRichMediaClicked(presenter.getType());
        // Without IMX data, and for a photo or floor plan (the app's rich media screen is the 3D
        // tour page), the full-screen viewer opens instead of the rich media screen.
        if (mHomeDetailsData == null || mHomeDetailsData.getImxData() == null
                || presenter.getType() != MediaPresenterType.TOUR) {
            launchFullScreenPhotoViewerActivity(presenter);
            return;
        }

        // Only TOUR clicks with details data reach this point. They also need a known item and
        // item id.
        if (mMappableItem == null || mMappableItemId == null) {
            return;
        }

        RichMediaTab richMediaTab;
        switch (presenter.getType()) {
            case PHOTOS:
                richMediaTab = new RichMediaTab.Photos(mImagePresenterContainer.getAbsolutePosition(presenter));
                break;
            case TOUR:
                richMediaTab = RichMediaTab.Tour.INSTANCE;
                break;
            case FLOORPLAN:
                richMediaTab = RichMediaTab.FloorPlan.INSTANCE;
                break;
            default:
                throw new IllegalArgumentException("Cannot handle " + presenter.getType());
        }
        // The launch time is recorded before the context check, and the handler then gets the
        // chosen tab and the photo keys.
        mImxLaunchTime = System.currentTimeMillis();
        if (getContext() == null) {
            return;
        }

        richMediaHandler.handleRichMediaClick(richMediaTab,
            MediaPresenterContainerExtensionsKt.getPhotoKeys(mImagePresenterContainer), mMappableItem);
    }

    @Override
    public void itemClicked(View view, MediaPresenter mediaPresenter) {
        // Photos, tours and floor plans go to handleRichMediaClick, and the map opens nearby
        // amenities. The other types open their own screens or only record analytics.
        switch (mediaPresenter.getType()) {
            case PHOTOS:
            case TOUR:
            case FLOORPLAN: {
                handleRichMediaClick(mediaPresenter);
                break;
            }
            case MAP: {
                trackMapholeClick();
                launchNearbyAmenitiesActivity();
                break;
            }
            case SATELLITE_VIEW: {
                if (mMappableItem == null) {
                    return;
                }

                // Launches the satellite screen at the item's coordinates with its marker bitmap.
                // The analytics page name swaps "homedetails" for "SatelliteView", so
                // "x_homedetails" becomes "x_SatelliteView".
                Bitmap markerImage = mMappableItem.getMapMarkerBitmap(getActivity(), new MapMarkerOption());
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    SatelliteViewActivity.launch(activity, mMappableItem.getLocation().getLatitude(),
                            mMappableItem.getLocation().getLongitude(), 18, markerImage);
                }

                String analyticsPageName = mMappableItem.getAnalyticsPageName();
                if (analyticsPageName != null) {
                    String viewPagerAnalyticsPageName = analyticsPageName.replace("homedetails", "SatelliteView");
                    reuiAnalyticsInterface.trackSatelliteViewLaunchFromCarouselEvent(viewPagerAnalyticsPageName, analyticsPageName);
                }
                break;
            }

            case STREETVIEW: {
                // A missing street view is logged as an error, but the street view screen is still
                // launched.
                if (!mStreetViewExist) {
                    ZLog.error("Street view doesn't exist but the streetview presenter was clicked.");
                }
                StreetViewUtil.launchAndTrackStreetViewActivity(getActivity(), mMappableItem, mStreetViewBearing, StreetViewUtil.StreetViewLaunchLocation.MEDIA_STREAM);
                break;
            }

            case THIRD_PARTY_3D_TOUR_IMAGE: {
                // This type is only tracked. No screen opens.
                trackRichMediaClicked(MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE);
                break;
            }

            default:
                break;
        }
    }

    private void launchFullScreenPhotoViewerActivity(MediaPresenter presenter) {
        // Position within the presenter's type is its absolute row among full-screen-eligible rows
        // minus the first row of that type. For example, with rows photo, photo, floor plan,
        // clicking the second photo gives 1 - 0 = 1, and clicking the floor plan gives 2 - 2 = 0.
        MediaPresenterContainer mediaPresenterContainer = mMediaStreamListAdapter.getMediaPresenterContainer();
        if (mediaPresenterContainer == null) {
            return;
        }

        MediaPresenterContainer fullscreenEligibleContainer = mediaPresenterContainer
            .getFilteredMediaPresenterContainer(MediaPresenter.HDP_FULLSCREEN_ELIGIBLE_TYPES);
        int presenterAbsolutePosition = fullscreenEligibleContainer.getAbsolutePosition(presenter);
        int indexOfFirstPresenterOfType = fullscreenEligibleContainer.indexOfFirstMediaPresenterType(presenter.getType());
        int index = presenterAbsolutePosition - indexOfFirstPresenterOfType;

        // Index is 1-based
        FullScreenPhotoViewerActivity.launch(getActivity(), index + 1,
            fullscreenEligibleContainer, mMappableItemId, presenter.getType(), mStickyHdpCustomVars);
    }

    private void setAddressTextMultiLine(boolean setMultiLine) {
        // Multi-line means unlimited lines, no ellipsis, vertical layout, no divider, and top
        // padding from the two containers. Single-line means one line cut at the end, horizontal
        // layout with a middle divider, and no padding.
        TextView addressView = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.home_address_text);
        LinearLayout priceAndAddressContainer = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.price_address_container);
        FlexboxLayout saleStatusContainer = fragmentLayout.findViewById(com.galvedex.android.ui.base.R.id.sale_status_container);

        if (priceAndAddressContainer != null && addressView != null) {
            int maxLines = setMultiLine ? Integer.MAX_VALUE : 1;
            int showDivider = setMultiLine ? LinearLayout.SHOW_DIVIDER_NONE : LinearLayout.SHOW_DIVIDER_MIDDLE;
            TextUtils.TruncateAt ellipsize = setMultiLine ? null : TextUtils.TruncateAt.END;
            int topPadding = setMultiLine ? priceAndAddressContainer.getPaddingBottom() + saleStatusContainer.getPaddingTop() : 0;

            addressView.setMaxLines(maxLines);
            addressView.setEllipsize(ellipsize);
            addressView.setPadding(0, topPadding, 0, 0);
            priceAndAddressContainer.setShowDividers(showDivider);
            priceAndAddressContainer.setOrientation(setMultiLine ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
    }

    private void setupButtonBarAnimations() {
        // The end listener of the slide-out hides the bar, and the start listener of the slide-in
        // shows it. Both end listeners clear the animating flag so the next slide can begin.
        mSlideOutBottom = AnimationUtils.loadAnimation(getContext(), com.galvedex.android.ui.base.R.anim.anim_slide_out_bottom);
        mSlideOutBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mCustomButtonBar != null) {
                    mCustomButtonBar.setVisibility(View.GONE);
                }
                mIsContactButtonAnimating = false;
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        });

        mSlideInBottom = AnimationUtils.loadAnimation(getContext(), com.galvedex.android.ui.base.R.anim.anim_slide_in_bottom);
        mSlideInBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mCustomButtonBar != null) {
                    mCustomButtonBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsContactButtonAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    @Override
    protected void showNativeControls(boolean show) {
        // Animate the contact button
        if (mCustomButtonBar != null) {
            if (show) {
                showContactButton();
            } else {
                hideContactButton();
            }
        }

        mShowActionBar = show;
        ZLog.verbose(String.format("mCustomButtonBar=%s, show=%s", mCustomButtonBar == null ? "null" : "non-null", show));
    }

    @Override
    public void setupNativeFragmentMapMediaPresenters(boolean streetViewExist, double streetViewBearing) {}

    @Override
    public void setContactModuleOffset(int contactModuleOffset, int contactModuleHeight) {
        // Re-evaluates the contact button right away with the new offset. An offset of -1 means
        // there is no contact module, so the bottom spacer is hidden.
        super.setContactModuleOffset(contactModuleOffset, contactModuleHeight);
        if (mHdpNestedScrollView != null) {
            processContactStateButtonFromScroll(mHdpNestedScrollView);
        }

        // Collapse the bottom space height of RecyclerView
        if (mContactModuleOffset == -1) {
            if (mHdpBottomSpace != null) {
                mHdpBottomSpace.setVisibility(View.GONE);
            }
        }
    }

    @Override
    String constructWebviewUrl(int zpid) {
        // Adds a contact config version parameter to the parent's URL.
        return super.constructWebviewUrl(zpid) + String.format("&setContactConfigVersion=%s", "1");
    }

    @Override
    public TemplatedPropertyDetailsFragment.HdpType getHdpType() {
        return TemplatedPropertyDetailsFragment.HdpType.MEDIA_STREAM;
    }

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        // Ignored while the fragment is not visible. A successful login reloads the web view
        // directly on the main thread, or through runOnUiThread from any other thread.
        if (!isVisible()) {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        if (resultCode == Activity.RESULT_OK && webView != null) {

            // Reload the WebView after a successful login
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (webView != null) {
                    webView.reload();
                }
            } else {
                if (activity != null && webView != null) {
                    ZLog.verbose("Reloading WebView, url: " + webView.getUrl());
                    activity.runOnUiThread(() -> {
                        if (webView != null) {
                            webView.reload();
                        }
                    });
                }
            }
        }

        // Request code 1001 continues to the photo upload chooser after a successful login.
        if (requestCode == 1001) {

            // If user just logged in and is allowed to upload photos, continue with upload
            if (resultCode == Activity.RESULT_OK && LoginManager.getInstance().isUserLoggedIn()) {
                launchPhotoUploadChooserDialog();
            }
            return;
        } else if (requestCode == 2001 && LoginManager.getInstance().isUserLoggedIn()) {
            if (resultCode == Activity.RESULT_OK) {
                displayHome(true);
            }
            return;
        } else if (requestCode == 5000001) {
            mHdpLayout.requestFocus();

            favoriteHomeManagerInterface.addListener(MediaStreamHomeDetailsFragment.this);
            updateOptionsMenu();
            return;
        } else if (requestCode == 4001) {
            if (resultCode == Activity.RESULT_OK) {
                mediaStreamViewModel.hideHome(
                    createNewLaneEventHideHome(
                        PropertyInfo.getBlock(mMappableItem,
                        mHomeDetailsData),
                        getReferralUrl()));
            }
            return;
        }

        ZLog.verbose("Not reloading; result=" + resultCode);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Moves both home tracker items to the overflow menu and tints the hide and unhide icons
        // white.
        super.onCreateOptionsMenu(menu, inflater);

        // move the menu items that go on top of the photos to the overflow menu
        menu.findItem(R.id.menu_home_tracker_filled).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.findItem(R.id.menu_home_tracker_outline).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);

        tintIconWhite(menu.findItem(R.id.menu_hide_home).getIcon());
        tintIconWhite(menu.findItem(R.id.menu_unhide_home).getIcon());
    }

    private void tintIconWhite(Drawable icon) {
        // mutate gives this icon its own drawable state, so the color filter does not change other
        // drawables loaded from the same resource.
        int whitePermanent = ContextCompat.getColor(requireContext(), com.galvedex.android.ui.controls.R.color.white_permanent);
        icon.mutate();
        icon.setColorFilter(whitePermanent, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onPrepareOptionsMenu (Menu menu) {
        // Shows exactly one of hide and unhide. Boolean.TRUE.equals treats a null value as not
        // hidden.
        super.onPrepareOptionsMenu(menu);
        boolean isHidden = Boolean.TRUE.equals(mediaStreamViewModel.isHidden().getValue());
        menu.findItem(R.id.menu_hide_home).setVisible(!isHidden);
        menu.findItem(R.id.menu_unhide_home).setVisible(isHidden);
    }

    @Override
    protected boolean handleOptionsItemSelected(int itemId) {
        // A signed-out hide records the auth-form trigger data and starts login with the result
        // launcher. A signed-in hide happens at once, and unhide goes through the toolbar path.
        // Any item dismisses the instructional popup before the parent handles it.
        if (itemId == R.id.menu_hide_home) {
            if (!LoginManager.getInstance().isUserLoggedIn()) {
                reuiAnalyticsInterface.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY",
                        "home_details|auth_form");
                reuiAnalyticsInterface.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY",
                        "button_to_hide_home");
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    LoginManager.getInstance().launchLoginForActivityResult(activity, -1,
                            RegistrationReason.UNKNOWN, com.galvedex.android.hiddenhomes.R.string.hide_home_login_text,
                        hiddenHomesActivityResultLauncher);
                }
            } else {
                mediaStreamViewModel.hideHome(createNewLaneEventHideHome(
                    PropertyInfo.getBlock(mMappableItem, mHomeDetailsData),
                    getReferralUrl()));
            }
        } else if (itemId == R.id.menu_unhide_home) {
            Clickstream clickstream = createNewLaneEventUnhideHome(
                PropertyInfo.getBlock(mMappableItem, mHomeDetailsData),
                getReferralUrl());
            mediaStreamViewModel.unhideHomeViaToolbar(clickstream);
        }

        if (mInstructionalPopup != null && mInstructionalPopup.getVisibility() == View.VISIBLE) {
            mInstructionalPopup.setVisibility(View.GONE);
        }

        return super.handleOptionsItemSelected(itemId);
    }

    @Override
    public int getOptionMenuId() {
        return R.menu.homedetails_fragment_options_menu;
    }

    @Override
    protected void parseHomeInfoDetail() {
        // The chip is filled after the parent has parsed the details data.
        super.parseHomeInfoDetail();
        if(mHomeDetailsData != null){
            populateDataChip(mHomeDetailsData.getHdpChip(), mHomeDetailsData.getIncomeRestricted());
        }
    }

    public void populateDataChip(@Nullable HdpChip hdpChip, Boolean isIncomeRestricted) {
        // Does nothing without the home info view, and logs an error when there is no chip data.
        // Otherwise it fills price, location, quick facts, status, price change and estimates,
        // then logs the chip load.
        if (mHomeInfoView == null) {
            return;
        }

        if (hdpChip == null) {
            ZLog.error("No chip data returned in HomeDetails API call");
            return;
        }

        mHomeInfoView.hideLoadingSpinner();

        ChipElement price = hdpChip.getMainPrice();
        if (price != null) {
            mHomeInfoView.setPrice(price.getPrefixLabel(), price.getValue(), price.getSuffixLabel(), price.getContentDescription());
        }

        if ((hdpChip.getLocation() != null) && (!hdpChip.getLocation().isEmpty())) {
            mHomeInfoView.setLocation(hdpChip.getLocation());
        } else if (getActivity() != null && mMappableItem != null) {
            String address = HomeInfoViewFormatter.getAddressWithEmptyZipcode(getActivity(), mMappableItem.getStreetAddress(), mMappableItem.getCity(), mMappableItem.getStateCode());
            String state = HomeInfoViewFormatter.getAddressWithEmptyZipcode(getActivity(), mMappableItem.getStreetAddress(), mMappableItem.getCity(), StateCodesUtilKt.getStateNameFromCode(mMappableItem.getStateCode()));

            mHomeInfoView.setLocation(address, state);
        }

        mHomeInfoView.setQuickFacts(hdpChip.getQuickFacts());

        MapMarkerOption markerOption = new MapMarkerOption(GetMapMarkerTypeKt.getMapMarkerType(getMappableItem(), false, true),
                false,
                false,
                getMappableItem().getSaleStatusForHDP(), MapContextType.HDP);
        if (hdpChip.getStatus() != null && hdpChip.getStatus().getFullValue() != null
                && !hdpChip.getStatus().getFullValue().isEmpty() && mMappableItem != null) {
            // The status text comes from the chip when it is present. Otherwise it is the item's
            // card line for homes, or a capitalized building label for other items.
            mHomeInfoView.setHomeSaleStatusInfo(hdpChip.getStatus().getFullValue(), mMappableItem.getMapMarkerBitmap(getActivity(), markerOption), true, false);
        } else if (getActivity() != null) {
            if (mMappableItem != null) {
                String text = mMappableItem instanceof HomeMapItem ?
                    mMappableItem.getCardLine1Text(getActivity(), MappableItem.CardViewType.HDP) :
                    StringUtil.capitalize(getActivity().getString(com.galvedex.android.ui.R.string.salestatus_building), true);
                mHomeInfoView.setHomeSaleStatusInfo(text,
                        mMappableItem.getMapMarkerBitmap(getActivity(), markerOption), true, false);
            }
        }

        if (hdpChip.getPriceChange() != null) {
            mHomeInfoView.setPriceChange(hdpChip.getPriceChange());
        }

        List<ChipElement> additionalFacts = hdpChip.getAdditionalFacts();
        for (ChipElement chipElement : additionalFacts) {
            HDPChipElementType type = chipElement.getElementType();
            // Only estimate and rent estimate elements from the additional facts are passed on.
            // Other element types are ignored.
            if (type.equals(HDPChipElementType.zestimate)) {
                mHomeInfoView.setZestimate(chipElement);
            }

            if (type.equals(HDPChipElementType.rentZestimate)) {
                mHomeInfoView.setRentZestimate(chipElement);
            }
        }

        logDatadogChipLoad();

        // Show the income restricted banner and grow the peek height to fit it once laid out
        if (mHome != null && isIncomeRestricted != null && isIncomeRestricted) {
            // A one-time layout listener grows the peek height by the banner height, for example
            // 552 + 80 = 632. It removes itself first so later layouts do not add the height
            // again.
            mHomeInfoView.setIncomeRestricted(mHome.getHomeType().equals(HomeInfo.HomeType.APARTMENT));
            mHomeInfoView.getIncomeRestrictedView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mHomeInfoView.getIncomeRestrictedView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mBottomSheetBehavior.setPeekHeight(mBottomSheetBehavior.getPeekHeight() + mHomeInfoView.getIncomeRestrictedView().getHeight());
                        }
                    });
        }
    }

    @Override
    public void logDatadogCtaButtonLoad() {
        // -1 marks an unset time. Once mCtaButtonsLoadTime is set the milestone is not logged
        // again, and the load time is measured from launch.
        if (mCtaButtonsLoadTime == -1 && mDatadogInfo != null && mHdpLaunchTime != -1) {
            HashMap<String, Object> context = new HashMap<>(mDatadogInfo);
            mCtaButtonsLoadTime = System.currentTimeMillis();
            context.put("LoadTime", mCtaButtonsLoadTime - mHdpLaunchTime);
            ZGTelemetry.INSTANCE.logEvent("HDPMilestone.ctaButtons", context, true);
        }
    }

    @Override
    public void logDatadogCtaButtonClick(@Nullable String clickedCtaType) {
        // Logged only after the button load time is known. InteractionTime is the time from that
        // load to the click, and the high-value flow is entered before the event is logged.
        if (mDatadogInfo != null && mCtaButtonsLoadTime != -1) {
            HashMap<String, Object> context = new HashMap<>(mDatadogInfo);
            context.put("LoadTime", mCtaButtonsLoadTime - mHdpLaunchTime);
            context.put("InteractionTime", System.currentTimeMillis() - mCtaButtonsLoadTime);
            if(clickedCtaType != null) {
                context.put("CtaButtonType", clickedCtaType);
            }
            ZGTelemetry.INSTANCE.enterHighValueFlow( new HighValueFlowData("datadog cta button clicked", ZodiacTeams.GrandTouringAndroid.INSTANCE));
            ZGTelemetry.INSTANCE.logEvent("HDPInteraction.ctaButtons", context);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result refreshes the options menu after the parent has handled it.
        if (resultCode == Activity.RESULT_OK) {
            updateOptionsMenu();
        }
    }

    @Override
    public boolean hasImxAvailable() {
        // True only when details data exists and includes IMX data.
        return mHomeDetailsData != null && mHomeDetailsData.getImxData() != null;
    }

    //---------- WebViewClient overrides ----------

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Page start and finish are reported to telemetry with the URL passed as both URL
        // arguments. Null URLs are skipped.
        super.onPageStarted(view, url, favicon);
        if (url != null) {
            ZGTelemetry.INSTANCE.webViewLoadStarted(url, url,null);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (url != null) {
            ZGTelemetry.INSTANCE.webViewLoadSuccessful(url, url,null);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The parent decides how the handler responds. Telemetry gets "SSL Error" plus the primary
        // error number, for example "SSL Error 3", and the URL when the error is present.
        super.onReceivedSslError(view, handler, error);

        StringBuilder sb = new StringBuilder("SSL Error ");
        String url = null;
        if (error != null) {
            sb.append(error.getPrimaryError());
            url = error.getUrl();
        }

        ZGTelemetry.INSTANCE.webViewReceivedError(sb.toString(), url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The parent receives a fixed localized message in place of the web view's description.
        // Telemetry gets the raw text, for example "Error -2: description", and the error event
        // with the code is logged when launch info exists.
        super.onReceivedError(view, errorCode, getString(R.string.master_could_not_connect_to_zillow_please_check), failingUrl);

        StringBuilder sb = new StringBuilder("Error ").append(errorCode);
        if (description != null) {
            sb.append(": ").append(description);
        }

        if (mDatadogInfo != null) {
            HashMap<String, Object> context = new HashMap<>(mDatadogInfo);
            context.put(ATTRIBUTE_HTTP_STATUS, errorCode);
            ZGTelemetry.INSTANCE.logEvent(DATADOG_EVENT_WEBVIEW_ERROR, context, true);
        }

        ZGTelemetry.INSTANCE.webViewReceivedError(sb.toString(), failingUrl);
    }

    public void setEmbeddedPeekHeight() {
        // Adds the corner radius to the computed chip height. The posted measurement in
        // onMappableItemPopulated sets the peek to the chip height alone.
        if (fragmentLayout != null) {
            View mortgageChip = fragmentLayout.findViewById(R.id.mortgage_info);
            if (mortgageChip != null) {
                int chipHeight = calculateChipHeight(mHomeInfoView, mChipArrow, mortgageChip);
                mBottomSheetBehavior.setPeekHeight(chipHeight + getResources().getDimensionPixelSize(com.galvedex.android.ui.R.dimen.data_chip_corner_radius));
            }
        }
    }

    @Override
    protected boolean isToolbarContentScrollDependent() {
        // Tells the parent that the toolbar content does not depend on scroll.
        return false;
    }

    @Override
    protected void handleConfigChange(Configuration newConfig) {

    }

    @Override
    protected void nativeHDPViewSetup() {

    }

}

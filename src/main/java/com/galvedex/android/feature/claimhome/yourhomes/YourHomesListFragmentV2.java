/*
 * Shows a list of homes in one of three display modes (claimed homes, location search or address
 * search), chosen by the factory method that built the fragment and kept in its argument bundle.
 * onCreate injects dependencies, builds YourHomesModel from those arguments and, in
 * location-search mode only, asks for the last known location, possibly through the permission
 * launcher. The model's view state (Loading, Content, Error) is observed from onViewCreated, and
 * each state rebinds the progress bar, search hint, toolbar and list. setHomes picks between two
 * adapters depending on the app type and whether the list holds claimed homes. Moves to other
 * screens go through the activity-scoped CommunicatorViewModel, which is assigned in
 * onActivityCreated.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.feature.claimhome.di.ClaimHomeInjector;
import com.galvedex.android.feature.claimhome.usecase.LastKnownLocationUseCase;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.info.App;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle;
import com.galvedex.android.navigation.jvm.pub.NavigationCommand;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.ui.base.AvatarToolbar;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.homeslistscreen.MappableItemListFragment;
import com.galvedex.android.ui.base.homeslistscreen.MappableItemListViewModel;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.util.LocalNameStorageUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.extensions.BundleUtils;
import com.galvedex.android.your.rental.YourRentalAnalyticsUseCase;
import com.galvedex.android.your.rental.YourRentalLauncher;

import javax.inject.Inject;

/**
 * Fragment display a list of Your Homes search or match results and
 * includes search box.
 */
public class YourHomesListFragmentV2 extends MappableItemListFragment implements ClaimedHomesAdapterListener{

    /**
     * Found in onCreateView; bindProgressBarVisibility checks it for null before use.
     */
    protected ProgressBar mProgressBar;

    /**
     * Card-style adapter that gets this fragment as its ClaimedHomesAdapterListener; setHomes uses
     * it only for claimed homes in a REAL_ESTATE build.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> yourZillowAdapter;
    /**
     * Default adapter from MappableItemListFragment, used in every other case and always while
     * loading.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> yourHomeAdapter;

    /**
     * Tappable hint that opens the search dialog; shown only in address-search mode, and its text
     * is reset from the address argument on every resume.
     */
    private TextView mSearchItem;
    /**
     * Kept so the dialog's own callback can forward the query back to the dialog; replaced each
     * time the hint is tapped.
     */
    private YourHomesSearchDialogFragment mSearchFragment;
    /**
     * Activity-scoped model used to switch screens; it is null until onActivityCreated assigns it.
     */
    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * Used instead of the inherited toolbar when bindToolbar sees a REAL_ESTATE build showing
     * claimed homes.
     */
    private AvatarToolbar avatarToolbar;

    /**
     * Created in onCreate from the argument bundle; the later callbacks and observers read display
     * mode and list data from it.
     */
    private YourHomesModel yourHomesViewModel;

    @Inject YourHomesModel.Factory yourHomesViewModelFactory;
    @Inject YourHomesLocationPermissionUseCase yourHomesLocationPermissionUseCase;
    @Inject LastKnownLocationUseCase lastKnownLocationUseCase;
    @Inject HomeUpdateManagerInterface homeUpdateManager;
    @Inject BuildInfo buildInfo;
    @Inject NavigationManager navigationManager;
    @Inject LoginManagerInterface loginManager;
    @Inject ZillowAnalyticsInterface zillowAnalyticsInterface;
    @Inject FeatureUtil featureUtil;
    @Inject AccountScreenNavigation accountScreenNavigation;
    @Inject YourRentalLauncher yourRentalLauncher;
    @Inject YourRentalAnalyticsUseCase yourRentalAnalyticsUseCase;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. On a result, the use case gets the activity and the permission map, and
     * its callback loads suggested homes for the location it returns; the callback's return value
     * is null.
     */
    private final ActivityResultLauncher<String[]> locationPermissionsLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    permissions -> yourHomesLocationPermissionUseCase.handleLocationPermissionsResult(
                            requireActivity(),
                            permissions,
                            location -> {
                                yourHomesViewModel.retrieveSuggestedHomesByLocation(
                                        new YourHomesLocation(location));
                                return null;
                            }
                    )
            );

    /**
     * The inbox flag is stored twice, once as the inbox flag read by bindToolbar and
     * onRentalCardClicked and once as the Up flag. As a result, the inbox layout always gets an Up
     * arrow. No address is stored, so the model factory receives null for it.
     */
    public static YourHomesListFragmentV2 createClaimedHomesInstance(
            boolean hasActiveRental,
            boolean isInboxIaEnabled) {
        final YourHomesListFragmentV2 fragment = new YourHomesListFragmentV2();
        final Bundle args = new Bundle();

        args.putSerializable("ARG_YOUR_HOMES_DISPLAY_MODE", YourHomesDisplayMode.CLAIMED_HOMES);
        args.putBoolean("arg_inbox_ia_enabled", isInboxIaEnabled);
        args.putBoolean("ARG_YOUR_HOMES_UP_ENABLED", isInboxIaEnabled);
        args.putBoolean("ARG_HAS_ACTIVE_RENTAL", hasActiveRental);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Claimed homes as the Your Home tab shows them: no rental card and no inbox layout.
     */
    public static YourHomesListFragmentV2 createClaimedHomesInstance() {
        return createClaimedHomesInstance(false, false);
    }

    /**
     * Up is always on; onCreate sees this mode and starts the last-known-location request, and
     * onResume skips its reload for it.
     */
    public static YourHomesListFragmentV2 createLocationSearchInstance() {
        final YourHomesListFragmentV2 fragment = new YourHomesListFragmentV2();
        final Bundle args = new Bundle();

        args.putSerializable("ARG_YOUR_HOMES_DISPLAY_MODE", YourHomesDisplayMode.LOCATION_SEARCH);
        args.putBoolean("ARG_YOUR_HOMES_UP_ENABLED", true);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The address goes to the model factory in onCreate. onResume also copies it into the search
     * hint, so after each resume the hint shows this address even if another query was typed
     * since.
     */
    public static YourHomesListFragmentV2 createAddressSearchInstance(String address) {
        final YourHomesListFragmentV2 fragment = new YourHomesListFragmentV2();
        final Bundle args = new Bundle();

        args.putSerializable("ARG_YOUR_HOMES_DISPLAY_MODE", YourHomesDisplayMode.ADDRESS_SEARCH);
        args.putBoolean("ARG_YOUR_HOMES_UP_ENABLED", true);
        args.putString("ARG_YOUR_HOMES_SEARCH_ADDRESS", address);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.your_homeslist_fragment_v2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills the @Inject fields; this has to happen before the factory below is read, or the
        // factory would still be null.
        Injector
                .injector(requireActivity(), ClaimHomeInjector.class)
                .inject(this);
        super.onCreate(savedInstanceState);

        // requireArguments throws if the fragment was built without arguments; the address is null
        // in claimed-homes and location modes because they never store one.
        this.yourHomesViewModel = yourHomesViewModelFactory.create(
                BundleUtils.getSerializableHelper(
                        requireArguments(),
                        "ARG_YOUR_HOMES_DISPLAY_MODE",
                        YourHomesDisplayMode.class),
                requireArguments().getString("ARG_YOUR_HOMES_SEARCH_ADDRESS")
        );
        yourHomesViewModel.initialize();

        // Only location mode fetches a location here; the result reloads the list for that point,
        // while the permission-launcher path loads suggested homes instead.
        if (yourHomesViewModel.isDisplayModeLocationSearch()) {
            lastKnownLocationUseCase.requestLastKnownLocation(
                    this,
                    locationPermissionsLauncher,
                    location -> {
                        yourHomesViewModel.reloadListData(new YourHomesLocation(location));
                        return null;
                    }
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);

        // The initial visibility is set here; bindToolbar may later switch it again depending on
        // app type and mode.
        if (buildInfo.getApp() == App.REAL_ESTATE) {
            this.toolbar.setVisibility(View.GONE);
        } else {
            this.toolbar.setVisibility(View.VISIBLE);
        }

        mProgressBar = v.findViewById(R.id.list_progress_bar);

        mSearchItem = (TextView) v.findViewById(R.id.recent_search_hint);
        mSearchItem.setOnClickListener(view -> {

            // If search hasn't happened yet, show init message in search view.
            String currentSearch = mSearchItem.getText().toString();
            // When the hint still shows the placeholder string, the dialog opens with a null query
            // rather than that text; the last search center from the home update manager is passed
            // along, and the callback below receives the query.
            mSearchFragment = YourHomesSearchDialogFragment.newInstance((currentSearch.equals(
                    getResources().getString(R.string.search_enter_home_address))) ? null :
                    currentSearch, homeUpdateManager.getLastSearchCenter(), (query) -> {

                        // The dialog is told about the query first, then the hint shows it, so the
                        // next tap reopens the dialog with that query.
                        mSearchFragment.onQueryTextSubmit(query);

                        mSearchItem.setText(query);

                        // The current location entry opens the location search instead of an address search
                        if (query != null && query.equals(
                                this.getString(com.galvedex.android.ui.base.R.string.search_view_current_location))) {
                            mCommunicatorViewModel.openYourHomesLocationSearch();
                        } else {
                            // Any other query, including null, is sent to the model as an address
                            // search.
                            yourHomesViewModel.retrieveSuggestedHomesByAddress(query);

                        }
                        return true;

                    });
            // Uses the child fragment manager so the dialog belongs to this fragment; the class
            // name is its tag.
            mSearchFragment.show(getChildFragmentManager(), YourHomesSearchDialogFragment.class
                    .getName());

        });
        return v;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.avatarToolbar = view.findViewById(R.id.avatar_toolbar);

        // Observers use the view lifecycle, so they are registered again on each view creation and
        // stop when the view is destroyed.
        observeViewStateLiveData();

        // Claim requests from the list and the model's home-claimed event are observed only when
        // this flag is on; otherwise neither path reaches claimHome from here.
        if (featureUtil.isClaimHomeManagerRefactorPhase3Enabled()) {
            observeMappableItemListEventLiveData();
            observeHomeClaimedEventLiveData();
        }

        if (buildInfo.getApp() == App.REAL_ESTATE) {
            yourHomesViewModel.trackPageViewAnalytics();
        }

        // Bound to the view lifecycle with RESUMED, so these menu entries exist only while the
        // fragment is resumed and are dropped with its view.
        requireActivity().addMenuProvider(
                new MenuProvider() {
                    @Override
                    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
                        inflater.inflate(R.menu.your_home_search_menu2, menu);
                    }

                    @Override
                    public void onPrepareMenu(Menu menu) {
                        MenuItem claimHomeMenuItem = menu.findItem(
                                R.id.menu_add_more_claimed_homes_list);
                        // The add-claimed-homes entry is visible only in claimed-homes mode.
                        claimHomeMenuItem.setVisible(yourHomesViewModel.isDisplayModeClaimedHomes());
                    }

                    @Override
                    public boolean onMenuItemSelected(@NonNull MenuItem item) {

                        // Only the add entry reports handled; the Up button triggers back but
                        // still returns false.
                        boolean handled = false;

                        int id = item.getItemId();

                        if (id == android.R.id.home) {
                            // Respond to the action bar's Up/Home button
                            getActivity().onBackPressed();
                        } else if (id == R.id.menu_add_more_claimed_homes_list) {
                            mCommunicatorViewModel.openClaimYourHome(true);
                            handled = true;
                        }

                        return handled;
                    }
                },
                getViewLifecycleOwner(),
                Lifecycle.State.RESUMED
        );
    }

    /**
     * Refreshes the toolbar, shows the search hint only in address mode and asks the activity to
     * rebuild its menu so onPrepareMenu re-checks the add entry.
     */
    private void bindSearchItemAndOptionsMenu() {
        prepareOptionsMenu();
        if (yourHomesViewModel.isDisplayModeAddressSearch()) {
            mSearchItem.setVisibility(View.VISIBLE);
        } else {
            mSearchItem.setVisibility(View.GONE);
        }
        final Activity activity = getActivity();

        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume");
        super.onResume();

        if (buildInfo.getApp() == App.REAL_ESTATE) {
            // A logged-out user viewing claimed homes in a REAL_ESTATE build is sent to the
            // container screen through the shared model.
            if (!loginManager.isUserLoggedIn() && yourHomesViewModel.isClaimedHome()) {
                mCommunicatorViewModel.openYourZillowContainerFragment();
            }
        }

        // Outside address mode no address is stored, so the hint is cleared.
        String filterString = (getArguments() != null) ?
                getArguments().getString("ARG_YOUR_HOMES_SEARCH_ADDRESS", null) :
                null;

        mSearchItem.setText(filterString);
        prepareOptionsMenu();

        // Location mode reloads only when a location arrives; every other mode reloads on each
        // resume with an empty location.
        if (!yourHomesViewModel.isDisplayModeLocationSearch()) {
            yourHomesViewModel.reloadListData(new YourHomesLocation(null));
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        prepareOptionsMenu();
        // Every build refreshes the toolbar; only REAL_ESTATE builds also make the adapter rebind
        // every row.
        if (buildInfo.getApp() == App.REAL_ESTATE) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        ZLog.verbose("onPause");
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same instance is shared with anything else that asks the
        // activity's provider for it.
        mCommunicatorViewModel = new ViewModelProvider(getActivity()).get(CommunicatorViewModel.class);
    }

    /**
     * Maps each view state to its bind method; states of any other type are ignored.
     */
    private void observeViewStateLiveData() {
        yourHomesViewModel.getViewStateLiveData().observe(getViewLifecycleOwner(), viewState -> {
            if (viewState instanceof YourHomesModel.ViewState.Loading) {
                bindLoadingStateViews();
            } else if (viewState instanceof YourHomesModel.ViewState.Content) {
                bindContentViews((YourHomesModel.ViewState.Content) viewState);
            } else if (viewState instanceof YourHomesModel.ViewState.Error) {
                bindErrorViews((YourHomesModel.ViewState.Error) viewState);
            }
        });
    }

    /**
     * Passes claim requests raised by the inherited list on to the model; other event types are
     * ignored.
     */
    private void observeMappableItemListEventLiveData() {
        getMappableItemListViewModel().getMappableItemListEventLiveData().observe(
                getViewLifecycleOwner(),
                mappableItemListEvent -> {
                    if (mappableItemListEvent instanceof MappableItemListViewModel.MappableItemListEvent.ClaimHome) {
                        yourHomesViewModel.claimHome(
                                ((MappableItemListViewModel.MappableItemListEvent.ClaimHome) mappableItemListEvent)
                                        .getMappableItemToClaim()
                        );
                    }
                }
        );
    }

    /**
     * After a claim, REAL_ESTATE builds switch to the container screen; other builds open the
     * claimed home's details as owner and also move the host to the claimed-homes list.
     */
    private void observeHomeClaimedEventLiveData() {
        yourHomesViewModel.getHomeClaimedEventLiveData().observe(
                getViewLifecycleOwner(),
                mappableItem -> {
                    if (buildInfo.getApp() == App.REAL_ESTATE) {

                        mCommunicatorViewModel.openYourZillowContainerFragment();

                    } else {
                        // Begin Simulated click on claimed flow.
                        final DetailsContextLauncher detailsContextLauncher = new DetailsContextLauncherImpl(requireActivity());
                        detailsContextLauncher.setLaunchAsOwnerView(true);
                        mappableItem.launchDetailActivity(requireActivity(), detailsContextLauncher);

                        mCommunicatorViewModel.openYourHomesClaimedHomes(true);
                    }
                }
        );
    }

    /**
     * Does nothing until the inherited toolbar exists; otherwise it rebinds the toolbar and title,
     * sets black title and subtitle colours and makes the navigation icon go back.
     */
    private void prepareOptionsMenu() {
        if (toolbar != null) {
            bindToolbar();
            bindToolbarTitle();
            toolbar.setTitleTextColor(getResources().getColor(com.galvedex.android.ui.controls.R.color.font_black));
            toolbar.setSubtitleTextColor(getResources().getColor(com.galvedex.android.ui.controls.R.color.font_black));
            // The activity is captured now and checked for null when the icon is clicked.
            final Activity activity = getActivity();

            toolbar.setNavigationOnClickListener(
                    view -> {
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
            );
        }
    }

    /**
     * REAL_ESTATE builds showing claimed homes get the avatar toolbar; everything else gets the
     * inherited toolbar, with an Up icon only when the Up argument is set.
     */
    private void bindToolbar() {
        boolean isInboxIaEnabled =
                (getArguments() != null) ? getArguments().getBoolean("arg_inbox_ia_enabled", false) : false;

        if (buildInfo.getApp() == App.REAL_ESTATE && yourHomesViewModel.isClaimedHome()) {

            avatarToolbar.setVisibility(View.VISIBLE);
            // With the inbox layout on, the avatar is hidden and the arrow set below goes back
            // instead of opening the account screen.
            avatarToolbar.showAvatar(!isInboxIaEnabled);

            toolbar.setVisibility(View.GONE);

            // A stored name replaces the title only when non-empty; otherwise the avatar toolbar
            // keeps its current title.
            String tbTitle = LocalNameStorageUtil.getToolbarName();

            if (!StringUtil.isEmpty(tbTitle)) {
                avatarToolbar.setTitle(tbTitle);
            }

            if (!isInboxIaEnabled) {
                avatarToolbar.setAvatarOnClickListener(
                        view -> {
                            // Opens the account screen with standard navigation and records the
                            // avatar tap.
                            NavigationCommand command = accountScreenNavigation.getZillowAccountActivityNavigationCommand(ActivityNavigationStyle.Standard.INSTANCE);
                            navigationManager.navigate(command);
                            zillowAnalyticsInterface.trackAvatarClick();
                        }
                );
            } else {
                avatarToolbar.setNavigationIcon(com.galvedex.android.constellation.lib.R.drawable.ic_cn_arrow_left_outline);
                avatarToolbar.setNavigationOnClickListener(view -> {
                    final Activity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                });
            }

        } else {
            avatarToolbar.setVisibility(View.GONE);
            avatarToolbar.showAvatar(false);

            toolbar.setVisibility(View.VISIBLE);

            boolean isUpEnabled =
                    (getArguments() != null) ?
                            getArguments().getBoolean("ARG_YOUR_HOMES_UP_ENABLED", false) :
                            false;

            if (isUpEnabled) {
                toolbar.setNavigationIcon(com.galvedex.android.ui.base.R.drawable.tint_setter_ic_action_up_blue);
            } else {
                toolbar.setNavigationIcon(null);
            }
        }
    }

    private void bindToolbarTitle() {
        // Address mode clears the title; other modes show the shared your-home string.
        if (yourHomesViewModel.isDisplayModeAddressSearch()) {
            toolbar.setTitle(null);
        } else {
            toolbar.setTitle(com.galvedex.android.ui.base.R.string.master_your_home);
        }
    }

    @Override
    public void onCardClicked(MappableItem mappableItem) {
        // After the base handling, opens details as owner only if the home is confirmed or
        // verified as claimed, then records the click; a null item or a detached fragment skips
        // both.
        super.onCardClicked(mappableItem);
        if (getActivity() != null && mappableItem != null) {
            DetailsContextLauncher launcher = new DetailsContextLauncherImpl(getActivity());
            launcher.setLaunchAsOwnerView(mappableItem.isConfirmedOrVerifiedClaimed());
            mappableItem.launchDetailActivity(getActivity(), launcher);
            zillowAnalyticsInterface.trackYourHomeListHDPClick();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected RecyclerView.Adapter<RecyclerView.ViewHolder> getHomesAdapterImplementation() {
        // Both adapters are kept so setHomes can switch between them
        yourZillowAdapter = new YourZillowClaimedHomesAdapter(this);
        yourHomeAdapter = super.getHomesAdapterImplementation();
        return buildInfo.getApp() == App.REAL_ESTATE ? yourZillowAdapter : yourHomeAdapter;
    }

    @SuppressLint("DEPRECATION")
    @Override
    public void setHomes(MappableItemContainer items) {
        // The adapter is chosen on every call, the card adapter only for claimed homes in a
        // REAL_ESTATE build, and updateAdapter applies the choice before any items are handed
        // over.
        if (YourHomesListFragmentV2.this.yourHomesViewModel.isClaimedHome() &&
                buildInfo.getApp() == App.REAL_ESTATE) {

            // Logged-out users are sent to the container screen, but the adapter is still swapped
            // and filled below.
            if (!loginManager.isUserLoggedIn()) {
                mCommunicatorViewModel.openYourZillowContainerFragment();
            }

            adapter = yourZillowAdapter;
        } else {
            adapter = yourHomeAdapter;
        }
        updateAdapter();

        if (buildInfo.getApp() == App.REAL_ESTATE &&
                adapter instanceof YourZillowClaimedHomesAdapter) {
            boolean hasActiveRental = (getArguments() != null) ?
                    getArguments().getBoolean("ARG_HAS_ACTIVE_RENTAL") :
                    false;

            // Example: one claimed home and no active rental opens the container screen and leaves
            // the card adapter unfilled; two homes, or one home with a rental, go to the adapter
            // with the rental flag. A null container also goes to the adapter.
            if (items != null && items.size() == 1 && !hasActiveRental) {
                mCommunicatorViewModel.openYourZillowContainerFragment();
            } else {
                ((YourZillowClaimedHomesAdapter) adapter).setHomes(items, hasActiveRental);
            }
        } else {
            // The default adapter path lets the base class take the items, including the null sent
            // by bindErrorViews.
            super.setHomes(items);
        }
    }

    // Callback from YourZillowClaimedHomesAdapter
    @Override
    public void onRentalCardClicked() {
        // Opens the rental screen, then records two analytics events; the inbox flag is passed to
        // the rental tracker.
        boolean isInboxIaEnabled =
                (getArguments() != null) ? getArguments().getBoolean("arg_inbox_ia_enabled", false) : false;

        yourRentalLauncher.launchYourRental(requireActivity(), true, 0);

        zillowAnalyticsInterface.trackOpenYourRental();
        yourRentalAnalyticsUseCase.trackYourRentalCardClicked(isInboxIaEnabled);
    }

    // Callback from YourZillowClaimedHomesAdapter
    @Override
    public void onAddButtonClicked() {
        // Same action as the menu's add entry.
        mCommunicatorViewModel.openClaimYourHome(true);
    }

    @SuppressLint("DEPRECATION")
    private void bindLoadingStateViews() {
        // Loading always switches back to the default adapter before showing the spinner, so the
        // card adapter is not shown while loading.
        adapter = yourHomeAdapter;
        updateAdapter();
        bindProgressBarVisibility(View.VISIBLE);
        bindSearchItemAndOptionsMenu();
        // Location and address searches share one searching message; claimed homes show the
        // generic loading title with the same description.
        if (yourHomesViewModel.isDisplayModeLocationSearch()
                // handle address and location seach with same messages
                || yourHomesViewModel.isDisplayModeAddressSearch()
        ) {
            setEmptyListProperties(
                    getString(R.string.your_home_address_search_searching),
                    getString(R.string.your_home_address_search_searching_description)
            );
        } else if (yourHomesViewModel.isDisplayModeClaimedHomes()) {
            setEmptyListProperties(
                    getString(com.galvedex.android.ui.base.R.string.generic_loading_message),
                    getString(R.string.your_home_address_search_searching_description)
            );
        }
    }

    private void bindContentViews(YourHomesModel.ViewState.Content content) {

        if (buildInfo.getApp() == App.REAL_ESTATE) {
            // Only REAL_ESTATE builds rebind the toolbar here; the call below binds it again
            // through prepareOptionsMenu whenever the inherited toolbar exists.
            bindToolbar();
        }

        bindProgressBarVisibility(View.GONE);
        bindSearchItemAndOptionsMenu();

        setHomes(content.getMappableItemContainer());

        NoHomesMessage messageWrapper = content.getNoHomesMessage();
        // Content must carry a non-null container because size() is called on it; the empty
        // message is set after setHomes, and only when the list is empty and the state supplies a
        // message.
        if (content.getMappableItemContainer().size() == 0 && messageWrapper != null) {
            setEmptyListProperties(
                    getString(messageWrapper.getTitleResId()),
                    getString(messageWrapper.getBodyResId())
            );
        }
    }

    private void bindErrorViews(YourHomesModel.ViewState.Error viewState) {
        bindProgressBarVisibility(View.GONE);
        // Sends null through setHomes so the chosen adapter gets no items; only claimed-homes mode
        // replaces the empty text, while search modes keep the last one set.
        setHomes(null);
        if (this.yourHomesViewModel.isDisplayModeClaimedHomes()) {
            setEmptyListProperties(
                    getString(NoHomesMessage.CLAIMED_HOMES.getTitleResId()),
                    getString(NoHomesMessage.CLAIMED_HOMES.getBodyResId())
            );
        }
        // The exception is logged after the views are updated.
        ZLog.error(viewState.getException());
    }

    /**
     * Null-safe because the bar is only looked up once the view exists.
     */
    private void bindProgressBarVisibility(int visibility) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(visibility);
        }
    }
}

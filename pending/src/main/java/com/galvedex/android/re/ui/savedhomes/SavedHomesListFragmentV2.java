/*
 * Shows the signed-in user's saved homes as a list on top of HomesListFragment, with a sign-in
 * upsell, a multi-select edit mode and an optional coshopping module. createInstance fixes the
 * arguments, onCreateView and onViewCreated build the toolbar, upsell, coshopping module and
 * button bar, and onActivityCreated then obtains the activity-scoped view models and subscribes to
 * them. Edit mode is driven through a flag in SavedHomesViewModel: menu items and buttons set it,
 * and an observer switches the list, button bar and tab bar to match. Coshopper sync results
 * decide whether the coshopping module shows a list of coshoppers or an upsell, and onResume
 * refreshes the list and the login-dependent parts on every return.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.coshopping.CoshopperListAdapter;
import com.galvedex.android.re.ui.coshopping.InviteCoshopperDialogFragment;
import com.galvedex.android.re.ui.coshopping.ManageCoshopperDialogFragment;
import com.galvedex.android.re.ui.homes.HomesListActionModeV2;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.arch.ZillowViewModelProviders;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.base.util.ToolbarUtil;
import com.galvedex.android.ui.controls.CollapsibleLayout;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.viewmodel.Resource;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowError;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This fragment presents a list of the Favorited homes and also a toggle between viewing the
 * Saved Homes on the map or on the list.
 */
public class SavedHomesListFragmentV2 extends HomesListFragment implements CoshopperListAdapter.CoshoppingItemClickCallback {

    /**
     * Scoped to the host activity, so its favorite-homes data and action-mode flag are shared with
     * HomesListActionModeV2 and any other fragment of that activity; null until onActivityCreated
     * runs.
     */
    private SavedHomesViewModel mSavedHomesViewModel;

    /**
     * Assigned only by configureButtonBar when the layout holds a button bar, so it stays null
     * otherwise and every use checks for null first.
     */
    private CustomButtonBar mCustomButtonBar;
    /**
     * Visible while the user is logged out (see configureForSignIn); onCoshopperSync ignores sync
     * results while it is showing.
     */
    private View mSignInUpsell;
    /**
     * Used to hide the activity's tab bar during edit mode and show it again when edit mode ends.
     */
    private TabBarViewModel mTabBarViewModel;
    /**
     * Installed as the support action bar in onViewCreated and retitled by prepareOptionsMenu in
     * tab-layout mode.
     */
    private Toolbar mToolbarAsActionBar;

    /**
     * The coshopping container and its module are assigned only when the coshopping feature is
     * enabled at view creation.
     */
    private CollapsibleLayout mCoshoppingLayout;
    private View mCoshoppingModule;
    /**
     * Reset to null whenever the coshopper list is empty, so the next non-empty list builds a
     * fresh adapter instead of updating a stale one.
     */
    private CoshopperListAdapter mCoshopperAdapter;
    /**
     * Last successfully synced coshopper set; cleared to null when a sync fails.
     */
    private Set<Coshopper> mCoshoppers;

    /**
     * Every instance gets the same arguments: native ads off through index -1, collections off,
     * the view-model path on and tab-layout preparation on; the keys are constants inherited from
     * HomesListFragment.
     */
    public static SavedHomesListFragmentV2 createInstance() {
        SavedHomesListFragmentV2 fragment = new SavedHomesListFragmentV2();

        Bundle args = new Bundle();
        // Disable Native ad
        args.putInt(NATIVE_ADS_ON_LIST_INDEX, -1);
        // Disable Collections in Saved Homes Screen
        args.putBoolean(SUPPORTS_COLLECTIONS, false);
        // Enable use of V2 View Model of save homes list
        args.putBoolean(ENABLE_VIEW_MODEL, true);
        // If TabLayout is enabled, Toolbar is hidden, hide Button bar and prepare options menu
        // based on TabLayout
        args.putBoolean(PREAPRE_TAB_LAYOUT, true);
        // Arguments must be attached before the fragment is added so the superclass can read them
        // during creation.
        fragment.setArguments(args);
        return fragment;
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** {@inheritDoc} */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Taking the provider from the activity rather than the fragment shares one
        // SavedHomesViewModel across fragments of the activity and keeps its data through fragment
        // recreation.
        ViewModelProvider provider = ViewModelProviders.of(getActivity());
        mSavedHomesViewModel = provider.get(SavedHomesViewModel.class);
        mTabBarViewModel = ZillowViewModelProviders.of(getActivity()).get(TabBarViewModel.class);
        // subscribeUI must run after both view models are assigned, because its observers
        // dereference them; setHasOptionsMenu enables the onPrepareOptionsMenu and
        // onOptionsItemSelected callbacks below.
        subscribeUI();
        setHasOptionsMenu(true);

        // mark all FavoriteNotificationRread
        SavedSearchManager.getInstance().markFavoriteNotificationsRead(mSavedHomesViewModel);
    }

    /**
     * UI is observed over ViewModel as MVVM design of architecture suggest.
     */
    private void subscribeUI() {
        // The lambdas below keep this explicit reference to the fragment; the view model observers
        // are bound to the fragment's lifecycle, so they are removed when it is destroyed.
        final SavedHomesListFragmentV2 savedHomesListFragmentV2 = this;

        // configure Button Bar and CoshoppingModule to select home and display same on appropriate
        // screen based on user log-in state
        mSavedHomesViewModel.getSavedHomeActionModeStarted().observe(this, actionModeStarted -> {
            // The observer is tied to the fragment lifecycle, not the view lifecycle, so this
            // callback can still fire while the fragment is hidden or its view is gone; the
            // visibility check keeps it from touching views that may no longer be attached.
            if (!savedHomesListFragmentV2.isVisible()) {
                return;
            }

            // A true flag enters edit mode; false leaves it by turning off multi-select, restoring
            // the button bar only outside tab-layout mode (where configureButtonBar already hid
            // it) and showing the tab bar again.
            if (actionModeStarted) {
                savedHomesListFragmentV2.configureForActionMode();
            } else {
                savedHomesListFragmentV2.disableMultiSelect();

                if (savedHomesListFragmentV2.mCustomButtonBar != null && !savedHomesListFragmentV2.mPrepareTabLayout) {
                    savedHomesListFragmentV2.mCustomButtonBar.setVisibility(View.VISIBLE);
                }


                if (mTabBarViewModel != null){
                    mTabBarViewModel.setShowTabBar(true);
                }

            }
        });

        // Observe ViewModel to show SavedHomes and monitor changes in data & display in UI
        // accordingly
        mSavedHomesViewModel.getFavoriteHomesData().observe(this, itemContainerResource -> {
            // The data is read before the visibility check, but the list is only updated while the
            // fragment is visible.
            MappableItemContainer itemContainer = itemContainerResource.getData();
            // Fragment is not visible
            if (!savedHomesListFragmentV2.isVisible()) {
                return;
            }
            // Passes the container to the superclass's three-argument updateHomes with a null
            // second argument and false.
            savedHomesListFragmentV2.updateHomes(itemContainer, null, false);
        });

        // Ignores null values and emissions while hidden; otherwise opens the server sort dialog
        // through the host activity's support fragment manager.
        android.arch.lifecycle.Observer<Boolean> sortOpenChangedObserver = (Boolean val) -> {
            if (val == null) {
                return;
            }
            if (!savedHomesListFragmentV2.isVisible()) {
                return;
            }
            AppCompatActivity activity = (AppCompatActivity) savedHomesListFragmentV2.getActivity();
            if (activity != null && activity.getSupportFragmentManager() != null) {
                SortOrderUtil.showServerSortDialog(activity.getSupportFragmentManager(), activity);
            }
        };
        // Registered on the shared communicator view model's open-sort signal, passing this
        // fragment along with the observer.
        mCommunicatorViewModel.getOpenSort().observeForever(this, sortOpenChangedObserver);
    }

    /** {@inheritDoc} */
    @Override
    protected int getMenuResourcesFile() {
        // Menu resource the superclass inflates for this screen; it must contain the menu_edit and
        // menu_map items used in onPrepareOptionsMenu.
        return R.menu.saved_homes_list_options_menu2;
    }

    /** {@inheritDoc} */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        // The superclass inflates the layout returned by getLayoutId, which must contain the
        // coshopping section looked up below.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // If Coshopping is Enabled, inflate and show coshopping module
        if (FeatureUtil.isCoshoppingEnabled()) {
            mCoshoppingLayout = (CollapsibleLayout) view.findViewById(R.id.coshopping_section);
            // Inflated with a null parent and attachToRoot false, so the root is detached and can
            // be handed to the CollapsibleLayout as its content.
            ViewDataBinding
                    binding = DataBindingUtil.inflate(inflater, R.layout.coshopping_module_layout, null, false);
            mCoshoppingModule = binding.getRoot();
            // Assign module to CollapsibleLayout
            if (mCoshoppingLayout != null) {
                mCoshoppingLayout.setView(mCoshoppingModule);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the layout has this toolbar it becomes the support action bar, which requires the
        // host to be an AppCompatActivity because of the cast below.
        mToolbarAsActionBar = (Toolbar) view.findViewById(R.id.toolbar_as_actionbar);
        if (mToolbarAsActionBar != null) {
            mToolbarAsActionBar.setVisibility(View.VISIBLE);
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(mToolbarAsActionBar);
            ToolbarUtil.setupToolbarForTranslucentStatusBar(getActivity(), mToolbarAsActionBar);
        }

        // Sets the empty-list title and text before the list can first render empty.
        configureEmptyListMessage();
        mSignInUpsell = view.findViewById(R.id.sign_in_upsell_id);

        if (mSignInUpsell != null) {
            // The create-account button and the subtitle launch the same login flow with the
            // SAVE_HOME reason and the saved-homes description string.
            View createAccountButton = mSignInUpsell.findViewById(R.id.create_an_account_button);
            View subtitle = mSignInUpsell.findViewById(R.id.subtitle);
            createAccountButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginManager.getInstance()
                            .launchLogin(getActivity(), -1, RegistrationReason.SAVE_HOME, 14936, R.string.login_show_saved_homes_description);
                }
            });
            subtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginManager.getInstance()
                            .launchLogin(getActivity(), -1, RegistrationReason.SAVE_HOME, 14936, R.string.login_show_saved_homes_description);
                }
            });
            // Fills the upsell with saved-home specific texts after its click handlers are
            // attached.
            setupSignInViewForSavedHome();
        }

        // The bar may be absent from the layout; configureButtonBar handles a null bar.
        CustomButtonBar buttonBar = (CustomButtonBar) view.findViewById(R.id.button_bar);
        configureButtonBar(buttonBar);
    }

    /**
     * Writes the saved-home header, sub-header and subtitle strings into the upsell; assumes these
     * views exist inside it whenever the upsell itself is found.
     */
    private void setupSignInViewForSavedHome() {
        if (mSignInUpsell != null) {
            TextView headerTitle = (TextView) mSignInUpsell.findViewById(R.id.header_title);
            TextView headerSubtitle = (TextView) mSignInUpsell.findViewById(R.id.header_subtitle);
            Button createAccountButton = (Button) mSignInUpsell.findViewById(R.id.create_an_account_button);
            TextView subtitle = (TextView) mSignInUpsell.findViewById(R.id.subtitle);

            headerTitle.setText(R.string.saved_home_sign_in_upsell_header_text);
            headerSubtitle.setText(R.string.saved_home_sign_in_upsell_sub_header_text);
            subtitle.setText(R.string.saved_home_sign_in_upsell_subtitle_text);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Edit and map are hidden while logged out; configureForSignIn invalidates the menu on
        // each resume so this runs again after a login state change. Both items must exist in the
        // menu resource.
        boolean isLoggedIn = LoginManager.getInstance().isUserLoggedIn();
        menu.findItem(R.id.menu_edit).setVisible(isLoggedIn);
        menu.findItem(R.id.menu_map).setVisible(isLoggedIn);
    }

    /** {@inheritDoc} */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Edit only sets the shared flag; the actionModeStarted observer in subscribeUI does the
        // actual switch into edit mode.
        if (item.getItemId() == R.id.menu_edit) {
            // status of SavedHomeActionStarted is bind to UI with live data of Architecture Components, when active UI will be updated.
            mSavedHomesViewModel.setSavedHomeActionModeStarted(true);
            return true;
        } else if (item.getItemId() == R.id.menu_map) {
            // Map posts a request tagged with the SAVED_HOME tab to the communicator view model
            // for whoever observes it, instead of starting an activity directly.
            CommunicatorViewModel.MapResource mapResource = new CommunicatorViewModel.MapResource(TabLayoutController.Tab.SAVED_HOME);
            mCommunicatorViewModel.setOpenMap(mapResource);
            return true;
        }

        // Any other item falls through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entry point for the Favorites Home Action Mode behavoir.
     */
    private void configureForActionMode() {
        // The observer can fire while the fragment is hidden, so edit mode is not entered unless
        // it is visible.
        if (!isVisible()) {
            return;
        }

        String messageSingular = getString(R.string.favorite_home_deleted);

        ListView listView = getListView();
        // The action mode gets the list view and the shared view model so it can act on the
        // selected homes, plus the message to show after a deletion.
        enableMultiSelect(new HomesListActionModeV2(getActivity(), listView, mSavedHomesViewModel, messageSingular));

        // The button bar and tab bar are hidden while selecting; the false branch of the observer
        // in subscribeUI shows them again.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(View.GONE);
        }


        if (mTabBarViewModel != null){
            mTabBarViewModel.setShowTabBar(false);
        }
    }

    @Override
    protected void onCoshopperSync(com.galvedex.android.ui.base.arch.Resource<Set<Coshopper>, Void> resource) {
        // While the sign-in upsell is showing, coshopper results are ignored and the module keeps
        // its current state.
        if (mSignInUpsell != null && mSignInUpsell.getVisibility() == View.VISIBLE) {
            return;
        }

        // Computed once and used by both the success and error branches.
        boolean isUserLoggedInAndProfessional = LoginManager.getInstance().isUserLoggedIn() && LoginManager.getInstance().isProfessional();

        // On success the module is shown if either a non-pro user with upsells enabled is viewing,
        // or the set has coshoppers. Example: a pro user with an empty set hides it; a non-pro
        // user with upsells on and an empty set sees the upsell.
        if (resource.status == com.galvedex.android.ui.base.arch.Resource.Status.Success) {
            ZLog.debug("Coshopper data changed. Coshopper count: " + (resource.successData != null ? resource.successData.size() : 0));
            mCoshoppers = resource.successData;
            if ((!isUserLoggedInAndProfessional && FeatureUtil.isCoshoppingUpsellsEnabled()) ||
                    (resource.successData != null && !resource.successData.isEmpty())) {
                ZLog.debug("Show coshopping module");

                // Layout and module visibility are only changed when they differ from the target,
                // and always together.
                if (mCoshoppingLayout.getVisibility() != View.VISIBLE) {
                    mCoshoppingLayout.setVisibility(View.VISIBLE);
                    mCoshoppingModule.setVisibility(View.VISIBLE);
                }

                // The set is copied into a list because the adapter and
                // setCoshoppingModuleVisibility work with List; a null set passes null, which
                // selects the upsell.
                setCoshoppingModuleVisibility(resource.successData != null
                        ? new ArrayList<Coshopper>(resource.successData) : null);
            } else {
                ZLog.debug("Not showing add coshopper upsell for pro user");
                if (mCoshoppingLayout.getVisibility() == View.VISIBLE) {
                    mCoshoppingLayout.setVisibility(View.GONE);
                    mCoshoppingModule.setVisibility(View.GONE);
                }
            }
        } else if (resource.status == com.galvedex.android.ui.base.arch.Resource.Status.Error) {
            // If User is logged in and Professional then don't proceed
            if (isUserLoggedInAndProfessional) {
                // For a logged-in professional user an error leaves the module as it is.
                return;
            }

            // Keep coshopping Module visible
            if (mCoshoppingLayout.getVisibility() != View.VISIBLE) {
                mCoshoppingLayout.setVisibility(View.VISIBLE);
                mCoshoppingModule.setVisibility(View.VISIBLE);
            }
            // On error show upsell , reset coshoppers and set coshoppers visibility
            mCoshoppers = null;
            // setCoshoppingModuleVisibility with null will show Upsell based on coshopping upsell enable/disable from config
            setCoshoppingModuleVisibility(null);
        }
    }

    /**
     * Set coshopping module display mode based on list is null or not
     */
    public void setCoshoppingModuleVisibility(List<Coshopper> coshoppers) {
        if (!FeatureUtil.isCoshoppingEnabled() && mCoshoppingModule != null) {
            return;
        }

        View addCoshopperButtonView;

        // Null or empty list: the upsell follows its config flag, the list is hidden, the add
        // button comes from the upsell, and the adapter is dropped so a later list is rebuilt.
        if (coshoppers == null || coshoppers.isEmpty()) {
            mCoshoppingModule.findViewById(R.id.coshopping_upsell)
                    .setVisibility(FeatureUtil.isCoshoppingUpsellsEnabled() ? View.VISIBLE : View.GONE);
            mCoshoppingModule.findViewById(R.id.coshopper_list_module).setVisibility(View.GONE);
            addCoshopperButtonView = mCoshoppingModule.findViewById(R.id.add_coshopper_button);
            mCoshopperAdapter = null;
        } else {
            // Non-empty list: the add control is the link inside the list module, hidden for
            // professional users.
            View coshopperListModule = mCoshoppingModule.findViewById(R.id.coshopper_list_module);
            addCoshopperButtonView = coshopperListModule.findViewById(R.id.add_coshopper_link);
            if (LoginManager.getInstance().isProfessional()) {
                // Do not show add coshopper upsell to pro users.
                addCoshopperButtonView.setVisibility(View.GONE);
            } else {
                addCoshopperButtonView.setVisibility(View.VISIBLE);
            }

            ListView listView = (ListView) coshopperListModule.findViewById(R.id.coshopper_listview);

            // An existing adapter with rows is resized and updated in place; the early return
            // skips the alpha and click setup below, which only run when the adapter is first
            // built or the list is empty.
            if (mCoshopperAdapter != null && mCoshopperAdapter.getCount() != 0) {
                configureCoshopperHeight(listView, coshoppers.size());
                mCoshopperAdapter.updateData(coshoppers);
                return;
            }
            // First build for a non-empty list: show the list, hide the upsell, and create the
            // adapter with this fragment as its click callback.
            coshopperListModule.setVisibility(View.VISIBLE);
            View upsell = mCoshoppingModule.findViewById(R.id.coshopping_upsell);
            upsell.setVisibility(View.GONE);

            mCoshopperAdapter = new CoshopperListAdapter(getActivity(), this, coshoppers);

            listView.setAdapter(mCoshopperAdapter);

            configureCoshopperHeight(listView, coshoppers.size());

        }
        // For logged-out users the add control is dimmed to 12% opacity.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            addCoshopperButtonView.setAlpha(0.12f);
        }
        // A listener is attached once, since hasOnClickListeners blocks repeats, and only when the
        // control is visible and the user is logged in; the click checks login again because it
        // can change after attaching.
        if (addCoshopperButtonView.getVisibility() == View.VISIBLE && !addCoshopperButtonView.hasOnClickListeners()) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                addCoshopperButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginManager.getInstance().isUserLoggedIn()) {
                            // Shows the invite dialog with state loss allowed, then records the
                            // add-coshopper analytics event.
                            InviteCoshopperDialogFragment.newInstance(InviteCoshopperDialogFragment.Location.SavedHomeUpsell,
                                    null)
                                    .showAllowingStateLoss(getActivity(),
                                            "invite_coshoppers_dialog");
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackAddCoshopperButtonClicked();
                        }
                    }
                });
            }
        }
    }


    /**
     * Limits the height of the coshopper list when it holds more than 3 coshoppers.
     */
    private void configureCoshopperHeight(ListView listView, int number) {

        // Without a list view there is nothing to size, so the call only logs a warning.
        if (listView == null) {
            ZLog.warn("List view is null; cannot configure view");
            return;
        }

        // More than 3 coshoppers: show three and a half rows; otherwise wrap the content.
        if (mCoshopperAdapter != null && number > 3) {
            // Above three coshoppers the height is three and a half rows, measured from the first
            // row with no constraints. Example: 5 coshoppers and a 72px row give 252px, leaving
            // the half row as a cue to scroll.
            View view = mCoshopperAdapter.getView(0, null, listView);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // LinearLayout parameters are used, so the list is expected to sit inside a
            // LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ListView.LayoutParams.MATCH_PARENT,
                    (int) ((double) view.getMeasuredHeight() * 3.5));
            listView.setLayoutParams(params);
        } else {
            // Three or fewer coshoppers, or no adapter: the list wraps its content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ListView.LayoutParams.MATCH_PARENT,
                    ListView.LayoutParams.WRAP_CONTENT);
            listView.setLayoutParams(params);
        }
    }

    /**
     * Required by CoshoppingItemClickCallback; row clicks do nothing on this screen.
     */
    @Override
    public void onItemClick(Coshopper homeShopper) {
        // not used in saved home screen
    }

    @Override
    public void onEditButtonClick(Coshopper coshopper) {
        // Opens the manage dialog for the coshopper, then logs an analytics event chosen by the
        // link's direction; only FROM, TO and TWO_WAY log an event.
        ManageCoshopperDialogFragment.createInstance(coshopper)
                .show(getActivity().getSupportFragmentManager(), "coshopper_manage_dialog");

        switch (CoshopperListAdapter.CoshopperLinkType.getForCoshopper(coshopper)) {
            case FROM:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditCoshoppingInvite();
                break;
            case TO:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditSentCoshoppingInvite();
                break;
            case TWO_WAY:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditTwoWayCoshoppingConnection();
                break;
        }
    }

    /**
     * Sets up the button bar with the edit and map buttons.
     */
    private void configureButtonBar(CustomButtonBar buttonBar) {
        // A null bar leaves mCustomButtonBar null, which later callers check for.
        if (buttonBar == null) {
            // If there is no button bar, do nothing on this configuration method.
            return;
        }
        mCustomButtonBar = buttonBar;
        // In tab-layout mode the bar is hidden and no click handlers are wired.
        if (mPrepareTabLayout) {
            // Hide button bar if TabLayout is Enabled
            mCustomButtonBar.setVisibility(View.GONE);
            return;
        }
        // Button 1 starts edit mode through the view model flag, the same path the edit menu item
        // uses.
        mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
        mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSavedHomesViewModel.setSavedHomeActionModeStarted(true);
            }
        });
        mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        // Button 2 launches SavedHomesMapActivity directly, unlike the map menu item, which goes
        // through the communicator view model.
        mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ZLog.debug("launching Savehomesmap activity");
                SavedHomesMapActivity.launch(getActivity());
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutId() {
        // Layout the superclass inflates in onCreateView; it supplies the toolbar, upsell, button
        // bar and coshopping section ids looked up in this class.
        return R.layout.saved_homes_list;
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume");
        super.onResume();
        // Toolbar and login-dependent UI are refreshed and the page view is tracked before
        // deciding whether to reload.
        prepareOptionsMenu();
        configureForSignIn();
        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();


        // Outside tab-layout mode a logged-out user is sent to log in again and the list is not
        // refreshed; in tab-layout mode the list refreshes and the upsell shows instead.
        if (! mPrepareTabLayout && ! LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().reLogin(getActivity(), RegistrationReason.SAVE_HOME);
            return;
        }

        updateHomes(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the tab-layout toolbar setup after a configuration change.
        prepareOptionsMenu();
    }

    private void configureForSignIn() {
        // Upsell visibility follows the login state, and invalidating the menu reruns
        // onPrepareOptionsMenu so the edit and map items follow it too.
        if (LoginManager.getInstance().isUserLoggedIn()) {
            if (mSignInUpsell != null) {
                mSignInUpsell.setVisibility(View.GONE);
            }
        } else {
            if (mSignInUpsell != null) {
                mSignInUpsell.setVisibility(View.VISIBLE);
            }
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * Resets the ActionBar and toolbar when the TabLayout is used.
     */
    private void prepareOptionsMenu() {
        FragmentActivity activity = getActivity();
        // Only applies when the host is an AppCompatActivity and tab-layout mode is on: disables
        // the up arrow and sets the title and black title and subtitle colors.
        if (activity != null && activity instanceof AppCompatActivity) {
            // For TabLayout Option Menu is not visible here, so reset UI.
            if(mPrepareTabLayout) {
                ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(false);
                }
                if (mToolbarAsActionBar != null) {
                    mToolbarAsActionBar.setTitle("Saved homes");
                    mToolbarAsActionBar.setTitleTextColor(Color.BLACK);
                    mToolbarAsActionBar.setSubtitleTextColor(Color.BLACK);
                }
            }
        }
    }

    @Override
    public void onPause() {
        ZLog.verbose("onPause");
        super.onPause();
    }

    /**
     * When a login happens, handle it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for these two request codes refresh the list when the user is now logged in; all
        // other results are left to the superclass.
        if (requestCode == 13670 ||
                requestCode == 13671) {
            boolean signedIn = LoginManager.getInstance().isUserLoggedIn();
            if (signedIn) {
                // User signed in!
                updateHomes(true);
            }
        }
    }

    @Override
    public void updateHomes(boolean forceRefresh) {

        // Re-renders from the value the shared favorite-homes data holds now, passing its data to
        // the one-argument updateHomes; nothing happens while the LiveData or its value is null,
        // e.g. before the first load.
        MutableLiveData<Resource<MappableItemContainer, ZillowError>>
                favoriteHomesResource  = mSavedHomesViewModel.getFavoriteHomesData();

        if (favoriteHomesResource != null){
            Resource<MappableItemContainer, ZillowError>
                    resourceMappableItemrror = favoriteHomesResource.getValue();

            if (resourceMappableItemrror != null){
                updateHomes(resourceMappableItemrror.getData());
            }
        }
    }

    /**
     * favorites empty list text
     */
    private void configureEmptyListMessage() {
        // Title and instruction text shown when the saved-homes list is empty.
        setEmptyListProperties(getString(
                R.string.favorite_homes_instructions_title),
                getString(R.string.favorite_homes_instructions_text));

    }

    @Override
    public void trackPageView() {
        // Logs the same favorite-homes page-view event that onResume logs.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();
    }

    @Override
    public void setShowNativeAdsOnList(boolean showNativeAd, int listIndex) {
        // Do not show Native Ads On List
        super.setShowNativeAdsOnList(false, -1);
    }
}

/*
 * Shows the user's saved searches as a list, with a header of home recommendations and an optional
 * push-notification upsell card, and lets the user open, edit, delete or mark searches as viewed.
 * onAttach stores the application singleton, registers with LoginManager and builds the view
 * models. onViewCreated binds the toolbar, button bar and sign-in upsell. onActivityCreated builds
 * the adapter from SavedSearchManager's cached list, subscribes to view-model LiveData and adds
 * the header. Checked rows in the ListView drive both the action mode (through
 * SavedSearchMultiChoiceListener) and the button bar, and SavedSearchManager callbacks refresh the
 * list from its cache.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.libs.mvvm.ZListItem;
import com.galvedex.android.libs.mvvm.ZListItemClickListener;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.databinding.HomeRecsHeaderBinding;
import com.galvedex.android.re.ui.databinding.SavedSearchPushUpsellBinding;
import com.galvedex.android.re.ui.exception.AdapterIndexOutOfBoundsException;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homerecs.HomeRecsListActivity;
import com.galvedex.android.re.ui.homerecs.IndexAwareItemClickListener;
import com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel;
import com.galvedex.android.re.ui.homerecs.UpdatesTabPropertiesAdapter;
import com.galvedex.android.re.ui.homerecs.data.HomeRecsHeader;
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabPropertyItem;
import com.galvedex.android.re.ui.notification.GeofenceUpdateManager;
import com.galvedex.android.re.ui.viewmodel.SavedSearchesViewModel;
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.managers.permission.PermissionManager;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.notifications.NotificationStateListener;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.CheckableRelativeLayout;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.monitoring.ZGTelemetry;
import com.galvedex.android.webservices.auth.RegistrationReason;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment itself is the listener passed everywhere. LoginManager gets it in onAttach,
 * SavedSearchManager gets it with each list or remove call, the permission dialog gets it as
 * NotificationShowingListener, and the push adapter gets it as NotificationStateListener.
 */
public class SavedSearchesFragment extends ListFragment implements View.OnClickListener, SaveSearchManagerInterface.SavedSearchListener, PermissionManager.NotificationShowingListener, NotificationStateListener, LoginManagerInterface.LoginListener {
    private Toolbar mActionBar;
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode of
     * SavedSearchMultiChoiceListener. isActionModeActive and the click routing depend on that.
     */
    protected ActionMode mActionMode;
    /**
     * Button1 either marks all as viewed or deletes the checked searches (see
     * configureAllAsViewed). The action mode callbacks and configureSignInView hide and show it.
     */
    protected CustomButtonBar mCustomButtonBar;
    protected TextView mEmptyText;
    protected TextView mEmptyTitle;
    /**
     * Created in onActivityCreated. updateSearchList may detach it from the list while this field
     * keeps the instance, so it can be reattached later.
     */
    protected SavedSearchesListAdapter mListAdapter;
    protected ProgressBar mProgressBar;
    private SavedSearchesViewModel mSavedSearchesViewModel;
    private View mSignInUpsell;
    private TabBarViewModel mTabBarViewModel;
    /**
     * Assigned in onAttach. initializeViewModels, onStart and onActivityCreated read it, so
     * nothing may use it before attachment.
     */
    protected REUILibraryApplication mZillowApp;
    private UpdatesTabHomeRecsViewModel updatesTabHomeRecsViewModel;
    /**
     * One-shot flag: the first drag of the horizontal recommendations sends one analytics event,
     * and later drags send none.
     */
    private Boolean isHorizontalHomeRecsScrolled = false;
    /**
     * One-shot flag for the vertical list's first scroll event, which works the same way as the
     * horizontal one.
     */
    private Boolean isCollectionsListScrolled = false;
    /**
     * Built in onActivityCreated. updateHeader, onStart and the saved-search observer all check
     * for null before using it.
     */
    private HomeRecsHeader mHomeRecsHeader = null;
    /**
     * Set only when the inline upsell card is inflated in onActivityCreated. Every visibility
     * update first checks it for null.
     */
    private SavedSearchPushUpsellBinding mUpsellBinding = null;
    /**
     * The recommendations adapter receives only WeakReferences to these two listeners. Holding
     * them in fields keeps them reachable for as long as the fragment lives.
     */
    private IndexAwareItemClickListener homeRecItemClickedListener = (item, index) -> onHomeRecItemClicked(item, index);
    private ZListItemClickListener homeRecsSeeAllClickedListener = item -> onHomeRecsSeeAllClicked(item);

    @Override // com.galvedex.android.ui.base.managers.permission.PermissionManager.NotificationShowingListener
    public void onNotificationShow(Intent intent) {
        // The request code lets onActivityResult recognise the return from the notification
        // settings screen and enable saved-search notifications if the user allowed them.
        startActivityForResult(intent, PermissionManager.REQUEST_CODE_NOTIFICATION);
    }

    @Override // com.galvedex.android.ui.base.notifications.NotificationStateListener
    public void onSavedSearchNotificationStateUpdated(final boolean turnedOn) {
        SavedSearchPushUpsellBinding savedSearchPushUpsellBinding = this.mUpsellBinding;
        if (savedSearchPushUpsellBinding != null) {
            // The upsell card hides when saved-search notifications are on. The binding stays null
            // when the upsell was never inflated, so updates are ignored in that case.
            savedSearchPushUpsellBinding.allviews.setVisibility(turnedOn ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * This screen shows no state for this kind of notification, so the callback is empty; the next
     * two are handled the same way.
     */
    @Override // com.galvedex.android.ui.base.notifications.NotificationStateListener
    public void onSelfTourSafetyNotificationStateUpdated(boolean turnedOn) {
    }

    @Override // com.galvedex.android.ui.base.notifications.NotificationStateListener
    public void onHomeRecommendationNotificationStateUpdated(boolean turnedOn) {
    }

    @Override // com.galvedex.android.ui.base.notifications.NotificationStateListener
    public void onSavedHomeNotificationStateUpdated(boolean turnedOn) {
    }

    @Override // com.galvedex.android.ui.base.auth.login.LoginManagerInterface.LoginListener
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        // Only the login launched from this screen's upsell buttons uses request code 14935.
        // Together with RESULT_OK it means a successful sign-in started here, which triggers a
        // forced reload of the saved searches with this fragment as listener.
        if (requestCode == 14935 && resultCode == Activity.RESULT_OK) {
            // Passing this fragment as listener means the LIST result reaches
            // onSavedSearchSuccess, which refreshes the list from the updated cache.
            SavedSearchManager.getInstance().listSavedSearches(true, ZillowBaseApplication.getInstance().getSyncSavedSearchesType(), this);
        }
    }

    @Override // com.galvedex.android.ui.base.auth.login.LoginManagerInterface.LoginListener
    public void onLogoutEnd() {
    }

    /**
     * The factory picks UpdatesTabFragment only when the app is the real-estate app and at least
     * one of the two updates-tab flags is on. For example, with the horizontal flag on but a
     * non-real-estate app, it returns a plain SavedSearchesFragment.
     */
    public static Fragment newInstance() {
        return (FeatureUtil.isUpdatesTabHorizontalSavedSearchesEnabled() || FeatureUtil.isUpdatesTabPersonalizedCollectionsEnabled()) && ZillowBaseApplication.getInstance().isRealEstateApp() ? new UpdatesTabFragment() : new SavedSearchesFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        // The render transaction starts before super.onCreate. The one-shot global layout listener
        // in onViewCreated stops it, so it spans creation up to the list's first layout.
        ZGTelemetry.INSTANCE.transactionStart("SavedSearchesFragmentRender");
        super.onCreate(bundle);
        // Without this, the invalidateOptionsMenu calls in onResume and onSavedSearchSuccess would
        // not involve this fragment's menu.
        setHasOptionsMenu(true);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.mActionBar = (Toolbar) view.findViewById(R.id.toolbar_as_actionbar);
        ToolbarExtensionsKt.show(this.mActionBar);
        // The cast requires the host to be an AppCompatActivity; the toolbar is installed as its
        // support action bar.
        ToolbarExtensionsKt.enableSupportActionBar(this.mActionBar, (AppCompatActivity) getActivity());
        ToolbarExtensionsKt.adjustToolbarPaddingForTranslucentStatusBar(this.mActionBar, getActivity());
        this.mProgressBar = (ProgressBar) view.findViewById(R.id.savedsearches_progress_bar);
        // The layout may not contain the bar. This spot and several helpers check mCustomButtonBar
        // for null.
        CustomButtonBar customButtonBar = (CustomButtonBar) view.findViewById(R.id.savedsearches_multiselect_button_bar);
        this.mCustomButtonBar = customButtonBar;
        if (customButtonBar != null) {
            customButtonBar.setButton1OnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view2) {
                    SavedSearchesFragment.this.configureAllAsViewed();
                }
            });
        }
        this.mSignInUpsell = view.findViewById(R.id.sign_in_upsell_id);
        // mSignInUpsell must be assigned first, because setup reads the field.
        setupSignInViewForSavedSearches();
        // The listener removes itself on its first call, so the telemetry stop runs once per view,
        // not on every relayout.
        getListView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                ZGTelemetry.INSTANCE.transactionStop("SavedSearchesFragmentRender");
                SavedSearchesFragment.this.getListView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * With zero checked rows Button1 marks every search as viewed. With one or more checked, it
     * deletes them: for example, two checked rows go to removeSelectedSearches.
     */
    private void configureAllAsViewed() {
        if (getCheckedItemCount() == 0) {
            markAllAsViewed();
        } else {
            removeSelectedSearches();
        }
    }

    /**
     * Exactly one checked row opens the editor for it. Any other count (zero, or three) starts the
     * action mode, unless one is already running.
     */
    private void configureEditButtonClicked() {
        if (getCheckedItemCount() == 1) {
            editSelectedSearch();
        } else if (this.mActionMode == null) {
            ((AppCompatActivity) getActivity()).startSupportActionMode(createMultiChoiceListener());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();
        if (this.mZillowApp.notificationManager() != null) {
            this.mZillowApp.notificationManager().isSavedSearchNotificationsTurnedOn();
        }
        // Recommendations are reloaded on every start, but only in the real-estate app, because
        // the observer and adapter are only set up there.
        if (this.mZillowApp.isRealEstateApp()) {
            UpdatesTabHomeRecsViewModel updatesTabHomeRecsViewModel = this.updatesTabHomeRecsViewModel;
            if (updatesTabHomeRecsViewModel != null) {
                updatesTabHomeRecsViewModel.loadHomeRecommendations();
            }
        }
        updateLoginPrompt();
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSavedSearchesPageView();
        HomeRecsHeader homeRecsHeader = this.mHomeRecsHeader;
        // The "update shown" event needs a header that shows recommendations and a signed-in user.
        if (homeRecsHeader != null && homeRecsHeader.getShowHomeRecs() && LoginManager.getInstance().isUserLoggedIn()) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeRecsUpdateShown();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated through data binding but not attached (false), because the fragment
        // manager adds the returned root to the container itself.
        return (ViewGroup) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false).getRoot();
    }

    /**
     * Subclasses can override this to inflate a different layout.
     */
    public int getLayoutId() {
        return R.layout.savedsearches_fragment_v2;
    }

    /**
     * Fills the sign-in upsell view with the saved-search texts and image. Both the create-account
     * button and the subtitle launch login with request code 14935, which onLoginEnd matches to
     * reload the list after a successful sign-in.
     */
    private void setupSignInViewForSavedSearches() {
        View view = this.mSignInUpsell;
        if (view != null) {
            TextView headerTitle = (TextView) view.findViewById(R.id.header_title);
            TextView headerSubtitle = (TextView) this.mSignInUpsell.findViewById(R.id.header_subtitle);
            TextView subtitle = (TextView) this.mSignInUpsell.findViewById(R.id.subtitle);
            ImageView headerIcon = (ImageView) this.mSignInUpsell.findViewById(R.id.header_icon);
            headerTitle.setText(R.string.saved_search_sign_in_upsell_header_text);
            headerSubtitle.setText(R.string.saved_search_sign_in_upsell_sub_header_text);
            subtitle.setText(R.string.saved_search_sign_in_upsell_subtitle_text);
            headerIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.saved_search_upsell_image, null));
            this.mSignInUpsell.findViewById(R.id.create_an_account_button).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view2) {
                    LoginManager.getInstance().launchLogin(SavedSearchesFragment.this.getActivity(), -1, RegistrationReason.SAVE_SEARCH, 14935, R.string.login_show_saved_searches_description);
                }
            });
            subtitle.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view2) {
                    LoginManager.getInstance().launchLogin(SavedSearchesFragment.this.getActivity(), -1, RegistrationReason.SAVE_SEARCH, 14935, R.string.login_show_saved_searches_description);
                }
            });
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        configureActionBar();
        // A signed-out user whose adapter still holds rows gets the list re-read from the cache.
        // For example, after a logout the adapter's three old rows are replaced with the current
        // cache contents.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            SavedSearchesListAdapter savedSearchesListAdapter = this.mListAdapter;
            if (savedSearchesListAdapter != null && savedSearchesListAdapter.getCount() > 0) {
                updateSearchList();
            }
        }
        // Order matters: the list refresh above can change the adapter, and the button bar,
        // sign-in view and upsell card are then derived from its new state.
        updateButtonBar();
        configureSignInView();
        updateUpsellView();
        getActivity().invalidateOptionsMenu();
    }

    /**
     * The card hides when system notifications are allowed and saved-search notifications are on,
     * or when the adapter is empty. Otherwise it is shown, and the impression is logged only on a
     * change from not visible to visible, so repeated resumes do not log it twice.
     */
    private void updateUpsellView() {
        if (this.mUpsellBinding == null) {
            return;
        }
        ZillowBaseApplication instance = ZillowBaseApplication.getInstance();
        if ((PermissionManager.checkNotificationEnabled(getActivity()) && instance.notificationManager().isSavedSearchNotificationsTurnedOn()) || this.mListAdapter.isEmpty()) {
            this.mUpsellBinding.allviews.setVisibility(View.GONE);
        } else if (this.mUpsellBinding.allviews.getVisibility() != View.VISIBLE) {
            this.mUpsellBinding.allviews.setVisibility(View.VISIBLE);
            ZillowBaseApplication.getInstance().getAnalytics().trackEvent("impression", "view", "PushUpsellListCard");
        }
    }

    /**
     * Signed-in users see the button bar and no sign-in prompt; signed-out users see the opposite.
     * The action mode callbacks also change the bar's visibility later.
     */
    private void configureSignInView() {
        if (LoginManager.getInstance().isUserLoggedIn()) {
            this.mSignInUpsell.setVisibility(View.GONE);
            this.mCustomButtonBar.setVisibility(View.VISIBLE);
            return;
        }
        this.mSignInUpsell.setVisibility(View.VISIBLE);
        this.mCustomButtonBar.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assigned before initializeViewModels, which reads isRealEstateApp from it.
        this.mZillowApp = REUILibraryApplication.getInstance();
        // Registered here and removed in onDetach, so login callbacks arrive only while the
        // fragment is attached.
        LoginManager.getInstance().addListener(this);
        initializeViewModels();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        LoginManager.getInstance().removeListener(this);
    }

    private void initializeViewModels() {
        // The saved-searches and tab-bar view models are scoped to the activity, so every user of
        // that activity scope sees the same instances. The recommendations view model is scoped to
        // this fragment alone.
        this.mSavedSearchesViewModel = new ViewModelProvider(requireActivity()).get(SavedSearchesViewModel.class);
        this.mTabBarViewModel = new ViewModelProvider(requireActivity()).get(TabBarViewModel.class);
        this.updatesTabHomeRecsViewModel = new ViewModelProvider(this).get(UpdatesTabHomeRecsViewModel.class);
        if (this.mZillowApp.isRealEstateApp()) {
            // The observer's owner is the fragment, not the view lifecycle, so it stays registered
            // across view recreation until the fragment is destroyed.
            this.updatesTabHomeRecsViewModel.getHomeRecommendationItems().observe(this, list -> onHomeRecommendationItemsChanged(list));
            this.updatesTabHomeRecsViewModel.setHomeRecommendationsAdapter(new UpdatesTabPropertiesAdapter(new WeakReference<>(this.homeRecItemClickedListener), new WeakReference<>(this.homeRecsSeeAllClickedListener)));
        }
    }

    /**
     * submitList is followed by notifyDataSetChanged so every row is rebound. The flag becomes
     * true only for a non-empty list: zero items sets it to false.
     */
    private void onHomeRecommendationItemsChanged(List list) {
        this.updatesTabHomeRecsViewModel.getHomeRecommendationsAdapter().submitList(list);
        this.updatesTabHomeRecsViewModel.getHomeRecommendationsAdapter().notifyDataSetChanged();
        this.updatesTabHomeRecsViewModel.getHasHomeRecommendations().set(list.size() > 0);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter is seeded with whatever the manager has cached. Fresh data arrives later
        // through the LIST success callback.
        SavedSearchList cachedSavedSearchList = SavedSearchManager.getInstance().getCachedSavedSearchList();
        SavedSearchesListAdapter savedSearchesListAdapter = new SavedSearchesListAdapter(getActivity(), cachedSavedSearchList, this);
        this.mListAdapter = savedSearchesListAdapter;
        setListAdapter(savedSearchesListAdapter);
        // These observers use the view lifecycle owner, so they stop when the view is destroyed
        // even while the fragment remains.
        this.mSavedSearchesViewModel.getSavedSearchesActionModeStarted().observe(getViewLifecycleOwner(), started -> onActionModeStarted(started));
        this.mSavedSearchesViewModel.getHomeRecs().observe(getViewLifecycleOwner(), container -> updateHeader(container));
        // The current value is applied once before observing. setButtonBarVisibility ignores a
        // null list, which covers a LiveData value that has not been set yet.
        setButtonBarVisibility(this.mSavedSearchesViewModel.getSavedSearchList().getValue());
        this.mSavedSearchesViewModel.getSavedSearchList().observe(getViewLifecycleOwner(), savedSearchList -> {
            if (SavedSearchesFragment.this.mHomeRecsHeader != null) {
                // Zero filters sets the header's empty flag; one or more clears it.
                SavedSearchesFragment.this.mHomeRecsHeader.setShowEmpty(savedSearchList.getSearchFilterArray(true).length < 1);
            }
            SavedSearchesFragment.this.setButtonBarVisibility(savedSearchList);
        });
        // The header starts with images from the current recommendations value, and its empty flag
        // is true when the adapter is missing or has no rows.
        this.mHomeRecsHeader = new HomeRecsHeader(MappableItemUtil.getHomeImages(this.mSavedSearchesViewModel.getHomeRecs().getValue()), this.mListAdapter == null || this.mListAdapter.isEmpty(), getString(R.string.saved_search_list_title));
        HomeRecsHeaderBinding headerBinding = HomeRecsHeaderBinding.inflate(getLayoutInflater());
        headerBinding.setHeader(this.mHomeRecsHeader);
        headerBinding.setViewModel(this.updatesTabHomeRecsViewModel);
        // The horizontal recommendations layout needs both the personalization flag and the
        // real-estate app.
        headerBinding.setUseHorizontalHomeRecs(FeatureUtil.isHomeUpdateTabPersonalizationEnabled() && this.mZillowApp.isRealEstateApp());
        headerBinding.homeRecommendations.setOnClickListener(view -> onHomeRecommendationsClicked(view));
        headerBinding.horizontalScrollList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The flag makes the scroll analytics fire at most once per fragment instance, on
                // the first user drag.
                if (!SavedSearchesFragment.this.isHorizontalHomeRecsScrolled.booleanValue() && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackUpdatesTabCollectionScrolled(SavedSearchesFragment.this.getString(R.string.homes_top_matches_for_you));
                    SavedSearchesFragment.this.isHorizontalHomeRecsScrolled = true;
                }
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override // android.widget.AbsListView.OnScrollListener
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            @Override // android.widget.AbsListView.OnScrollListener
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Any non-idle state counts. Like the horizontal list, this event is sent once per
                // fragment instance.
                if (!SavedSearchesFragment.this.isCollectionsListScrolled.booleanValue() && scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackUpdatesTabScrolledPastVisible();
                    SavedSearchesFragment.this.isCollectionsListScrolled = true;
                }
            }
        });
        // The wrapper lets the recommendations header and the optional upsell card be added to the
        // list together as one header view.
        LinearLayout linearLayout = new LinearLayout(getActivity());
        // The header stacks its children vertically at full width.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final ZillowBaseApplication instance = ZillowBaseApplication.getInstance();
        // The upsell card is built only when the inline flag is on, push messaging is available, a
        // notification manager exists and the cache holds at least one saved search. If any check
        // fails, only the recommendations header is added.
        if (!FeatureUtil.isPushUpsellInlineEnabled() || !this.mZillowApp.isPushMessagingAvailable() || instance.notificationManager() == null || cachedSavedSearchList.getSearchCount() <= 0) {
            linearLayout.addView(headerBinding.getRoot());
        } else {
            this.mUpsellBinding = SavedSearchPushUpsellBinding.inflate(getLayoutInflater());
            this.mUpsellBinding.btEnable.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // showPermissionDialog returns true when it had to ask the user to allow
                    // notifications; the rest then happens in onActivityResult. A false result
                    // means notifications are already allowed, so saved-search notifications are
                    // turned on directly.
                    if (!SavedSearchesFragment.this.showPermissionDialog()) {
                        instance.notificationManager().configureSavedSearchNotifications(true);
                        SavedSearchesFragment.this.mUpsellBinding.allviews.setVisibility(View.GONE);
                        ZillowBaseApplication.getInstance().getAnalytics().trackEvent("link", "Button", "PushUpsellListCard");
                        DialogUtil.displayToast(SavedSearchesFragment.this.getActivity(), SavedSearchesFragment.this.getString(R.string.savedsearches_promotion_dialog_confirmation_toast));
                    }
                }
            });
            // Initial visibility follows the same rule as updateUpsellView, minus the
            // empty-adapter check, because this branch runs only with at least one cached search.
            if (PermissionManager.checkNotificationEnabled(getActivity()) && instance.notificationManager().isSavedSearchNotificationsTurnedOn()) {
                this.mUpsellBinding.allviews.setVisibility(View.GONE);
            } else {
                this.mUpsellBinding.allviews.setVisibility(View.VISIBLE);
                ZillowBaseApplication.getInstance().getAnalytics().trackEvent("impression", "view", "PushUpsellListCard");
            }
            linearLayout.addView(headerBinding.getRoot());
            linearLayout.addView(this.mUpsellBinding.getRoot());
        }
        // The header is added as non-selectable (false). List positions include it: position 0 is
        // the header and the first saved search is at position 1.
        getListView().addHeaderView(linearLayout, null, false);
    }

    /**
     * The emitted value is not read. Any emission while the fragment is visible acts like the edit
     * button.
     */
    private void onActionModeStarted(Boolean bool) {
        if (isVisible()) {
            configureEditButtonClicked();
        }
    }

    private void onHomeRecommendationsClicked(View view) {
        HomeRecsListActivity.launch(getActivity(), null);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeRecsUpdateClick();
    }

    /**
     * Only UpdatesTabPropertyItem rows can open details; other items are logged and ignored. The
     * analytics event needs a HomeMapItemId, but the details screen opens for any id.
     */
    private void onHomeRecItemClicked(ZListItem item, int index) {
        if (!(item instanceof UpdatesTabPropertyItem)) {
            ZLog.info("Cannot show home details as item is not of type UpdatesTabHomeRecItem");
            return;
        }
        MappableItem home = ((UpdatesTabPropertyItem) item).getHome();
        ZLog.info("Launching HomeDetailsActivity to display home details for id=" + home.getId());
        if (home.getId() instanceof HomeMapItemId) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeRecsCollectionClicked("HomeRecCollection", ((HomeMapItemId) home.getId()).getZpid());
        }
        FragmentActivity activity = getActivity();
        HomeDetailsActivity.launch(new DetailsContextLauncherImpl(activity).setMappableItemID(home.getId()).setFromDeepLink(false).setShowBal(false));
    }

    private void onHomeRecsSeeAllClicked(ZListItem item) {
        HomeRecsListActivity.launch(getActivity(), null);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackUpdatesTabSeeAllClicked("HomeRecCollection");
    }

    /**
     * Returns true after showing the enable-notifications dialog with this fragment as its
     * listener. Returns false, doing nothing, when notifications are already allowed.
     */
    private boolean showPermissionDialog() {
        if (!PermissionManager.checkNotificationEnabled(getActivity())) {
            PermissionManager.getNotificationEnableDialog(this, getActivity()).show(getActivity().getSupportFragmentManager(), null);
            return true;
        }
        return false;
    }

    /**
     * Button1 is shown only for a list with at least one search. A null list or null filter array
     * leaves the current visibility unchanged.
     */
    private void setButtonBarVisibility(SavedSearchList savedSearchList) {
        if (this.mCustomButtonBar != null && savedSearchList != null) {
            if (savedSearchList.getSearchFilterArray(true) != null) {
                this.mCustomButtonBar.setButton1Visibility(savedSearchList.getSearchFilterArray(true).length > 0);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request-code checks are separate ifs, not else-ifs, so each block tests its own
        // code. Any return from the edit screen reloads the list, whatever the result.
        if (requestCode == SavedSearchesEditActivity.REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN) {
            updateSearchList();
        }
        // On RESULT_OK with a positive notification count, the notifications for that
        // subscription are marked on the server. The cached filter's new-result count is also
        // zeroed locally, so the badge clears without waiting for a reload.
        if (requestCode == 3998 && resultCode == Activity.RESULT_OK) {
            // The -1 default stands for a missing extra, and it fails the positive-count test.
            int notificationCount = intent.getIntExtra("SavedSearchListActivity.result.notification.count", -1);
            if (notificationCount > 0) {
                String subscriptionId = intent.getStringExtra("SavedSearchListActivity.result.subscription.id");
                long ordinal = intent.getLongExtra("SavedSearchListActivity.result.ordinal", -1L);
                // The ordinal is read as a long and narrowed to int for the call.
                SavedSearchManager.getInstance().markSavedSearchNotification(subscriptionId, (int) ordinal, null);
                SavedSearchList cachedSavedSearchList = SavedSearchManager.getInstance().getCachedSavedSearchList();
                if (cachedSavedSearchList != null) {
                    HomeSearchFilter searchBySubscriptionId = cachedSavedSearchList.getSearchBySubscriptionId(subscriptionId, true);
                    if (searchBySubscriptionId != null) {
                        searchBySubscriptionId.setNewResultCount(0);
                        updateSearchList();
                    }
                }
            }
        }
        // Runs only when the user came back from the notification settings with notifications now
        // allowed; otherwise nothing is enabled.
        if (requestCode == PermissionManager.REQUEST_CODE_NOTIFICATION && PermissionManager.checkNotificationEnabled(getActivity())) {
            ZillowBaseApplication.getInstance().getPushNotificationAdapter().configureSavedSearchNotifications(true, this);
            DialogUtil.displayToast(getActivity(), getString(R.string.savedsearches_promotion_dialog_confirmation_toast));
            ZillowBaseApplication.getInstance().getAnalytics().trackEvent("link", "Button", "PushUpsellListCard");
        }
        // After any result the recommendations adapter is rebound, if it was set up.
        if (this.updatesTabHomeRecsViewModel.getHomeRecommendationsAdapter() != null) {
            this.updatesTabHomeRecsViewModel.getHomeRecommendationsAdapter().notifyDataSetChanged();
        }
    }

    @Override // androidx.fragment.app.ListFragment
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // An invalid position carries no row to open, so nothing happens.
        if (position == ListView.INVALID_POSITION) {
            return;
        }
        // Reads through the ListView with the raw position, so the header offset is taken into
        // account by the header-wrapping adapter.
        HomeSearchFilter homeSearchFilter = (HomeSearchFilter) listView.getItemAtPosition(position);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackExecuteSavedSearchEvent(getEventLabel(homeSearchFilter));
        SavedSearchListActivity.Companion.launch(homeSearchFilter, this);
    }

    /**
     * Reloads from the manager's cache. A non-empty cache feeds the adapter, reattaches it if
     * needed and clears checks. An empty cache detaches the adapter and hides the upsell card.
     * Both paths end any action mode and log the count. The button bar is refreshed even when no
     * adapter exists.
     */
    protected void updateSearchList() {
        SavedSearchList cachedSavedSearchList = SavedSearchManager.getInstance().getCachedSavedSearchList();
        if (this.mListAdapter != null) {
            if (cachedSavedSearchList.getSearchCount() > 0) {
                this.mListAdapter.updateSearchFilter(cachedSavedSearchList);
                // Reattaches the adapter when an earlier empty-cache pass had detached it.
                if (getListView().getAdapter() == null) {
                    setListAdapter(this.mListAdapter);
                }
                if (getView() != null && getListView() != null) {
                    getListView().clearChoices();
                }
            } else {
                setListAdapter(null);
                SavedSearchPushUpsellBinding savedSearchPushUpsellBinding = this.mUpsellBinding;
                if (savedSearchPushUpsellBinding != null) {
                    savedSearchPushUpsellBinding.allviews.setVisibility(View.GONE);
                }
            }
            finishActionMode();
            REUILibraryApplication.getInstance().getREUIAnalytics().trackUpdatesTabSavedSearchCount(cachedSavedSearchList.getSearchCount());
        }
        updateButtonBar();
    }

    /**
     * Sends one mark-viewed request per adapter row, logging and skipping any index the adapter
     * rejects. It then forces a LIST reload, so the new counts come back through
     * onSavedSearchSuccess.
     */
    private void markAllAsViewed() {
        for (int i = 0; i < this.mListAdapter.getCount(); i++) {
            try {
                SavedSearchManager.getInstance().markSavedSearchNotificationsViewed(this.mListAdapter.getFilter(i).getSubscriptionId(), null);
            } catch (AdapterIndexOutOfBoundsException e) {
                ZLog.error(e);
            }
        }
        SavedSearchManager.getInstance().listSavedSearches(true, ZillowBaseApplication.getInstance().getSyncSavedSearchesType(), this);
    }

    /**
     * Sums the new-result counts of all rows and enables Button1 only for a positive total. For
     * example, counts 0 and 3 total 3, which gives true; all zeros give false. With no adapter it
     * returns true.
     */
    private boolean enableMarkAllAsViewed() {
        SavedSearchesListAdapter savedSearchesListAdapter = this.mListAdapter;
        if (savedSearchesListAdapter != null) {
            int newResultCount = 0;
            for (int position = 0; position < this.mListAdapter.getCount(); position++) {
                try {
                    newResultCount += this.mListAdapter.getFilter(position).getNewResultCount();
                } catch (AdapterIndexOutOfBoundsException e) {
                    ZLog.error(e);
                }
            }
            if (newResultCount <= 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * SparseBooleanArray keeps entries that were unchecked, so only keys whose value is true are
     * collected. For example, {1:true, 3:false, 4:true} gives positions 1 and 4. Items come from
     * the ListView's own adapter, which accounts for the header row.
     */
    private HomeSearchFilter[] getCheckedFilters() {
        ArrayList arrayList = new ArrayList();
        ListView listView = getListView();
        ListAdapter adapter = listView.getAdapter();
        SparseBooleanArray checkedItemPositions = listView.getCheckedItemPositions();
        for (int i = 0; i < checkedItemPositions.size(); i++) {
            int keyAt = checkedItemPositions.keyAt(i);
            if (checkedItemPositions.valueAt(i)) {
                arrayList.add(Integer.valueOf(keyAt));
            }
        }
        HomeSearchFilter[] homeSearchFilterArr = new HomeSearchFilter[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            homeSearchFilterArr[i] = (HomeSearchFilter) adapter.getItem(((Integer) arrayList.get(i)).intValue());
        }
        return homeSearchFilterArr;
    }

    private void configureActionBar() {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof AppCompatActivity)) {
            ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (supportActionBar != null) {
                // The up arrow is hidden, the title is set to the updates tab name, and the
                // subtitle is cleared, both in black.
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
            ToolbarExtensionsKt.title(this.mActionBar, R.string.tab_name_updates, Integer.valueOf(getResources().getColor(R.color.font_black)));
            ToolbarExtensionsKt.subtitle(this.mActionBar, null, getResources().getColor(R.color.font_black));
        }
    }

    /**
     * Edits the first checked filter. The result goes to the parent fragment when this one is
     * nested, otherwise to this fragment. getCheckedFilters throws IllegalStateException when the
     * list view is unavailable, and that case is logged.
     */
    private void editSelectedSearch() {
        try {
            HomeSearchFilter[] checkedFilters = getCheckedFilters();
            if (checkedFilters != null && checkedFilters.length > 0) {
                SavedSearchesEditActivity.Companion.launch(getActivity(), checkedFilters[0], false, getParentFragment() == null ? this : getParentFragment());
                return;
            }
            ZLog.warn("Checked filter array undefined");
        } catch (IllegalStateException e) {
            ZLog.error("Exception getting checked filters: " + e);
        }
    }

    /**
     * Reached only when at least one row is checked: Button1 routes here only for a nonzero count,
     * and the delete item is enabled only then.
     */
    private void removeSelectedSearches() {
        try {
            HomeSearchFilter[] checkedFilters = getCheckedFilters();
            SavedSearchManager.getInstance().removeSavedSearchList(checkedFilters, this);
        } catch (IllegalStateException e) {
            ZLog.error("Exception getting checked filters: " + e);
        }
    }

    /**
     * Returns 0 when no view exists, so calls made before view creation or after teardown treat
     * the list as unselected.
     */
    protected int getCheckedItemCount() {
        if (getView() != null && getListView() != null) {
            return getListView().getCheckedItemCount();
        }
        return 0;
    }

    /**
     * Sets each stored position to unchecked. Entries that were already false are set again
     * without effect.
     */
    protected void clearAllChecks() {
        ZLog.verbose("Clearing all checkboxes...");
        ListView listView = getListView();
        SparseBooleanArray checkedItemPositions = listView.getCheckedItemPositions();
        for (int i = 0; i < checkedItemPositions.size(); i++) {
            listView.setItemChecked(checkedItemPositions.keyAt(i), false);
        }
        updateButtonBar();
    }

    /**
     * With any row checked the bar is left as it is, because the action mode menu carries the
     * actions then.
     */
    protected void updateButtonBar() {
        if (getCheckedItemCount() != 0) {
            ZLog.debug("Don't need to update because getCheckedItemCount() > 0 on phone uses upper right buttons");
        } else {
            updateButtonBarForTabNav();
        }
    }

    public void updateButtonBarForTabNav() {
        CustomButtonBar customButtonBar = this.mCustomButtonBar;
        if (customButtonBar != null) {
            boolean enableMarkAllAsViewed = enableMarkAllAsViewed();
            // The enabled state and the text colour both follow enableMarkAllAsViewed, so a
            // disabled Button1 also looks greyed out.
            this.mCustomButtonBar.setButton1Enabled(enableMarkAllAsViewed);
            if (enableMarkAllAsViewed) {
                this.mCustomButtonBar.setButton1TextColor(ContextCompat.getColor(getContext(), R.color.zillow_blue));
            } else {
                this.mCustomButtonBar.setButton1TextColor(ContextCompat.getColor(getContext(), R.color.font_lighter_grey));
            }
        }
    }

    /**
     * Clicks arrive from the list rows. A checkbox toggles its row. A row tapped during action
     * mode toggles itself. A row tapped with nothing checked and no action mode opens the search.
     * The action mode title is refreshed after every branch.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (getListAdapter() == null) {
            return;
        }
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            // The checkbox's parent is the CheckableRelativeLayout row, and the list position is
            // resolved from that row.
            int positionForView = getListView().getPositionForView((CheckableRelativeLayout) view.getParent());
            getListView().setItemChecked(positionForView, checkBox.isChecked());
            int checkedItemCount = getCheckedItemCount();
            if (checkBox.isChecked()) {
                updateButtonBar();
                updateActionMode();
                // Only the first check starts the action mode. For example, going from 0 to 1
                // checked starts it, while going from 1 to 2 only invalidates the existing mode.
                if (checkedItemCount == 1 && this.mActionMode == null) {
                    ((AppCompatActivity) getActivity()).startSupportActionMode(createMultiChoiceListener());
                }
            } else {
                updateButtonBar();
                // Dropping to one checked row invalidates the menu so the edit item shows again.
                // Dropping to zero ends the action mode.
                if (checkedItemCount <= 1) {
                    updateActionMode();
                }
                if (checkedItemCount == 0) {
                    finishActionMode();
                }
            }
        } else if ((view instanceof CheckableRelativeLayout) && isActionModeActive()) {
            CheckableRelativeLayout checkableRelativeLayout = (CheckableRelativeLayout) view;
            int positionForView2 = getListView().getPositionForView(checkableRelativeLayout);
            getListView().setItemChecked(positionForView2, !checkableRelativeLayout.isChecked());
            updateButtonBar();
            updateActionMode();
        } else if (getCheckedItemCount() == 0 && !isActionModeActive()) {
            int positionForView3 = getListView().getPositionForView(view);
            // -1 means the view is not part of the list, so nothing is opened.
            if (positionForView3 == -1) {
                return;
            }
            HomeSearchFilter homeSearchFilter = (HomeSearchFilter) getListView().getItemAtPosition(positionForView3);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackExecuteSavedSearchEvent(getEventLabel(homeSearchFilter));
            SavedSearchListActivity.Companion.launch(homeSearchFilter, this);
        }
        setActionModeTitle(getActionMode());
    }

    /**
     * Finishing the mode triggers onDestroyActionMode, which clears mActionMode and the checks.
     * The toolbar and tab bar are restored even when no mode was running.
     */
    protected void finishActionMode() {
        ActionMode actionMode = this.mActionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        ToolbarExtensionsKt.show(this.mActionBar);
        TabBarViewModel tabBarViewModel = this.mTabBarViewModel;
        if (tabBarViewModel != null) {
            tabBarViewModel.setShowTabBar(true);
        }
    }

    protected void updateLoginPrompt() {
        // Does nothing unless both empty-state views have been assigned.
        if (this.mEmptyText != null && this.mEmptyTitle != null) {
            this.mEmptyTitle.setVisibility(View.VISIBLE);
            this.mEmptyText.setText(R.string.savedsearches_instructions_text);
        }
    }

    /**
     * The title uses the format string filled with the checked count, with a medium font span over
     * the whole text. A count of zero clears the title.
     */
    protected void setActionModeTitle(ActionMode actionMode) {
        if (actionMode == null) {
            return;
        }
        int checkedItemCount = getCheckedItemCount();
        if (checkedItemCount > 0) {
            SpannableString spannableString = new SpannableString(getString(R.string.homes_list_selection_message_format, Integer.valueOf(checkedItemCount)));
            spannableString.setSpan(new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize15_Dark)), 0, spannableString.length(), 18);
            actionMode.setTitle(spannableString);
            return;
        }
        actionMode.setTitle((CharSequence) null);
    }

    /**
     * Subclasses can override this factory to supply their own callback.
     */
    protected SavedSearchMultiChoiceListener createMultiChoiceListener() {
        return new SavedSearchMultiChoiceListener();
    }

    public boolean isActionModeActive() {
        return this.mActionMode != null;
    }

    protected ActionMode getActionMode() {
        return this.mActionMode;
    }

    protected void updateActionMode() {
        ActionMode actionMode = this.mActionMode;
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The action mode ends before the view goes away, and the manager is asked to synchronize
        // saved searches with the activity.
        finishActionMode();
        SavedSearchManager.getInstance().synchronizeSavedSearches(getActivity());
        super.onDestroyView();
    }

    @Override // com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchListener
    public void onSaveSearchStart(SaveSearchManagerInterface.SavedSearchCommand savedSearchCommand) {
        // The manager may call back off the main thread, so the progress bar is shown on the UI
        // thread. requireActivity throws if the fragment is no longer attached.
        requireActivity().runOnUiThread(() -> showProgressBar());
    }

    private void showProgressBar() {
        this.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override // com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchListener
    public void onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand savedSearchCommand, SavedSearchList savedSearchList) {
        // The check skips view work when the result arrives after the fragment was removed.
        if (isAdded()) {
            this.mProgressBar.setVisibility(View.INVISIBLE);
            // Only DELETE and LIST change the visible list. Other commands just hide the progress
            // bar and refresh the menu.
            switch (savedSearchCommand) {
                case DELETE:
                    updateSearchList();
                    break;
                case LIST:
                    updateSearchList();
                    if (REUILibraryApplication.getInstance().geofenceManager() != null) {
                        // After a list reload, open-house geofences are updated, but only when a
                        // geofence manager exists.
                        GeofenceUpdateManager.getInstance().setGeofencesForOpenHouses(false);
                    }
                    break;
                default:
                    break;
            }
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override // com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchListener
    public void onSaveSearchFailure(SaveSearchManagerInterface.SavedSearchCommand savedSearchCommand, SaveSearchManagerInterface.SavedSearchErrorCode savedSearchErrorCode, String msg, SavedSearchList savedSearchList) {
        if (isAdded()) {
            this.mProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns early before onActivityCreated has built the header.
     */
    private void updateHeader(MappableItemContainer mappableItemContainer) {
        HomeRecsHeader homeRecsHeader = this.mHomeRecsHeader;
        if (homeRecsHeader == null) {
            return;
        }
        homeRecsHeader.setImageUrls(MappableItemUtil.getHomeImages(mappableItemContainer));
    }

    /**
     * The for-sale label takes precedence over rentals. A filter with neither gives a null label.
     */
    private String getEventLabel(HomeSearchFilter homeSearchFilter) {
        return homeSearchFilter.isIncludeForSale() ? "Saved Search | ForSale" : homeSearchFilter.isIncludeRentals() ? "Saved Search | ForRent" : null;
    }

    /**
     * Drives the selection action mode. It stores the mode in mActionMode on create and clears it
     * on destroy, and it hides the button bar and tab bar while the mode is shown.
     */
    public class SavedSearchMultiChoiceListener implements ActionMode.Callback {
        @Override // androidx.appcompat.view.ActionMode.Callback
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            ZLog.verbose("onCreateActionMode");
            SavedSearchesFragment.this.getActivity().getMenuInflater().inflate(R.menu.savedsearches_list_selection_menu, menu);
            SavedSearchesFragment.this.setActionModeTitle(actionMode);
            LinearLayout linearLayout = SavedSearchesFragment.this.mCustomButtonBar;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            SavedSearchesFragment.this.mActionMode = actionMode;
            return true;
        }

        @Override // androidx.appcompat.view.ActionMode.Callback
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            ZLog.verbose("onPrepareActionMode");
            MenuItem editItem = menu.findItem(R.id.menu_edit);
            MenuItem deleteItem = menu.findItem(R.id.menu_delete);
            editItem.setEnabled(SavedSearchesFragment.this.getCheckedItemCount() == 1);
            editItem.setVisible(SavedSearchesFragment.this.getCheckedItemCount() == 1);
            deleteItem.setEnabled(SavedSearchesFragment.this.getCheckedItemCount() > 0);
            deleteItem.setVisible(SavedSearchesFragment.this.getCheckedItemCount() > 0);
            if (SavedSearchesFragment.this.mTabBarViewModel != null) {
                SavedSearchesFragment.this.mTabBarViewModel.setShowTabBar(false);
            }
            return true;
        }

        @Override // androidx.appcompat.view.ActionMode.Callback
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            ZLog.verbose("onActionItemClicked itemId=" + menuItem.getItemId());
            if (menuItem.getItemId() == R.id.menu_edit) {
                SavedSearchesFragment.this.editSelectedSearch();
            } else if (menuItem.getItemId() == R.id.menu_delete) {
                SavedSearchesFragment.this.removeSelectedSearches();
            } else {
                ZLog.error("Unrecognized menu item! itemId=" + menuItem.getItemId());
                SavedSearchesFragment.this.finishActionMode();
            }
            return true;
        }

        @Override // androidx.appcompat.view.ActionMode.Callback
        public void onDestroyActionMode(ActionMode actionMode) {
            ZLog.verbose("onDestroyActionMode");
            SavedSearchesFragment.this.mActionMode = null;
            LinearLayout linearLayout = SavedSearchesFragment.this.mCustomButtonBar;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            if (SavedSearchesFragment.this.mActionBar != null) {
                SavedSearchesFragment.this.mActionBar.setVisibility(View.VISIBLE);
            }
            if (SavedSearchesFragment.this.mTabBarViewModel != null) {
                SavedSearchesFragment.this.mTabBarViewModel.setShowTabBar(true);
            }
            SavedSearchesFragment.this.clearAllChecks();
        }
    }
}

/*
 * Shows the claim-home upsell screen, offering location search, address search and, for signed-out
 * users, sign-in. Button taps go to an activity-scoped CommunicatorViewModel obtained in onAttach
 * and cleared in onDetach, so they only navigate while the fragment is attached. The up-button
 * flag travels from createInstance in the arguments to onViewCreated, and onResume applies it to
 * the toolbar. The fragment also listens for login results app-wide and, when its own sign-in
 * request succeeds, opens the claimed-homes screen.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.model.AccountName;
import com.galvedex.android.ui.base.util.LocalNameStorageUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.RegistrationReason;

/**
 * Fragment for prompting a user to find their home by location or address.
 */
public class YourHomeUpsellFragmentV2 extends Fragment implements LoginManagerInterface.LoginListener {
    //region Member Variables

    public static final String EXTRA_SHOW_UP_BUTTON = YourHomeUpsellFragmentV2.class.getCanonicalName() + ".show_up_button";
    /**
     * Read from the arguments in onViewCreated and applied by prepareOptionsMenu in onResume,
     * which runs afterwards, so the icon reflects the argument.
     */
    protected boolean mUpButtonEnabled = false;
    protected Toolbar mToolbar;
    private CommunicatorViewModel mCommunicatorViewModel;

    //endregion

    //region Creation

    public static YourHomeUpsellFragmentV2 createInstance(boolean showUpButton) {
        // The arguments are the only source of the flag, and onViewCreated reads them without a
        // null check, so the fragment must be built through this method.
        YourHomeUpsellFragmentV2 fragment = new YourHomeUpsellFragmentV2();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_SHOW_UP_BUTTON, showUpButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the host activity route options menu callbacks to this fragment, which setupToolbar
        // triggers through invalidateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebinds the toolbar as the action bar so the menu is rebuilt for the new configuration.
        setupToolbar();

        if (mToolbar != null) {
            mToolbar.setTitle(R.string.master_your_home);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.yourhomeupsell_v2, container, false);
        View view = binding.getRoot();
        Button button = (Button) view.findViewById(R.id.use_your_location);

        Button searchButton = (Button) view.findViewById(R.id.search_for_your_home);

        // Both search buttons log an analytics event before delegating navigation to the shared
        // view model, which is null after onDetach.
        ZillowAnalyticsInterface analytics = ZillowBaseApplication.getInstance().getAnalytics();
        button.setOnClickListener(v -> {
            analytics.trackYourHomeUseLocationButtonClickEvent();
            mCommunicatorViewModel.openYourHomesLocationSearch();
        });

        searchButton.setOnClickListener(v -> {
            analytics.trackYourHomeSearchButtonClickEvent();
            mCommunicatorViewModel.openYourHomesAddressSearch(null);
        });

        // Hidden for signed-in users; the click listener below is attached only in the opposite
        // case, so a visible button gets a handler.
        view.findViewById(R.id.sign_in).setVisibility(ZillowBaseApplication.getInstance().getLoginManager().isUserLoggedIn()
                ? View.GONE
                : View.VISIBLE);
        // onLoginEnd matches this same request code, so both must change together.
        if (!ZillowBaseApplication.getInstance().getLoginManager().isUserLoggedIn()) {
            // 21001 is the request code for the claim-home sign-in
            view.findViewById(R.id.sign_in).setOnClickListener(
                    v -> ZillowBaseApplication
                            .getInstance()
                            .getLoginManager()
                            .launchLogin(
                                    getActivity(),
                                    RegistrationReason.CLAIM_HOME,
                                    21001
                            )
            );
        }

        TextView headerTitle = (TextView) view.findViewById(R.id.header_title);
        AccountName accountName = LocalNameStorageUtil.getNameFromLocalStorage();
        // The personalized title is used only when a stored first name is present; a null account
        // name or an empty first name falls back to the generic title.
        if (StringUtil.isEmpty(accountName != null ? accountName.getFirstName() : null)) {
            String claimHomeUpsellTitle = getString(R.string.your_home_claim_home_upsell_title);
            headerTitle.setText(claimHomeUpsellTitle);
        } else {
            String claimHomeUpsellTitleWithName = getString(R.string.your_home_claim_home_upsell_title_with_name, accountName.getFirstName());
            headerTitle.setText(claimHomeUpsellTitleWithName);
        }

        return view;
    }

    //endregion

    //region Fragment Lifecycle

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        // The toolbar must be found before setupToolbar, which binds it as the action bar.
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar_as_actionbar);
        setupToolbar();

        mUpButtonEnabled = args.getBoolean(EXTRA_SHOW_UP_BUTTON, false);
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume");

        super.onResume();

        // Reapplied on every resume, so the toolbar's icon, title and colors are restored when
        // returning to this fragment.
        prepareOptionsMenu();
    }

    //endregion

    //region Toolbar

    public void setupToolbar() {
        // Sets the toolbar up as the Activity's ActionBar.
        ToolbarExtensionsKt.enableActionBar(mToolbar, this, R.string.navigation_drawer_your_home_singular);
        ToolbarExtensionsKt.adjustToolbarPaddingForTranslucentStatusBar(mToolbar, getActivity());

        // Calls onCreateOptionsMenu() to inflate the options menu
        if(getActivity() != null){
            getActivity().invalidateOptionsMenu();
        }
    }

    private void prepareOptionsMenu() {
        // Does nothing before the view exists, since the toolbar is only set in onViewCreated.
        if (mToolbar != null) {
            if (mUpButtonEnabled) {
                mToolbar.setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue);
            } else {
                mToolbar.setNavigationIcon(null);
            }
            mToolbar.setTitle(R.string.master_your_home);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.font_black));
            mToolbar.setSubtitleTextColor(getResources().getColor(R.color.font_black));
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        // Up navigation behaves exactly like the system back press.
                        getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    //endregion

    //region LoginListener interface

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Scoped to the host activity, so this fragment and the activity share one instance for
        // navigation requests.
        mCommunicatorViewModel = new ViewModelProvider(
                ContextExtensionsKt.toFragmentActivity(context))
                .get(CommunicatorViewModel.class);

        // Paired with the removal in onDetach; without it the login manager would keep calling a
        // detached fragment.
        ZillowBaseApplication.getInstance().getLoginManager().addListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the activity-scoped view model reference when the fragment leaves its activity.
        mCommunicatorViewModel = null;

        ZillowBaseApplication.getInstance().getLoginManager().removeListener(this);
    }

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity loginPerformerActivity) {
        // The listener hears every login in the app, so only this screen's request code with a
        // successful result triggers navigation to claimed homes.
        if (requestCode == 21001 && resultCode == Activity.RESULT_OK) {
            mCommunicatorViewModel.openYourHomesClaimedHomes();
        }
    }

    /**
     * Logout needs no handling on this screen.
     */
    @Override
    public void onLogoutEnd() {

    }

    //endregion
}

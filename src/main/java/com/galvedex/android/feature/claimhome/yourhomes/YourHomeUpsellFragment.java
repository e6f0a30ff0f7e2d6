/*
 * Shows a screen inviting the user to claim a home, either by device location or by address
 * search, and hands each choice to the hosting activity through the listener interface. onAttach
 * casts the activity to that listener and onDetach clears it. Clicks between those two calls reach
 * the activity, and the null checks drop any click that comes after detach. For a logged-out user
 * a sign-in module is made visible, and its button asks the activity to sign in. The options menu
 * is inflated from a shared menu resource, then its search and add-more items are hidden and
 * disabled.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import android.app.Activity;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;

public class YourHomeUpsellFragment extends Fragment {

    /**
     * Callbacks the host activity has to implement; onAttach enforces this with a cast that fails
     * with a descriptive ClassCastException.
     */
    public interface YourHomeUpsellFragmentListener {
        void launchClaimHomesByLocationSearch(boolean useLocation);

        void launchClaimHomesByAddressSearch();

        void signinToSeeClaimedHomes();
    }

    /**
     * Built from the canonical class name, so the key carries the full package and class name as
     * its prefix.
     */
    public static final String EXTRA_SHOW_UPSELL = YourHomeUpsellFragment.class.getCanonicalName() + ".ShowUpsell";

    private YourHomeUpsellFragmentListener mFragmentListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hides the banner image in landscape and shows it for every other orientation value;
        // getView() is dereferenced directly, so this expects the view to already exist.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getView().findViewById(R.id.claim_home_banner_imageview).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.claim_home_banner_imageview).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.yourhomeupsell, container, false);
        View root = binding.getRoot();
        Button byLocationButton = (Button) root.findViewById(R.id.claim_home_by_location_button);
        Button bySearchButton = (Button) root.findViewById(R.id.claim_home_by_search_button);
        byLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZillowBaseApplication.getInstance().getAnalytics().trackYourHomeUseLocationButtonClickEvent();
                if (mFragmentListener != null) {
                    // Passing true asks the listener to start the claim search from the device
                    // location.
                    mFragmentListener.launchClaimHomesByLocationSearch(true);
                }
            }
        });
        bySearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZillowBaseApplication.getInstance().getAnalytics().trackYourHomeSearchButtonClickEvent();
                if (mFragmentListener != null) {
                    mFragmentListener.launchClaimHomesByAddressSearch();
                }
            }
        });


        // When the user is logged in, the sign-in module keeps whatever visibility the layout
        // gives it.
        if (!ZillowBaseApplication.getInstance().getLoginManager().isUserLoggedIn()) {
            View layout = root.findViewById(R.id.signin_module);
            layout.setVisibility(View.VISIBLE);
            root.findViewById(R.id.your_home_upsell_sign_in).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (mFragmentListener != null) {
                                mFragmentListener.signinToSeeClaimedHomes();
                            }
                        }
                    }
            );
        }
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The inflated menu is shared, and onPrepareOptionsMenu then turns off the items this
        // screen does not use.
        inflater.inflate(R.menu.your_home_search_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Items are looked up by id across the whole menu, and the null checks cover a menu that
        // lacks either item.
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        MenuItem addMoreItem = menu.findItem(R.id.menu_add_more_claimed_homes_list);

        if (searchItem != null) {
            searchItem.setVisible(false).setEnabled(false);
        }
        if (addMoreItem != null) {
            addMoreItem.setVisible(false).setEnabled(false);
        }
    }

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        try {
            // The cast is the only way the listener is set, so a host that does not implement the
            // interface fails here, at attach time.
            mFragmentListener = (YourHomeUpsellFragmentListener) a;
        } catch (ClassCastException e) {
            throw new ClassCastException(a.toString()
                    + " must implement YourHomeUpsellFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that clicks after detach do not call into an activity that is no longer
        // attached.
        mFragmentListener = null;
    }

}

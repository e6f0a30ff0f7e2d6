/*
 * Upsell screen offering two ways to find a home to claim, by current location or by address
 * search, plus a sign-in link shown only to signed-out users. Each button tap logs an analytics
 * event and is forwarded to the host activity through YourHomeUpsellFragmentListener. onAttach
 * requires the host to implement that interface and onDetach clears it, so taps after detach do
 * nothing. The fragment inflates the shared search menu but hides its search and add-more items.
 */
package com.galvedex.android.re.ui.yourhomes;

import android.app.Activity;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.UiUtil;

public class YourHomeUpsellFragment extends Fragment {

    private YourHomeUpsellFragmentListener mFragmentListener;

    /**
     * Built from the canonical class name so the key cannot clash with other extras;
     * YourHomesActivity reads it to force this screen.
     */
    public static final String EXTRA_SHOW_UPSELL = YourHomeUpsellFragment.class.getCanonicalName() + ".ShowUpsell";


    /**
     * Implemented by the host activity, which turns each choice into a search fragment or a login
     * launch.
     */
    public interface YourHomeUpsellFragmentListener {
        void launchClaimHomesByLocationSearch(boolean addToBackStack);
        void launchClaimHomesByAddressSearch();
        void signinToSeeClaimedHomes();
    }

    public static YourHomeUpsellFragment createInstance() {
        return new YourHomeUpsellFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This fragment has a menu
        setHasOptionsMenu(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On phones the banner image is hidden in landscape and shown in portrait; tablets keep it
        // as laid out. getView() must be non-null, so the view has to exist at this point.
        if (! UiUtil.isTablet(getContext())) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getView().findViewById(R.id.claim_home_banner_imageview).setVisibility(View.GONE);
            } else {
                getView().findViewById(R.id.claim_home_banner_imageview).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View upsellView = DataBindingUtil.inflate(inflater, R.layout.yourhomeupsell, container, false).getRoot();

        //Buttons
        Button claimByLocation = (Button) upsellView.findViewById(R.id.claim_home_by_location_button);
        Button claimBySearch = (Button) upsellView.findViewById(R.id.claim_home_by_search_button);

        //Click Listeners
        claimByLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZillowBaseApplication.getInstance().getAnalytics().trackYourHomeUseLocationButtonClickEvent();
                if (mFragmentListener != null) {
                    mFragmentListener.launchClaimHomesByLocationSearch(true);
                }
            }
        });

        claimBySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZillowBaseApplication.getInstance().getAnalytics().trackYourHomeSearchButtonClickEvent();
                if (mFragmentListener != null) {
                    mFragmentListener.launchClaimHomesByAddressSearch();
                }
            }
        });

        // Show the sign in link only if user is not logged in
        if (! LoginManager.getInstance().isUserLoggedIn()) {
            // Show the sign in link and button if user is not logged in
            upsellView.findViewById(R.id.signin_module).setVisibility(View.VISIBLE);

            final View siginToviewClaimedhomes = upsellView.findViewById(R.id.your_home_upsell_sign_in);
            siginToviewClaimedhomes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mFragmentListener) {
                        mFragmentListener.signinToSeeClaimedHomes();
                    }
                }
            });
        }
        return upsellView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.your_home_search_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Both items come from the shared menu. They are hidden and disabled here because neither
        // search nor adding more homes applies on the upsell screen.
        super.onPrepareOptionsMenu(menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        MenuItem addMoreItem = menu.findItem(R.id.menu_add_more_claimed_homes_list);
        if (searchItem != null) { searchItem.setVisible(false).setEnabled(false); }
        if (addMoreItem != null) { addMoreItem.setVisible(false).setEnabled(false); }
    }

    @Override
    public void onAttach(Activity actvity) {
        super.onAttach(actvity);
        try {
            // A host that does not implement the listener fails at attach with a
            // ClassCastException naming the activity, rather than later at a button tap.
            mFragmentListener = (YourHomeUpsellFragmentListener) actvity;
        } catch (ClassCastException e) {
            throw new ClassCastException(actvity.toString() + " must implement YourHomeUpsellFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentListener = null;
    }
}

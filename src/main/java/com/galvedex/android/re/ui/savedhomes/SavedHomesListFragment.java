/*
 * Lists the user's saved homes, with an optional coshopping section above the list. The fragment
 * listens to the favorite-home manager only between onResume and onPause: each resume asks for
 * fresh data, the request-start, error and ready callbacks drive the progress bar, and the ready
 * callback hands a container to the base list's updateHomes. The updateHomes(boolean) override
 * routes every reload, including those after adds, removes and returning logins, to a manager
 * request. Coshopper sync results decide whether the coshopping section is visible, and
 * setCoshoppingModuleVisibility switches it between a list of coshoppers and an upsell, capping
 * the list height for long lists.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.coshopping.CoshopperListAdapter;
import com.galvedex.android.re.ui.coshopping.InviteCoshopperDialogFragment;
import com.galvedex.android.re.ui.coshopping.ManageCoshopperDialogFragment;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.CollapsibleLayout;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SavedHomesListFragment extends HomesListFragment implements
        CoshopperListAdapter.CoshoppingItemClickCallback,
        SaveHomeManagerInterface.SavedHomesListener {

    /**
     * Holds the last coshopper set from a successful sync; it is set to null after a sync error.
     */
    private Set<Coshopper> mCoshoppers;
    private SaveHomeManagerInterface mSavedHomesManager;
    /**
     * The module root is inflated on its own and placed inside mCoshoppingLayout. Both stay null
     * when coshopping is disabled, which makes onCoshopperSync and setCoshoppingModuleVisibility
     * return early.
     */
    private View mCoshoppingModule;
    private CollapsibleLayout mCoshoppingLayout;
    /**
     * A null adapter means the coshopper list has not been built; it is dropped when the upsell is
     * shown so the next non-empty list builds a fresh one.
     */
    private CoshopperListAdapter mCoshopperAdapter;

    /**
     * Creates an instance of this Fragment
     * @return a new SavedHomesListFragment
     */
    public static SavedHomesListFragment createInstance() {
        SavedHomesListFragment fragment = new SavedHomesListFragment();

        Bundle args = new Bundle();
        // Index -1 and collections off keep ads and collections out of this list;
        // setShowNativeAdsOnList enforces the same for ads.
        args.putInt(NATIVE_ADS_ON_LIST_INDEX, -1);
        args.putBoolean(SUPPORTS_COLLECTIONS, false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedHomesManager = ZillowBaseApplication.getInstance().getFavoriteHomeManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (FeatureUtil.isCoshoppingEnabled()) {
            mCoshoppingLayout = (CollapsibleLayout)view.findViewById(R.id.coshopping_section);
            // Inflated with no parent and without attaching, then handed to the collapsible
            // layout; if the layout has no coshopping section, the module is inflated but never
            // shown.
            ViewDataBinding coshoppingBinding = DataBindingUtil.inflate(inflater, R.layout.coshopping_module_layout, null, false);

            mCoshoppingModule = coshoppingBinding.getRoot();

            if (mCoshoppingLayout != null) {
                mCoshoppingLayout.setView(mCoshoppingModule);
            }

        }
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureEmptyListMessage();
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume");
        super.onResume();
        // The listener lives only while resumed and is removed in onPause, so callbacks never
        // reach a paused fragment; each resume also requests fresh data.
        mSavedHomesManager.addListener(this);
        updateHomes( true);
    }

    @Override
    public void onPause() {
        ZLog.verbose("onPause");
        super.onPause();
        mSavedHomesManager.removeListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 13670 and 13671 followed by a logged-in user trigger a reload of the saved
        // homes.
        if ((requestCode == 13670
                || requestCode == 13671)
                && LoginManager.getInstance().isUserLoggedIn()) {
            updateHomes( true);
        }
    }

    @Override
    public void updateHomes(final boolean skipCache) {
        mSavedHomesManager.requestSavedHomesData();
    }

    @Override
    public void onSavedHomesAdded(final List<? extends MappableItemID> itemIds,
                                  final SaveHomeManagerInterface.SavedHomesType type,
                                  final SaveHomeManagerInterface.SavedHomeAction action) {
        updateHomes(true);
    }

    @Override
    public void onSavedHomesRemoved(final List<? extends MappableItemID> itemIds,
                                    final SaveHomeManagerInterface.SavedHomesType type,
                                    final SaveHomeManagerInterface.SavedHomeAction action) {
        updateHomes(true);
    }

    @Override
    public void onSavedHomesError(final SaveHomeManagerInterface.SavedHomesType type,
                                  final SaveHomeManagerInterface.SavedHomeAction action,
                                  final int zError) {
        // An error only stops the progress bar; the current list stays as it is.
        showProgressBar(false);
    }

    @Override
    public void onSavedHomesServerRequestStart(final SaveHomeManagerInterface.SavedHomesType type) {
        showProgressBar(true);
    }

    @Override
    public void onSavedHomesReady(final MappableItemContainerInterface allMappableItem,
                                  final SaveHomeManagerInterface.SavedHomesType type) {
        showProgressBar(false);
        // A container is passed through as it is; any other implementation is wrapped by building
        // a MappableItemContainer from its set.
        updateHomes(allMappableItem instanceof MappableItemContainer ? (MappableItemContainer) allMappableItem : new MappableItemContainer(allMappableItem.asSet()));
    }

    @Override
    protected void onCoshopperSync(final Resource<Set<Coshopper>, Void> resource) {
        // The professional check runs before the null-layout return, so it runs even when
        // coshopping is off. On success the section is shown if the user is not a pro and upsells
        // are enabled, or if any coshoppers exist. For example, a pro with zero coshoppers hides
        // it, while a non-pro with upsells enabled and an empty set sees the upsell. On error,
        // pros leave the section unchanged and everyone else gets the upsell.
        boolean isPro = LoginManager.getInstance().isUserLoggedIn() && LoginManager.getInstance().isProfessional(true);
        if (mCoshoppingLayout == null) {
            return;
        }
        if (resource.status == Resource.Status.Success) {
            ZLog.debug("Coshopper data changed. Coshopper count: " + (resource.successData != null ? resource.successData.size() : 0));
            mCoshoppers = resource.successData;
            if ((!isPro && FeatureUtil.isCoshoppingUpsellsEnabled())
                    || (resource.successData != null && !resource.successData.isEmpty())) {
                ZLog.debug("Show coshopping module");
                // Visibility is only written when it changes.
                if (mCoshoppingLayout.getVisibility() != View.VISIBLE) {
                    mCoshoppingLayout.setVisibility(View.VISIBLE);
                    mCoshoppingModule.setVisibility(View.VISIBLE);
                }
                setCoshoppingModuleVisibility(resource.successData != null ? new ArrayList<>(resource.successData) : null);
            } else {
                ZLog.debug("Not showing add coshopper upsell for pro user");
                if (mCoshoppingLayout.getVisibility() == View.VISIBLE) {
                    mCoshoppingLayout.setVisibility(View.GONE);
                    mCoshoppingModule.setVisibility(View.GONE);
                }
            }
        } else if (resource.status == Resource.Status.Error) {
            if (isPro) {
                return;
            }
            if (mCoshoppingLayout.getVisibility() != View.VISIBLE) {
                mCoshoppingLayout.setVisibility(View.VISIBLE);
                mCoshoppingModule.setVisibility(View.VISIBLE);
            }
            mCoshoppers = null;
            setCoshoppingModuleVisibility(null);
        }
    }

    @Override
    public void onItemClick(final Coshopper coshopper) {
    }

    private void configureEmptyListMessage() {
        setEmptyListProperties(getString(R.string.favorite_homes_instructions_title),
                getString(R.string.favorite_homes_instructions_text));
    }

    @Override
    public void trackPageView() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();
    }

    @Override
    public void setShowNativeAdsOnList(boolean showNativeAdsOnList, int adIndex) {
        //we dont want to show native ads
        super.setShowNativeAdsOnList(false, -1);
    }


    /**
     * Returns early if coshopping is disabled or the module was never inflated. With coshoppers,
     * the list is shown and the add link is hidden for professionals. With a null or empty list,
     * the upsell is shown when upsells are enabled and the add button becomes the target. Either
     * way the target is then dimmed or made opaque by login state.
     */
    public void setCoshoppingModuleVisibility(List<Coshopper> coshoppers) {
        if (!FeatureUtil.isCoshoppingEnabled() || mCoshoppingModule == null) {
            return;
        }

        View addCoshopperView;

        if (coshoppers != null && !coshoppers.isEmpty()) {
            View coshopperListModule = mCoshoppingModule.findViewById(R.id.coshopper_list_module);
            addCoshopperView = coshopperListModule.findViewById(R.id.add_coshopper_link);
            if (LoginManager.getInstance().isProfessional(true)) {
                addCoshopperView.setVisibility(View.GONE);
            } else {
                addCoshopperView.setVisibility(View.VISIBLE);
            }
            ListView coshoppersList = (ListView)coshopperListModule.findViewById(R.id.coshopper_listview);
            // The first non-empty list, or one after an empty adapter, builds the adapter and
            // swaps the upsell for the list. Later lists only resize and update the data, then
            // return before the alpha and click setup, which ran when the adapter was built.
            if (mCoshopperAdapter == null || mCoshopperAdapter.getCount() == 0) {
                coshopperListModule.setVisibility(View.VISIBLE);
                mCoshoppingModule.findViewById(R.id.coshopping_upsell).setVisibility(View.GONE);
                mCoshopperAdapter = new CoshopperListAdapter(getActivity(), this, coshoppers);
                coshoppersList.setAdapter(mCoshopperAdapter);
                configureCoshopperHeight(coshoppersList, coshoppers.size());
            } else {
                configureCoshopperHeight(coshoppersList, coshoppers.size());
                mCoshopperAdapter.updateData(coshoppers);
                return;
            }
        } else {
            mCoshoppingModule.findViewById(R.id.coshopping_upsell).setVisibility(
                    FeatureUtil.isCoshoppingUpsellsEnabled() ? View.VISIBLE : View.GONE);
            mCoshoppingModule.findViewById(R.id.coshopper_list_module).setVisibility(View.GONE);
            mCoshopperAdapter = null;
            addCoshopperView = mCoshoppingModule.findViewById(R.id.add_coshopper_button);
        }

        if (!LoginManager.getInstance().isUserLoggedIn()) {
            // Logged-out users see the control at 12% opacity and get no click listener below. The
            // alpha is restored to full opacity once the user logs in.
            addCoshopperView.setAlpha(0.12F);
        } else {
            addCoshopperView.setAlpha(1F);
        }

        // The click listener is attached at most once per view, and only while the view is visible
        // and the user is logged in; the click checks login again because the user can log out
        // after the listener is attached.
        if (addCoshopperView.getVisibility() == View.VISIBLE && !addCoshopperView.hasOnClickListeners() &&
                LoginManager.getInstance().isUserLoggedIn()) {
            addCoshopperView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (LoginManager.getInstance().isUserLoggedIn()) {
                        InviteCoshopperDialogFragment.newInstance(InviteCoshopperDialogFragment.Location.SavedHomeUpsell, null)
                                .showAllowingStateLoss(getActivity(),
                                        "invite_coshoppers_dialog");
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackAddCoshopperButtonClicked();

                    }
                }
            });
        }
    }

    /**
     * A null list view is logged and left alone. With an adapter and more than three coshoppers,
     * the height is the first row's measured height times 3.5, so a row of 80 px gives 280 px and
     * a half row shows that the list scrolls. Three or fewer use wrap content.
     */
    private void configureCoshopperHeight(final ListView coshoppersList, final int size) {
        if (coshoppersList == null) {
            ZLog.warn("List view is null; cannot configure view");
            return;
        }
        if (mCoshopperAdapter != null && size > 3) {
            //measure the first list item, and show three and a half items
            View listItem = mCoshopperAdapter.getView(0, null, coshoppersList);
            // measure(0, 0) passes unspecified measure specs, so the row reports the height it
            // wants on its own.
            listItem.measure(0, 0);
            int height = (int) (listItem.getMeasuredHeight() * 3.5);

            coshoppersList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height));

        } else {
            // Reset params to wrap height.
            coshoppersList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onEditButtonClick(final Coshopper coshopper) {
        DialogFragment dialogFragment = ManageCoshopperDialogFragment.createInstance(coshopper);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "coshopper_manage_dialog");
        // The manage dialog is shown first; TO, FROM and TWO_WAY links each send their own edit
        // event.
        switch (CoshopperListAdapter.CoshopperLinkType.getForCoshopper(coshopper)) {
            case TO:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditSentCoshoppingInvite();
                break;
            case FROM:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditCoshoppingInvite();
                break;
            case TWO_WAY:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditTwoWayCoshoppingConnection();
                break;
        }
    }
}

/*
 * Shows the saved-homes list with each home's applied tags, a sign-in upsell for signed-out users,
 * and a toolbar menu that can open the map. onCreateView builds the layout and the list.
 * onActivityCreated takes view models scoped to the activity and feeds the adapter from two
 * LiveData streams: saved homes and applied tags. onViewCreated sets up the toolbar and the
 * upsell's login buttons. onResume refreshes the title, the upsell and the menu, then makes this
 * fragment the adapter's listener, which onPause removes; adapter events go to details, favorites,
 * the tag sheet or the sort dialog.
 */
package com.galvedex.android.re.ui.savedhomes.hometracker

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.databinding.SavedHomesListkBinding
import com.galvedex.android.re.ui.homes.FavoriteHomesManager
import com.galvedex.android.re.ui.tagging.PropertyTagManager
import com.galvedex.android.re.ui.tagging.PropertyTagSheetFragment2
import com.galvedex.android.re.ui.util.REUIMappableItemBuilder
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModel
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.ZillowViewModelProviders
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.recyclerview.SpaceDividerItemDecoration
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.util.ToolbarUtil
import com.galvedex.android.viewmodel.Resource
import com.galvedex.android.webservices.RegistrationReason
import com.galvedex.android.webservices.ZillowError
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.galvedex.android.webservices.api.tagging.PropertyTagApi

import java.util.HashMap

/**
 * Receives both the list adapter's item events and login results; the login callbacks only
 * invalidate the options menu so onPrepareOptionsMenu re-checks sign-in state.
 */
class SavedHomesListFragmentK: Fragment(),
    SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener,
    LoginManagerInterface.LoginListener {

    /**
     * Used only to ask the host to open the map on the saved-homes tab; it stays null until
     * onActivityCreated runs with an attached activity.
     */
    private var communicatorViewModel: CommunicatorViewModel? = null

    /**
     * Taken from the activity's provider, so the same instance is shared with other fragments in
     * that activity and outlives this fragment's view.
     */
    private var viewModel: SavedHomesViewModel? = null
    private var tagsViewModel: PropertyTagViewModel? = null
    /**
     * Set in onViewCreated from the included toolbar binding; every toolbar step checks it for
     * null first.
     */
    private var toolbar: Toolbar? = null

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: SavedHomesListkBinding
    /**
     * Created with the fragment instance rather than the view, so it keeps its items when the view
     * is rebuilt.
     */
    val adapter = SavedHomesWithTagsAdapter(ZillowBaseApplication.getInstance())
    val loginManager: LoginManagerInterface = ZillowBaseApplication.getInstance().loginManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = SavedHomesListkBinding.inflate(inflater,container,false)
        val layoutManager = LinearLayoutManager(activity)
        with(binding.recyclerView){
            this.layoutManager = layoutManager
            addItemDecoration(SpaceDividerItemDecoration(inflater.context, layoutManager.orientation,
                    8, false, false))
            // The qualified this is needed because inside with() the bare name would resolve to
            // the RecyclerView's own adapter property.
            this.adapter = this@SavedHomesListFragmentK.adapter
        }

        // Without this call, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // invoked.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no activity the view models stay null, and every later ?. call on them is skipped.
        activity?.run{
            viewModel = ViewModelProviders.of(this).get(SavedHomesViewModel::class.java)
            tagsViewModel = ViewModelProviders.of(this).get(PropertyTagViewModel::class.java)
            communicatorViewModel = ZillowViewModelProviders.of(this).get(CommunicatorViewModel::class.java)
        }

        // Dropping earlier observers first keeps one observer per stream when this runs again for
        // the same fragment instance.
        viewModel?.favoriteHomesData?.removeObservers(this)
        viewModel?.favoriteHomesData?.observe(this, object : Observer<Resource<MappableItemContainer, ZillowError>> {
            override fun onChanged(resource: Resource<MappableItemContainer, ZillowError>?) {
                // Only a SUCCESS replaces the list, and null data becomes an empty container.
                // Loading or error results keep the previous items, but the empty-state check
                // below still runs on them.
                if (resource?.status == Resource.Status.SUCCESS) {
                    adapter.savedHomes = if (resource.data != null) resource.data else REUIMappableItemBuilder().build()
                }

                val isEmpty = adapter.savedHomes.size == 0
                // For signed-out users neither view is toggled here; the upsell shown by
                // configureForSignIn covers that state.
                if (loginManager.isUserLoggedIn) {
                    binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
            }
        })

        tagsViewModel?.appliedTags?.removeObservers(this)
        tagsViewModel?.appliedTags?.observe(this,  object : Observer<com.galvedex.android.ui.base.arch.Resource<Map<Int, PropertyTagList>, PropertyTagApi.PropertyTagApiError>> {
            override fun onChanged(resource: com.galvedex.android.ui.base.arch.Resource<Map<Int, PropertyTagList>, PropertyTagApi.PropertyTagApiError>?) {

                // A result without success data leaves the tags already shown unchanged.
                if (resource?.successData == null) return
                // Generics are erased at runtime, so this cast does not check the map's key or
                // value types.
                @Suppress("UNCHECKED_CAST")
                adapter.setAppliedTags(resource.successData as Map<Int, PropertyTagList>)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nullable cast gives null instead of throwing when the include is absent. The host
        // must be an AppCompatActivity for setSupportActionBar.
        toolbar = binding.toolbarAsActionbar?.toolbarAsActionbar as Toolbar?
        if (toolbar != null) {
            toolbar!!.visibility = View.VISIBLE
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            ToolbarUtil.setupToolbarForTranslucentStatusBar(activity, toolbar)
        }

        activity?.run {
            // The button and the subtitle launch the same login flow with identical arguments,
            // including the saved-homes description text.
            binding.signInUpsellId.createAnAccountButton.setOnClickListener {
                loginManager.launchLogin(this,
                    -1,
                    RegistrationReason.SAVE_HOME,
                    14936,
                    R.string.login_show_saved_homes_description)
            }

            binding.signInUpsellId.subtitle.setOnClickListener {
                loginManager.launchLogin(this,
                    -1,
                    RegistrationReason.SAVE_HOME,
                    14936,
                    R.string.login_show_saved_homes_description)
            }

            setupSignInViewForSavedHome()
        }
    }

    /**
     * Fills the upsell's three text views with saved-homes wording; whether the upsell is visible
     * is decided in configureForSignIn.
     */
    private fun setupSignInViewForSavedHome() {
        with(binding.signInUpsellId){
            headerTitle.setText(R.string.saved_home_sign_in_upsell_header_text)
            subtitle.setText(R.string.saved_home_sign_in_upsell_subtitle_text)
            headerSubtitle.setText(R.string.saved_home_sign_in_upsell_sub_header_text)
        }
    }

    /**
     * Runs on every return to the foreground, so a login finished elsewhere updates the title, the
     * upsell and the menu here.
     */
    override fun onResume() {
        super.onResume()
        prepareOptionsMenu()
        configureForSignIn()
        REUILibraryApplication.getInstance().reuiAnalytics.trackFavoriteHomesPageView()
        // Set here and cleared in onPause, so card taps only act while the fragment is resumed.
        adapter.setListener(this)
    }

    override fun onPause() {
        super.onPause()
        adapter.setListener(null)
    }

    /**
     * Reapplies the toolbar title and colors after a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        prepareOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.saved_homes_list_options_menu2, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the map item is handled here: it posts a MapResource for the saved-homes tab
        // through the shared view model and consumes the event. A null item or any other item goes
        // to default handling.
        return if (item != null && item.itemId == R.id.menu_map) {
            val mapResource = CommunicatorViewModel.MapResource(TabLayoutController.Tab.SAVED_HOME)
            communicatorViewModel?.setOpenMap(mapResource)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        super.onPrepareOptionsMenu(menu)

        // The map item is visible only to signed-in users; the edit item is always hidden.
        val userLoggedIn = loginManager.isUserLoggedIn
        menu?.findItem(R.id.menu_map)?.isVisible = userLoggedIn
        menu?.findItem(R.id.menu_edit)?.isVisible = false
    }

    /**
     * Leaves the menu untouched: it turns off up navigation and sets the toolbar title and colors.
     * It does nothing if the activity is missing or is not an AppCompatActivity.
     */
    private fun prepareOptionsMenu() {
        val activity = activity
        if (activity != null && activity is AppCompatActivity) {

            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false)
            }

            if (toolbar != null) {
                toolbar!!.setTitle("Saved homes")
                toolbar!!.setTitleTextColor(Color.BLACK)
                toolbar!!.setSubtitleTextColor(Color.BLACK)
            }
        }
    }

    /**
     * Invalidating re-runs onPrepareOptionsMenu so the map item follows the new login state.
     * Upsell visibility waits for the next onResume.
     */
    override fun onLoginEnd(requestCode: Int, resultCode: Int, context: Activity?) {
        context?.invalidateOptionsMenu()
    }

    override fun onLogoutEnd() {
        activity?.invalidateOptionsMenu()
    }

    /**
     * Shows the upsell only to signed-out users, then invalidates the menu so the map item
     * matches.
     */
    private fun configureForSignIn() {
        if (loginManager.isUserLoggedIn) {
            binding.signInUpsellId.root.visibility = View.GONE
        } else {
            binding.signInUpsellId.root.visibility = View.VISIBLE
        }

        activity?.invalidateOptionsMenu()
    }

    /**
     * Opens details for any item. The analytics event fires only when HomeFormat accepts the item,
     * and the item is then cast to HomeMapItem to read its zpid.
     */
    override fun onCardClicked(item: MappableItem) {
        item.launchDetailActivity(activity, DetailsContextLauncher(activity))
        if (HomeFormat.isMagellanMapEnabled(item)) {
            val zpid = (item as HomeMapItem).home.zpid
            val analytics: REUIAnalyticsInterface = REUILibraryApplication.getInstance().reuiAnalytics
            analytics.trackMagellanListCardOpened(zpid)
        }
    }

    /**
     * FAVORITE saves the home and UNFAVORITE removes it by item id, each followed by a tracking
     * call. Both API callbacks are empty, so the list changes only through the view model's data.
     * Any other action, or a detached fragment, does nothing.
     */
    override fun onSaveAction(item: MappableItem, action: SavedHomesWithTagsAdapter.SaveAction) {
        val activity = activity
        if (activity != null && action === SavedHomesWithTagsAdapter.SaveAction.FAVORITE) {
            FavoriteHomesManager.getManager().saveFavoriteHome(item.id, activity, object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput) {
                }

                override fun onApiCallEnd(input: FavoritePropertyApi.FavoritePropertyApiInput,
                                          response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>) {
                }
            })
            ZillowBaseApplication.getInstance().trackSaveFavoriteButtonClick(activity, item,
                null, MappableItem.CardViewType.LIST)
        } else if (activity != null && action === SavedHomesWithTagsAdapter.SaveAction.UNFAVORITE) {
            FavoriteHomesManager.getManager().removeFavoriteHome(item.id, activity, object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput) {
                }

                override fun onApiCallEnd(input: FavoritePropertyApi.FavoritePropertyApiInput,
                                          response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>) {
                }
            })
            ZillowBaseApplication.getInstance().trackDeleteFavoriteButtonClick(activity,
                null, MappableItem.CardViewType.LIST)
        }
    }

    /**
     * Only HomeMapItem items open the tag sheet; other items are ignored. Showing while allowing
     * state loss lets the sheet open even after the activity has saved its state.
     */
    override fun onTagsClicked(item: MappableItem) {
        if (item is HomeMapItem) {
            PropertyTagSheetFragment2.newInstance(item.zpid, false, false).showAllowingStateLoss(activity)
            REUILibraryApplication.getInstance().reuiAnalytics.trackTagSheetPresented("HomeSaved_List",
                PropertyTagManager.getInstance()!!.popupAndDismissCount())
        }
    }

    /**
     * Opens the server sort dialog only when an activity and its fragment manager are present.
     */
    override fun onSortClicked() {
        val activity = activity as AppCompatActivity?
        if (activity != null && activity.supportFragmentManager != null) {
            SortOrderUtil.showServerSortDialog(activity.supportFragmentManager, activity)
        }
    }

}

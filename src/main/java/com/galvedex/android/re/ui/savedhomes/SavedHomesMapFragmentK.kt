/*
 * Shows saved homes on a map with a card pager and installs the fragment's own toolbar as the
 * activity's action bar. onCreate asks for an options menu. onViewCreated finds the toolbar, makes
 * it visible and installs it. onResume resets the title and colours and hides the up arrow each
 * time the fragment comes back. The one menu action tells the shared communicator view model to
 * open the saved-home tab, and tapping a card opens that home's detail screen. Home data comes
 * from a SavedHomesViewModel scoped to this fragment.
 */
package com.galvedex.android.re.ui.savedhomes

import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.galvedex.android.maps.HomesViewModelInterface
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.homesmapscreen.MapFragmentWithCardPager
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.util.ToolbarUtil

class SavedHomesMapFragmentK: MapFragmentWithCardPager() {

    private var mToolbarAsActionBar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mToolbarAsActionBar = view.findViewById(R.id.toolbar_as_actionbar) as Toolbar?

        mToolbarAsActionBar?.visibility = View.VISIBLE
        // The cast throws if the host activity is not the app's base activity type.
        val activity = activity as ZillowBaseActivity
        activity.setSupportActionBar(mToolbarAsActionBar)
        // The translucent-status-bar setup runs only when the layout contains the toolbar.
        mToolbarAsActionBar?.let { ToolbarUtil.setupToolbarForTranslucentStatusBar(activity, it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.saved_homes_layout
    }

    override fun onResume() {
        super.onResume()

        prepareOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater?.inflate(R.menu.saved_homes_map_options_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item!!.itemId) {
            R.id.menu_list -> {
                // Returning true marks the list action as handled; every other id falls through to
                // the superclass.
                mCommunicatorViewModel.setOpenList(CommunicatorViewModel.MapResource(TabLayoutController.Tab.SAVED_HOME))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun prepareOptionsMenu() {
        // Returns early when the fragment has no activity.
        val activity = activity ?: return
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

            mToolbarAsActionBar?.title = "Saved homes"
            mToolbarAsActionBar?.setTitleTextColor(Color.BLACK)
            mToolbarAsActionBar?.setSubtitleTextColor(Color.BLACK)
        }
    }

    override fun onCardClicked(homeForDetails: MappableItem?) {
        super.onCardClicked(homeForDetails)

        activity?.let {
            val detailsContextLauncher = DetailsContextLauncher(it)
            homeForDetails?.launchDetailActivity(it, detailsContextLauncher)
        }
    }

    override fun getViewModelImpl(): HomesViewModelInterface {
        // Scoped to this fragment, so the same model instance is returned for as long as the
        // fragment lives.
        return ViewModelProviders.of(this).get(SavedHomesViewModel::class.java)
    }

}

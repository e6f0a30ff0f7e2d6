/*
 * Shows one vertical list of recommended homes. onCreate builds a plain RecyclerView and observes
 * UpdatesTabHomeRecsViewModel, either for all recommendation items or for one collection's items.
 * It then asks the view model to load. Tapping a property card opens that home's details page.
 */
package com.galvedex.android.re.ui.homerecs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabPropertyItem
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import java.lang.ref.WeakReference

/**
 * All homes of a row of home recommendations (the Updates tab's "See all"): the recommendations,
 * or with a collection id the homes of that personalized collection. A tap opens the home.
 */
class HomeRecsListActivity : AppCompatActivity() {

    /**
     * The index is ignored, and items that are not property cards do nothing.
     */
    private val homeClicked = IndexAwareItemClickListener { item, _ ->
        (item as? UpdatesTabPropertyItem)?.let {
            HomeDetailsActivity.launch(DetailsContextLauncherImpl(this).setMappableItemID(it.home.id))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.master_homes_top_matches_for_you)
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@HomeRecsListActivity) }
        setContentView(list)
        // The homeClicked field holds the listener strongly, so its weak reference stays valid as
        // long as the activity does. No see-all listener is given.
        val adapter = UpdatesTabPropertiesAdapter(WeakReference(homeClicked), WeakReference(null))
        list.adapter = adapter
        val viewModel = ViewModelProvider(this).get(UpdatesTabHomeRecsViewModel::class.java)
        val collectionId = intent.getStringExtra(EXTRA_COLLECTION_ID)
        if (collectionId == null) {
            viewModel.homeRecommendationItems.observe(this) { adapter.submitList(it) }
        } else {
            // A collection id that is absent from the loaded map submits null to the adapter.
            viewModel.homeRecommendationCollections.observe(this) { adapter.submitList(it[collectionId]) }
        }
        // Runs on every onCreate, including after rotation, even though the view model survives
        // the change.
        viewModel.loadHomeRecommendations()
    }

    companion object {
        private const val EXTRA_COLLECTION_ID = "HomeRecsListActivity.collectionId"

        /** Opens the recommendations, or the personalized collection [collectionId]. */
        @JvmStatic
        fun launch(activity: Activity?, collectionId: String?) {
            // A null collectionId is stored as a null extra. getStringExtra reads it back as null,
            // which selects the recommendations list.
            activity?.startActivity(Intent(activity, HomeRecsListActivity::class.java).putExtra(EXTRA_COLLECTION_ID, collectionId))
        }
    }
}

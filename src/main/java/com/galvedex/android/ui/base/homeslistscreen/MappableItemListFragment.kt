/*
 * Shows mappable items as a grid in a RecyclerView and swaps it for an empty-state view when there
 * are none. onCreateView inflates layoutId, sets up the grid and installs the adapter from
 * getHomesAdapterImplementation, and subclasses may override either of those. setHomes and
 * updateAdapter use the recyclerView that is only assigned there, so they must be called after
 * onCreateView or they throw. The adapter callbacks do nothing here and are left for subclasses to
 * fill in.
 */
package com.galvedex.android.ui.base.homeslistscreen

import androidx.core.view.ViewCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer

open class MappableItemListFragment : Fragment(), BaseMappableItemAdapter.HomesAdapterListener {

    protected lateinit var toolbar: Toolbar
    @JvmField
    protected var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private lateinit var recyclerView: RecyclerView
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var emptyView : View? = null
    private var noHomesTitle : TextView? = null
    private var noHomesMessage : TextView? = null
    protected val mappableItemListViewModel: MappableItemListViewModel by viewModels()

    protected open fun getHomesAdapterImplementation(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // The default adapter uses list-style cards and gets this fragment as its listener. It
        // also gets the fragment's ViewModel, so card events such as claim clicks reach
        // mappableItemListViewModel.
        return BaseMappableItemAdapter(activity, MappableItem.CardViewType.LIST, this, mappableItemListViewModel)
    }

    override fun onHomeFavorited(item: MappableItem?) {

    }

    override fun onCardClicked(item: MappableItem?) {
    }

    override fun onAttendanceZoneButtonClicked(inDistrictId: Int) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(layoutId, container, false)
        // requireViewById throws if the id is absent, so any layout set through layoutId must
        // contain recycler_view and toolbar_as_actionbar. The empty-view ids are looked up with
        // findViewById and may be missing.
        recyclerView = ViewCompat.requireViewById(view, R.id.recycler_view)
        emptyView = view.findViewById(R.id.empty_view)
        noHomesTitle = view.findViewById(R.id.list_no_homes_title)
        noHomesMessage = view.findViewById(R.id.list_no_homes_text)

        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        layoutManager = GridLayoutManager(activity, resources.getInteger(R.integer.list_grid_view_column_size))
        recyclerView.layoutManager = layoutManager
        adapter = getHomesAdapterImplementation()
        recyclerView.adapter = adapter

        toolbar = ViewCompat.requireViewById(view, R.id.toolbar_as_actionbar)
        activity?.invalidateOptionsMenu()
        return view
    }

    /**
     * Reattaches whatever adapter the field holds now, for subclasses that replace adapter after
     * onCreateView.
     */
    protected fun updateAdapter() {
        recyclerView.adapter = adapter
    }

    open val layoutId: Int
        get() = R.layout.new_homes_list_fragment

    open fun setHomes(homes: MappableItemContainer?) {
        (adapter as? BaseMappableItemAdapter)?.setHomes(homes)
        // A null container and one of size 0 both count as empty, so either shows emptyView and
        // hides the list. Only a BaseMappableItemAdapter receives the items; any other adapter is
        // left unchanged.
        val isEmptyView = homes == null || homes.size() == 0
        emptyView?.visibility = if(isEmptyView) View.VISIBLE else View.GONE
        recyclerView.visibility = if(isEmptyView) View.GONE else View.VISIBLE

    }

    /**
     * Each text is set only when its view was found in the layout. Before onCreateView both views
     * are null, so the call does nothing.
     */
    fun setEmptyListProperties(title: String?, message: String?) {
        noHomesTitle?.text = title
        noHomesMessage?.text = message
    }
}

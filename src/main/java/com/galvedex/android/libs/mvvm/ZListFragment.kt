package com.galvedex.android.libs.mvvm

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Base fragment that links a recycler view to a ZAdapter built from its creators.
 */
abstract class ZListFragment : Fragment() {

    private var recyclerView: RecyclerView? = null
    open val columnCount = 1

    val adapter: ZAdapter by lazy { ZAdapter(creators()) }

    var viewModel: ZListViewModel? = null
        set(value) {
            field = value
            // Uses viewLifecycleOwner, so set this only after the view exists or it throws; each
            // assignment adds another observer.
            value?.items?.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }

    /**
     * Provide the view holder creators that this fragment will need for the recycler view.
     */
    abstract fun creators(): List<ZHolderCreator>

    fun setRecyclerView(value: RecyclerView?) {
        recyclerView = value?.apply {
            // Disable the item animator.
            itemAnimator = null
        }
        // Relinking replaces the layout manager, so columnCount must be final before this call.
        linkAdapter()
    }

    private fun linkAdapter() {
        recyclerView?.apply {
            layoutManager = GridLayoutManager(activity, columnCount)
            // Qualified to reach the fragment's lazily built adapter, not the RecyclerView's own
            // property.
            this@ZListFragment.adapter.let {
                adapter = it
            }
        }
    }
}

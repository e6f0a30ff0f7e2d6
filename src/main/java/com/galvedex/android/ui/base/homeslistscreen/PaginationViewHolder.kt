/*
 * Binds a pagination row showing a heading and "Showing page N of M". When tapped, the row passes
 * the PageParams of the adjacent page to the adapter listener. The click handler is set once in
 * init and reads the item stored by bind, so taps before the first bind do nothing.
 */
package com.galvedex.android.ui.base.homeslistscreen

import com.galvedex.android.data.PageParams
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.databinding.VerticalTextListviewBinding

class PaginationViewHolder(
    private val binding: VerticalTextListviewBinding,
    private val listener: MappableItemAdapterWithPagination.AdapterListener
) : BindingViewHolder<PaginationWrapper>(binding.root) {
    private var item: PaginationWrapper? = null

    init {
        binding.root.setOnClickListener {
            item?.also { paginationWrapper ->
                listener.onPageParamsClicked(getPageParamsForDirection(paginationWrapper))
            }
        }
    }

    fun bind(item: PaginationWrapper) {
        this.item = item
        binding.homesListHeading.setText(
            when (item.state) {
                PaginationDirection.PREVIOUS -> R.string.homes_list_pagination_first_item_heading
                else -> R.string.homes_list_pagination_last_item_heading
            }
        )

        // For example, pageNum 2 and maxPage 5 give "Showing page 2 of 5".
        binding.homesListStartEndText.text =
            String.format("Showing page %d of %d", item.pageParams.pageNum, item.pageParams.maxPage)
    }

    /**
     * previousPage or nextPage must be non-null for the row's direction, because !! throws a
     * NullPointerException on a tap otherwise.
     */
    private fun getPageParamsForDirection(wrapper: PaginationWrapper): PageParams =
        when (wrapper.state) {
            PaginationDirection.PREVIOUS -> wrapper.pageParams.previousPage!!
            PaginationDirection.NEXT -> wrapper.pageParams.nextPage!!
        }

    companion object
}

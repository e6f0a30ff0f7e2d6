/*
 * Supplies dropdown rows from STATE_CODES and narrows them by prefix as the user types. The filter
 * builds the matching list, then publishResults swaps it into items and notifies the view.
 * getCount and getItem read only items, so the visible rows follow the last published result.
 */
package com.callano.android.lib.iv.address

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

class ZgIvZoAddressStateCodeDropDownAdapter(context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, STATE_CODES), Filterable {

    /**
     * Starts as the full list and is replaced, never mutated, by each published filter result.
     */
    private var items = STATE_CODES

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): String? {
        // position must be below items.size; the list passed to the base adapter is not consulted.
        return items[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                // Input is uppercased, so typing "ca" matches entries beginning with "CA" but not
                // "Ca".
                val filterString: String? = charSequence?.toString()?.uppercase()
                val results = FilterResults()

                // Null or empty input restores the whole list.
                results.values = if (filterString.isNullOrEmpty()) {
                    STATE_CODES
                } else {
                    STATE_CODES.filter { it.startsWith(filterString) }
                }

                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                filterResults.values.let {
                    if (it is List<*>) {
                        // Only String elements are kept, and the change notice then makes the view
                        // redraw with the new count.
                        items = it.toMutableList().filterIsInstance<String>()
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

}

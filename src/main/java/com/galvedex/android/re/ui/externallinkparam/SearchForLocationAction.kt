package com.galvedex.android.re.ui.externallinkparam

import androidx.fragment.app.Fragment
import com.galvedex.android.external.links.UriAction
import com.galvedex.android.ui.base.search.Searchable

/**
 * A link's request to search for the place [query] names. Performed on the Search tab when the
 * main tabs show: the tab searches the place as if it were typed in its search box.
 */
open class SearchForLocationAction(val query: String) : UriAction {
    override fun performAction(mapFragment: Fragment?) {
        (mapFragment as? Searchable)?.onSearch(query)
    }
}

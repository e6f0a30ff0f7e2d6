package com.galvedex.android.external.links

import androidx.fragment.app.Fragment

/**
 * What a link asks the screen it opens to do once shown (move the map, show schools, sign in):
 * performed on that screen's top fragment.
 */
interface UriAction {
    fun performAction(mapFragment: Fragment?)
}

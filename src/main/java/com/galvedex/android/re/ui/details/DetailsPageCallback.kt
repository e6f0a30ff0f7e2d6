package com.galvedex.android.re.ui.details

import androidx.fragment.app.Fragment

/**
 * Receives the fragment chosen by the retriever, or null when the item type has no details page.
 */
interface DetailsPageCallback {
    /**
     * Callback to be invoked upon the details fragment being determined based on the given [MappableItem].
     * @param fragment The determined details fragment, if one could be determined.
     */
    public fun onFragmentDetermined(fragment: Fragment?)
}

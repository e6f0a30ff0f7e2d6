package com.galvedex.android.off.market.hdp.impl

import android.os.Build
import androidx.fragment.app.Fragment
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.extensions.BundleUtils

// Looks up the id in the fragment arguments first, then in the hosting activity's intent
fun Fragment.mappableId(): MappableItemID? {
    var id = getMappableItemId(fragment = this)
    if (id == null) {
        // fallback to Activity way
        id = requireActivity().intent?.run {
            // API 33 deprecates the untyped getParcelableExtra, so the class-taking overload is
            // used there and the older one below it.
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelableExtra(
                    "com.galvedex.android.zillowmap.MappableItemId",
                    MappableItemID::class.java
                )
            } else {
                getParcelableExtra("com.galvedex.android.zillowmap.MappableItemId")
            }
        }
    }
    return id
}

// Walks up the parent fragments until one carries the id in its arguments
private fun getMappableItemId(fragment: Fragment?): MappableItemID? {
    // Recursion stops at the top of the fragment tree, so a fragment with no id anywhere above it
    // yields null here.
    if (fragment == null) return null
    val id = if (fragment.arguments != null) {
        BundleUtils.getParcelableHelper(
            fragment.requireArguments(),
            "TemplatedPropertyDetailsFragment.mappableItemId",
            MappableItemID::class.java
        )
    } else {
        null
    }
    // The nearest fragment whose arguments hold the id wins over any ancestor.
    return id ?: getMappableItemId(fragment.parentFragment)
}

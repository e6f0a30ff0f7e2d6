/*
 * Orders ABTestInfo entries by trialName with String.compareTo. The comparison is case-sensitive,
 * so uppercase names sort before lowercase ones.
 */
package com.galvedex.android.debug

import java.util.Comparator

internal class ABTestInfoComparator : Comparator<com.galvedex.android.experimentation.legacy.ABTestInfo> {
    override fun compare(s: com.galvedex.android.experimentation.legacy.ABTestInfo, t: com.galvedex.android.experimentation.legacy.ABTestInfo) = s.trialName.compareTo(t.trialName)
}

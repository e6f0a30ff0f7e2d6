package com.galvedex.android.util

/**
 * One key/value attribute sent to Split with a treatment request (for targeting).
 */
data class SplitAttribute(val key: String, val value: Any)

/**
 * A named set of attributes; groups are merged into one attribute map per treatment request.
 */
class SplitAttributeGroup(val attributes: List<SplitAttribute>)

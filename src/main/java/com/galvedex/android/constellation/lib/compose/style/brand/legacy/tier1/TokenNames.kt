package com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1

/** [name] with its first character lower-cased, e.g. "TransparentBlackA12" -> "transparentBlackA12". */
internal fun lowerCamelCase(name: String): String =
    name.replaceFirstChar { it.lowercaseChar() }

/*
 * Labels an object with its class's canonical name, or with its binary name when that is null.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

internal object ClassCanonicalNameLabel : (Any) -> CharSequence {
    override fun invoke(obj: Any): CharSequence {
        return obj::class.java.canonicalName ?: obj::class.java.name
    }
}

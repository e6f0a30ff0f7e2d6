package com.galvedex.android.feature.savehomes.ui.hometracker

object InjectedClassNameProvider : (Any) -> CharSequence {
    /**
     * canonicalName is null for anonymous and local classes; their binary name is returned
     * instead.
     */
    override fun invoke(injectedObject: Any): CharSequence =
        injectedObject::class.java.canonicalName ?: injectedObject::class.java.name
}

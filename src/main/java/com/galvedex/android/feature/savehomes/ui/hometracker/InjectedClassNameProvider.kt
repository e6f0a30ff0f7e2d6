package com.galvedex.android.feature.savehomes.ui.hometracker

object InjectedClassNameProvider : (Any) -> CharSequence {
    /**
     * canonicalName is null for anonymous and local classes, which this non-null return cannot
     * hold.
     */
    override fun invoke(injectedObject: Any): CharSequence = injectedObject::class.java.canonicalName
}

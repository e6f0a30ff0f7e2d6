package com.galvedex.android.util

/**
 * Base for a companion object that hands out one instance of [T], built from the argument of the
 * first [getInstance] call. Later calls return that instance and their argument is not used.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                // The creator is dropped once used, so it holds on to nothing after.
                creator = null
            }
        }
    }
}

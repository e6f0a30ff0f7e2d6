package com.galvedex.satellite

/** Told of the library's crashes by the host app; the library runs without one. */
interface CrashInterfaceListener {
    fun onCrash(throwable: Throwable) {}
}

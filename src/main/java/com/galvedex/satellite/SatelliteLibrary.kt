package com.galvedex.satellite

import android.app.Application
import com.galvedex.satellite.data.local.SatelliteDatabase
import com.galvedex.satellite.util.AppModule

/**
 * The messaging library's app-wide state: the host application (for its strings) and the
 * device database of conversations. The host app calls [init] once at its start.
 */
object SatelliteLibrary {

    lateinit var app: Application
        private set

    var crashInterfaceListener: CrashInterfaceListener? = null

    /** Opened on first use, in the host application's data folder. */
    val satelliteDatabase: SatelliteDatabase by lazy { AppModule.createSatelliteDatabase(app) }

    @JvmStatic
    fun init(application: Application, crashListener: CrashInterfaceListener? = null) {
        app = application
        crashInterfaceListener = crashListener
    }
}

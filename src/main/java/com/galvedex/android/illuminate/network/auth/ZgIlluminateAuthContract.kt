package com.galvedex.android.illuminate.network.auth

/** The signed-in user the hub's requests are made for. */
interface ZgIlluminateAuthContract {
    val zuid: String?

    val loginMemento: String?
}

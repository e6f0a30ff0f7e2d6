/*
 * One-method contract whose implementations return the ID as a non-null String.
 */
package com.galvedex.android.webservices

interface AndroidIdProvider {
    fun getAndroidId(): String
}

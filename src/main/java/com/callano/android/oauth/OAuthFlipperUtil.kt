/*
 * Returns no interceptor, so OAuthAuthenticator keeps its given HTTP client.
 */
package com.callano.android.oauth

import android.content.Context
import okhttp3.Interceptor

fun getNetworkInterceptor(context: Context): Interceptor? = null

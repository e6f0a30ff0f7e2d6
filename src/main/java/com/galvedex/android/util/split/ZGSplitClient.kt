/*
 * Callback that ZGFeatureFlagManager's ready handler calls once the SDK is ready.
 */
package com.galvedex.android.util.split

interface ZGSplitClient {

    fun onSplitSDKReady()
}

/*
 * Exposes the provider's suspending call as a CompletableFuture for callers that can't suspend.
 * JvmName sets the Java class name for the extension.
 */
@file:JvmName("RentalApplicationsIntentProviderAdapter")

package com.galvedex.android.re.ui.renterhub

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.future

@Deprecated("Should be removed when `RentalApplicationsIntentProvider` is adopted by public contract [2024.5.0].")
fun <T> RentalApplicationsIntentProvider.getRentalApplicationUrlIntent(
    coroutineScope: CoroutineScope,
    context: Context,
    uri: Uri,
    listingAlias: String
): CompletableFuture<Intent> {
    // The future completes with the Intent, or completes exceptionally if the call throws. It runs
    // in the given scope, so cancelling the scope cancels it.
    return coroutineScope.future {
        rentalApplicationsWithUrlIntent(context, uri, listingAlias)
    }
}

/*
 * Extension functions on HomeLoansTabFragment that build and launch implicit intents for a phone
 * number, an email address or a web address. Each string is passed to Uri.parse exactly as given,
 * with no scheme added. The intent builders return null when the fragment has no activity, so
 * dialNumber, textNumber and composeEmail do nothing when it is detached. callOrTextNumber tries
 * the view, dial and SENDTO intents in that order and starts the first one that an installed app
 * can handle.
 */
package com.galvedex.android.re.ui.finance

import android.content.Context
import android.content.Intent
import android.net.Uri

fun HomeLoansTabFragment.callOrTextNumber(context: Context, phoneNumber: String) {
    val packageManager = context.packageManager
    // listOfNotNull drops intents that are null because the activity is gone. If no intent
    // resolves, firstOrNull yields null and nothing is started.
    listOfNotNull(
        viewIntent(phoneNumber),
        dialIntent(phoneNumber),
        textIntent(phoneNumber),
    )
        .firstOrNull { intent ->
            intent.resolveActivity(packageManager) != null
        }?.also { intent ->
            startActivity(intent)
        }
}

internal fun HomeLoansTabFragment.viewIntent(phoneNumber: String): Intent? {
    return activity?.let {
        Intent(Intent.ACTION_VIEW, Uri.parse(phoneNumber))
    }
}

internal fun HomeLoansTabFragment.dialIntent(phoneNumber: String): Intent? {
    return activity?.let {
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(phoneNumber)
        }
    }
}

internal fun HomeLoansTabFragment.textIntent(phoneNumber: String): Intent? {
    return activity?.let {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(phoneNumber)
        }
    }
}

fun HomeLoansTabFragment.dialNumber(phoneNumber: String) {
    dialIntent(phoneNumber)?.let { startActivity(it) }
}

fun HomeLoansTabFragment.textNumber(phoneNumber: String) {
    textIntent(phoneNumber)?.let { startActivity(it) }
}

fun HomeLoansTabFragment.composeEmail(email: String) {
    activity?.let {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(email)
        }
        startActivity(intent)
    }
}

fun HomeLoansTabFragment.launchUrl(context: Context, webUrl: String) {
    // Unlike the other helpers, this uses the given context and skips the activity check. If no
    // app can handle the URL, startActivity throws ActivityNotFoundException.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
}

package com.galvedex.android.feature.claimhome.yourhomes

/** Whether the Your Home screens show under the inbox layout (a back arrow in place of the avatar). */
const val ARG_INBOX_IA_ENABLED = "arg_inbox_ia_enabled"

/** The [YourHomesDisplayMode] of a Your Home list. */
const val ARG_YOUR_HOMES_DISPLAY_MODE = "ARG_YOUR_HOMES_DISPLAY_MODE"

/** The address an address-search list looks up. */
const val ARG_YOUR_HOMES_SEARCH_ADDRESS = "ARG_YOUR_HOMES_SEARCH_ADDRESS"

/** The Tangle scope of [YourZillowContainerFragment]'s members, mapped to the app scope. */
abstract class YourZillowContainerFragmentScope private constructor()

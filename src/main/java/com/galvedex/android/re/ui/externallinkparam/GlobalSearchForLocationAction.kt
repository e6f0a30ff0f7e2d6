package com.galvedex.android.re.ui.externallinkparam

/**
 * A web search link's place, read from its path: "/boston-ma/" searches for "boston ma".
 */
class GlobalSearchForLocationAction(val path: String) :
    SearchForLocationAction(path.trim('/').replace('-', ' '))

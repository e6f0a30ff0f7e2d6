/*
 * Lets a component take search text, which may be null, and return a Boolean result.
 */
package com.galvedex.android.ui.base.search

interface Searchable {
    fun onSearch(text: String?): Boolean
}

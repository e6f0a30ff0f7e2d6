/*
 * Lists every presenter id in index order; a null or empty container yields null rather than an
 * empty list.
 */
package com.galvedex.android.re.ui.propertydetails

fun MediaPresenterContainer?.getPhotoKeys(): List<String>? {
    return this?.let {
        val imageKeys = (0 until it.totalCount).map { index ->
            it.getMediaPresenter(index).id
        }

        if (imageKeys.isNotEmpty()) {
            imageKeys
        } else {
            null
        }
    }
}

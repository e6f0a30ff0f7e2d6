package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.PhotoInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo

/**
 * Builds the listing's MLS photos, numbered after the showcased photos so that the media viewer
 * shows them after those.
 */
class MLSPhotoBuilder {
    fun convertToPhotos(mlsPhotoUrls: List<String>, showcasedPhotoCount: Int): List<PhotoInfo> =
        mlsPhotoUrls.mapIndexed { index, url ->
            PhotoInfo(media = ShowcaseMediaInfo(mediaId = (showcasedPhotoCount + index).toString(), url = url))
        }
}

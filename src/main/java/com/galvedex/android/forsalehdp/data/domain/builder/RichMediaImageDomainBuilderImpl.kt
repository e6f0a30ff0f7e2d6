/*
 * Builds a RichMediaImageDomain by producing an image list and then attaching photographer details
 * from the injected HighResPhotographerDomainBuilder. When the carousel photo list is non-empty,
 * it supplies the images; otherwise they come from pairing the media fragment's low res and high
 * res URL lists. The two private extension functions turn each URL entry into image info and drop
 * any entry that lacks a key or URL. The class keeps no state beyond the injected builder.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.domain.RichMediaImage
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaCarouselPhotosFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RichMediaImageDomainBuilderImpl @Inject constructor(
    private val highResPhotographerDomainBuilder: HighResPhotographerDomainBuilder
) : RichMediaImageDomainBuilder {
    override fun convertToDomain(
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        mediaFragment: MediaFragment
    ): RichMediaImageDomain {
        // The image list and the photographer are derived independently; a null carousel fragment
        // still yields images from mediaFragment and passes null to the photographer builder,
        // which then returns null.
        val images = generateRichMediaImages(richMediaCarouselPhotosFragment, mediaFragment)
        val highResPhotographerDomain =
            highResPhotographerDomainBuilder.build(
                richMediaCarouselPhotosFragment?.highResPhotographerFragment
            )
        return RichMediaImageDomain(images, highResPhotographerDomain)
    }

    private fun generateRichMediaImages(
        fragment: RichMediaCarouselPhotosFragment?,
        mediaFragment: MediaFragment
    ): List<RichMediaImage> {
        // parse rich media images
        val richMediaCarouselPhotos = fragment?.carouselPhotos ?: emptyList()

        // Carousel photos take priority: when any exist, the media fragment's URL lists are
        // ignored.
        if (richMediaCarouselPhotos.isNotEmpty()) {
            return richMediaCarouselPhotos.map { photo ->
                // use MLS media for low res images
                val mlsJpegPhoto =
                    photo.mls?.let { mls ->
                        RichMediaImageInfo(
                            photoKey = mls.id,
                            url = mls.url
                        )
                    }

                // use the widest high res jpeg for the thumb1500 image
                val highResJpegPhoto =
                    photo.highRes?.let { highRes ->
                        val bestQualityPhoto =
                            highRes.mixedSources.jpeg.maxBy { it.width }
                        // Given jpeg sources 640, 1024 and 1500 wide, the 1500-wide source
                        // supplies both the url and the width here.
                        RichMediaImageInfo(
                            photoKey = highRes.id,
                            url = bestQualityPhoto.url,
                            caption = highRes.alt,
                            width = bestQualityPhoto.width
                        )
                    }

                // Carousel images fill only the low res and thumb1500 slots; either one is null
                // when the photo has no mls or highRes data.
                RichMediaImage(
                    lowResImage = mlsJpegPhoto,
                    highResImage = null,
                    thumb1500Image = highResJpegPhoto
                )
            }
        }

        // Null URL lists are treated as empty, so a missing list gives an empty image list and no
        // exception.
        val mediaPhotoUrls = mediaFragment.photoUrls.orEmpty()
        // zip stops at the shorter list and pairs entries by position, so 5 low res and 3 high res
        // URLs produce only 3 images.
        val highResPhotoUrls = mediaFragment.photoUrlsHighRes.orEmpty()

        // pair low res and high res photo urls
        return mediaPhotoUrls.zip(highResPhotoUrls) { lowPhoto, thumbnailPhoto ->
            RichMediaImage(
                lowResImage = lowPhoto?.toRichMediaImageInfo(),
                highResImage = thumbnailPhoto?.toRichMediaImageInfo(),
                thumb1500Image = null
            )
        }
    }

    /**
     * Returns null unless both photoKey and url are present, so a half-filled entry empties that
     * slot but keeps the image.
     */
    private fun MediaFragment.PhotoUrl.toRichMediaImageInfo(): RichMediaImageInfo? {
        return photoKey?.let { key ->
            url?.let {
                RichMediaImageInfo(
                    photoKey = key,
                    url = it
                )
            }
        }
    }

    /**
     * Applies the same rule as the low res variant to entries of the high res URL list.
     */
    private fun MediaFragment.PhotoUrlsHighRe.toRichMediaImageInfo(): RichMediaImageInfo? {
        return photoKey?.let { key ->
            url?.let {
                RichMediaImageInfo(
                    photoKey = key,
                    url = it
                )
            }
        }
    }
}

/*
 * Holds the parsed result of a carousel-photos fragment as immutable value classes. The top-level
 * object keeps a list of photos plus a nested photographer fragment. Each photo may carry a
 * high-resolution entry, whose mixed sources list JPEG variants by URL and width, and an mls
 * entry. Every class defines equals, hashCode and toString over all of its fields in declaration
 * order, so two trees compare equal only when every nested value matches.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
class RichMediaCarouselPhotosFragment(
  val __typename: String,
  val carouselPhotos: List<CarouselPhoto>,
  val highResPhotographerFragment: HighResPhotographerFragment
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RichMediaCarouselPhotosFragment) return false
    if (__typename != other.__typename) return false
    // List equality compares elements pairwise with CarouselPhoto.equals, so the order of photos
    // matters.
    if (carouselPhotos != other.carouselPhotos) return false
    if (highResPhotographerFragment != other.highResPhotographerFragment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + carouselPhotos.hashCode()
    result = 31 * result + highResPhotographerFragment.hashCode()
    return result
  }

  override fun toString(): String {
    return "RichMediaCarouselPhotosFragment(__typename=${__typename}, carouselPhotos=${carouselPhotos}, highResPhotographerFragment=${highResPhotographerFragment})"
  }

  /**
   * Both fields are nullable, so a photo may lack either source; a photo with neither is still a
   * valid value.
   */
  @StabilityInferred(parameters = 0)
  class CarouselPhoto(
    val highRes: HighRes?,
    val mls: Mls?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CarouselPhoto) return false
      if (highRes != other.highRes) return false
      if (mls != other.mls) return false
      return true
    }

    override fun hashCode(): Int {
      // For a null highRes, Kotlin's nullable hashCode gives 0, so a photo with both fields null
      // hashes to 31 * 0 + 0 = 0.
      var result = highRes.hashCode()
      result = 31 * result + mls.hashCode()
      return result
    }

    override fun toString(): String {
      return "CarouselPhoto(highRes=${highRes}, mls=${mls})"
    }
  }

  @StabilityInferred(parameters = 0)
  class HighRes(
    val alt: String,
    val id: String,
    val mixedSources: MixedSources
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HighRes) return false
      if (alt != other.alt) return false
      if (id != other.id) return false
      if (mixedSources != other.mixedSources) return false
      return true
    }

    override fun hashCode(): Int {
      var result = alt.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + mixedSources.hashCode()
      return result
    }

    override fun toString(): String {
      return "HighRes(alt=${alt}, id=${id}, mixedSources=${mixedSources})"
    }
  }

  @StabilityInferred(parameters = 1)
  class Jpeg(
    val url: String,
    val width: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Jpeg) return false
      if (url != other.url) return false
      if (width != other.width) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url.hashCode()
      // The Int width is added directly rather than hashed; for example, a url hashing to 2 with
      // width 640 gives 31 * 2 + 640 = 702.
      result = 31 * result + width
      return result
    }

    override fun toString(): String {
      return "Jpeg(url=${url}, width=${width})"
    }
  }

  @StabilityInferred(parameters = 0)
  class MixedSources(
    val jpeg: List<Jpeg>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MixedSources) return false
      if (jpeg != other.jpeg) return false
      return true
    }

    override fun hashCode(): Int {
      // With a single field the hash is just the list's hash, which combines the Jpeg hashes in
      // order.
      return jpeg.hashCode()
    }

    override fun toString(): String {
      return "MixedSources(jpeg=${jpeg})"
    }
  }

  @StabilityInferred(parameters = 1)
  class Mls(
    val id: String,
    val url: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Mls) return false
      if (id != other.id) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }

    override fun toString(): String {
      return "Mls(id=${id}, url=${url})"
    }
  }
}

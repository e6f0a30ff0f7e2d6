/*
 * Loads the module's photo into its image view on attach, passing a gray-tinted placeholder
 * drawable and the photo's content description to the loader. The loadImage and loadImageDrawable
 * calls come from Kotlin interface delegation.
 */
package com.galvedex.android.touring.tmp.module

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpPhotoModuleBinding
import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoModuleData
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.touring.tmp.android.pub.R as TmpR

/**
 * Image loader calls go to a new ZgTourImageLoaderImpl created for each module instance.
 */
class ZgTourTmpPhotoModule(private val moduleData: ZgTourTmpPhotoModuleData) :
    ZgTourBaseModule<ZgTourTmpPhotoModuleBinding>(
        { layoutInflater ->
            ZgTourTmpPhotoModuleBinding.inflate(layoutInflater)
        }
    ), ZgTourImageLoader by ZgTourImageLoaderImpl() {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourPhotoModuleImage.apply {
            // The placeholder is built from the image view's own context before either load path
            // runs.
            val placeholderDrawable: Drawable = context.getTintedDrawable(R.color.cool_gray_300, TmpR.drawable.zg_tour_tmp_photo_placeholder)
            with(moduleData.photoData) {
                // The also block returns the non-null URL, so the elvis fallback to
                // loadImageDrawable runs only when the URL is null.
                rasterImageUrl?.also { nonNullRasterImageUrl ->
                    loadImage(nonNullRasterImageUrl, this@apply, placeholderDrawable, contentDescription)
                }
                    ?: loadImageDrawable(this@apply, placeholderDrawable, contentDescription)
            }
        }
    }
}

/*
 * Builds what a video playback fragment needs. It reads the content URI and encoded video id
 * strings from the fragment's arguments, and it gets an ExoPlayerViewModel scoped to that fragment
 * through a ViewModelProvider with an inline factory.
 */
package com.galvedex.android.video.playback.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.video.playback.viewmodel.ExoPlayerViewModel

class VideoFragmentModule {

    companion object

    @JvmName("providesExoPlayerViewModel\$video_release")
    internal fun providesExoPlayerViewModel(
        fragment: Fragment,
        analyticsInterface: ZillowAnalyticsInterface,
        contentUri: String?,
        encodedVideoId: String?
    ): ExoPlayerViewModel {
        // ViewModelProvider returns the instance already stored for this fragment if there is one.
        // The factory runs only on first creation, so later calls with different arguments still
        // get the first view model.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory ignores modelClass and always builds an ExoPlayerViewModel, so
                    // the unchecked cast holds only for requests of that class.
                    return ExoPlayerViewModel(analyticsInterface, contentUri, encodedVideoId) as T
                }
            }
        ).get(ExoPlayerViewModel::class.java)
    }

    fun providesContentUri(fragment: Fragment): String? {
        // Returns null when the fragment has no arguments bundle or the key is absent.
        return fragment.arguments?.getString("EXTRA_VIDEO_CONTENT_URI")
    }

    fun providesEncodedVideoId(fragment: Fragment): String? {
        return fragment.arguments?.getString("EXTRA_ENCODED_VIDEO_ID")
    }
}

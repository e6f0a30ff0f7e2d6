package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A photo of a submit flow page. */
@Parcelize
data class SubmitFlowPhoto(val url: String) : Parcelable

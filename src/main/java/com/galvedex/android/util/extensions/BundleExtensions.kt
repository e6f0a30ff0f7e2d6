package com.galvedex.android.util.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** The serializable stored under [key] if it is a [clazz], else null. */
fun <T : Serializable> Bundle.getSerializableHelper(key: String, clazz: Class<T>): T? =
    BundleUtils.getSerializableHelper(this, key, clazz)

/** The parcelable stored under [key] if it is a [clazz], else null. */
fun <T : Parcelable> Bundle.getParcelableHelper(key: String, clazz: Class<T>): T? =
    BundleUtils.getParcelableHelper(this, key, clazz)

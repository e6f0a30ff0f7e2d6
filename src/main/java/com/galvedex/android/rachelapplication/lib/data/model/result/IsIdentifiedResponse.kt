/*
 * A class with no members; @Keep stops shrinking from removing or renaming it.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

import androidx.annotation.Keep

@Keep
class IsIdentifiedResponse

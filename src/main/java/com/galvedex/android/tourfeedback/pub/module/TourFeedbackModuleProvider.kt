package com.galvedex.android.tourfeedback.pub.module

import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider

/**
 * Tour feedback module provider for standard tour feedback module.
 */
abstract class TourFeedbackModuleProvider : ZgTourBaseModuleProvider<TourFeedbackModuleData>()

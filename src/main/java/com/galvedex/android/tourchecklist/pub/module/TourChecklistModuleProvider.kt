/*
 * Fixes the shared tour module provider base to TourChecklistModuleData, leaving concrete
 * subclasses to supply the behavior.
 */
package com.galvedex.android.tourchecklist.pub.module

import com.galvedex.android.tourchecklist.pub.model.TourChecklistModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider

abstract class TourChecklistModuleProvider : ZgTourBaseModuleProvider<TourChecklistModuleData>()

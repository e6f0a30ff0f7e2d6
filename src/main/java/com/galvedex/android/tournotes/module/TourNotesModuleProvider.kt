/*
 * Fixes the generic type of ZgTourBaseModuleProvider to TourNotesModuleData for concrete
 * subclasses.
 */
package com.galvedex.android.tournotes.module

import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tournotes.model.TourNotesModuleData

abstract class TourNotesModuleProvider : ZgTourBaseModuleProvider<TourNotesModuleData>()

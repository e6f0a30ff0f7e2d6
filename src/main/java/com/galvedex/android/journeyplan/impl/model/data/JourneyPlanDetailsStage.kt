package com.galvedex.android.journeyplan.impl.model.data

/**
 * Interface to use for the stages that are shown in the details screen of the journey plan
 */
interface JourneyPlanDetailsStage : ZgIlluminateJourneyPlanStage

package com.galvedex.android.journeyplan.impl.model.data

/**
 * Interface to use for the stages that are shown in the carousel of the journey plan
 */
interface JourneyPlanCarouselStage : ZgIlluminateJourneyPlanStage

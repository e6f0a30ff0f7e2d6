package com.galvedex.android.submitflow.repo.models

/**
 * One page of the submit flow, as the server sends it (request tour, contact form, questionnaire,
 * finance upsell, non-confirmation).
 */
interface SubmitFlowModuleData

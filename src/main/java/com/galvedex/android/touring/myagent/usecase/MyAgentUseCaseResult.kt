package com.galvedex.android.touring.myagent.usecase

/**
 * Outcome of one my-agent request (a message, a relationship change).
 */
sealed interface MyAgentUseCaseResult

data object Success : MyAgentUseCaseResult

/**
 * [exception] is what the request failed with, when there was one.
 */
data class Failure(val exception: Exception? = null) : MyAgentUseCaseResult

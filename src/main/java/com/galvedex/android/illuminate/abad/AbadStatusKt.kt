/*
 * Helpers that test a status's kind and run an action on its data only when a chosen predicate
 * matches.
 */
@file:JvmName("AbadStatusKt")

package com.galvedex.android.illuminate.abad

fun <T> isAlreadySeen(status: AbadStatus<T>) = status is AbadStatus.AlreadySeen

fun <T> isApproved(status: AbadStatus<T>) = status is AbadStatus.Approved

/**
 * Returns a function that runs the action once if any predicate matches, and always returns this
 * status; no predicates, no run.
 */
fun <T> AbadStatus<T>.onMatch(vararg predicates: (AbadStatus<T>) -> Boolean): ((T) -> Unit) -> AbadStatus<T> =
    { action: (T) -> Unit ->
        predicates.find { it(this) }?.let {
            action(data)
        }
        this
    }

/**
 * Executes the action if the status is [AbadStatus.Approved] or [AbadStatus.AlreadySeen]
 */
fun <T> AbadStatus<T>.onMatchDefault(action: (T) -> Unit) =
    onMatch(
        ::isApproved,
        ::isAlreadySeen,
    )(action)

/*
 * Extensions that wrap the state's data in a status, pass it to onStatus, then return the same
 * state for chaining.
 */
@file:JvmName("AbadStateKt")

package com.galvedex.android.illuminate.abad

fun <T> AbadState<T>.markAsAlreadySeen() = apply { onStatus(AbadStatus.AlreadySeen(data)) }

fun <T> AbadState<T>.markAsNotAlreadySeen() = apply { onStatus(AbadStatus.NotAlreadySeen(data)) }

fun <T> AbadState<T>.markAsApproved() = apply { onStatus(AbadStatus.Approved(data)) }

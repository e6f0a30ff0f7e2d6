package com.galvedex.android.hdp.framework.domain

import kotlin.reflect.KClass

/**
 * Helpers that build and read the [PropertyDomain.domainPartResults] map, where each part's
 * result is stored under the part's identifier.
 */

/** Loaded results for the given parts, keyed by identifier; null entries are skipped. */
fun List<DomainPart?>.asDomainResultsMap(): Map<String, DomainPartResult<DomainPart>> =
    filterNotNull().associate { it.getIdentifier() to DomainPartResult.Success(it) }

/** Loaded results for [domainParts], keyed by identifier; null entries are skipped. */
@JvmName("asDomainResultsMapOf")
fun asDomainResultsMap(domainParts: List<DomainPart?>): Map<String, DomainPartResult<DomainPart>> =
    domainParts.asDomainResultsMap()

/** Loading results for the parts of the given types, keyed by their default identifier. */
fun List<KClass<out DomainPart>>.asDomainLoadingResultsMap(): Map<String, DomainPartResult<DomainPart>> =
    associate { it.defaultIdentifier() to DomainPartResult.Loading }

/** Loading results for the parts of the given types, keyed by their default identifier. */
@JvmName("asDomainLoadingResultsMapOf")
fun asDomainLoadingResultsMap(domainParts: List<KClass<out DomainPart>>): Map<String, DomainPartResult<DomainPart>> =
    domainParts.asDomainLoadingResultsMap()

/** Error results carrying [throwable] for the parts of the given types, keyed by their default identifier. */
fun asDomainErrorResultsMap(
    domainParts: List<KClass<out DomainPart>>,
    throwable: Throwable,
): Map<String, DomainPartResult<DomainPart>> =
    domainParts.associate { it.defaultIdentifier() to DomainPartResult.Error(throwable) }

/**
 * A copy of this map with the given parts stored as loaded, replacing any earlier result under the
 * same identifier. Null parts are skipped, so their earlier results stay.
 */
fun Map<String, DomainPartResult<DomainPart>>.copyWith(
    vararg domainParts: DomainPart?
): Map<String, DomainPartResult<DomainPart>> = this + domainParts.toList().asDomainResultsMap()

/**
 * A copy of this domain with the given parts stored as loaded, replacing any earlier result under
 * the same identifier. Null parts are skipped, so their earlier results stay.
 */
fun PropertyDomain.copyWith(vararg domainParts: DomainPart?): PropertyDomain =
    copy(domainPartResults = domainPartResults.copyWith(*domainParts))

/** The loaded part of type [T] in this map; null while it loads, when it failed or when it is absent. */
inline fun <reified T : DomainPart> Map<String, DomainPartResult<DomainPart>>.getSuccess(): T? =
    (get(T::class.defaultIdentifier()) as? DomainPartResult.Success)?.domainPart as? T

/** The loaded part of type [T]; null while it loads, when it failed or when it is absent. */
inline fun <reified T : DomainPart> PropertyDomain.getSuccessDomainPart(): T? =
    domainPartResults.getSuccess<T>()

/**
 * The result stored for the part of type [T] under its default identifier, or null when none is
 * stored or a loaded part there is not a [T].
 */
inline fun <reified T : DomainPart> PropertyDomain.getDefaultPartResult(): DomainPartResult<T>? =
    when (val result = domainPartResults[T::class.defaultIdentifier()]) {
        is DomainPartResult.Success -> (result.domainPart as? T)?.let { DomainPartResult.Success(it) }
        is DomainPartResult.Loading -> DomainPartResult.Loading
        is DomainPartResult.Error -> result
        null -> null
    }

package com.galvedex.android.hdp.framework.domain

import kotlin.reflect.KClass

/**
 * One independently loaded piece of a [PropertyDomain]. Parts are stored in
 * [PropertyDomain.domainPartResults] under their identifier.
 */
interface DomainPart {
    /**
     * Key under which this part is stored. By default it is the part's class identifier, so a part
     * can be looked up by its type with [defaultIdentifier].
     */
    fun getIdentifier(): String = this::class.defaultIdentifier()
}

/** The key a part of this type is stored under when it keeps the default identifier. */
fun KClass<out DomainPart>.defaultIdentifier(): String = java.name

/** Same as [defaultIdentifier], read as a property. */
val KClass<out DomainPart>.defaultIdentifier: String
    get() = defaultIdentifier()

/** The key a part of [domainPartClass] is stored under when it keeps the default identifier. */
@JvmName("defaultIdentifierOf")
fun defaultIdentifier(domainPartClass: KClass<out DomainPart>): String = domainPartClass.defaultIdentifier()

/** The key a part of type [T] is stored under when it keeps the default identifier. */
inline fun <reified T : DomainPart> defaultIdentifier(): String = T::class.defaultIdentifier()

package com.galvedex.android.webservices.queries.zggraph.type

/**
 * GraphQL input type RemoveAppliedPropertyTagInput: the property (by id and id type) and the tag to take off.
 */
public class RemoveAppliedPropertyTagInput(
    public val propertyId: String,
    public val propertyIdType: PropertyIdType,
    public val propertyTagId: String,
)

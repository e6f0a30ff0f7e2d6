package com.galvedex.android.webservices.queries.zggraph.type

/**
 * GraphQL input type ApplyPropertyTagInput: the property (by id and id type) and the tag to apply.
 */
public class ApplyPropertyTagInput(
    public val propertyId: String,
    public val propertyIdType: PropertyIdType,
    public val propertyTagId: String,
)

package com.galvedex.android.webservices.queries.zggraph.type

/**
 * GraphQL input type ApplyCustomPropertyTagInput: the property (by id and id type) and the text of the new tag.
 */
public class ApplyCustomPropertyTagInput(
    public val propertyId: String,
    public val propertyIdType: PropertyIdType,
    public val tagText: String,
)

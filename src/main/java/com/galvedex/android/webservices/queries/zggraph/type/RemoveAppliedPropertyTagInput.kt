package com.galvedex.android.webservices.queries.zggraph.type

/**
 * GraphQL input type RemoveAppliedPropertyTagInput. No caller in the tree sets any of its fields, so none are modelled yet.
 */
public class RemoveAppliedPropertyTagInput

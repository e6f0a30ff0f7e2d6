package com.galvedex.android.webservices.queries.zggraph.type

/**
 * GraphQL input type ApplyPropertyTagInput. No caller in the tree sets any of its fields, so none are modelled yet.
 */
public class ApplyPropertyTagInput

package moe.banana.jsonapi2

/** Stands in for moshi-jsonapi's Resource (not served): a JSON:API resource with its id and type. */
abstract class Resource {
    var id: String? = null
    var type: String? = null
}

package moe.banana.jsonapi2

/** Stands in for moshi-jsonapi's JsonApi (not served): names a resource class's JSON:API type. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonApi(val type: String)

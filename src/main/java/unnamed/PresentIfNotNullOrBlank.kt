package unnamed

import com.apollographql.apollo3.api.Optional

/** [value] as a present input, or absent when it is null or blank. */
fun Optional.Companion.presentIfNotNullOrBlank(value: String?): Optional<String> =
    if (value.isNullOrBlank()) Optional.Absent else Optional.Present(value)

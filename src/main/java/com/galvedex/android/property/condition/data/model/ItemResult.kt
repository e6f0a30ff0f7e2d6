/*
 * Models an outcome as a sealed type. Success carries data of type T, ConflictError carries an
 * error of type E, and Error, NetworkError and SigningError carry nothing. Covariant parameters
 * with Nothing let each case fit any ItemResult<T, E>, so a when over all five cases is
 * exhaustive.
 */
package com.galvedex.android.property.condition.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 4)
public sealed class ItemResult<out T : Any, out E : Any> {
  @StabilityInferred(parameters = 1)
  public data class ConflictError<E : Any>(
    public val error: E,
  ) : ItemResult<Nothing, E>()

  @StabilityInferred(parameters = 1)
  public data object Error : ItemResult<Nothing, Nothing>()

  @StabilityInferred(parameters = 1)
  public data object NetworkError : ItemResult<Nothing, Nothing>()

  @StabilityInferred(parameters = 1)
  public data object SigningError : ItemResult<Nothing, Nothing>()

  @StabilityInferred(parameters = 1)
  public data class Success<T : Any>(
    public val data: T,
  ) : ItemResult<T, Nothing>()
}

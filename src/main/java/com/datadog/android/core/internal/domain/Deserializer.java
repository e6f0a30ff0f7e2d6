package com.datadog.android.core.internal.domain;

/**
 * Turns a serialized string model back into an instance of T; shown implementations are not in
 * view, so failure behaviour on malformed input is theirs to define.
 */
public interface Deserializer<T> {

    /**
     * Deserializes the given model.
     * @param model instance to deserialize.
     * @return a deserialized instance of type [T].
     */
    public T deserialize(String model);

}

package com.galvedex.android.webservices.core

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory
import java.lang.reflect.Type

/**
 * Converts the web services' protobuf-lite messages (com.galvedex.mobile.webservices.*) to and
 * from request and response bodies. Types that are not protobuf messages get no converter, so
 * Retrofit moves on to the next factory.
 */
class ZillowProtoConverterFactory private constructor(
    private val protoConverterFactory: Converter.Factory,
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = protoConverterFactory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        protoConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        @JvmStatic
        fun create(): ZillowProtoConverterFactory = ZillowProtoConverterFactory(ProtoConverterFactory.create())
    }
}

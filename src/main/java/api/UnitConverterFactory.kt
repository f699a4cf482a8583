package api

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Custom converter to close response body when using Unit as the expected response
 */
object UnitConverterFactory : Converter.Factory() {
    /**
     * Returning null lets Retrofit fall through to the next factory for any non-Unit type.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == Unit::class.java) UnitBodyConverter else null

    /**
     * The body is never read, only closed.
     */
    private object UnitBodyConverter : Converter<ResponseBody, Unit> {
        // Close the response
        override fun convert(value: ResponseBody): Unit = value.close()
    }
}

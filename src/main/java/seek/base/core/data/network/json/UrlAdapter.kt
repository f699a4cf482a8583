package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URL

/**
 * Reads and writes a [URL] as its string form.
 */
class UrlAdapter {
    @FromJson
    fun fromJson(value: String): URL = URL(value)

    @ToJson
    fun toJson(value: URL): String = value.toString()
}

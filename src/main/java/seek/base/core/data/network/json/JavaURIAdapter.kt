package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

/**
 * Reads and writes a [URI] as its string form.
 */
class JavaURIAdapter {
    @FromJson
    fun fromJson(value: String): URI = URI(value)

    @ToJson
    fun toJson(value: URI): String = value.toString()
}

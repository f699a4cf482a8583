package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import android.net.Uri

/**
 * Reads and writes a [Uri] as its string form.
 */
class UriAdapter {
    @FromJson
    fun fromJson(value: String): Uri = Uri.parse(value)

    @ToJson
    fun toJson(value: Uri): String = value.toString()
}

package cache

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The rules a text field of a profile form is checked against. [diskBufferSize] is the most
 * characters the text may have (no limit when null); a field that may stay empty sets
 * [storeNetwork] false. The other flags are carried as the rule sets give them.
 */
@Parcelize
data class CachePolicy(
    val storeNetwork: Boolean = true,
    val storeMemory: Boolean = true,
    val storeDisk: Boolean = true,
    val enableMemory: Boolean = false,
    val enableDisk: Boolean = false,
    val enableNetwork: Boolean = false,
    val enableNetworkForResult: Boolean = false,
    val diskBufferSize: Int? = null,
    val resetState: Boolean = false,
    val verbose: Boolean = false,
    val autoDecompressImages: Boolean = false,
) : Parcelable {

    val maxLength: Int?
        get() = diskBufferSize

    val isRequired: Boolean
        get() = storeNetwork
}

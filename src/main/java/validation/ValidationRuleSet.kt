package validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The rules a text field of a profile form is checked against. [maxLength] is the most
 * characters the text may have (no limit when null); a field that must be filled sets
 * [isOptional] false (the job title, company, course and institution rules do; the description
 * and highlights rules do not). The other flags are carried as the rule sets give them.
 */
@Parcelize
data class ValidationRuleSet(
    val isOptional: Boolean = true,
    val storeMemory: Boolean = true,
    val storeDisk: Boolean = true,
    val enableMemory: Boolean = false,
    val enableDisk: Boolean = false,
    val enableNetwork: Boolean = false,
    val enableNetworkForResult: Boolean = false,
    val maxLength: Int? = null,
    val resetState: Boolean = false,
    val verbose: Boolean = false,
    val autoDecompressImages: Boolean = false,
) : Parcelable {

    val isRequired: Boolean
        get() = !isOptional
}

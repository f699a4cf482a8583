package seek.braid.compose.components

import android.os.Parcelable
import androidx.annotation.StringRes
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import seek.braid.compose.theme.BraidIcon

/**
 * An item of an overflow menu: its label and an optional icon. Held in saved UI states, which
 * write it both through Parcelize and through Java serialization.
 */
@Parcelize
data class BraidMenuItem(
    @StringRes val title: Int,
    val icon: BraidIcon? = null,
) : Parcelable, Serializable

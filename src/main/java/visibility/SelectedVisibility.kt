package visibility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The employer-site visibility the application goes out with: not chosen yet, or one of the
 * profile's visibility options (its id, one of the VisibilityLevel2 ids, its title and description).
 */
sealed class SelectedVisibility : Parcelable {

    @Parcelize
    data object NotSet : SelectedVisibility()

    @Parcelize
    data class VisibilityOption(val id: String, val title: String, val description: String) : SelectedVisibility()
}

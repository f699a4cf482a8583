package visibility

import seek.base.common.model.ErrorReason

/**
 * What the employer-site visibility screen shows: loading (keeping the selection shown before a
 * save), the options with the selected one, or the load's error.
 */
sealed class VisibilityModel {

    data class Loading(val previousState: VisibilityState? = null) : VisibilityModel()

    data class VisibilityState(
        val selected: SelectedVisibility?,
        val options: List<SelectedVisibility.VisibilityOption>,
    ) : VisibilityModel()

    data class Error(val errorReason: ErrorReason) : VisibilityModel()
}

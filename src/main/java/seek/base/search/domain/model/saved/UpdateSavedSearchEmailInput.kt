package seek.base.search.domain.model.saved

/**
 * Turns the e-mail alert of a saved search on or off.
 */
data class UpdateSavedSearchEmailInput(
    val id: String,
    val allowEmailAlert: Boolean,
)

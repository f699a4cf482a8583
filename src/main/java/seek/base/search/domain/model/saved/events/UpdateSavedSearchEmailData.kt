package seek.base.search.domain.model.saved.events

/**
 * The e-mail alert change sent for a saved search.
 */
data class UpdateSavedSearchEmailData(
    val id: String,
    val allowEmailAlert: Boolean,
)

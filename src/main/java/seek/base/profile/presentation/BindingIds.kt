package seek.base.profile.presentation

/**
 * The variable ids of the profile layouts' bindings, as the data-binding compiler numbers them (0 is
 * "all variables").
 */
object BR {
    const val _all = 0
    const val itemState = 1
    const val viewModel = 2
    const val referenceItem = 3
    const val suggestionItem = 4
    const val item = 5
    const val snackbarContainerId = 6
    const val titleDescriptionListItem = 7
}

/**
 * The binding variables the profile's view models bind their items to.
 */
object BindingIds {
    const val viewModel = BR.viewModel
    const val referenceItem = BR.referenceItem
    const val suggestionItem = BR.suggestionItem
    const val item = BR.item
    const val titleDescriptionListItem = BR.titleDescriptionListItem
}

package seek.base.apply.presentation

/**
 * The variable ids of the apply layouts' bindings, as the data-binding compiler numbers them (0 is
 * "all variables").
 */
object BR {
    const val _all = 0
    const val viewModel = 1
}

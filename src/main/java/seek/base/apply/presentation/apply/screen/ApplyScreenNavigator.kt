package seek.base.apply.presentation.apply.screen

/**
 * The apply screen's navigator, one per injection in the apply screen's scope.
 */
internal class ApplyScreenNavigator

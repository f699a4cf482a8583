package navresult

/**
 * The results a screen reads back from the screens it opened, built from the PickerResultBase
 * items those screens set.
 */
interface NavigationResult

package navresult

/**
 * One result a screen hands back to the screen below it.
 */
interface PickerResultBase

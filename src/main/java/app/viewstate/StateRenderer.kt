/*
 * Declares a single-method contract for consuming a ViewModelState and leaves its handling to
 * implementers.
 */
package app.viewstate

import seek.base.core.presentation.viewmodel.ViewModelState

public interface StateRenderer {

    public fun render(viewModelState: ViewModelState)

}

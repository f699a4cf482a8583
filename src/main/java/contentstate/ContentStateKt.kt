/*
 * Null-safe accessors for the Data variant. Loading and Error yield null, even when Loading
 * carries a contentState.
 */
package contentstate

import seek.base.core.presentation.ui.mvi.component.MviComponent2

val <T : MviComponent2> ContentState<T>.contentState: T?
    get() = data?.contentState

val <T : MviComponent2> ContentState<T>.data: ContentState.Data<T>?
    get() = this as? ContentState.Data<T>

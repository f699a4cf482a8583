/*
 * Root sealed type for licence-screen events, so every implementation must live in this module and
 * package.
 */
package seek.base.profile.presentation.licences

import seek.base.core.presentation.ui.mvi.component.MviEvent

public sealed interface LicenceEvent : MviEvent

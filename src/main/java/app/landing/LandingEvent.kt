/*
 * Sealed root type for events of the landing screen's MVI component.
 */
package app.landing

import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class LandingEvent : MviEvent

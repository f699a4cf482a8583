/*
 * Common event type for everything the profile visibility screen emits.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import seek.base.core.presentation.ui.mvi.component.MviEvent

interface ProfileVisibilityIntent: MviEvent

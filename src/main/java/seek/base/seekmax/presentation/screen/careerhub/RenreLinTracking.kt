/*
 * Career hub analytics contract, adding section-displayed and badge-pressed events to
 * ValidationErrors.
 */
package seek.base.seekmax.presentation.screen.careerhub

import analytics.ValidationErrors

interface RenreLinTracking : ValidationErrors {
    fun trackSectionDisplayed(currentPageSection: String)
    fun trackBadgePressed(promptType: String, notificationTotal: String?)
}

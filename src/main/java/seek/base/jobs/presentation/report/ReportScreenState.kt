/*
 * Declares a stateless navigation marker type for the report screen.
 */
package seek.base.jobs.presentation.report

import app.navigation.NavigationMarker

class ReportScreenState : NavigationMarker

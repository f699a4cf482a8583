/*
 * Event with no payload, sent when the licence name edit is pressed.
 */
package seek.base.profile.presentation.licences

public data object EditLicenceNamePressed : LicenceEvent

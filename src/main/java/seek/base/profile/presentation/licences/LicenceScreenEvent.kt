/*
 * Screen-level events sit under LicenceEvent, so the same emit callback carries them.
 */
package seek.base.profile.presentation.licences

public sealed interface LicenceScreenEvent : LicenceEvent {

  public data object ScreenShown : LicenceScreenEvent
}

/*
 * Enumerates the three privacy setting values, with no fields or behaviour.
 */
package seek.base.apply.domain.model.profile

enum class PrivacySettingLegacy {
    Hidden,
    Limited,
    Standard
}

/*
 * Returns the given profile repository type unchanged, so every caller gets back exactly the type
 * it passed in.
 */
package seek.base.profileshared.domain.usecase

import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.profileshared.domain.ProfileRepositoryType

class ProfileRepositoryTypeResolver(
  isFeatureToggleOn: IsFeatureToggleOn,
) {

  private val featureToggle = isFeatureToggleOn

  suspend fun resolveRepositoryType(profileRepositoryType: ProfileRepositoryType): ProfileRepositoryType {
    return profileRepositoryType
  }
}

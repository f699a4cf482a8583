package seek.base.profile.domain.usecase.languages

import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.languages.LanguageProficiency
import seek.base.profile.domain.usecase.ProfileSectionEdit
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * Adds a language (one with an empty id) or changes one.
 */
class SaveLanguage(repository: MutableRepository<Unit, LanguageProficiency>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<LanguageProficiency>(repository, refreshProfile)

/**
 * Deletes a language, by id.
 */
class DeleteLanguage(repository: MutableRepository<Unit, String>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<String>(repository, refreshProfile)

/*
 * Maps a nullable AldaRel to SeekMaxCategorySlug by matching constant names, so both enums must
 * share names; null gives UNKNOWN.
 */
package aldarel

import seek.base.common.utils.ErrorLogger
import seek.base.graphql.data.type.AldaRel
import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug

fun AldaRel?.toCategorySlug(): SeekMaxCategorySlug {
    return try {
        this?.let { category ->
            SeekMaxCategorySlug.valueOf(category.name)
        } ?: SeekMaxCategorySlug.UNKNOWN
    } catch (e: IllegalArgumentException) {
        // A name with no matching slug makes valueOf throw; this is logged non-fatally and UNKNOWN
        // is returned.
        ErrorLogger.logNonFatal(
            IllegalArgumentException("Invalid enum value for ${SeekMaxCategorySlug::class.simpleName}"),
            "Tried to parse value: ${this?.name} " +
                    "for enum: ${SeekMaxCategorySlug::class.simpleName}" +
                    ", fell back to: ${SeekMaxCategorySlug.UNKNOWN}"
        )
        SeekMaxCategorySlug.UNKNOWN
    }
}

/*
 * Turns a deep link into an AldaRel destination holding a category slug, and into a matching
 * tracking event. Both methods check in the same order: a URI path naming a selectable category
 * wins first. Next comes a valid slug from the referring params. Otherwise the destination uses
 * the UNKNOWN category and no event is tracked.
 */
package seek.base.deeplink.presentation.urihandlers

import android.net.Uri

import categories.categoryFromPathSlug
import categories.categoryFromSlug
import categories.categorySlugOf
import categories.isValidSeekMaxCategorySlug

import app.navigation.MainTabNavigator

import referral.ReferringParams

import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug

import seekmax.TrackingEvent
import seekmax.selectableCategorySlugs

public class AldaRelModuleDeeplinkHandler(
    uri: Uri,
    referringParams: ReferringParams?,
    mainDestinations: MainTabNavigator
) : SeekMaxDeeplinkHandler(uri, referringParams, mainDestinations) {

    /**
     * For example, a path ending ".../category/x/tab/videos" resolves from its last path segment,
     * even if the referring params carry a different slug.
     */
    override fun resolveDestination(): DeeplinkDestination {
        return when {
            isValidDeeplink() -> {
                DeeplinkDestination.AldaRel(
                    categorySlugOf(categoryFromPathSlug(SeekMaxCategorySlug.values(), lastPathSegmentValue()))
                )
            }

            // Reached only when the path did not match. In that case, hasValidCategorySlug
            // guarantees a non-null, valid slug.
            hasValidCategorySlug() -> {
                DeeplinkDestination.AldaRel(
                    referringParams
                        ?.slug
                        ?.let { categorySlugOf(categoryFromSlug(SeekMaxCategorySlug.values(), it)) }
                        ?: categorySlugOf(SeekMaxCategorySlug.UNKNOWN)
                )
            }

            else -> DeeplinkDestination.AldaRel(categorySlugOf(SeekMaxCategorySlug.UNKNOWN))
        }
    }

    override fun buildTrackingEvent(): TrackingEvent? {
        return when {
            isValidDeeplink() -> {
                TrackingEvent.AldaRel(
                    categoryFromPathSlug(SeekMaxCategorySlug.values(), lastPathSegmentValue()).name
                )
            }

            // Yields null if the slug is missing, matching the null of the else branch.
            hasValidCategorySlug() -> {
                referringParams
                    ?.slug
                    ?.let { slug ->
                        TrackingEvent.AldaRel(categoryFromSlug(SeekMaxCategorySlug.values(), slug).name)
                    }
            }

            else -> null
        }
    }

    /**
     * For selectable slugs a and b, the pattern becomes
     * "(/id)?/seekmax/category/(a|b)/tab/videos". matches needs the whole path to fit, so
     * "/id/seekmax/category/a/tab/videos" passes, while a trailing "/extra" fails.
     */
    override fun isValidDeeplink(): Boolean {
        val categoryList = selectableCategorySlugs(SeekMaxCategorySlug.entries)
            .joinToString(separator = "|", prefix = "(", postfix = ")") { categorySlugOf(it) }
        val pattern = URI_TEMPLATE_CATEGORY_MODULE
            .replace("{0}", categoryList)
            .toRegex()

        // A URI without a path is treated as not matching.
        return uri.path?.matches(pattern) ?: false
    }

    /**
     * False when the slug is null. Otherwise it requires both the inherited check and membership
     * among the known category slugs.
     */
    override fun hasValidCategorySlug(): Boolean =
        referringParams
            ?.slug
            ?.let { super.hasValidCategorySlug() && isValidSeekMaxCategorySlug(SeekMaxCategorySlug.values(), it) }
            ?: false

    companion object {
        /**
         * "{0}" is replaced by the alternation of selectable category slugs.
         */
        private const val URI_TEMPLATE_CATEGORY_MODULE = "(/id)?/seekmax/category/{0}/tab/videos"
    }
}

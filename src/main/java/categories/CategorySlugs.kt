package categories

import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug

/** A learning category as links write it: its name in lower case with hyphens (CAREER_GROWTH is career-growth). */
fun categorySlugOf(category: SeekMaxCategorySlug): String = category.name.lowercase().replace('_', '-')

/** The one of [categories] a link's path names; UNKNOWN for any other. */
fun categoryFromPathSlug(categories: Array<SeekMaxCategorySlug>, pathSlug: String): SeekMaxCategorySlug =
    categories.firstOrNull { categorySlugOf(it) == pathSlug } ?: SeekMaxCategorySlug.UNKNOWN

/** The one of [categories] a referring link's slug names, in any case; UNKNOWN for any other. */
fun categoryFromSlug(categories: Array<SeekMaxCategorySlug>, slug: String): SeekMaxCategorySlug =
    categories.firstOrNull { categorySlugOf(it).equals(slug, ignoreCase = true) } ?: SeekMaxCategorySlug.UNKNOWN

/** Whether [slug] names one of [categories] other than UNKNOWN. */
fun isValidSeekMaxCategorySlug(categories: Array<SeekMaxCategorySlug>, slug: String): Boolean =
    categoryFromSlug(categories, slug) != SeekMaxCategorySlug.UNKNOWN

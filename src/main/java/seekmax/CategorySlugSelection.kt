package seekmax

import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug

/** The learning categories a user or a link can pick: all of [categories] but UNKNOWN. */
fun selectableCategorySlugs(categories: Iterable<SeekMaxCategorySlug>): List<SeekMaxCategorySlug> =
    categories.filter { it != SeekMaxCategorySlug.UNKNOWN }

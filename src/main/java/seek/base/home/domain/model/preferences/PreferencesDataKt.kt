/*
 * Builds a fixed, read-only list of four preference groups, each holding items that share a single
 * reason value. The JvmName annotation makes the JVM class holding this top-level property
 * PreferencesDataKt. Each item's id is its reason and typeId joined by a colon. For example,
 * reason "ROLE_TITLE" and typeId "tech_lead" give "ROLE_TITLE:tech_lead". The list keeps the order
 * of the add calls, so titles come first and employment types come last.
 */
@file:JvmName("PreferencesDataKt")

package seek.base.home.domain.model.preferences

/**
 * Mock preference groups.
 */
val mockPreferencesDataList = buildList {
    // Role title group with three items, each built by the same reason-colon-typeId id pattern.
    add(
        PreferencesData(
            label = "Titles you’re not considering",
            items = listOf(
                PreferenceItem(
                    id = "ROLE_TITLE:senior_software_engineer",
                    label = "Senior Software Engineer",
                    reason = "ROLE_TITLE",
                    typeId = "senior_software_engineer",
                ),
                PreferenceItem(
                    id = "ROLE_TITLE:tech_lead",
                    label = "Tech Lead",
                    reason = "ROLE_TITLE",
                    typeId = "tech_lead",
                ),
                PreferenceItem(
                    id = "ROLE_TITLE:engineering_manager",
                    label = "Engineering Manager",
                    reason = "ROLE_TITLE",
                    typeId = "engineering_manager",
                ),
            ),
        ),
    )

    // Location group with one item, so its items list has size one.
    add(
        PreferencesData(
            label = "Locations you’re not considering",
            items = listOf(
                PreferenceItem(
                    id = "LOCATION:melbourne",
                    label = "Melbourne",
                    reason = "LOCATION",
                    typeId = "melbourne",
                ),
            ),
        ),
    )

    // Company group with one item; the label differs from the lowercase typeId.
    add(
        PreferencesData(
            label = "Companies you’re not considering",
            items = listOf(
                PreferenceItem(
                    id = "COMPANY:linkedin",
                    label = "LinkedIn",
                    reason = "COMPANY",
                    typeId = "linkedin",
                ),
            ),
        ),
    )

    // Employment type group with three items, the last group in the list.
    add(
        PreferencesData(
            label = "Employment types you’re not considering",
            items = listOf(
                PreferenceItem(
                    id = "EMPLOYMENT_TYPE:part_time",
                    label = "Part-time",
                    reason = "EMPLOYMENT_TYPE",
                    typeId = "part_time",
                ),
                PreferenceItem(
                    id = "EMPLOYMENT_TYPE:contract",
                    label = "Contract",
                    reason = "EMPLOYMENT_TYPE",
                    typeId = "contract",
                ),
                PreferenceItem(
                    id = "EMPLOYMENT_TYPE:casual",
                    label = "Casual",
                    reason = "EMPLOYMENT_TYPE",
                    typeId = "casual",
                ),
            ),
        ),
    )
}

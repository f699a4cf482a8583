/*
 * Builds fixed classification data: four classifications, each holding three or four
 * subclassifications, and one preferred classification that matches an entry in that list. Both
 * are getters with no backing field, so every read builds fresh lists and objects rather than
 * sharing one instance. Tests that need one classification with several children, or a preference
 * that can be found in the full list, can read them directly.
 */
package seek.base.profile.domain.model.nextrole.mocks

import seek.base.profile.domain.model.Classification
import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.domain.model.PreferredSubClassification
import seek.base.profile.domain.model.SubClassification

val mockClassifications: List<Classification>
    get() {

        // Ids follow the parent: 11 to 14 belong to classification 1, 21 to 24 to 2, 31 to 33 to
        // 3, and 41 to 43 to 4.
        val devOpsList = listOf<SubClassification>(
            SubClassification(11, "Software Engineer"),
            SubClassification(12, "Data Scientist"),
            SubClassification(13, "DevOps Engineer"),
            SubClassification(14, "QA Engineer")
        )
        val itClassification = Classification(1, "Engineering", devOpsList)

        val testingList = listOf<SubClassification>(
            SubClassification(21, "UX Designer"),
            SubClassification(22, "UI Designer"),
            SubClassification(23, "Graphic Designer"),
            SubClassification(24, "Product Designer")
        )
        val testingClassification = Classification(2, "Design", testingList)

        val fridList = listOf<SubClassification>(
            SubClassification(31, "Product Manager"),
            SubClassification(32, "Product Owner"),
            SubClassification(33, "Product Analyst")
        )
        val fridClassification = Classification(3, "Product Management", fridList)

        val remApiList = listOf<SubClassification>(
            SubClassification(41, "Digital Marketing"),
            SubClassification(42, "Content Marketing"),
            SubClassification(43, "SEO Specialist")
        )
        val remApiClassification = Classification(4, "Marketing", remApiList)

        // Returned in id order, 1 to 4.
        return listOf(
            itClassification,
            testingClassification,
            fridClassification,
            remApiClassification
        )
    }

/**
 * Uses classification 3 with subclassification 31, both present in mockClassifications with the
 * same names, so a lookup of this preference in that list finds a match.
 */
val mockPreferredClassification: PreferredClassification
    get() = PreferredClassification(
        3,
        "Product Management",
        PreferredSubClassification(
            31,
            "Product Manager"
        )
    )

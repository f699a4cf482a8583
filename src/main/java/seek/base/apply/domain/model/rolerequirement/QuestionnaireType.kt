package seek.base.apply.domain.model.rolerequirement

/**
 * The server's question kinds, named as the GraphQL fragments they come from.
 */
enum class QuestionnaireType {
    OnFreeTextQuestion,
    OnSingleChoiceQuestion,
    OnMultipleChoiceQuestion,
    OnPrivacyPolicyQuestion,
}

/*
 * Input matching a question id to a list of answer strings.
 */
package seek.base.graphql.data.type



public data class QuestionnaireAnswerInput(
  public val id: String,
  public val answers: List<String>,
)

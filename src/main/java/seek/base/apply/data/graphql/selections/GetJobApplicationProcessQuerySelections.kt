/*
 * Describes the response shape of the job-application-process query as a tree of Apollo compiled
 * selections, rooted in __root, which is the only public member. Each private list holds the
 * fields read under one parent field and is attached to that parent with selections(), so the tree
 * is built bottom-up: leaves such as the cover-letter and option fields come first and the root
 * comes last, since the object's properties initialize in declaration order. Arguments bound to
 * CompiledVariable values (jobId, zone, locale) are resolved from the operation's variables, while
 * the platform argument is a fixed literal. Polymorphic lists (questions, verifications) select
 * __typename plus one inline fragment per concrete type.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.ApplicationDocuments
import seek.base.graphql.data.type.CountryCodeIso2
import seek.base.graphql.data.type.CountryLabel
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JobApplicationProcess
import seek.base.graphql.data.type.LastAnswer
import seek.base.graphql.data.type.LastWrittenCoverLetter
import seek.base.graphql.data.type.Question
import seek.base.graphql.data.type.QuestionOption
import seek.base.graphql.data.type.Questionnaire
import seek.base.graphql.data.type.RequiredVerification
import seek.base.graphql.data.type.RequiredVerificationsList

public object GetJobApplicationProcessQuerySelections {
  /**
   * Both fields of the last written cover letter are non-null, so a letter that is present always
   * has content and a url, while the letter itself may be null (see __documents).
   */
  private val __lastWrittenCoverLetter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * lastWrittenCoverLetter and lastAppliedResumeIdPrefill are nullable, and
   * selectionCriteriaRequired is a non-null Boolean that is present in every documents object.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastWrittenCoverLetter",
      type = LastWrittenCoverLetter.type
    ).selections(__lastWrittenCoverLetter).build(),
    CompiledField.Builder(
      name = "lastAppliedResumeIdPrefill",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selectionCriteriaRequired",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Previous answer of a single-choice question, with uri as the only nullable field; __options,
   * __lastAnswers, __options1 and __options2 select the same three fields, each list attached to a
   * different parent field.
   */
  private val __lastAnswer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type
    ).build()
  )

  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Read when a question's __typename is SingleChoiceQuestion: lastAnswer is a single nullable
   * object, while options is typed [QuestionOption!]!, a non-null list of non-null items, so it
   * may be empty but cannot be null or hold a null item.
   */
  private val __onSingleChoiceQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastAnswer",
      type = LastAnswer.type
    ).selections(__lastAnswer).build(),
    CompiledField.Builder(
      name = "options",
      type = QuestionOption.type.notNull().list().notNull()
    ).selections(__options).build()
  )

  private val __lastAnswers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type
    ).build()
  )

  private val __options1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type
    ).build()
  )

  /**
   * In the multiple-choice variant, lastAnswers is typed [LastAnswer!], so the list itself may be
   * null but any item in it is non-null; compare the single nullable lastAnswer of the
   * single-choice case.
   */
  private val __onMultipleChoiceQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastAnswers",
      type = LastAnswer.type.notNull().list()
    ).selections(__lastAnswers).build(),
    CompiledField.Builder(
      name = "options",
      type = QuestionOption.type.notNull().list().notNull()
    ).selections(__options1).build()
  )

  private val __options2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The privacy-policy variant adds a non-null url beside its options and selects no previous
   * answer.
   */
  private val __onPrivacyPolicyQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = QuestionOption.type.notNull().list().notNull()
    ).selections(__options2).build()
  )

  /**
   * Free-text questions select only id and text, with no options and no previous answer.
   */
  private val __onFreeTextQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each question's __typename decides which of the four inline fragments applies; for a question
   * typed SingleChoiceQuestion, only __onSingleChoiceQuestion's fields are read, and a type
   * matching none of the four yields __typename alone.
   */
  private val __questions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleChoiceQuestion",
      possibleTypes = listOf("SingleChoiceQuestion")
    ).selections(__onSingleChoiceQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "MultipleChoiceQuestion",
      possibleTypes = listOf("MultipleChoiceQuestion")
    ).selections(__onMultipleChoiceQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "PrivacyPolicyQuestion",
      possibleTypes = listOf("PrivacyPolicyQuestion")
    ).selections(__onPrivacyPolicyQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "FreeTextQuestion",
      possibleTypes = listOf("FreeTextQuestion")
    ).selections(__onFreeTextQuestion).build()
  )

  /**
   * questionnaire is nullable at its parent, but when present its questions list and every item in
   * it are non-null.
   */
  private val __questionnaire: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "questions",
      type = Question.type.notNull().list().notNull()
    ).selections(__questions).build()
  )

  private val __countryLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * countryLabel takes the operation's locale variable, so the label text follows the locale
   * passed in, and the same selection read with a different locale is a distinct field.
   */
  private val __onRequiredRtwVerification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countryCode",
      type = CountryCodeIso2.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "countryLabel",
      type = CountryLabel.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("locale",CompiledVariable("locale")).build())).selections(__countryLabel).build(),
    CompiledField.Builder(
      name = "nudgeUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __countryLabel1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Identity verification selects the same fields as the right-to-work case, with its own
   * __countryLabel1 list.
   */
  private val __onRequiredIdentityVerification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countryCode",
      type = CountryCodeIso2.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "countryLabel",
      type = CountryLabel.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("locale",CompiledVariable("locale")).build())).selections(__countryLabel1).build(),
    CompiledField.Builder(
      name = "nudgeUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename picks between the two verification fragments; a verification of any other type
   * contributes only __typename.
   */
  private val __verifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RequiredRtwVerification",
      possibleTypes = listOf("RequiredRtwVerification")
    ).selections(__onRequiredRtwVerification).build(),
    CompiledFragment.Builder(
      typeCondition = "RequiredIdentityVerification",
      possibleTypes = listOf("RequiredIdentityVerification")
    ).selections(__onRequiredIdentityVerification).build()
  )

  /**
   * trackingCorrelationId is nullable; verifications is a non-null list of non-null items, so it
   * can be empty but never null.
   */
  private val __requiredVerifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackingCorrelationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "verifications",
      type = RequiredVerification.type.notNull().list().notNull()
    ).selections(__verifications).build()
  )

  /**
   * fallbackUrl takes the zone variable and may be null, and documents is the only non-null child
   * here; requiredVerifications passes platform as the fixed literal ANDROID rather than a
   * variable, so every request carries that same value.
   */
  private val __jobApplicationProcess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fallbackUrl",
      type = GraphQLString.type
    ).arguments(listOf(CompiledArgument.Builder("zone",CompiledVariable("zone")).build())).build(),
    CompiledField.Builder(
      name = "documents",
      type = ApplicationDocuments.type.notNull()
    ).selections(__documents).build(),
    CompiledField.Builder(
      name = "questionnaire",
      type = Questionnaire.type
    ).selections(__questionnaire).build(),
    CompiledField.Builder(
      name = "requiredVerifications",
      type = RequiredVerificationsList.type
    ).arguments(listOf(CompiledArgument.Builder("platform","ANDROID").build())).selections(__requiredVerifications).build()
  )

  /**
   * The single root field looks up the process for the jobId variable; its type is nullable, so a
   * response may carry null here, and then none of the nested fields are read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobApplicationProcess",
      type = JobApplicationProcess.type
    ).arguments(listOf(CompiledArgument.Builder("jobId",CompiledVariable("jobId")).build())).selections(__jobApplicationProcess).build()
  )
}

/*
 * Converts the JSON response of the job application process query to and from its Kotlin data
 * classes, with one adapter object per nested selection. Reading starts at Data, which hands
 * jobApplicationProcess to JobApplicationProcess. That adapter in turn passes documents,
 * questionnaire and requiredVerifications to their own adapters, down to leaf string and boolean
 * fields. Every fromJson collects fields into local nullables while the reader walks the object's
 * keys, then builds the result; where a non-null field never appeared, the `!!` throws a
 * NullPointerException. Question and Verification read __typename first, then rewind their
 * buffered object and parse it again with the adapter for the matching concrete type.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.apply.data.graphql.GetJobApplicationProcessQuery

/**
 * Groups the adapters. The only state they hold is the read-only RESPONSE_NAMES lists, and every
 * fromJson keeps its partial values in locals, so one adapter can serve many calls.
 */
object GetJobApplicationProcessQuery_ResponseAdapter {
  object Data : Adapter<GetJobApplicationProcessQuery.Data> {
    /**
     * Order matters: selectName returns the position of the current key in this list, and the when
     * branches in fromJson map those positions to fields, so reordering the list without
     * reordering the branches would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "jobApplicationProcess"
    )

    /**
     * Expects the reader to be inside the response object already, with its keys not yet consumed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.Data {
      // Starts as null so that a response without the key still yields Data with a null
      // jobApplicationProcess instead of failing.
      var _jobApplicationProcess: GetJobApplicationProcessQuery.JobApplicationProcess? = null

      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
      // keys, which hits else and ends the loop. A key that appears twice is simply overwritten by
      // its later value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, which
          // is enough because JobApplicationProcess never rewinds; nullable() turns a JSON null
          // into a Kotlin null.
          0 ->
            _jobApplicationProcess = JobApplicationProcess.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetJobApplicationProcessQuery.Data(
        jobApplicationProcess = _jobApplicationProcess
      )
    }

    /**
     * Writes only the field list of the object; the surrounding braces are left to the caller, as
     * in the nested adapters wrapped by obj.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.Data,
    ) {
      // The key is written even when the value is null, so the output then holds
      // "jobApplicationProcess": null rather than omitting the key.
      writer.name("jobApplicationProcess")
      JobApplicationProcess.obj(false).nullable().toJson(writer, customScalarAdapters, value.jobApplicationProcess)
    }
  }

  /**
   * Reads the top-level process object; documents is the one child it insists on, while
   * fallbackUrl, questionnaire and requiredVerifications are all optional.
   */
  object JobApplicationProcess : Adapter<GetJobApplicationProcessQuery.JobApplicationProcess> {
    val RESPONSE_NAMES: List<String> = listOf(
      "fallbackUrl",
      "documents",
      "questionnaire",
      "requiredVerifications"
    )

    /**
     * Keys may arrive in any order, because each value is matched by name and stored in its own
     * local before the result is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.JobApplicationProcess {
      var _fallbackUrl: String? = null
      // Nullable only while parsing so that absence can be detected; the result type takes a
      // non-null value.
      var _documents: GetJobApplicationProcessQuery.Documents? = null
      var _questionnaire: GetJobApplicationProcessQuery.Questionnaire? = null
      var _requiredVerifications: GetJobApplicationProcessQuery.RequiredVerifications? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _fallbackUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _documents = Documents.obj(false).fromJson(reader, customScalarAdapters)
          2 ->
            _questionnaire = Questionnaire.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 ->
            _requiredVerifications = RequiredVerifications.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With input {"documents": {"selectionCriteriaRequired": false}}, this yields fallbackUrl,
      // questionnaire and requiredVerifications all null and a Documents value; without the
      // documents key, _documents!! throws NullPointerException.
      return GetJobApplicationProcessQuery.JobApplicationProcess(
        fallbackUrl = _fallbackUrl
      ,
        documents = _documents!!
      ,
        questionnaire = _questionnaire
      ,
        requiredVerifications = _requiredVerifications
      )
    }

    /**
     * Writes the four keys in this fixed order whatever order they were read in, so a round trip
     * can reorder keys but keeps their values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.JobApplicationProcess,
    ) {
      writer.name("fallbackUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fallbackUrl)

      writer.name("documents")
      Documents.obj(false).toJson(writer, customScalarAdapters, value.documents)

      writer.name("questionnaire")
      Questionnaire.obj(false).nullable().toJson(writer, customScalarAdapters, value.questionnaire)

      writer.name("requiredVerifications")
      RequiredVerifications.obj(false).nullable().toJson(writer, customScalarAdapters, value.requiredVerifications)
    }
  }

  /**
   * Reads the document prefill data: an optional last cover letter, an optional resume id and a
   * required flag.
   */
  object Documents : Adapter<GetJobApplicationProcessQuery.Documents> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lastWrittenCoverLetter",
      "lastAppliedResumeIdPrefill",
      "selectionCriteriaRequired"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.Documents {
      var _lastWrittenCoverLetter: GetJobApplicationProcessQuery.LastWrittenCoverLetter? = null
      var _lastAppliedResumeIdPrefill: String? = null
      // A boxed Boolean so that a missing key stays null and is caught by the `!!` when the result
      // is built, rather than silently defaulting to false.
      var _selectionCriteriaRequired: Boolean? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _lastWrittenCoverLetter = LastWrittenCoverLetter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 ->
            _lastAppliedResumeIdPrefill = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter has no nullable() wrapper, so this value is expected to be a JSON
          // boolean, not null.
          2 ->
            _selectionCriteriaRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"lastAppliedResumeIdPrefill": "r1", "selectionCriteriaRequired": true}, the missing
      // cover letter becomes null and the result is Documents(null, "r1", true).
      return GetJobApplicationProcessQuery.Documents(
        lastWrittenCoverLetter = _lastWrittenCoverLetter
      ,
        lastAppliedResumeIdPrefill = _lastAppliedResumeIdPrefill
      ,
        selectionCriteriaRequired = _selectionCriteriaRequired!!
      )
    }

    /**
     * Writes selectionCriteriaRequired last, after the two nullable fields, matching the order of
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.Documents,
    ) {
      writer.name("lastWrittenCoverLetter")
      LastWrittenCoverLetter.obj(false).nullable().toJson(writer, customScalarAdapters, value.lastWrittenCoverLetter)

      writer.name("lastAppliedResumeIdPrefill")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastAppliedResumeIdPrefill)

      writer.name("selectionCriteriaRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selectionCriteriaRequired)
    }
  }

  /**
   * Reads the cover letter body and its url. Both are required, so an object with only one of the
   * two keys fails at the `!!` below.
   */
  object LastWrittenCoverLetter : Adapter<GetJobApplicationProcessQuery.LastWrittenCoverLetter> {
    val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.LastWrittenCoverLetter {
      var _content: String? = null
      var _url: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _content = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A JSON null for either value fails inside StringAdapter before reaching here, and a
      // missing key fails at the `!!`; in both cases no partial letter is returned.
      return GetJobApplicationProcessQuery.LastWrittenCoverLetter(
        content = _content!!
      ,
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.LastWrittenCoverLetter,
    ) {
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the list of questions; each element is parsed by Question, which needs its object
   * buffered.
   */
  object Questionnaire : Adapter<GetJobApplicationProcessQuery.Questionnaire> {
    val RESPONSE_NAMES: List<String> = listOf(
      "questions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.Questionnaire {
      var _questions: List<GetJobApplicationProcessQuery.Question>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element in memory before Question.fromJson runs, which is
          // what lets Question call reader.rewind() and read the same element twice. list()
          // applies that to every element of the JSON array in order.
          0 ->
            _questions = Question.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty array gives an empty list, but a missing questions key throws
      // NullPointerException here; a null list is not accepted since there is no nullable()
      // wrapper.
      return GetJobApplicationProcessQuery.Questionnaire(
        questions = _questions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.Questionnaire,
    ) {
      writer.name("questions")
      // Uses the same obj(true) wrapper as the read path, keeping both directions built from one
      // adapter chain.
      Question.obj(true).list().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * Parses a question whose fields depend on its concrete type, using two passes over the same
   * buffered object.
   */
  object Question : Adapter<GetJobApplicationProcessQuery.Question> {
    /**
     * Only __typename is listed, so the first pass skips every other key and keeps just the type
     * name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.Question {
      var __typename: String? = null
      // Each of these four stays null unless its type check below matches, so callers find the
      // concrete fields by checking which one is non-null.
      var onSingleChoiceQuestion: GetJobApplicationProcessQuery.OnSingleChoiceQuestion? = null
      var onMultipleChoiceQuestion: GetJobApplicationProcessQuery.OnMultipleChoiceQuestion? = null
      var onPrivacyPolicyQuestion: GetJobApplicationProcessQuery.OnPrivacyPolicyQuestion? = null
      var onFreeTextQuestion: GetJobApplicationProcessQuery.OnFreeTextQuestion? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename none of the type checks could run, so a question lacking it is rejected
      // with an IllegalStateException instead of being returned empty.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The check is true only when __typename names this type. Since the four checks name
      // different types, at most one of the four fields is set for a given question.
      if(possibleTypes("SingleChoiceQuestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass read the object to its end, so the reader has to go back to the object's
        // start before the second pass. That is possible only because Questionnaire wrapped
        // Question in obj(true).
        reader.rewind()
        // For {"__typename": "FreeTextQuestion", "id": "q1", "text": "Why?"}, this check and the
        // next two fail, and only onFreeTextQuestion is set, to OnFreeTextQuestion("q1", "Why?").
        onSingleChoiceQuestion = OnSingleChoiceQuestion.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("MultipleChoiceQuestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMultipleChoiceQuestion = OnMultipleChoiceQuestion.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("PrivacyPolicyQuestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPrivacyPolicyQuestion = OnPrivacyPolicyQuestion.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("FreeTextQuestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFreeTextQuestion = OnFreeTextQuestion.fromJson(reader, customScalarAdapters)
      }

      // A type name outside the four checked still yields a Question, carrying only its
      // __typename, with all four typed fields null.
      return GetJobApplicationProcessQuery.Question(
        __typename = __typename
      ,
        onSingleChoiceQuestion = onSingleChoiceQuestion
      ,
        onMultipleChoiceQuestion = onMultipleChoiceQuestion
      ,
        onPrivacyPolicyQuestion = onPrivacyPolicyQuestion
      ,
        onFreeTextQuestion = onFreeTextQuestion
      )
    }

    /**
     * Writes __typename first, then the fields of whichever typed value is set, all in one JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.Question,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The typed adapters write their keys without a preceding name or braces, so their fields
      // land beside __typename, giving back the same flat object shape that fromJson read.
      if(value.onSingleChoiceQuestion != null) {
        OnSingleChoiceQuestion.toJson(writer, customScalarAdapters, value.onSingleChoiceQuestion)
      }
      if(value.onMultipleChoiceQuestion != null) {
        OnMultipleChoiceQuestion.toJson(writer, customScalarAdapters, value.onMultipleChoiceQuestion)
      }
      if(value.onPrivacyPolicyQuestion != null) {
        OnPrivacyPolicyQuestion.toJson(writer, customScalarAdapters, value.onPrivacyPolicyQuestion)
      }
      if(value.onFreeTextQuestion != null) {
        OnFreeTextQuestion.toJson(writer, customScalarAdapters, value.onFreeTextQuestion)
      }
    }
  }

  /**
   * Reads a single-choice question from the rewound object. __typename is not in this list, so
   * selectName skips it on this pass.
   */
  object OnSingleChoiceQuestion : Adapter<GetJobApplicationProcessQuery.OnSingleChoiceQuestion> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "lastAnswer",
      "options"
    )

    /**
     * The reader starts at the beginning of the object again, after Question.fromJson has rewound
     * it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.OnSingleChoiceQuestion {
      var _id: String? = null
      var _text: String? = null
      var _lastAnswer: GetJobApplicationProcessQuery.LastAnswer? = null
      var _options: List<GetJobApplicationProcessQuery.Option>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // lastAnswer is optional and may be a JSON null, which happens, for example, when
          // nothing was answered before; id and text are required.
          2 ->
            _lastAnswer = LastAnswer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // The options list itself is required, and each element is read as an unbuffered object
          // with no nullable() wrapper.
          3 ->
            _options = Option.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id": "q2", "text": "Pick one", "options": []} the result has lastAnswer null and an
      // empty options list, while a missing id, text or options key throws NullPointerException.
      return GetJobApplicationProcessQuery.OnSingleChoiceQuestion(
        id = _id!!
      ,
        text = _text!!
      ,
        lastAnswer = _lastAnswer
      ,
        options = _options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.OnSingleChoiceQuestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("lastAnswer")
      // The key is always written, as "lastAnswer": null when there is no previous answer.
      LastAnswer.obj(false).nullable().toJson(writer, customScalarAdapters, value.lastAnswer)

      writer.name("options")
      Option.obj(false).list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * Reads one stored answer of a single-choice question; id and text are required and uri is
   * optional.
   */
  object LastAnswer : Adapter<GetJobApplicationProcessQuery.LastAnswer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "uri"
    )

    /**
     * Has the same shape as Option but builds a separate result type, so changing one adapter does
     * not affect the other.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.LastAnswer {
      var _id: String? = null
      var _text: String? = null
      var _uri: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets uri be absent or null, unlike id and text, whose
          // StringAdapter expects a string.
          2 ->
            _uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only uri may stay null here; an absent id or text throws NullPointerException at the `!!`.
      return GetJobApplicationProcessQuery.LastAnswer(
        id = _id!!
      ,
        text = _text!!
      ,
        uri = _uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.LastAnswer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads one selectable option of a single-choice question, with the same id, text and uri rules
   * as LastAnswer.
   */
  object Option : Adapter<GetJobApplicationProcessQuery.Option> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "uri"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.Option {
      var _id: String? = null
      var _text: String? = null
      var _uri: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent uri leaves _uri null, which is passed through as is.
          2 ->
            _uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id": "o1", "text": "Yes"} the result is Option("o1", "Yes", null).
      return GetJobApplicationProcessQuery.Option(
        id = _id!!
      ,
        text = _text!!
      ,
        uri = _uri
      )
    }

    /**
     * Writes uri even when it is null, so every option in the output has all three keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.Option,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads a multiple-choice question. It differs from the single-choice case in taking a list of
   * earlier answers instead of one.
   */
  object OnMultipleChoiceQuestion : Adapter<GetJobApplicationProcessQuery.OnMultipleChoiceQuestion> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "lastAnswers",
      "options"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.OnMultipleChoiceQuestion {
      var _id: String? = null
      var _text: String? = null
      // Typed with LastAnswer1 rather than LastAnswer, so the two question kinds keep separate
      // answer types.
      var _lastAnswers: List<GetJobApplicationProcessQuery.LastAnswer1>? = null
      var _options: List<GetJobApplicationProcessQuery.Option1>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            _lastAnswers = LastAnswer1.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          // options has no nullable() wrapper, so both a missing key and a JSON null here are
          // rejected, unlike lastAnswers.
          3 ->
            _options = Option1.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing lastAnswers key and a JSON null both give lastAnswers null, so the result does
      // not tell them apart; an empty array gives an empty list.
      return GetJobApplicationProcessQuery.OnMultipleChoiceQuestion(
        id = _id!!
      ,
        text = _text!!
      ,
        lastAnswers = _lastAnswers
      ,
        options = _options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.OnMultipleChoiceQuestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("lastAnswers")
      // The same list().nullable() chain as in fromJson writes a null list as a JSON null and
      // otherwise writes each answer as an object.
      LastAnswer1.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.lastAnswers)

      writer.name("options")
      Option1.obj(false).list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * Reads one earlier answer of a multiple-choice question; id and text are required and uri may
   * be absent or null.
   */
  object LastAnswer1 : Adapter<GetJobApplicationProcessQuery.LastAnswer1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "uri"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.LastAnswer1 {
      var _id: String? = null
      var _text: String? = null
      var _uri: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            _uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An answer without id or text throws here, which makes the whole enclosing question, and
      // with it the response, fail to parse.
      return GetJobApplicationProcessQuery.LastAnswer1(
        id = _id!!
      ,
        text = _text!!
      ,
        uri = _uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.LastAnswer1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads one option of a multiple-choice question, with the same field rules as LastAnswer1.
   */
  object Option1 : Adapter<GetJobApplicationProcessQuery.Option1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "uri"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.Option1 {
      var _id: String? = null
      var _text: String? = null
      var _uri: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            _uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id": "o2", "text": "B", "uri": null} the result is Option1("o2", "B", null).
      return GetJobApplicationProcessQuery.Option1(
        id = _id!!
      ,
        text = _text!!
      ,
        uri = _uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.Option1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads a privacy policy question. Its url is read with StringAdapter and is required, while the
   * options below carry a uri that may be null.
   */
  object OnPrivacyPolicyQuestion : Adapter<GetJobApplicationProcessQuery.OnPrivacyPolicyQuestion> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "url",
      "options"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.OnPrivacyPolicyQuestion {
      var _id: String? = null
      var _text: String? = null
      var _url: String? = null
      var _options: List<GetJobApplicationProcessQuery.Option2>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter expects a string here, so a JSON null url is not accepted, in contrast
          // to the option uri fields.
          2 ->
            _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
            _options = Option2.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required: the absence of any one of id, text, url or options throws
      // NullPointerException.
      return GetJobApplicationProcessQuery.OnPrivacyPolicyQuestion(
        id = _id!!
      ,
        text = _text!!
      ,
        url = _url!!
      ,
        options = _options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.OnPrivacyPolicyQuestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("options")
      Option2.obj(false).list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * Reads one option of a privacy policy question, with id and text required and uri optional.
   */
  object Option2 : Adapter<GetJobApplicationProcessQuery.Option2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "uri"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.Option2 {
      var _id: String? = null
      var _text: String? = null
      var _uri: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            _uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Options carry no answer state; only these three values are kept.
      return GetJobApplicationProcessQuery.Option2(
        id = _id!!
      ,
        text = _text!!
      ,
        uri = _uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.Option2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads a free-text question, which has only an id and a text; no earlier answer is read for
   * this type.
   */
  object OnFreeTextQuestion : Adapter<GetJobApplicationProcessQuery.OnFreeTextQuestion> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.OnFreeTextQuestion {
      var _id: String? = null
      var _text: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are required, so {"id": "q3"} alone throws NullPointerException at _text!!.
      return GetJobApplicationProcessQuery.OnFreeTextQuestion(
        id = _id!!
      ,
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.OnFreeTextQuestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Parses one required verification in the same two-pass way as Question: first __typename, then
   * the object again for the matching type.
   */
  object Verification : Adapter<GetJobApplicationProcessQuery.Verification> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Relies on RequiredVerifications reading each element through obj(true), because the rewind
     * calls below need a buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.Verification {
      var __typename: String? = null
      var onRequiredRtwVerification: GetJobApplicationProcessQuery.OnRequiredRtwVerification? = null
      var onRequiredIdentityVerification: GetJobApplicationProcessQuery.OnRequiredIdentityVerification? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A verification without __typename is rejected with IllegalStateException, since neither
      // type check could be made.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The check is true only when __typename names this type, so a given verification fills at
      // most one of the two fields.
      if(possibleTypes("RequiredRtwVerification").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Returns the reader to the start of the buffered object, since the first pass consumed it
        // up to its end.
        reader.rewind()
        onRequiredRtwVerification = OnRequiredRtwVerification.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("RequiredIdentityVerification").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onRequiredIdentityVerification = OnRequiredIdentityVerification.fromJson(reader, customScalarAdapters)
      }

      // An unrecognised __typename yields a Verification with both typed fields null rather than
      // an error.
      return GetJobApplicationProcessQuery.Verification(
        __typename = __typename
      ,
        onRequiredRtwVerification = onRequiredRtwVerification
      ,
        onRequiredIdentityVerification = onRequiredIdentityVerification
      )
    }

    /**
     * The typed adapter writes its keys without its own name or braces, so they appear in the same
     * object as __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.Verification,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if(value.onRequiredRtwVerification != null) {
        OnRequiredRtwVerification.toJson(writer, customScalarAdapters, value.onRequiredRtwVerification)
      }
      if(value.onRequiredIdentityVerification != null) {
        OnRequiredIdentityVerification.toJson(writer, customScalarAdapters, value.onRequiredIdentityVerification)
      }
    }
  }

  /**
   * Reads a required right-to-work verification. All three fields are required, and countryLabel
   * is a nested object.
   */
  object OnRequiredRtwVerification : Adapter<GetJobApplicationProcessQuery.OnRequiredRtwVerification> {
    val RESPONSE_NAMES: List<String> = listOf(
      "countryCode",
      "countryLabel",
      "nudgeUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.OnRequiredRtwVerification {
      var _countryCode: String? = null
      var _countryLabel: GetJobApplicationProcessQuery.CountryLabel? = null
      var _nudgeUrl: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _countryLabel = CountryLabel.obj(false).fromJson(reader, customScalarAdapters)
          2 ->
            _nudgeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"countryCode": "AU", "countryLabel": {"label": "Australia"}, "nudgeUrl": "u"} the
      // result holds all three values; dropping any key throws NullPointerException here.
      return GetJobApplicationProcessQuery.OnRequiredRtwVerification(
        countryCode = _countryCode!!
      ,
        countryLabel = _countryLabel!!
      ,
        nudgeUrl = _nudgeUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.OnRequiredRtwVerification,
    ) {
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("countryLabel")
      CountryLabel.obj(false).toJson(writer, customScalarAdapters, value.countryLabel)

      writer.name("nudgeUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.nudgeUrl)
    }
  }

  /**
   * Reads the display label object for the right-to-work country; its single label string is
   * required.
   */
  object CountryLabel : Adapter<GetJobApplicationProcessQuery.CountryLabel> {
    val RESPONSE_NAMES: List<String> = listOf(
      "label"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.CountryLabel {
      var _label: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object {} leaves _label null and throws at the `!!`.
      return GetJobApplicationProcessQuery.CountryLabel(
        label = _label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.CountryLabel,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads a required identity verification. The keys and rules are the same as for the
   * right-to-work case, but the label is parsed into CountryLabel1.
   */
  object OnRequiredIdentityVerification : Adapter<GetJobApplicationProcessQuery.OnRequiredIdentityVerification> {
    val RESPONSE_NAMES: List<String> = listOf(
      "countryCode",
      "countryLabel",
      "nudgeUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.OnRequiredIdentityVerification {
      var _countryCode: String? = null
      var _countryLabel: GetJobApplicationProcessQuery.CountryLabel1? = null
      var _nudgeUrl: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses CountryLabel1 rather than CountryLabel, so the identity and right-to-work cases
          // keep separate label types.
          1 ->
            _countryLabel = CountryLabel1.obj(false).fromJson(reader, customScalarAdapters)
          2 ->
            _nudgeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any missing key among countryCode, countryLabel and nudgeUrl throws NullPointerException
      // at its `!!`.
      return GetJobApplicationProcessQuery.OnRequiredIdentityVerification(
        countryCode = _countryCode!!
      ,
        countryLabel = _countryLabel!!
      ,
        nudgeUrl = _nudgeUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.OnRequiredIdentityVerification,
    ) {
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("countryLabel")
      CountryLabel1.obj(false).toJson(writer, customScalarAdapters, value.countryLabel)

      writer.name("nudgeUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.nudgeUrl)
    }
  }

  /**
   * Reads the display label object for the identity verification country, with one required label
   * string.
   */
  object CountryLabel1 : Adapter<GetJobApplicationProcessQuery.CountryLabel1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "label"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.CountryLabel1 {
      var _label: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The label is required, exactly as in CountryLabel.
      return GetJobApplicationProcessQuery.CountryLabel1(
        label = _label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.CountryLabel1,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the set of verifications the application requires, together with an optional correlation
   * id.
   */
  object RequiredVerifications : Adapter<GetJobApplicationProcessQuery.RequiredVerifications> {
    val RESPONSE_NAMES: List<String> = listOf(
      "trackingCorrelationId",
      "verifications"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobApplicationProcessQuery.RequiredVerifications {
      var _trackingCorrelationId: String? = null
      var _verifications: List<GetJobApplicationProcessQuery.Verification>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _trackingCorrelationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _verifications = Verification.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The verifications list is required even when the correlation id is absent; an empty array
      // gives an empty list.
      return GetJobApplicationProcessQuery.RequiredVerifications(
        trackingCorrelationId = _trackingCorrelationId
      ,
        verifications = _verifications!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetJobApplicationProcessQuery.RequiredVerifications,
    ) {
      // Written before verifications, matching the order of RESPONSE_NAMES.
      writer.name("trackingCorrelationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingCorrelationId)

      writer.name("verifications")
      Verification.obj(true).list().toJson(writer, customScalarAdapters, value.verifications)
    }
  }
}

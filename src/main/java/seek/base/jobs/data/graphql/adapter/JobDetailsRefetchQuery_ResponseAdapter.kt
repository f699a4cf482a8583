/*
 * Converts the JSON response of JobDetailsRefetchQuery to and from its Kotlin model classes, with
 * one Apollo Adapter object per selection set. Reading starts at Data and moves down through
 * nested objects. Each fromJson loops over selectName against its RESPONSE_NAMES, hands each
 * matched field to a child adapter wrapped by obj, list or nullable, and builds the model once the
 * object has no more names, using !! for required fields. Badge, SalaryMatch and CandidateJobMatch
 * are polymorphic: they read __typename first, then rewind the same object so inline-fragment
 * adapters can read it again, which is why their callers wrap them with obj(true) to buffer the
 * object. Writing mirrors reading: each toJson emits names in RESPONSE_NAMES order and merges
 * fragment fields into the parent object.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.jobs.data.graphql.JobDetailsRefetchQuery

/**
 * Holds no mutable state: every nested adapter is a singleton whose only field is an immutable
 * name list, and all per-parse state lives in the local vars of each fromJson call.
 */
object JobDetailsRefetchQuery_ResponseAdapter {
    /**
     * Root adapter for the response data object, delegating its two optional fields to JobDetails
     * and Viewer.
     */
    object Data: Adapter<JobDetailsRefetchQuery.Data> {
        /**
         * Positions in this list are the when branches below: selectName returns 0 for jobDetails,
         * 1 for viewer and -1 once the object has no further fields. Adding or reordering names
         * here requires renumbering the branches, and the same holds for every RESPONSE_NAMES in
         * this file.
         */
        val RESPONSE_NAMES = listOf("jobDetails", "viewer")

        /**
         * Expects the reader to already be inside the data object. Both fields are optional, so a
         * response carrying only viewer yields Data(jobDetails = null, viewer = ...).
         */
        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Data {
            var jobDetails: JobDetailsRefetchQuery.JobDetails? = null
            var viewer: JobDetailsRefetchQuery.Viewer? = null
            // selectName skips JSON names that are not in RESPONSE_NAMES and returns -1 at the end
            // of the object, so the loop ends exactly when the object is used up. If a name
            // appears twice, the later value overwrites the earlier one.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the nested object straight from the stream without
                    // buffering, and nullable() returns null for a JSON null without entering the
                    // child adapter.
                    0 -> jobDetails =
                            JobDetails.obj(false).nullable()
                                    .fromJson(reader, customScalarAdapters)
                    1 -> viewer =
                            Viewer.obj(false).nullable()
                                    .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.Data(
                    jobDetails = jobDetails,
                    viewer = viewer
            )
        }

        /**
         * Writes only the field names and values; the enclosing braces belong to whatever wraps
         * this adapter. nullable() writes a JSON null when a property is null, so both keys are
         * always present in the output.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Data
        ) {
            writer.name("jobDetails")
            JobDetails.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.jobDetails)
            writer.name("viewer")
            Viewer.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.viewer)
        }
    }

    /**
     * Reads the jobDetails object: job is required, while badges and personalised may be absent or
     * null.
     */
    object JobDetails: Adapter<JobDetailsRefetchQuery.JobDetails> {
        val RESPONSE_NAMES = listOf("job", "badges", "personalised")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.JobDetails {
            var job: JobDetailsRefetchQuery.Job? = null
            var badges: JobDetailsRefetchQuery.Badges? = null
            var personalised: JobDetailsRefetchQuery.Personalised? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // job has no nullable() wrapper, so a JSON null here is rejected when the
                    // object adapter tries to open it. An absent job leaves the var null, and the
                    // job!! below then throws NullPointerException.
                    0 -> job = Job.obj(false).fromJson(reader, customScalarAdapters)
                    1 -> badges =
                            Badges.obj(false).nullable()
                                    .fromJson(reader, customScalarAdapters)
                    2 -> personalised =
                            Personalised.obj(false).nullable()
                                    .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The model is built only after the whole object is read, because the fields may
            // arrive in any order.
            return JobDetailsRefetchQuery.JobDetails(
                    job = job!!,
                    badges = badges,
                    personalised = personalised
            )
        }

        /**
         * job is written without a null wrapper because the model property is non-null; the two
         * optional parts are written as null when missing.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.JobDetails
        ) {
            writer.name("job")
            Job.obj(false).toJson(writer, customScalarAdapters, value.job)
            writer.name("badges")
            Badges.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.badges)
            writer.name("personalised")
            Personalised.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.personalised)
        }
    }

    /**
     * Reads the single required id. For {"id":"42"} it returns Job(id = "42"), and for {} the id!!
     * throws NullPointerException.
     */
    object Job: Adapter<JobDetailsRefetchQuery.Job> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Job {
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter reads a non-null string, so a JSON null fails inside the
                    // adapter before the id!! check is reached.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.Job(
                    id = id!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Job
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Wraps the optional list of badges. The list elements are polymorphic, so each element is
     * handed to Badge in buffered form.
     */
    object Badges: Adapter<JobDetailsRefetchQuery.Badges> {
        val RESPONSE_NAMES = listOf("badges")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Badges {
            var badges: List<JobDetailsRefetchQuery.Badge>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each badge object into memory before Badge.fromJson runs,
                    // which is what makes reader.rewind() inside Badge possible. list() reads the
                    // array element by element, and nullable() allows the whole array to be null,
                    // but not its elements.
                    0 -> badges =
                            Badge.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.Badges(
                    badges = badges
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Badges
        ) {
            writer.name("badges")
            // Uses the same wrapper chain as fromJson, so the written JSON has the shape this
            // adapter reads back.
            Badge.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.badges)
        }
    }

    /**
     * Reads the shared fields of a badge, then uses __typename to decide which inline fragments
     * apply. It depends on the buffered object supplied by Badges, because the fragment adapters
     * read the object again after a rewind.
     */
    object Badge: Adapter<JobDetailsRefetchQuery.Badge> {
        val RESPONSE_NAMES = listOf("__typename", "badge", "displayText")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Badge {
            var __typename: String? = null
            var badge: String? = null
            var displayText: String? = null
            // The first pass collects only the shared fields. Fragment fields such as message or
            // badgeScore are not in RESPONSE_NAMES and are skipped here.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> badge = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> displayText = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            var onJobDetailsInteractiveBaseBadge:
                    JobDetailsRefetchQuery.OnJobDetailsInteractiveBaseBadge? = null
            // Every fragment check below depends on __typename, so a missing typename is rejected
            // with IllegalStateException before any type test runs.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Two type names share this fragment. For __typename "JobDetailsInteractiveBadge" only
            // this check passes. For "JobDetailsResponsiveHirerBadge" both this check and the next
            // pass, so both fragment properties are filled. Any other typename leaves both null.
            if (possibleTypes(
                            "JobDetailsInteractiveBadge",
                            "JobDetailsResponsiveHirerBadge").evaluate(
                            customScalarAdapters.adapterContext.variables(), __typename,
                            customScalarAdapters.adapterContext, null)) {
                // Moves the buffered reader back to the start of this badge object, so the
                // fragment adapter's own selectName loop sees every field, including message,
                // which the first pass skipped.
                reader.rewind()
                onJobDetailsInteractiveBaseBadge =
                        OnJobDetailsInteractiveBaseBadge.fromJson(reader, customScalarAdapters)
            }
            var onJobDetailsResponsiveHirerBadge:
                    JobDetailsRefetchQuery.OnJobDetailsResponsiveHirerBadge? = null
            if (possibleTypes("JobDetailsResponsiveHirerBadge").evaluate(
                            customScalarAdapters.adapterContext.variables(), __typename,
                            customScalarAdapters.adapterContext, null)) {
                // Rewinds again because the previous pass, whether it was the first pass or the
                // first fragment, left the reader at the end of the object.
                reader.rewind()
                onJobDetailsResponsiveHirerBadge =
                        OnJobDetailsResponsiveHirerBadge.fromJson(reader, customScalarAdapters)
            }
            // badge and displayText are required for every badge type, so an absent one throws
            // here even when __typename was valid.
            return JobDetailsRefetchQuery.Badge(
                    __typename = __typename,
                    badge = badge!!,
                    displayText = displayText!!,
                    onJobDetailsInteractiveBaseBadge = onJobDetailsInteractiveBaseBadge,
                    onJobDetailsResponsiveHirerBadge = onJobDetailsResponsiveHirerBadge
            )
        }

        /**
         * Shared fields come first. Each present fragment then writes its fields straight into
         * this same object, with no braces of its own, so a ResponsiveHirer badge yields one flat
         * object with __typename, badge, displayText, message and badgeScore.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Badge
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("badge")
            StringAdapter.toJson(writer, customScalarAdapters, value.badge)
            writer.name("displayText")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayText)
            // Only non-null fragments write anything. For other badge types the output therefore
            // carries just the three shared keys.
            if (value.onJobDetailsInteractiveBaseBadge != null) {
                OnJobDetailsInteractiveBaseBadge.toJson(writer, customScalarAdapters,
                        value.onJobDetailsInteractiveBaseBadge)
            }
            if (value.onJobDetailsResponsiveHirerBadge != null) {
                OnJobDetailsResponsiveHirerBadge.toJson(writer, customScalarAdapters,
                        value.onJobDetailsResponsiveHirerBadge)
            }
        }
    }

    /**
     * Reads the optional personalised block. All three parts may be absent or null.
     */
    object Personalised: Adapter<JobDetailsRefetchQuery.Personalised> {
        val RESPONSE_NAMES = listOf("salaryMatch", "matchedSkills", "candidateJobMatch")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Personalised {
            var salaryMatch: JobDetailsRefetchQuery.SalaryMatch? = null
            var matchedSkills: JobDetailsRefetchQuery.MatchedSkills? = null
            var candidateJobMatch: JobDetailsRefetchQuery.CandidateJobMatch? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // salaryMatch and candidateJobMatch use obj(true) because their adapters
                    // rewind to read inline fragments. matchedSkills has no fragments, so it is
                    // read without buffering.
                    0 -> salaryMatch =
                            SalaryMatch.obj(true).nullable()
                                    .fromJson(reader, customScalarAdapters)
                    1 -> matchedSkills =
                            MatchedSkills.obj(false).nullable()
                                    .fromJson(reader, customScalarAdapters)
                    2 -> candidateJobMatch =
                            CandidateJobMatch.obj(true).nullable()
                                    .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.Personalised(
                    salaryMatch = salaryMatch,
                    matchedSkills = matchedSkills,
                    candidateJobMatch = candidateJobMatch
            )
        }

        /**
         * Writes all three keys, with null for missing parts, using the same buffering flags as
         * fromJson.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Personalised
        ) {
            writer.name("salaryMatch")
            SalaryMatch.obj(true).nullable().toJson(writer,
                    customScalarAdapters, value.salaryMatch)
            writer.name("matchedSkills")
            MatchedSkills.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.matchedSkills)
            writer.name("candidateJobMatch")
            CandidateJobMatch.obj(true).nullable().toJson(writer,
                    customScalarAdapters, value.candidateJobMatch)
        }
    }

    /**
     * Reads __typename, then rewinds and parses the salaryPreference fragment only when the
     * typename is JobProfileSalaryMatch.
     */
    object SalaryMatch: Adapter<JobDetailsRefetchQuery.SalaryMatch> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.SalaryMatch {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            var onJobProfileSalaryMatch: JobDetailsRefetchQuery.OnJobProfileSalaryMatch? = null
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // For __typename "JobProfileSalaryMatch" the fragment is read. For any other value
            // onJobProfileSalaryMatch stays null, and the result holds only the typename.
            if (possibleTypes("JobProfileSalaryMatch").evaluate(
                            customScalarAdapters.adapterContext.variables(), __typename,
                            customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onJobProfileSalaryMatch =
                        OnJobProfileSalaryMatch.fromJson(reader, customScalarAdapters)
            }
            return JobDetailsRefetchQuery.SalaryMatch(
                    __typename = __typename,
                    onJobProfileSalaryMatch = onJobProfileSalaryMatch
            )
        }

        /**
         * The fragment's salaryPreference key is written into the same object as __typename,
         * matching the flat shape that fromJson reads.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.SalaryMatch
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onJobProfileSalaryMatch != null) {
                OnJobProfileSalaryMatch.toJson(writer, customScalarAdapters,
                        value.onJobProfileSalaryMatch)
            }
        }
    }

    /**
     * Reads fields of the salary match object that SalaryMatch has already opened and rewound. It
     * is not wrapped with obj, because those braces belong to SalaryMatch.
     */
    object OnJobProfileSalaryMatch: Adapter<JobDetailsRefetchQuery.OnJobProfileSalaryMatch> {
        val RESPONSE_NAMES = listOf("salaryPreference")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.OnJobProfileSalaryMatch {
            var salaryPreference: JobDetailsRefetchQuery.SalaryPreference? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // salaryPreference is required and must be an object. A missing key reaches
                    // the !! below and throws NullPointerException.
                    0 -> salaryPreference =
                            SalaryPreference.obj(false).fromJson(reader,
                                    customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.OnJobProfileSalaryMatch(
                    salaryPreference = salaryPreference!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.OnJobProfileSalaryMatch
        ) {
            writer.name("salaryPreference")
            SalaryPreference.obj(false).toJson(writer, customScalarAdapters,
                    value.salaryPreference)
        }
    }

    /**
     * Reads a salary preference: country is a required object, while description may be absent or
     * null, and both of those give null.
     */
    object SalaryPreference: Adapter<JobDetailsRefetchQuery.SalaryPreference> {
        val RESPONSE_NAMES = listOf("country", "description")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.SalaryPreference {
            var country: JobDetailsRefetchQuery.Country? = null
            var description: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> country = Country.obj(false).fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter maps a JSON null to null, unlike the StringAdapter
                    // used for required strings elsewhere in this file.
                    1 -> description =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.SalaryPreference(
                    country = country!!,
                    description = description
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.SalaryPreference
        ) {
            writer.name("country")
            Country.obj(false).toJson(writer, customScalarAdapters, value.country)
            // description is always written, as null when missing, so a round trip turns an absent
            // key into an explicit null.
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Reads the single required name. {"name":"A"} gives Country(name = "A"), and a missing name
     * throws at name!!.
     */
    object Country: Adapter<JobDetailsRefetchQuery.Country> {
        val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Country {
            var name: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.Country(
                    name = name!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Country
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Holds an optional request token and three optional lists of skills. Their element adapters
     * never rewind, so every element is read without buffering.
     */
    object MatchedSkills: Adapter<JobDetailsRefetchQuery.MatchedSkills> {
        val RESPONSE_NAMES =
                listOf("matchedQualitiesRequestToken", "matched", "inferred", "unmatched")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.MatchedSkills {
            var matchedQualitiesRequestToken: String? = null
            var matched: List<JobDetailsRefetchQuery.Matched>? = null
            var inferred: List<JobDetailsRefetchQuery.Inferred>? = null
            var unmatched: List<JobDetailsRefetchQuery.Unmatched>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> matchedQualitiesRequestToken =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // An absent key and a JSON null both leave matched as null, while an empty
                    // array yields an empty list, so callers can tell no data apart from no
                    // skills. inferred and unmatched follow the same rule.
                    1 -> matched =
                            Matched.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> inferred =
                            Inferred.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> unmatched =
                            Unmatched.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.MatchedSkills(
                    matchedQualitiesRequestToken = matchedQualitiesRequestToken,
                    matched = matched,
                    inferred = inferred,
                    unmatched = unmatched
            )
        }

        /**
         * Writes all four keys in RESPONSE_NAMES order. Any missing token or list is written as
         * null.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.MatchedSkills
        ) {
            writer.name("matchedQualitiesRequestToken")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.matchedQualitiesRequestToken)
            writer.name("matched")
            Matched.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.matched)
            writer.name("inferred")
            Inferred.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.inferred)
            writer.name("unmatched")
            Unmatched.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.unmatched)
        }
    }

    /**
     * Requires both ontologyId and displayLabel for every element of the matched list.
     */
    object Matched: Adapter<JobDetailsRefetchQuery.Matched> {
        val RESPONSE_NAMES = listOf("ontologyId", "displayLabel")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Matched {
            var ontologyId: String? = null
            var displayLabel: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ontologyId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> displayLabel =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If either key is missing, the !! throws NullPointerException. The exception
            // propagates out through the list and parent adapters instead of dropping only this
            // element.
            return JobDetailsRefetchQuery.Matched(
                    ontologyId = ontologyId!!,
                    displayLabel = displayLabel!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Matched
        ) {
            writer.name("ontologyId")
            StringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
            writer.name("displayLabel")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
        }
    }

    /**
     * Same two required keys and rules as Matched, producing the elements of the inferred list.
     */
    object Inferred: Adapter<JobDetailsRefetchQuery.Inferred> {
        val RESPONSE_NAMES = listOf("ontologyId", "displayLabel")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Inferred {
            var ontologyId: String? = null
            var displayLabel: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ontologyId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> displayLabel =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.Inferred(
                    ontologyId = ontologyId!!,
                    displayLabel = displayLabel!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Inferred
        ) {
            writer.name("ontologyId")
            StringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
            writer.name("displayLabel")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
        }
    }

    /**
     * Same two required keys and rules as Matched, producing the elements of the unmatched list.
     */
    object Unmatched: Adapter<JobDetailsRefetchQuery.Unmatched> {
        val RESPONSE_NAMES = listOf("ontologyId", "displayLabel")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Unmatched {
            var ontologyId: String? = null
            var displayLabel: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ontologyId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> displayLabel =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.Unmatched(
                    ontologyId = ontologyId!!,
                    displayLabel = displayLabel!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Unmatched
        ) {
            writer.name("ontologyId")
            StringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
            writer.name("displayLabel")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
        }
    }

    /**
     * Chooses among three inline fragments by __typename. Each check lists a single distinct type
     * name, so at most one fragment is filled.
     */
    object CandidateJobMatch: Adapter<JobDetailsRefetchQuery.CandidateJobMatch> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.CandidateJobMatch {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            var onCandidateJobMatchInProgress:
                    JobDetailsRefetchQuery.OnCandidateJobMatchInProgress? = null
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Example: for __typename "CandidateJobMatchExists" only the second check passes, the
            // reader is rewound once, and trackingId is read. An unknown typename leaves all three
            // fragments null.
            if (possibleTypes("CandidateJobMatchInProgress").evaluate(
                            customScalarAdapters.adapterContext.variables(), __typename,
                            customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onCandidateJobMatchInProgress =
                        OnCandidateJobMatchInProgress.fromJson(reader, customScalarAdapters)
            }
            var onCandidateJobMatchExists: JobDetailsRefetchQuery.OnCandidateJobMatchExists? = null
            if (possibleTypes("CandidateJobMatchExists").evaluate(
                            customScalarAdapters.adapterContext.variables(), __typename,
                            customScalarAdapters.adapterContext, null)) {
                // Each branch rewinds before reading, because the first pass left the reader at
                // the end of the object.
                reader.rewind()
                onCandidateJobMatchExists =
                        OnCandidateJobMatchExists.fromJson(reader, customScalarAdapters)
            }
            var onCandidateJobMatchNotExists:
                    JobDetailsRefetchQuery.OnCandidateJobMatchNotExists? = null
            if (possibleTypes("CandidateJobMatchNotExists").evaluate(
                            customScalarAdapters.adapterContext.variables(), __typename,
                            customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onCandidateJobMatchNotExists =
                        OnCandidateJobMatchNotExists.fromJson(reader, customScalarAdapters)
            }
            return JobDetailsRefetchQuery.CandidateJobMatch(
                    __typename = __typename,
                    onCandidateJobMatchInProgress = onCandidateJobMatchInProgress,
                    onCandidateJobMatchExists = onCandidateJobMatchExists,
                    onCandidateJobMatchNotExists = onCandidateJobMatchNotExists
            )
        }

        /**
         * Writes __typename, then lets whichever fragment is present add its fields into the same
         * object.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.CandidateJobMatch
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onCandidateJobMatchInProgress != null) {
                OnCandidateJobMatchInProgress.toJson(writer, customScalarAdapters,
                        value.onCandidateJobMatchInProgress)
            }
            if (value.onCandidateJobMatchExists != null) {
                OnCandidateJobMatchExists.toJson(writer, customScalarAdapters,
                        value.onCandidateJobMatchExists)
            }
            if (value.onCandidateJobMatchNotExists != null) {
                OnCandidateJobMatchNotExists.toJson(writer, customScalarAdapters,
                        value.onCandidateJobMatchNotExists)
            }
        }
    }

    /**
     * Selects only __typename, so after the rewind this fragment reads the typename again from the
     * same object the parent read.
     */
    object OnCandidateJobMatchInProgress:
            Adapter<JobDetailsRefetchQuery.OnCandidateJobMatchInProgress> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.OnCandidateJobMatchInProgress {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // When called from CandidateJobMatch, the key is present, because that adapter already
            // rejected a missing typename before rewinding the same buffered object.
            return JobDetailsRefetchQuery.OnCandidateJobMatchInProgress(
                    __typename = __typename!!
            )
        }

        /**
         * Writes into the object the caller has open; no braces are written here.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.OnCandidateJobMatchInProgress
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Reads the required trackingId from the rewound parent object. If the key is absent,
     * trackingId!! throws.
     */
    object OnCandidateJobMatchExists:
            Adapter<JobDetailsRefetchQuery.OnCandidateJobMatchExists> {
        val RESPONSE_NAMES = listOf("trackingId")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.OnCandidateJobMatchExists {
            var trackingId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.OnCandidateJobMatchExists(
                    trackingId = trackingId!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.OnCandidateJobMatchExists
        ) {
            writer.name("trackingId")
            StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
        }
    }

    /**
     * Like the in-progress fragment, it reads only __typename again from the rewound parent
     * object.
     */
    object OnCandidateJobMatchNotExists:
            Adapter<JobDetailsRefetchQuery.OnCandidateJobMatchNotExists> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.OnCandidateJobMatchNotExists {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.OnCandidateJobMatchNotExists(
                    __typename = __typename!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.OnCandidateJobMatchNotExists
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Reads message, which is required: a badge whose typename selects this fragment but lacks
     * message fails at message!!.
     */
    object OnJobDetailsInteractiveBaseBadge:
            Adapter<JobDetailsRefetchQuery.OnJobDetailsInteractiveBaseBadge> {
        val RESPONSE_NAMES = listOf("message")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.OnJobDetailsInteractiveBaseBadge {
            var message: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.OnJobDetailsInteractiveBaseBadge(
                    message = message!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.OnJobDetailsInteractiveBaseBadge
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * badgeScore is optional: absent and null both give null, so a ResponsiveHirer badge without a
     * score still parses.
     */
    object OnJobDetailsResponsiveHirerBadge:
            Adapter<JobDetailsRefetchQuery.OnJobDetailsResponsiveHirerBadge> {
        val RESPONSE_NAMES = listOf("badgeScore")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.OnJobDetailsResponsiveHirerBadge {
            var badgeScore: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> badgeScore =
                            NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.OnJobDetailsResponsiveHirerBadge(
                    badgeScore = badgeScore
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.OnJobDetailsResponsiveHirerBadge
        ) {
            // Always emits the key, writing null for a missing score.
            writer.name("badgeScore")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.badgeScore)
        }
    }

    /**
     * resumes is required and, with no nullable() wrapper, must be a JSON array. An empty array
     * gives an empty list, while a missing key throws at resumes!!.
     */
    object Viewer: Adapter<JobDetailsRefetchQuery.Viewer> {
        val RESPONSE_NAMES = listOf("resumes")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Viewer {
            var resumes: List<JobDetailsRefetchQuery.Resume>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> resumes =
                            Resume.obj(false).list().fromJson(reader,
                                    customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.Viewer(
                    resumes = resumes!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Viewer
        ) {
            writer.name("resumes")
            Resume.obj(false).list().toJson(writer,
                    customScalarAdapters, value.resumes)
        }
    }

    /**
     * Reads the single required id of each resume element. Resume has no fragments, so Viewer
     * reads it without buffering.
     */
    object Resume: Adapter<JobDetailsRefetchQuery.Resume> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters
        ): JobDetailsRefetchQuery.Resume {
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return JobDetailsRefetchQuery.Resume(
                    id = id!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JobDetailsRefetchQuery.Resume
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}

// Stand-in for the app's GraphQL endpoint: runs the posted documents with graphql-java against
// appserver/schema.graphqls (written from what the app's operations select) over the Store.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLInterfaceType;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.GraphQLUnionType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarWiringEnvironment;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST (or GET) /graphql with {query, operationName, variables, extensions}; also automatic
 * persisted queries (a sha256Hash alone is answered with PersistedQueryNotFound until the client
 * sends the document once). Fields read the store's maps by name; a few root fields and all
 * mutations call the store.
 */
final class GraphqlEndpoint {
    private final Store store;
    private final Auth0StandIn auth;
    private final GraphQL graphql;
    private final Map<String, String> persisted = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    GraphqlEndpoint(Store store, Auth0StandIn auth) {
        this.store = store;
        this.auth = auth;
        String sdl;
        try (InputStream in = GraphqlEndpoint.class.getResourceAsStream("/appserver/schema.graphqls")) {
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring().wiringFactory(new MapWiring());
        w.type("Query", t -> t
                .dataFetcher("viewer", env -> candidate(env))
                .dataFetcher("jobDetails", env -> store.jobDetails(env.getArgument("id"), candidate(env)))
                .dataFetcher("publicProfileView", env -> store.publicProfileView(arg(env, "input"), candidate(env)))
                .dataFetcher("publicProfileSearch", env -> store.publicProfileSearch(arg(env, "input"), candidate(env)))
                .dataFetcher("queryRecommendations", env -> store.queryRecommendations())
                .dataFetcher("jobSearchV7", env -> store.search(arg(env, "params")))
                .dataFetcher("seekMaxFeedModules", env -> store.modules(env.getArgument("cursor"), env.getArgument("pageSize"), candidate(env)))
                .dataFetcher("recentlyAddedSeekMaxModules", env -> store.recentModules(candidate(env)))
                .dataFetcher("recentlyAddedSeekMaxModulesV2", env -> store.recentModules(candidate(env)))
                .dataFetcher("seekMaxProfileV2", env -> store.learningProfile(candidate(env)))
                .dataFetcher("trendingSeekMaxModulesV2", env -> store.trendingModules(env.getArgument("cursor"), candidate(env)))
                .dataFetcher("featuredSeekMaxCollection", env -> store.featuredModules(candidate(env)))
                .dataFetcher("recommendedSeekMaxModules", env -> store.recommendedModules(candidate(env)))
                .dataFetcher("seekMaxFeedThreads", env -> store.threads(
                        "feed", env.getArgument("cursor"), env.getArgument("pageSize"), candidate(env)))
                .dataFetcher("moreSeekMaxThreads", env -> store.threads(
                        "connection", env.getArgument("cursor"), env.getArgument("pageSize"), candidate(env)))
                .dataFetcher("categorySeekMaxThreads", env -> store.categoryThreads(
                        env.getArgument("categoryId"), env.getArgument("cursor"), env.getArgument("pageSize")))
                .dataFetcher("seekMaxMyThreads", env -> store.threads(
                        "mine", env.getArgument("cursor"), env.getArgument("pageSize"), candidate(env)))
                .dataFetcher("seekMaxMyThreadsV2", env -> store.threads(
                        "mine connection", env.getArgument("cursor"), env.getArgument("pageSize"), candidate(env)))
                .dataFetcher("pinnedSeekMaxThreads", env -> store.pinnedThreads(env.getArgument("maxSize")))
                .dataFetcher("featuredSeekMaxThreadsV2", env -> store.pinnedThreads(null))
                .dataFetcher("careerFeed", env -> store.careerFeed(candidate(env)))
                .dataFetcher("priorityApplyCredit", env -> store.get("priorityApplyCredit"))
                .dataFetcher("profileVisibilityOptions", env -> store.get("profileVisibilityOptions"))
                .dataFetcher("experiments", env -> store.get("experiments")));
        for (String taxonomy : List.of("searchFilterData", "searchSalaryRanges", "defaultCurrency", "classifications",
                "locationRadiusOptions"))
            w.type("Query", t -> t.dataFetcher(taxonomy, env -> ((Map<?, ?>) store.get("searchTaxonomies")).get(taxonomy)));
        w.type("Candidate", t -> t
                .dataFetcher("profileAvatarStatus", env -> store.avatarStatus(env.getArgument("avatarId"), signedIn(env)))
                .dataFetcher("candidateJobPreferences", env -> store.jobPreferenceGroups(env.getSource()))
                .dataFetcher("savedJobs", env -> store.savedJobs(env.getSource()))
                .dataFetcher("appliedJobs", env -> store.appliedJobs(env.getSource()))
                .dataFetcher("apacSavedSearches", env -> store.savedSearches(env.getSource())));
        w.type("Mutation", t -> t
                .dataFetcher("createCandidateJobMatchRequest", env -> store.createJobMatch(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateProfileVisibility2", env -> store.updateVisibility(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateApproachability", env -> store.updateApproachability(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateAvailability", env -> store.updateNextRole("UpdateAvailability", arg(env, "input"), signedIn(env)))
                .dataFetcher("updateWorkTypes", env -> store.updateNextRole("UpdateWorkTypes", arg(env, "input"), signedIn(env)))
                .dataFetcher("updatePreferredClassification", env -> store.updateNextRole("UpdatePreferredClassification", arg(env, "input"), signedIn(env)))
                .dataFetcher("updateSalaryPreferences", env -> store.updateNextRole("UpdateSalaryPreferences", arg(env, "input"), signedIn(env)))
                .dataFetcher("updatePreferredLocations", env -> store.updateNextRole("UpdatePreferredLocations", arg(env, "input"), signedIn(env)))
                .dataFetcher("updateRightsToWork", env -> store.updateNextRole("UpdateRightsToWork", arg(env, "input"), signedIn(env)))
                .dataFetcher("deleteQualification", env -> store.deleteQualification(arg(env, "input"), signedIn(env)))
                .dataFetcher("createProfileAvatar", env -> store.createAvatar(signedIn(env), env.getGraphQlContext().get("origin")))
                .dataFetcher("deleteProfileAvatar", env -> store.deleteAvatar(signedIn(env)))
                .dataFetcher("rejectUnconfirmedData", env -> store.rejectUnconfirmed(arg(env, "input"), signedIn(env)))
                .dataFetcher("submitApplication", env -> store.submitApplication(arg(env, "input"), signedIn(env)))
                .dataFetcher("createLinkoutApplication", env -> store.linkout(arg(env, "input"), signedIn(env)))
                .dataFetcher("saveJobPreferences", env -> store.saveJobPreferences(env.getArgument("input"), signedIn(env)))
                .dataFetcher("deleteJobPreferences", env -> store.deleteJobPreferences(env.getArgument("input"), signedIn(env)))
                .dataFetcher("updatePreferredRoleTitles", env -> store.updateRoleTitles(arg(env, "input"), signedIn(env)))
                .dataFetcher("createSavedJob2", env -> store.saveJob(arg(env, "input"), signedIn(env), true))
                .dataFetcher("deleteSavedJob2", env -> store.saveJob(arg(env, "input"), signedIn(env), false))
                .dataFetcher("deleteAppliedJob", env -> store.deleteAppliedJob(arg(env, "input"), signedIn(env)))
                .dataFetcher("createApacSavedSearch", env -> store.createSavedSearch(arg(env, "input"), signedIn(env)))
                .dataFetcher("deleteApacSavedSearch", env -> store.deleteSavedSearch(arg(env, "input"), signedIn(env)))
                .dataFetcher("subscribeApacSavedEmailAlert", env -> store.subscribeSavedSearch(arg(env, "input"), signedIn(env))));
        w.type("Query", t -> t
                .dataFetcher("jobCountsV6", env -> store.jobCounts(arg(env, "params")))
                .dataFetcher("searchKeywordsSuggest", env -> store.keywordSuggestions(env.getArgument("query"), env.getArgument("count")))
                .dataFetcher("searchLocationsSuggest", env -> store.locationSuggestions(env.getArgument("query"), env.getArgument("count")))
                .dataFetcher("jobSearchAssist", env -> store.searchAssist(env.getArgument("tokens"))));
        for (String constant : List.of("rightToWorkCountryOptions", "availabilityOptions", "preferredClassificationOptions",
                "workTypeTaxonomyOptions", "resumePrivacyDisclaimers", "supportedCountries", "commonCountryCallingCodeOptions",
                "allCountryCallingCodeOptions"))
            w.type("Query", t -> t.dataFetcher(constant, env -> store.profileConstant(constant)));
        w.type("Mutation", t -> t
                .dataFetcher("updatePersonalDetails", env -> store.updatePersonalDetails(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateCurrentLocation2", env -> store.updateCurrentLocation(arg(env, "input"), signedIn(env)))
                .dataFetcher("changeEmailAddress", env -> store.changeEmailAddress(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateCareerObjectives", env -> store.updateCareerObjectives(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateSkills", env -> store.updateSkills(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateRole", env -> store.updateRole(arg(env, "input"), signedIn(env)))
                .dataFetcher("deleteRole", env -> store.deleteRole(arg(env, "input"), signedIn(env)))
                .dataFetcher("addQualification", env -> store.updateQualification(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateQualification", env -> store.updateQualification(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateLicence", env -> store.updateLicence(arg(env, "input"), signedIn(env)))
                .dataFetcher("deleteLicence", env -> store.deleteLicence(arg(env, "input"), signedIn(env)))
                .dataFetcher("updateLanguageProficiency", env -> store.updateLanguage(arg(env, "input"), signedIn(env)))
                .dataFetcher("deleteLanguageProficiency", env -> store.deleteLanguage(arg(env, "input"), signedIn(env)))
                .dataFetcher("deleteResume", env -> store.deleteResume(arg(env, "input"), signedIn(env)))
                .dataFetcher("setDefaultResume", env -> store.setDefaultResume(arg(env, "input"), signedIn(env)))
                .dataFetcher("processDocumentUpload", env -> store.processDocumentUpload(arg(env, "input"), signedIn(env))));
        w.type("Candidate", t -> t.dataFetcher("documentUploadFormData",
                env -> store.documentUploadFormData(env.getGraphQlContext().get("origin")))
                .dataFetcher("uploadedDocument", env -> store.uploadedDocument(env.getArgument("id"))));
        // The older job search, a job's recommended jobs, career feed insights, the thread
        // detail with its comments, replies to comments, notification preferences
        w.type("Query", t -> t
                .dataFetcher("jobSearchV6", env -> store.searchV6(arg(env, "params")))
                .dataFetcher("careerFeedInsights", env -> store.careerFeedInsights(env.getArgument("locationId"), env.getArgument("roleTitleId")))
                .dataFetcher("seekMaxThreadV2", env -> store.threadV2(env.getArgument("id"), candidate(env))));
        w.type("JobDetails", t -> t.dataFetcher("recommendedJobs",
                env -> store.recommendedJobs(((Map<?, ?>) ((Map<?, ?>) env.getSource()).get("job")).get("id"))));
        w.type("SeekMaxThreadV2", t -> t.dataFetcher("comments",
                env -> store.threadComments(env.getSource(), env.getArgument("cursor"), env.getArgument("pageSize"), candidate(env))));
        w.type("Mutation", t -> t
                .dataFetcher("createSeekMaxReply", env -> store.createReply(arg(env, "input"), signedIn(env)))
                .dataFetcher("setSeekMaxThreadLikedStatus", env -> signedIn(env) == null ? null : store.likeThread(arg(env, "input")))
                .dataFetcher("reportSeekMaxThread", env -> store.reportThread(arg(env, "input"), signedIn(env)))
                .dataFetcher("createSeekMaxThread", env -> store.createThread(arg(env, "input"), signedIn(env)))
                .dataFetcher("setSeekMaxCommentLikedStatus", env -> signedIn(env) == null ? null : store.likeComment(arg(env, "input")))
                .dataFetcher("reportSeekMaxComment", env -> store.reportComment(arg(env, "input"), signedIn(env)))
                .dataFetcher("setSeekMaxThreadPollStatus", env -> signedIn(env) == null ? null : store.votePoll(arg(env, "input")))
                .dataFetcher("updateNotificationCtpPreferences", env -> store.updateNotificationPreferences(arg(env, "input"), signedIn(env))));
        // A comment's replies, its moderation status, the comment itself and a page of a thread's comments
        w.type("Query", t -> t.dataFetcher("seekMaxReplies",
                env -> store.replies(env.getArgument("commentId"), env.getArgument("cursor"), env.getArgument("pageSize"), candidate(env)))
                .dataFetcher("seekMaxCommentModerationStatus", env -> store.commentModerationStatus(env.getArgument("commentId")))
                .dataFetcher("seekMaxComment", env -> store.commentV2(env.getArgument("id"), candidate(env)))
                .dataFetcher("seekMaxCommentsV2", env -> {
                    Map<String, Object> thread = store.storedThread(env.getArgument("threadId"));
                    return thread == null ? null : store.threadComments(thread, env.getArgument("cursor"), env.getArgument("pageSize"), candidate(env));
                }));
        // A thread's and a reply's moderation status, a thread's attachment status
        w.type("Query", t -> t
                .dataFetcher("seekMaxThreadModerationStatus", env -> store.threadModerationStatus(env.getArgument("threadId")))
                .dataFetcher("seekMaxReplyModerationStatus", env -> store.replyModerationStatus(env.getArgument("replyId")))
                .dataFetcher("seekMaxThreadAttachmentStatus", env -> store.threadAttachmentStatus(env.getArgument("id"))));
        // A new comment on a thread
        w.type("Mutation", t -> t.dataFetcher("createSeekMaxComment", env -> store.createComment(arg(env, "input"), signedIn(env))));
        // The whole job ad, company profiles with their reviews, job ad reports
        w.type("Job", t -> t
                .dataFetcher("isLinkOut", env -> store.isLinkOut(env.getSource()))
                .dataFetcher("isExpired", env -> Boolean.TRUE.equals(((Map<?, ?>) env.getSource()).get("isExpired")))
                .dataFetcher("classifications", env -> store.classifications(env.getSource()))
                .dataFetcher("workTypes", env -> store.workTypes(env.getSource()))
                .dataFetcher("shareLink", env -> env.getGraphQlContext().get("origin") + "/job/" + ((Map<?, ?>) env.getSource()).get("id")));
        w.type("JobSalary", t -> t.dataFetcher("currencyLabel", env -> ((Map<?, ?>) env.getSource()).get("currency")));
        w.type("JobDetails", t -> t.dataFetcher("companyProfile",
                env -> store.companyWidget((Map<String, Object>) ((Map<?, ?>) env.getSource()).get("job"))));
        w.type("Candidate", t -> t.dataFetcher("recommendations", env -> store.recommendations(env.getSource())));
        w.type("Query", t -> t.dataFetcher("companyProfile", env -> store.companyProfile(env.getArgument("id"))));
        w.type("Mutation", t -> t.dataFetcher("reportJob", env -> store.reportJob(arg(env, "input"), candidate(env))));
        // Learning modules (one, related, by category, bookmarked, searched, in progress),
        // likes, bookmarks and progress, community groups and following, certificates
        w.type("Query", t -> t
                .dataFetcher("seekMaxModule", env -> store.module(env.getArgument("id"), candidate(env)))
                .dataFetcher("relatedSeekMaxModules", env -> store.relatedModules(env.getArgument("id"), candidate(env)))
                .dataFetcher("categorySeekMaxModules", env -> store.categoryModules(env.getArgument("category"), env.getArgument("cursor"), candidate(env)))
                .dataFetcher("bookmarkedSeekMaxModules", env -> store.bookmarkedModules(env.getArgument("cursor"), signedIn(env)))
                .dataFetcher("searchSeekMaxModules", env -> store.searchModules(env.getArgument("query"), env.getArgument("pageSize"),
                        env.getArgument("cursor"), candidate(env)))
                .dataFetcher("searchSeekMaxContentsV2", env -> store.searchContents(env.getArgument("query"), env.getArgument("cursor"), candidate(env)))
                .dataFetcher("seekMaxModulesInProgress", env -> store.modulesInProgress(signedIn(env)))
                .dataFetcher("aldaRelGroups", env -> store.groups(env.getArgument("cursor"), env.getArgument("pageSize")))
                .dataFetcher("aldaRelGroup", env -> store.group(env.getArgument("groupId")))
                .dataFetcher("seekMaxCertificates", env -> store.certificates(env.getArgument("cursor"), env.getArgument("perPage"), signedIn(env)))
                .dataFetcher("seekMaxCertificateAttachmentStatus", env -> store.certificateStatus(env.getArgument("id"), signedIn(env))));
        w.type("Mutation", t -> t
                .dataFetcher("setSeekMaxModuleLikedStatus", env -> store.likeModule(arg(env, "input"), signedIn(env)))
                .dataFetcher("sendSeekMaxModuleProgress", env -> store.moduleProgress(arg(env, "input"), signedIn(env)))
                .dataFetcher("sendSeekMaxModuleClickedEvent", env -> store.moduleClicked(arg(env, "input"), candidate(env)))
                .dataFetcher("createSeekMaxModuleBookmark", env -> store.bookmarkModule(env.getArgument("moduleId"), signedIn(env), true))
                .dataFetcher("deleteSeekMaxModuleBookmark", env -> store.bookmarkModule(env.getArgument("moduleId"), signedIn(env), false))
                .dataFetcher("setAldaRelGroupFollowedStatus", env -> store.followGroup(arg(env, "input"), signedIn(env))));
        // The market insights' role and location, career hub notifications
        w.type("Mutation", t -> t.dataFetcher("updateMarketInsightsPreferences",
                env -> store.updateMarketInsightsPreferences(arg(env, "input"), signedIn(env)))
                .dataFetcher("setSeekMaxNotificationAsReadStatus", env -> store.readSeekMaxNotification(arg(env, "input"), signedIn(env))));
        w.type("Query", t -> t
                .dataFetcher("seekMaxNotifications", env -> store.seekMaxNotifications(signedIn(env)))
                .dataFetcher("seekMaxUnreadNotificationsCount", env -> store.seekMaxUnreadNotificationsCount(signedIn(env))));
        // The ontology picker's suggestions, push token registration
        w.type("Query", t -> t.dataFetcher("ontologySuggest",
                env -> store.ontologySuggest(env.getArgument("type"), env.getArgument("query"), env.getArgument("count"))));
        w.type("Mutation", t -> t.dataFetcher("registerNotificationToken",
                env -> store.registerNotificationToken(env.getArgument("token"), signedIn(env))));
        // A job's application process (documents prefill, employer questions)
        w.type("Query", t -> t.dataFetcher("jobApplicationProcess", env -> store.jobApplicationProcess(env.getArgument("jobId"))));
        // Feedback, anonymous signed out, with the candidate signed in
        w.type("Mutation", t -> t
                .dataFetcher("feedback", env -> store.feedback(arg(env, "input"), null))
                .dataFetcher("feedbackLoggedIn", env -> store.feedback(arg(env, "input"), signedIn(env))));
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), w.build()))
                .build();
    }

    @SuppressWarnings("unchecked")
    void handle(HttpExchange ex) throws IOException {
        Map<String, Object> request;
        if ("GET".equals(ex.getRequestMethod())) {
            request = new LinkedHashMap<>(AppServer.query(ex));
            for (String k : new String[] {"variables", "extensions"})
                if (request.get(k) != null) request.put(k, AppServer.GSON.fromJson((String) request.get(k), Map.class));
        } else {
            request = AppServer.jsonOrForm(ex);
        }
        Map<String, Object> candidate;
        try {
            Map<String, Object> claims = auth.claims(ex);
            candidate = claims == null ? null : store.candidateOf((String) claims.get("sub"));
        } catch (SecurityException e) {
            AppServer.json(ex, 401, Map.of("errors", List.of(Map.of("message", "Unauthorized: " + e.getMessage(),
                    "extensions", Map.of("code", "UNAUTHENTICATED")))));
            return;
        }
        String query = (String) request.get("query");
        Map<String, Object> ext = (Map<String, Object>) request.get("extensions");
        Object pq = ext == null ? null : ext.get("persistedQuery");
        if (pq instanceof Map<?, ?> m && m.get("sha256Hash") != null) {
            String hash = m.get("sha256Hash").toString();
            // A document sent with a hash that does not match its SHA-256 is still run here, only
            // left uncached; Apollo Server's automatic persisted queries reject such a request
            // with an error instead.
            if (query == null) query = persisted.get(hash);
            else if (hash.equals(sha256(query))) persisted.put(hash, query);
            if (query == null) {
                AppServer.json(ex, 200, Map.of("errors", List.of(Map.of("message", "PersistedQueryNotFound",
                        "extensions", Map.of("code", "PERSISTED_QUERY_NOT_FOUND")))));
                return;
            }
        }
        if (query == null) {
            AppServer.json(ex, 400, Map.of("errors", List.of(Map.of("message", "No query"))));
            return;
        }
        Map<String, Object> vars = (Map<String, Object>) request.get("variables");
        Map<String, Object> ctx = new LinkedHashMap<>();
        ctx.put("origin", AppServer.origin(ex));
        if (candidate != null) ctx.put("candidate", candidate);
        ExecutionResult result;
        synchronized (store) { // fields read the store's maps directly
            result = graphql.execute(ExecutionInput.newExecutionInput().query(query)
                .operationName((String) request.get("operationName"))
                .variables(vars == null ? Map.of() : vars).graphQLContext(ctx).build());
        }
        AppServer.json(ex, 200, result.toSpecification());
    }

    private static Map<String, Object> candidate(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("candidate");
    }

    private static Map<String, Object> signedIn(DataFetchingEnvironment env) {
        Map<String, Object> c = candidate(env);
        if (c == null) throw new IllegalStateException("Sign-in required");
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> arg(DataFetchingEnvironment env, String name) {
        Object v = env.getArgument(name);
        return v instanceof Map<?, ?> ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Custom scalars and input types pass JSON values through; fields read maps by name. */
    private static final class MapWiring implements WiringFactory {
        @Override
        public boolean providesScalar(ScalarWiringEnvironment env) {
            return !List.of("String", "Int", "Float", "Boolean", "ID").contains(env.getScalarTypeDefinition().getName());
        }

        @Override
        public GraphQLScalarType getScalar(ScalarWiringEnvironment env) {
            return GraphQLScalarType.newScalar().name(env.getScalarTypeDefinition().getName())
                    .coercing(new PassThrough()).build();
        }

        @Override
        public boolean providesTypeResolver(InterfaceWiringEnvironment env) {
            return true;
        }

        @Override
        public TypeResolver getTypeResolver(InterfaceWiringEnvironment env) {
            return MapWiring::resolveType;
        }

        @Override
        public boolean providesTypeResolver(UnionWiringEnvironment env) {
            return true;
        }

        @Override
        public TypeResolver getTypeResolver(UnionWiringEnvironment env) {
            return MapWiring::resolveType;
        }

        /** The object's __typename, else the first type the field allows. */
        private static GraphQLObjectType resolveType(graphql.TypeResolutionEnvironment env) {
            Object name = env.getObject() instanceof Map<?, ?> m ? m.get("__typename") : null;
            if (name != null) return env.getSchema().getObjectType(name.toString());
            GraphQLType t = GraphQLTypeUtil.unwrapAll(env.getFieldType());
            if (t instanceof GraphQLUnionType u) return (GraphQLObjectType) u.getTypes().get(0);
            return env.getSchema().getImplementations((GraphQLInterfaceType) t).get(0);
        }

        @Override
        public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment env) {
            return MapWiring::read;
        }

        /** The source map's value under the field's name, widened to the field's object type. */
        private static Object read(DataFetchingEnvironment env) {
            Object src = env.getSource();
            if (!(src instanceof Map<?, ?> m)) return null;
            Object v = m.get(env.getField().getName());
            if (v instanceof String || v instanceof List<?>) {
                v = Store.absolute(env.getField().getName(), v, env.getGraphQlContext().get("origin"));
            }
            GraphQLType t = GraphQLTypeUtil.unwrapAll(env.getFieldType());
            return t instanceof GraphQLObjectType o ? Store.widen(v, o.getFieldDefinitions().stream()
                    .map(f -> f.getName()).toList()) : v;
        }
    }

    private static final class PassThrough implements Coercing<Object, Object> {
        @Override
        public Object serialize(Object v, GraphQLContext c, Locale l) {
            return v;
        }

        @Override
        public Object parseValue(Object v, GraphQLContext c, Locale l) {
            return v;
        }

        @Override
        public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
            return literal(v, vars);
        }

        @Override
        public Value<?> valueToLiteral(Object v, GraphQLContext c, Locale l) {
            return StringValue.of(String.valueOf(v));
        }

        private static Object literal(Value<?> v, CoercedVariables vars) {
            if (v instanceof StringValue s) return s.getValue();
            if (v instanceof IntValue i) return i.getValue().longValue();
            if (v instanceof FloatValue f) return f.getValue().doubleValue();
            if (v instanceof BooleanValue b) return b.isValue();
            if (v instanceof EnumValue e) return e.getName();
            if (v instanceof VariableReference r) return vars.get(r.getName());
            if (v instanceof ArrayValue a) {
                List<Object> out = new ArrayList<>();
                a.getValues().forEach(x -> out.add(literal(x, vars)));
                return out;
            }
            if (v instanceof ObjectValue o) {
                Map<String, Object> out = new LinkedHashMap<>();
                o.getObjectFields().forEach(f -> out.put(f.getName(), literal(f.getValue(), vars)));
                return out;
            }
            return null;
        }
    }
}

// Stand-in for the data behind the app's servers: one in-memory store, seeded from
// appserver/data.json, that the GraphQL and REST stand-ins read and change.
package appserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Jobs, the candidate (profile, documents, applications, preferences), learning content, threads. */
@SuppressWarnings("unchecked")
final class Store {
    private final Map<String, Object> data;
    private final Map<String, Map<String, Object>> avatars = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> jobMatches = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> chatThreads = new LinkedHashMap<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final List<Map<String, Object>> moduleClicks = new ArrayList<>();

    private Store(Map<String, Object> data) {
        this.data = data;
    }

    /** The seed from -Dappserver.data=FILE, else the bundled appserver/data.json. */
    static Store load() throws IOException {
        String file = System.getProperty("appserver.data");
        try (InputStream in = file != null ? Files.newInputStream(Path.of(file))
                : Store.class.getResourceAsStream("/appserver/data.json");
                Reader r = new InputStreamReader(Objects.requireNonNull(in, "appserver/data.json"), StandardCharsets.UTF_8)) {
            return new Store(AppServer.GSON.fromJson(r, Map.class));
        }
    }

    synchronized Object get(String key) {
        return data.get(key);
    }

    // ---- users (sign-in) ----

    synchronized Map<String, Object> user(String username, String password) {
        return maps(data.get("users")).stream().filter(u -> String.valueOf(u.get("username")).equalsIgnoreCase(username)
                && Objects.equals(u.get("password"), password)).findFirst().orElse(null);
    }

    synchronized Map<String, Object> userBySub(String sub) {
        return maps(data.get("users")).stream().filter(u -> Objects.equals(u.get("sub"), sub)).findFirst()
                .orElseThrow(() -> new SecurityException("unknown user"));
    }

    private final Map<String, Map<String, Object>> signedUp = new LinkedHashMap<>();

    /**
     * Makes an account on the sign-up page: a user and its own candidate, the data file's newCandidate
     * profile; null, else why it is refused (an empty field, a taken email).
     */
    synchronized String signUp(String username, String password) {
        if (username == null || username.isBlank() || password == null || password.isEmpty()) return "Enter an email and a password.";
        if (maps(data.get("users")).stream().anyMatch(u -> String.valueOf(u.get("username")).equalsIgnoreCase(username))) {
            return "An account with this email already exists.";
        }
        int id = 4001 + signedUp.size();
        String sub = "auth0|candidate-" + id;
        maps(data.get("users")).add(map("username", username, "password", password, "sub", sub, "name", username));
        Map<String, Object> c = AppServer.GSON.fromJson(AppServer.GSON.toJson(data.get("newCandidate")), Map.class);
        c.putAll(map("id", id, "_id", "cand-" + id, "sub", sub, "emailAddress", username));
        signedUp.put(sub, c);
        return null;
    }

    /** The candidate profile of a signed-in user. */
    synchronized Map<String, Object> candidateOf(String sub) {
        Map<String, Object> c = (Map<String, Object>) data.get("candidate");
        if (!Objects.equals(c.get("sub"), sub)) c = signedUp.get(sub);
        if (c == null) throw new SecurityException("no candidate for " + sub);
        return c;
    }

    // ---- jobs ----

    private Map<String, Object> job(Object id) {
        return id == null ? null : jobs().stream().filter(j -> j.get("id").equals(idOf(id))).findFirst().orElse(null);
    }

    private List<Map<String, Object>> jobs() {
        return maps(data.get("jobs"));
    }

    // ---- saved jobs ----

    /** The candidate's saved jobs, newest first, as SavedJobConnection. */
    synchronized Map<String, Object> savedJobs(Map<String, Object> cand) {
        List<Map<String, Object>> edges = new ArrayList<>();
        List<Map<String, Object>> newestFirst = new ArrayList<>(maps(cand.get("savedJobs")));
        java.util.Collections.reverse(newestFirst);
        for (Map<String, Object> saved : newestFirst) {
            Map<String, Object> job = job(saved.get("jobId"));
            if (job == null) continue;
            Map<String, Object> salary = mapOr(job.get("salary"));
            edges.add(map("node", map("id", job.get("id"), "isActive", true, "job", map(
                    "title", job.get("title"),
                    "advertiser", job.get("advertiser"),
                    "location", job.get("location"),
                    "createdAt", map("label", str(job.get("listedAt")).substring(0, 10)),
                    "salary", salary.isEmpty() ? null : map("label", salary.get("label"), "currencyLabel", salary.get("currency"))))));
        }
        return map("edges", edges);
    }

    /** Saves (or unsaves) a job for the signed-in candidate: a success with the job id, or a failure. */
    synchronized Map<String, Object> saveJob(Map<String, Object> input, Map<String, Object> cand, boolean save) {
        String kind = save ? "CreateSavedJob" : "DeleteSavedJob";
        Map<String, Object> job = job(input.get("id"));
        if (job == null) return map("__typename", kind + "Failure", "errors", List.of(map("message", "Job not found")));
        List<Map<String, Object>> saved = list(cand, "savedJobs");
        saved.removeIf(s -> job.get("id").equals(s.get("jobId")));
        if (save) saved.add(map("jobId", job.get("id"), "savedAt", Instant.now().toString(), "source", input.get("source")));
        return map("__typename", kind + "Success", "id", job.get("id"));
    }

    /** A job's application process as data.json holds it: its documents prefill and its employer questions. */
    synchronized Map<String, Object> jobApplicationProcess(Object jobId) {
        Map<String, Object> job = job(jobId);
        return job == null ? null : (Map<String, Object>) job.get("applicationProcess");
    }

    synchronized Map<String, Object> jobDetails(Object id, Map<String, Object> cand) {
        Map<String, Object> job = job(id);
        if (job == null) return null;
        Map<String, Object> personalised = null;
        if (cand != null) {
            List<Map<String, Object>> salaries = maps(cand.get("salaryPreferences2"));
            personalised = map("salaryMatch", salaries.isEmpty() ? null
                            : map("__typename", "JobProfileSalaryMatch", "salaryPreference", salaries.get(0)),
                    "matchedSkills", skillMatch(job, cand),
                    "candidateJobMatch", jobMatches.getOrDefault(job.get("id"), map("__typename", "CandidateJobMatchNotExists")),
                    "appliedDateTime", maps(cand.get("appliedJobs")).stream().filter(a -> job.get("id").equals(a.get("jobId")))
                            .map(a -> map("shortAbsoluteLabel", str(a.get("appliedAt")).substring(0, 10))).findFirst().orElse(null));
        }
        return map("job", job, "badges", map("badges", job.get("badges")), "personalised", personalised);
    }

    private Map<String, Object> skillMatch(Map<String, Object> job, Map<String, Object> cand) {
        List<String> mine = maps(cand.get("skills2")).stream()
                .map(s -> String.valueOf(((Map<String, Object>) s.get("keyword")).get("text")).toLowerCase(Locale.ROOT)).toList();
        Predicate<Map<String, Object>> has = s -> mine.contains(String.valueOf(s.get("displayLabel")).toLowerCase(Locale.ROOT));
        List<Map<String, Object>> skills = maps(job.get("skills"));
        return map("matchedQualitiesRequestToken", UUID.randomUUID().toString(),
                "matched", skills.stream().filter(has).toList(), "inferred", List.of(),
                "unmatched", skills.stream().filter(has.negate()).toList());
    }

    synchronized Map<String, Object> createJobMatch(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> job = job(input.get("jobId"));
        if (job == null) return map("__typename", "CreateCandidateJobMatchJobExpired", "message", "This job is no longer advertised.");
        Map<String, Object> allowance = (Map<String, Object>) data.get("jobMatchAllowance");
        if (!jobMatches.containsKey(job.get("id")) && jobMatches.size() >= num(allowance.get("perDay"))) {
            return map("__typename", "CreateCandidateJobMatchAllocationExhausted",
                    "message", allowance.get("exhaustedMessage"), "retryAfter", 86400);
        }
        Map<String, Object> m = skillMatch(job, cand);
        List<Map<String, Object>> matched = (List<Map<String, Object>>) m.get("matched");
        List<Map<String, Object>> missing = (List<Map<String, Object>>) m.get("unmatched");
        boolean apply = matched.size() >= missing.size();
        Map<String, Object> result = map("__typename", "CandidateJobMatchExists", "trackingId", UUID.randomUUID().toString(),
                "createdAt", Instant.now().toString(), "shouldApply", apply,
                "shouldApplyMessage", apply ? "You're a strong match for this role." : "You may be missing some key skills.",
                "summary", "You have " + matched.size() + " of the " + (matched.size() + missing.size())
                        + " skills this role asks for.",
                "recommendations", String.join("\n", missing.stream().map(s -> "Add " + s.get("displayLabel") + " to your profile if you have it").toList()));
        jobMatches.put((String) job.get("id"), result);
        return result;
    }

    /** jobSearchV7's page size when the request names none (small, so the seed's jobs fill pages). */
    private static final int SEARCH_PAGE_SIZE = 3;

    /** jobSearchV7: keywords, where and filters over the jobs, sorted and paged, with facets. */
    synchronized Map<String, Object> search(Map<String, Object> params) {
        Map<String, Object> intent = mapOr(params.get("searchIntent"));
        Map<String, Object> filter = mapOr(intent.get("filter"));
        Map<String, Object> config = mapOr(params.get("responseConfig"));
        String keywords = str(intent.get("text"));
        String where = str(intent.get("where"));
        List<Map<String, Object>> found = filterJobs(keywords, where, strings(filter.get("category")),
                strings(filter.get("workType")), strings(filter.get("workArrangement")));
        found.removeIf(j -> !salaryMatches(j, str(filter.get("salaryMin")), str(filter.get("salaryMax"))));
        found.removeIf(j -> !withinRadius(j, where, intent.get("distanceKms")));
        if ("createdAt".equals(str(intent.get("sort")))) {
            found.sort(Comparator.comparing((Map<String, Object> j) -> String.valueOf(j.get("createdAt"))).reversed());
        }
        rememberSearch(keywords, where, intent.get("distanceKms"));
        int page = Math.max(1, (int) num(config.getOrDefault("page", 1)));
        // the app sends no page size: the service's own, which the app config's jobsearch-pagesize matches
        int size = Math.max(1, (int) num(config.getOrDefault("pageSize", SEARCH_PAGE_SIZE)));
        List<Map<String, Object>> slice = found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size));
        Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
        Map<String, Map<String, Object>> titles = new LinkedHashMap<>();
        for (Map<String, Object> j : found) {
            for (Map<String, Object> c : maps(j.get("categories"))) {
                categories.computeIfAbsent((String) c.get("id"), k -> map("id", k, "label", c.get("label"), "count", 0L))
                        .merge("count", 1L, (a, b) -> (Long) a + (Long) b);
            }
            titles.computeIfAbsent(String.valueOf(j.get("title")), k -> map("id", k, "label", k, "count", 0L))
                    .merge("count", 1L, (a, b) -> (Long) a + (Long) b);
        }
        String token = UUID.randomUUID().toString();
        Map<String, Object> ui = map("country", "AU", "text", keywords, "where", where == null ? null : List.of(where), "whereId", null,
                "filter", map("category", filter.get("category"), "workArrangement", filter.get("workArrangement")),
                "searchToken", token, "sort", intent.get("sort"), "distanceKms", intent.get("distanceKms"));
        return map("results", map("jobs", slice, "pagination", map("page", page, "pageSize", size, "resultCount", found.size())),
                "enrichment", map("facets", map("categoryV1", new ArrayList<>(categories.values()),
                                "distinctTitleV1", new ArrayList<>(titles.values())),
                        "suggestions", map("relatedSearchesV1", relatedSearches(keywords))),
                "context", map("representations", map("uiV1", ui), "searchToken", token),
                "metadata", map("request", map("correlationId", UUID.randomUUID().toString()), "experiments", List.of()));
    }

    private List<Map<String, Object>> filterJobs(String keywords, String where, List<String> categories,
            List<String> workTypes, List<String> arrangements) {
        List<String> terms = keywords == null ? List.of() : List.of(keywords.toLowerCase(Locale.ROOT).split("\\s+"));
        return jobs().stream().filter(j -> {
            String hay = (j.get("title") + " " + j.get("abstract") + " " + ((Map<String, Object>) j.get("advertiser")).get("name")
                    + " " + maps(j.get("categories")).stream().map(c -> String.valueOf(c.get("label"))).collect(Collectors.joining(" "))
                    + " " + maps(j.get("skills")).stream().map(s -> String.valueOf(s.get("displayLabel"))).collect(Collectors.joining(" ")))
                    .toLowerCase(Locale.ROOT);
            String place = String.valueOf(((Map<String, Object>) j.get("location")).get("label")).toLowerCase(Locale.ROOT);
            return terms.stream().allMatch(hay::contains)
                    && (where == null || where.isBlank() || place.contains(where.toLowerCase(Locale.ROOT).split(",")[0].trim()))
                    && (categories.isEmpty() || maps(j.get("categories")).stream().anyMatch(c -> categories.contains(c.get("id")))
                            || strings(j.get("subClassifications")).stream().anyMatch(categories::contains))
                    && (workTypes.isEmpty() || maps(((Map<String, Object>) j.get("cjs")).get("workTypes")).stream()
                            .anyMatch(w -> workTypes.contains(w.get("sourceId"))))
                    && (arrangements.isEmpty() || maps(j.get("workArrangements")).stream().anyMatch(w -> arrangements.contains(w.get("id"))));
        }).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Whether the job lies within the radius (km) of the searched place's centre, as the crow flies;
     * with no radius, or a place the store has no centre for, every job does.
     */
    private boolean withinRadius(Map<String, Object> job, String where, Object distanceKms) {
        if (distanceKms == null || where == null || where.isBlank()) return true;
        String name = where.toLowerCase(Locale.ROOT).split(",")[0].trim();
        Map<String, Object> centre = maps(data.get("locations")).stream()
                .filter(l -> str(l.get("shortDescription")).toLowerCase(Locale.ROOT).startsWith(name)).findFirst().orElse(null);
        Map<String, Object> place = mapOr(job.get("location"));
        if (centre == null || centre.get("latitude") == null || place.get("latitude") == null) return true;
        double lat1 = Math.toRadians(num(centre.get("latitude"))), lat2 = Math.toRadians(num(place.get("latitude")));
        double dLat = lat2 - lat1, dLon = Math.toRadians(num(place.get("longitude")) - num(centre.get("longitude")));
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a)) <= num(distanceKms);
    }

    /**
     * Whether the job's pay meets the search's salary bounds ("80000y": a number and its period,
     * y annual, h hourly, m monthly): the job's top meets the minimum and its bottom the maximum,
     * in the same period. With no bounds every job matches; with bounds a job without pay doesn't.
     */
    private static boolean salaryMatches(Map<String, Object> job, String min, String max) {
        if (min == null && max == null) return true;
        Map<String, Object> salary = mapOr(job.get("salary"));
        String period = String.valueOf(salary.get("period"));
        String bound = min != null ? min : max;
        String wanted = switch (bound.charAt(bound.length() - 1)) {
            case 'y' -> "ANNUAL";
            case 'h' -> "HOURLY";
            case 'm' -> "MONTHLY";
            default -> "";
        };
        if (!wanted.equals(period) || salary.get("min") == null || salary.get("max") == null) return false;
        return (min == null || num(salary.get("max")) >= Double.parseDouble(min.substring(0, min.length() - 1)))
                && (max == null || num(salary.get("min")) <= Double.parseDouble(max.substring(0, max.length() - 1)));
    }

    // ---- saved searches, counts, suggestions ----

    /** The candidate's saved searches, newest first, as ApacSavedSearch. */
    synchronized List<Map<String, Object>> savedSearches(Map<String, Object> cand) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> saved : maps(cand.get("savedSearches"))) out.add(0, savedSearch(saved));
        return out;
    }

    private Map<String, Object> savedSearch(Map<String, Object> saved) {
        Map<String, String> q = decodeQuery(str(saved.get("searchQueryString")));
        List<Map<String, Object>> found = filterJobs(q.get("keywords"), q.get("where"), csv(q.get("classification"), q.get("subclassification")),
                csv(q.get("worktype")), csv(q.get("workarrangement")));
        Instant created = Instant.parse(str(saved.get("createdAt")));
        long newJobs = found.stream().filter(j -> Instant.parse(str(j.get("createdAt"))).isAfter(created)).count();
        List<Map<String, Object>> parameters = new ArrayList<>();
        for (String k : new String[] {"keywords", "where"}) {
            if (q.get(k) != null) parameters.add(map("type", k, "value", List.of(q.get(k))));
        }
        return map("id", saved.get("id"), "name", saved.get("name"), "countLabel", String.valueOf(found.size()),
                "newToYouCountLabel", String.valueOf(newJobs), "subscribeToNewJobs", saved.get("subscribeToNewJobs"),
                "createdDate", date(created), "modifiedDate", null, "lastExecutionDate", null,
                "query", map("searchQueryString", saved.get("searchQueryString"), "parameters", parameters));
    }

    /** Saves a search (its query string) for the candidate, named after its keywords and location. */
    synchronized Map<String, Object> createSavedSearch(Map<String, Object> input, Map<String, Object> cand) {
        String query = str(input.get("searchQueryString"));
        if (query == null || query.isBlank()) {
            return map("__typename", "CreateApacSavedSearchFailure", "error", map("message", "Nothing to save"));
        }
        List<Map<String, Object>> saved = list(cand, "savedSearches");
        Map<String, String> q = decodeQuery(query);
        if (saved.stream().anyMatch(s -> decodeQuery(str(s.get("searchQueryString"))).equals(q))) {
            return map("__typename", "CreateApacSavedSearchFailure", "error", map("message", "You have already saved this search"));
        }
        String keywords = q.get("keywords") == null || q.get("keywords").isBlank() ? "All jobs" : q.get("keywords");
        String name = q.get("where") == null || q.get("where").isBlank() ? keywords : keywords + " in " + q.get("where");
        Map<String, Object> entry = map("id", UUID.randomUUID().toString(), "name", name, "searchQueryString", query,
                "subscribeToNewJobs", !"false".equals(q.get("allowEmailAlert")) && !Boolean.FALSE.equals(input.get("allowEmailAlertOption")),
                "createdAt", Instant.now().toString());
        saved.add(entry);
        return map("__typename", "CreateApacSavedSearchSuccess", "savedSearch", savedSearch(entry));
    }

    synchronized Map<String, Object> deleteSavedSearch(Map<String, Object> input, Map<String, Object> cand) {
        boolean removed = list(cand, "savedSearches").removeIf(s -> Objects.equals(s.get("id"), input.get("id")));
        return removed ? map("__typename", "DeleteApacSavedSearchSuccess", "id", input.get("id"))
                : map("__typename", "DeleteApacSavedSearchFailure", "errors", List.of(map("message", "Saved search not found")));
    }

    synchronized Map<String, Object> subscribeSavedSearch(Map<String, Object> input, Map<String, Object> cand) {
        maps(cand.get("savedSearches")).stream().filter(s -> Objects.equals(s.get("id"), input.get("id")))
                .forEach(s -> s.put("subscribeToNewJobs", Boolean.TRUE.equals(input.get("allowEmailAlertOption"))));
        return map("id", input.get("id"));
    }

    /** Jobs per classification of the search taxonomies for a search (its classification left out). */
    synchronized Map<String, Object> jobCounts(Map<String, Object> params) {
        List<Map<String, Object>> found = filterJobs(str(params.get("keywords")), str(params.get("where")), List.of(),
                strings(params.get("workType")), strings(params.get("workArrangement")));
        List<Map<String, Object>> counts = new ArrayList<>();
        for (Map<String, Object> c : maps(((Map<String, Object>) data.get("searchTaxonomies")).get("classifications"))) {
            String id = idOf(c.get("id"));
            long count = found.stream().filter(j -> maps(j.get("categories")).stream().anyMatch(x -> id.equals(x.get("id")))).count();
            counts.add(map("facet", id, "count", count));
        }
        return map("classification", counts);
    }

    /** Job titles and skills holding the typed text, with the matched range. */
    synchronized Map<String, Object> keywordSuggestions(String query, Object count) {
        List<Map<String, Object>> suggestions = new ArrayList<>();
        for (String text : suggestionTexts(query, jobs().stream().flatMap(j -> java.util.stream.Stream.concat(
                java.util.stream.Stream.of(str(j.get("title"))), maps(j.get("skills")).stream().map(s -> str(s.get("displayLabel"))))).toList(), count)) {
            suggestions.add(map("__typename", "KeywordSuggestion", "text", text, "highlights", highlight(text, query)));
        }
        return map("suggestions", suggestions, "metadata", map("requestToken", UUID.randomUUID().toString()));
    }

    /** The jobs' locations holding the typed text, each searchable with a radius. */
    synchronized Map<String, Object> locationSuggestions(String query, Object count) {
        List<Map<String, Object>> suggestions = new ArrayList<>();
        for (String text : suggestionTexts(query, jobs().stream().map(j -> str(((Map<String, Object>) j.get("location")).get("label"))).toList(), count)) {
            suggestions.add(map("__typename", "LocationSuggestion", "id", idOf(text.hashCode()), "text", text, "isGranular", true,
                    "defaultDistanceKms", 50.0, "highlights", highlight(text, query)));
        }
        return map("suggestions", suggestions);
    }

    /** The refinement pills of a search: its related searches. */
    synchronized Map<String, Object> searchAssist(List<String> tokens) {
        String keywords = tokens.isEmpty() ? null : tokens.get(0);
        List<Map<String, Object>> pills = relatedSearches(keywords).stream()
                .map(r -> map("label", r.get("text"), "keywords", r.get("text"), "isActive", false, "stateToken", UUID.randomUUID().toString()))
                .toList();
        return map("pills", map("data", pills, "token", UUID.randomUUID().toString()));
    }

    private static List<String> suggestionTexts(String query, List<String> candidates, Object count) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        int limit = count == null ? 10 : (int) num(count);
        return candidates.stream().filter(Objects::nonNull).distinct()
                .filter(t -> !q.isBlank() && t.toLowerCase(Locale.ROOT).contains(q)).limit(limit).toList();
    }

    private static List<Map<String, Object>> highlight(String text, String query) {
        int start = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
        return start < 0 ? List.of() : List.of(map("start", start, "end", start + query.length()));
    }

    private static Map<String, String> decodeQuery(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        if (query == null) return out;
        for (String part : query.split("&")) {
            int eq = part.indexOf('=');
            if (eq <= 0) continue;
            out.put(java.net.URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static List<String> csv(String... values) {
        List<String> out = new ArrayList<>();
        for (String v : values) if (v != null && !v.isBlank()) out.addAll(List.of(v.split(",")));
        return out;
    }

    /** Keeps a search (its keywords, place and radius) at the head of the ten most recent. */
    private void rememberSearch(String keywords, String where, Object distanceKms) {
        if ((keywords == null || keywords.isBlank()) && (where == null || where.isBlank())) return;
        List<Map<String, Object>> recent = (List<Map<String, Object>>) data.computeIfAbsent("recentSearches", k -> new ArrayList<>());
        Map<String, Object> s = map("keywords", keywords, "where", where, "distanceKms", distanceKms);
        recent.remove(s);
        recent.add(0, s);
        if (recent.size() > 10) recent.remove(10);
    }

    /** The searches run so far, newest first. */
    synchronized List<Map<String, Object>> recentSearches() {
        return new ArrayList<>(maps(data.get("recentSearches")));
    }

    private List<Map<String, Object>> relatedSearches(String keywords) {
        if (keywords == null || keywords.isBlank()) return List.of();
        return maps(data.get("recentSearches")).stream().map(s -> str(s.get("keywords")))
                .filter(k -> k != null && !k.equalsIgnoreCase(keywords)).distinct()
                .map(k -> map("text", k, "totalJobs", filterJobs(k, null, List.of(), List.of(), List.of()).size())).toList();
    }

    /** Recent searches as recommendations, newest first. */
    synchronized Map<String, Object> queryRecommendations() {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> s : maps(data.get("recentSearches"))) {
            List<Map<String, Object>> p = new ArrayList<>();
            StringBuilder q = new StringBuilder();
            for (String k : new String[] {"keywords", "where"}) {
                if (s.get(k) == null) continue;
                p.add(map("type", k, "value", List.of(s.get(k))));
                q.append(q.length() > 0 ? "&" : "").append(k).append('=')
                        .append(java.net.URLEncoder.encode((String) s.get(k), StandardCharsets.UTF_8));
            }
            items.add(map("searchQueryString", q.toString(), "parameters", p));
        }
        return map("requestId", UUID.randomUUID().toString(), "items", items);
    }

    /** The REST job search (SearchResults JSON) over the same jobs. */
    synchronized Map<String, Object> restSearch(Map<String, String> q) {
        List<Map<String, Object>> found = filterJobs(q.get("keywords"), q.get("where"),
                q.get("classification") == null ? List.of() : List.of(q.get("classification").split(",")),
                q.get("worktype") == null ? List.of() : List.of(q.get("worktype").split(",")), List.of());
        rememberSearch(q.get("keywords"), q.get("where"), null);
        int page = q.get("page") == null ? 1 : Integer.parseInt(q.get("page"));
        int size = q.get("pageSize") == null ? 20 : Integer.parseInt(q.get("pageSize"));
        List<Map<String, Object>> listings = new ArrayList<>();
        for (Map<String, Object> j : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            Map<String, Object> cat = maps(j.get("categories")).get(0);
            listings.add(map("id", Long.parseLong((String) j.get("id")), "createdAt", j.get("createdAt"), "title", j.get("title"),
                    "teaser", j.get("abstract"), "bulletPoints", ((Map<String, Object>) ((Map<String, Object>) j.get("cjs")).get("product")).get("bullets"),
                    "isPremium", false, "isStandOut", "STANDOUT".equals(j.get("adDisplay")),
                    "jobType", maps(((Map<String, Object>) j.get("cjs")).get("workTypes")).stream().map(w -> w.get("name")).toList(),
                    "logoUrl", "", "locationId", Long.parseLong(String.valueOf(((Map<String, Object>) j.get("location")).get("id"))),
                    "displayType", "standard", "tracking", "",
                    "advertiser", map("id", ((Map<String, Object>) j.get("advertiser")).get("id"),
                            "description", ((Map<String, Object>) j.get("advertiser")).get("name")),
                    "salary", ((Map<String, Object>) j.get("salary")).get("label"),
                    "jobClassification", map("id", Long.parseLong((String) cat.get("id")), "description", cat.get("label"),
                            "categories", List.of()),
                    "tags", j.get("tags")));
        }
        return map("title", (q.get("keywords") == null ? "All" : q.get("keywords")) + " jobs", "searchCount", found.size(),
                "jobs", listings, "solid", q.get("solid"),
                "sortModes", List.of(map("displayName", "Relevance", "keyName", "KeywordRelevance", "isSelected", true),
                        map("displayName", "Date", "keyName", "ListedDate", "isSelected", false)),
                "searchParams", q);
    }

    // ---- applications ----

    synchronized Map<String, Object> submitApplication(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> job = job(input.get("jobId"));
        String problem = job == null ? "This job is no longer advertised."
                : applied(cand, job.get("id")) ? "You have already applied for this job." : null;
        if (problem != null) return map("__typename", "SubmitApplicationFailure", "errors", List.of(map("message", problem)));
        String id = UUID.randomUUID().toString();
        Map<String, Object> application = map("applicationId", id, "jobId", job.get("id"), "appliedAt", Instant.now().toString(),
                "linkout", false);
        for (String part : List.of("correlationId", "resume", "coverLetter", "selectionCriteria", "questionnaireAnswers",
                "profilePrivacyLevel", "mostRecentRole", "referenceCheck", "priorityApply")) {
            if (input.get(part) != null) application.put(part, input.get(part));
        }
        list(cand, "appliedJobs").add(application);
        return map("__typename", "SubmitApplicationSuccess", "applicationId", id);
    }

    synchronized Map<String, Object> linkout(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> job = job(input.get("jobId"));
        if (job == null) throw new IllegalArgumentException("This job is no longer advertised.");
        if (!applied(cand, job.get("id"))) list(cand, "appliedJobs").add(map("applicationId", UUID.randomUUID().toString(),
                "jobId", job.get("id"), "appliedAt", Instant.now().toString(), "linkout", true));
        return map("applicationUrl", job.get("applicationUrl"));
    }

    /** The candidate's applications (made here or on the employer's site), each with its job and status events. */
    synchronized Map<String, Object> appliedJobs(Map<String, Object> cand) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map<String, Object> applied : maps(cand.get("appliedJobs"))) {
            Map<String, Object> job = job(applied.get("jobId"));
            if (job == null) continue;
            Map<String, Object> salary = mapOr(job.get("salary"));
            String at = str(applied.get("appliedAt"));
            Map<String, Object> appliedAt = map("shortAbsoluteLabel", at.substring(0, 10), "dateTimeUtc", at);
            edges.add(map("node", map("id", job.get("id"), "isExternal", Boolean.TRUE.equals(applied.get("linkout")),
                    "isActive", true, "isPreferredApplicationEligible", false, "priorityApplyState", null,
                    "applicationRequestId", applied.get("applicationId"),
                    "events", List.of(map("status", applied.getOrDefault("status", "Applied"), "timestamp", appliedAt)),
                    "appliedAt", appliedAt,
                    "job", map("id", job.get("id"), "title", job.get("title"), "location", job.get("location"),
                            "advertiser", job.get("advertiser"),
                            "createdAt", map("label", str(job.get("listedAt")).substring(0, 10), "dateTimeUtc", job.get("listedAt")),
                            "salary", salary.isEmpty() ? null : map("label", salary.get("label"), "currencyLabel", salary.get("currency"))))));
        }
        return map("edges", edges);
    }

    /** Deletes the candidate's application for the input's job: a success with the job id, or a failure. */
    synchronized Map<String, Object> deleteAppliedJob(Map<String, Object> input, Map<String, Object> cand) {
        Object jobId = idOf(input.get("id"));
        if (!list(cand, "appliedJobs").removeIf(a -> jobId.equals(a.get("jobId"))))
            return map("__typename", "DeleteAppliedJobFailure", "errors", List.of(map("message", "No application for this job.")));
        return map("__typename", "DeleteAppliedJobSuccess", "id", jobId);
    }

    private boolean applied(Map<String, Object> cand, Object jobId) {
        return maps(cand.get("appliedJobs")).stream().anyMatch(a -> jobId.equals(a.get("jobId")));
    }

    // ---- profile ----

    synchronized Map<String, Object> publicProfileView(Map<String, Object> input, Map<String, Object> viewer) {
        Map<String, Object> c = (Map<String, Object>) data.get("candidate");
        Map<String, Object> pub = (Map<String, Object>) c.get("publicProfile");
        if (!Objects.equals(pub.get("slug"), input.get("slug"))) return otherPublicProfileView(input.get("slug"));
        boolean owner = viewer == c;
        String visibility = String.valueOf(((Map<String, Object>) c.get("profileVisibility2")).get("id"));
        if (!owner && visibility.equals("Hidden")) return null;
        Map<String, Object> details = (Map<String, Object>) c.get("personalDetails");
        Map<String, Object> avatar = (Map<String, Object>) c.get("profileAvatar");
        Map<String, Object> view = new LinkedHashMap<>(pub);
        view.putAll(map("__typename", owner || unrestricted(visibility) ? "UnrestrictedPublicProfileView" : "RestrictedPublicProfileView",
                "firstName", details.get("firstName"), "lastName", details.get("lastName"),
                "homeLocation", map("label", ((Map<String, Object>) c.get("currentLocation2")).get("shortDescription")),
                "workHistories", c.get("workHistories"),
                "education", c.get("publicEducation"),
                "skills", maps(c.get("skills2")).stream().map(s -> ((Map<String, Object>) s.get("keyword")).get("text")).toList(),
                "isOwnedByLoggedInUser", owner, "profileGuid", c.get("_id"),
                "profileAvatarUrls", avatar == null ? null : map("image512Url", avatar.get("image512Url"))));
        return view;
    }

    /**
     * People search over the candidate's own public profile and the other seeded ones: hidden
     * profiles are left out (but for their owner), limited ones come back restricted. A profile whose
     * first name, last name or full name is the query is an exact match; one whose name, role titles
     * or companies contain it a partial one. Role titles, companies (the latest only when asked),
     * market (country) and locations (id, postcode or label) narrow both.
     */
    /** A seeded public profile of another candidate, as a visitor sees it. */
    private Map<String, Object> otherPublicProfileView(Object slug) {
        Map<String, Object> p = maps(data.get("publicProfiles")).stream().filter(x -> Objects.equals(x.get("slug"), slug)).findFirst().orElse(null);
        if (p == null || "Hidden".equals(p.get("visibility"))) return null;
        Map<String, Object> view = new LinkedHashMap<>(p);
        view.putAll(map("__typename", unrestricted(String.valueOf(p.get("visibility"))) ? "UnrestrictedPublicProfileView" : "RestrictedPublicProfileView",
                "profileGuid", p.get("candidateId"), "isOwnedByLoggedInUser", false, "education", List.of(), "licences", List.of(),
                "skills", p.getOrDefault("skills", List.of()), "languages", List.of()));
        return view;
    }

    synchronized Map<String, Object> publicProfileSearch(Map<String, Object> input, Map<String, Object> viewer) {
        String query = String.valueOf(input.getOrDefault("searchQuery", "")).trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> exact = new ArrayList<>();
        List<Map<String, Object>> partial = new ArrayList<>();
        for (Map<String, Object> p : searchableProfiles()) {
            boolean owner = viewer != null && Objects.equals(p.get("candidateId"), viewer.get("_id"));
            String visibility = String.valueOf(p.get("visibility"));
            if ((visibility.equals("Hidden") && !owner) || !profileFilters(p, input)) continue;
            String first = str(p.get("firstName")).toLowerCase(Locale.ROOT);
            String last = str(p.get("lastName")).toLowerCase(Locale.ROOT);
            List<Map<String, Object>> roles = maps(p.get("workHistories"));
            boolean isExact = query.equals(first) || query.equals(last) || query.equals(first + " " + last);
            boolean isPartial = (first + " " + last).contains(query) || roles.stream().anyMatch(r ->
                    str(r.get("roleTitle")).toLowerCase(Locale.ROOT).contains(query) || str(r.get("companyName")).toLowerCase(Locale.ROOT).contains(query));
            if (query.isEmpty() || !(isExact || isPartial)) continue;
            Map<String, Object> node = new LinkedHashMap<>(p);
            node.put("__typename", owner || unrestricted(visibility) ? "UnrestrictedPublicProfileSearchResult" : "RestrictedPublicProfileSearchResult");
            node.put("workHistories", roles.stream().map(r -> map("companyName", r.get("companyName"), "roleTitle", r.get("roleTitle"))).toList());
            node.put("isOwnedByLoggedInUser", owner);
            (isExact ? exact : partial).add(map("node", node));
        }
        return map("exactMatches", exact, "partialMatches", partial);
    }

    /** Public and standard profiles show in full to others; limited ones come back restricted. */
    private static boolean unrestricted(String visibility) {
        return visibility.equals("Public") || visibility.equals("Standard");
    }

    private List<Map<String, Object>> searchableProfiles() {
        Map<String, Object> c = (Map<String, Object>) data.get("candidate");
        Map<String, Object> details = (Map<String, Object>) c.get("personalDetails");
        Map<String, Object> location = (Map<String, Object>) c.get("currentLocation2");
        Map<String, Object> avatar = (Map<String, Object>) c.get("profileAvatar");
        Map<String, Object> own = map("slug", ((Map<String, Object>) c.get("publicProfile")).get("slug"), "candidateId", c.get("_id"),
                "firstName", details.get("firstName"), "lastName", details.get("lastName"),
                "homeLocation", map("label", location.get("shortDescription")), "locationId", location.get("id"),
                "postcode", location.get("postcode"), "countryCode", location.get("countryCode"),
                "workHistories", c.get("workHistories"), "hasVerifiedCredentials", false,
                "digitalIdentity", ((Map<String, Object>) c.get("publicProfile")).get("digitalIdentity"),
                "profileAvatarUrls", avatar == null ? null : map("image512Url", avatar.get("image512Url")),
                "visibility", ((Map<String, Object>) c.get("profileVisibility2")).get("id"));
        List<Map<String, Object>> all = new ArrayList<>(List.of(own));
        all.addAll(maps(data.get("publicProfiles")));
        return all;
    }

    private static boolean profileFilters(Map<String, Object> p, Map<String, Object> input) {
        Object market = input.get("market");
        if (market != null && !String.valueOf(market).equalsIgnoreCase(str(p.get("countryCode")))) return false;
        List<Map<String, Object>> roles = maps(p.get("workHistories"));
        if (!matches(roles, mapOr(input.get("roleTitles")), "roleTitle")) return false;
        if (!matches(roles, mapOr(input.get("companies")), "companyName")) return false;
        List<String> locations = strings(mapOr(input.get("locations")).get("values"));
        String label = str(((Map<String, Object>) p.get("homeLocation")).get("label")).toLowerCase(Locale.ROOT);
        return locations.isEmpty() || locations.stream().anyMatch(l -> l.equals(str(p.get("locationId"))) || l.equals(str(p.get("postcode")))
                || label.contains(l.toLowerCase(Locale.ROOT)));
    }

    /** Whether the roles (or only the latest, the first) hold one of the filter's values in the field. */
    private static boolean matches(List<Map<String, Object>> roles, Map<String, Object> filter, String field) {
        List<String> values = strings(filter.get("values"));
        if (values.isEmpty()) return true;
        List<Map<String, Object>> checked = Boolean.TRUE.equals(filter.get("matchLatestOnly")) ? roles.stream().limit(1).toList() : roles;
        return checked.stream().anyMatch(r -> values.stream().anyMatch(v -> str(r.get(field)).equalsIgnoreCase(v)));
    }

    synchronized Map<String, Object> updateVisibility(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> option = maps(data.get("profileVisibilityOptions")).stream()
                .filter(o -> Objects.equals(o.get("id"), str(input.get("id")))).findFirst().orElse(null);
        if (option == null) return map("__typename", "UpdateProfileVisibility2Failure",
                "error", map("__typename", "UpdateProfileVisibility2FailureError", "message", "Unknown visibility option."));
        cand.put("profileVisibility2", option);
        return map("__typename", "UpdateProfileVisibility2Success", "viewer", cand);
    }

    /** Whether employers may approach the candidate. */
    synchronized Map<String, Object> updateApproachability(Map<String, Object> input, Map<String, Object> cand) {
        Object approachable = input.get("approachable");
        if (!(approachable instanceof Boolean)) return map("__typename", "UpdateApproachabilityFailure",
                "error", map("message", "Say whether employers may approach you."));
        cand.put("approachability", map("approachable", approachable));
        return map("__typename", "UpdateApproachabilitySuccess", "viewer", cand);
    }

    /**
     * The next role's preferences, each checked against the options the profile offers: an
     * unknown option, type or country is a failure with its message.
     */
    synchronized Map<String, Object> updateNextRole(String kind, Map<String, Object> input, Map<String, Object> cand) {
        String problem = switch (kind) {
            case "UpdateAvailability" -> {
                Map<String, Object> option = option(maps(data.get("availabilityOptions")), input.get("id"));
                if (option == null) yield "Choose when you can start.";
                cand.put("availability", option);
                yield null;
            }
            case "UpdateWorkTypes" -> {
                List<Map<String, Object>> chosen = new ArrayList<>();
                for (Object id : (List<Object>) input.getOrDefault("ids", List.of())) {
                    Map<String, Object> option = option(maps(data.get("workTypeTaxonomyOptions")), id);
                    if (option == null) yield "Unknown work type " + str(id) + ".";
                    chosen.add(option);
                }
                cand.put("workTypes", chosen);
                yield null;
            }
            case "UpdatePreferredClassification" -> {
                Map<String, Object> classification = option(maps(data.get("preferredClassificationOptions")), input.get("classificationId"));
                Map<String, Object> sub = classification == null ? null : option(maps(classification.get("subClassifications")), input.get("subClassificationId"));
                if (sub == null) yield "Choose a classification.";
                cand.put("preferredClassification", map("classification", map("id", classification.get("id"), "description", classification.get("description")),
                        "subClassification", sub));
                yield null;
            }
            case "UpdateSalaryPreferences" -> {
                List<Map<String, Object>> salaries = new ArrayList<>();
                for (Map<String, Object> in : maps(input.get("salaryPreferences"))) {
                    Map<String, Object> old = maps(cand.get("salaryPreferences2")).stream()
                            .filter(x -> Objects.equals(((Map<String, Object>) x.get("country")).get("countryCode"), in.get("countryCode"))).findFirst().orElse(null);
                    if (old == null) yield "No salary preference for " + in.get("countryCode") + ".";
                    Object amount = in.get("amount");
                    if (amount instanceof Number n && n.doubleValue() < 0) yield "The amount can't be negative.";
                    Map<String, Object> updated = new LinkedHashMap<>(old);
                    updated.put("amount", amount == null ? null : (long) num(amount));
                    updated.put("salaryType", in.get("salaryType"));
                    updated.put("description", amount == null ? null : String.format(Locale.ENGLISH, "$%,d %s", (long) num(amount),
                            switch (String.valueOf(in.get("salaryType"))) { case "HOURLY" -> "per hour"; case "MONTHLY" -> "per month"; default -> "per year"; }));
                    salaries.add(updated);
                }
                cand.put("salaryPreferences2", salaries);
                yield null;
            }
            case "UpdatePreferredLocations" -> {
                List<Map<String, Object>> locations = new ArrayList<>();
                for (Object id : (List<Object>) input.getOrDefault("ids", List.of())) {
                    Map<String, Object> location = knownLocations().stream().filter(l -> Objects.equals(str(l.get("id")), str(id))
                            || String.valueOf(l.get("shortDescription")).toLowerCase(Locale.ROOT).startsWith(str(id).toLowerCase(Locale.ROOT))).findFirst().orElse(null);
                    if (location == null) yield "Unknown location " + str(id) + ".";
                    locations.add(location);
                }
                cand.put("preferredLocations2", locations);
                yield null;
            }
            default -> {
                List<Map<String, Object>> rights = new ArrayList<>();
                for (Map<String, Object> in : maps(input.get("rightsToWork"))) {
                    Map<String, Object> country = maps(data.get("rightToWorkCountryOptions")).stream()
                            .filter(c -> Objects.equals(((Map<String, Object>) c.get("country")).get("countryCode"), in.get("countryCode"))).findFirst().orElse(null);
                    Map<String, Object> type = country == null ? null : option(maps(country.get("options")), in.get("typeId"));
                    if (type == null) yield "Choose your right to work in " + in.get("countryCode") + ".";
                    rights.add(map("id", "rtw-" + str(in.get("countryCode")).toLowerCase(Locale.ROOT), "country", country.get("country"),
                            "type", map("id", type.get("id"), "description", type.get("description"), "formattedDescription", type.get("formattedDescription")),
                            "expiryDate", null, "isExpired", false, "verificationUrl", type.get("verificationUrl"), "isDeprecated", false, "credential", null));
                }
                cand.put("rightsToWork", rights);
                yield null;
            }
        };
        return problem == null ? map("__typename", kind + "Success", "viewer", cand)
                : map("__typename", kind + "Failure", "error", map("message", problem));
    }

    private static Map<String, Object> option(List<Map<String, Object>> options, Object id) {
        return id == null ? null : options.stream().filter(o -> Objects.equals(str(o.get("id")), str(id))).findFirst().orElse(null);
    }

    /** The locations a candidate may prefer (by id or the start of their name): the seeded ones and those already chosen. */
    private List<Map<String, Object>> knownLocations() {
        Map<String, Map<String, Object>> all = new LinkedHashMap<>();
        for (Map<String, Object> l : maps(((Map<String, Object>) data.get("candidate")).get("preferredLocations2"))) all.put(str(l.get("id")), l);
        for (Map<String, Object> l : maps(data.get("locations"))) all.putIfAbsent(str(l.get("id")), l);
        return new ArrayList<>(all.values());
    }

    synchronized Map<String, Object> deleteQualification(Map<String, Object> input, Map<String, Object> cand) {
        Object id = input.getOrDefault("id", input.get("qualificationId"));
        if (!list(cand, "qualifications").removeIf(q -> Objects.equals(q.get("id"), str(id)))) {
            throw new IllegalArgumentException("No qualification " + id);
        }
        return map("id", id);
    }

    synchronized Map<String, Object> rejectUnconfirmed(Map<String, Object> input, Map<String, Object> cand) {
        Object id = input.getOrDefault("id", input.get("ref"));
        String from = switch (String.valueOf(input.get("dataType"))) {
            case "Education" -> "unconfirmedQualifications";
            case "TaltaTia" -> "unconfirmedRoles";
            default -> "unconfirmedData";
        };
        if (!list(cand, from).removeIf(u -> Objects.equals(str(u.get("id")), str(id)))) {
            throw new IllegalArgumentException("No unconfirmed data " + id);
        }
        return map("ref", id);
    }

    synchronized Map<String, Object> updateRoleTitles(Map<String, Object> input, Map<String, Object> cand) {
        List<Map<String, Object>> titles = maps(input.get("preferredRoleTitles"));
        if (titles.stream().anyMatch(t -> str(t.get("text")) == null || str(t.get("text")).isBlank())) {
            return map("__typename", "UpdatePreferredRoleTitlesFailure", "errors", List.of(map("message", "A role title is empty.")));
        }
        cand.put("preferredRoleTitles", titles.stream().map(t -> map("text", t.get("text"), "ontologyId", t.get("ontologyId")))
                .collect(Collectors.toCollection(ArrayList::new)));
        return map("__typename", "UpdatePreferredRoleTitlesSuccess", "viewer", cand);
    }

    // ---- profile photo: created, uploaded by PUT to its uploadUrl, then checked ----

    synchronized Map<String, Object> createAvatar(Map<String, Object> cand, String origin) {
        String id = UUID.randomUUID().toString();
        avatars.put(id, map("avatarId", id, "origin", origin));
        return map("__typename", "CreateProfileAvatarSuccess", "avatarId", id, "uploadUrl", origin + "/uploads/avatars/" + id);
    }

    synchronized boolean upload(String id, byte[] bytes) {
        Map<String, Object> a = avatars.get(id);
        if (a == null) return false;
        a.put("bytes", bytes);
        if (isImage(bytes)) {
            String url = a.get("origin") + "/uploads/avatars/" + id;
            ((Map<String, Object>) data.get("candidate")).put("profileAvatar",
                    map("id", id, "image128Url", url, "image256Url", url, "image512Url", url));
        }
        return true;
    }

    synchronized byte[] avatarImage(String id) {
        Map<String, Object> a = avatars.get(id);
        return a == null ? null : (byte[]) a.get("bytes");
    }

    synchronized Map<String, Object> avatarStatus(Object avatarId, Map<String, Object> cand) {
        Map<String, Object> a = avatars.get(str(avatarId));
        if (a != null && a.get("bytes") == null) return map("__typename", "ProfileAvatarStatusPending", "avatarId", avatarId);
        if (a != null && isImage((byte[]) a.get("bytes"))) return map("__typename", "ProfileAvatarStatusSuccess", "viewer", cand);
        return map("__typename", "ProfileAvatarStatusFailure", "error", a == null
                ? map("__typename", "ProfileAvatarStatusGenericError", "title", "Something went wrong", "message", "Unknown photo.")
                : map("__typename", "ProfileAvatarStatusModerationFailedError", "title", "Photo not accepted",
                        "message", "Upload a JPEG or PNG image."));
    }

    synchronized Map<String, Object> deleteAvatar(Map<String, Object> cand) {
        Map<String, Object> avatar = (Map<String, Object>) cand.remove("profileAvatar");
        if (avatar == null) return map("__typename", "DeleteProfileAvatarFailure", "error", map("message", "There is no photo to delete."));
        avatars.remove(avatar.get("id"));
        return map("__typename", "DeleteProfileAvatarSuccess", "avatarId", avatar.get("id"));
    }

    private static boolean isImage(byte[] b) {
        return b != null && b.length > 4 && ((b[0] == (byte) 0xFF && b[1] == (byte) 0xD8)
                || (b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G'));
    }

    // ---- home feed and job preferences ----

    synchronized Map<String, Object> careerFeed(Map<String, Object> cand) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Map<String, Object> job : jobs()) {
            List<Map<String, Object>> reasons = feedbackReasons(job);
            boolean hidden = cand != null && (applied(cand, job.get("id")) || reasons.stream().anyMatch(r ->
                    maps(cand.get("jobPreferences")).stream().anyMatch(p -> p.get("reason").equals(r.get("reason"))
                            && p.get("typeId").equals(((Map<String, Object>) r.get("saveJobPreferencesArgs")).get("typeId")))));
            if (hidden) continue;
            List<Map<String, Object>> badges = new ArrayList<>(maps(job.get("badges")));
            // the job's listing tags (e.g. NEW: new to this candidate) come as selneVio badges too
            for (String tag : strings(job.get("tags")))
                badges.add(map("badge", tag, "displayText", tag));
            // the feed's job names its work types in one label
            Map<String, Object> feedJob = new LinkedHashMap<>(job);
            feedJob.put("workTypes", map("label", String.join(", ", strings(job.get("workTypes")))));
            // and has no salary where none is shown
            if (mapOr(job.get("salary")).get("label") == null) feedJob.put("salary", null);
            edges.add(map("node", map("__typename", "CareerFeedJob", "id", "feed-" + job.get("id"), "solMetadata", job.get("solMetadata"),
                    "serviceToken", UUID.randomUUID().toString(), "job", feedJob,
                    "selneVio", map("jobId", job.get("id"), "badges", badges.stream().map(b -> b.get("badge")).toList(),
                            "badgeDetails", badges),
                    "enrichment", map("summary", List.of(job.get("abstract"))),
                    "workArrangements", map("label", maps(job.get("workArrangements")).stream()
                            .map(w -> String.valueOf(w.get("label"))).collect(Collectors.joining(", "))),
                    "feedbackReasons", map("reasons", reasons))));
        }
        // the signed-in candidate's insights follow the jobs
        if (cand != null) maps(data.get("careerFeedInsights")).forEach(n -> edges.add(map("node", n)));
        Map<String, Object> marketInsights = cand == null ? null : (Map<String, Object>) cand.get("marketInsightsPreferences");
        if (marketInsights != null) edges.add(map("node", marketInsightsNode(cand, marketInsights)));
        boolean noJobs = edges.stream().noneMatch(e -> "CareerFeedJob".equals(((Map<String, Object>) e.get("node")).get("__typename")));
        return map("serviceToken", UUID.randomUUID().toString(), "solMetadata", map(), "pageInfo", map("cursor", null),
                "emptyComponentReason", noJobs ? map("__typename", "CareerFeedEmptyJobsEmptyComponentReason", "reason", "NO_JOBS") : null,
                "edges", edges);
    }

    /**
     * The feed's market insights card: the role and location the candidate's market insights
     * follow, their labels from the candidate's preferred role titles (else the ontology's) and the
     * stored jobs' locations.
     */
    private Map<String, Object> marketInsightsNode(Map<String, Object> cand, Map<String, Object> prefs) {
        String roleUri = str(prefs.get("roleUri"));
        String locationId = str(prefs.get("locationId"));
        Object roleTitle = java.util.stream.Stream.concat(maps(cand.get("preferredRoleTitles")).stream(), maps(data.get("roleTitles")).stream())
                .filter(t -> roleUri.equals(t.get("ontologyId"))).map(t -> t.get("text")).findFirst().orElse(roleUri);
        Object location = jobs().stream().map(j -> mapOr(j.get("location"))).filter(l -> locationId.equals(str(l.get("id"))))
                .map(l -> l.get("label")).findFirst().orElse(locationId);
        return map("__typename", "CareerFeedPersonalMarketInsights", "id", "pmi-" + roleUri + "-" + locationId,
                "role", map("id", roleUri, "roleTitle", roleTitle, "uri", roleUri), "location", map("id", locationId, "label", location));
    }

    /** Sets the role and location the candidate's market insights follow. */
    synchronized Map<String, Object> updateMarketInsightsPreferences(Map<String, Object> input, Map<String, Object> cand) {
        String roleUri = str(mapOr(input.get("role")).get("uri"));
        String locationId = str(mapOr(input.get("location")).get("id"));
        if (roleUri == null || roleUri.isBlank() || locationId == null || locationId.isBlank())
            return map("__typename", "UpdateMarketInsightsPreferencesFailure",
                    "error", map("__typename", "UpdateMarketInsightsPreferencesValidationError", "message", "A role and a location are needed."));
        cand.put("marketInsightsPreferences", map("roleUri", roleUri, "locationId", locationId));
        return map("__typename", "UpdateMarketInsightsPreferencesSuccess", "message", "Saved");
    }

    /**
     * The ontology's entries of a type whose text holds the typed text: role titles (from the seed's
     * role titles) and places (from the known locations, with their country); no other type is kept.
     */
    synchronized List<Map<String, Object>> ontologySuggest(String type, String query, Object count) {
        List<Map<String, Object>> entries = switch (type) {
            case "ROLE_TITLE", "ROLE_TITLE_SENIORITY", "ROLETITLES", "ROLETITLES_SENIORITY" -> maps(data.get("roleTitles"));
            case "PREFERRED_LOCATION" -> knownLocations().stream().map(l -> map("ontologyId", l.get("id"),
                    "text", l.get("shortDescription"), "countryCode", l.get("countryCode"))).toList();
            default -> List.of();
        };
        String typed = query.trim().toLowerCase(Locale.ROOT);
        return entries.stream().filter(e -> str(e.get("text")).toLowerCase(Locale.ROOT).contains(typed))
                .limit((long) num(count)).toList();
    }

    /** Keeps the push token of the candidate's device, registered to send it notifications. */
    synchronized String registerNotificationToken(String token, Map<String, Object> cand) {
        List<Object> tokens = (List<Object>) cand.computeIfAbsent("notificationTokens", k -> new ArrayList<>());
        if (!tokens.contains(token)) tokens.add(token);
        return token;
    }

    synchronized List<String> notificationTokens() {
        return strings(((Map<String, Object>) data.get("candidate")).get("notificationTokens"));
    }

    /** The candidate's applications as sent: each with its job id, documents and answers. */
    synchronized List<Map<String, Object>> applications() {
        return new ArrayList<>(maps(((Map<String, Object>) data.get("candidate")).get("appliedJobs")));
    }

    /** The signed-in candidate's career hub notifications, newest first, with their unread total. */
    synchronized Map<String, Object> seekMaxNotifications(Map<String, Object> cand) {
        List<Map<String, Object>> all = maps(cand.get("seekMaxNotifications"));
        return map("edges", all.stream().map(n -> map("node", n)).toList(), "pageInfo", map("endCursor", all.size(), "hasNextPage", false),
                "totalCount", all.size(), "totalUnreadCount", all.stream().filter(n -> !Boolean.TRUE.equals(n.get("isRead"))).count());
    }

    /** Marks the signed-in candidate's career hub notification of the input's id read; a failure for an unknown id. */
    synchronized Map<String, Object> readSeekMaxNotification(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> notification = option(maps(cand.get("seekMaxNotifications")), input.get("notificationId"));
        if (notification == null) return map("__typename", "SetSeekMaxNotificationAsReadStatusPayloadFailure",
                "errors", List.of(map("message", "No such notification")));
        notification.put("isRead", true);
        return map("__typename", "SetSeekMaxNotificationAsReadStatusPayloadSuccess", "notificationId", notification.get("id"));
    }

    /** How many of the signed-in candidate's career hub notifications are unread. */
    synchronized Map<String, Object> seekMaxUnreadNotificationsCount(Map<String, Object> cand) {
        long unread = maps(cand.get("seekMaxNotifications")).stream().filter(n -> !Boolean.TRUE.equals(n.get("isRead"))).count();
        return map("count", unread, "label", String.valueOf(unread));
    }

    private static List<Map<String, Object>> feedbackReasons(Map<String, Object> job) {
        Map<String, Object> advertiser = (Map<String, Object>) job.get("advertiser");
        Map<String, Object> location = (Map<String, Object>) job.get("location");
        List<Map<String, Object>> roles = maps(((Map<String, Object>) job.get("cjs")).get("roleTitles"));
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(reason("COMPANY", advertiser.get("id"), advertiser.get("name"), "Hide jobs from " + advertiser.get("name")));
        out.add(reason("LOCATION", location.get("id"), location.get("label"), "Hide jobs in " + location.get("label")));
        if (!roles.isEmpty()) out.add(reason("ROLE_TITLE", roles.get(0).get("shortId"), job.get("title"),
                "Hide " + job.get("title") + " jobs"));
        return out;
    }

    private static Map<String, Object> reason(String reason, Object typeId, Object label, String text) {
        return map("reason", reason, "label", label, "displayText", text,
                "saveJobPreferencesArgs", map("reason", reason, "typeId", String.valueOf(typeId)));
    }

    synchronized Map<String, Object> saveJobPreferences(List<Map<String, Object>> input, Map<String, Object> cand) {
        List<Map<String, Object>> prefs = list(cand, "jobPreferences");
        for (Map<String, Object> in : input) {
            if (prefs.stream().noneMatch(p -> p.get("reason").equals(in.get("reason")) && p.get("typeId").equals(str(in.get("typeId"))))) {
                prefs.add(map("id", UUID.randomUUID().toString(), "reason", in.get("reason"), "typeId", str(in.get("typeId"))));
            }
        }
        return map("__typename", "SaveJobPreferencesSuccess");
    }

    synchronized Map<String, Object> deleteJobPreferences(List<Map<String, Object>> input, Map<String, Object> cand) {
        for (Map<String, Object> in : input) {
            list(cand, "jobPreferences").removeIf(p -> Objects.equals(p.get("id"), in.get("id"))
                    || (p.get("reason").equals(in.get("reason")) && p.get("typeId").equals(str(in.get("typeId")))));
        }
        return map("__typename", "DeleteJobPreferencesSuccess");
    }

    /** The candidate's hidden companies, locations and roles, grouped by reason. */
    synchronized List<Map<String, Object>> jobPreferenceGroups(Map<String, Object> cand) {
        Map<String, Object> labels = (Map<String, Object>) data.get("jobPreferenceReasons");
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> p : maps(cand.get("jobPreferences"))) {
            Object label = jobs().stream().flatMap(j -> feedbackReasons(j).stream())
                    .filter(r -> r.get("reason").equals(p.get("reason"))
                            && ((Map<String, Object>) r.get("saveJobPreferencesArgs")).get("typeId").equals(p.get("typeId")))
                    .map(r -> r.get("label")).findFirst().orElse(p.get("typeId"));
            groups.computeIfAbsent((String) p.get("reason"), k -> new ArrayList<>())
                    .add(map("id", p.get("id"), "typeId", p.get("typeId"), "label", label));
        }
        return groups.entrySet().stream().map(e -> map("label", labels.getOrDefault(e.getKey(), e.getKey()), "reason", e.getKey(),
                "items", e.getValue())).toList();
    }

    // ---- learning content ----

    synchronized Map<String, Object> modules(Object cursor, Object pageSize, Map<String, Object> cand) {
        return map("edges", page(maps(data.get("learningModules")), cursor, pageSize).stream()
                .map(m -> map("node", map("content", moduleView(m, cand)))).toList());
    }

    synchronized List<Map<String, Object>> recentModules(Map<String, Object> cand) {
        return maps(data.get("learningModules")).stream()
                .sorted(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("addedAt"))).reversed()).limit(10)
                .map(m -> moduleView(m, cand)).toList();
    }

    /** The featured collection: the modules the seed names as featured, in its order. */
    synchronized Map<String, Object> featuredModules(Map<String, Object> cand) {
        return map("modules", strings(data.get("featuredLearningModules")).stream().map(this::moduleById)
                .filter(Objects::nonNull).map(m -> moduleView(m, cand)).toList());
    }

    /** The modules recommended to the signed-in candidate (their learning's recommended ids); none signed out. */
    synchronized List<Map<String, Object>> recommendedModules(Map<String, Object> cand) {
        if (cand == null) return List.of();
        return strings(mapOr(cand.get("learning")).get("recommended")).stream().map(this::moduleById)
                .filter(Objects::nonNull).map(m -> moduleView(m, cand)).toList();
    }

    /** A page of the modules trending now: the most viewed first. */
    synchronized Map<String, Object> trendingModules(Object cursor, Map<String, Object> cand) {
        return connection(maps(data.get("learningModules")).stream()
                .sorted(Comparator.comparing((Map<String, Object> m) -> num(mapOr(m.get("exactSocialData")).get("viewCount"))).reversed())
                .toList(), cursor, cand);
    }

    /** One module as the viewer sees it; null for an unknown id. */
    synchronized Map<String, Object> module(Object id, Map<String, Object> cand) {
        Map<String, Object> m = moduleById(id);
        return m == null ? null : moduleView(m, cand);
    }

    /** The other modules that share a category with the module. */
    synchronized List<Map<String, Object>> relatedModules(Object id, Map<String, Object> cand) {
        Map<String, Object> m = moduleById(id);
        if (m == null) return List.of();
        List<String> categories = strings(m.get("categories"));
        return maps(data.get("learningModules")).stream().filter(o -> o != m)
                .filter(o -> strings(o.get("categories")).stream().anyMatch(categories::contains))
                .map(o -> moduleView(o, cand)).toList();
    }

    synchronized Map<String, Object> categoryModules(Object category, Object cursor, Map<String, Object> cand) {
        return connection(maps(data.get("learningModules")).stream()
                .filter(m -> strings(m.get("categories")).contains(String.valueOf(category))).toList(), cursor, cand);
    }

    /** The candidate's bookmarked modules, most recently bookmarked first. */
    synchronized Map<String, Object> bookmarkedModules(Object cursor, Map<String, Object> cand) {
        Map<String, Object> bookmarks = learning(cand, "bookmarks");
        return connection(bookmarks.entrySet().stream()
                .sorted(Map.Entry.<String, Object>comparingByValue(Comparator.comparing(String::valueOf)).reversed())
                .map(e -> moduleById(e.getKey())).filter(Objects::nonNull).toList(), cursor, cand);
    }

    /** The modules whose title, author, description or tags hold every word of the query. */
    synchronized Map<String, Object> searchModules(String query, Object pageSize, Object cursor, Map<String, Object> cand) {
        List<String> words = List.of(String.valueOf(query).toLowerCase(Locale.ROOT).trim().split("\\s+"));
        List<Map<String, Object>> found = maps(data.get("learningModules")).stream().filter(m -> {
            String text = (m.get("title") + " " + m.get("author") + " " + m.get("description") + " "
                    + String.join(" ", strings(m.get("keywordTags")))).toLowerCase(Locale.ROOT);
            return words.stream().allMatch(text::contains);
        }).toList();
        List<Map<String, Object>> slice = page(found, cursor, pageSize);
        int next = (int) num(cursor == null ? 0 : cursor) + slice.size();
        return map("modules", slice.stream().map(m -> moduleView(m, cand)).toList(),
                "nextCursor", next < found.size() ? next : null, "totalCount", found.size());
    }

    /** A page of ten learning search contents holding every word of the query: the stored modules that searchModules finds. */
    synchronized Map<String, Object> searchContents(String query, Object cursor, Map<String, Object> cand) {
        List<Map<String, Object>> found = maps(searchModules(query, Integer.MAX_VALUE, 0, cand).get("modules"));
        List<Map<String, Object>> slice = page(found, cursor, 10);
        int next = (int) num(cursor == null ? 0 : cursor) + slice.size();
        return map("edges", slice.stream().map(m -> map("node", map("__typename", "SeekMaxModuleSearchContent", "id", m.get("id"),
                        "title", m.get("title"), "author", m.get("author"), "totalDuration", m.get("totalDuration"),
                        "thumbnailImageSrc", m.get("thumbnailImageSrc"), "videoCount", m.get("videoCount")))).toList(),
                "pageInfo", map("endCursor", next, "hasNextPage", next < found.size()));
    }

    /** The signed-in candidate's learning profile (their learning author id and its hash code, in no group); none signed out. */
    synchronized Map<String, Object> learningProfile(Map<String, Object> cand) {
        if (cand == null) return null;
        return map("learningProfileId", cand.get("learningAuthorId"),
                "learningProfileHashCode", Math.abs(String.valueOf(cand.get("learningAuthorId")).hashCode()), "groups", List.of());
    }

    /** The modules with a video the candidate has started and not finished. */
    synchronized Map<String, Object> modulesInProgress(Map<String, Object> cand) {
        Map<String, Object> progress = learning(cand, "progress");
        return map("modules", maps(data.get("learningModules")).stream()
                .filter(m -> maps(m.get("videos")).stream().anyMatch(v -> "IN_PROGRESS".equals(mapOr(progress.get(idOf(v.get("id")))).get("state"))))
                .map(m -> moduleView(m, cand)).toList());
    }

    synchronized Map<String, Object> likeModule(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> m = moduleById(input.get("moduleId"));
        if (m == null) return map("__typename", "SeekMaxModuleLikedStatusFailure", "errors", List.of(map("message", "No such module")));
        List<Object> likedBy = (List<Object>) m.computeIfAbsent("likedBy", k -> new ArrayList<>());
        likedBy.remove(cand.get("_id"));
        if (Boolean.TRUE.equals(input.get("liked"))) likedBy.add(cand.get("_id"));
        Map<String, Object> view = moduleView(m, cand);
        return map("__typename", "SeekMaxModuleLikedStatusSuccess", "moduleThreadId", m.getOrDefault("threadId", m.get("id")),
                "likeCount", mapOr(view.get("exactSocialData")).get("likeCount"), "liked", likedBy.contains(cand.get("_id")));
    }

    synchronized Map<String, Object> bookmarkModule(Object moduleId, Map<String, Object> cand, boolean add) {
        Map<String, Object> bookmarks = learning(cand, "bookmarks");
        if (add && moduleById(moduleId) != null) bookmarks.put(idOf(moduleId), Instant.now().toString());
        else bookmarks.remove(idOf(moduleId));
        return map("moduleId", moduleId, "bookmarked", bookmarks.containsKey(idOf(moduleId)));
    }

    /** Keeps the position reached in a video; at its end (within a second) the video counts as completed. */
    synchronized Map<String, Object> moduleProgress(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> video = brightcoveVideo(input.get("videoId"));
        if (video == null || moduleById(input.get("id")) == null) {
            return map("__typename", "SeekMaxModuleProgressFailure", "errors", List.of(map("message", "No such video")));
        }
        double seconds = num(input.get("resumeFromSeconds"));
        boolean done = seconds >= num(video.get("duration")) / 1000 - 1;
        learning(cand, "progress").put(idOf(input.get("videoId")), map("resumeFromSeconds", seconds, "state", done ? "COMPLETED" : "IN_PROGRESS"));
        return map("__typename", "SeekMaxModuleProgressSuccess", "id", input.get("id"));
    }

    /** Keeps that a module was opened (by the signed-in candidate, or by no one), with its zone and session. */
    synchronized Map<String, Object> moduleClicked(Map<String, Object> input, Map<String, Object> cand) {
        if (moduleById(input.get("moduleId")) == null) {
            return map("__typename", "SendSeekMaxModuleClickedEventFailure", "errors", List.of(map("message", "No such module")));
        }
        moduleClicks.add(map("moduleId", input.get("moduleId"), "zone", input.get("zone"), "session", input.get("session"),
                "candidateId", cand == null ? null : cand.get("_id")));
        return map("__typename", "SendSeekMaxModuleClickedEventSuccess", "moduleId", input.get("moduleId"));
    }

    synchronized List<Map<String, Object>> moduleClicks() {
        return new ArrayList<>(moduleClicks);
    }

    synchronized Map<String, Object> groups(Object cursor, Object pageSize) {
        List<Map<String, Object>> all = maps(data.get("learningGroups"));
        List<Map<String, Object>> slice = page(all, cursor, pageSize);
        int next = (int) num(cursor == null ? 0 : cursor) + slice.size();
        return map("pageInfo", map("endCursor", next, "hasNextPage", next < all.size()),
                "edges", slice.stream().map(g -> map("node", groupView(g))).toList());
    }

    synchronized Map<String, Object> group(Object groupId) {
        return maps(data.get("learningGroups")).stream().filter(g -> Objects.equals(g.get("groupId"), groupId))
                .findFirst().map(this::groupView).orElse(null);
    }

    synchronized Map<String, Object> followGroup(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> g = maps(data.get("learningGroups")).stream()
                .filter(x -> Objects.equals(x.get("groupId"), input.get("groupId"))).findFirst().orElseThrow();
        List<Object> followers = (List<Object>) g.computeIfAbsent("followers", k -> new ArrayList<>());
        followers.remove(cand.get("_id"));
        if (Boolean.TRUE.equals(input.get("followed"))) followers.add(cand.get("_id"));
        return map("__typename", "SetAldaRelGroupFollowedStatusSuccess", "categoryId", g.get("categoryId"),
                "followed", followers.contains(cand.get("_id")), "groupId", g.get("groupId"));
    }

    /** The candidate's certificates, newest first. */
    synchronized Map<String, Object> certificates(Object cursor, Object perPage, Map<String, Object> cand) {
        List<Map<String, Object>> all = maps(mapOr(cand.get("learning")).get("certificates")).stream()
                .sorted(Comparator.comparing((Map<String, Object> c) -> String.valueOf(c.get("issuedAt"))).reversed()).toList();
        List<Map<String, Object>> slice = page(all, cursor, perPage);
        int next = (int) num(cursor == null ? 0 : cursor) + slice.size();
        return map("certificates", slice.stream().map(c -> map("id", c.get("id"), "moduleId", c.get("moduleId"),
                        "moduleTitle", mapOr(moduleById(c.get("moduleId"))).get("title"),
                        "issueDate", map("label", DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)
                                .format(Instant.parse(String.valueOf(c.get("issuedAt"))).atZone(ZoneOffset.UTC))))).toList(),
                "nextCursor", next < all.size() ? String.valueOf(next) : null, "totalCount", all.size());
    }

    /** A certificate of the candidate's: its document is published at its address. */
    synchronized Map<String, Object> certificateStatus(Object id, Map<String, Object> cand) {
        return maps(mapOr(cand.get("learning")).get("certificates")).stream().filter(c -> Objects.equals(c.get("id"), id))
                .findFirst().map(c -> map("__typename", "SeekMaxCertificateAttachmentPublished", "id", c.get("id"), "url", c.get("document")))
                .orElse(null);
    }

    private Map<String, Object> moduleById(Object id) {
        return maps(data.get("learningModules")).stream().filter(m -> Objects.equals(m.get("id"), idOf(id))).findFirst().orElse(null);
    }

    private Map<String, Object> brightcoveVideo(Object id) {
        return maps(((Map<String, Object>) data.get("brightcove")).get("videos")).stream()
                .filter(v -> Objects.equals(v.get("id"), idOf(id))).findFirst().orElse(null);
    }

    /** The candidate's learning records under key (bookmarks, progress: keyed by module or video id), made on first use. */
    private static Map<String, Object> learning(Map<String, Object> cand, String key) {
        Map<String, Object> learning = (Map<String, Object>) cand.computeIfAbsent("learning", k -> new LinkedHashMap<>());
        return (Map<String, Object>) learning.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    private Map<String, Object> connection(List<Map<String, Object>> all, Object cursor, Map<String, Object> cand) {
        List<Map<String, Object>> slice = page(all, cursor, 20);
        int next = (int) num(cursor == null ? 0 : cursor) + slice.size();
        return map("edges", slice.stream().map(m -> map("node", moduleView(m, cand))).toList(),
                "pageInfo", map("endCursor", next, "hasNextPage", next < all.size()), "totalCount", all.size());
    }

    /**
     * A module as the viewer sees it: its videos (from the Brightcove account), like count (the
     * seed's and the viewers' who liked it here), and for a signed-in viewer their like, bookmark
     * and progress (the video to watch next: the first not completed).
     */
    private Map<String, Object> moduleView(Map<String, Object> m, Map<String, Object> cand) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.put("__typename", "SeekMaxModule");
        Map<String, Object> social = mapOr(m.get("exactSocialData"));
        List<Object> likedBy = (List<Object>) m.getOrDefault("likedBy", List.of());
        out.put("exactSocialData", map("likeCount", (long) num(social.get("likeCount")) + likedBy.size(), "viewCount", social.get("viewCount")));
        out.put("viewCount", social.get("viewCount"));
        Map<String, Object> progress = cand == null ? Map.of() : learning(cand, "progress");
        List<Map<String, Object>> videos = new ArrayList<>();
        Map<String, Object> next = null;
        for (Map<String, Object> ref : maps(m.get("videos"))) {
            Map<String, Object> bc = brightcoveVideo(ref.get("id"));
            long seconds = bc == null ? 0 : (long) num(bc.get("duration")) / 1000;
            Map<String, Object> p = mapOr(progress.get(idOf(ref.get("id"))));
            Map<String, Object> videoProgress = p.isEmpty() ? null : map("resumeFromSeconds", num(p.get("resumeFromSeconds")),
                    "state", p.get("state"), "percentageCompleted", seconds == 0 ? null : (int) Math.min(100, Math.round(100 * num(p.get("resumeFromSeconds")) / seconds)));
            String poster = bc == null ? null : (String) bc.get("poster");
            videos.add(map("id", ref.get("id"), "title", bc == null ? ref.get("id") : bc.get("name"), "description", null,
                    "duration", map("labelV2", Math.max(1, Math.round(seconds / 60.0)) + " min", "lengthInSeconds", seconds),
                    "thumbnailImageSrc", poster,
                    "drmEnabled", bc != null && maps(bc.get("sources")).stream().anyMatch(x -> x.get("key_systems") != null),
                    "personalisedDetails", cand == null || videoProgress == null ? null : map("progress", videoProgress)));
            if (next == null && !"COMPLETED".equals(p.get("state"))) {
                next = map("id", ref.get("id"), "resumeFromSeconds", videoProgress == null ? 0.0 : videoProgress.get("resumeFromSeconds"),
                        "state", videoProgress == null ? "NOT_STARTED" : videoProgress.get("state"),
                        "percentageCompleted", videoProgress == null ? 0 : videoProgress.get("percentageCompleted"), "thumbnailImageSrc", poster);
            }
        }
        out.put("videos", videos);
        out.put("videoCount", videos.size());
        out.put("certData", m.get("certType") == null ? null : map("certType", m.get("certType"), "url", m.get("certUrl")));
        if (cand == null) {
            out.put("personalisedDetails", null);
            out.put("personalisedProgress", null);
        } else {
            Object bookmarked = learning(cand, "bookmarks").get(idOf(m.get("id")));
            out.put("personalisedDetails", map("likedV3", likedBy.contains(cand.get("_id")),
                    "bookmark", bookmarked == null ? null : map("bookmarkDate", bookmarked)));
            out.put("personalisedProgress", map("completed", !videos.isEmpty() && next == null, "nextVideoProgress", next));
        }
        return out;
    }

    private Map<String, Object> groupView(Map<String, Object> g) {
        Map<String, Object> out = new LinkedHashMap<>(g);
        out.remove("followers");
        out.put("memberCount", (long) num(g.get("memberCount")) + ((List<?>) g.getOrDefault("followers", List.of())).size());
        return out;
    }

    synchronized Object threads(String shape, Object cursor, Object pageSize, Map<String, Object> cand) {
        List<Map<String, Object>> all = maps(data.get("threads")).stream()
                .sorted(Comparator.comparing((Map<String, Object> t) -> String.valueOf(t.get("creationDate"))).reversed())
                .filter(t -> !shape.startsWith("mine") || (cand != null
                        && Objects.equals(((Map<String, Object>) t.get("author")).get("id"), cand.get("learningAuthorId"))))
                .toList();
        List<Map<String, Object>> slice = page(all, cursor, pageSize);
        int next = (int) num(cursor == null ? 0 : cursor) + slice.size();
        return switch (shape) {
            case "feed" -> map("edges", slice.stream().map(t -> map("node", map("content", t))).toList());
            case "connection", "mine connection" -> map("edges", slice.stream().map(t -> map("node", t)).toList(),
                    "pageInfo", map("endCursor", next, "hasNextPage", next < all.size()), "totalCount", all.size());
            default -> map("lastCursor", next, "resultCount", all.size(), "threads", slice);
        };
    }

    synchronized Object categoryThreads(Object categoryId, Object cursor, Object pageSize) {
        List<Map<String, Object>> all = maps(data.get("threads")).stream()
                .filter(t -> Objects.equals(((Map<String, Object>) t.get("categoryGroup")).get("categoryId"), categoryId))
                .toList();
        List<Map<String, Object>> slice = page(all, cursor, pageSize);
        int next = (int) num(cursor == null ? 0 : cursor) + slice.size();
        return map("edges", slice.stream().map(t -> map("node", t)).toList(),
                "pageInfo", map("endCursor", next, "hasNextPage", next < all.size()), "totalCount", all.size());
    }

    synchronized List<Map<String, Object>> pinnedThreads(Object maxSize) {
        return maps(data.get("threads")).stream().filter(t -> Boolean.TRUE.equals(t.get("pinned")))
                .limit(maxSize == null ? 5 : (long) num(maxSize)).toList();
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Object cursor, Object pageSize) {
        int from = Math.min(all.size(), (int) num(cursor == null ? 0 : cursor));
        int size = (int) num(pageSize == null ? 20 : pageSize);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    // ---- chat agent ----

    synchronized Map<String, Object> createThread(Map<String, Object> cand) {
        Map<String, Object> chat = (Map<String, Object>) data.get("chat");
        String id = UUID.randomUUID().toString();
        Map<String, Object> greeting = message("ASSISTANT", String.format((String) chat.get("greeting"),
                ((Map<String, Object>) cand.get("personalDetails")).get("firstName")));
        Map<String, Object> thread = map("threadId", id, "owner", cand.get("_id"),
                "messages", new ArrayList<>(List.of(greeting)), "suggestions", chat.get("suggestions"));
        chatThreads.put(id, thread);
        return thread;
    }

    /** Adds the user's message and the assistant's reply to the thread; null for an unknown thread. */
    synchronized Map<String, Object> reply(String threadId, Map<String, Object> cand, String text) {
        Map<String, Object> thread = chatThreads.get(threadId);
        if (thread == null || !Objects.equals(thread.get("owner"), cand.get("_id"))) return null;
        Map<String, Object> chat = (Map<String, Object>) data.get("chat");
        String lower = String.valueOf(text).toLowerCase(Locale.ROOT);
        String answer = maps(chat.get("answers")).stream()
                .filter(a -> strings(a.get("keywords")).stream().anyMatch(lower::contains))
                .map(a -> (String) a.get("reply")).findFirst().orElse((String) chat.get("fallback"));
        if (lower.contains("job")) {
            List<Map<String, Object>> matches = filterJobs(null, null, List.of(), List.of(), List.of()).stream()
                    .filter(j -> maps(cand.get("preferredRoleTitles")).stream().anyMatch(r -> String.valueOf(j.get("title"))
                            .toLowerCase(Locale.ROOT).contains(String.valueOf(r.get("text")).toLowerCase(Locale.ROOT)))).toList();
            if (!matches.isEmpty()) answer += " " + matches.stream().map(j -> j.get("title") + " at "
                    + ((Map<String, Object>) j.get("advertiser")).get("name")).collect(Collectors.joining("; ")) + ".";
        }
        List<Map<String, Object>> messages = (List<Map<String, Object>>) thread.get("messages");
        messages.add(message("USER", text));
        Map<String, Object> reply = message("ASSISTANT", answer);
        messages.add(reply);
        return reply;
    }

    private static Map<String, Object> message(String role, String text) {
        return map("id", UUID.randomUUID().toString(), "role", role,
                "parts", List.of(map("type", "TEXT", "content", text)), "suggestions", List.of());
    }

    // ---- the rest ----

    synchronized void event(String kind, Object body) {
        events.add(map("kind", kind, "receivedAt", Instant.now().toString(), "body", body));
    }

    synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    synchronized Map<String, Object> video(String accountId, String videoId) {
        Map<String, Object> bc = (Map<String, Object>) data.get("brightcove");
        if (!Objects.equals(bc.get("accountId"), accountId)) return null;
        // The id must equal a seeded video's id exactly, so a ref:-prefixed reference id gives
        // null in this stub, whereas Brightcove's Playback API resolves it to the video with that
        // reference id.
        return maps(bc.get("videos")).stream().filter(v -> Objects.equals(v.get("id"), videoId)).findFirst().orElse(null);
    }

    synchronized void changeEmail(Map<String, Object> cand, String email) {
        cand.put("emailAddress", email);
        userBySub((String) cand.get("sub")).put("username", email);
    }

    // ---- Account deletion, the app config ----

    private final List<Map<String, Object>> deletedUsers = new ArrayList<>();

    /** Deletes the signed-in user's account: they can no longer sign in and have no candidate profile. */
    synchronized void deleteAccount(String sub) {
        List<Map<String, Object>> users = maps(data.get("users"));
        users.stream().filter(u -> Objects.equals(u.get("sub"), sub)).forEach(deletedUsers::add);
        users.removeIf(u -> Objects.equals(u.get("sub"), sub));
        Map<String, Object> c = (Map<String, Object>) data.get("candidate");
        if (Objects.equals(c.get("sub"), sub)) c.put("sub", null);
    }

    /** Brings the deleted accounts back, as seeded. */
    synchronized void restoreAccounts() {
        Map<String, Object> c = (Map<String, Object>) data.get("candidate");
        for (Map<String, Object> user : deletedUsers) {
            maps(data.get("users")).add(user);
            if (c.get("sub") == null) c.put("sub", user.get("sub"));
        }
        deletedUsers.clear();
    }

    /** Whether a user with this subject still has an account. */
    synchronized boolean hasAccount(String sub) {
        return maps(data.get("users")).stream().anyMatch(u -> Objects.equals(u.get("sub"), sub));
    }

    private Map<String, Object> appConfig;

    /** The app config the config host serves (seeded from appserver/app-config.json). */
    synchronized Map<String, Object> appConfig() throws IOException {
        if (appConfig == null) {
            try (Reader r = new InputStreamReader(Objects.requireNonNull(
                    Store.class.getResourceAsStream("/appserver/app-config.json"), "appserver/app-config.json"), StandardCharsets.UTF_8)) {
                appConfig = AppServer.GSON.fromJson(r, Map.class);
            }
        }
        return appConfig;
    }

    /** Sets one top-level entry of the app config (featureToggles, versionRequirements, broadcastMessages, ...); null removes it. */
    synchronized void putAppConfig(String key, Object value) throws IOException {
        if (value == null) appConfig().remove(key);
        else appConfig().put(key, value);
    }

    /** Back to the seeded app config. */
    synchronized void resetAppConfig() {
        appConfig = null;
    }

    // ---- The older job search (V6), a job's recommended jobs, career feed insights, the
    // legacy thread detail, replies to comments, notification preferences ----

    /** The older (V6) job search over the stored jobs, by keywords and place. */
    synchronized Map<String, Object> searchV6(Map<String, Object> params) {
        String keywords = str(params.get("keywords"));
        String where = str(params.get("where"));
        List<Map<String, Object>> found = filterJobs(keywords, where, List.of(), List.of(), List.of());
        rememberSearch(keywords, where, null);
        int page = Math.max(1, (int) num(params.getOrDefault("page", 1)));
        int size = Math.max(1, (int) num(params.getOrDefault("pageSize", 20)));
        List<Map<String, Object>> slice = found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> j : slice) {
            Map<String, Object> salary = mapOr(j.get("salary"));
            data.add(map("id", j.get("id"), "title", j.get("title"), "teaser", j.get("abstract"),
                    "advertiser", map("description", ((Map<String, Object>) j.get("advertiser")).get("name")),
                    "branding", map("serpLogoUrl", mapOr(mapOr(j.get("products")).get("branding")).get("logo")),
                    "bulletPoints", mapOr(j.get("products")).getOrDefault("bullets", List.of()),
                    "currencyLabel", salary.get("currency"), "displayType", j.getOrDefault("adDisplay", "STANDARD"),
                    "externalReferences", List.of(), "isFeatured", "STANDOUT".equals(j.get("adDisplay")),
                    "listingDate", j.get("createdAt"), "locations", List.of(map("label", ((Map<String, Object>) j.get("location")).get("label"))),
                    "salaryLabel", salary.getOrDefault("label", ""), "solMetadata", j.get("solMetadata"),
                    "tags", strings(j.get("tags")).stream().map(t -> map("type", t, "label", t)).toList(),
                    "tracking", String.valueOf(j.get("id")), "workTypes", j.get("workTypes"),
                    "workArrangements", map("displayText", maps(j.get("workArrangements")).stream()
                            .map(w -> String.valueOf(w.get("label"))).collect(Collectors.joining(", ")))));
        }
        return map("data", data, "info", map("newSince", null), "intentSuggestions", List.of(),
                "location", where == null || where.isBlank() ? null
                        : map("description", where, "type", "LOCATION", "whereId", where, "isGranular", false, "defaultDistanceKms", null),
                "searchExecuted", map("keywords", keywords), "searchParams", map("keywords", keywords, "where", where),
                "solMetadata", map("requestToken", UUID.randomUUID().toString()),
                "sortModes", List.of(map("isActive", true, "name", "Relevance", "value", "KeywordRelevance"),
                        map("isActive", false, "name", "Date", "value", "ListedDate")),
                "suggestions", null, "totalCount", found.size(), "userQueryId", UUID.randomUUID().toString());
    }

    /** Up to three other stored jobs sharing a category with the job, as feed-style job cards. */
    synchronized List<Map<String, Object>> recommendedJobs(Object jobId) {
        Map<String, Object> job = job(jobId);
        if (job == null) return List.of();
        List<Object> categories = maps(job.get("categories")).stream().map(c -> c.get("id")).toList();
        return jobs().stream().filter(j -> !j.get("id").equals(job.get("id")))
                .filter(j -> maps(j.get("categories")).stream().anyMatch(c -> categories.contains(c.get("id"))))
                .limit(3).map(j -> {
                    Map<String, Object> card = new LinkedHashMap<>(j);
                    card.put("workTypes", map("label", String.join(", ", strings(j.get("workTypes")))));
                    if (mapOr(j.get("salary")).get("label") == null) card.put("salary", null);
                    return map("solMetadata", j.get("solMetadata"), "job", card);
                }).toList();
    }

    /** Ads posted per day for a role title in a location, from the stored jobs' listing dates. */
    synchronized Map<String, Object> careerFeedInsights(Object locationId, Object roleTitleId) {
        List<Map<String, Object>> ads = jobs().stream()
                .filter(j -> Objects.equals(str(mapOr(j.get("location")).get("id")), str(locationId)))
                .filter(j -> maps(mapOr(j.get("cjs")).get("roleTitles")).stream().anyMatch(r -> Objects.equals(r.get("shortId"), str(roleTitleId))))
                .toList();
        Map<String, Long> perDay = new java.util.TreeMap<>();
        for (Map<String, Object> j : ads) perDay.merge(String.valueOf(j.get("createdAt")).substring(0, 10), 1L, Long::sum);
        Map<String, Object> insights = map("id", "cfi-" + roleTitleId + "-" + locationId, "serviceToken", UUID.randomUUID().toString(),
                "adVolumeShift", map("count", ads.size(), "dayRange", 30), "adVolumeData", null);
        if (perDay.isEmpty()) return insights;
        List<Map<String, Object>> points = new ArrayList<>();
        List<Map<String, Object>> xTicks = new ArrayList<>();
        perDay.forEach((day, count) -> {
            Instant start = Instant.parse(day + "T00:00:00Z");
            Instant end = start.plus(Duration.ofDays(1));
            points.add(map("startDate", (double) start.toEpochMilli(), "endDate", (double) end.toEpochMilli(), "adsPostedCount", count,
                    "adsPostedLabel", count + (count == 1 ? " ad" : " ads"), "startDateLabel", start.toString(), "endDateLabel", end.toString()));
            xTicks.add(map("label", start.toString(), "value", (double) start.toEpochMilli()));
        });
        long max = perDay.values().stream().mapToLong(Long::longValue).max().orElse(0);
        insights.put("adVolumeData", map("dataPoints", points,
                "yAxis", map("min", 0.0, "max", (double) max, "ticks", List.of(map("label", "0", "value", 0.0), map("label", String.valueOf(max), "value", (double) max))),
                "xAxis", map("min", points.get(0).get("startDate"), "max", points.get(points.size() - 1).get("endDate"), "ticks", xTicks),
                "chartLegend", "Ads posted"));
        return insights;
    }

    /** A stored thread with its comments, as the thread detail; null for an unknown id. */
    synchronized Map<String, Object> threadV2(Object id, Map<String, Object> cand) {
        Map<String, Object> thread = storedThread(id);
        if (thread == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(thread);
        out.put("__typename", "SeekMaxThreadV2");
        out.put("personalisedDetails", map("likedV3", mapOr(thread.get("personalisedDetails")).get("likedV3"), "isAuthor", isAuthor(thread, cand)));
        return out;
    }

    /** Likes or unlikes a stored thread: its liked flag and like count follow; a failure for an unknown thread. */
    synchronized Map<String, Object> likeThread(Map<String, Object> input) {
        Map<String, Object> thread = storedThread(input.get("threadId"));
        if (thread == null) return map("__typename", "SeekMaxThreadLikedStatusFailure", "errors", List.of(map("message", "No such thread")));
        Map<String, Object> details = (Map<String, Object>) thread.computeIfAbsent("personalisedDetails", k -> new LinkedHashMap<>());
        Map<String, Object> social = (Map<String, Object>) thread.get("exactSocialData");
        boolean liked = Boolean.TRUE.equals(input.get("liked"));
        if (liked != Boolean.TRUE.equals(details.get("likedV3"))) {
            social.put("likeCount", (int) num(social.get("likeCount")) + (liked ? 1 : -1));
            details.put("likedV3", liked);
        }
        return map("__typename", "SeekMaxThreadLikedStatusSuccess", "id", thread.get("id"), "likeCount", social.get("likeCount"), "liked", liked);
    }

    /** Adds the signed-in candidate's thread to the given group at the top of the feed; a failure for an empty text or unknown group. */
    synchronized Map<String, Object> createThread(Map<String, Object> input, Map<String, Object> cand) {
        String description = str(input.get("description"));
        Map<String, Object> group = maps(data.get("learningGroups")).stream().filter(g -> Objects.equals(g.get("groupId"), str(input.get("groupId"))))
                .findFirst().orElse(null);
        String problem = description == null || description.isBlank() ? "A thread can't be empty." : group == null ? "Choose a topic for your thread." : null;
        if (problem != null) return map("__typename", "CreateSeekMaxThreadFailure", "errors", List.of(map("message", problem)));
        Map<String, Object> details = (Map<String, Object>) cand.get("personalDetails");
        Map<String, Object> thread = map("__typename", "SeekMaxThread", "id", UUID.randomUUID().toString(), "description", description, "pinned", false,
                "categoryGroup", new LinkedHashMap<>(group),
                "author", map("id", cand.get("learningAuthorId"), "learningProfileHashCode", Math.abs(String.valueOf(cand.get("learningAuthorId")).hashCode()),
                        "learningProfile", map("firstName", details.get("firstName")), "groups", List.of()),
                "personalisedDetails", map("likedV3", false), "attachments", List.of(), "exactSocialData", map("likeCount", 0, "commentAndReplyCount", 0),
                "creationDate", Instant.now().toString(), "pollV3", null, "hasUnreadPosts", false, "keywordTags", List.of(), "comments", new ArrayList<>());
        list(data, "threads").add(thread);
        return map("__typename", "CreateSeekMaxThreadSuccess", "thread", thread, "attachmentsToUpload", List.of());
    }

    /** Keeps the signed-in candidate's report of a stored thread; one report a candidate, a second is turned down. */
    synchronized Map<String, Object> reportThread(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> thread = storedThread(input.get("id"));
        List<Map<String, Object>> reports = thread == null ? List.of()
                : (List<Map<String, Object>>) thread.computeIfAbsent("reports", k -> new ArrayList<>());
        if (thread == null || reports.stream().anyMatch(r -> Objects.equals(r.get("by"), cand.get("_id")))) {
            return map("__typename", "ReportSeekMaxThreadFailure", "errors", List.of(map("__typename", "ReportSeekMaxThreadError",
                    "title", "Already reported", "message", thread == null ? "This thread is no longer available." : "You have already reported this thread.")));
        }
        reports.add(map("by", cand.get("_id"), "reason", str(input.get("reason"))));
        return map("__typename", "ReportSeekMaxThreadSuccess", "id", thread.get("id"));
    }

    /** A stored comment of any thread; null for an unknown id. */
    private Map<String, Object> comment(Object id) {
        return maps(data.get("threads")).stream().flatMap(t -> maps(t.get("comments")).stream())
                .filter(c -> Objects.equals(c.get("id"), str(id))).findFirst().orElse(null);
    }

    /** A stored comment's moderation status: failed with its text flags where the store flags it, else passed; null for an unknown id. */
    synchronized Map<String, Object> commentModerationStatus(Object id) {
        Map<String, Object> comment = comment(id);
        if (comment == null) return null;
        if (comment.get("moderationFlags") == null) return map("__typename", "SeekMaxModerationStatusSuccess", "id", comment.get("id"));
        return map("__typename", "SeekMaxModerationStatusFail", "id", comment.get("id"), "flags", map("text", comment.get("moderationFlags")));
    }

    /** A stored thread; null for an unknown id. */
    synchronized Map<String, Object> storedThread(Object id) {
        return maps(data.get("threads")).stream().filter(t -> Objects.equals(t.get("id"), str(id))).findFirst().orElse(null);
    }

    /** A stored thread's moderation status: failed with its text and image flags where the store flags it, else passed with its attachments; null for an unknown id. */
    synchronized Map<String, Object> threadModerationStatus(Object id) {
        Map<String, Object> thread = storedThread(id);
        if (thread == null) return null;
        if (thread.get("moderationFlags") == null && thread.get("imageModerationFlags") == null) {
            return map("__typename", "SeekMaxModerationStatusSuccess", "id", thread.get("id"), "attachments", thread.get("attachments"));
        }
        return map("__typename", "SeekMaxModerationStatusFail", "id", thread.get("id"),
                "flags", map("text", thread.get("moderationFlags"), "image", thread.get("imageModerationFlags")));
    }

    /** A stored reply's moderation status: failed with its text flags where the store flags it, else passed; null for an unknown id. */
    synchronized Map<String, Object> replyModerationStatus(Object id) {
        Map<String, Object> reply = maps(data.get("threads")).stream().flatMap(t -> maps(t.get("comments")).stream())
                .flatMap(c -> maps(c.get("replies")).stream()).filter(r -> Objects.equals(r.get("id"), str(id))).findFirst().orElse(null);
        if (reply == null) return null;
        if (reply.get("moderationFlags") == null) return map("__typename", "SeekMaxModerationStatusSuccess", "id", reply.get("id"));
        return map("__typename", "SeekMaxModerationStatusFail", "id", reply.get("id"), "flags", map("text", reply.get("moderationFlags")));
    }

    /** A stored thread's attachment status: failed with the reason the store keeps, published at its first attachment's url, else pending; null for an unknown id. */
    synchronized Map<String, Object> threadAttachmentStatus(Object id) {
        Map<String, Object> thread = storedThread(id);
        if (thread == null) return null;
        if (thread.get("attachmentFailureReason") != null) {
            return map("__typename", "SeekMaxAttachmentFailed", "id", thread.get("id"), "failureReason", thread.get("attachmentFailureReason"));
        }
        List<Map<String, Object>> attachments = maps(thread.get("attachments"));
        if (attachments.isEmpty()) return map("__typename", "SeekMaxAttachmentPending", "id", thread.get("id"));
        return map("__typename", "SeekMaxAttachmentPublished", "id", thread.get("id"), "url", attachments.get(0).get("url"));
    }

    /** Likes or unlikes a stored comment: its liked flag and like count follow; a failure for an unknown comment. */
    synchronized Map<String, Object> likeComment(Map<String, Object> input) {
        Map<String, Object> comment = comment(input.get("commentId"));
        if (comment == null) return map("__typename", "SeekMaxCommentLikedStatusFailure", "errors", List.of(map("message", "No such comment")));
        boolean liked = Boolean.TRUE.equals(input.get("liked"));
        if (liked != Boolean.TRUE.equals(comment.get("likedV3"))) {
            comment.put("likeCount", (int) num(comment.get("likeCount")) + (liked ? 1 : -1));
            comment.put("likedV3", liked);
        }
        return map("__typename", "SeekMaxCommentLikedStatusSuccess", "id", comment.get("id"), "likeCount", comment.get("likeCount"), "liked", liked);
    }

    /** Keeps the signed-in candidate's report of a stored comment; one report a candidate, a second is turned down. */
    synchronized Map<String, Object> reportComment(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> comment = comment(input.get("id"));
        List<Map<String, Object>> reports = comment == null ? List.of()
                : (List<Map<String, Object>>) comment.computeIfAbsent("reports", k -> new ArrayList<>());
        if (comment == null || reports.stream().anyMatch(r -> Objects.equals(r.get("by"), cand.get("_id")))) {
            return map("__typename", "ReportSeekMaxCommentFailure", "errors", List.of(map("__typename", "ReportSeekMaxCommentError",
                    "title", "Already reported", "message", comment == null ? "This comment is no longer available." : "You have already reported this comment.")));
        }
        reports.add(map("by", cand.get("_id"), "reason", str(input.get("reason"))));
        return map("__typename", "ReportSeekMaxCommentSuccess", "id", comment.get("id"));
    }

    /**
     * Counts a vote for an option of a stored thread's poll (its count, the poll's count and each
     * option's share follow); a failure for an unknown poll or option, an ended poll, or once the
     * poll's votes are used.
     */
    synchronized Map<String, Object> votePoll(Map<String, Object> input) {
        Map<String, Object> poll = maps(data.get("threads")).stream().map(t -> mapOr(t.get("pollV3")))
                .filter(p -> Objects.equals(p.get("id"), str(input.get("pollId")))).findFirst().orElse(null);
        List<Map<String, Object>> options = poll == null ? List.of() : maps(poll.get("options"));
        Map<String, Object> option = options.stream().filter(o -> Objects.equals(o.get("id"), str(input.get("optionId")))).findFirst().orElse(null);
        long used = options.stream().filter(o -> Boolean.TRUE.equals(mapOr(o.get("personalisedDetails")).get("votedV3"))).count();
        String problem = option == null ? "This poll is no longer available." : Boolean.TRUE.equals(poll.get("ended")) ? "This poll has ended."
                : used >= num(poll.get("maxVotes")) ? "You have already voted in this poll." : null;
        if (problem != null) return map("__typename", "SeekMaxThreadPollStatusFailure", "errors", List.of(map("message", problem)));
        if (Boolean.TRUE.equals(input.get("voted"))) {
            option.put("count", (int) num(option.get("count")) + 1);
            option.put("personalisedDetails", map("votedV3", true));
            int total = (int) num(poll.get("voteCount")) + 1;
            poll.put("voteCount", total);
            for (Map<String, Object> o : options) o.put("percentage", (int) Math.round(num(o.get("count")) * 100.0 / total));
        }
        return map("__typename", "SeekMaxThreadPollStatusSuccess", "pollId", poll.get("id"), "optionId", option.get("id"), "voted", input.get("voted"));
    }

    /** A page of a thread's comments, each marked as the viewer's own or not. */
    synchronized Map<String, Object> threadComments(Map<String, Object> thread, Object cursor, Object pageSize, Map<String, Object> cand) {
        List<Map<String, Object>> all = maps(thread.get("comments"));
        List<Map<String, Object>> slice = page(all, cursor, pageSize);
        int next = (int) num(cursor == null ? 0 : cursor) + slice.size();
        return map("edges", slice.stream().map(c -> map("node", commentNode(c, cand))).toList(),
                "pageInfo", map("endCursor", next, "hasNextPage", next < all.size()), "totalCount", all.size());
    }

    /** A stored comment as the comment type answers it, marked as the viewer's own or not. */
    private static Map<String, Object> commentNode(Map<String, Object> c, Map<String, Object> cand) {
        Map<String, Object> comment = new LinkedHashMap<>(c);
        comment.put("__typename", "SeekMaxCommentV2");
        comment.put("exactSocialData", map("likeCount", c.get("likeCount"), "replyCount", maps(c.get("replies")).size()));
        comment.put("personalisedDetails", map("isAuthor", isAuthor(c, cand), "likedV3", Boolean.TRUE.equals(c.get("likedV3"))));
        return comment;
    }

    /** A stored comment of any thread by its id; null for an unknown id. */
    synchronized Map<String, Object> commentV2(Object id, Map<String, Object> cand) {
        Map<String, Object> comment = comment(id);
        return comment == null ? null : commentNode(comment, cand);
    }

    private static boolean isAuthor(Map<String, Object> post, Map<String, Object> cand) {
        return cand != null && Objects.equals(mapOr(post.get("author")).get("id"), cand.get("learningAuthorId"));
    }

    /** A page of a stored comment's replies, each marked as the viewer's own or not; none for an unknown comment. */
    synchronized Map<String, Object> replies(Object commentId, Object cursor, Object pageSize, Map<String, Object> cand) {
        Map<String, Object> comment = comment(commentId);
        List<Map<String, Object>> all = comment == null ? List.of() : maps(comment.get("replies"));
        List<Map<String, Object>> slice = page(all, cursor, pageSize);
        return map("replies", slice.stream().map(r -> {
                    Map<String, Object> reply = new LinkedHashMap<>(r);
                    reply.put("personalisedDetails", map("isAuthor", isAuthor(r, cand)));
                    return reply;
                }).toList(),
                "resultCount", all.size(), "lastCursor", (int) num(cursor == null ? 0 : cursor) + slice.size());
    }

    /** Adds the signed-in candidate's comment to a stored thread, with no likes or replies yet. */
    synchronized Map<String, Object> createComment(Map<String, Object> input, Map<String, Object> cand) {
        String content = str(input.get("content"));
        Map<String, Object> thread = storedThread(input.get("threadId"));
        String problem = thread == null ? "This thread is no longer available."
                : content == null || content.isBlank() ? "A comment can't be empty." : null;
        if (problem != null) return map("__typename", "CreateSeekMaxCommentFailure", "error", map("message", problem));
        Map<String, Object> details = (Map<String, Object>) cand.get("personalDetails");
        Map<String, Object> comment = map("id", UUID.randomUUID().toString(), "content", content, "creationDate", Instant.now().toString(), "likeCount", 0,
                "author", map("id", cand.get("learningAuthorId"), "learningProfileHashCode", Math.abs(String.valueOf(cand.get("learningAuthorId")).hashCode()),
                        "learningProfile", map("firstName", details.get("firstName")), "groups", List.of()),
                "replies", new ArrayList<>());
        list(thread, "comments").add(comment);
        return map("__typename", "CreateSeekMaxCommentSuccess", "comment", comment);
    }

    /** Adds the signed-in candidate's reply to a stored comment. */
    synchronized Map<String, Object> createReply(Map<String, Object> input, Map<String, Object> cand) {
        String content = str(input.get("content"));
        Map<String, Object> comment = maps(data.get("threads")).stream().flatMap(t -> maps(t.get("comments")).stream())
                .filter(c -> Objects.equals(c.get("id"), str(input.get("commentId")))).findFirst().orElse(null);
        String problem = comment == null ? "This comment is no longer available."
                : content == null || content.isBlank() ? "A reply can't be empty." : null;
        if (problem != null) return map("__typename", "CreateSeekMaxReplyFailure", "error", map("message", problem));
        Map<String, Object> details = (Map<String, Object>) cand.get("personalDetails");
        Map<String, Object> reply = map("id", UUID.randomUUID().toString(), "content", content, "creationDate", Instant.now().toString(),
                "author", map("id", cand.get("learningAuthorId"), "learningProfileHashCode", Math.abs(String.valueOf(cand.get("learningAuthorId")).hashCode()),
                        "learningProfile", map("firstName", details.get("firstName")), "groups", List.of()),
                "personalisedDetails", map("isAuthor", true));
        list(comment, "replies").add(reply);
        return map("__typename", "CreateSeekMaxReplySuccess", "reply", reply);
    }

    /**
     * Sets each named product's channel subscriptions (and frequency) of the candidate's
     * notification preferences; answers with all their groups.
     */
    synchronized Map<String, Object> updateNotificationPreferences(Map<String, Object> input, Map<String, Object> cand) {
        List<Map<String, Object>> groups = maps(cand.get("notificationCTPPreferenceGroups"));
        for (Map<String, Object> in : maps(input.get("preferences"))) {
            Map<String, Object> pref = groups.stream().flatMap(g -> maps(g.get("preferences")).stream())
                    .filter(p -> Objects.equals(mapOr(p.get("product")).get("id"), str(in.get("id")))).findFirst().orElse(null);
            if (pref == null) return map("__typename", "UpdateNotificationCtpPreferencesFailure",
                    "error", map("message", "Unknown notification " + in.get("id") + "."));
            for (Map<String, Object> channel : maps(in.get("notificationChannels"))) {
                for (Map<String, Object> sub : maps(pref.get("subscriptions"))) {
                    if (!Objects.equals(mapOr(sub.get("channel")).get("id"), str(channel.get("channel")))) continue;
                    sub.put("subscribed", channel.get("subscribe"));
                    if (channel.get("frequency") != null && sub.get("frequency") != null) {
                        ((Map<String, Object>) sub.get("frequency")).put("value", str(channel.get("frequency")));
                    }
                }
            }
        }
        return map("__typename", "UpdateNotificationCtpPreferencesSuccess", "success", groups);
    }

    // ---- The whole job ad, company profiles with their reviews, job ad reports ----

    /** The ad's link-out (applied for on the advertiser's site): it has an application address. */
    synchronized boolean isLinkOut(Map<String, Object> job) {
        return job.get("applicationUrl") != null;
    }

    /** The ad's classifications, from its categories. */
    synchronized List<Map<String, Object>> classifications(Map<String, Object> job) {
        return maps(job.get("categories")).stream().map(c -> map("id", c.get("id"), "label", c.get("label"))).toList();
    }

    /** The ad's work types as one label. */
    synchronized Map<String, Object> workTypes(Map<String, Object> job) {
        if (job.get("workTypes") instanceof Map<?, ?> label) return (Map<String, Object>) label;
        List<String> types = strings(job.get("workTypes"));
        return types.isEmpty() ? null : map("label", String.join(", ", types));
    }

    /** The company profile summary shown on a job ad, from the advertiser's company. */
    synchronized Map<String, Object> companyWidget(Map<String, Object> job) {
        Map<String, Object> company = company(mapOr(job.get("employer")).get("companyId"));
        if (company == null) return null;
        Map<String, Object> overview = mapOr(company.get("overview"));
        return map("id", company.get("id"), "name", company.get("name"),
                "overview", map("industry", overview.get("industry"), "size", mapOr(overview.get("size")).get("description"),
                        "paragraphs", mapOr(overview.get("description")).getOrDefault("paragraphs", List.of())),
                "reviewsSummary", map("overallRating", overallRating(company)),
                "perksAndBenefits", company.getOrDefault("perksAndBenefits", List.of()));
    }

    /** A company's profile with its stored reviews, newest first, and their summary. */
    synchronized Map<String, Object> companyProfile(Object id) {
        Map<String, Object> company = company(id);
        if (company == null) return null;
        List<Map<String, Object>> reviews = new ArrayList<>(maps(company.get("reviews")));
        reviews.sort(Comparator.comparing((Map<String, Object> r) -> str(r.get("createdAt"))).reversed());
        Map<String, Object> profile = new LinkedHashMap<>(company);
        profile.put("reviews", map("data", reviews));
        profile.put("tracking", map("isCompanyProfile", company.get("isCompanyProfile")));
        profile.put("reviewsSummary", reviews.isEmpty() ? null : map(
                "overallRating", overallRating(company),
                "salaryRating", map("value", percent(reviews, r -> List.of("About right", "High").contains(str(r.get("salarySummary"))))),
                "employeeRecommendation", map("value", percent(reviews, r -> Boolean.TRUE.equals(mapOr(r.get("recommended")).get("value")))),
                "avgRatings", reviews.stream().flatMap(r -> maps(r.get("ratings")).stream())
                        .collect(Collectors.groupingBy(r -> str(r.get("description")), LinkedHashMap::new,
                                Collectors.averagingDouble(r -> num(r.get("rating")))))
                        .entrySet().stream().map(e -> map("rating", e.getValue(), "description", e.getKey())).toList(),
                "communityGuideline", company.get("communityGuideline")));
        return profile;
    }

    private Map<String, Object> overallRating(Map<String, Object> company) {
        List<Map<String, Object>> reviews = maps(company.get("reviews"));
        double average = reviews.stream().mapToDouble(r -> num(r.get("overallRating"))).average().orElse(0);
        return map("value", Math.round(average * 10) / 10.0, "numberOfReviews",
                map("value", reviews.size(), "description", reviews.size() + (reviews.size() == 1 ? " review" : " reviews")));
    }

    private static long percent(List<Map<String, Object>> reviews, Predicate<Map<String, Object>> counted) {
        return reviews.isEmpty() ? 0 : Math.round(100.0 * reviews.stream().filter(counted).count() / reviews.size());
    }

    private Map<String, Object> company(Object id) {
        return id == null ? null : maps(data.get("companies")).stream().filter(c -> c.get("id").equals(str(id))).findFirst().orElse(null);
    }

    /** Keeps a report of a job ad (its reason, the reporter's email and comment): false for no such ad. */
    synchronized boolean reportJob(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> job = job(input.get("jobId"));
        if (job == null || str(input.get("reason")).isEmpty() || str(input.get("email")).isEmpty()) return false;
        list(data, "jobReports").add(map("jobId", job.get("id"), "reason", input.get("reason"), "email", input.get("email"),
                "comment", input.get("comment"), "country", input.get("country"), "reportedAt", Instant.now().toString(),
                "candidate", cand == null ? null : cand.get("_id")));
        return true;
    }

    /**
     * The candidate's recommended jobs: the stored jobs they have not applied for, new when listed in
     * the last week, with their tags.
     */
    synchronized Map<String, Object> recommendations(Map<String, Object> cand) {
        Instant weekAgo = Instant.now().minus(Duration.ofDays(7));
        List<Map<String, Object>> globalJobs = jobs().stream().filter(j -> !applied(cand, j.get("id"))).map(j -> map(
                "isNew", Instant.parse(str(j.get("listedAt"))).isAfter(weekAgo),
                "solMetadata", j.get("solMetadata"),
                "tags", strings(j.get("tags")).stream().map(t -> map("type", t, "label", t.charAt(0) + t.substring(1).toLowerCase(Locale.ROOT).replace('_', ' '))).toList(),
                "job", j)).toList();
        return map("recommendedGlobalJobs", map("solMetadata", map("source", "recommendations"), "globalJobs", globalJobs));
    }

    /** The job ad reports kept so far. */
    synchronized List<Map<String, Object>> jobReports() {
        return new ArrayList<>(maps(data.get("jobReports")));
    }

    /**
     * Keeps a piece of feedback (its message, device and zone): signed in with the candidate, signed
     * out with the email it gives and no candidate; a failure for an empty message.
     */
    synchronized Map<String, Object> feedback(Map<String, Object> input, Map<String, Object> cand) {
        if (str(input.get("message")).isBlank()) {
            return map("__typename", "FeedbackFailure", "errors", List.of(map("message", "Enter your feedback.")));
        }
        String ref = UUID.randomUUID().toString();
        list(data, "feedback").add(map("ref", ref, "message", input.get("message"), "device", input.get("device"),
                "zone", input.get("zone"), "email", cand == null ? input.get("email") : null,
                "candidate", cand == null ? null : cand.get("_id"), "sentAt", Instant.now().toString()));
        return map("__typename", "FeedbackSuccess", "ref", ref);
    }

    // ---- value helpers ----

    /**
     * Lets compact seed values stand for the small objects the schema asks for: an ISO instant for
     * a date object (its labels made from it), a number for a {count label}, a string for a
     * {text lang}, {label} or {url} object.
     */
    static Object widen(Object v, List<String> fields) {
        if (v instanceof List<?> l) return l.stream().map(x -> widen(x, fields)).toList();
        if (v instanceof Number n && fields.contains("count")) return map("count", n, "label", String.format(Locale.ROOT, "%,d", n.longValue()));
        if (!(v instanceof String s)) return v;
        if (fields.contains("dateTimeUtc") || fields.contains("shortAbsoluteLabel") || fields.contains("shortLabel")
                || fields.contains("label")) {
            try {
                return date(Instant.parse(s));
            } catch (DateTimeParseException e) {
                // not a date: one of the forms below
            }
        }
        if (fields.contains("text")) return map("text", s, "lang", "en", "defaultText", s);
        if (fields.contains("label")) return map("label", s);
        if (fields.contains("url")) return map("url", s);
        return v;
    }

    private static Map<String, Object> date(Instant t) {
        Duration d = Duration.between(t, Instant.now());
        long days = Math.abs(d.toDays());
        long hours = Math.abs(d.toHours());
        String span = days > 0 ? days + "d" : hours > 0 ? hours + "h" : Math.abs(d.toMinutes()) + "m";
        String rel = d.isNegative() ? span + " left" : span + " ago";
        String unit = days > 0 ? days + " days" : hours > 0 ? hours + " hours" : Math.abs(d.toMinutes()) + " minutes";
        var utc = t.atZone(ZoneOffset.UTC);
        return map("label", rel, "shortLabel", rel, "longLabel", unit + (d.isNegative() ? " left" : " ago"),
                "shortAbsoluteLabel", DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH).format(utc),
                "longAbsoluteLabel", DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(utc),
                "shortMonthYearAbsoluteLabel", DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH).format(utc),
                "dateTime", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(utc), "dateTimeUtc", t.toString(),
                "seekMaxPollLabel", rel);
    }

    /** Seed links are paths on this server: made absolute for the origin the client used. */
    static Object absolute(String field, Object v, String origin) {
        if (v instanceof String s && s.startsWith("/") && field.matches("(?i).*(url|src|logo|cover|link|poster)")) return origin + s;
        if (v instanceof List<?> l) return l.stream().map(x -> absolute(field, x, origin)).toList();
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put((String) k, absolute((String) k, x, origin)));
            return out;
        }
        return v;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> mapOr(Object o) {
        return o instanceof Map<?, ?> ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    // ---- the profile's sections, as the landing reads them and its edit screens save them ----

    /** A constant list or object of the profile (options, countries, calling codes). */
    synchronized Object profileConstant(String key) {
        return data.get(key);
    }

    /** The name and phone: both names are required, and a phone number needs at least 8 digits. */
    synchronized Map<String, Object> updatePersonalDetails(Map<String, Object> input, Map<String, Object> cand) {
        String first = str(input.get("firstName"));
        String last = str(input.get("lastName"));
        if (first == null || first.isBlank() || last == null || last.isBlank()) throw new IllegalArgumentException("A first and last name are required.");
        String phone = str(input.get("phoneNumber"));
        if (phone != null && !phone.isBlank() && phone.chars().filter(Character::isDigit).count() < 8) {
            throw new IllegalArgumentException("Enter a phone number of at least 8 digits.");
        }
        Map<String, Object> details = (Map<String, Object>) cand.get("personalDetails");
        details.put("firstName", first.trim());
        details.put("lastName", last.trim());
        details.put("phoneNumber", phone == null || phone.isBlank() ? null : phone.trim());
        Object code = input.get("countryCallingCode") instanceof Map<?, ?> c ? c.get("countryCode") : null;
        details.put("countryCallingCode", code == null ? null : maps(data.get("allCountryCallingCodeOptions")).stream()
                .filter(o -> Objects.equals(o.get("id"), code)).findFirst().orElse(null));
        return details;
    }

    /** The home location is kept while its id is unchanged; no id clears it. */
    synchronized Map<String, Object> updateCurrentLocation(Map<String, Object> input, Map<String, Object> cand) {
        Object id = input.get("currentLocation") instanceof Map<?, ?> l ? l.get("orgUnitId") : null;
        Map<String, Object> current = (Map<String, Object>) cand.get("currentLocation2");
        if (id == null) cand.put("currentLocation2", null);
        else if (current == null || !Objects.equals(str(current.get("id")), str(id))) throw new IllegalArgumentException("Unknown location " + str(id));
        return (Map<String, Object>) cand.get("currentLocation2");
    }

    synchronized Map<String, Object> changeEmailAddress(Map<String, Object> input, Map<String, Object> cand) {
        String email = str(input.get("newEmailAddress"));
        if (email == null || !email.contains("@")) throw new IllegalArgumentException("Enter a valid email address.");
        cand.put("emailAddress", email);
        return map("emailAddress", email);
    }

    /** The personal summary: at most 2000 characters. */
    synchronized Map<String, Object> updateCareerObjectives(Map<String, Object> input, Map<String, Object> cand) {
        String statement = str(input.get("personalStatement"));
        if (statement != null && statement.length() > 2000) throw new IllegalArgumentException("The summary is too long.");
        cand.put("careerObjectives", statement == null || statement.isBlank() ? null : map("personalStatement", statement));
        return map("careerObjectives", cand.get("careerObjectives"));
    }

    /** The whole list of skills, in the order given; a skill without text is refused. */
    synchronized Map<String, Object> updateSkills(Map<String, Object> input, Map<String, Object> cand) {
        List<Map<String, Object>> skills = new ArrayList<>();
        for (Map<String, Object> s : maps(input.get("skills"))) {
            Map<String, Object> keyword = (Map<String, Object>) s.get("keyword");
            String text = keyword == null ? null : str(keyword.get("text"));
            if (text == null || text.isBlank()) throw new IllegalArgumentException("A skill is empty.");
            skills.add(map("keyword", map("text", text, "ontologyId", keyword.get("ontologyId"))));
        }
        cand.put("skills2", skills);
        return map("skills", skills);
    }

    // ---- The profile's sections edited from the landing: roles, education, licences, languages, resumes

    /** A month and year given as {month, year}; null when absent. */
    private static Map<String, Object> monthYear(Object o) {
        return o instanceof Map<?, ?> m ? map("month", m.get("month"), "year", m.get("year")) : null;
    }

    private static Map<String, Object> ontology(Object o, String what) {
        String text = o instanceof Map<?, ?> m ? str(m.get("text")) : null;
        if (text == null || text.isBlank()) throw new IllegalArgumentException(what + " is required.");
        return map("ontologyId", ((Map<?, ?>) o).get("ontologyId"), "text", text.trim());
    }

    /** Replaces the item with the id of item in items, or adds it at the top when it has no id yet. */
    private String upsert(List<Map<String, Object>> items, Map<String, Object> item, Object id, String prefix) {
        if (id == null) {
            String newId = prefix + "-" + UUID.randomUUID();
            item.put("id", newId);
            items.add(0, item);
            return newId;
        }
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(str(items.get(i).get("id")), str(id))) {
                item.put("id", str(id));
                items.set(i, item);
                return str(id);
            }
        }
        throw new IllegalArgumentException("No item " + id);
    }

    /** A role of the career history: title, company and start are required; an end may not come before the start. */
    synchronized Map<String, Object> updateRole(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> from = monthYear(input.get("from"));
        if (from == null) throw new IllegalArgumentException("A start date is required.");
        Map<String, Object> to = monthYear(input.get("to"));
        if (to != null && num(to.get("year")) * 12 + num(to.get("month")) < num(from.get("year")) * 12 + num(from.get("month"))) {
            throw new IllegalArgumentException("The end date is before the start date.");
        }
        Map<String, Object> role = map("title", ontology(input.get("title"), "A job title"), "company", ontology(input.get("company"), "A company"),
                "seniority", input.get("seniority"), "from", from, "to", to, "achievements", input.get("achievements"));
        Object id = input.get("id");
        if (id != null) list(cand, "unconfirmedRoles").removeIf(r -> Objects.equals(str(r.get("id")), str(id)));
        boolean confirmed = id == null || list(cand, "confirmedRoles").stream().anyMatch(r -> Objects.equals(str(r.get("id")), str(id)));
        if (!confirmed) list(cand, "confirmedRoles").add(0, map("id", str(id)));
        return map("id", upsert(list(cand, "confirmedRoles"), role, id, "role"));
    }

    synchronized Map<String, Object> deleteRole(Map<String, Object> input, Map<String, Object> cand) {
        Object id = input.get("id");
        if (!list(cand, "confirmedRoles").removeIf(r -> Objects.equals(str(r.get("id")), str(id)))
                && !list(cand, "unconfirmedRoles").removeIf(r -> Objects.equals(str(r.get("id")), str(id)))) {
            throw new IllegalArgumentException("No role " + id);
        }
        return map("id", id);
    }

    /** A qualification: name and institute are required; a finished one has its year, one under way its expected finish. */
    synchronized Map<String, Object> updateQualification(Map<String, Object> input, Map<String, Object> cand) {
        boolean completed = Boolean.TRUE.equals(input.get("completed"));
        Map<String, Object> expected = monthYear(input.get("expectedCompletionDate"));
        Object year = input.get("completionYear");
        Map<String, Object> date = completed ? (year == null ? null : map("year", year, "month", null)) : expected;
        String formatted = date == null ? null : (completed ? "Finished " : "Expected finish ") + str(date.get("year"));
        Map<String, Object> qualification = map("name", ontology(input.get("name"), "A qualification"),
                "institute", ontology(input.get("institute"), "An institution"), "completed", completed, "completionDate", date,
                "formattedCompletion", formatted, "highlights", input.get("highlights"), "verificationUrl", null, "credential", null);
        Object id = input.get("id");
        if (id != null && list(cand, "unconfirmedQualifications").removeIf(q -> Objects.equals(str(q.get("id")), str(id)))) {
            list(cand, "qualifications").add(0, map("id", str(id)));
        }
        return map("id", upsert(list(cand, "qualifications"), qualification, id, "q"));
    }

    /** A licence: its name is required; one that expires has an expiry not before its issue. */
    synchronized Map<String, Object> updateLicence(Map<String, Object> input, Map<String, Object> cand) {
        boolean noExpiry = Boolean.TRUE.equals(input.get("noExpiryDate"));
        Map<String, Object> issue = monthYear(input.get("issueDate"));
        Map<String, Object> expiry = noExpiry ? null : monthYear(input.get("expiryDate"));
        if (issue != null && expiry != null && num(expiry.get("year")) * 12 + num(expiry.get("month")) < num(issue.get("year")) * 12 + num(issue.get("month"))) {
            throw new IllegalArgumentException("The expiry date is before the issue date.");
        }
        String formatted = issue == null ? null : "Issued " + str(issue.get("year")) + (expiry == null ? "" : ", expires " + str(expiry.get("year")));
        Map<String, Object> licence = map("name", ontology(input.get("name"), "A licence name"), "issuingOrganisation", input.get("issuingOrganisation"),
                "issueDate", issue, "expiryDate", expiry, "noExpiryDate", noExpiry, "description", input.get("description"),
                "formattedDate", formatted, "status", null, "verificationUrl", null, "verificationMessage", null, "credential", null);
        return map("id", upsert(list(cand, "licences"), licence, input.get("id"), "l"));
    }

    synchronized Map<String, Object> deleteLicence(Map<String, Object> input, Map<String, Object> cand) {
        Object id = input.get("id");
        if (!list(cand, "licences").removeIf(l -> Objects.equals(str(l.get("id")), str(id)))) throw new IllegalArgumentException("No licence " + id);
        return map("id", id);
    }

    /** A language the candidate speaks; the same language twice is refused. */
    synchronized Map<String, Object> updateLanguage(Map<String, Object> input, Map<String, Object> cand) {
        Map<String, Object> name = ontology(input.get("name"), "A language");
        Object id = input.get("id");
        if (list(cand, "languageProficiencies").stream().anyMatch(l -> !Objects.equals(str(l.get("id")), str(id))
                && str(((Map<?, ?>) l.get("name")).get("text")).equalsIgnoreCase(str(name.get("text"))))) {
            throw new IllegalArgumentException("This language is already on the profile.");
        }
        upsert(list(cand, "languageProficiencies"), map("name", name), id, "lang");
        return map("viewer", cand);
    }

    synchronized Map<String, Object> deleteLanguage(Map<String, Object> input, Map<String, Object> cand) {
        Object id = input.get("id");
        if (!list(cand, "languageProficiencies").removeIf(l -> Objects.equals(str(l.get("id")), str(id)))) throw new IllegalArgumentException("No language " + id);
        return map("viewer", cand);
    }

    /** Deleting the default resume makes the next one the default. */
    synchronized Map<String, Object> deleteResume(Map<String, Object> input, Map<String, Object> cand) {
        Object id = input.get("id");
        List<Map<String, Object>> resumes = list(cand, "resumes");
        Map<String, Object> resume = resumes.stream().filter(r -> Objects.equals(str(r.get("id")), str(id))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No resume " + id));
        resumes.remove(resume);
        if (Boolean.TRUE.equals(resume.get("isDefault")) && !resumes.isEmpty()) resumes.get(0).put("isDefault", true);
        return map("id", id);
    }

    synchronized Map<String, Object> setDefaultResume(Map<String, Object> input, Map<String, Object> cand) {
        Object id = input.get("id");
        List<Map<String, Object>> resumes = list(cand, "resumes");
        if (resumes.stream().noneMatch(r -> Objects.equals(str(r.get("id")), str(id)))) throw new IllegalArgumentException("No resume " + id);
        resumes.forEach(r -> r.put("isDefault", Objects.equals(str(r.get("id")), str(id))));
        return map("id", id, "isDefault", true);
    }

    // ---- documents: an upload form (id and link), the file PUT to the link, then processed as a resume ----

    synchronized Map<String, Object> documentUploadFormData(String origin) {
        String id = UUID.randomUUID().toString();
        documents.put(id, new LinkedHashMap<>());
        return map("id", id, "link", origin + "/uploads/documents/" + id);
    }

    synchronized boolean uploadDocument(String id, byte[] bytes) {
        Map<String, Object> d = documents.get(id);
        if (d == null) return false;
        d.put("bytes", bytes);
        return true;
    }

    /**
     * An uploaded resume joins the profile's resumes; the first one becomes the default. Another type's file (a cover
     * letter...) is kept with its name, type and virus scan.
     */
    synchronized Map<String, Object> processDocumentUpload(Map<String, Object> input, Map<String, Object> cand) {
        String id = str(input.get("id"));
        Map<String, Object> d = documents.get(id);
        if (d == null || d.get("bytes") == null) throw new IllegalArgumentException("No uploaded file " + id);
        if (!"RESUME".equals(input.get("documentType"))) {
            d.putAll(map("id", id, "fileName", input.get("fileName"), "documentType", input.get("documentType"),
                    "uri", "/uploads/documents/" + id, "virusScanStatus", "OK"));
            return map("id", id);
        }
        List<Map<String, Object>> resumes = list(cand, "resumes");
        String name = str(input.get("fileName"));
        int size = ((byte[]) d.get("bytes")).length;
        resumes.add(map("id", id, "fileName", name, "createdDateUtc", java.time.Instant.now().toString(), "sizeBytes", size,
                "isDefault", resumes.isEmpty(), "createdDateRelative", "Added today", "origin", map("type", "UPLOAD"),
                "fileMetadata", map("name", name, "size", (size + 1023) / 1024 + " KB", "virusScanStatus", "OK",
                        "uri", "/uploads/documents/" + id, "sensitiveDataInfo", map("isDetected", false))));
        return map("id", id);
    }

    /** A filed upload other than a resume: its id, name, link and virus scan (bytes left out). */
    synchronized Map<String, Object> uploadedDocument(Object id) {
        Map<String, Object> d = documents.get(str(id));
        if (d == null || d.get("documentType") == null) return null;
        Map<String, Object> answer = new LinkedHashMap<>(d);
        answer.remove("bytes");
        return answer;
    }

    static List<Map<String, Object>> maps(Object o) {
        return o instanceof List<?> l ? (List<Map<String, Object>>) l : List.of();
    }

    /** The list under key in m, made modifiable (and stored) on first use. */
    private static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object o = m.get(key);
        if (!(o instanceof ArrayList<?>)) {
            o = new ArrayList<>(maps(o));
            m.put(key, o);
        }
        return (List<Map<String, Object>>) o;
    }

    private static List<String> strings(Object o) {
        return o instanceof List<?> l ? l.stream().map(String::valueOf).toList() : List.of();
    }

    private static String str(Object o) {
        return o == null ? null : o instanceof Number n && n.doubleValue() == n.longValue() ? String.valueOf(n.longValue()) : o.toString();
    }

    private static String idOf(Object o) {
        return str(o);
    }

    private static double num(Object o) {
        return o instanceof Number n ? n.doubleValue() : Double.parseDouble(String.valueOf(o));
    }
}

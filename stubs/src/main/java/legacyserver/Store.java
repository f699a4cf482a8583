// Part of the stand-in for the careers site's MobileAppAPI server (see LegacyServer): the
// in-memory data (seeded from legacyserver/seed.json) and what each function does with it,
// answering in the JSON shapes the older Java app reads.
package legacyserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

final class Store {
    static final class FileData {
        final String name;
        final byte[] bytes;

        FileData(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private static final long HOUR = 3_600_000L;
    private static final Set<String> MEMBER_ONLY = Set.of("GetUserBaseAppConfig", "GetProfile", "SaveProfile",
            "LoginTrack", "GetCountryListByCategory", "RunSavedSearch", "SaveJob", "DeleteSavedJob", "SavedJobsList",
            "SavedSearchList", "EditSavedSearch", "DeleteSavedSearch", "ApplyJob", "AppliedJobsPagedList",
            "ResumeList", "LoadResume", "CoverLetterList", "CreateCoverLetter", "LoadCoverLetter", "DeleteCoverLetter");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

    private Map<String, Object> seed, config;
    private List<Map<String, Object>> jobs, users;
    private final Map<String, String[]> tickets = new HashMap<>(); // ticket -> {userId, expiry millis}
    private final Map<String, List<Map<String, Object>>> guestAlerts = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, Integer> counters = new TreeMap<>();
    private long nextId;
    /** This server's own address, which the promotion link points back to. */
    String base = "";

    Store() {
        reset();
    }

    synchronized void reset() {
        try (InputStream in = Store.class.getResourceAsStream("/legacyserver/seed.json")) {
            seed = map(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        config = map(seed.get("config"));
        jobs = maps(seed.get("jobs"));
        users = maps(seed.get("users"));
        long now = System.currentTimeMillis();
        for (Map<String, Object> j : jobs) dated(j, now);
        for (Map<String, Object> u : users)
            for (String k : new String[] {"SavedJobs", "SavedSearches", "Applications", "Resumes", "CoverLetters"})
                for (Map<String, Object> item : maps(u.get(k))) dated(item, now);
        tickets.clear();
        guestAlerts.clear();
        feedback.clear();
        counters.clear();
        nextId = num(config.get("firstNewId"));
    }

    synchronized void expireTickets() {
        tickets.clear();
    }

    /** One MobileAppAPI function; null when there is no such function. */
    synchronized Object api(String fn, String cc, Map<String, String> p) {
        Map<String, Object> req = p.containsKey("request") ? map(Json.parse(p.get("request"))) : new LinkedHashMap<>();
        Map<String, Object> user = session(p);
        if (fn.endsWith("CodeTable"))
            return map(seed.get("codeTables")).containsKey(fn) ? obj("OptionItems", codeTable(fn, cc)) : null;
        if (MEMBER_ONLY.contains(fn) && user == null) return error(1, "Authentication is required.");
        switch (fn) {
            case "AppConfig": return abConfig(req, map(config.get("abTests")), "HomepageModule", "JobsForYouV2Module");
            case "GetUserBaseAppConfig":
                return abConfig(req, user.containsKey("ABTests") ? map(user.get("ABTests")) : map(config.get("abTests")), "NewPrivacyModule");
            case "MobileCacheVersion": return obj("CodeTable", config.get("codeTableVersion"));
            case "versionCheck": {
                String v = str(req.get("Version"));
                return obj("HaveUpdate", older(v, str(config.get("latestVersion"))),
                        "SuggestToUpdate", older(v, str(config.get("suggestUpdateBelow"))));
            }
            case "PopupBanner": {
                Map<String, Object> banner = map(seed.get("banner"));
                return obj("Message", banner.get("Message"), "Href", base + banner.get("Page"));
            }
            case "Login": return login(p.get("loginId"), p.get("password"));
            case "Logoff": tickets.remove(p.get("JS_authenTicket")); return ok();
            case "Register": return register(req, p);
            case "TicketRefresh": return refresh(req);
            case "SendChangePasswordEmail": return changePasswordEmail(p.get("emailOrUserId"));
            case "LoginTrack": count("LoginTrack", str(user.get("UserId"))); return ok();
            case "Feedback":
                if (str(req.get("Comments")).trim().isEmpty()) return error(7, "Please enter your comments.");
                feedback.add(req);
                return ok();
            case "GetProfile": return obj("Profile", user.get("Profile"));
            case "SaveProfile": return saveProfile(user, req);
            case "GetCountryListByCategory": return countryCounts(user, p.get("category"));
            case "JobSearch": return search(cc, req, map(req.get("PagingCriteria")), user);
            case "RunSavedSearch": return runSavedSearch(cc, user, req);
            case "LastSearchCount": return lastSearchCount(cc, req);
            case "JobAdDetail": return jobAdDetail(p.get("jobAdIds"), user);
            case "jobRecommendation": return recommend(p.get("jobAdId"), (int) num(p.get("numOfRecords")), user);
            case "SaveJob": return saveJobs(user, p.get("jobAdIds"));
            case "DeleteSavedJob":
                return removeAll(maps(user.get("SavedJobs")), "JobAdId", p.get("Ids")) ? ok() : error(8, "The item cannot be removed.");
            case "SavedJobsList": return savedJobs(cc, user, p.get("numOfRecords"));
            case "SavedSearchList": return savedSearches(cc, user);
            case "SaveSearch": return saveSearch(cc, user, req);
            case "EditSavedSearch": return editSavedSearch(user, req);
            case "DeleteSavedSearch":
                return removeAll(maps(user.get("SavedSearches")), "Id", p.get("ids")) ? ok() : error(8, "The item cannot be removed.");
            case "ApplyJob": return apply(user, req);
            case "AppliedJobsPagedList": return applied(cc, user, req);
            case "ResumeList": return obj("Resumes", inCountry(maps(user.get("Resumes")), "ResumeCreateCountry", cc, "ResumeCreateCountry", "ResumeVersion"));
            case "LoadResume": {
                Map<String, Object> r = byId(maps(user.get("Resumes")), "Id", p.get("ResumeId"));
                return r == null ? error(16, "The resume cannot be found.")
                        : new FileData(str(r.get("FileName")), str(r.get("FileText")).getBytes(StandardCharsets.UTF_8));
            }
            case "CoverLetterList": return obj("CoverLetters", inCountry(maps(user.get("CoverLetters")), "Country", cc));
            case "CreateCoverLetter": return createCoverLetter(cc, user, req);
            case "LoadCoverLetter": {
                Map<String, Object> c = byId(maps(user.get("CoverLetters")), "Id", p.get("coverLetterId"));
                return c == null ? error(7, "The cover letter cannot be found.") : obj("Id", c.get("Id"), "Name", c.get("Name"), "Content", c.get("Content"));
            }
            case "DeleteCoverLetter":
                return removeAll(maps(user.get("CoverLetters")), "Id", p.get("coverLetterId")) ? ok() : error(8, "The item cannot be removed.");
            default: return null;
        }
    }

    /** Job titles, then companies, of the country's open jobs containing the input. */
    synchronized List<Object> suggest(String cc, String input) {
        String in = input == null ? "" : input.trim().toLowerCase();
        Set<String> titles = new LinkedHashSet<>(), companies = new LinkedHashSet<>();
        for (Map<String, Object> j : jobs) {
            if (!cc.equals(j.get("Country")) || bool(j.get("Expired")) || in.isEmpty()) continue;
            if (str(j.get("Title")).toLowerCase().contains(in)) titles.add(str(j.get("Title")));
            if (str(j.get("Company")).toLowerCase().contains(in)) companies.add(str(j.get("Company")));
        }
        List<Object> out = new ArrayList<>();
        for (Set<String> keys : List.of(titles, companies)) {
            List<Object> s = new ArrayList<>();
            for (String k : keys) s.add(obj("Key", k));
            out.add(obj("Suggestions", s));
        }
        return out;
    }

    /** A member's application to a job as the store holds it (what was sent with it), or null. */
    synchronized Map<String, Object> application(String email, String jobAdId) {
        Map<String, Object> u = userByEmail(email);
        return u == null ? null : byId(maps(u.get("Applications")), "JobAdId", jobAdId);
    }

    /** The counters behind JobAdCounter/... and JobSeekerRegisterLog/RegisterLog/... */
    synchronized Object count(String kind, String id) {
        counters.merge(kind + ":" + id, 1, Integer::sum);
        return ok();
    }

    synchronized String page(String name) {
        Object page = map(seed.get("pages")).get(name);
        return page == null ? null : page.toString();
    }

    static Map<String, Object> error(int id, String message) {
        return obj("ExceptionId", id, "Message", message);
    }

    // ---- sessions and accounts ----

    private Map<String, Object> session(Map<String, String> p) {
        String[] t = tickets.get(p.get("JS_authenTicket"));
        if (t == null || !t[0].equals(p.get("JS_authenUserId")) || Long.parseLong(t[1]) < System.currentTimeMillis()) return null;
        return byId(users, "UserId", t[0]);
    }

    private Map<String, Object> issueTicket(Map<String, Object> u) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        long expiry = System.currentTimeMillis() + num(config.get("ticketMinutes")) * 60_000L;
        tickets.put(ticket, new String[] {str(u.get("UserId")), String.valueOf(expiry)});
        return obj("DisplayName", u.get("DisplayName"), "JS_authenTicket", ticket, "JS_authenUserId", str(u.get("UserId")));
    }

    private Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> u : users) if (str(u.get("Email")).equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    private Object login(String loginId, String password) {
        Map<String, Object> u = userByEmail(loginId);
        if (u == null || !str(u.get("Password")).equals(password)) return error(5, "The email or password is incorrect.");
        return issueTicket(u);
    }

    private Object register(Map<String, Object> req, Map<String, String> p) {
        String email = str(req.containsKey("loginId") ? req.get("loginId") : p.get("email")).trim();
        String password = str(req.containsKey("password") ? req.get("password") : p.get("password"));
        if (email.isEmpty() || password.isEmpty()) return error(7, "Email and password are required.");
        if (userByEmail(email) != null) return error(2, "This email is already registered.");
        String first = str(req.get("firstname")), last = str(req.get("lastname"));
        Map<String, Object> profile = map(Json.parse(Json.write(config.get("newProfile"))));
        profile.put("FirstName", first);
        profile.put("LastName", last);
        profile.put("Email", email);
        Map<String, Object> u = obj("UserId", String.valueOf(nextId++), "Email", email, "Password", password,
                "DisplayName", (first + " " + last).trim().isEmpty() ? email : (first + " " + last).trim(), "Profile", profile,
                "SavedJobs", new ArrayList<>(), "Resumes", new ArrayList<>(), "CoverLetters", new ArrayList<>(),
                "Applications", new ArrayList<>());
        // alerts saved with this email before signing up now belong to the account
        List<Map<String, Object>> alerts = guestAlerts.remove(email.toLowerCase());
        u.put("SavedSearches", alerts == null ? new ArrayList<>() : alerts);
        users.add(u);
        return issueTicket(u);
    }

    /** Keep-login renewal: d = base64(md5(userId + t + seed)), t = GMT yyyyMMddHHmm near now. */
    private Object refresh(Map<String, Object> req) {
        String userId = str(req.get("JS_authenUserId")), t = str(req.get("t"));
        Map<String, Object> u = byId(users, "UserId", userId);
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        long sent;
        try {
            sent = f.parse(t).getTime();
        } catch (ParseException e) {
            sent = 0;
        }
        boolean recent = Math.abs(System.currentTimeMillis() - sent) <= num(config.get("refreshWindowMinutes")) * 60_000L;
        if (u == null || !recent || !md5Base64(userId + t + config.get("keepLoginHashSeed")).equals(str(req.get("d"))))
            return error(1, "The session has ended. Please log in again.");
        return issueTicket(u);
    }

    private Object changePasswordEmail(String emailOrUserId) {
        String id = emailOrUserId == null ? "" : emailOrUserId;
        // the app URL-encodes the value itself before the form encoding
        if (id.contains("%")) id = java.net.URLDecoder.decode(id, StandardCharsets.UTF_8);
        if (id.trim().isEmpty()) return error(19, "A user id or email is required.");
        Map<String, Object> u = userByEmail(id);
        if (u == null) u = byId(users, "UserId", id);
        if (u == null) return error(7, "No account uses this email.");
        count("ChangePasswordEmail", str(u.get("UserId")));
        return ok();
    }

    private Object saveProfile(Map<String, Object> user, Map<String, Object> req) {
        Map<String, Object> profile = map(user.get("Profile"));
        req.remove("VersionDetail");
        profile.putAll(req);
        boolean complete = true;
        for (Object f : list(config.get("p1Fields"))) {
            String v = str(profile.get(str(f)));
            complete &= !v.isEmpty() && !v.equals("0");
        }
        if (!complete) profile.put("HasP1Data", 0);
        else if (num(profile.get("HasP1Data")) != 4) profile.put("HasP1Data", 1);
        String name = (str(profile.get("FirstName")) + " " + str(profile.get("LastName"))).trim();
        if (!name.isEmpty()) user.put("DisplayName", name);
        return ok();
    }

    private Object countryCounts(Map<String, Object> user, String category) {
        List<Map<String, Object>> items;
        String key;
        if ("4".equals(category)) { items = maps(user.get("Resumes")); key = "ResumeCreateCountry"; }
        else if ("7".equals(category)) { items = maps(user.get("CoverLetters")); key = "Country"; }
        else return error(7, "Unknown category.");
        Map<String, Integer> counts = new TreeMap<>();
        for (Map<String, Object> i : items) counts.merge(str(i.get(key)), 1, Integer::sum);
        List<Object> out = new ArrayList<>();
        counts.forEach((c, n) -> out.add(obj("CountryCode", c, "Count", n)));
        return obj("CountryCountItem", out);
    }

    private static Map<String, Object> abConfig(Map<String, Object> req, Map<String, Object> assigned, String... modules) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String m : modules) {
            String given = str(req.get(m)), mine = str(assigned.get(m));
            // a client keeps its group while the test version is unchanged
            boolean sameVersion = given.length() > 3 && mine.length() > 3
                    && given.substring(0, given.length() - 3).equals(mine.substring(0, mine.length() - 3));
            out.put(m, sameVersion ? given : mine);
        }
        return out;
    }

    // ---- jobs and searching ----

    private Object search(String cc, Map<String, Object> criteria, Map<String, Object> paging, Map<String, Object> user) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> j : jobs)
            if (cc.equals(j.get("Country")) && !bool(j.get("Expired")) && matches(j, criteria)) hits.add(j);
        hits.sort(Comparator.comparingLong((Map<String, Object> j) -> num(j.get("At"))).reversed());
        long per = paging.containsKey("ItemsPerPage") ? num(paging.get("ItemsPerPage")) : 20;
        long from = Math.min(hits.size(), per * num(paging.get("CurrentPageIdx")));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> j : hits.subList((int) from, (int) Math.min(hits.size(), from + per))) items.add(listItem(j, user));
        return obj("ResultCount", hits.size(), "SalaryCriteria", salaryCriteria(cc, criteria), "JobSearchResultItems", items);
    }

    private Object runSavedSearch(String cc, Map<String, Object> user, Map<String, Object> req) {
        Map<String, Object> alert = byId(maps(user.get("SavedSearches")), "Id", str(req.get("SavedSearchId")));
        if (alert == null) return error(7, "The job alert cannot be found.");
        Map<String, Object> criteria = map(alert.get("Criteria"));
        Map<String, Object> result = map(search(str(alert.get("Country")), criteria, map(req.get("PagingCriteria")), user));
        result.put("JobSearchCriteria", criteria);
        alert.put("LastRunAt", System.currentTimeMillis());
        return result;
    }

    private Object lastSearchCount(String cc, Map<String, Object> req) {
        long since;
        try {
            since = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(str(req.get("LastSearchDate"))).getTime();
        } catch (ParseException e) {
            return error(7, "LastSearchDate is not a date.");
        }
        return obj("ResultCount", newJobs(cc, req, since));
    }

    private int newJobs(String cc, Map<String, Object> criteria, long since) {
        int n = 0;
        for (Map<String, Object> j : jobs)
            if (cc.equals(j.get("Country")) && !bool(j.get("Expired")) && num(j.get("At")) > since && matches(j, criteria)) n++;
        return n;
    }

    private boolean matches(Map<String, Object> job, Map<String, Object> c) {
        String text = (str(job.get("Title")) + " " + str(job.get("Company")) + " " + str(job.get("JobDesc"))).toLowerCase();
        for (String word : str(c.get("Keyword")).toLowerCase().trim().split("\\s+"))
            if (!text.contains(word)) return false;
        List<String> functions = new ArrayList<>();
        for (Object f : list(job.get("JobFunctionIds"))) functions.addAll(treeIds("JobFunctionCodeTable", f));
        if (!anyOf(c.get("JobFunctionId"), functions)) return false;
        if (!anyOf(c.get("LocationId"), treeIds("LocationCodeTable", job.get("LocationId")))) return false;
        if (!anyOf(c.get("IndustryId"), treeIds("IndustryCodeTable", job.get("IndustryId")))) return false;
        if (!anyOf(c.get("EmploymentTermId"), List.of(str(job.get("EmploymentTermId"))))) return false;
        if (!anyOf(c.get("CareerLevelFromId"), List.of(str(job.get("CareerLevelId"))))) return false;
        String type = str(c.get("SalaryType"));
        if (type.isEmpty()) return true;
        String kind = type.equals("2") ? "Hourly" : "Monthly", cc = str(job.get("Country"));
        long low = num(node(kind + "FromSalaryCodeTable", cc, c.get("SalaryF")).get("Amount"));
        long high = num(node(kind + "ToSalaryCodeTable", cc, c.get("SalaryT")).get("Amount"));
        return type.equals(str(job.get("SalaryTypeId"))) && num(job.get("SalaryUp")) >= low
                && (high == 0 || num(job.get("SalaryLow")) <= high);
    }

    private String salaryCriteria(String cc, Map<String, Object> c) {
        String type = str(c.get("SalaryType"));
        if (type.isEmpty()) return "";
        String kind = type.equals("2") ? "Hourly" : "Monthly", cur = str(map(config.get("currency")).get(cc));
        return cur + str(node(kind + "FromSalaryCodeTable", cc, c.get("SalaryF")).get("Name")) + " - "
                + cur + str(node(kind + "ToSalaryCodeTable", cc, c.get("SalaryT")).get("Name"));
    }

    private Object jobAdDetail(String ids, Map<String, Object> user) {
        List<Object> details = new ArrayList<>();
        for (String id : ids(ids)) {
            Map<String, Object> j = byId(jobs, "Id", id);
            if (j != null) details.add(detail(j, user));
        }
        return details.isEmpty() ? error(12, "The job ad cannot be found.") : obj("JobAdDetails", details);
    }

    private Map<String, Object> listItem(Map<String, Object> j, Map<String, Object> user) {
        List<Object> points = list(j.get("Highlights"));
        Map<String, Object> item = obj("JobAdId", j.get("Id"), "JobTitle", j.get("Title"), "Company", j.get("Company"),
                "Location", name("LocationCodeTable", j.get("LocationId")), "JobListSalary", bool(j.get("SalaryVisible")) ? salary(j) : " ",
                "AdType", j.get("AdType"), "PostDate", ago(num(j.get("At"))), "IsSaved", isSaved(user, j), "Label", label(j, user));
        for (int i = 0; i < 3; i++) item.put("Description" + (i + 1), i < points.size() ? str(points.get(i)) : "");
        return item;
    }

    private Map<String, Object> detail(Map<String, Object> j, Map<String, Object> user) {
        List<Object> functions = new ArrayList<>();
        List<String> functionIds = new ArrayList<>();
        for (Object f : list(j.get("JobFunctionIds"))) {
            List<String> names = new ArrayList<>();
            for (Map<String, Object> n : path("JobFunctionCodeTable", f)) names.add(str(n.get("Name")));
            functions.add(String.join(" &gt; ", names));
            functionIds.add(str(f));
        }
        boolean monthly = !"2".equals(str(j.get("SalaryTypeId")));
        Map<String, Object> d = obj("Id", j.get("Id"), "JobTitle", j.get("Title"), "Company", j.get("Company"),
                "Location", name("LocationCodeTable", j.get("LocationId")), "OmnitureLocationId", str(j.get("LocationId")),
                "IsExpired", bool(j.get("Expired")), "IsInvitationValid", false, "AdType", j.get("AdType"),
                "JobDesc", j.get("JobDesc"), "CompanyDesc", j.get("CompanyDesc"),
                "EmploymentTerm", name("EmploymentTermCodeTable", j.get("EmploymentTermId")),
                "CareerLevel", name("CareerLevelCodeTable", j.get("CareerLevelId")),
                "Industry", name("IndustryCodeTable", j.get("IndustryId")),
                "WorkExperience", j.get("WorkExperience"), "Qualification", j.get("Qualification"),
                "Salary", bool(j.get("SalaryVisible")) ? salary(j) : "", "SalaryVisible", bool(j.get("SalaryVisible")),
                "SalaryInfo", name("SalaryTypeCodeTable", j.get("SalaryTypeId")), "SalaryLow", num(j.get("SalaryLow")),
                "SalaryUp", num(j.get("SalaryUp")), "SalaryUnit", monthly ? "Monthly" : "Hourly", "SalaryToolTip", j.get("SalaryToolTip"),
                "PostDate", date(num(j.get("At"))), "JobFunction", functions, "OmnitureJobAdFuncIds", String.join("|", functionIds),
                "BenefitId", list(j.get("BenefitIds")), "Label", label(j, user), "IsSaved", isSaved(user, j),
                "ScreeningQuestionList", list(j.get("ScreeningQuestions")));
        for (String k : new String[] {"ExternalApplyUrl", "ScreeningQuestionList"}) if (j.containsKey(k)) d.put(k, j.get(k));
        return d;
    }

    private String salary(Map<String, Object> j) {
        String cur = str(map(config.get("currency")).get(str(j.get("Country"))));
        String unit = "2".equals(str(j.get("SalaryTypeId"))) ? "/hour" : "/month";
        return String.format("%s%,d - %s%,d %s", cur, num(j.get("SalaryLow")), cur, num(j.get("SalaryUp")), unit);
    }

    /** 1 applied, 3 expired, 6 new (under a day old), 0 none. */
    private int label(Map<String, Object> j, Map<String, Object> user) {
        if (user != null && byId(maps(user.get("Applications")), "JobAdId", str(j.get("Id"))) != null) return 1;
        if (bool(j.get("Expired"))) return 3;
        return System.currentTimeMillis() - num(j.get("At")) < 24 * HOUR ? 6 : 0;
    }

    private boolean isSaved(Map<String, Object> user, Map<String, Object> j) {
        return user != null && byId(maps(user.get("SavedJobs")), "JobAdId", str(j.get("Id"))) != null;
    }

    /** Open jobs of the same country that share the most job functions and the industry. */
    private Object recommend(String jobAdId, int howMany, Map<String, Object> user) {
        Map<String, Object> base = byId(jobs, "Id", jobAdId);
        if (base == null) return error(12, "The job ad cannot be found.");
        Set<String> baseFunctions = new LinkedHashSet<>();
        for (Object f : list(base.get("JobFunctionIds"))) baseFunctions.addAll(treeIds("JobFunctionCodeTable", f));
        List<Map<String, Object>> scored = new ArrayList<>();
        for (Map<String, Object> j : jobs) {
            if (j == base || !base.get("Country").equals(j.get("Country")) || bool(j.get("Expired")) || label(j, user) == 1) continue;
            int score = str(j.get("IndustryId")).equals(str(base.get("IndustryId"))) ? 1 : 0;
            for (Object f : list(j.get("JobFunctionIds")))
                for (String id : treeIds("JobFunctionCodeTable", f)) if (baseFunctions.contains(id)) score++;
            if (score > 0) scored.add(obj("job", j, "score", score));
        }
        scored.sort(Comparator.comparingLong((Map<String, Object> s) -> num(s.get("score"))).reversed());
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> s : scored.subList(0, Math.min(scored.size(), howMany))) {
            Map<String, Object> j = map(s.get("job"));
            items.add(obj("JobTitle", j.get("Title"), "Company", j.get("Company"), "CompanyLogo", "",
                    "Location", name("LocationCodeTable", j.get("LocationId")), "URL", "", "JobAdId", str(j.get("Id")),
                    "Src", "PostApply", "Similarity", str(s.get("score"))));
        }
        return obj("ResultCount", scored.size(), "ResultItems", items);
    }

    // ---- a member's saved items ----

    private Object saveJobs(Map<String, Object> user, String ids) {
        List<Map<String, Object>> saved = maps(user.get("SavedJobs"));
        for (String id : ids(ids)) {
            if (byId(jobs, "Id", id) == null) return error(12, "The job ad cannot be found.");
            if (byId(saved, "JobAdId", id) == null) saved.add(obj("JobAdId", id, "At", System.currentTimeMillis()));
        }
        return ok();
    }

    private Object savedJobs(String cc, Map<String, Object> user, String limit) {
        List<Map<String, Object>> saved = new ArrayList<>(maps(user.get("SavedJobs")));
        saved.sort(Comparator.comparingLong((Map<String, Object> s) -> num(s.get("At"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : saved) {
            Map<String, Object> j = byId(jobs, "Id", str(s.get("JobAdId")));
            if (j == null || !cc.equals(j.get("Country")) || (limit != null && out.size() >= num(limit))) continue;
            Map<String, Object> item = listItem(j, user);
            item.put("SavedDate", date(num(s.get("At"))));
            out.add(item);
        }
        return obj("Results", out, "TotalNumOfRecords", out.size());
    }

    private Object savedSearches(String cc, Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : maps(user.get("SavedSearches"))) {
            if (!cc.equals(a.get("Country"))) continue;
            out.add(obj("Id", a.get("Id"), "Name", a.get("Name"), "FreqId", num(a.get("FreqId")),
                    "NewJobs", newJobs(cc, map(a.get("Criteria")), num(a.get("LastRunAt"))), "SavedDate", date(num(a.get("At")))));
        }
        return obj("Results", out, "TotalNumOfRecords", out.size());
    }

    private Object saveSearch(String cc, Map<String, Object> user, Map<String, Object> req) {
        List<Map<String, Object>> owner;
        if (user != null) {
            owner = maps(user.get("SavedSearches"));
        } else {
            String email = str(req.get("NonMemberEmail")).trim().toLowerCase();
            if (email.isEmpty()) return error(19, "An email address is required.");
            if (userByEmail(email) != null) return error(1, "This email is registered. Please log in.");
            owner = guestAlerts.computeIfAbsent(email, e -> new ArrayList<>());
        }
        if (owner.size() >= num(config.get("maxSavedSearches"))) return error(11, "You have too many job alerts.");
        Map<String, Object> criteria = req.containsKey("JobSearchRequest") ? map(req.get("JobSearchRequest")) : new LinkedHashMap<>();
        String name = str(req.get("Name")).trim();
        long now = System.currentTimeMillis();
        String id = String.valueOf(nextId++);
        owner.add(obj("Id", id, "Name", name.isEmpty() ? str(criteria.get("Keyword")) : name, "FreqId", num(req.get("jobAlertFreq")),
                "Criteria", criteria, "Country", cc, "At", now, "LastRunAt", now));
        Map<String, Object> out = ok();
        out.put("Id", id);
        return out;
    }

    private Object editSavedSearch(Map<String, Object> user, Map<String, Object> req) {
        Map<String, Object> a = byId(maps(user.get("SavedSearches")), "Id", str(req.get("Id")));
        if (a == null) return error(7, "The job alert cannot be found.");
        if (!str(req.get("Name")).trim().isEmpty()) a.put("Name", str(req.get("Name")).trim());
        a.put("FreqId", num(req.get("jobAlertFreq")));
        return ok();
    }

    private Object apply(Map<String, Object> user, Map<String, Object> req) {
        Map<String, Object> j = byId(jobs, "Id", str(req.get("JobAdId")));
        if (j == null) return error(12, "The job ad cannot be found.");
        if (bool(j.get("Expired"))) return error(13, "The job ad is no longer available.");
        if (!str(j.get("ExternalApplyUrl")).isEmpty()) return error(15, "Please apply on the employer's website.");
        Map<String, Object> resume = null;
        if (!str(req.get("ResumeId")).isEmpty()) {
            resume = byId(maps(user.get("Resumes")), "Id", str(req.get("ResumeId")));
            if (resume == null) return error(16, "The resume cannot be found.");
        }
        maps(user.get("Applications")).add(obj("JobAdId", str(j.get("Id")), "At", System.currentTimeMillis(),
                "ResumeName", resume == null ? "" : resume.get("Name"), "CoverLetterId", str(req.get("CoverLetterId")),
                "Summary", str(req.get("Summary"))));
        return ok();
    }

    private Object applied(String cc, Map<String, Object> user, Map<String, Object> req) {
        List<Map<String, Object>> apps = new ArrayList<>();
        for (Map<String, Object> a : maps(user.get("Applications"))) {
            Map<String, Object> j = byId(jobs, "Id", str(a.get("JobAdId")));
            if (j != null && cc.equals(j.get("Country"))) apps.add(obj("job", j, "app", a));
        }
        apps.sort(Comparator.comparingLong((Map<String, Object> x) -> num(map(x.get("app")).get("At"))).reversed());
        long per = req.containsKey("ItemsPerPage") ? num(req.get("ItemsPerPage")) : 20;
        long from = Math.min(apps.size(), per * num(req.get("CurrentPageIndex")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : apps.subList((int) from, (int) Math.min(apps.size(), from + per))) {
            Map<String, Object> j = map(x.get("job")), a = map(x.get("app"));
            out.add(obj("JobAdId", j.get("Id"), "JobTitle", j.get("Title"), "Company", j.get("Company"),
                    "Location", name("LocationCodeTable", j.get("LocationId")), "DateApplied", date(num(a.get("At"))),
                    "ResumeName", a.get("ResumeName")));
        }
        return obj("TotalNumOfRecords", apps.size(), "Results", out);
    }

    private Object createCoverLetter(String cc, Map<String, Object> user, Map<String, Object> req) {
        String name = str(req.get("Name")).trim(), content = str(req.get("Content"));
        if (name.isEmpty() || content.trim().isEmpty()) return error(7, "Please enter a name and the cover letter.");
        List<Map<String, Object>> letters = maps(user.get("CoverLetters"));
        for (Map<String, Object> c : letters) if (str(c.get("Name")).equalsIgnoreCase(name)) return error(10, "This name is already used.");
        if (letters.size() >= num(config.get("maxCoverLetters"))) return error(9, "You have too many cover letters.");
        String id = String.valueOf(nextId++);
        letters.add(obj("Id", id, "Name", name, "Content", content, "Country", cc, "At", System.currentTimeMillis()));
        Map<String, Object> out = ok();
        out.put("Id", id);
        return out;
    }

    /** Items of one country, with Id, Name, LastModifiedDate and the extra keys asked for. */
    private List<Object> inCountry(List<Map<String, Object>> items, String countryKey, String cc, String... extra) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : items) {
            if (!cc.equals(i.get(countryKey))) continue;
            Map<String, Object> o = obj("Id", i.get("Id"), "Name", i.get("Name"), "LastModifiedDate", date(num(i.get("At"))));
            for (String k : extra) o.put(k, i.get(k));
            out.add(o);
        }
        return out;
    }

    // ---- code tables ----

    /** A code table; one keyed by country (the salary ranges, in amounts of each country's currency) gives that country's list. */
    private List<Map<String, Object>> codeTable(String table, String cc) {
        Object t = map(seed.get("codeTables")).get(table);
        return maps(t instanceof Map ? map(t).get(cc) : t);
    }

    private List<Map<String, Object>> path(String table, Object id) {
        return path(table, null, id);
    }

    private List<Map<String, Object>> path(String table, String cc, Object id) {
        List<Map<String, Object>> out = new ArrayList<>();
        find(codeTable(table, cc), str(id), out);
        return out;
    }

    private static boolean find(List<Map<String, Object>> items, String id, List<Map<String, Object>> out) {
        for (Map<String, Object> it : items) {
            out.add(it);
            if (str(it.get("Id")).equals(id) || find(maps(it.get("Children")), id, out)) return true;
            out.remove(out.size() - 1);
        }
        return false;
    }

    private Map<String, Object> node(String table, Object id) {
        return node(table, null, id);
    }

    private Map<String, Object> node(String table, String cc, Object id) {
        List<Map<String, Object>> p = path(table, cc, id);
        return p.isEmpty() ? new HashMap<>() : p.get(p.size() - 1);
    }

    private String name(String table, Object id) {
        return str(node(table, id).get("Name"));
    }

    /** The id with the ids of its parents. */
    private List<String> treeIds(String table, Object id) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> n : path(table, id)) out.add(str(n.get("Id")));
        return out;
    }

    // ---- small helpers ----

    private void dated(Map<String, Object> item, long now) {
        if (item.containsKey("AgeHours")) item.put("At", now - num(item.remove("AgeHours")) * HOUR);
        if (item.containsKey("LastRunAgeHours")) item.put("LastRunAt", now - num(item.remove("LastRunAgeHours")) * HOUR);
    }

    private static boolean anyOf(Object wanted, List<String> have) {
        List<String> w = ids(wanted);
        if (w.isEmpty()) return true;
        for (String id : w) if (have.contains(id)) return true;
        return false;
    }

    /** A list, or text such as "3", "3,7" or "[3,7]", as id strings. */
    private static List<String> ids(Object o) {
        List<String> out = new ArrayList<>();
        if (o instanceof List) {
            for (Object v : (List<?>) o) if (!str(v).isEmpty()) out.add(str(v));
            return out;
        }
        for (String s : str(o).replace("[", "").replace("]", "").split(","))
            if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static boolean removeAll(List<Map<String, Object>> items, String key, String ids) {
        return items.removeIf(i -> ids(ids).contains(str(i.get(key))));
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String key, Object id) {
        for (Map<String, Object> i : items) if (str(i.get(key)).equals(str(id))) return i;
        return null;
    }

    private static boolean older(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? num(a[i]) : 0, y = i < b.length ? num(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    private static String date(long millis) {
        return DATE.format(Instant.ofEpochMilli(millis).atOffset(ZoneOffset.ofHours(8)));
    }

    private static String ago(long millis) {
        long hours = Math.max(0, (System.currentTimeMillis() - millis) / HOUR);
        if (hours < 1) return "Just now";
        if (hours < 24) return hours == 1 ? "1 hour ago" : hours + " hours ago";
        return hours < 48 ? "1 day ago" : hours / 24 + " days ago";
    }

    static String md5Base64(String s) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> ok() {
        return obj("IsSuccess", true);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    private static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    private static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = str(o).trim();
        if (s.isEmpty()) return 0;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(Object o) {
        return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(str(o));
    }
}

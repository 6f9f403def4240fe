/*
 * Answers each request inside one synchronized block. Code sending, sign-up, password reset and
 * login are handled first and need no token. A fixed set of paths then answers -401 when the
 * Cookie token matches no signed-in account. Everything else is matched by exact path, then by
 * path prefix, and anything still unmatched gets 404. Accounts are seeded from users.json when the
 * object is built, and every later change lives only in this object's maps and arrays, so it is
 * gone when the process ends. Content files are read again from the data folder on every request
 * that needs them.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's own backend (the setting baseUrl): every relative endpoint of libarch's
 * BangumiApis, bgm's BetaApis, pandora's PandoraApis, billing's BillingApis and today's TodayApis,
 * answered in the app's ApiResponse envelope {code, message, data} with the beans' field names.
 * Content comes from the JSON files of the data folder; accounts, codes, coins, unlocked topics,
 * feedback, uploads, caches, site links and shared collections are kept while it runs. The codes
 * that it "mails" or "texts" are printed on its console. The user is the one whose token comes in
 * the Cookie header (token=...), as the app's requests carry it.
 */
class Backend {
    private final Gson gson = new Gson();
    private final File data;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> caches = new HashMap<>();
    private final Map<Integer, JsonObject> subjects = new HashMap<>();
    private final JsonArray customLinks = new JsonArray();
    private final JsonArray suggestions = new JsonArray();
    private final JsonArray payFailures = new JsonArray();
    private final Map<String, String> unlocked = new HashMap<>();
    private final Map<String, String> claimed = new HashMap<>();
    private int nextId = 1;

    Backend(File data, String base) throws IOException {
        this.data = data;
        this.base = base;
        for (JsonElement e : read("users.json").getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            passwords.put(user.get("mobile").getAsString(), user.remove("password").getAsString());
            users.put(user.get("mobile").getAsString(), user);
            nextId = Math.max(nextId, user.get("id").getAsInt() + 1);
        }
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(new File(data, name).toPath()));
    }

    MockResponse dispatch(RecordedRequest request) throws IOException {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        Map<String, String> form = form(request);
        JsonObject user = tokens.get(cookie(request.getHeader("Cookie")));
        String[] parts = path.split("/");
        synchronized (this) {
            switch (path) {
                case "user/email":
                case "user/sms":
                    return sendCode(path.endsWith("sms") ? form.get("code") + " " + form.get("phone") : form.get("email"),
                            path.endsWith("sms") ? form.get("phone") : form.get("email"), form.get("type"));
                case "user/register": {
                    String account = form.get("phone");
                    if (users.containsKey(account)) return fail(-1, "This account is already registered");
                    if (!checkCode(account, form.get("code"))) return fail(-1, "Wrong or expired code");
                    JsonObject created = new JsonObject();
                    created.addProperty("id", nextId++);
                    created.addProperty("mobile", account);
                    created.addProperty("country", form.get("country"));
                    created.addProperty("createTime", System.currentTimeMillis());
                    created.add("userLevel", level(created.get("id").getAsInt()));
                    users.put(account, created);
                    passwords.put(account, form.get("password"));
                    return ok(true, "Registered");
                }
                case "user/reset":
                    if (!users.containsKey(form.get("phone"))) return fail(-1, "No such account");
                    if (!checkCode(form.get("phone"), form.get("code"))) return fail(-1, "Wrong or expired code");
                    passwords.put(form.get("phone"), form.get("password"));
                    return ok(true, "Password changed");
                case "user/login": {
                    JsonObject found = users.get(form.get("mobile"));
                    if (found == null || !passwords.get(form.get("mobile")).equals(form.get("password"))) {
                        return fail(-1, "Wrong account or password");
                    }
                    String token = UUID.randomUUID().toString();
                    tokens.values().remove(found);
                    tokens.put(token, found);
                    found.addProperty("comicAccessToken", token);
                    found.addProperty("comicAccessTokenExpires", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
                    return ok(found, "Signed in");
                }
            }
            if (path.equals("user/status") || path.startsWith("coin/") || path.startsWith("topic/consumer")
                    || path.equals("user/update") || path.equals("feedback/response") || path.equals("upload/image")) {
                if (user == null) return fail(-401, "Please sign in");
            }
            switch (path) {
                case "user/status":
                    return ok(user, null);
                case "user/update":
                    user.addProperty("nickname", form.get("nickname"));
                    user.addProperty("headimgurl", form.get("headimgurl"));
                    user.addProperty("sign", form.get("sign"));
                    user.addProperty("updateTime", System.currentTimeMillis());
                    return ok(true, "Saved");
                case "upload/image":
                case "play/info":
                case "collection/share": {
                    String name = (path.equals("collection/share") ? "collection/" + url.queryParameter("extra") + ".json"
                            : path.replace("/info", "").replace("/image", "") + "/" + UUID.randomUUID() + ".file");
                    files.put(name, firstPart(request));
                    return ok(base + "files/" + name, null);
                }
                case "feedback": {
                    JsonObject s = new JsonObject();
                    s.addProperty("id", suggestions.size() + 1);
                    s.addProperty("userid", user == null ? 0 : user.get("id").getAsInt());
                    s.addProperty("typeid", Integer.parseInt(form.get("pid")));
                    s.addProperty("content", form.get("content"));
                    s.addProperty("appInfo", form.get("fingerprint"));
                    s.addProperty("createTime", System.currentTimeMillis());
                    s.addProperty("updateTime", System.currentTimeMillis());
                    suggestions.add(s);
                    System.out.println("stand-in: feedback " + s);
                    return ok(true, "Thank you");
                }
                case "feedback/response": {
                    JsonArray mine = new JsonArray();
                    for (JsonElement s : suggestions) {
                        if (s.getAsJsonObject().get("userid").getAsInt() == user.get("id").getAsInt()) mine.add(s);
                    }
                    return ok(mine, null);
                }
                case "bangumi":
                    return ok(read("timeline.json").getAsJsonObject().get(url.queryParameter("type")), null);
                case "bangumi/previous":
                    return ok(read("previous.json"), null);
                case "config":
                    return ok(read("config.json"), null);
                case "banner/getBgm":
                    return ok(read("banners.json"), null);
                case "bgm/cache": {
                    JsonObject cache = caches.get(url.queryParameter("key") + "\n" + url.queryParameter("index"));
                    return cache == null ? fail(-1, "Not cached") : ok(cache, null);
                }
                case "bgm/cache/update": {
                    JsonObject cache = new JsonObject();
                    cache.addProperty("id", caches.size() + 1);
                    cache.addProperty("cachekey", form.get("key"));
                    cache.addProperty("cacheindex", form.get("index"));
                    cache.addProperty("content", form.get("content"));
                    cache.addProperty("updatetime", System.currentTimeMillis());
                    caches.put(form.get("key") + "\n" + form.get("index"), cache);
                    return ok(true, null);
                }
                case "bgm/subject/update": {
                    JsonObject subject = new JsonObject();
                    int bgmid = Integer.parseInt(form.get("bgmid"));
                    subject.addProperty("id", bgmid);
                    subject.addProperty("bgmid", bgmid);
                    subject.addProperty("content", form.get("content"));
                    subject.addProperty("updatetime", System.currentTimeMillis());
                    subjects.put(bgmid, subject);
                    return ok(true, null);
                }
                case "site/get":
                    return site("id", url.queryParameter("id"), null, false);
                case "site/getWithKey":
                    return site("skey", url.queryParameter("key"), url.queryParameter("type"), false);
                case "site/checkUpdateWithKey":
                    return site("skey", url.queryParameter("key"), url.queryParameter("type"), true);
                case "sitelink/save/custom":
                case "sitelink/delete/custom": {
                    JsonObject link = new JsonObject();
                    for (String name : url.queryParameterNames()) link.addProperty(name, url.queryParameter(name));
                    link.addProperty("theme", Integer.parseInt(url.queryParameter("theme")));
                    for (int i = customLinks.size() - 1; i >= 0; i--) {
                        JsonObject old = customLinks.get(i).getAsJsonObject();
                        if (same(old, link, "home") && same(old, link, "homeid") && same(old, link, "sitekey") && same(old, link, "itemid")) {
                            customLinks.remove(i);
                        }
                    }
                    if (path.contains("save")) {
                        link.addProperty("siteid", 0);
                        link.addProperty("hitcount", 0);
                        customLinks.add(link);
                    }
                    return ok(true, null);
                }
                case "sitelink/recommend": {
                    JsonArray links = new JsonArray();
                    JsonArray all = read("sitelinks.json").getAsJsonArray();
                    all.addAll(customLinks);
                    for (JsonElement e : all) {
                        JsonObject link = e.getAsJsonObject();
                        if (link.get("home").getAsString().equals(url.queryParameter("homeKey"))
                                && link.get("homeid").getAsString().equals(url.queryParameter("homeId"))) links.add(link);
                    }
                    return ok(links, null);
                }
                case "coin/levelUp": {
                    JsonObject level = user.getAsJsonObject("userLevel");
                    int cost = level.get("level").getAsInt() * 100;
                    if (level.get("coin").getAsInt() < cost) return fail(-1, "Not enough coins: the next level costs " + cost);
                    level.addProperty("coin", level.get("coin").getAsInt() - cost);
                    level.addProperty("level", level.get("level").getAsInt() + 1);
                    return ok(level, "Level up");
                }
                case "coin/gain": {
                    String key = user.get("id") + "/" + form.get("missionId");
                    String today = LocalDate.now().toString();
                    if (today.equals(claimed.get(key))) return fail(-1, "This mission was already rewarded today");
                    claimed.put(key, today);
                    JsonObject level = user.getAsJsonObject("userLevel");
                    level.addProperty("coin", level.get("coin").getAsInt() + Integer.parseInt(form.get("coin")));
                    return ok(level.get("coin").getAsInt(), form.get("description"));
                }
                // Orders and purchases always fail here and reach no payment service, so coins can
                // only come from the coin/gain call.
                case "coin/alipay/order":
                case "coin/google/pay":
                    return fail(-1, "Payments are not taken here: nothing was paid");
                case "coin/google/payFail":
                    payFailures.add(gson.toJsonTree(form));
                    return ok(payFailures.size(), null);
                case "topic/consumer": {
                    JsonObject topic = topic(Integer.parseInt(form.get("topicId")));
                    if (topic == null) return fail(-1, "No such topic");
                    JsonObject level = user.getAsJsonObject("userLevel");
                    int price = topic.getAsJsonObject("topic").get("price").getAsInt();
                    String key = user.get("id") + "/" + form.get("topicId");
                    if (unlocked.containsKey(key)) return ok(true, null);
                    if (level.get("coin").getAsInt() < price) return fail(-1, "Not enough coins");
                    level.addProperty("coin", level.get("coin").getAsInt() - price);
                    unlocked.put(key, "");
                    return ok(true, null);
                }
            }
            if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
                return new MockResponse().setBody(new Buffer().write(files.get(path.substring(6))));
            }
            if (path.startsWith("bgm/subject/")) {
                JsonObject subject = subjects.get(Integer.parseInt(parts[2]));
                return subject == null ? fail(-1, "Not cached") : ok(subject, null);
            }
            if (path.startsWith("site/list/all/")) {
                JsonArray sites = new JsonArray();
                for (JsonElement e : read("sites.json").getAsJsonArray()) {
                    if (e.getAsJsonObject().get("stype").getAsString().equals(parts[3])) sites.add(e);
                }
                return ok(sites, null);
            }
            if (path.startsWith("index/listByWeek/")) {
                return ok(newsOfWeek(Integer.parseInt(parts[2])), null);
            }
            if (path.startsWith("index/list/topic/")) {
                return ok(page(read("news.json").getAsJsonArray(), Integer.parseInt(parts[3]), Integer.parseInt(parts[4])), null);
            }
            if (path.equals("topic/list")) {
                JsonArray topics = new JsonArray();
                for (JsonElement e : read("topics.json").getAsJsonArray()) topics.add(e.getAsJsonObject().get("topic"));
                return ok(page(topics, Integer.parseInt(url.queryParameter("page")), Integer.parseInt(url.queryParameter("rows"))), null);
            }
            if (path.startsWith("topic/get/")) {
                JsonObject detail = topic(Integer.parseInt(parts[2]));
                if (detail == null) return fail(-1, "No such topic");
                boolean lock = detail.getAsJsonObject("topic").get("price").getAsInt() > 0
                        && (user == null || !unlocked.containsKey(user.get("id") + "/" + parts[2]));
                detail.addProperty("lock", lock);
                return ok(detail, null);
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse sendCode(String to, String account, String type) {
        if (account == null || account.isEmpty()) return fail(-1, "No address given");
        if ("register".equals(type) == users.containsKey(account)) {
            return ok(false, "register".equals(type) ? "This account is already registered" : "No such account");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        System.out.println("stand-in mail to " + to + ": your " + type + " code is " + code);
        return ok(true, "The code was sent");
    }

    private boolean checkCode(String account, String code) {
        return code != null && code.equals(codes.get(account)) && codes.remove(account) != null;
    }

    private JsonObject level(int userId) {
        JsonObject level = new JsonObject();
        level.addProperty("id", userId);
        level.addProperty("userid", userId);
        level.addProperty("level", 1);
        level.addProperty("exp", 0);
        level.addProperty("coin", 0);
        return level;
    }

    private MockResponse site(String field, String value, String type, boolean version) throws IOException {
        for (JsonElement e : read("sites.json").getAsJsonArray()) {
            JsonObject site = e.getAsJsonObject();
            if (site.get(field).getAsString().equals(value) && (type == null || site.get("stype").getAsString().equals(type))) {
                return version ? ok(site.get("version"), null) : ok(site, null);
            }
        }
        return fail(-1, "No such site");
    }

    private JsonObject topic(int id) throws IOException {
        for (JsonElement e : read("topics.json").getAsJsonArray()) {
            if (e.getAsJsonObject().getAsJsonObject("topic").get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The news of the page-th week that has any, newest first (NewsBean times are in seconds). */
    private JsonArray newsOfWeek(int page) throws IOException {
        List<Long> weeks = new ArrayList<>();
        JsonArray news = read("news.json").getAsJsonArray();
        for (JsonElement e : news) {
            long week = e.getAsJsonObject().get("publishTime").getAsLong() / (7 * 24 * 3600);
            if (!weeks.contains(week)) weeks.add(week);
        }
        weeks.sort(null);
        JsonArray result = new JsonArray();
        for (JsonElement e : news) {
            if (page >= 1 && page <= weeks.size()
                    && e.getAsJsonObject().get("publishTime").getAsLong() / (7 * 24 * 3600) == weeks.get(weeks.size() - page)) result.add(e);
        }
        return result;
    }

    private JsonObject page(JsonArray all, int index, int size) {
        JsonArray rows = new JsonArray();
        for (int i = (index - 1) * size; i >= 0 && i < Math.min(all.size(), index * size); i++) rows.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add("rows", rows);
        return page;
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        return a.get(field).getAsString().equals(b.get(field).getAsString());
    }

    private static String cookie(String header) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            if (part.trim().startsWith("token=")) return part.trim().substring(6);
        }
        return null;
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        String type = request.getHeader("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) return form;
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static byte[] firstPart(RecordedRequest request) throws IOException {
        String type = request.getHeader("Content-Type");
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(), type.substring(type.indexOf("boundary=") + 9))) {
            MultipartReader.Part part = reader.nextPart();
            return part == null ? new byte[0] : part.body().readByteArray();
        }
    }

    private MockResponse ok(Object data, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        if (message != null) body.addProperty("message", message);
        body.add("data", gson.toJsonTree(data));
        return json(body);
    }

    private MockResponse fail(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return json(body);
    }

    private MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }
}

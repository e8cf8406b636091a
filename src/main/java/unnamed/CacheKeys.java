/*
 * Builds cache-key strings for outgoing requests, chosen by the request path prefix, and hashes
 * them with StringUtils.digest. buildKey and createCacheEntry both send a path to one of four key
 * builders: dashboardKey, imageKey, servicesKey or restKey. restKey and servicesKey also read the
 * shared static sessionSuffix, so the same request gets a different key after the suffix changes.
 * Parameter maps are made independent of entry order through sortAlphanumeric, and restKey adds a
 * prompt selection pulled out of posted JSON by extractSelection. The file also holds small
 * helpers for hex digits, resource names, LiveData conversion and Gson parsing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CacheKeys {

    /**
     * Lowercase hex symbols, indexed by nibble value 0 to 15.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static boolean debugEnabled;

    /**
     * Accepts both letter cases; any other character throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char ch) {
        int value;
        // ':' is the character right after '9', so this range covers exactly '0' to '9'.
        if ('0' <= ch && ch < ':') {
            value = ch - 48;
        } else {
            if ('a' <= ch && ch < 'g') {
                // 'a' is 97, so 97 - 87 gives 10; for example 'b' maps to 11. The bound 'g' stops
                // after 'f'.
                value = ch - 87;
            } else if ('A' <= ch && ch < 'G') {
                value = ch - 55;
            } else {
                throw new IllegalArgumentException("Unexpected hex digit: " + ch);
            }
        }
        return value;
    }

    /**
     * Shared by restKey and servicesKey. Every key built after this changes includes the new
     * value; it is set outside this file.
     */
    public static String sessionSuffix;

    public static String resourceName(Context context, int resId) {
        String name;

        Intrinsics.checkNotNullParameter(context, "context");
        // Ids at or below 0xFFFFFF skip the Resources lookup and come back as decimal text. Larger
        // ids whose lookup fails also fall back to that text.
        if (resId <= 16777215) {
            return String.valueOf(resId);
        }
        try {
            name = context.getResources().getResourceName(resId);
        } catch (Resources.NotFoundException unused) {
            name = String.valueOf(resId);
        }
        Intrinsics.checkNotNullExpressionValue(name, "try {\n                  …tring()\n                }");
        return name;
    }

    /**
     * Collects the Flow into a LiveData using the empty coroutine context, with no extra
     * dispatcher or job.
     */
    public static LiveData toPersistentState(Flow source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return FlowLiveDataConversions.asLiveData(source, EmptyCoroutineContext.INSTANCE);
    }

    /**
     * The order of the prefix checks decides which builder wins, and asset paths are tested before
     * image paths. A path that matches none of them returns null, as does a digest failure.
     */
    public static String buildKey(String body, String url, Map formParams, Map contentMimeTypes, Map transitionData, String method) {
        try {
            if (body.startsWith("/mobile/asset")) {
                return dashboardKey(url, body, transitionData);
            }
            if (TraceLog.isImagePath(body)) {
                return imageKey(url, body, transitionData);
            }
            if (body.startsWith("/SMIWeb/services")) {
                return servicesKey(url, contentMimeTypes, formParams);
            }
            if (body.startsWith("/SMIWeb/rest") || "/AdminService.asmx".equals(body)) {
                return restKey(url, contentMimeTypes, body, method);
            }
            return null;
        } catch (NoSuchAlgorithmException unused) {
            return null;
        }
    }

    /**
     * Must only be called when the memory cache is enabled; otherwise it throws
     * IllegalStateException instead of returning null. An unmatched path returns null, and a
     * digest failure is logged and also returns null.
     */
    public static CacheableNanoKey createCacheEntry(String body, String baseUrl, String url, Map formParams, Map queryParams, Map contentMimeTypes, AppContainer appContainer) {
        CacheableNanoKey cacheableNanoKey = null;
        if (appContainer.cacheSettings.isMemoryCacheEnabled()) {
            try {
                if (body.startsWith("/mobile/asset")) {
                    cacheableNanoKey = new CacheableNanoKey(dashboardKey(url, body, contentMimeTypes), 1);
                } else if (TraceLog.isImagePath(body)) {
                    cacheableNanoKey = new CacheableNanoKey(imageKey(url, body, contentMimeTypes), 1);
                } else if (body.startsWith("/SMIWeb/services")) {
                    cacheableNanoKey = new CacheableNanoKey(servicesKey(url, queryParams, formParams), 1);
                } else if (body.startsWith("/SMIWeb/rest") || "/AdminService.asmx".equals(body)) {
                    cacheableNanoKey = new CacheableNanoKey(restKey(url, queryParams, body, baseUrl), 1);
                }
                return cacheableNanoKey;
            } catch (NoSuchAlgorithmException e) {
                AppLogger.log("G01", "CacheableNanoKey could not be created - " + e);
            }
            return null;
        }
        throw new IllegalStateException("This method should not be called when memory cache is disabled");
    }

    public static SerializedRequest parseJson(String json) {
        // A TypeToken keeps the full generic type for Gson instead of a raw Class.
        java.lang.reflect.Type typeCapture = new TypeToken<SerializedRequest>() {}.getType();
        Gson gson = new Gson();
        Object parsed = gson.fromJson(json, typeCapture);

        return (SerializedRequest) parsed;
    }

    /**
     * Handles two postData layouts. A JSON array uses prompts and selectedValues, and a JSON
     * object uses Prompts, Prompt and selectedValue. The result is the most specific text reached
     * before data runs out or parsing fails. A missing postData, or text that starts with neither
     * '[' nor '{', gives "".
     */
    public static String extractSelection(Map map) {
        String result = "";
        if (!map.containsKey("postData")) {
            return "";
        }
        String postData = (String) map.get("postData");
        if (postData.startsWith("[")) {
            try {
                JSONArray rootArray = new JSONArray(postData);
                JSONObject root = rootArray.getJSONObject(0);
                // Falls back to the whole first element when it has no usable prompts.
                result = String.valueOf(root.toString());
                if (root.has("prompts")) {
                    JSONArray prompts = new JSONArray(String.valueOf(root.get("prompts")));
                    if (prompts.length() != 0) {
                        JSONObject prompt = prompts.getJSONObject(0);
                        result = String.valueOf(prompt.toString());
                        Iterator<String> keys = prompt.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Only object-valued fields are searched, and the first one with
                            // selectedValues wins. For example,
                            // [{"prompts":[{"p":{"selectedValues":["x"]}}]}] yields ["x"].
                            if (prompt.get(key) instanceof JSONObject) {
                                JSONObject value = (JSONObject) prompt.get(key);
                                if (value.has("selectedValues")) {
                                    result = String.valueOf(value.get("selectedValues"));
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (JSONException unused) {
            }
            return result;
        }
        if (!postData.startsWith("{")) {
            return "";
        }
        try {
            JSONObject root = new JSONObject(postData);
            if (root.has("Prompts")) {
                JSONObject prompts = root.getJSONObject("Prompts");
                result = String.valueOf(prompts.toString());
                if (prompts.has("Prompt")) {
                    JSONArray promptArray = new JSONArray(String.valueOf(prompts.get("Prompt")));
                    if (promptArray.length() != 0) {
                        JSONObject prompt = promptArray.getJSONObject(0);
                        result = String.valueOf(prompt.toString());
                        Iterator<String> keys = prompt.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (prompt.get(key) instanceof JSONObject) {
                                JSONObject value = (JSONObject) prompt.get(key);
                                if (value.has("selectedValue")) {
                                    result = String.valueOf(value.get("selectedValue"));
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        return result;
    }

    /**
     * The hashed text is prefix/collection/dashboard/path. A missing map entry appears as "null".
     */
    public static String dashboardKey(String prefix, String path, Map params) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append("/");
        sb.append((String) params.get("collection"));
        String dashboard = (String) params.get("dashboard");
        sb.append("/");
        sb.append(dashboard);
        sb.append("/");
        sb.append(path);
        return StringUtils.digest(sb.toString());
    }

    public static String imageKey(String prefix, String path, Map params) throws NoSuchAlgorithmException {
        return StringUtils.digest(prefix + "/" + path + "/" + ((String) params.get("imagePath")));
    }

    /**
     * Synchronized because it reads the shared sessionSuffix. Its text is method, path, url, then
     * the suffix and the prompt selection only when the suffix is non-empty, and then the
     * parameters.
     */
    public static synchronized String restKey(String url, Map params, String path, String method) throws NoSuchAlgorithmException {
        StringBuilder sb;
        sb = new StringBuilder();
        sb.append(method);
        sb.append(path);
        sb.append(url);

        if (sessionSuffix != null && !sessionSuffix.isEmpty()) {
            sb.append(sessionSuffix);
            String selection = extractSelection(params);
            if (!selection.isEmpty()) {
                sb.append(selection);
            }
        }
        if (!params.isEmpty()) {
            String json = new Gson().toJson(params);
            // For _evaluate paths the key keeps the first three entries of the posted array. Any
            // entry left unread stays null, so two entries give something like "[a, b, null]".
            if (path.contains("_evaluate")) {

                // Only the first three entries of the posted array form part of the key.
                String[] values = new String[3];
                if (params.containsKey("postData")) {
                    String postData = (String) params.get("postData");
                    try {
                        JSONArray jsonArray = new JSONArray(postData);
                        // An array shorter than three makes get throw JSONException. That stops
                        // the loop with the earlier slots already filled.
                        for (int i = 0; i < 3; i++) {
                            values[i] = jsonArray.get(i).toString();
                        }
                    } catch (JSONException unused) {
                    }
                }
                sb.append(Arrays.toString(values));
            } else {
                // Stripping and sorting the JSON text means maps with the same entries in a
                // different order give the same string.
                sb.append(sortAlphanumeric(json));
            }
        }
        return StringUtils.digest(sb.toString());
    }

    public static String servicesKey(String url, Map params, Map extraParams) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder(url);
        // Unlike restKey, an empty suffix is still appended here, which adds nothing.
        if (sessionSuffix != null) {
            sb.append(sessionSuffix);
        }
        sb.append(sortAlphanumeric(new Gson().toJson(extraParams)));
        sb.append(sortAlphanumeric(new Gson().toJson(params)));
        return StringUtils.digest(sb.toString());
    }

    /**
     * Removes everything except ASCII letters and digits, then sorts the characters with
     * their natural order. For example, {"a":"1"} keeps "a1" before sorting.
     */
    public static String sortAlphanumeric(String input) {
        String cleaned = input.replaceAll("[^a-zA-Z0-9]", "");
        int length = cleaned.length();
        Character[] chars = new Character[length];
        for (int i = 0; i < length; i++) {
            chars[i] = Character.valueOf(cleaned.charAt(i));
        }
        // Natural Character order puts digits before uppercase and uppercase before lowercase. For
        // example, "b1A" becomes "1Ab".
        Arrays.sort(chars, java.util.Comparator.naturalOrder());
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars[i].charValue());
        }
        return sb.toString();
    }
}

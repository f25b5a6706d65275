// Stand-in for the maker's StkApi (stark.common.api), the client of its resource server. There is
// no network here: the tags and resources come from a local JSON data file whose place is the
// system property "stk.api.data" (default stubs/data/stk_api.json, relative to the working
// folder). Relative content URLs in that file are resolved against its folder into file:// URIs.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;

import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public final class StkApi {

    /**
     * System property naming the data file.
     */
    public static final String DATA_PROPERTY = "stk.api.data";
    public static final String DEFAULT_DATA_PATH = "stubs/data/stk_api.json";

    private static final String KEY_PAGE = "page";
    private static final String KEY_PAGE_SIZE = "pageSize";
    private static final String KEY_RESOURCE_SIZE = "resourceSize";
    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final Gson GSON = new Gson();

    private StkApi() {
    }

    /**
     * @return the request parameters for a 1-based page of pageSize items
     */
    public static HashMap<String, Object> createParamMap(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(KEY_PAGE, page);
        map.put(KEY_PAGE_SIZE, pageSize);
        return map;
    }

    /**
     * Delivers one page of the resources of the tag named by the URL's last path segment.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          ResultCallback<List<StkResourceBean>> callback) {
        run(owner, callback, () -> {
            JsonObject tag = findTag(loadTags(), tagId(url));
            JsonArray resources = page(array(tag, "resources"), params);
            return GSON.fromJson(resources, new TypeToken<List<StkResourceBean>>() {
            }.getType());
        });
    }

    /**
     * Delivers one page of the child tags of the tag named by the URL's last path segment.
     */
    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
                                       ResultCallback<List<StkTagBean>> callback) {
        run(owner, callback, () -> {
            JsonObject tag = findTag(loadTags(), tagId(url));
            JsonArray children = page(array(tag, "children"), params);
            return GSON.fromJson(children, new TypeToken<List<StkTagBean>>() {
            }.getType());
        });
    }

    /**
     * Delivers one page of the child tags of the tag named by the URL's last path segment, each
     * with its first resourceSize resources (the URL's resourceSize query parameter, else the
     * page size).
     */
    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                               ResultCallback<List<StkChildResourceBean>> callback) {
        run(owner, callback, () -> {
            JsonObject tags = loadTags();
            JsonObject tag = findTag(tags, tagId(url));
            int resourceSize = intValue(queryParam(url, KEY_RESOURCE_SIZE),
                    intValue(params == null ? null : params.get(KEY_PAGE_SIZE), DEFAULT_PAGE_SIZE));
            JsonArray result = new JsonArray();
            for (JsonElement element : page(array(tag, "children"), params)) {
                JsonObject child = element.getAsJsonObject().deepCopy();
                JsonArray firstResources = new JsonArray();
                JsonElement hashid = child.get("hashid");
                JsonElement childTag = hashid == null ? null : tags.get(hashid.getAsString());
                if (childTag != null && childTag.isJsonObject()) {
                    for (JsonElement resource : array(childTag.getAsJsonObject(), "resources")) {
                        if (firstResources.size() >= resourceSize) {
                            break;
                        }
                        firstResources.add(resource);
                    }
                }
                child.add("resource", firstResources);
                result.add(child);
            }
            return GSON.fromJson(result, new TypeToken<List<StkChildResourceBean>>() {
            }.getType());
        });
    }

    private interface Loader<T> {
        T load() throws ApiException;
    }

    private static final class ApiException extends Exception {
        private static final long serialVersionUID = 1L;

        ApiException(String message) {
            super(message);
        }
    }

    /**
     * Loads on a background thread and answers on the main thread, unless the owner is destroyed
     * by then.
     */
    private static <T> void run(LifecycleOwner owner, ResultCallback<T> callback, Loader<T> loader) {
        Thread thread = new Thread(() -> {
            boolean success;
            String msg;
            T data = null;
            try {
                data = loader.load();
                success = true;
                msg = "success";
            } catch (ApiException | RuntimeException e) {
                success = false;
                msg = e.getMessage();
            }
            boolean finalSuccess = success;
            String finalMsg = msg;
            T finalData = data;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (callback != null) {
                    callback.onResult(finalSuccess, finalMsg, finalData);
                }
            });
        }, "StkApi");
        thread.setDaemon(true);
        thread.start();
    }

    private static File dataFile() {
        return new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA_PATH)).getAbsoluteFile();
    }

    /**
     * Reads the data file's "tags" object, with every relative content URL resolved.
     */
    private static JsonObject loadTags() throws ApiException {
        File file = dataFile();
        JsonObject tags;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            tags = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("tags");
        } catch (IOException | JsonParseException | IllegalStateException | ClassCastException e) {
            throw new ApiException("cannot read resource data " + file + ": " + e);
        }
        if (tags == null) {
            throw new ApiException("no tags in resource data " + file);
        }
        File dir = file.getParentFile();
        for (Map.Entry<String, JsonElement> entry : tags.entrySet()) {
            if (!entry.getValue().isJsonObject()) {
                continue;
            }
            for (JsonElement resource : array(entry.getValue().getAsJsonObject(), "resources")) {
                resolveUrl(resource.getAsJsonObject(), "thumbnail_url", dir);
                resolveUrl(resource.getAsJsonObject(), "read_url", dir);
            }
        }
        return tags;
    }

    private static void resolveUrl(JsonObject resource, String key, File dir) {
        JsonElement value = resource.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return;
        }
        String url = value.getAsString();
        if (url.isEmpty() || url.matches("^[A-Za-z][A-Za-z0-9+.-]*:.*")) {
            return;
        }
        String query = "";
        int queryStart = url.indexOf('?');
        if (queryStart >= 0) {
            query = url.substring(queryStart);
            url = url.substring(0, queryStart);
        }
        File file = url.startsWith("/") ? new File(url) : new File(dir, url);
        File normalized = file.toPath().normalize().toFile();
        resource.addProperty(key, Uri.fromFile(normalized).toString() + query);
    }

    private static JsonObject findTag(JsonObject tags, String id) throws ApiException {
        JsonElement tag = id == null ? null : tags.get(id);
        if (tag == null || !tag.isJsonObject()) {
            throw new ApiException("unknown tag: " + id);
        }
        return tag.getAsJsonObject();
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /**
     * @return the 1-based page of the params' page and pageSize; empty when there is no such page
     */
    private static JsonArray page(JsonArray all, Map<String, Object> params) {
        int page = intValue(params == null ? null : params.get(KEY_PAGE), 1);
        int pageSize = intValue(params == null ? null : params.get(KEY_PAGE_SIZE), DEFAULT_PAGE_SIZE);
        JsonArray result = new JsonArray();
        if (page < 1 || pageSize < 1) {
            return result;
        }
        long from = (long) (page - 1) * pageSize;
        for (long i = from; i < all.size() && i < from + pageSize; i++) {
            result.add(all.get((int) i));
        }
        return result;
    }

    /**
     * @return the URL's last path segment, without query string or fragment
     */
    private static String tagId(String url) throws ApiException {
        if (url == null) {
            throw new ApiException("no url");
        }
        String path = stripQuery(url);
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (id.isEmpty()) {
            throw new ApiException("no tag in url: " + url);
        }
        return id;
    }

    private static String stripQuery(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) {
            end = query;
        }
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }

    private static String queryParam(String url, String name) {
        int start = url == null ? -1 : url.indexOf('?');
        if (start < 0) {
            return null;
        }
        String query = url.substring(start + 1);
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    private static int intValue(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}

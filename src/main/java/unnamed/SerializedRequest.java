/*
 * Serializable snapshot of a NanoHTTPD request. The uri and key are kept as given, while params,
 * headers, files and method are each stored as Gson JSON text, so every field is a plain String
 * under its @SerializedName key. Each getter parses its text again on every call, so repeated
 * calls return separate new objects.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import fi.iki.elonen.NanoHTTPD;

import java.lang.reflect.Type;
import java.util.Map;

public final class SerializedRequest {

    @SerializedName("uri")
    private final String uri;
    @SerializedName("nanoKey")
    private final String nanoKey;
    @SerializedName("paramsJSON")
    private final String paramsJSON;
    @SerializedName("headersJSON")
    private final String headersJSON;
    @SerializedName("filesJSON")
    private final String filesJSON;
    @SerializedName("methodJSON")
    private final String methodJSON;

    /**
     * A null map or method is stored as the JSON text null, and its getter then returns null.
     */
    public SerializedRequest(String uri, String nanoKey, Map params, Map headers, Map files, NanoHTTPD.Method method) {
        this.uri = uri;
        this.nanoKey = nanoKey;
        this.paramsJSON = new com.google.gson.Gson().toJson(params);
        this.headersJSON = new com.google.gson.Gson().toJson(headers);
        this.filesJSON = new com.google.gson.Gson().toJson(files);
        // Gson writes the enum as its constant name, so GET is stored as "GET".
        this.methodJSON = new com.google.gson.Gson().toJson(method);
    }

    public final String getUri() {
        return uri;
    }

    public final String getNanoKey() {
        return nanoKey;
    }

    public final Map getParams() {
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type, so keys and
        // values are read back as Strings.
        Type paramsType = new TypeToken<Map<String, String>>() {}.getType();
        return (Map) new com.google.gson.Gson().fromJson(paramsJSON, paramsType);
    }

    public final Map getHeaders() {
        Type headersType = new TypeToken<Map<String, String>>() {}.getType();
        return (Map) new com.google.gson.Gson().fromJson(headersJSON, headersType);
    }

    public final Map getFiles() {
        Type filesType = new TypeToken<Map<String, String>>() {}.getType();
        // Same decoding as params; each file entry comes back as a String-to-String pair.
        return (Map) new com.google.gson.Gson().fromJson(filesJSON, filesType);
    }

    public final NanoHTTPD.Method getMethod() {
        Type methodType = new TypeToken<NanoHTTPD.Method>() {}.getType();
        // Rebuilds the enum constant from its stored name.
        return (NanoHTTPD.Method) new com.google.gson.Gson().fromJson(methodJSON, methodType);
    }

}

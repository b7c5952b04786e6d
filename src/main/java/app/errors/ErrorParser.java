/*
 * Extracts the server's error text from an HTTP error body with Gson. It returns null rather than
 * throwing when the body cannot be read or lacks the expected shape.
 */
package app.errors;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

public final class ErrorParser {
    public final Gson gson;

    public ErrorParser(Gson gson) {
        this.gson = gson;
    }

    public final String parseErrorBody(ResponseBody errorBody) {
        String errorMessage = null;

        try {
            String body = errorBody.string();
            JsonObject bodyJson = this.gson.fromJson(body, JsonObject.class);
            // Reads response.error, so {"response":{"error":"Wrong password"}} gives "Wrong
            // password". An empty body, a missing key or a non-object value throws here and yields
            // null.
            errorMessage = bodyJson.get("response").getAsJsonObject().get("error").getAsString();
        } catch (Exception e) {
            // body without the expected structure: no message
        }

        return errorMessage;
    }
}

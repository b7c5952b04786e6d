/*
 * Queries the SchoolServer over plain HTTP, outside the app. get first POSTs the account's
 * credentials to apiv3/auth for a token, then GETs the requested method with that token and the
 * vendor parameter appended. Each reply is parsed as JSON and its response object unwrapped, and
 * get returns the result member inside it. Any I/O failure becomes an AssertionError, so the
 * calling test fails at that point.
 */
package com.tornetra.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import schoolserver.SchoolServer;

/** Asks the stand-in server, as a seed account, what it now holds (the app's writes seen from outside the app). */
public final class ServerCalls {

    private ServerCalls() {
    }

    /** GET apiv3/{method}?{query} with a fresh token of the account; returns the envelope's result. */
    public static JsonObject get(SchoolServer server, String login, String password, String methodAndQuery) {
        String token = call(server.baseUrl() + "apiv3/auth?login=" + enc(login) + "&password=" + enc(password), "POST")
                .getAsJsonObject("result").get("token").getAsString();
        // The token joins an existing query with & or starts one with ?; for example
        // "getprofileuserinfo?student=2002" becomes
        // "getprofileuserinfo?student=2002&auth_token=…&vendor=nschool".
        String sep = methodAndQuery.contains("?") ? "&" : "?";
        return call(server.baseUrl() + "apiv3/" + methodAndQuery + sep + "auth_token=" + token + "&vendor=nschool", "GET")
                .getAsJsonObject("result");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject call(String url, String method) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    // The credentials travel in the URL, so the POST body is empty.
                    out.write(new byte[0]);
                }
            }
            // Statuses of 400 and above are read from the error stream, because getInputStream
            // throws for them; a failed call still yields the server's JSON envelope.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("response");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

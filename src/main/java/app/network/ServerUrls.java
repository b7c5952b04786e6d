package app.network;

/**
 * The addresses of the school server, read from one setting: the Java system property
 * "tornetra.server". Unset, they are the real addresses; set to the root of another server (the
 * stand-in's "http://127.0.0.1:PORT/"), the same paths are asked of that server.
 */
public final class ServerUrls {
    public static final String PROPERTY = "tornetra.server";

    /** Base URL of the core API (AuthApi, JournalApi, FileUploadApi). */
    public static String getCoreUrl() {
        return resolve("https://portal.example/apiv3/", "apiv3/");
    }

    /** Base URL of the school directory (SchoolsApi). */
    public static String getDirectoryUrl() {
        return resolve("https://directory.example/api/", "api/");
    }

    /** The web log-in page that SolreTixActivity opens. */
    public static String getWebLoginUrl() {
        return resolve("https://portal.example/journal-google-action", "journal-google-action");
    }

    /**
     * The path must be relative and must not start with a slash. Exactly one slash joins it to the
     * server root.
     */
    public static String resolve(String defaultUrl, String path) {
        // Read on every call, so a change to the property applies from the next call on.
        String server = System.getProperty(PROPERTY);
        // An empty value counts as unset.
        if (server == null || server.length() == 0) {
            return defaultUrl;
        }
        // For example, server "S" and server "S/" both give "S/apiv3/" for the path "apiv3/".
        return server.endsWith("/") ? server + path : server + "/" + path;
    }
}

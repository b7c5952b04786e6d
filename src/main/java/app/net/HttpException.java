package app.net;

import java.io.IOException;

/**
 * An exception indicating an error when trying to fetch content over http.
 */
public final class HttpException extends IOException {

    public final int statusCode;

    public HttpException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException(String message, int statusCode, Throwable cause) {
        // The status code is appended to the message, so code 404 gives "Http request failed,
        // status code: 404".
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}

/*
 * Reads the token, vendor and login query parameters from a URL into an AuthGosData value. It also
 * offers hasAuthParams, a cheap substring check that AuthGosLoader runs before parsing. A missing
 * or unreadable parameter makes the whole result empty rather than partial.
 */
package auth;

import android.net.Uri;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthGosParser {

    // =====================================
    // Static Fields
    // =====================================

    public static final Companion companion = new Companion(null);

    // =====================================
    // Data Methods
    // =====================================

    public final AuthGosData parseAuthGos(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Uri.parse does not validate the string; problems only show up when parameters are read
        // below.
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
        Object tokenValue = null;
        Object vendorValue = null;
        Object loginValue = null;
        // getQueryParameter throws UnsupportedOperationException for an opaque URI such as
        // "mailto:x" and returns null when the key is absent. In both cases the value stays null.
        try {
            tokenValue = uri.getQueryParameter("token");
        } catch (Exception e) {
        }

        try {
            vendorValue = uri.getQueryParameter("vendor");
        } catch (Exception e) {
        }

        try {
            loginValue = uri.getQueryParameter("login");
        } catch (Exception e) {
        }

        var withProgress = (tokenValue == null || vendorValue == null || loginValue == null) ? new AuthGosData("", "", "") : new AuthGosData((String) tokenValue, (String) vendorValue, (String) loginValue);
        return (AuthGosData) withProgress;
    }

    /**
     * Immutable value holder whose equals, hashCode and toString cover all three strings in the
     * order token, vendor, login; the constructor rejects nulls.
     */
    public static final class AuthGosData {
        public final String token;

        public final String vendor;

        public final String login;

        public AuthGosData(String token, String vendor, String login) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(vendor, "vendor");
            Intrinsics.checkNotNullParameter(login, "login");
            this.token = token;
            this.vendor = vendor;
            this.login = login;
        }

        public final String getLogin() {
            return this.login;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getVendor() {
            return this.vendor;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AuthGosData) {
                    AuthGosData data = (AuthGosData) other;
                    if (Intrinsics.areEqual(this.token, data.token) && Intrinsics.areEqual(this.vendor, data.vendor) && Intrinsics.areEqual(this.login, data.login)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * Multiply-by-31 combination in field order, over the same fields that equals compares.
         */
        public int hashCode() {
            return (this.token.hashCode() * 31 + this.vendor.hashCode()) * 31 + this.login.hashCode();
        }

        public String toString() {
            return "AuthGosData(token=" + this.token + ", vendor=" + this.vendor + ", login=" + this.login + ")";
        }
    }

    public final boolean hasAuthParams(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Matching is case-sensitive and runs over the whole string, so "vendor" anywhere, such as
        // in a path or in another parameter's value, also passes.
        StringsKt.contains(url, "token", false);
        StringsKt.contains(url, "expires", false);
        // only the vendor check decides the result
        return StringsKt.contains(url, "vendor", false);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {

        }
    }
}

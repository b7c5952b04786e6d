/*
 * Pairs an authentication token with a user password as an immutable value, and both are required
 * to be non-null. A second constructor lets callers omit the password by setting a bit in a mask.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthEntity {

    public final String authToken;
    public final String userPassword;

    public AuthEntity(String authToken, String userPassword) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(userPassword, "userPassword");
        this.authToken = authToken;
        this.userPassword = userPassword;
    }

    // Defaults-aware constructor: bit 2 of defaultsMask replaces userPassword with an empty string.
    public AuthEntity(String authToken, String userPassword, int defaultsMask, DefaultConstructorMarker marker) {
        // Only the value 2 is tested, so masks 2 and 3 both drop the given password, while masks 0
        // and 1 keep it. authToken is always passed through, and the delegated constructor still
        // null-checks it.
        this(authToken, (defaultsMask & 2) != 0 ? "" : userPassword);
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public int hashCode() {
        // Neither field is null-guarded here because both constructors route through the null
        // checks in the main constructor.
        return (this.authToken.hashCode() * 31) + this.userPassword.hashCode();
    }

    public String toString() {
        return "AuthEntity(authToken=" + this.authToken + ", userPassword=" + this.userPassword + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthEntity)) {
            return false;
        }
        AuthEntity authEntity = (AuthEntity) obj;
        if (!Intrinsics.areEqual(this.authToken, authEntity.authToken) || !Intrinsics.areEqual(this.userPassword, authEntity.userPassword)) {
            return false;
        }
        return true;
    }
}

package app.authorization;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One edit of a log-in form field, carrying the field's whole new text. The screen maps each
 * field's text changes to one of these and the presenter stores the value in its form model.
 */
public abstract class AuthorizationFieldChange {
    /**
     * Each of the three subclasses rejects null, so value is never null for them. It holds the
     * field's whole text, not a delta.
     */
    public final String value;

    public AuthorizationFieldChange(String value) {
        this.value = value;
    }

    /**
     * This is the synthetic constructor Kotlin emits for a sealed hierarchy. The marker is
     * ignored, and the subclasses always pass null for it.
     */
    public AuthorizationFieldChange(String value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }

    public final String getValue() {
        return this.value;
    }

    public static final class SchoolChange extends AuthorizationFieldChange {
        public SchoolChange(String value) {
            super(value, null);
            // The check runs after super() has stored the value, but a null still throws before
            // the object leaves the constructor.
            Intrinsics.checkNotNullParameter(value, "value");
        }

        @Override
        public String toString() {
            // Unlike PasswordChange, this prints the entered text, so logging the event logs the
            // school value.
            return "SchoolChange(value=" + this.value + ')';
        }
    }

    public static final class LoginChange extends AuthorizationFieldChange {
        public LoginChange(String value) {
            super(value, null);
            Intrinsics.checkNotNullParameter(value, "value");
        }

        @Override
        public String toString() {
            // Prints the login as typed.
            return "LoginChange(value=" + this.value + ')';
        }
    }

    public static final class PasswordChange extends AuthorizationFieldChange {
        public PasswordChange(String value) {
            super(value, null);
            Intrinsics.checkNotNullParameter(value, "value");
        }

        @Override
        public String toString() {
            // The password itself is kept out of the string form.
            return "PasswordChange()";
        }
    }
}

/*
 * Holds the school, login and password entered for a sign-in as three mutable strings that are
 * never null. The setters and the main constructor reject null. The mask constructor fills chosen
 * fields with empty strings and then hands off to the main constructor. equals, hashCode and
 * toString are all value-based and take the fields in the order school, login, password.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel
{
    public final String getLogin()
    {
        return this.login;
    }

    public final String getPassword()
    {
        return this.password;
    }

    public final String getSchool()
    {
        return this.school;
    }

    public final void setLogin(final String login)
    {
        // If login is null this throws and leaves the field unchanged; "<set-?>" is only the
        // parameter label shown in the error.
        Intrinsics.checkNotNullParameter(login, "<set-?>");
        this.login = login;
    }

    public final void setPassword(final String password)
    {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        } else if (!(other instanceof LoginViewModel))
        {
            return false;
        } else
        {
            final LoginViewModel that = (LoginViewModel)other;
            // Fields are compared school first, then login, then password. Intrinsics.areEqual is
            // a null-tolerant equals, though the setters and constructor keep all three non-null
            // anyway.
            if (!Intrinsics.areEqual(this.school, that.school))
            {
                return false;
            } else if (!Intrinsics.areEqual(this.login, that.login))
            {
                return false;
            } else
            {
                return Intrinsics.areEqual(this.password, that.password);
            }
        }
    }

    public final void setSchool(final String school)
    {
        Intrinsics.checkNotNullParameter(school, "<set-?>");
        this.school = school;
    }

    @Override
    public int hashCode()
    {
        // The hash is computed from the current field values, so any setter call changes it. For
        // school "a", login "b" and password "c" it is (97*31+98)*31+99 = 96354.
        return ((this.school.hashCode() * 31 + this.login.hashCode()) * 31 + this.password.hashCode());
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("LoginViewModel(school=");
        builder.append(this.school);
        builder.append(", login=");
        builder.append(this.login);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(')');
        return builder.toString();
    }

    public LoginViewModel(String school, String login, String password)
    {
        super();
        Intrinsics.checkNotNullParameter(school, "school");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        this.school = school;
        this.login = login;
        this.password = password;
    }

    // Uses an empty string for every argument whose bit is set in the mask
    public LoginViewModel(
            String school, String login, String password, int mask, DefaultConstructorMarker marker)
    {
        // Mask 5 (bits 1 and 4) gives school "" and password "" but keeps login as passed. The
        // marker argument is never read.
        this((mask & 1) != 0 ? "" : school, (mask & 2) != 0 ? "" : login, (mask & 4) != 0 ? "" : password);
    }

    public String school;
    public String login;
    public String password;
}

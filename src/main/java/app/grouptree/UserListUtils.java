/*
 * Static helpers over user lists. One builds a new list holding the same user objects whose
 * selected flag is set, and containsUser reports whether any user carries a given id.
 */
package app.grouptree;

import app.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserListUtils {
    /**
     * Delegates unchanged to filterSelected.
     */
    public static final List<UserViewModel> selectedUsers(final List<UserViewModel> users) {
        return filterSelected(users);
    }

    public static final boolean containsUser(final List<UserViewModel> users, final String search) {
        Intrinsics.checkNotNullParameter(users, "<this>");
        Intrinsics.checkNotNullParameter(search, "search");
        final Iterable iterable = users;
        final String search2 = search;
        // Returns at the first user with an equal id. An empty list gives false.
        // Intrinsics.areEqual is null-safe, so a user with a null id never matches the non-null
        // search.
        for (final Object element : iterable) {
            final UserViewModel it = (UserViewModel) element;
            if (Intrinsics.areEqual(search2, (Object) it.getId())) {
                return true;
            }
        }
        return false;
    }

    public static final List<UserViewModel> filterSelected(final List<UserViewModel> users) {
        final Iterable iterable = users;
        final Collection result = new ArrayList();
        // Keeps input order. An empty input or one with nothing selected gives a new empty list.
        for (final Object element : iterable) {
            final UserViewModel it = (UserViewModel) element;
            if (it.isSelected()) {
                result.add(element);
            }
        }
        return (List<UserViewModel>) result;
    }
}

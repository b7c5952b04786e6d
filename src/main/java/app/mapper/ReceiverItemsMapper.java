package app.mapper;

import app.viewmodel.ReceiverType;
import app.viewmodel.ReceiverViewModel;
import app.viewmodel.UserGroupViewModel;
import app.viewmodel.UserSubGroupViewModel;
import app.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flattens the receivers tree into the rows of the receivers list. A group or subgroup whose flag
 * is set is open: its rows follow it, the group's own users first and then its subgroups, which is
 * the order ItemIndexer counts positions in.
 */
public final class ReceiverItemsMapper {
    /**
     * All methods are static, so this instance holds no state.
     */
    public static final ReceiverItemsMapper INSTANCE = new ReceiverItemsMapper();

    /**
     * Appends one row per group in list order. A closed group adds only its own row. Elements that
     * are not UserGroupViewModel throw ClassCastException.
     */
    public static final void addGroupItems(List rows, List groups) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(groups, "groups");
        for (Object item : groups) {
            UserGroupViewModel group = (UserGroupViewModel) item;
            // The group row goes in before the open check, so a closed group still shows as one
            // row.
            rows.add(new ReceiverViewModel(group.isSelected(), ReceiverType.GROUP, null, 4, null));
            if (!group.isSelected()) {
                continue;
            }
            List users = group.getListUser();
            // A null user list adds no user rows, but the subgroups still follow.
            if (users != null) {
                addUsers(rows, users);
            }
            List subgroups = group.getListSub();
            if (subgroups == null) {
                continue;
            }
            for (Object subItem : subgroups) {
                UserSubGroupViewModel subgroup = (UserSubGroupViewModel) subItem;
                rows.add(new ReceiverViewModel(subgroup.isSelected(), ReceiverType.SUBGROUP, null, 4, null));
                // A closed subgroup, or one with a null user list, adds only its own row.
                if (subgroup.isSelected() && subgroup.getListUser() != null) {
                    addUsers(rows, subgroup.getListUser());
                }
            }
        }
    }

    /**
     * The user rows go in front of the rows already collected (the subgroup rows of an opened
     * group), so a group shows its own users before its subgroups.
     */
    public static final void addUserItems(List rows, List users) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(users, "users");
        List userRows = new ArrayList();
        addUsers(userRows, users);
        // Insertion at index 0 keeps the users' order. For example, rows [S1, S2] and users u1, u2
        // give [u1, u2, S1, S2].
        rows.addAll(0, userRows);
    }

    /**
     * No null check here: a null users list throws. Each row carries the user's id.
     */
    public static final void addUsers(List rows, List users) {
        for (Object item : users) {
            UserViewModel user = (UserViewModel) item;
            rows.add(new ReceiverViewModel(user.isSelected(), ReceiverType.USER, user.getId()));
        }
    }
}

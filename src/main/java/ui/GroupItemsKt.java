/*
 * Flattens groups into an ordered list of receiver items: each group adds one item, and a selected
 * group is followed by its users and then its subgroups. A selected subgroup is likewise followed
 * by its users. Items are appended, so the list's existing contents stay in front, and unselected
 * groups and subgroups add only their own item.
 */
package ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ReceiverType;
import app.viewmodel.ReceiverViewModel;
import app.viewmodel.UserGroupViewModel;
import app.viewmodel.UserSubGroupViewModel;
import app.viewmodel.UserViewModel;

public final class GroupItemsKt {
    public static final void flattenGroups(List<ReceiverViewModel> list, List<UserGroupViewModel> items) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(items, "items");
        for (UserGroupViewModel userGroupViewModel : items) {
            ReceiverViewModel receiverItem = new ReceiverViewModel(userGroupViewModel.isSelected(), ReceiverType.GROUP, null, 4, null);
            list.add(receiverItem);
            // Users come before subgroups. E.g. a selected group with users u1, u2 and subgroup s1
            // gives GROUP, USER, USER, SUBGROUP.
            if (userGroupViewModel.isSelected()) {
                addUsers(list, userGroupViewModel.getListUser());
                addSubgroups(list, userGroupViewModel.getListSub());
            }
        }
    }

    public static final void addUsers(List<ReceiverViewModel> list, List<UserViewModel> listUser) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(listUser, "listUser");
        // Returns early on an empty list; the loop would add nothing in that case anyway.
        if (!(!listUser.isEmpty())) {
            return;
        }
        for (UserViewModel userViewModel : listUser) {
            // Every user is added whether selected or not; the item carries the user's flag.
            ReceiverViewModel receiverItem = new ReceiverViewModel(userViewModel.isSelected(), ReceiverType.USER, null, 4, null);
            list.add(receiverItem);
        }
    }

    public static final void addSubgroups(List<ReceiverViewModel> list, List<UserSubGroupViewModel> listSub) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(listSub, "listSub");
        for (UserSubGroupViewModel userSubGroupViewModel : listSub) {
            ReceiverViewModel receiverItem = new ReceiverViewModel(userSubGroupViewModel.isSelected(), ReceiverType.SUBGROUP, null, 4, null);
            list.add(receiverItem);
            // Only a subgroup's users are expanded; nothing deeper than one subgroup level is
            // visited here.
            if (userSubGroupViewModel.isSelected()) {
                addUsers(list, userSubGroupViewModel.getListUser());
            }
        }
    }
}

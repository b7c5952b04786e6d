/*
 * Holds the group list while the recipient tree is being filled, and sets the selected flag on
 * users by id. The search covers both a group's direct users and the users of each of its
 * subgroups. Elements of both lists are cast to UserViewModel, so any other type throws
 * ClassCastException.
 */
package app.grouptree;

import app.viewmodel.UserGroupViewModel;
import app.viewmodel.UserSubGroupViewModel;
import app.viewmodel.UserViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Класс-холдер для этапа заполнения дерева
 */
public final class GroupTree {
    /**
     * Starts as whatever CollectionsKt.emptyList() returns; the setter swaps in the caller's list by reference.
     */
    public List<UserGroupViewModel> groups = CollectionsKt.emptyList();

    public final List<UserGroupViewModel> getGroups() {
        return this.groups;
    }

    public final void setGroups(List<UserGroupViewModel> groups) {
        Intrinsics.checkNotNullParameter(groups, "<set-?>");
        this.groups = groups;
    }

    /**
     * Установим флаг для выбранного получателя
     */
    public final void setUserChecked(String id, boolean checked) {
        Intrinsics.checkNotNullParameter(id, "id");

        // The scan does not stop at the first match. Every user with the given id, whether a
        // direct member or a subgroup member, gets the flag. An id that matches nothing leaves the
        // tree unchanged.
        for (UserGroupViewModel gvm : groups) {
            for (Object vmItem : gvm.getListUser()) {
                UserViewModel vm = (UserViewModel) vmItem;
                if (Intrinsics.areEqual(id, vm.getId())) {
                    vm.setSelected(checked);
                }
            }
            for (Object subItem : gvm.getListSub()) {
                UserSubGroupViewModel sub = (UserSubGroupViewModel) subItem;
                for (Object userViewModelItem : sub.getListUser()) {
                    UserViewModel userViewModel = (UserViewModel) userViewModelItem;
                    if (Intrinsics.areEqual(id, userViewModel.getId())) {
                        userViewModel.setSelected(checked);
                    }
                }
            }
        }
    }
}

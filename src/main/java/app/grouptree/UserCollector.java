/*
 * Carries selection between a flat user list and the group tree. collectUsers walks the tree and
 * gathers selected users. markSelected sets the flag on tree users whose id appears in a cached
 * list.
 */
package app.grouptree;

import app.viewmodel.UserGroupViewModel;
import app.viewmodel.UserSubGroupViewModel;
import app.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Собирает выбранных пользователей из списка групп в ArrayList<UserViewModel>
 */
public final class UserCollector {
    /**
     * Производит сбор пользователей.
     */
    public final List<UserViewModel> collectUsers(List<UserGroupViewModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // Order follows the tree: a group's direct selected users first, then each subgroup's,
        // group by group. A user selected in two places is added twice, and an empty tree gives an
        // empty list.
        final List<UserViewModel> result = new ArrayList<>();
        for (final UserGroupViewModel vm : from) {
            result.addAll(UserListUtils.selectedUsers(vm.getListUser()));
            for (Object subItem : vm.getListSub()) {
                final UserSubGroupViewModel sub = (UserSubGroupViewModel) subItem;
                result.addAll(UserListUtils.selectedUsers(sub.getListUser()));
            }
        }

        return result;
    }

    /**
     * Выставим выбор пользователям
     */
    public final List<UserGroupViewModel> markSelected(List<UserViewModel> cacheUsers, List<UserGroupViewModel> groups) {
        Intrinsics.checkNotNullParameter(cacheUsers, "cacheUsers");
        Intrinsics.checkNotNullParameter(groups, "groups");

        for (final UserGroupViewModel gvm : groups) {
            for (Object vmItem : gvm.getListUser()) {
                final UserViewModel vm = (UserViewModel) vmItem;
                // Matching is by id alone, so cache entries may be different objects from the tree
                // users. Each tree user costs one linear scan of cacheUsers.
                if (UserListUtils.containsUser(cacheUsers, vm.getId())) {
                    vm.setSelected(true);
                }
            }
            for (Object subItem : gvm.getListSub()) {
                final UserSubGroupViewModel sub = (UserSubGroupViewModel) subItem;
                for (Object vmItem : sub.getListUser()) {
                    final UserViewModel vm = (UserViewModel) vmItem;
                   if (UserListUtils.containsUser(cacheUsers, vm.getId())){
                        vm.setSelected(true);
                    }
                }
            }
        }

        return groups;
    }
}

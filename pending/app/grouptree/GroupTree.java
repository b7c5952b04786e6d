package app.grouptree;

import app.viewmodel.UserGroupViewModel;
import app.viewmodel.UserSubGroupViewModel;
import app.viewmodel.UserViewModel;

import java.util.List;

import jf.p_2;

import vf.k_2;

/**
 * Класс-холдер для этапа заполнения дерева
 */
public final class GroupTree {
    /**
     * Starts as whatever p_2.h() returns; the setter swaps in the caller's list by reference.
     */
    public List<UserGroupViewModel> groups = p_2.h();

    public final List<UserGroupViewModel> getGroups() {
        return this.groups;
    }

    public final void setGroups(List<UserGroupViewModel> groups) {
        k_2.f(groups, "<set-?>");
        this.groups = groups;
    }

    /**
     * Установим флаг для выбранного получателя
     */
    public final void setUserChecked(String id, boolean checked) {
        k_2.f(id, "id");

        // Every match is updated, not just the first, so a user listed both directly and in a
        // subgroup stays consistent.
        for (UserGroupViewModel gvm : groups) {
            for (UserViewModel vm : gvm.getListUser()) {
                if (k_2.a(id, vm.getUserId())) {
                    vm.setSelected(checked);
                }
            }
            for (UserSubGroupViewModel sub : gvm.getListSub()) {
                for (UserViewModel userViewModel : sub.getListUser()) {
                    if (k_2.a(id, userViewModel.getUserId())) {
                        userViewModel.setSelected(checked);
                    }
                }
            }
        }
    }
}

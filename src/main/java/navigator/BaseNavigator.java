package navigator;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.navigation3.Back;
import app.navigation3.BackToRootCommand;
import app.navigation3.Command;
import app.navigation3.Forward;
import app.navigation3.Navigator;
import app.navigation3.Replace;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-bound navigator. It keeps a local copy of the fragment back stack names, refreshed
 * before every batch, and runs the batch's commands in order. Subclasses say how Forward and
 * Replace open a screen.
 */
public abstract class BaseNavigator implements Navigator {
    public final FragmentActivity activity;
    public final int containerId;
    public final FragmentManager fragmentManager;
    public final FragmentFactory fragmentFactory;
    /**
     * Rebuilt from the fragment manager at the start of each execute; within a batch it runs ahead
     * of the manager, whose pops are still pending.
     */
    public final List<String> localStack;

    public BaseNavigator(FragmentActivity activity, int containerId, FragmentManager fragmentManager, FragmentFactory fragmentFactory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragmentFactory, "fragmentFactory");
        this.activity = activity;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.fragmentFactory = fragmentFactory;
        this.localStack = new ArrayList<>();
    }

    /**
     * Default-argument constructor. Bit 4 of mask takes the activity's support fragment manager,
     * bit 8 that manager's fragment factory.
     */
    public BaseNavigator(FragmentActivity activity, int containerId, FragmentManager fragmentManager, FragmentFactory fragmentFactory, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The chosen manager is written back to the parameter before the factory argument is
        // evaluated, so with both bits set the factory comes from the activity's manager, not from
        // the passed one.
        this(activity, containerId, (mask & 4) != 0 ? (fragmentManager = activity.getSupportFragmentManager()) : fragmentManager, (mask & 8) != 0 ? fragmentManager.getFragmentFactory() : fragmentFactory);
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    public final int getContainerId() {
        return this.containerId;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    /**
     * Names of the back stack entries, oldest first. Subclasses add and remove names as they
     * push and pop entries.
     */
    public final List<String> getLocalStack() {
        return this.localStack;
    }

    @Override // app.navigation3.Navigator
    public void execute(Command[] commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        // Runs transactions committed earlier first, so the back stack count below includes them.
        this.fragmentManager.executePendingTransactions();
        this.localStack.clear();
        int count = this.fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            // Index 0 is the oldest entry, so the list ends with the top of the stack.
            this.localStack.add(this.fragmentManager.getBackStackEntryAt(i).getName());
        }
        // Commands run in array order and each sees the local stack as earlier ones left it; an
        // empty array only refreshes the copy.
        for (Command command : commands) {
            executeCommand(command);
        }
    }

    /**
     * Unknown commands are ignored.
     */
    public void executeCommand(Command command) {
        Intrinsics.checkNotNullParameter(command, "command");
        if (command instanceof Forward) {
            applyCommand((Forward) command);
        } else if (command instanceof Replace) {
            applyBackCommand((Replace) command);
        } else if (command instanceof BackToRootCommand) {
            backToRoot();
        } else if (command instanceof Back) {
            back();
        }
    }

    /**
     * Opens the command's screen on top of the current one.
     */
    public abstract void applyCommand(Forward command);

    /**
     * Puts the command's screen in place of the current one.
     */
    public abstract void applyBackCommand(Replace command);

    /**
     * Pops the top fragment, or finishes the activity when the local stack is empty.
     */
    public void back() {
        if (this.localStack.isEmpty()) {
            this.activity.finish();
            return;
        }
        // popBackStack is asynchronous; removing the name now lets a later command in the same
        // batch see the reduced depth.
        this.fragmentManager.popBackStack();
        CollectionsKt.removeLast(this.localStack);
    }

    public void backToRoot() {
        // Emptied at once although the pops run later, so a Back later in the same batch finishes
        // the activity.
        this.localStack.clear();
        // 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE: every entry is popped.
        this.fragmentManager.popBackStack((String) null, 1);
    }

    /**
     * Hook before a fragment transaction is committed. Does nothing by default.
     */
    public void setupFragmentTransaction(FragmentDestination screen, FragmentTransaction fragmentTransaction, Fragment currentFragment, Fragment nextFragment) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(fragmentTransaction, "fragmentTransaction");
        // currentFragment is left unchecked and may be null.
        Intrinsics.checkNotNullParameter(nextFragment, "nextFragment");
    }

    /**
     * Hook for an intent that no installed activity resolves. Does nothing by default.
     */
    public void onActivityNotFound(ActivityDestination screen, Intent activityIntent) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(activityIntent, "activityIntent");
    }
}

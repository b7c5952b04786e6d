/*
 * Base navigator that turns Forward and Replace commands into either an activity launch or a
 * fragment transaction in one container. For each command it first calls resolveIntent, which
 * tries the subclass's createIntent and then the screen's own ActivityDestination intent. Only
 * when no intent results does a FragmentDestination get a fragment from createFragment. Fragment
 * transactions go onto the FragmentManager back stack under the screen key, and getLocalStack
 * keeps a parallel list of those keys, so the two must change together.
 */
package app.navigation.screens;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import kotlin.collections.CollectionsKt;

import app.navigation3.Forward;
import app.navigation3.Replace;

import navigator.ActivityDestination;
import navigator.BaseNavigator;
import navigator.FragmentDestination;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppNavigator extends BaseNavigator {
    public AppNavigator(FragmentActivity fragmentActivity, int containerId) {
        // The null check runs after super(), so a null activity reaches the base constructor
        // before it is rejected.
        super(fragmentActivity, containerId, null, null, 12, null);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
    }

    @Override // navigator.BaseNavigator
    public void applyCommand(Forward command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // resolveIntent runs here and again inside openCommandTarget, so a subclass's createIntent
        // is called twice for an activity screen.
        Intent intent = resolveIntent(command.getScreen());
        app.navigation3.Screen screen = command.getScreen();
        if (intent != null) {
            // An intent takes priority over a fragment, even for a screen that is also a
            // FragmentDestination.
            openCommandTarget(screen);
        } else if (screen instanceof FragmentDestination) {
            Fragment fragment = createFragment(screen);
            // A null fragment makes the command a no-op: nothing is committed and the local stack
            // is not touched.
            if (fragment == null) {
                return;
            }
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
            // setupFragmentTransaction receives the fragment that is in the container before the
            // replace, together with the new one.
            setupFragmentTransaction((FragmentDestination) screen, transaction, getFragmentManager().findFragmentById(getContainerId()), fragment);
            // The entry is named by the screen key. FragmentScreen subclasses take their simple
            // class name as the key, so all instances of one subclass share a back stack name.
            transaction.replace(getContainerId(), fragment).addToBackStack(screen.getScreenKey()).commit();
            // Keeps the key list in step with the entry just added; for example, two forwards
            // leave it holding two keys.
            getLocalStack().add(screen.getScreenKey());
        }
    }

    @Override // navigator.BaseNavigator
    public void applyBackCommand(Replace command) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intent intent = resolveIntent(command.getScreen());
        app.navigation3.Screen screen = command.getScreen();
        if (intent != null) {
            openCommandTarget(screen);
        } else if (screen instanceof FragmentDestination) {
            Fragment fragment = createFragment(screen);
            if (fragment == null) {
                return;
            }
            // With at least one local entry, the top entry is replaced. With none, the new
            // fragment becomes the root and gets no back stack entry.
            if (getLocalStack().size() > 0) {
                // Drop the current top entry and put the new fragment in its place on the back stack.
                getFragmentManager().popBackStack();
                // Removes the matching key so the list still mirrors the back stack after the pop.
                CollectionsKt.removeLast(getLocalStack());
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
                setupFragmentTransaction((FragmentDestination) command.getScreen(), transaction, getFragmentManager().findFragmentById(getContainerId()), fragment);
                transaction.replace(getContainerId(), fragment).addToBackStack(command.getScreen().getScreenKey()).commit();
                getLocalStack().add(command.getScreen().getScreenKey());
                return;
            }
            // Root case: the fragment replaces the container contents without addToBackStack, so
            // an empty local stack still holds zero keys afterwards.
            FragmentTransaction rootTransaction = getFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(rootTransaction, "fragmentManager.beginTransaction()");
            setupFragmentTransaction((FragmentDestination) command.getScreen(), rootTransaction, getFragmentManager().findFragmentById(getContainerId()), fragment);
            rootTransaction.replace(getContainerId(), fragment).commit();
        }
    }

    /**
     * A subclass mapping wins, and the screen's own ActivityDestination intent is the fallback.
     * Any other screen yields null, which sends applyCommand to the fragment path.
     */
    public final Intent resolveIntent(app.navigation3.Screen screen) {
        Intent intent = createIntent(screen);
        if (intent == null) {
            intent = screen instanceof ActivityDestination ? ((ActivityDestination) screen).createIntent(getActivity()) : null;
        }
        return intent;
    }

    /**
     * Starts the intent from resolveIntent, and only when some activity resolves it.
     */
    public final void openCommandTarget(app.navigation3.Screen screen) {
        Intent intent = resolveIntent(screen);
        // resolveActivity returns null when no installed activity matches, which keeps
        // startActivity from being called. In that case, if an intent exists for an
        // ActivityDestination, onActivityNotFound receives it. A null intent is ignored without
        // any callback.
        if ((intent == null ? null : intent.resolveActivity(getActivity().getPackageManager())) != null) {
            getActivity().startActivity(intent, null);
        } else if ((screen instanceof ActivityDestination) && intent != null) {
            onActivityNotFound((ActivityDestination) screen, intent);
        }
    }

    /**
     * Returning null falls back to the screen's own intent.
     */
    public abstract Intent createIntent(app.navigation3.Screen screen);

    /**
     * Returning null makes the command do nothing.
     */
    public abstract Fragment createFragment(app.navigation3.Screen screen);
}

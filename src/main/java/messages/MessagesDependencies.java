/*
 * Dagger Android injector interface for the messages screen, with a nested injector factory
 * interface.
 */
package messages;

public interface MessagesDependencies extends dagger.android.AndroidInjector {

    public interface MessagesDependenciesParent extends dagger.android.AndroidInjector.Factory {
    }
}

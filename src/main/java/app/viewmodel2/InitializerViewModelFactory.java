package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Own copy of lifecycle 2.5's InitializerViewModelFactory. lifecycle 2.3.1 passes no creation
 * extras to a factory, so the initializers get the empty ones.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    /**
     * When several initializers are for the same class, the last one wins.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        T viewModel = null;
        for (ViewModelInitializer<?> initializer : this.initializers) {
            // Only an exact class match counts; an initializer for a superclass or a subclass of
            // the requested class is skipped.
            if (Intrinsics.areEqual(initializer.getClazz(), modelClass)) {
                Object created = initializer.getInitializer().invoke(CreationExtras.Empty.INSTANCE);
                // A later match overwrites the earlier result, even with null, so the last
                // matching initializer decides.
                viewModel = modelClass.isInstance(created) ? modelClass.cast(created) : null;
            }
        }
        // Thrown both when nothing matched and when the deciding initializer built an instance of
        // another class.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }
}

/*
 * Runs app-startup initializers listed as meta-data on the InitializationProvider entry of the app
 * manifest. discoverAndInitialize fetches that entry. discoverFromMetadata keeps each key whose
 * value equals the androidx_startup string and whose class implements Initializer.
 * initializeComponent then creates each one after its dependencies, depth first, and caches a
 * successful result in initializedComponents so later requests reuse it. getInstance lazily makes
 * one shared manager, guarded by the same lock that resolve holds.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupManager
{
    public static final Object lock = new Object();
    public static volatile StartupManager instance;

    public final Context context;
    public final Set<Class<?>> discoveredInitializers;

    /**
     * Maps an initializer class to the value its create returned. A null result is stored too and
     * still counts as done, because initializeComponent tests containsKey rather than the value.
     */
    public final Map<Class<?>, Object> initializedComponents;

    public StartupManager(Context context)
    {
        this.context = context.getApplicationContext();
        discoveredInitializers = new HashSet<>();
        initializedComponents = new HashMap<>();
    }

    /**
     * Only the first call's context is used; later calls return the existing manager whatever
     * context they pass.
     */
    public static StartupManager getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (lock)
            {
                if (instance == null)
                {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Discovers eligible {@link Initializer}s from the application's context and the
     * manifest and then invokes them.
     */
    public void discoverAndInitialize()
    {
        try
        {
            Trace.beginSection("Startup");

            // Merge results from AndroidManifest.xml
            ComponentName provider = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            // GET_META_DATA is required for ProviderInfo.metaData to be filled in. A missing
            // provider entry raises NameNotFoundException, which is rethrown below as the
            // unchecked StartupException.
            ProviderInfo providerInfo = context.getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA);
            discoverFromMetadata(providerInfo.metaData);
        } catch (PackageManager.NameNotFoundException e)
        {
            throw new StartupException(e);
        } finally
        {
            Trace.endSection();
        }
    }

    public void discoverFromMetadata(Bundle metadata)
    {
        String startup = context.getString(StartupResourceIds.androidx_startup);
        if (metadata != null)
        {
            try
            {
                // One in-progress set is shared by all top-level components of this pass. Each
                // entry is removed once created, so the set is empty between successful top-level
                // calls.
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys)
                {
                    // Non-string values come back as null and never match the marker.
                    String value = metadata.getString(key, null);
                    if (startup.equals(value))
                    {
                        // A class name that cannot be loaded stops the pass before any
                        // initialization, wrapped in StartupException. Classes added before it
                        // stay in discoveredInitializers.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz))
                        {
                            Class<? extends Initializer> component =
                                    (Class<? extends Initializer>) clazz;
                            discoveredInitializers.add(component);
                        }
                    }
                }

                // Initialization starts only after every key is scanned and walks the whole
                // discovered set, including classes from earlier calls. Cached ones return at
                // once, and ordering comes from dependencies, not from this HashSet's arbitrary
                // order.
                for (Class<?> component : discoveredInitializers)
                {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException exception)
            {
                throw new StartupException(exception);
            }
        }
    }

    public Object resolve(Class<?> clazz)
    {
        // The lock is held through the whole build, so concurrent resolve calls for one class run
        // its create only once.
        synchronized (lock)
        {
            Object result = initializedComponents.get(clazz);
            if (result == null)
            {
                result = initializeComponent(clazz, new HashSet<Class<?>>());
            }
            return result;
        }
    }

    /**
     * Initializes the {@link Initializer}.
     */
    public final Object initializeComponent(
            Class<?> component,
            Set<Class<?>> initializing)
    {
        boolean tracing = Trace.isEnabled();
        try
        {
            if (tracing)
            {
                Trace.beginSection(component.getSimpleName());
            }
            // Cycle check: if A lists B and B lists A, building A adds A, recursing into B adds B,
            // and B's dependency A is already in progress, so this throws. Each enclosing level
            // wraps the error in StartupException.
            if (initializing.contains(component))
            {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initializedComponents.containsKey(component))
            {
                initializing.add(component);
                try
                {
                    // Needs a no-argument constructor. Any failure here, in a dependency or in
                    // create is wrapped in StartupException below, leaving nothing cached for the
                    // class and the class still in the in-progress set.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

                    // Initialize dependencies...
                    if (!dependencies.isEmpty())
                    {
                        for (Class<? extends Initializer<?>> dependency : dependencies)
                        {
                            if (!initializedComponents.containsKey(dependency))
                            {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    // ...and then initialize the dependent.
                    result = initializer.create(context);
                    // The cycle check runs before the cache check. With the set shared in
                    // discoverFromMetadata, a later call for this class would throw if it were not
                    // removed here.
                    initializing.remove(component);
                    initializedComponents.put(component, result);
                } catch (Throwable throwable)
                {
                    throw new StartupException(throwable);
                }
            } else
            {
                result = initializedComponents.get(component);
            }
            return result;
        } finally
        {
            Trace.endSection();
        }
    }

    public Object get(Class<?> clazz)
    {
        return resolve(clazz);
    }

    /**
     * True only for classes found in manifest metadata; classes built only through resolve or as
     * dependencies are not recorded here.
     */
    public boolean isDiscovered(Class<?> type)
    {
        return discoveredInitializers.contains(type);
    }
}

/*
 * Builds startup components listed in manifest meta-data once each, in dependency order, and
 * caches their results. getInstance returns one shared object, created under LOCK with
 * double-checked locking. discoverInitializers scans the bundle for entries whose value equals the
 * startup marker, records the classes that implement Initializer and calls initialize on each.
 * initialize works depth first, creating dependencies before the component itself. It uses the
 * initialized set as the in-progress path to detect cycles and the created map as the cache of
 * results.
 */
package app.startup2;

import androidx.startup.StartupException;
import app.trace.TraceProbe;
import app.trace.TraceSections;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppInitializer {

    public static final Object LOCK = new Object();

    /**
     * volatile, so the unlocked read in getInstance sees a fully constructed object.
     */
    public static volatile AppInitializer instance;

    /**
     * Application context, so keeping it for the life of the process does not hold on to a
     * shorter-lived context.
     */
    public final Context appContext;

    public final HashSet<Class<?>> initializerClasses;

    /**
     * Results by class. A null result is stored too, which is why containsKey, not get, decides
     * whether a class is done.
     */
    public final HashMap<Class<?>, Object> created;

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        initializerClasses = new HashSet<>();
        created = new HashMap<>();
    }

    public void discoverInitializers(Bundle metadata) {
        // Meta-data value that marks an entry as an initializer.
        String marker = appContext.getString(androidx.startup.R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One in-progress set is shared by all top-level calls. Each successfully created
                // component is removed from it again.
                HashSet<Class<?>> dependencies = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    if (marker.equals(metadata.getString(key, null))) {
                        // Class.forName throws ClassNotFoundException for a key with no matching
                        // class, which ends discovery with a StartupException.
                        Class<?> cls = Class.forName(key);
                        // Keys that match the marker but do not implement Initializer are skipped
                        // without error.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            initializerClasses.add(cls);
                        }
                    }
                }

                // Initialize app initializers.
                for (Class<?> component : initializerClasses) {
                    initialize(component, dependencies);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public Object initialize(Class<?> component, HashSet<Class<?>> initialized) {
        boolean tracing = TraceProbe.isEnabled();
        try {
            // Two possible cases.
            // (i) We have started initializing but ended up discovering ourselves
            // As a part of trying to compute our dependencies.
            // (ii) We have indeed started initializing ourselves and we have a cycle.
            if (tracing) {
                TraceSections.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B on A. initialize(A) adds A and recurses into B, and B
            // adds itself and recurses into A. A is still in the set, so this throws, and the
            // enclosing call's catch wraps it in a StartupException.
            if (initialized.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName()
                    + ". Cycle detected.");
            }

            Object result;
            if (!created.containsKey(component)) {
                initialized.add(component);

                // Initialize component's dependencies.
                try {
                    // Needs a no-argument constructor that reflection can call from here. Any
                    // failure is wrapped below like every other error.
                    Initializer<?> initializer = (Initializer<?>) component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies =
                            (List<Class<? extends Initializer<?>>>) initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> dependency : dependencies) {
                            // Dependencies already in created are skipped, so a shared dependency
                            // is built once.
                            if (!created.containsKey(dependency)) {
                                initialize(dependency, initialized);
                            }
                        }
                    }

                    result = initializer.create(appContext);
                    initialized.remove(component);
                    created.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = created.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}

/*
 * Process-wide registry that creates each service class on first request and then always returns
 * that instance. getService looks the class up under a lock; on a miss it calls create, which
 * finds a constructor whose parameter types fit the given arguments and calls it reflectively.
 * Later requests get the cached instance and their arguments are ignored.
 */
package com.veldafen.imcore.locator;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance per service class for the process. The first request creates it, with the constructor that fits
 * the given arguments (a null argument fits any object parameter); later requests return the same instance and
 * ignore their arguments.
 */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        return getService(type, new Object[0]);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> type, Object[] ctorArgs) {
        Object service = services.get(type);
        if (service == null) {
            // A null array is treated as no arguments.
            service = create(type, ctorArgs == null ? new Object[0] : ctorArgs);
            // Creation runs before the put, so a failed creation caches nothing and the next
            // request tries again.
            services.put(type, service);
        }
        return (T) service;
    }

    private static Object create(Class<?> type, Object[] args) {
        // getDeclaredConstructors has no defined order, so when several constructors fit, which
        // one runs is not fixed; a null argument fits every object parameter.
        for (Constructor<?> ctor : type.getDeclaredConstructors()) {
            Class<?>[] params = ctor.getParameterTypes();
            if (params.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < params.length && fits; i++) {
                // isInstance is false for primitive classes, so an Integer argument never fits an
                // int parameter and such a constructor is skipped.
                fits = args[i] == null ? !params[i].isPrimitive() : params[i].isInstance(args[i]);
            }
            if (fits) {
                try {
                    // Lets private constructors be used too.
                    ctor.setAccessible(true);
                    return ctor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    // An exception thrown inside the constructor also ends here, wrapped in an
                    // InvocationTargetException.
                    throw new IllegalStateException("Cannot create " + type.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("No constructor of " + type.getName() + " fits " + args.length + " argument(s)");
    }
}

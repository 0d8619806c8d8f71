/*
 * Offers static reflection helpers for the screen base classes: resolving the concrete class bound
 * to a generic parameter of a base, and detecting EventBus @Subscribe methods. The class holds no
 * state, and its private constructor keeps it from being instantiated.
 */
package com.drasazo.veldafen.base;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Reflection shared by the screen bases: the class filled in for a type parameter, and whether a
 * screen has EventBus subscriber methods.
 */
final class HostReflection {

    private HostReflection() {
    }

    /**
     * The class given for type parameter index of base, followed from the concrete class up
     * through generic intermediate bases; null when it stays unresolved (raw use).
     */
    static Class<?> typeArgument(Class<?> concrete, Class<?> base, int index) {
        // Maps each type variable of every class on the way up to what its subclass bound it to.
        // For A extends Mid<Foo> and Mid<T> extends Base<T, Bar>, T maps to Foo, then Base's first
        // parameter maps to Foo through T and its second to Bar.
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> current = concrete;
        while (current != null && current != base) {
            Type superType = current.getGenericSuperclass();
            Class<?> superClass = current.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = superClass.getTypeParameters();
                for (int i = 0; i < params.length && i < args.length; i++) {
                    Type arg = args[i];
                    // When an argument is itself a subclass's type variable, it is followed back
                    // to the type that variable was bound to.
                    while (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                        arg = bindings.get(arg);
                    }
                    bindings.put(params[i], arg);
                }
            }
            current = superClass;
        }
        // Reaching null means base is not a superclass of concrete.
        if (current == null) {
            return null;
        }
        // index must be below the number of base's type parameters, or this throws.
        Type resolved = bindings.get(base.getTypeParameters()[index]);
        if (resolved instanceof ParameterizedType) {
            resolved = ((ParameterizedType) resolved).getRawType();
        }
        return resolved instanceof Class ? (Class<?>) resolved : null;
    }

    /**
     * True when the class or one of its app superclasses declares a @Subscribe method, which
     * EventBus.register requires.
     */
    static boolean hasSubscribers(Class<?> cls) {
        // Stops at the first class whose name starts with "android", which also covers androidx,
        // so framework bases are not scanned.
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

}

/*
 * Parses a response body with the Gson adapter and rejects any trailing content. It then walks the
 * result by reflection, filling null String and boxed-number, Boolean and Character fields with
 * NullSafetyDefault values or empty, zero or false. Non-null object fields, arrays and Iterables
 * are walked recursively. The body is closed on both success and failure.
 */
package com.veldafen.authhttp.nullsafety;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.veldafen.log.LogSingleTon;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class NullSafetyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public NullSafetyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Handles only this class's own declared fields; inherited fields, null objects, JDK classes
     * and classes marked NullSafetyIgnore are left as Gson produced them.
     */
    private void nullSafety(Object obj) {
        if (obj == null) return;
        // JDK values (a String or Boolean payload, say) have no fields to fill, and a JVM refuses
        // reflective access to them.
        if (obj.getClass().getName().startsWith("java.")) return;
        NullSafetyIgnore ignore = obj.getClass().getAnnotation(NullSafetyIgnore.class);
        if (ignore != null) return;
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            ignore = field.getAnnotation(NullSafetyIgnore.class);
            // Static and transient fields, and fields marked NullSafetyIgnore, are skipped and
            // keep whatever Gson set.
            if (ignore == null && !Modifier.isStatic(field.getModifiers())
                    && !Modifier.isTransient(field.getModifiers()) && !Modifier.isNative(field.getModifiers())) {
                if (Modifier.isProtected(field.getModifiers()) || Modifier.isPrivate(field.getModifiers())) {
                    field.setAccessible(true);
                }
                setDefaultValue(field, obj);
            }
        }
    }

    private void setDefaultValue(Field field, Object obj) {
        final NullSafetyDefault annotation = field.getAnnotation(NullSafetyDefault.class);
        try {
            final Object value = field.get(obj);
            // Only null Integer and String fields are logged, though every boxed type below is
            // filled.
            if (value == null && (field.getType() == Integer.class || field.getType() == String.class)) {
                LogSingleTon.v("RetrofitHelper", obj.getClass().getSimpleName() + " field[" + field.getName() + "] value is null");
            }
            if (field.getType() == String.class && value == null) {
                field.set(obj, annotation == null ? "" : annotation.value());
            } else if (field.getType() == Integer.class && value == null) {
                field.set(obj, annotation == null ? 0 : annotation.intValue());
            } else if (field.getType() == Long.class && value == null) {
                field.set(obj, annotation == null ? 0L : annotation.longValue());
            } else if (field.getType() == Float.class && value == null) {
                field.set(obj, annotation == null ? 0F : annotation.floatValue());
            } else if (field.getType() == Double.class && value == null) {
                field.set(obj, annotation == null ? 0D : annotation.doubleValue());
            } else if (field.getType() == Byte.class && value == null) {
                field.set(obj, annotation == null ? (byte) 0 : annotation.byteValue());
            } else if (field.getType() == Short.class && value == null) {
                field.set(obj, annotation == null ? (short) 0 : annotation.shortValue());
            } else if (field.getType() == Boolean.class && value == null) {
                field.set(obj, annotation == null ? false : annotation.boolValue());
            } else if (field.getType() == Character.class && value == null) {
                field.set(obj, annotation == null ? (char) 0 : annotation.charValue());
            } else if (!field.getType().isPrimitive() && value != null) {
                if (field.getType() == String.class) {
                    // strings are not walked into
                    return;
                } else if (field.getType().isArray()) {
                    // Elements of primitive arrays come back boxed as java.lang types, so
                    // nullSafety skips them.
                    for (int i = 0; i < Array.getLength(value); i++) {
                        nullSafety(Array.get(value, i));
                    }
                } else if (value instanceof Iterable) {
                    for (Object entry : (Iterable<Object>) value) {
                        nullSafety(entry);
                    }
                } else {
                    nullSafety(value);
                }
            }
        } catch (IllegalAccessException e) {
            // A failed access only prints the trace; nullSafety goes on to the remaining fields.
            e.printStackTrace();
        }
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        T result;
        try {
            result = adapter.read(jsonReader);
            // Rejects trailing content, e.g. a body of {} {} fails here after the first object is
            // read, before any defaults are filled.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            nullSafety(result);
        } catch (Throwable e) {
            try {
                value.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        value.close();
        return result;
    }
}

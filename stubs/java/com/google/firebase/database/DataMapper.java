// Stand-in helper for the Firebase Realtime Database client (com.google.firebase.database), which
// Maven Central does not serve. Written from the app's calls only; not part of the real API.
package com.google.firebase.database;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/**
 * Turns what setValue is given into tree nodes (see {@link DataTree}), and tree nodes back into
 * the types getValue is asked for. An object is stored under the property names of its public
 * getters (getNb_chambres gives "nb_chambres"; isX counts for booleans) and public fields, and is
 * rebuilt through its no-argument constructor and its public setters and fields.
 */
final class DataMapper {

    private DataMapper() {
    }

    // ---- writing ----

    @SuppressWarnings("unchecked")
    static Object toNode(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        // This stub stores a Character as a one-letter String, whereas the real client's mapper
        // refuses Characters and asks for Strings.
        if (value instanceof Character) {
            return value.toString();
        }
        // Short and Byte are widened and stored here, whereas the real client's mapper rejects
        // numbers other than int, long, float or double.
        if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new DatabaseException("Cannot store " + d + ": not a finite number");
            }
            return d;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            SortedMap<String, Object> map = DataTree.newMap();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Map keys must be Strings, not " + entry.getKey());
                }
                String key = (String) entry.getKey();
                DataTree.checkKey(key, key);
                Object child = toNode(entry.getValue());
                if (child != null) {
                    map.put(key, child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Any Collection, Sets included, is stored as an index-keyed map here, whereas the real
        // client's mapper accepts only Lists when writing.
        if (value instanceof Collection) {
            SortedMap<String, Object> map = DataTree.newMap();
            int index = 0;
            for (Object element : (Collection<Object>) value) {
                Object child = toNode(element);
                if (child != null) {
                    map.put(Integer.toString(index), child);
                }
                index++;
            }
            return map.isEmpty() ? null : map;
        }
        if (value.getClass().isArray()) {
            throw new DatabaseException("Arrays cannot be stored; use a List instead");
        }
        return beanToNode(value);
    }

    private static Object beanToNode(Object bean) {
        Class<?> type = bean.getClass();
        SortedMap<String, Object> map = DataTree.newMap();
        Set<String> seen = new HashSet<>();
        for (Method method : type.getMethods()) {
            String property = getterProperty(method);
            if (property == null || !seen.add(property) || fieldExcluded(type, property)) {
                continue;
            }
            Object child = toNode(invoke(method, bean));
            if (child != null) {
                map.put(property, child);
            }
        }
        for (Field field : type.getFields()) {
            if (!storableField(field) || !seen.add(field.getName())) {
                continue;
            }
            Object child;
            try {
                accessible(field);
                child = toNode(field.get(bean));
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Cannot read field " + field, e);
            }
            if (child != null) {
                map.put(field.getName(), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    /** The property a public getter reads, or null when the method is not such a getter. */
    private static String getterProperty(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class
                || method.isBridge() || method.isSynthetic()
                || method.isAnnotationPresent(Exclude.class)) {
            return null;
        }
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3) {
            return decapitalize(name.substring(3));
        }
        Class<?> returned = method.getReturnType();
        if (name.startsWith("is") && name.length() > 2
                && (returned == boolean.class || returned == Boolean.class)) {
            return decapitalize(name.substring(2));
        }
        return null;
    }

    private static boolean storableField(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                && !field.isAnnotationPresent(Exclude.class);
    }

    /** True when a field of that name, declared anywhere in the class chain, is @Exclude. */
    private static boolean fieldExcluded(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return field.isAnnotationPresent(Exclude.class);
                }
            }
        }
        return false;
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    // ---- reading ----

    /** The type argument of an anonymous subclass such as new GenericTypeIndicator<Foo>() {}. */
    static Type typeOf(GenericTypeIndicator<?> indicator) {
        Class<?> c = indicator.getClass();
        while (c.getSuperclass() != GenericTypeIndicator.class) {
            c = c.getSuperclass();
            if (c == null) {
                throw new DatabaseException("Not a GenericTypeIndicator subclass");
            }
        }
        Type superType = c.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new DatabaseException("GenericTypeIndicator must be subclassed with a type argument");
        }
        Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        if (type instanceof TypeVariable) {
            throw new DatabaseException("GenericTypeIndicator's type argument " + type
                    + " is not a concrete type");
        }
        return type;
    }

    /** The node converted to type; null when nothing is stored. */
    static Object fromNode(Object node, Type type) {
        if (node == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw)) {
                return toMap(node, arguments[1], type);
            }
            if (Collection.class.isAssignableFrom(raw)) {
                return toCollection(node, raw, arguments[0], type);
            }
            return fromNode(node, raw);
        }
        if (type instanceof WildcardType) {
            return fromNode(node, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return fromNode(node, ((TypeVariable<?>) type).getBounds()[0]);
        }
        if (!(type instanceof Class)) {
            throw new DatabaseException("Cannot convert stored data to " + type);
        }
        Class<?> target = (Class<?>) type;
        if (target == Object.class) {
            return DataTree.toPlain(node);
        }
        if (target == String.class) {
            if (node instanceof String) {
                return node;
            }
            throw mismatch(node, target);
        }
        if (target == Boolean.class || target == boolean.class) {
            if (node instanceof Boolean) {
                return node;
            }
            throw mismatch(node, target);
        }
        if (target.isPrimitive() || Number.class.isAssignableFrom(target)) {
            if (node instanceof Number) {
                return toNumber((Number) node, target);
            }
            throw mismatch(node, target);
        }
        if (target.isEnum()) {
            if (node instanceof String) {
                for (Object constant : target.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(node)) {
                        return constant;
                    }
                }
            }
            throw mismatch(node, target);
        }
        if (Map.class.isAssignableFrom(target)) {
            return toMap(node, Object.class, target);
        }
        if (Collection.class.isAssignableFrom(target)) {
            return toCollection(node, target, Object.class, target);
        }
        if (target.isArray()) {
            throw new DatabaseException("Arrays cannot be read; use a List instead");
        }
        return toBean(node, target);
    }

    private static Object toMap(Object node, Type valueType, Type target) {
        if (!(node instanceof Map)) {
            throw mismatch(node, target);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : DataTree.children(node).entrySet()) {
            out.put(entry.getKey(), fromNode(entry.getValue(), valueType));
        }
        return out;
    }

    private static Object toCollection(Object node, Class<?> raw, Type elementType, Type target) {
        if (!(node instanceof Map)) {
            throw mismatch(node, target);
        }
        Collection<Object> out = Set.class.isAssignableFrom(raw)
                ? new LinkedHashSet<Object>() : new ArrayList<Object>();
        for (Object child : DataTree.children(node).values()) {
            out.add(fromNode(child, elementType));
        }
        return out;
    }

    private static Object toNumber(Number number, Class<?> target) {
        if (target == Double.class || target == double.class || target == Number.class) {
            return target == Number.class ? number : (Object) number.doubleValue();
        }
        if (target == Float.class || target == float.class) {
            return number.floatValue();
        }
        long whole;
        if (number instanceof Long) {
            whole = number.longValue();
        } else {
            double d = number.doubleValue();
            if (d != Math.rint(d) || d < Long.MIN_VALUE || d > Long.MAX_VALUE) {
                throw mismatch(number, target);
            }
            whole = (long) d;
        }
        if (target == Long.class || target == long.class) {
            return whole;
        }
        if (target == Integer.class || target == int.class) {
            if (whole < Integer.MIN_VALUE || whole > Integer.MAX_VALUE) {
                throw mismatch(number, target);
            }
            return (int) whole;
        }
        if (target == Short.class || target == short.class) {
            if (whole < Short.MIN_VALUE || whole > Short.MAX_VALUE) {
                throw mismatch(number, target);
            }
            return (short) whole;
        }
        if (target == Byte.class || target == byte.class) {
            if (whole < Byte.MIN_VALUE || whole > Byte.MAX_VALUE) {
                throw mismatch(number, target);
            }
            return (byte) whole;
        }
        throw mismatch(number, target);
    }

    private static Object toBean(Object node, Class<?> target) {
        if (!(node instanceof Map)) {
            throw mismatch(node, target);
        }
        Object bean;
        try {
            Constructor<?> constructor = target.getDeclaredConstructor();
            accessible(constructor);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException(target.getName() + " has no no-argument constructor", e);
        } catch (InvocationTargetException e) {
            throw new DatabaseException("Cannot create " + target.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot create " + target.getName(), e);
        }
        for (Map.Entry<String, Object> entry : DataTree.children(node).entrySet()) {
            String property = entry.getKey();
            Method setter = setterFor(target, property);
            if (setter != null) {
                Object value = fromNode(entry.getValue(), setter.getGenericParameterTypes()[0]);
                invoke(setter, bean, value);
                continue;
            }
            // This stub drops a key with no setter or field silently, whereas the real client logs
            // a warning for it, or throws when the class carries @ThrowOnExtraProperties.
            Field field = fieldFor(target, property);
            if (field != null) {
                Object value = fromNode(entry.getValue(), field.getGenericType());
                try {
                    accessible(field);
                    field.set(bean, value);
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Cannot set field " + field, e);
                }
            }
            // A key with no setter or field is ignored.
        }
        return bean;
    }

    private static Method setterFor(Class<?> type, String property) {
        String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers()) && !method.isBridge()
                    && !method.isAnnotationPresent(Exclude.class)
                    && !fieldExcluded(type, property)) {
                return method;
            }
        }
        return null;
    }

    private static Field fieldFor(Class<?> type, String property) {
        for (Field field : type.getFields()) {
            if (field.getName().equals(property) && storableField(field)
                    && !Modifier.isFinal(field.getModifiers())) {
                return field;
            }
        }
        return null;
    }

    private static Object invoke(Method method, Object target, Object... arguments) {
        if (arguments.length == 1 && arguments[0] == null && method.getParameterTypes()[0].isPrimitive()) {
            return null;
        }
        try {
            accessible(method);
            return method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            throw new DatabaseException("Calling " + method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new DatabaseException("Cannot call " + method, e);
        }
    }

    /** The app's own classes may be package-private (Partner is), so reflection is let in. */
    private static void accessible(AccessibleObject member) {
        try {
            member.setAccessible(true);
        } catch (RuntimeException ignored) {
            // A class of a closed module: its public members are used as they are.
        }
    }

    private static DatabaseException mismatch(Object node, Type target) {
        String what = node instanceof Map ? "a map of children" : node.getClass().getName();
        return new DatabaseException("Cannot convert stored " + what + " to " + target.getTypeName());
    }
}

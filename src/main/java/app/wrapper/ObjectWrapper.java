/*
 * Wraps any value in a BillingSkus.Stub so it can travel as a BillingSkus, and unwrap recovers it.
 * A local ObjectWrapper hands its value back directly. Any other BillingSkus is treated as an
 * ObjectHolder, and the value is read by reflection from its only non-synthetic declared field.
 */
package app.wrapper;

import java.lang.reflect.Field;

import v4.l_2;

import binder.ObjectHolder;

public final class ObjectWrapper<T> extends BillingSkus.Stub {

    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    /** Returns the wrapped value, reading it reflectively from the single field of a remote wrapper. */
    public static <T> T unwrap(final BillingSkus wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            ObjectWrapper<T> objectWrapper = (ObjectWrapper<T>) wrapper;
            return objectWrapper.value;
        }
        // A wrapper that is neither an ObjectWrapper nor an ObjectHolder makes this cast throw
        // ClassCastException.
        ObjectHolder objectHolder = (ObjectHolder) wrapper;
        Field[] declaredFields = objectHolder.getClass().getDeclaredFields();
        Field field = null;
        int i = 0;
        // Synthetic fields are skipped. The count covers the rest, and field keeps the last one
        // seen.
        for (Field field2 : declaredFields) {
            if (!field2.isSynthetic()) {
                i++;
                field = field2;
            }
        }
        // Zero or several candidate fields are rejected, so field is non-null past this point.
        if (i != 1) {
            throw new IllegalArgumentException(
                    new StringBuilder(64)
                            .append("Unexpected number of IObjectWrapper declared fields: ")
                            .append(declaredFields.length)
                            .toString());
        }
        l_2.b(field);
        // Only a field that starts out inaccessible is read; one that is already accessible falls
        // through to the "not private" exception.
        if (!field.isAccessible()) {
            field.setAccessible(true);
            try {
                Object obj2 = field.get(objectHolder);
                return (T) obj2;
            } catch (NullPointerException e) {
                throw new IllegalArgumentException("Binder object is null.", e);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(
                        "Could not access the field in remoteBinder.", e);
            }
        }
        throw new IllegalArgumentException("IObjectWrapper declared field not private!");
    }
}

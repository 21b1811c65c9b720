/*
 * Copies instance field values between any two objects by reflection. A null source or target
 * makes it do nothing, and an IllegalAccessException from a field access propagates to the caller.
 */
package com.hihonor.mms.ads.ipc.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies each field of the source to the target's field of the same name and type.
 */
public final class BeanCopier {
    private BeanCopier() {
    }

    public static void copyFields(Object src, Object dst) throws IllegalAccessException {
        if (src == null || dst == null) {
            return;
        }
        // getDeclaredFields lists only the runtime class's own fields, so inherited fields are
        // never copied.
        for (Field srcField : src.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(srcField.getModifiers())) {
                continue;
            }
            Field dstField;
            try {
                dstField = dst.getClass().getDeclaredField(srcField.getName());
            } catch (NoSuchFieldException e) {
                continue;
            }
            // Types must match exactly, so an int field and an Integer field with the same name
            // are skipped.
            if (Modifier.isStatic(dstField.getModifiers()) || !dstField.getType().equals(srcField.getType())) {
                continue;
            }
            srcField.setAccessible(true);
            dstField.setAccessible(true);
            dstField.set(dst, srcField.get(src));
        }
    }
}

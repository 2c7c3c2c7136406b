/*
 * Test helper used by both DAO tests: fill stamps a record before it is stored, and assertSame
 * compares it with what the DAO reads back. Both work by reflection over the declared fields,
 * private ones included.
 */
package powerpanel.business.cloud.database.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

/**
 * Fills every field of a record with a value of its own, and compares two records field by field,
 * so that a column bound or read at the wrong place shows.
 */
final class Fields {
    static <T> T fill(T record) {
        Field[] fields = record.getClass().getDeclaredFields();
        try {
            // Each value depends on the field's index n in getDeclaredFields, so two int fields
            // get, say, 10 and 11, and a value read into the wrong field no longer matches. Fields
            // of any other type keep their current value.
            for (int n = 0; n < fields.length; n++) {
                Field field = fields[n];
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == int.class || type == Integer.class) {
                    field.set(record, 10 + n);
                } else if (type == long.class || type == Long.class) {
                    field.set(record, 1_000_000L + n);
                } else if (type == float.class || type == Float.class) {
                    field.set(record, n + 0.5f);
                } else if (type == boolean.class) {
                    // Set to true, because false is what an unset boolean already holds.
                    field.set(record, true);
                } else if (type == String.class) {
                    field.set(record, field.getName());
                } else if (type.isEnum()) {
                    Object[] constants = type.getEnumConstants();
                    // Uses the last constant. For the two-constant PublishData enums that is code
                    // 1, not the code 0 that a defaulted column reads back as.
                    field.set(record, constants[constants.length - 1]);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return record;
    }

    static void assertSame(Object expected, Object actual) {
        try {
            for (Field field : expected.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                // The field's name is the failure message, so a mismatch says which field went
                // astray.
                assertEquals(field.get(expected), field.get(actual), field.getName());
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}

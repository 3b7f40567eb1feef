/*
 * Checks by reflection that all fields of R's eight nested classes are static ints whose top byte
 * is 0x7f, that each class shares one second byte, and that no id repeats across classes.
 */
package com.pritavo.books12247;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInPackage7fShareTheirTypeAndNeverRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        assertEquals(8, R.class.getDeclaredClasses().length);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer classType = null;
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For 0x7f030001 this yields 0x03, which the first field sets for its whole class.
                int typeByte = (id >> 16) & 0xff;
                if (classType == null) classType = typeByte;
                assertEquals(name, (int) classType, typeByte);
                assertTrue(name + " repeats", seen.add(id));
            }
            // Null here means the loop saw no field.
            assertNotNull(type.getSimpleName() + " is empty", classType);
        }
    }
}

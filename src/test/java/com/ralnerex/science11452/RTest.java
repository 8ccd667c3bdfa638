/*
 * Uses reflection over the nested classes of R to check three things about their static int ids:
 * every id has 0x7f as its top byte, all ids in one class share their upper 16 bits while no two
 * classes share them, and no id repeats within a class.
 */
package com.ralnerex.science11452;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // The first field sets the class's type, so for example 0x7f020001 >>> 16 gives
            // 0x7f02.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(kind.getSimpleName() + " shares its type", types.add(type));
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >>> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}

/*
 * Robolectric tests check the generated R constants against the packaged resources and the
 * application label. One test maps each static constant back to its full resource name. Another
 * requires the label to read "Program". The last inflates every layout first, then requires each
 * id to appear in at least one of them.
 */
package com.lorvomex.motoracing;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The expected name is built as package:type/entry, with the nested class's simple
                // name as the type, so a mismatch here means a constant points at another
                // resource.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void startsWithItsLabel() {
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    @Test
    public void layoutsHoldEveryId() throws Exception {
        List<View> views = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // Each layout is inflated without a parent, and all are kept so that later id lookups
            // search every layout.
            views.add(LayoutInflater.from(app).inflate(field.getInt(null), null));
        }
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // The field name is the failure message, and one matching layout is enough to pass.
            assertTrue(field.getName(), views.stream().anyMatch(v -> v.findViewById(id) != null));
        }
    }
}

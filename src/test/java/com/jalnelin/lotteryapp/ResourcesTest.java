/*
 * Walks every nested class of the generated R class by reflection and checks each ID both ways: by
 * name lookup and by identifier lookup. It then loads each value with the reader that suits its
 * type. Finally it checks the total field count, one string value, and that an unknown name yields
 * no ID.
 */
package com.jalnelin.lotteryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private static final String PACKAGE = "com.jalnelin.lotteryapp";

  @Test
  public void everyIdNamesAResourceOfItsTypeAndNameWhoseValueReadsBack() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int fields = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Style names may contain dots, which become underscores in R field names, so they are
        // turned back into dots here for the lookup.
        String name =
            type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals(PACKAGE + ":" + type.getSimpleName() + "/" + name, res.getResourceName(id));
        assertEquals(id, res.getIdentifier(name, type.getSimpleName(), PACKAGE));
        // Loading each value proves the ID points at real data. Any resource type without a case
        // fails the test.
        switch (type.getSimpleName()) {
          case "color" -> res.getColor(id, null);
          case "drawable", "mipmap" -> assertNotNull(res.getDrawable(id, null));
          case "integer" -> res.getInteger(id);
          case "raw" -> res.openRawResource(id).close();
          case "string" -> assertNotNull(res.getString(id));
          case "style" -> res.newTheme().applyStyle(id, true);
          default -> throw new AssertionError(type);
        }
        fields++;
      }
    }
    // Adding or removing a resource changes this count, so it must be updated with it.
    assertEquals(59, fields);
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    // getIdentifier returns 0 when no resource matches the name.
    assertEquals(0, res.getIdentifier("missing", "drawable", PACKAGE));
  }
}

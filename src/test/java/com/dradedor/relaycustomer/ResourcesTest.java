/*
 * Robolectric tests that check the generated R ids against the runtime resource table, the
 * manifest's label, icon and theme, and what the splash-screen theme resolves. All tests share the
 * application Context and its Resources.
 */
package com.dradedor.relaycustomer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdOfRResolvesToItsTypeAndName() throws Exception {
    // Walks each nested R class, such as string or style, and reads every static id by reflection
    // with a null receiver.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource entry names may contain dots, which become underscores in R field names, so
        // they are converted before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void hostStartsTheAppFromItsManifest() {
    ApplicationInfo info = context.getApplicationInfo();
    assertEquals(
        resources.getString(R.string.app_name), info.loadLabel(context.getPackageManager()));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void splashScreenThemeSetsBackgroundOnAppTheme() {
    Resources.Theme theme = resources.newTheme();
    // Applies the style to the new theme, with force true so its values take precedence.
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue value = new TypedValue();
    // Passing true follows attribute references, so resourceId holds the final color resource.
    theme.resolveAttribute(android.R.attr.windowBackground, value, true);
    assertEquals(R.color.splashscreen_background, value.resourceId);
    // Reuses the same TypedValue, which this call overwrites.
    theme.resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(R.color.colorPrimary, value.resourceId);
  }
}

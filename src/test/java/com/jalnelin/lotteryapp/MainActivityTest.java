/*
 * Checks how the launcher starts the app: the launch intent must target MainActivity, whose
 * manifest theme is the splash theme. Once Robolectric has created the activity, it must run in
 * AppTheme, resolve the primary colour from that theme, and take the app name as its title.
 */
package com.jalnelin.lotteryapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherIntentOpensMainActivityOnTheSplashThemeThenRunsInAppTheme() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The launch intent comes from the package manager, so this fails if MainActivity is not the
    // launcher entry.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // This reads the manifest's declared theme, not the runtime one, so it still reports the
    // splash theme after MainActivity calls setTheme.
    assertEquals(
        R.style.Theme_App_SplashScreen,
        app.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);

    // setup() drives the activity through creation and resume, so onCreate has already swapped the
    // theme by this point.
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue primary = new TypedValue();
    // Passing true follows references, so resourceId names the colour resource that the theme
    // attribute points to.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(R.color.colorPrimary, primary.resourceId);
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
  }
}

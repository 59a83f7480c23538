/*
 * Switches the activity from the splash theme it is launched with to the app theme before the base
 * setup runs.
 */
package com.jalnelin.lotteryapp;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Opened on the splash theme (Theme.App.SplashScreen); runs in the app's own theme.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}

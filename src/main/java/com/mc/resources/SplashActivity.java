package com.mc.resources;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: shows the splash for three seconds, then SplashTimer opens the main screen.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new SplashTimer(this, 3000, 1000).start();
	}
}

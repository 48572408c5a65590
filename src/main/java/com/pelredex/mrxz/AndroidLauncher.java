/*
 * Android entry activity that starts the libGDX application with MyGdxGame as its listener and
 * turns on immersive mode, so the system bars stay hidden.
 */
package com.pelredex.mrxz;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useImmersiveMode=true;
		initialize(new MyGdxGame(), config);
	}
}

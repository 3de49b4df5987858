/*
 * Stand-in for the cocos2d-x engine's activity, which can't be had here. onCreate makes the game's
 * view through onCreateView and shows it, as the engine does; no renderer is started.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}

/*
 * Stand-in for the cocos2d-x engine's GL view, which can't be had here. It publishes itself for
 * JNI callers; with no renderer there is no GL thread, so queueEvent runs the event later on the
 * main thread.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public static Cocos2dxGLSurfaceView mCocos2dxGLSurfaceViewForJni;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		mCocos2dxGLSurfaceViewForJni = this;
	}

	@Override
	public void queueEvent(Runnable r) {
		post(r);
	}
}

/*
 * Application subclass that keeps the running instance in a static field and reports whether the
 * device has a connected network. The field is set only in onCreate, so getInstance gives null
 * before the application is created.
 */
package com.aldaza.landscape;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AldazaApplication extends Application {

	public static final String TAG = "Aldaza";

	private static AldazaApplication instance;

	public static AldazaApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**
	 * True when the active network is connected.
	 */
	public boolean isonline() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, so that case counts as
		// offline before isConnected is asked.
		return info != null && info.isConnected();
	}

}

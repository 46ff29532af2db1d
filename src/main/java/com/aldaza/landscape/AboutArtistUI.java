/*
 * Activity whose only work is showing the aboutartist layout when created.
 */
package com.aldaza.landscape;

import android.app.Activity;
import android.os.Bundle;

/**
 * About the artist.
 */
public class AboutArtistUI extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutartist);
	}

}

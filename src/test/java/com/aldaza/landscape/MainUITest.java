/*
 * Robolectric tests of the start screen, launched the way the launcher would launch it. They check
 * that the application instance is set, that the three buttons carry their labels, that the
 * gallery opens only with a connected network, that the about button opens the artist page, and
 * that the picture button loads a fixed page in a WebView.
 */
package com.aldaza.landscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainUITest {

	@Test
	public void startShowsThreeLabelledButtons() throws Exception {
		Activity main = Screens.launch();
		assertEquals(MainUI.class, main.getClass());
		// The application is created before the activity, so its onCreate has already stored the
		// same object Robolectric built.
		assertSame(RuntimeEnvironment.getApplication(), AldazaApplication.getInstance());
		assertEquals("关于风景", ((Button) main.findViewById(R.id.picbutton)).getText().toString());
		assertEquals("作品画廊", ((Button) main.findViewById(R.id.gallerybutton)).getText().toString());
		assertEquals("关于画家", ((Button) main.findViewById(R.id.aboutbutton)).getText().toString());
	}

	@Test
	public void galleryOpensOnlyWhenOnline() throws Exception {
		Activity main = Screens.launch();
		main.findViewById(R.id.gallerybutton).performClick();
		// Robolectric's default network counts as connected, so the first click starts WorkListUI.
		assertEquals(WorkListUI.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, isonline answers false, so the click shows a toast and starts
		// nothing.
		shadowOf(manager).setActiveNetworkInfo(null);
		main.findViewById(R.id.gallerybutton).performClick();
		assertEquals("请检查你的网络连接！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void aboutButtonShowsTheArtist() throws Exception {
		Activity main = Screens.launch();
		main.findViewById(R.id.aboutbutton).performClick();
		AboutArtistUI about = Screens.next(main, AboutArtistUI.class);
		// android.R.id.content holds the inflated aboutartist layout as its first child, with an
		// image first and a text second.
		ViewGroup layout = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof ImageView);
		assertEquals("关于画家", ((TextView) layout.getChildAt(1)).getText().toString());
	}

	@Test
	public void pictureButtonLoadsTheAboutPage() throws Exception {
		Activity main = Screens.launch();
		main.findViewById(R.id.picbutton).performClick();
		WebViewUI page = Screens.next(main, WebViewUI.class);
		WebView web = (WebView) page.findViewById(R.id.wv1);
		// The shadow WebView only records the last URL asked for, so no page is fetched here.
		assertEquals("http://www.app-server.example/aboutsq.html", shadowOf(web).getLastLoadedUrl());
	}
}

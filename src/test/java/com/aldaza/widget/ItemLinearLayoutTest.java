/*
 * Builds an ItemLinearLayout directly from a comment line, a count line and a relative picture
 * path while the local server runs. It checks that the avatar starts with the qq drawable and then
 * receives a 40-pixel-wide picture, that the SpeechView beside it shows three black lines, and
 * that setDialogue and setTitle replace the first and third lines.
 */
package com.aldaza.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.aldaza.content.content;
import com.aldaza.landscape.R;
import com.aldaza.landscape.Screens;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LandscapeServer;

@RunWith(RobolectricTestRunner.class)
public class ItemLinearLayoutTest {

	@Test
	public void showsTheAvatarBesideThreeLines() throws Exception {
		HttpServer server = LandscapeServer.start();
		try {
			// The base URL must be set before the layout is built, since the picture path given to
			// it is relative.
			content.server = "http://127.0.0.1:" + server.getAddress().getPort() + "/Landscape/";
			ItemLinearLayout item = new ItemLinearLayout(RuntimeEnvironment.getApplication(), "山色很美", "评论数：2", "pic/1s.png");
			RemoteImageView avatar = (RemoteImageView) item.getChildAt(0);
			// The default drawable is in place before any picture arrives from the server.
			assertEquals(R.drawable.qq, shadowOf(avatar.getDrawable()).getCreatedFromResId());
			Screens.awaitPicture(avatar, 40);

			SpeechView speech = (SpeechView) item.getChildAt(1);
			String[] lines = { "最后评论：", "山色很美", "评论数：2" };
			for (int i = 0; i < lines.length; i++) {
				TextView line = (TextView) speech.getChildAt(i);
				assertEquals(lines[i], line.getText().toString());
				// 0xff000000 is fully opaque black in ARGB.
				assertEquals(0xff000000, line.getCurrentTextColor());
			}
			speech.setDialogue("最新：");
			speech.setTitle("评论数：3");
			assertEquals("最新：", ((TextView) speech.getChildAt(0)).getText().toString());
			assertEquals("评论数：3", ((TextView) speech.getChildAt(2)).getText().toString());
		} finally {
			// Stopping in finally frees the port and server thread even when an assertion fails.
			server.stop(0);
		}
	}
}

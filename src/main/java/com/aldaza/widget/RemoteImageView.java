package com.aldaza.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.aldaza.landscape.AldazaApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * An ImageView that shows a picture read from a URL; the default image stays where none arrives.
 */
public class RemoteImageView extends ImageView {

	public RemoteImageView(Context context) {
		super(context);
	}

	public RemoteImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Reads and decodes the picture off the main thread, then shows it on the main thread.
	 */
	public void setImageUrl(final String url) {
		final Handler handler = new Handler();
		new Thread(new Runnable() {

			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					if (bitmap == null) {
						return;
					}
					handler.post(new Runnable() {

						public void run() {
							setImageBitmap(bitmap);
						}
					});
				} catch (IOException e) {
					Log.w(AldazaApplication.TAG, "图片加载失败：" + url, e);
				}
			}
		}).start();
	}

	public void setDefaultImage(int resId) {
		setImageResource(resId);
	}

}

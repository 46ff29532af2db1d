/*
 * Builds a horizontal row with an avatar image loaded from content.server plus the userlogo path,
 * followed by a SpeechView that shows the last comment and the score text.
 */
package com.aldaza.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.aldaza.content.content;
import com.aldaza.landscape.R;

public class ItemLinearLayout extends LinearLayout {

	private SpeechView speechView;

	private RemoteImageView imageView;

	public ItemLinearLayout(Context context, String lastcom,String sco,String userlogo) {
		super(context);
		this.setOrientation(HORIZONTAL);

		speechView = new SpeechView(context, lastcom,sco);
				
		String strurl = content.server + userlogo;
		imageView = new RemoteImageView(context);
        imageView.setImageUrl(strurl);
        imageView.setDefaultImage(R.drawable.qq);

		// Adding the image first places it on the left of the speech text in this horizontal
		// layout.
		addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		addView(speechView, new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
	}

}

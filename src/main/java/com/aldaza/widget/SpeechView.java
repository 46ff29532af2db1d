package com.aldaza.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldaza.landscape.R;

public class SpeechView extends LinearLayout {
	private TextView mTitle;
	private TextView mDialogue;
	private TextView lastcomments;

	/**
	 * lastcom fills the middle line and sco the bottom line. Lines stack vertically in the order
	 * they are added: label, last comment, title.
	 */
	public SpeechView(Context context, String lastcom,String sco) {
		super(context);
		this.setOrientation(VERTICAL);

		// Label shown above the last comment
		mDialogue = new TextView(context);
		mDialogue.setText("最后评论：");
		mDialogue.setTextColor(context.getResources().getColor(R.color.heise));
		addView(mDialogue, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		
		lastcomments = new TextView(context);
		lastcomments.setText(lastcom);
		lastcomments.setTextColor(context.getResources().getColor(R.color.heise));
		addView(lastcomments, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
				
		// Title line, initially showing the score text
		mTitle = new TextView(context);
		mTitle.setText(sco);
		mTitle.setTextColor(context.getResources().getColor(R.color.heise));
		addView(mTitle, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Set the text for the title TextView
	 * 
	 * @param title
	 *            The title text for the TextView
	 */
	public void setTitle(String title) {
		// Replaces the sco text shown in the bottom line.
		mTitle.setText(title);
	}

	/**
	 * Set the text for the Dialogue TextView
	 * 
	 * @param dialogue
	 *            The dialogue text for the TextView
	 */
	public void setDialogue(String dialogue) {
		// Replaces the "最后评论：" label, not the comment text beneath it.
		mDialogue.setText(dialogue);
	}
}

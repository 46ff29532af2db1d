/*
 * Fills a list-row view for one WorkItem by inflating worklist_item. It then points the remote
 * image at the item's small image path on content.server and sets two text views to the last
 * comment and the score.
 */
package com.aldaza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldaza.content.content;
import com.aldaza.doamin.WorkItem;
import com.aldaza.landscape.R;

public class ListLinearLayout  extends LinearLayout {

    private RemoteImageView imageView;
	private TextView textView1;
	private TextView textView2;
	
	private WorkItem workItem;
	
	public ListLinearLayout(Context context,WorkItem workItem) {
		super(context);
	
		// The item must be assigned before init runs, because init reads it to fill every child
		// view.
		this.workItem = workItem;
		init();
	}

	public void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.worklist_item, this);
		imageView = (RemoteImageView)findViewById(R.id.worklistimage);
		String strurl = content.server + workItem.getSmallmageurl();
		imageView.setImageUrl(strurl);
		
		textView1 = (TextView)findViewById(R.id.worklistcon);
		textView1.setText(workItem.getLastcomments());
		
		textView2 = (TextView)findViewById(R.id.worklistnum);
		// The score is shown after a fixed label in the second text view.
		textView2.setText("评论数："+workItem.getScore());
	}
}

/*
 * Lists all works and opens the tapped one in WorkViewUI. Items loads the works in its
 * constructor, so data is fetched during onCreate. The chosen WorkItem travels as the "it" extra.
 */
package com.aldaza.landscape;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aldaza.adapter.Items;
import com.aldaza.doamin.WorkItem;

import java.util.List;

public class WorkListUI extends Activity {
	
	private Items items;
	private List<WorkItem> workItems;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worklist);
		ListView listView=(ListView)findViewById(R.id.listView1);
		listView.setDividerHeight(0);
		// The activity context is passed in because each row view is created inside the Items
		// constructor.
		items=new Items(WorkListUI.this);
		listView.setAdapter(items);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			 
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				Intent intent=new Intent(WorkListUI.this,WorkViewUI.class);
				// position indexes the same list Items built its rows from, so the cast returns
				// the tapped work.
				WorkItem workItem=(WorkItem)items.getItem(position);
				intent.putExtra("it", workItem);
				// rowId is always 0 here because Items.getItemId returns 0 for every row.
				Log.d(AldazaApplication.TAG,"position:"+position+"rowId:"+rowId);
				WorkListUI.this.startActivity(intent);
			}
        });
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 1:
			dialog = new ProgressDialog(this);
			dialog.setTitle("Indeterminate");
			((ProgressDialog) dialog).setMessage("Please wait while loading...");
			((ProgressDialog) dialog).setIndeterminate(true);
			((ProgressDialog) dialog).setCancelable(true);
			break;
		case 2:
			dialog = new ProgressDialog(this);
			((ProgressDialog) dialog).setMessage("正在为你加载内容，请等待...");
			((ProgressDialog) dialog).setIndeterminate(true);
			((ProgressDialog) dialog).setCancelable(true);
			break;
		default:
			dialog = null;
		}
		return dialog;
	}
}

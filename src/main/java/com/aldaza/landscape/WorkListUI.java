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

/**
 * Lists all work items; tapping a row opens WorkViewUI for that item.
 */
public class WorkListUI extends Activity {
	
	private Items items;
	private List<WorkItem> itemsss;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worklist);
		ListView la=(ListView)findViewById(R.id.listView1);
		la.setDividerHeight(0);
		// The adapter loads the list in its constructor, so this call returns only after loading
		// ends.
		items=new Items(WorkListUI.this);
		la.setAdapter(items);
		la.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			 
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				Intent item=new Intent(WorkListUI.this,WorkViewUI.class);
				// Position indexes the same list the rows were built from; rowId is always 0.
				WorkItem it=	(WorkItem)items.getItem(position);
				// WorkViewUI reads the item back under the key "it".
				item.putExtra("it", it);
				Log.d(AldazaApplication.TAG,"arg2:"+position+"arg3:"+rowId);
				WorkListUI.this.startActivity(item);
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

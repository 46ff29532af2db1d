/*
 * Adapter that loads every work item once at construction and pre-builds one ListLinearLayout row
 * per item. WorkListUI attaches it to its list and reads items back by position to open a work.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aldaza.doamin.WorkItem;
import com.aldaza.landscape.AldazaApplication;
import com.aldaza.service.WorkItemServiceImpl;
import com.aldaza.widget.ListLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Items extends BaseAdapter {

	private List<WorkItem> workItems;
	private List<ListLinearLayout> items;

	/**
	 * Loading and row creation both run synchronously here. A null result from listall leaves
	 * items empty, so getCount is 0 and getItem is never reached.
	 */
	public Items(Context context) {
		WorkItemServiceImpl workItemServiceImpl = new WorkItemServiceImpl();
		workItems=workItemServiceImpl.listall();
		Log.d(AldazaApplication.TAG,"获取作品");
		items = new ArrayList<ListLinearLayout>();
		if (workItems != null) {
			for (WorkItem workItem : workItems) {
				Log.d(AldazaApplication.TAG, workItem.getLastcomments());
				items.add(new ListLinearLayout(context, workItem));
			}
		}
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return workItems.get(position);
	}

	/**
	 * Every row id is 0.
	 */
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * convertView is ignored; each position always returns its prebuilt row.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		return items.get(position);
	}

}

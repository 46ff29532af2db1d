/*
 * Supplies a grid's cells from a list of GridInfo, and each cell is the grid_item layout with its
 * itemText label set to the entry's name. setList swaps in a new list and notifies the attached
 * views, which then call getCount and getView again.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldaza.doamin.GridInfo;
import com.aldaza.landscape.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One grid_item cell per GridInfo, showing its name.
 */
public class GridAdapter extends BaseAdapter {

	private Context context;
	private List<GridInfo> list = new ArrayList<GridInfo>();

	public GridAdapter(Context context) {
		this.context = context;
	}

	public void setList(List<GridInfo> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating against the parent without attaching gives the cell the parent's layout
			// params. A recycled convertView skips this step and only gets new text.
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.itemText)).setText(list.get(position).getName());
		return convertView;
	}

}

/*
 * Lists HeiBanBaoInfo rows in the platform's one-line list item, with each row showing its title.
 */
package com.wang.heibanbao;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each board's title in one line of the list.
 */
public class BanBaoListAdapter extends ArrayAdapter<HeiBanBaoInfo> {
	public BanBaoListAdapter(Context context, List<HeiBanBaoInfo> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// simple_list_item_1's root is a TextView, so the cast holds, and the text ArrayAdapter
		// set from toString is then replaced by the title.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getTitleName());
		return view;
	}
}

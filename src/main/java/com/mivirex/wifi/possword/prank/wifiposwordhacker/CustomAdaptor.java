/*
 * Adapts a list of Bean entries to a ListView, one row per entry, inflating the listview layout
 * and showing each entry's name and capability. Views are recycled through a ViewHolder tag, so
 * the two view lookups happen once per inflated row rather than once per display.
 */
package com.mivirex.wifi.possword.prank.wifiposwordhacker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdaptor extends BaseAdapter
{
	Activity ct;
	private ArrayList<Bean> listData;
	private LayoutInflater layoutInflater;


	public CustomAdaptor(Activity ctx, ArrayList<Bean> listData)
	{
		this.listData = listData;
		layoutInflater = LayoutInflater.from(ctx);
		this.ct=ctx;

	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Reuses convertView when one is given, and its tag must be the ViewHolder set on its first
	 * inflation or the cast fails. Both Bean fields must be non-null because toString is called on
	 * each of them.
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		if (convertView == null) 
		{
			convertView = layoutInflater.inflate(R.layout.listview, null);
			holder = new ViewHolder();

			holder.networkName = convertView.findViewById(R.id.networName);
			holder.networkCapabilities = convertView.findViewById(R.id.network_capabilities);
	
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (ViewHolder) convertView.getTag();
		}
		Bean bean= listData.get(position);
		holder.networkName.setText(bean.get_NetworkName().toString());
		holder.networkCapabilities.setText(bean.get_NetworkCapability().toString());
		return convertView;
	}
	static class ViewHolder {

		TextView networkName;
		TextView networkCapabilities;
	
	}

}

/*
 * Lists the entries of the regions_array string resource. When one is tapped, its text goes back
 * to the caller under the extra "SelectedRegion" with RESULT_OK, then the activity closes.
 */
package com.aldelix.televideorai;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class Regions extends ListActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle("Tipo Televideo");
		String[] regions = getResources().getStringArray(R.array.regions_array);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.regions, regions ));
		
		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		
		// Created once and shared by the listener, so each tap overwrites the same extra just
		// before finish.
		final Intent returnIntent = new Intent();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> av, View v, int position, long id) {
				returnIntent.putExtra("SelectedRegion",((TextView)v).getText());
				setResult(RESULT_OK,returnIntent);                     
				finish();
			}
			
		});
	}
	
}

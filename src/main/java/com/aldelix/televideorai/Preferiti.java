/*
 * Shows the stored bookmarks as a list. Tapping one returns its text to the calling activity under
 * the extra "SelectedBookmark" with RESULT_OK and closes the list. A long press deletes that
 * bookmark, reruns onCreate so the adapter is rebuilt from the database, and shows a toast. The
 * database helper is closed when the activity is destroyed.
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
import android.widget.Toast;

public class Preferiti extends ListActivity {

	private static final String[] items={"100_1_Nazionale", "505_2_Nazionale", "402_2_Abruzzo", "514_1_Nazionale", "515_1_Nazionale" };

	BookmarksOpenHelper bol;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle("Lista Pagine Preferite");
		try {
			// onCreate runs again after a delete: the open helper is kept, not opened anew.
			if (bol == null) bol= new BookmarksOpenHelper(this);
		} catch (Exception e) {
		}
		// Rows come from listSelectAll, already sorted by text, and each is shown in the
		// textPreferito view of the preferiti layout.
		setListAdapter(new ArrayAdapter<String>(this, R.layout.preferiti,R.id.textPreferito, bol.listSelectAll()));

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);

		final Intent returnIntent = new Intent();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> av, View v, int position, long id) {
				returnIntent.putExtra("SelectedBookmark",((TextView)v).getText());
				setResult(RESULT_OK,returnIntent);                     
				finish();
			}

		});
		
		lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> av, View v, int position, long id) {
				// remove the bookmark and rebuild the list
				bol.deleteRecord(((TextView)v).getText().toString());
				// The delete runs first, so the rebuilt list no longer holds the row, while v
				// still carries the old text for the toast.
				onCreate(null);
				Toast.makeText(getApplicationContext(), "Cancellato " + " " + ((TextView) v).getText() +  " dai preferiti!"  , Toast.LENGTH_SHORT).show();
				return true;
			}

		});
	}

	@Override
	protected void onDestroy() {
		// Closes the database handle that the helper opened in its constructor.
		bol.close();
		super.onDestroy();
	}
}

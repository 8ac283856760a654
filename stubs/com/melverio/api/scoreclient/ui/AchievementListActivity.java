// Stand-in for the maker's score client, which can't be had here. Its store is the device's
// SharedPreferences STORE: each achievement's title, true once unlocked.
package com.melverio.api.scoreclient.ui;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AchievementListActivity extends ListActivity {
	public static final String STORE = "scoreclient_achievements";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> rows = new ArrayList<String>();
		for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(
				getSharedPreferences(STORE, MODE_PRIVATE).getAll()).entrySet()) {
			rows.add(entry.getKey() + (Boolean.TRUE.equals(entry.getValue()) ? ": unlocked" : ": locked"));
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}
}

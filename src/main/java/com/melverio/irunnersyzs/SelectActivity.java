package com.melverio.irunnersyzs;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The select screen that Play opens. The game itself is not part of this project.
 */
public class SelectActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Select a stage");
		setContentView(text);
	}
}

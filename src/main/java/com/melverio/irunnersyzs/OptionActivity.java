/*
 * Shows a single checkbox bound to the sound-effects preference. The box starts from the stored
 * value, and each change is written straight back through Preference, so nothing needs saving when
 * the screen closes.
 */
package com.melverio.irunnersyzs;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melverio.irunnersyzs.game.Preference;

/**
 * Turns sound effects on or off. The cover applies the setting on its next onCreate.
 */
public class OptionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CheckBox sound = new CheckBox(this);
		sound.setText("Sound effects");
		sound.setChecked(Preference.isSoundEffectEnable(this));
		sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				// The value is committed at once, so a cover created next gets a MockSoundManager,
				// as CoverActivityTest checks.
				Preference.setSoundEffectEnable(OptionActivity.this, isChecked);
			}
		});
		setContentView(sound);
	}
}

/*
 * Shows the voice-command help screen by inflating its layout; it keeps no state and handles no
 * input.
 */
package com.aldelix.televideorai;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the list of voice commands.
 */
public class HelpSpeechActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_speech);
	}
}

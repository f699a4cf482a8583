/*
 * Activity that sets the static isQuitApp flag and then finishes itself during onCreate.
 */
package com.beldanor;

import android.app.Activity;
import android.os.Bundle;

public class FinishActivity extends Activity{
	public static Boolean isQuitApp = false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isQuitApp = true;
		this.finish();
	}
}

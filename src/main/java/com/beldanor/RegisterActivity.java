/*
 * Shows the registration layout sliding up from the bottom while the previous screen stays still,
 * and back() lets the base class handle going back, then slides this screen down and out.
 */
package com.beldanor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class RegisterActivity extends BaseFragmentActivity {
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
        setContentView(R.layout.register);
        
        mRootLayout = (ViewGroup)findViewById(R.id.root_layout);
         
    }
    
	@Override
	public void back(View view) {
		super.back(view);
		overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
	}
	 
}

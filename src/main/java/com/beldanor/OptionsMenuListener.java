/*
 * Supplies options-menu callbacks for the wrapped Activity: it inflates option_menu, fits the
 * register and sign-in/out items to the login state read from UserManagment, and handles
 * selections. Home, search and feedback open MainActivity with an open_with_page extra and then
 * finish the current activity. Register and sign-in start their activities for a result using
 * LoginFragment's request codes, while sign-out only calls UserManagment.login_out.
 */
package com.beldanor;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.beldanor.DataObject.UserManagment;
import com.beldanor.Registration.RegisterActivity;

public class OptionsMenuListener {
	private Activity mActivity;
	public OptionsMenuListener(Activity activity){
		mActivity = activity;
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		mActivity.getMenuInflater().inflate(R.menu.option_menu, menu);
		return true;
	}
	
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem register = menu.findItem(R.id.register);
		MenuItem sign_in_out = menu.findItem(R.id.sign_in_out);
		// Android calls this before each display of the menu, so the items follow the current
		// login state. When logged in, register is blanked and disabled and the second item offers
		// sign-out.
		if(UserManagment.get_is_logged_in()){
			register.setTitle("");
			register.setIcon(null);
			register.setEnabled(false);
			sign_in_out.setTitle(R.string.option_menu_signout);
			sign_in_out.setIcon(R.drawable.options_menu_logout);			
		}else{
			register.setTitle(R.string.main_register);
			register.setIcon(R.drawable.options_menu_register);
			register.setEnabled(true);
			sign_in_out.setTitle(R.string.log_in_register_1_title_log_in);
			sign_in_out.setIcon(R.drawable.options_menu_login);
		}
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (item.getItemId()) {
		case R.id.home:
		case R.id.search:
		case R.id.feedback:
			Intent intent = new Intent(mActivity, MainActivity.class);
			// Home leads to the home page only for a logged-in user; otherwise it falls back to
			// the search page.
			if(id == R.id.home)
			{
				if(UserManagment.get_is_logged_in()){
					intent.putExtra("open_with_page", MainActivity.SHOW_HOME_PAGE);
				}else{
					intent.putExtra("open_with_page", MainActivity.SHOW_SEARCH_PAGE);
				}
			}
			else if(id == R.id.search)
			{
				intent.putExtra("open_with_page", MainActivity.SHOW_SEARCH_PAGE);
			}
			else if(id == R.id.feedback)
			{
				intent.putExtra("open_with_page", MainActivity.SHOW_FEEDBACK_PAGE);
			}
			
			mActivity.startActivity(intent);
			mActivity.finish();

			break;
		case R.id.register:
			mActivity.startActivityForResult(new Intent(mActivity,RegisterActivity.class) ,LoginFragment.REGISTER_PAGE);
			break;
		case R.id.sign_in_out:
			// Signing out leaves this activity open; the menu reflects the change the next time it
			// is prepared.
			if(UserManagment.get_is_logged_in()){
				UserManagment.login_out();
			}else{
				mActivity.startActivityForResult(new Intent(mActivity,LoginActivity.class),LoginFragment.LOGIN_PAGE);
				break;
			}
		}
		
		return true;
	
	}
}

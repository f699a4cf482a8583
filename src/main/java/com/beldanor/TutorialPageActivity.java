/*
 * Shows a paged tutorial in a horizontal scroll view: four tutorial pages and, unless the screen
 * was opened from the about page, a fifth page for choosing how to sign in. The top bar buttons
 * and horizontal swipes set current_page_index, then call changePage. changePage clamps the index,
 * tracks the page name, scrolls to the page on the main looper, shifts the image strip and updates
 * the indicator dots. A global layout listener sizes the images and overlay layouts from the
 * screen size in UserManagment. Results from the login, register and reset screens either lead on
 * to MainActivity or reopen one of those screens after a short delay.
 */
package com.beldanor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvovan.CustomHorizontalScrollView;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.Registration.RegisterActivity;
import com.utils.APIHelper;
import com.utils.Constants;
import com.utils.TrackingHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TutorialPageActivity extends BaseFragmentActivity {

	/**
	 * Paged by smoothScrollTo at whole multiples of the screen width, so page n starts at n *
	 * screenWidth.
	 */
	private CustomHorizontalScrollView scrollView;
	/**
	 * Strip of tutorial images whose negative left margin grows with the page index and follows
	 * the finger during drags.
	 */
	private LinearLayout imageLayout;
	/**
	 * Indicator dots whose list positions match page indices 0 to 3; page 4 has no dot.
	 */
	private List<ImageView> dotList;
	
	private ImageView tutorial_image_1;
	private ImageView tutorial_image_2;
	private ImageView tutorial_image_3;
	private ImageView tutorial_image_4;

	LinearLayout hover_layout1;
	LinearLayout hover_layout2;
	LinearLayout hover_layout3;
	LinearLayout hover_layout4;
	
	private LinearLayout dot_layout;
	
	/**
	 * X position of the last ACTION_DOWN, the reference for both drag distance and swipe
	 * direction.
	 */
	private float startOffset = 0;

	/**
	 * Set to 1.3 times the screen width inside the layout listener, so it stays 0 until the first
	 * layout pass.
	 */
	private int imageWidth;

	/**
	 * Zero-based page. Buttons and swipes may push it out of range; changePage clamps it to
	 * 0..max_page_index.
	 */
	private int current_page_index = 0;
	/**
	 * 3 when opened from the about page, where the user type page is hidden, otherwise 4.
	 */
	private int max_page_index;

	private int image_offset;
	
	/**
	 * Read from the launching intent; it decides the page count, the page 3 right button and the
	 * drag stop at page 3.
	 */
	private boolean isFromAboutPage;
	/**
	 * Last page name sent to tracking, so repeated changePage calls on the same page send no
	 * duplicate event.
	 */
	private String currentTrackingname;
	
	@SuppressWarnings({ "unused" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_page);
        
        // getIntent is checked for null; without an intent, isFromAboutPage keeps its default of
        // false.
        Intent i = getIntent();
        if(i!=null){
	        isFromAboutPage = i.getBooleanExtra("isFromAboutPage", false);
        }
        
        // There is one top bar per page. Each is stretched to the screen width so it lines up with
        // the scroll positions that changePage uses.
        RelativeLayout top_bar_1 = (RelativeLayout) findViewById(R.id.top_bar_1);
        RelativeLayout top_bar_2 = (RelativeLayout) findViewById(R.id.top_bar_2);
        RelativeLayout top_bar_3 = (RelativeLayout) findViewById(R.id.top_bar_3);
        RelativeLayout top_bar_4 = (RelativeLayout) findViewById(R.id.top_bar_4);
        RelativeLayout top_bar_5 = (RelativeLayout) findViewById(R.id.top_bar_5);
        
        setViewWidthSameAsScreen(top_bar_1);
        setViewWidthSameAsScreen(top_bar_2);
        setViewWidthSameAsScreen(top_bar_3);
        setViewWidthSameAsScreen(top_bar_4);
        setViewWidthSameAsScreen(top_bar_5);
        
        ImageView top_left_image = (ImageView) top_bar_1.findViewById(R.id.top_left_image);
        Button top_left_button = (Button) top_bar_1.findViewById(R.id.top_left_button);
        Button top_right_button = (Button) top_bar_1.findViewById(R.id.top_right_button);
        
        // The first page has nothing to go back to, so its left image and left button are hidden.
        top_left_image.setVisibility(View.GONE);
        top_left_button.setVisibility(View.GONE);
        
        top_right_button.setText(R.string.next);
        top_right_button.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Each bar's buttons set an absolute page index instead of stepping it, so a tap
				// always lands on the neighbouring page of that bar.
				current_page_index = 1;
				changePage();
			}
        });
        
        Button top_left_button2 = (Button) top_bar_2.findViewById(R.id.top_left_button);
        Button top_right_button2 = (Button) top_bar_2.findViewById(R.id.top_right_button);
        
        top_left_button2.setText(R.string.back);
        top_right_button2.setText(R.string.next);
        top_left_button2.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				current_page_index = 0;
				changePage();
			}
        });
        top_right_button2.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				current_page_index = 2;
				changePage();
			}
        });
        
        Button top_left_button3 = (Button) top_bar_3.findViewById(R.id.top_left_button);
        Button top_right_button3 = (Button) top_bar_3.findViewById(R.id.top_right_button);
        
        top_left_button3.setText(R.string.back);
        top_right_button3.setText(R.string.next);
        top_left_button3.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				current_page_index = 1;
				changePage();
			}
        });
        top_right_button3.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				current_page_index = 3;
				changePage();
			}
        });
        
        Button top_left_button4 = (Button) top_bar_4.findViewById(R.id.top_left_button);
        Button top_right_button4 = (Button) top_bar_4.findViewById(R.id.top_right_button);
        
        top_left_button4.setText(R.string.back);
        top_left_button4.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				current_page_index = 2;
				changePage();
			}
        });
        // The page 3 right button depends on isFromAboutPage, so this call must come after the
        // intent extra is read.
        set_top_bar_4_next_button(top_right_button4);
        
        RelativeLayout select_user_type = (RelativeLayout)findViewById(R.id.select_user_type);
        setViewWidthSameAsScreen(select_user_type);
        
        if(isFromAboutPage)
        {
	        // Hiding the user type page and capping the index at 3 together keep swipes and
	        // buttons from reaching page 4.
	        max_page_index = 3;
	        select_user_type.setVisibility(View.GONE);
        }
        else {
	        max_page_index = 4;
        }
        
        LinearLayout select_user_type_content_layout = (LinearLayout)findViewById(R.id.select_user_type_content_layout);
        
        // On screens under 500 px high, the user type content is moved 70 px up.
        if(UserManagment.screenHeigth < 500){
        	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)select_user_type_content_layout.getLayoutParams();
        	params.setMargins(0, - 70, 0, 0);
        }
        
        // The last page has only a back button, which returns to page 3.
        Button top_left_button5 = (Button) top_bar_5.findViewById(R.id.top_left_button);
        top_left_button5.setText(R.string.back);
        top_left_button5.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				current_page_index = 3;
				changePage();
			}
        });
        
        // The order added must match page order, because changePage picks the active dot with
        // dotList.get(current_page_index).
        dotList = new ArrayList<ImageView>();
        dot_layout = (LinearLayout) findViewById(R.id.dot_layout);
        ImageView dot1 = (ImageView) findViewById(R.id.dot1);
        ImageView dot2 = (ImageView) findViewById(R.id.dot2);
        ImageView dot3 = (ImageView) findViewById(R.id.dot3);
        ImageView dot4 = (ImageView) findViewById(R.id.dot4);
        dotList.add(dot1);
        dotList.add(dot2);
        dotList.add(dot3);
        dotList.add(dot4);
        
        hover_layout1 = (LinearLayout) findViewById(R.id.hover_layout1);
        hover_layout2 = (LinearLayout) findViewById(R.id.hover_layout2);
        hover_layout3 = (LinearLayout) findViewById(R.id.hover_layout3);
        hover_layout4 = (LinearLayout) findViewById(R.id.hover_layout4);

        tutorial_image_1 = (ImageView) findViewById(R.id.tutorial_image_1);
        tutorial_image_2 = (ImageView) findViewById(R.id.tutorial_image_2);
        tutorial_image_3 = (ImageView) findViewById(R.id.tutorial_image_3);
        tutorial_image_4 = (ImageView) findViewById(R.id.tutorial_image_4);
        
        ViewTreeObserver vto1 = tutorial_image_1.getViewTreeObserver(); 
        // Once the images have their size the listener removes itself, so the margins are set once.
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

			@Override
			public void onGlobalLayout() {
				
				// Each hover overlay spans one screen width so that it covers exactly one page.
				hover_layout1 .getLayoutParams().width =  UserManagment.screenWidth ;
				hover_layout2 .getLayoutParams().width =  UserManagment.screenWidth ;
				hover_layout3 .getLayoutParams().width =  UserManagment.screenWidth ;
				hover_layout4 .getLayoutParams().width =  UserManagment.screenWidth ;
				
				// Example: screenWidth 720 gives imageWidth 936 and imageHeight (int)(936 / 1.53)
				// = 611.
				imageWidth = (int) (UserManagment.screenWidth*1.3f);
				int imageHeight = (int) ((float)imageWidth/1.53f);
				tutorial_image_1 .getLayoutParams().width = imageWidth ;
				tutorial_image_2 .getLayoutParams().width = imageWidth ;
				tutorial_image_3 .getLayoutParams().width = imageWidth ;
				tutorial_image_4 .getLayoutParams().width = imageWidth ;
				
				tutorial_image_1 .getLayoutParams().height= imageHeight ;
				tutorial_image_2 .getLayoutParams().height= imageHeight ;
				tutorial_image_3 .getLayoutParams().height= imageHeight ;
				tutorial_image_4 .getLayoutParams().height= imageHeight ;
				
				// These are default top margins per image. Screens 500 px high or less pull the
				// images up, with separate values for page 1 and page 3 when LANG_CODE is ID_CODE
				// or TH_CODE.
				int image_margin_top1 = 100;
				int image_margin_top2 = 0;
				int image_margin_top3 = 80;
				int image_margin_top4 = 100;
				
				if(UserManagment.screenHeigth<=500){
					image_margin_top2 = -40;
					if(APIHelper.LANG_CODE == Constants.ID_CODE || APIHelper.LANG_CODE == Constants.TH_CODE){
						image_margin_top3 = -67;
						image_margin_top1 = -42;
					}else{
						image_margin_top3 = -45;
						image_margin_top1 = 0;
					}
					image_margin_top4 = 0;
					
				} else {
					
					// On taller screens, a width of 850 px or less combined with a Bahasa user
					// language lowers the page 3 margin from 80 to 40.
					if(UserManagment.screenWidth<= 850 && (Constants.BAHASA.equals(UserManagment.get_user_language()) || Constants.BAHASA_LOWER.equals(UserManagment.get_user_language()))){
						
						image_margin_top3 = 40;
						
					}
					
				}
				
				LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) tutorial_image_1 .getLayoutParams();
			    lp1.setMargins(0, image_margin_top1, 0, 0);
			    tutorial_image_1.setLayoutParams(lp1);
				
			    LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) tutorial_image_2 .getLayoutParams();
			    // Images 2 to 4 get a 100 px left margin; image 1 gets none.
			    lp2.setMargins(100, image_margin_top2, 0, 0);
			    
			    LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) tutorial_image_3 .getLayoutParams();
			    lp3.setMargins(100, image_margin_top3, 0, 0);
			    
			    LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) tutorial_image_4 .getLayoutParams();
			    lp4.setMargins(100, image_margin_top4, 0, 0);
			    
				LinearLayout.LayoutParams hover_lp = (LinearLayout.LayoutParams) hover_layout1 .getLayoutParams();
				// Overlay 1 sits below the image top by imageHeight / 1.6. With imageHeight 611
				// and margin 100, that is 100 + 381 = 481.
				hover_lp.setMargins(0, image_margin_top1 + (int)((float)imageHeight/1.6f), 0, 0);
				hover_layout1.setLayoutParams(hover_lp);
				
				// Screens narrower than 300 px get a left padding of half the screen instead of
				// 0.6 of it, and the tutorial line is moved to a 20 px left margin.
				if(UserManagment.screenWidth < 300){
					
		        	hover_layout1.setPadding((int)((float)UserManagment.screenWidth*0.5f), 0, 0, 0);
		        	
		        	ImageView tutorial_line1 = (ImageView) findViewById(R.id.tutorial_line1);
		        	LinearLayout.LayoutParams tutorial_line_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        	tutorial_line_lp.setMargins(20, 0, 0, 0);
		        	tutorial_line1.setLayoutParams(tutorial_line_lp);
		        	
				} else {
					hover_layout1.setPadding((int)((float)UserManagment.screenWidth*0.6f), 0, 0, 0);
				}
				
				hover_lp = (LinearLayout.LayoutParams) hover_layout2 .getLayoutParams();

				// Overlays 2 to 4 use the same pattern, their own image's top margin plus a
				// fraction of imageHeight, with divisors 1.16, 1.3 and 1.7.
				hover_lp.setMargins(0, image_margin_top2 + (int)((float)imageHeight/1.16f), 0, 0);
				hover_layout2.setLayoutParams(hover_lp);
				hover_layout2.setPadding((int)((float)UserManagment.screenWidth*0.28f), 0, 0, 0);
				
				hover_lp = (LinearLayout.LayoutParams) hover_layout3 .getLayoutParams();
				hover_lp.setMargins(0, (int)((float)imageHeight/1.3f + image_margin_top3), 0, 0);
				hover_layout3.setLayoutParams(hover_lp);
				hover_layout3.setPadding((int)((float)UserManagment.screenWidth*0.1f), 0, 0, 0);
				
				hover_lp = (LinearLayout.LayoutParams) hover_layout4 .getLayoutParams();
				hover_lp.setMargins(0, (int)((float)imageHeight/1.7f + image_margin_top4), 0, 0);
				hover_layout4.setLayoutParams(hover_lp);
				// Overlay 4's padding is a tenth of imageWidth rather than of the screen width.
				hover_layout4.setPadding((int)((float)imageWidth*0.1f), 0, 0, 0);
				
				RelativeLayout.LayoutParams rp =(RelativeLayout.LayoutParams) select_user_type.getLayoutParams();
				// The user type page is placed four screen widths in, which is where changePage
				// scrolls for page 4.
				rp.setMargins(UserManagment.screenWidth*4, 0, 0, 0);
				// The listener is removed only once image 1 has a nonzero width; until then it
				// runs again on every layout pass.
				if(tutorial_image_1.getWidth() > 0){
					tutorial_image_1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			} 
        	
        });
        
        scrollView = (CustomHorizontalScrollView) findViewById(R.id.scrollview);
        scrollView.setHorizontalScrollBarEnabled(false);
        
        imageLayout = (LinearLayout) findViewById(R.id.image_layout);
        
        // ACTION_DOWN records the start, ACTION_MOVE drags the image strip, and ACTION_UP turns
        // the gesture into a page change.
        scrollView.setOnTouchListener(new View.OnTouchListener(){
        	
        	@Override
        	public boolean onTouch(View v, MotionEvent event) {
        		
        		float totalDistance;
        		int scrollX = scrollView.getScrollX();
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						
						startOffset = event.getX();
						break;
					
					case MotionEvent.ACTION_UP:
						
						// A swipe must travel more than 100 px. For example, a start of 500 and a
						// release at 380 gives 120, so the next page shows. A shorter move keeps
						// the index, and changePage snaps back to the current page.
						if ((startOffset - event.getX() > 100)) {
							
							current_page_index++;
							
			            } else if ((event.getX() - startOffset) > 100) {
			                
			            	current_page_index--;
			            }
						
						changePage();
						
						break;
	
					case MotionEvent.ACTION_MOVE:
						
						// When opened from the about page, dragging forward past page 3 (scrollX
						// at least 3 * screenWidth) pins the scroll at page 3. It returns true so
						// the scroll view never receives that move.
						if(isFromAboutPage
								&& scrollView.getScrollX()>=(UserManagment.screenWidth*3)
								&& event.getX() <= startOffset)
						{
							scrollView.scrollTo(UserManagment.screenWidth*3, 0);
							
							return true;
						}
						else {
							
							// The drag is scaled by 0.3 so the strip moves slower than the finger.
							// Example: screenWidth 720 on page 1 with a 200 px drag gives a margin
							// of -108 - 316 - 60 = -484.
							totalDistance = (startOffset - event.getX()) * 0.3f;
							
							LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
							lp.setMargins((int) (- ((float)UserManagment.screenWidth)*0.15f - ((float)UserManagment.screenWidth*0.3f + 100f) * current_page_index - totalDistance), 0, 0, 0);
							imageLayout.setLayoutParams(lp);
						}
				}
        	// Every event is still passed to the scroll view, so it keeps its own scrolling and
        	// the listener returns its result.
        	return scrollView.onTouchEvent(event);
        	}
        });
        
    	// Shows page 0 at start, sends the first tracking event and marks the first dot active.
    	changePage();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void back(View v)
	{
	}
	
	
	/**
	 * When opened from the about page, the page 3 right button becomes a cancel that calls
	 * onBackPressed. Otherwise it moves to page 4. Both branches rely on isFromAboutPage being set
	 * first.
	 */
	public void set_top_bar_4_next_button(Button b)
	{
		if(isFromAboutPage)
		{
			b.setText(R.string.log_in_register_2_buttonlabel_cancel);
			b.setOnClickListener(new Button.OnClickListener(){

				@Override
				public void onClick(View v) {
					onBackPressed();
				}
	        });
		}
		else 
		{
			b.setText(R.string.next);
			b.setOnClickListener(new Button.OnClickListener(){

				@Override
				public void onClick(View v) {
					current_page_index = 4;
					changePage();
				}
	        });
		}
	}
	
	/**
	 * Finishing after starting MainActivity takes the tutorial off the back stack.
	 */
	public void continue_to_search(View v)
	{
		Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        this.finish();
	}
	
	
	/**
	 * Clamps the page index, tracks the page, queues the scroll and strip shift, then updates the
	 * dots. Example: index 5 when opened from the about page clamps to 3.
	 */
	public void changePage() {
		
		if(current_page_index<0)
		{
			current_page_index = 0;
		}
		if(current_page_index > max_page_index)
		{
			current_page_index = max_page_index;
		}
		
		
		// Tracking names are one-based, so index 2 sends "Tutorial:3". Index 4, the user type
		// page, sends "Tutorial:Landing" instead.
		String str_trackingname = "Tutorial:" + (current_page_index + 1);
		
		if(current_page_index== 4)
		{	
			str_trackingname = "Tutorial:Landing";
		}
		
		if(!str_trackingname.equals(currentTrackingname))
		{
			TrackingHelper.trackBeldaNorCustomAppState(str_trackingname, getTrackingContext());
			currentTrackingname = str_trackingname;
		}
		
		
     	// The scroll is posted to the main looper rather than run inline. It reads
     	// current_page_index when it runs, not when it was posted.
     	Handler refresh = new Handler(getMainLooper());
     	Runnable myRunnable = new Runnable(){ 
			@Override
			public void run() {
	        	scrollView.smoothScrollTo(current_page_index*UserManagment.screenWidth, 0);
	        	
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
				// Uses the drag formula without the drag term. Example: screenWidth 720 on page 2
				// gives -108 - 316 * 2 = -740.
				lp.setMargins((int) (- ((float)UserManagment.screenWidth)*0.15f - ((float)UserManagment.screenWidth*0.3f + 100f) * current_page_index), 0, 0, 0);
				imageLayout.setLayoutParams(lp);
			} 
		
        };
        refresh.post(myRunnable);
     	
		// All dots are reset first so that at most one stays active.
		for(ImageView i : dotList){
			i.setImageResource(R.drawable.dot_inactive);
		}
		// Page 4 hides the dot row; calling dotList.get(4) on the four dots would be out of range.
		if(current_page_index>3)
		{
			dot_layout.setVisibility(View.GONE);
		}
		else
		{
			dotList.get(current_page_index).setImageResource(R.drawable.dot_active);
			dot_layout.setVisibility(View.VISIBLE);
		}
	}
	
    public void show_login(View v)
    {
    	Intent intent = new Intent(this, LoginActivity.class);
    	// Each sign-in screen is started for a result with its own LoginFragment code.
    	startActivityForResult(intent, LoginFragment.LOGIN_PAGE);
    }

    public void show_register(View v)
    {
    	Intent intent = new Intent(this, RegisterActivity.class);
    	startActivityForResult(intent, LoginFragment.REGISTER_PAGE);
    }
    
	
    public void show_resetPassword(View v)
    {
		Intent intent = new Intent(this, ResetPasswordActivity.class);
        startActivityForResult(intent, LoginFragment.RESET_PASSWORD);
    }

    @SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
		
		// Branches on resultCode, not requestCode. LOGIN_OK finishes into MainActivity, while the
		// LOGIN_PAGE, REGISTER_PAGE and RESET_PASSWORD results open that screen 400 ms later. Any
		// other result does nothing.
		if(resultCode == LoginFragment.LOGIN_OK)
		{
			this.finish();
			Intent i = new Intent(this, MainActivity.class);
			startActivity(i);
		}
		else if(resultCode == LoginFragment.LOGIN_PAGE)
		{
			// new Handler() binds to the calling thread's looper, here the main thread that
			// delivers activity results.
			new Handler().postDelayed(new Runnable(){

				@Override
				public void run() {
					show_login(null);
				}
	        }, 400);
		}
		else if(resultCode == LoginFragment.REGISTER_PAGE)
		{
			new Handler().postDelayed(new Runnable(){

				@Override
				public void run() {
					show_register(null);
				}
	        }, 400);
		}
		else if(resultCode == LoginFragment.RESET_PASSWORD)
		{
			new Handler().postDelayed(new Runnable(){

				@Override
				public void run() {
					show_resetPassword(null);
				}
	        }, 400);
		}
	}
    
    
	/**
	 * The view must already have layout params, as views inflated by setContentView do, or
	 * lp.width throws a NullPointerException.
	 */
	public void setViewWidthSameAsScreen(View v) {
		
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		lp.width = UserManagment.screenWidth;
		v.setLayoutParams(lp);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override	
	public boolean onPrepareOptionsMenu(Menu menu) { 
        return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Every item is reported as handled, without any action.
		return true;

	}
}

/*
 * Keeps an ordered list of saved screenshots, each a Panel with an order, a name and an image
 * path, cached in one static list and serialized to a private file. Screenshots are taken by
 * posting a runnable to a static Handler; the runnable draws a view into a bitmap at half size,
 * writes it as a PNG, inserts the panel by order, saves the list, then shows a rounded preview of
 * the first panel and notifies a listener. An instance-level request can be cancelled through a
 * shared flag, which the runnable checks between steps. Reading and writing the image files both
 * hold an exclusive file lock.
 */
package com.obvovan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.beldanor.MainActivity;
import com.beldanor.MyApplication;
import com.lanritro.utils.UIUtils;
import com.lanritro.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.nio.channels.FileLock;
import java.util.ArrayList;

public class Panel implements Serializable {

	private static final String SAVE_FILE_NAME = "panels";
	private static ArrayList<Panel> sAllPanels = null;
	/**
	 * Created during class loading, so it posts to the looper of the thread that first loads
	 * Panel.
	 */
	private static Handler sScreenShotHandler = new Handler();
	public int mOrder;
	public String mName;
	public String mImagePath;
	/**
	 * Static, so only the newest request made through the instance runScreenShotTask can be
	 * cancelled; requests from the static variant are never stored here.
	 */
	private static ScreenShotRunnable mScreenShotRunnable;
	
	public void cancelCurrentScreenShot() {
		if (mScreenShotRunnable != null) {
			mScreenShotRunnable.isCannel = true;
			mScreenShotRunnable = null;
		}
	}
	
	/**
	 * Loads once and then returns the same cached list; if the file is missing, unreadable or
	 * holds null, an empty list is used, so the result is never null.
	 */
	public static ArrayList<Panel> getAllPanels(Context context) {
		if (sAllPanels == null) {
			boolean initFail = true;
			File filePanels = new File(context.getFilesDir(), SAVE_FILE_NAME);
			FileInputStream fis;
			try {
				fis = new FileInputStream(filePanels);
				ObjectInputStream objectInput = new ObjectInputStream(fis);
				sAllPanels = (ArrayList<Panel>)objectInput.readObject();
				objectInput.close();
				if (sAllPanels != null) {
					initFail = false;
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			if (initFail) {
				sAllPanels = new ArrayList<Panel>();
			}
		}
		return sAllPanels;
	}
	
	/**
	 * Writes the cached list over the file's previous content; errors are only printed.
	 */
	public static void savePanels(Context context) {
		File filePanles = new File(context.getFilesDir(), SAVE_FILE_NAME);
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(filePanles);
			ObjectOutputStream objectOutput = new ObjectOutputStream(fos);
	        objectOutput.writeObject(sAllPanels);
	        objectOutput.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Keeps the list sorted by mOrder and replaces a panel of equal order. Example with orders
	 * [1,3,5]: order 4 walks index to 2 and stops at 5, giving [1,3,4,5]; order 3 matches at 1 and
	 * replaces it; order 6 leaves index 3, appending; an empty list inserts at 0.
	 */
	private static void addPanel(Panel panel, Context context) {
		ArrayList<Panel> panels = getAllPanels(context);
		int replaceIndex = -1;
		int index = 0;
		for (int i = 0 ; i < panels.size(); i++) {
			index = i;
			Panel temp = panels.get(i);
			if (temp.mOrder == panel.mOrder) {
				index = i;
				replaceIndex = i;
				break;
			} else if (temp.mOrder > panel.mOrder) {
				index = i;
				break;
			}
			index = i+1;
		}
		if (replaceIndex != -1) {
			panels.remove(replaceIndex);
		}
		panels.add(index, panel);
	}
	
	/**
	 * Keeps the first requiredNumbers panels; with 5 panels and 3 required, positions 3 and 4 go.
	 */
	public void constraintPanelNumber (Context context, int requiredNumbers) {
		ArrayList<Panel> panels = getAllPanels(context);
		if (panels.size() > requiredNumbers) {
			removePanels(context, requiredNumbers);
		}
	}
	
	/**
	 * Image files are deleted at once, but the shorter list stays in memory until savePanels is
	 * called.
	 */
	private void removePanels(Context context, int startRemovepPosition) {
		ArrayList<Panel> panels = getAllPanels(context);
		ArrayList<Panel> willRemovePanels = new ArrayList<Panel>();
		for (int i = startRemovepPosition; i < panels.size(); i++) {
			willRemovePanels.add(panels.get(i));
		}
		panels.removeAll(willRemovePanels);
		for (Panel panel : willRemovePanels) {
			File imageFile = new File(panel.mImagePath);
			if (imageFile.exists()) {
				imageFile.delete();
			}
		}
	}
	
	public static interface PanelScreenShotListener {
		void takeScreenShotFinished();
	}
	/**
	 * Each call posts its own runnable, so the same view can be captured more than once.
	 */
	public static void runScreenShotTask(View targetView, int screenShotIndex, String screenShotName, MainActivity homeActivity, Fragment willRemovedFragment, PanelScreenShotListener panelScreenShotListener) {
		sScreenShotHandler.post(new ScreenShotRunnable(targetView, screenShotIndex, screenShotName, homeActivity, willRemovedFragment, panelScreenShotListener));
	}
	
	public void runScreenShotTask(View targetView, String screenShotName, MainActivity homeActivity) {
		mScreenShotRunnable = new ScreenShotRunnable(targetView, screenShotName, homeActivity);
		sScreenShotHandler.post(mScreenShotRunnable);
	}
	
	/**
	 * Cancellation is cooperative: setting isCannel does not stop a running task, it only skips
	 * the later steps that check it.
	 */
	private static class ScreenShotRunnable implements Runnable {
		
		private MainActivity mHomeActivity;
		private View mTargetView;
		private String mScreenShotName;
		private int mScreenShotIndex;
		private PanelScreenShotListener mPanelScreenShotListener;
		private Boolean isCannel = false;
		
		private ScreenShotRunnable(View targetView, int screenShotIndex, String screenShotName, MainActivity homeActivity, Fragment willRemovedFragment, PanelScreenShotListener panelScreenShotListener) {
			mTargetView = targetView;
			mScreenShotIndex = screenShotIndex;
			mScreenShotName = screenShotName;
			mHomeActivity = homeActivity;
			mPanelScreenShotListener = panelScreenShotListener;
		}
		
		private ScreenShotRunnable(View targetView, String screenShotName, MainActivity homeActivity) {
			mTargetView = targetView;
			mScreenShotName = screenShotName;
			mHomeActivity = homeActivity;
			// The activity receives the finished callback, and mScreenShotIndex stays 0, so this
			// screenshot replaces any panel with order 0.
			mPanelScreenShotListener = homeActivity;
		}

		@Override
		public void run() {
			// Only runs when the activity has requested a capture; setting FINISH_SCREEN_SHOT
			// afterwards keeps a second queued runnable from saving again.
			if (mHomeActivity.screenShotStatus == MainActivity.DOING_SCREEN_SHOT) {
				saveScreenShotForView(mTargetView, mScreenShotIndex, mScreenShotName, MyApplication.getContext());
				mHomeActivity.screenShotStatus = MainActivity.FINISH_SCREEN_SHOT;
				// The cancel flag is checked before each step, so a cancel set before this point
				// skips the disk save, the preview and the listener's call.
				if (!isCannel) {
					ArrayList<Panel> mPanels = getAllPanels(MyApplication.getContext());
					if (mPanels.size() < 1) {
						Log.e("error", "get image failure");
					} else {
						if (!isCannel) {
							// Index 0 holds the lowest order, because addPanel keeps the list
							// sorted.
							Bitmap bitmap = getBitmapFromCache(mPanels.get(0));
							if (!isCannel) {
								mHomeActivity.showPreviewImage(bitmap);
							}
						}
					}
					if (mPanelScreenShotListener != null) {
						mPanelScreenShotListener.takeScreenShotFinished();
					}
				}
			}
		}
		
		private void saveScreenShotForView(View view, int order, String screenShotName, Context context) {
			String screenShotDir = MyApplication.getContext().getFilesDir().getAbsolutePath().toString();
			view.setDrawingCacheEnabled(true);
			// Lays the view out at its measured size so the drawing cache matches it; e.g. a
			// 1080x1920 view becomes a 540x960 bitmap after the half-size scale.
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.buildDrawingCache();
			Bitmap bitmap = view.getDrawingCache();
			if (!isCannel) {
				if (bitmap == null) {
					Log.e("error", "bitmap is null");
				} else {
					Bitmap modify = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth()*0.5), (int)(bitmap.getHeight()*0.5), true);
					bitmap.recycle();
					view.setDrawingCacheEnabled(false);
					Panel panel = new Panel();
					panel.mOrder = order;
					panel.mName = screenShotName;
					// The file name is the md5 of the screenshot name, so capturing the same name
					// again overwrites the same file.
					panel.mImagePath = saveScreencapBitmap(modify, Utils.md5(screenShotName), screenShotDir);
					modify.recycle();
					addPanel(panel, context);
			        if (!isCannel) {
			        	savePanels(context);
			        }
				}
			} 
		}
	}
	
	
	
	/**
	 * The exclusive lock keeps a reader in getScreenShotBitmap from decoding a half-written file;
	 * PNG is lossless, so the quality value 90 is ignored. The path is returned even when writing
	 * failed.
	 */
	private static String saveScreencapBitmap(Bitmap bitmap, String name, String dir) {
		File myDir = new File(dir);
		File file = new File(myDir, name);
		RandomAccessFile f;
		FileLock lock;
		try {
			f = new RandomAccessFile(file, "rw");
			lock = f.getChannel().lock();
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, new FileOutputStream(f.getFD()));
			lock.release();
			f.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file.getAbsolutePath();
	}
	
	public Bitmap getScreenShotBitmap() {
		Bitmap bitmap = null;
		File file = new File(mImagePath);
		RandomAccessFile f;
		FileLock lock;
		try {
			// The file is opened "rw" because an exclusive FileChannel lock needs a writable
			// channel; null is returned if decoding or opening fails.
			f = new RandomAccessFile(file, "rw");
			lock = f.getChannel().lock();
			bitmap = BitmapFactory.decodeFileDescriptor(f.getFD());
			lock.release();
			f.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Clips the stored image to rounded corners: an opaque rounded rectangle is drawn first, and
	 * SRC_IN then keeps the image only where that shape is. The radius is 0.6 times 8dp, e.g.
	 * 9.6px at a density of 2. The source bitmap is recycled.
	 */
	public static Bitmap getBitmapFromCache(Panel panel) {
		Bitmap bitmap = null;
		bitmap = panel.getScreenShotBitmap();
		float roundPx = 0.6f * UIUtils.getPixelFromDip(MyApplication.getContext(), 8);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix m = new Matrix();
		m.preScale(1, -1);
		Bitmap output = null;
		output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		RectF rect = new RectF(0.0f, 0.0f, width, height);
		paint.setAntiAlias(true);
		canvas.drawRoundRect(rect, roundPx, roundPx, paint);
		Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		paint.setXfermode(xfermode);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		bitmap.recycle();
		return output;
	}
}

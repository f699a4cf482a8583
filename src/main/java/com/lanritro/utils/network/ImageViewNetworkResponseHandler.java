/*
 * Loads a bitmap into an ImageView only if the view is still tagged with the same url.
 */
package com.lanritro.utils.network;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewNetworkResponseHandler extends BitmapNetworkResponseHandler {

	private ImageView mImageView;
	private int mTagHash;
	private String mImageUrl;
	
	public ImageViewNetworkResponseHandler(ImageView imageView, int tagHash, String imageUrl) {
		mImageView = imageView;
		mTagHash = tagHash;
		mImageUrl = imageUrl;
		// A newer handler for the same view overwrites this tag under the same key.
		mImageView.setTag(mTagHash, mImageUrl);
	}
	
	@Override
	public void onSuccess(Bitmap bitmap) {
		super.onSuccess(bitmap);
		// only set the bitmap if the view still expects this url
		if(mImageView.getTag(mTagHash).equals(mImageUrl)) {
			mImageView.setImageBitmap(bitmap);
		}
	}
}

/*
 * Shows recommended jobs as a grid inside a linear layout. Each constructor inflates the layout,
 * wires a RecommendationAdapter to the grid, installs a click listener and loads six sample items.
 * The adapter fills a cell per item, tags the cell with that item so click handlers can read it
 * back, and can cap how many items it reports.
 */
package com.beldanor.PostApply;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovan.NonScrollableGridView;
import com.beldanor.PostApply.NetworkDataObject.RecommendationResponse.RecommendationItem;
import com.beldanor.R;
import com.squareup.picasso.Picasso;
import com.utils.APIHelper;

import java.util.ArrayList;

public class RecommendationView extends LinearLayout {
	NonScrollableGridView mGridView;
	RecommendationAdapter mAdapter;
	/**
	 * Given to the adapter at construction, but setData later replaces the adapter's own
	 * reference, so this list then stops being the one displayed.
	 */
	ArrayList<RecommendationItem> mDataset = new ArrayList<RecommendationItem>();

	OnItemClickListener ocl = null;

	public RecommendationView(Context context) {
		super(context);
		init(context);
	}

	public RecommendationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RecommendationView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Swaps in the caller's listener, replacing the toast listener set in init; every constructor
	 * runs init first, so mGridView is already set here.
	 */
	public void setOnRecommendedJobClickListener(OnItemClickListener ocl) {
		this.ocl = ocl;
		mGridView.setOnItemClickListener(ocl);
		mAdapter.notifyDataSetChanged();
	}

	private void init(final Context context) {
		inflate(context, R.layout.recommendation_layout, this);
		mGridView = (NonScrollableGridView) findViewById(R.id.gv_recommendation_layout);
		mAdapter = new RecommendationAdapter(context, mDataset);
		mGridView.setAdapter(mAdapter);
		// At construction ocl is still null, so the else branch always runs here and installs the
		// toast listener; a caller's listener replaces it later via
		// setOnRecommendedJobClickListener.
		if (ocl != null && APIHelper.isUatSettings) {
			mGridView.setOnItemClickListener(ocl);
		} else {
			mGridView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					RecommendationItem item = (RecommendationItem) v.getTag();
					Toast.makeText(context, item.JobAdId, Toast.LENGTH_SHORT)
							.show();

				}
			});
		}

		// Placeholder items shown until real data is set.
		ArrayList<RecommendationItem> items = new ArrayList<RecommendationItem>();
		// Builds items 0 to 5, e.g. i = 2 gives title Coder2 and ad id 1232; CompanyLogo is empty,
		// so each cell shows the placeholder drawable.
		for (int i = 0; i < 6; i++) {
			RecommendationItem item = new RecommendationItem();
			item.JobTitle = "Coder" + String.valueOf(i);
			item.Location = "WanChi" + String.valueOf(i);
			item.Company = "beldaNor" + String.valueOf(i);
			item.CompanyLogo = "";
			item.JobAdId = "123" + String.valueOf(i);

			items.add(item);

			// Runs on every pass with the same growing list, so the adapter ends up holding all
			// six items.
			mAdapter.setData(items);
		}
	}

	public static class RecommendationAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<RecommendationItem> mDataSet;
		int maxDisplayItems = -1;

		public RecommendationAdapter(Context context,
				ArrayList<RecommendationItem> mDataSet) {
			this.context = context;
			this.mDataSet = mDataSet;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View gridView = null;
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Texts and logo are bound only when a cell is inflated here; a recycled convertView
			// keeps what it showed before, and only its tag is updated below.
			if (convertView == null) {

				gridView = new View(context);
				gridView = inflater.inflate(R.layout.recommendation_cell, null);
				TextView job_title = (TextView) gridView
						.findViewById(R.id.job_title);
				job_title.setText(mDataSet.get(position).JobTitle);

				TextView job_location = (TextView) gridView
						.findViewById(R.id.job_location);
				job_location.setText(mDataSet.get(position).Location);

				TextView company = (TextView) gridView
						.findViewById(R.id.company);
				company.setText(mDataSet.get(position).Company);

				/**
				 * Company logo, or a placeholder when none is given
				 */
				ImageView imageView = (ImageView) gridView
						.findViewById(R.id.company_logo);
				// An empty logo string picks the bundled placeholder; any other value goes to
				// Picasso, and an exception from that call is logged with the URL.
				if (!"".equals(mDataSet.get(position).CompanyLogo)) {
					try {
						Picasso.with(context)
								.load(mDataSet.get(position).CompanyLogo)
								.into(imageView);
					} catch (Exception e) {
						e.printStackTrace();
						Log.e("Sam-Error", "URL = " + mDataSet.get(position).CompanyLogo);
					}

				} else {
					imageView.setImageResource(R.drawable.companylogo_placeholder);
				}

			} else {
				gridView = convertView;
			}

			gridView.setTag(mDataSet.get(position));
			return gridView;
		}

		@Override
		public int getCount() {
			// A negative maxDisplayItems means no cap; otherwise the smaller of cap and size wins,
			// e.g. cap 4 with 6 items gives 4, cap 4 with 3 items gives 3.
			if (maxDisplayItems >= 0) {
				if (mDataSet.size() > maxDisplayItems) {
					return maxDisplayItems;
				} else {
					return mDataSet.size();
				}
			} else {
				return mDataSet.size();
			}
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * A null list is ignored and the current data stays; otherwise the adapter keeps this list
		 * reference and redraws.
		 */
		public void setData(ArrayList<RecommendationItem> newData) {
			if (newData != null) {
				this.mDataSet = newData;
				notifyDataSetChanged();
			}
		}

		public void setMaxDisplayItems(int maxDisplayItems) {
			this.maxDisplayItems = maxDisplayItems;
			notifyDataSetChanged();
		}
	}
}

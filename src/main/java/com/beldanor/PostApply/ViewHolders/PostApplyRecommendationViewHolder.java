/*
 * Holds the RecommendationView found in the inflated cell, so binding can reach its grid without
 * repeated lookups.
 */
package com.beldanor.PostApply.ViewHolders;

import android.view.View;

import com.beldanor.PostApply.RecommendationView;
import com.beldanor.R;

public class PostApplyRecommendationViewHolder extends BasePostApplyViewHolder{
	public RecommendationView recommendationView;
	public PostApplyRecommendationViewHolder(View viewGroup) {
		super(viewGroup);
		recommendationView = (RecommendationView) viewGroup.findViewById(R.id.recommendation_view);
	}
}

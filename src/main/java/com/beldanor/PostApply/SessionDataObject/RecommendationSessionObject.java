/*
 * Carries a recommendation reply, an item click listener and an item count, with the constructor
 * tagging it as Recommendation.
 */
package com.beldanor.PostApply.SessionDataObject;

import android.widget.AdapterView;

import com.beldanor.PostApply.NetworkDataObject.RecommendationResponse;

public class RecommendationSessionObject extends BasePostApplySessionObject{
	public RecommendationResponse recommendationResponse = null;
	public AdapterView.OnItemClickListener onItemClicked;
	public int itemCount;
	
	public RecommendationSessionObject(RecommendationResponse recommendationResponse, AdapterView.OnItemClickListener onItemClicked){
		// Defaults itemCount to -1; RecommendationAdapter likewise treats a negative cap as
		// showing every item.
		this(recommendationResponse, -1, onItemClicked);
	}
	public RecommendationSessionObject(RecommendationResponse recommendationResponse,int itemCount, AdapterView.OnItemClickListener onItemClicked){
		super();
		this.onItemClicked = onItemClicked;
		sessionType = SessionType.Recommendation;
		this.recommendationResponse = recommendationResponse;
		this.itemCount = itemCount;
	}
}

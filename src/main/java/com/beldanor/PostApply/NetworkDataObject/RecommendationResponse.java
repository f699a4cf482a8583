/*
 * Holds a recommendation reply parsed by Gson: a result count and a list of job items, each with
 * title, company, logo address, location, link, ad id, source and similarity, all kept as strings.
 */
package com.beldanor.PostApply.NetworkDataObject;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendationResponse {
	@SerializedName("ResultCount")
	public int ResultCount;

	@SerializedName("ResultItems")
	public List<RecommendationItem> ResultItems;

	public static class RecommendationItem {
		@SerializedName("JobTitle")
		public String JobTitle;

		@SerializedName("Company")
		public String Company;

		@SerializedName("CompanyLogo")
		public String CompanyLogo;

		@SerializedName("Location")
		public String Location;

		@SerializedName("URL")
		public String URL;

		@SerializedName("JobAdId")
		public String JobAdId;

		@SerializedName("Src")
		public String Src;

		@SerializedName("Similarity")
		public String Similarity;
	}
}

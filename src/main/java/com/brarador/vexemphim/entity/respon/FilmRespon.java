/*
 * Gson model of a film list reply, plus a helper that chooses which title to show. data and its
 * film list start out non-null, so a reply that omits them gives an empty list instead of null, as
 * long as Gson builds the objects through their constructors. getName reads the current language
 * from the shared AppConfig4.billInfo request on every call, so its result follows later language
 * changes.
 */
package com.brarador.vexemphim.entity.respon;

import app.ui.AppConstants;
import app.ui.AppConfig4;

public class FilmRespon extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public DataObj data = new DataObj();

	public static class DataObj {
		@com.google.gson.annotations.SerializedName("tETAG")
		public String tETAG;
		@com.google.gson.annotations.SerializedName("film")
		public java.util.ArrayList<FilmObj> film = new java.util.ArrayList<FilmRespon.FilmObj>();
	}

	public static class FilmObj {
		@com.google.gson.annotations.SerializedName("filmId")
		public String filmId;
		@com.google.gson.annotations.SerializedName("filmCode")
		public String filmCode;
		@com.google.gson.annotations.SerializedName("name")
		public String name;
		@com.google.gson.annotations.SerializedName("nameVn")
		public String nameVn;
		@com.google.gson.annotations.SerializedName("nameEn")
		public String nameEn;
		@com.google.gson.annotations.SerializedName("filmUrl")
		public String filmUrl;
		@com.google.gson.annotations.SerializedName("filmBanner")
		public String filmBanner;
		@com.google.gson.annotations.SerializedName("poster")
		public String poster;
		@com.google.gson.annotations.SerializedName("publishDate")
		public String publishDate;
		@com.google.gson.annotations.SerializedName("description")
		public String description;
		/**
		 * Numeric values such as duration, imdbPoint and avgPoint are kept as strings; callers
		 * must parse them before doing arithmetic.
		 */
		@com.google.gson.annotations.SerializedName("duration")
		public String duration;
		@com.google.gson.annotations.SerializedName("imdbPoint")
		public String imdbPoint;
		@com.google.gson.annotations.SerializedName("statusId")
		public String statusId;
		@com.google.gson.annotations.SerializedName("version")
		public String version;
		@com.google.gson.annotations.SerializedName("avgPoint")
		public String avgPoint;
		@com.google.gson.annotations.SerializedName("totalRating")
		public String totalRating;
		@com.google.gson.annotations.SerializedName("category")
		public String category;
		@com.google.gson.annotations.SerializedName("country")
		public String country;
		@com.google.gson.annotations.SerializedName("language")
		public String language;
		@com.google.gson.annotations.SerializedName("listActors")
		public String listActors;
		@com.google.gson.annotations.SerializedName("director")
		public String director;
		@com.google.gson.annotations.SerializedName("pgRating")
		public String pgRating;
		@com.google.gson.annotations.SerializedName("book_service_id")
		public String book_service_id;

		/**
		 * Returns nameEn only when the request language equals AppConstants.Language.EN's value
		 * exactly, because compareTo is case-sensitive; any other language gets name, and nameVn
		 * is not used. AppConfig4.billInfo and its language must be non-null, or this throws
		 * NullPointerException.
		 */
		public String getName() {
			if (AppConfig4.billInfo.request.getLanguage().compareTo(AppConstants.Language.EN.getValue()) == 0)
				return nameEn;
			return name;
		}
	}

}

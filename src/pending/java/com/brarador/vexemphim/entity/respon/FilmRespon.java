package com.brarador.vexemphim.entity.respon;

import app.ui.AppConfig3;
import app.ui.AppConfig4;

public class FilmRespon extends BaseResponEntity {
	@app.ui.JsonField(name = "data")
	public DataObj data = new DataObj();

	public static class DataObj {
		@app.ui.JsonField(name = "tETAG")
		public String tETAG;
		@app.ui.JsonField(name = "film")
		public java.util.ArrayList<FilmObj> film = new java.util.ArrayList<FilmRespon.FilmObj>();
	}

	public static class FilmObj {
		@app.ui.JsonField(name = "filmId")
		public String filmId;
		@app.ui.JsonField(name = "filmCode")
		public String filmCode;
		@app.ui.JsonField(name = "name")
		public String name;
		@app.ui.JsonField(name = "nameVn")
		public String nameVn;
		@app.ui.JsonField(name = "nameEn")
		public String nameEn;
		@app.ui.JsonField(name = "filmUrl")
		public String filmUrl;
		@app.ui.JsonField(name = "filmBanner")
		public String filmBanner;
		@app.ui.JsonField(name = "poster")
		public String poster;
		@app.ui.JsonField(name = "publishDate")
		public String publishDate;
		@app.ui.JsonField(name = "description")
		public String description;
		@app.ui.JsonField(name = "duration")
		public String duration;
		@app.ui.JsonField(name = "imdbPoint")
		public String imdbPoint;
		@app.ui.JsonField(name = "statusId")
		public String statusId;
		@app.ui.JsonField(name = "version")
		public String version;
		@app.ui.JsonField(name = "avgPoint")
		public String avgPoint;
		@app.ui.JsonField(name = "totalRating")
		public String totalRating;
		@app.ui.JsonField(name = "category")
		public String category;
		@app.ui.JsonField(name = "country")
		public String country;
		@app.ui.JsonField(name = "language")
		public String language;
		@app.ui.JsonField(name = "listActors")
		public String listActors;
		@app.ui.JsonField(name = "director")
		public String director;
		@app.ui.JsonField(name = "pgRating")
		public String pgRating;
		@app.ui.JsonField(name = "book_service_id")
		public String book_service_id;

		public String getName() {
			if (AppConfig4.instance.locale.getLanguage().compareTo(AppConfig3.Language.EN.getValue()) == 0)
				return nameEn;
			return name;
		}
	}

}

package com.brarador.vexemphim.entity.respon;

public class ShowtimesByFilmRespon extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public DataObj data;
	
	public static class DataObj {
		@com.google.gson.annotations.SerializedName("tETAG")
		public String tETAG;
		@com.google.gson.annotations.SerializedName("locationId")
		public String locationId;
		@com.google.gson.annotations.SerializedName("locationName")
		public String locationName;
		@com.google.gson.annotations.SerializedName("data")
		public java.util.ArrayList<CinemaGroupObj> lstCinemaGroupObj;
	}
	
	public static class CinemaGroupObj {
		public boolean isShow;
		@com.google.gson.annotations.SerializedName("name")
		public String name;
		@com.google.gson.annotations.SerializedName("logo")
		public String logo;
		@com.google.gson.annotations.SerializedName("lstCinema")
		public java.util.ArrayList<CinemaObj> lstCinema;
		public static class CinemaObj {
			private static int charOffset = 105;
			private static char key3 = '\uc704';
			private static char key2 = '\ud425';
			private static char key1 = '\u92d6';
			private static char key0 = '\u697c';
			// Counters of the obfuscator's control-flow checks
			private static int flowCounter;
			private static int flowState = 1;

			public CinemaObj() {
				arrShowtimesIMAX = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes2D = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes2DPhuDe = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes2DLongTieng = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes3D = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes3DPhuDe = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes3DLongTieng = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes4D = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes4DPhuDe = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes4DLongTieng = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
				arrShowtimes4DX = new java.util.ArrayList<CinemaGroupObj.CinemaObj.SessionsObj>();
			}
			@com.google.gson.annotations.SerializedName("name")
			public String name;
			@com.google.gson.annotations.SerializedName("address")
			public String address;
			@com.google.gson.annotations.SerializedName("logo")
			public String logo;
			@com.google.gson.annotations.SerializedName("lstSession")
			public java.util.ArrayList<SessionsObj> lstSession;
			
			public java.util.ArrayList<SessionsObj> arrShowtimesIMAX;
			public java.util.ArrayList<SessionsObj> arrShowtimes2D;
			public java.util.ArrayList<SessionsObj> arrShowtimes2DPhuDe;
			public java.util.ArrayList<SessionsObj> arrShowtimes2DLongTieng;
			public java.util.ArrayList<SessionsObj> arrShowtimes3D;
			public java.util.ArrayList<SessionsObj> arrShowtimes3DPhuDe;
			public java.util.ArrayList<SessionsObj> arrShowtimes3DLongTieng;
			public java.util.ArrayList<SessionsObj> arrShowtimes4D;
			public java.util.ArrayList<SessionsObj> arrShowtimes4DPhuDe;
			public java.util.ArrayList<SessionsObj> arrShowtimes4DLongTieng;
			public java.util.ArrayList<SessionsObj> arrShowtimes4DX;
			private boolean isParseShowtimes = false;
			
			public static class SessionsObj {
				@com.google.gson.annotations.SerializedName("ss_id")
				public String ss_id;
				@com.google.gson.annotations.SerializedName("logo_url")
				public String logo_url;
				@com.google.gson.annotations.SerializedName("cinema_name")
				public String cinema_name;
				@com.google.gson.annotations.SerializedName("cinema_logo")
				public String cinema_logo;
				@com.google.gson.annotations.SerializedName("cinema_address")
				public String cinema_address;
				@com.google.gson.annotations.SerializedName("cinema_group_name")
				public String cinema_group_name;
				@com.google.gson.annotations.SerializedName("session_time")
				public String session_time;
				@com.google.gson.annotations.SerializedName("book_service_id")
				public String book_service_id;
				@com.google.gson.annotations.SerializedName("location_id")
				public String location_id;
				@com.google.gson.annotations.SerializedName("session_version_id")
				public String session_version_id;
				@com.google.gson.annotations.SerializedName("room_name")
				public String room_name;
			}
			
			public void parseShowtimes() {
				if (isParseShowtimes) return;
				for (SessionsObj session : lstSession) {
					if (session.session_version_id.compareTo(decodeChars(new char[]{}, 1).intern()) == 0) {
						arrShowtimesIMAX.add(session);
					} else if (session.session_version_id.compareTo(decodeChars(new char[]{}, 1).intern()) == 0) {
						int step = flowCounter + 31;
						flowState = step % 128;
						arrShowtimes2D.add(session);
						// Obfuscator check: fails on purpose when the step is even
						if (step % 2 == 0) {
							int length = ((Object[]) null).length;
						}
						flowCounter = (flowState + 125) % 128;
					} else if (session.session_version_id.compareTo(decodeShifted(new char[]{}, false, 2, 155, 1).intern()) == 0) {
						arrShowtimes2DPhuDe.add(session);
					} else if (session.session_version_id.compareTo(decodeShifted(new char[]{'\0', '\0'}, true, 2, 155, 1).intern()) == 0) {
						arrShowtimes2DLongTieng.add(session);
						flowCounter = (flowState + 35) % 128;
					} else if (session.session_version_id.compareTo(decodeShifted(new char[]{'\0'}, false, 1, 156, 1).intern()) == 0) {
						arrShowtimes3D.add(session);
					} else if (session.session_version_id.compareTo(decodeShifted(new char[]{'\0', '\0'}, true, 2, 156, 2).intern()) == 0) {
						arrShowtimes3DPhuDe.add(session);
					} else if (session.session_version_id.compareTo(decodeShifted(new char[]{'\0', '\u0001'}, true, 2, 155, 2).intern()) == 0) {
						arrShowtimes3DLongTieng.add(session);
					} else if (session.session_version_id.compareTo(decodeChars(new char[]{}, 1).intern()) == 0) {
						arrShowtimes4D.add(session);
					} else if (session.session_version_id.compareTo(decodeShifted(new char[]{'\0', '\u0001'}, false, 2, 156, 1).intern()) == 0) {
						arrShowtimes4DPhuDe.add(session);
					} else if (session.session_version_id.compareTo(decodeShifted(new char[]{}, true, 2, 156, 2).intern()) == 0) {
						arrShowtimes4DLongTieng.add(session);
					} else if (session.session_version_id.compareTo(decodeChars(new char[]{}, 2).intern()) == 0) {
						arrShowtimes4DX.add(session);
					}
				}
				isParseShowtimes = true;
			}

			private static String decodeChars(char[] chars, int length) {
				char[] result = new char[chars.length];
				char[] pair = new char[2];
				int step = flowState + 81;
				flowCounter = step % 128;
				for (int index = 0; index < chars.length; index += 2) {
					step = flowState + 105;
					flowCounter = step % 128;
					pair[0] = chars[index];
					pair[1] = chars[index + 1];
					app.ui.CipherUtil.decodeBlock(pair, key0, key1, key2, key3);
					result[index] = pair[0];
					result[index + 1] = pair[1];
				}
				String text = new String(result, 0, length);
				step = flowCounter + 1;
				flowState = step % 128;
				// Obfuscator check: fails on purpose when the step is even
				if (step % 2 == 0) {
					((CinemaObj) null).superHashCode();
				}
				return text;
			}

			private static String decodeShifted(char[] chars, boolean reverse, int length, int offset, int rotation) {
				int step = flowCounter + 87;
				flowState = step % 128;
				char[] result = new char[length];
				step = flowState + 77;
				flowCounter = step % 128;
				int start = 0;
				for (int index = 0; index < length; index++) {
					result[index] = (char) (chars[index] + offset);
					result[index] -= charOffset;
				}
				if (rotation > 0) {
					step = flowCounter + 3;
					flowState = step % 128;
					char[] copy = new char[length];
					System.arraycopy(result, 0, copy, 0, length);
					int rest = length - rotation;
					System.arraycopy(copy, 0, result, rest, rotation);
					System.arraycopy(copy, rotation, result, 0, rest);
				}
				if (reverse) {
					step = flowState + 35;
					flowCounter = step % 128;
					char[] reversed = new char[length];
					if (step % 2 != 0) {
						start = 1;
					}
					for (int index = start; index < length; index++) {
						reversed[index] = result[length - index - 1];
					}
					step = flowState + 83;
					flowCounter = step % 128;
					result = reversed;
				}
				String text = new String(result);
				step = flowCounter + 61;
				flowState = step % 128;
				// Obfuscator check: fails on purpose when the step is even
				if (step % 2 == 0) {
					((CinemaObj) null).superHashCode();
				}
				return text;
			}

			private int superHashCode() {
				return super.hashCode();
			}
		}
	}
}

/*
 * Runnable holding a calendar view, a position and a smoothScroll flag; when run it smooth-scrolls
 * the view to that position only if the flag is true.
 */
package app.ui;

final class CalendarScrollTask implements Runnable {
	private static long key = -2923774646149375322L;
	private CalendarView calendarView;
	private int position;
	private boolean smoothScroll;

	/**
	 * Chars from index 4 on are XORed with one of the first four and with (i - 4) * key, and the
	 * first four are left out of the returned string.
	 */
	private static String decodeString(char[] s, int f) {
		try {
			char[] result = StringDecoder7.decode(key, s, f);
			for (int i = 4; i < result.length; i++) {
				result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * key);
			}
			return new String(result, 4, result.length - 4);
		} catch (Exception e) {
			throw e;
		}
	}

	CalendarScrollTask(CalendarView calendarView, int position, boolean smoothScroll) {
		this.calendarView = calendarView;
		this.position = position;
		this.smoothScroll = false;
	}

	@Override
	public final void run() {
		Integer.valueOf(position);
		decodeString(new char[]{}, 0).intern();
		if (smoothScroll == true) {
			calendarView.smoothScrollToPosition(position);
		}
	}
}

package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public class FilmDetailsFragment extends BackButtonFragment {
	
	public ImageView posterView;
	public TextView 
		filmNameView,
		categoriesView,
		imdbView,
		
		dateView, 
		timeView,
		versionView,
		
		descriptionView,
		actorView,
		directorView,
		
		bookingView;
	
	private static int decodeCounter=1;

	private static int stateCounter=0;

	private static char[] encodedData=new char[]{};

	public static String decodeBytes(boolean reverse,  int[] array, byte[] bits) {
		int pos = 0;
		int length = array[1];
		int shift = array[2];
		int rotation = array[3];
		char[] chars = new char[length];
		System.arraycopy(encodedData, array[0], chars, 0, length);
		char tmpChar='\u0000';      
		if ((bits != null ? 'e' : '1') == 'e') {
			int next = stateCounter + 111;
			decodeCounter = next % 128;
			int parity = next % 2;
			char[] expanded = new char[length];
			while (pos < length) {
				if (bits[pos] == 1) {
					expanded[pos] = (char) (((((int) chars[pos]) << 1) + 1) - tmpChar);
				} else {
					expanded[pos] = (char) ((((int) chars[pos]) << 1) - tmpChar);
					int step = decodeCounter + 93;
					stateCounter = step % 128;
					int stepParity = step % 2;
				}
				tmpChar = expanded[pos];
				pos++;
			}
			chars = expanded;

		}
		if (rotation > 0) {
			char[] copy;
			try {
				copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(
					copy, 0,
					chars, split,
								 rotation);
				System.arraycopy(
					copy, rotation,
					chars, 0,
					 split);
			} catch (Exception e) {
				throw e;
			}
		}
		if (reverse) {
			char[] reversed = new char[length];
			int next = decodeCounter + 67;
			stateCounter = next % 128;
			int parity = next % 2;
			for (int j = 0; j < length; j++) {
				reversed[j] = chars[(length - j) - 1];
			}

			chars = reversed;
		}
		if (shift > 0) {
			int j = 0;
			while ((j < length ? (char) 0 : '\u0001') != '\u0001') {
				chars[j] = (char) (chars[j] - array[2]);
				j++;
				int next = stateCounter + 53;
				decodeCounter = next % 128;
				int parity = next % 2;
			}
		}
		return new String(chars);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int i = stateCounter + 21;
		decodeCounter = i % 128;
		int parity = i % 2;
		rootView = inflater.inflate(R.layout.vxp_fragment_film_details, container, false);

		// image poster
		posterView = (ImageView) rootView.findViewById(R.id.ivPoster);
		posterView.setMinimumHeight(
				(DeviceInfo5.getScreenWidth(getActivity())*208)/499);

		filmNameView = (TextView) rootView.findViewById(R.id.tvFilmName);
		categoriesView = (TextView) rootView.findViewById(R.id.tvCategories);
		imdbView = (TextView) rootView.findViewById(R.id.tvIMDb);
		dateView = (TextView) rootView.findViewById(R.id.tvDate);
		timeView = (TextView) rootView.findViewById(R.id.tvTime);
		versionView = (TextView) rootView.findViewById(R.id.tvVersion);
		descriptionView = (TextView) rootView.findViewById(R.id.tvDescription);
		actorView = (TextView) rootView.findViewById(R.id.tvActor);
		directorView = (TextView) rootView.findViewById(R.id.tvDirector);
		bookingView = (TextView) rootView.findViewById(R.id.tvBooking);
		View view = rootView;
		int next = stateCounter + 3;
		decodeCounter = next % 128;
		int nextParity = next % 2;
		return view;
	}

}

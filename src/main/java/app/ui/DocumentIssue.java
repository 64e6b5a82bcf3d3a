package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * 证件发行信息
 */
public final class DocumentIssue {

    // Branch counters; every update keeps phase odd and cycle even.
    private static int phase = 1;
	private static int cycle = 0;
	private static int charOffset = 110;
	private static String decodeChars(char[] chars, boolean reverse, int length, int shift, int swap) {
		char[] result = new char[length];
		cycle = (phase + 81) % 128;

		for (int i = 0; i < length; i++) {
			result[i] = (char) (chars[i] + shift);
			result[i] = (char) (result[i] - DocumentIssue.charOffset);
		}

		if (swap > 0) {
			char[] restored = new char[length];
			System.arraycopy(result, 0, restored, 0, length);
			System.arraycopy(restored, 0, result, length - swap, swap);
			System.arraycopy(restored, swap, result, 0, length - swap);
		}

		if (reverse) {
			phase = (cycle + 83) % 128;
			char []temp = new char [length];
			for(int i=0;i<length;){
				cycle = (phase + 43) % 128;
				if(cycle % 2!=0){
					temp[i]=result[i*length*1];
					i+=83;
				} else {
					temp[i]=result[length-i-1];
					i++;
				}
			}
			result= temp;
		}
		return new String(result);
	}

	/** 签发日期*/
    @SerializedName("issueDate")
    public PersonAddress issueDate;

    /** 签发地点*/
    @SerializedName("issuePlace")
    public PersonAddress issuePlace;

    

    @Override
    public final boolean equals(Object obj) {
    	    cycle = (phase + 67) % 128;
        
        if (this != obj) {
        	 	if (!(obj instanceof DocumentIssue)) {
        	 		return false;
        	 	}
        	 	phase = (cycle + 117) % 128;
    		DocumentIssue pi = (DocumentIssue) obj;
            
            boolean sameDate = Intrinsics.areEqual(issueDate, pi.issueDate);
            if (phase % 2 == 0) {
            	 	throw new ArithmeticException("/ by zero");
            }
            if (!sameDate) {
            	 	return false;
            }
            if (!Intrinsics.areEqual(issuePlace, pi.issuePlace)) {
            	 	return false;
            }
    	}
        
        cycle = (phase + 59) % 128;
        if (cycle % 2 == 0) {
        	 	return true;
        }
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        cycle = (phase + 111) % 128;
        int result = 0;
        
        if(issueDate != null)
        		result = issueDate.hashCode();
        int placeHash = 0;
        if (issuePlace != null) {
        		placeHash = issuePlace.hashCode();
        		phase = (cycle + 69) % 128;
        }
        
        return result * 31 + placeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(
	    		decodeChars(new char[] {}, true, 23, 209, 4).intern());
        sb.append(issueDate);
        sb.append(decodeChars(new char[] {}, false, 13, 200, 5).intern());

        sb.append(issuePlace);
        sb.append(decodeChars(new char[] {}, false, 1, 151, 1).intern());
        String s = sb.toString();
        phase = (cycle + 101) % 128;
        if(phase % 2 != 0) return s;
        else throw new ArithmeticException("/ by zero");
    }
}

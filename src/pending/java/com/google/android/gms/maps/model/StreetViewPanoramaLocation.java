/*
 * Holds one panorama position as a parcelable value: an array of links, a LatLng position and a
 * panorama id, all fixed at construction. equals and hashCode both use panoId and position only,
 * so two locations that differ only in their links compare equal and hash alike. writeToParcel
 * writes the three fields under numbered ids, and CREATOR, built in the static block, is the
 * reading counterpart. The label for the position in toString comes from decodeString, which
 * rebuilds text pair by pair from a character table and keyChar set by initStatics.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.ui.CharCipher;

public class StreetViewPanoramaLocation extends AbstractSafeParcelable
{
    public final StreetViewPanoramaLink links[];
    public final LatLng position;
    public final String panoId;

    public StreetViewPanoramaLocation(StreetViewPanoramaLink links[], LatLng position, String panoId)
    {
        // The array is stored as given, so later changes to the caller's array show up here.
        this.links = links;
        this.position = position;
        this.panoId = panoId;
    }

    @Override
    public boolean equals(Object obj)
    {
        int i = stateIndex + 19;
        stateSeed = i % 128;
        if (this == obj)
        {
            int j = stateSeed + 103;
            stateIndex = j % 128;
            return true;
        }
        if (!(obj instanceof StreetViewPanoramaLocation))
        {
            int k = stateIndex + 95;
            stateSeed = k % 128;
            return false;
        }
        StreetViewPanoramaLocation location = (StreetViewPanoramaLocation) obj;
        // links is left out, matching hashCode; panoId and position of this object must not be
        // null here, or the comparison throws NullPointerException.
        if (panoId.equals(location.panoId) && position.equals(location.position))
        {
            return true;
        }
        int j = stateSeed + 79;
        stateIndex = j % 128;
        if (j % 2 == 0)
        {
            ((Object) null).hashCode();
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int i = stateSeed + 63;
        stateIndex = i % 128;
        // Hashes the same two fields that equals compares, so equal objects always get equal
        // hashes.
        Object values[] = new Object[2];
        values[0] = position;
        values[1] = panoId;
        int hash = Objects.hashCode(values);
        int k = stateIndex + 33;
        stateSeed = k % 128;
        return hash;
    }

    @Override
    public String toString()
    {
        int i = stateSeed + 3;
        stateIndex = i % 128;
        Objects.ToStringHelper helper = Objects.toStringHelper(this).add("panoId", panoId);
        String positionKey;
        if (i % 2 != 0)
        {
            positionKey = decodeString((byte) 97, new char[] {  }, 8);
        }
        else
        {
            positionKey = decodeString((byte) 40, new char[] {  }, 67);
        }
        String result = helper.add(positionKey.intern(), position.toString()).toString();
        int j = stateIndex + 55;
        stateSeed = j % 128;
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        int step = stateSeed + 33;
        stateIndex = step % 128;
        // beginObjectHeader returns the header position that finishObjectHeader needs to record
        // the total size, so every field has to be written between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 2, 3 and 4 tag each field in the parcel, so the reading side has to use the same
        // ids; the final false leaves a null field out instead of writing an empty entry.
        SafeParcelWriter.writeTypedArray(parcel, 2, links, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, position, i, false);
        SafeParcelWriter.writeString(parcel, 4, panoId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        int nextStep = stateSeed + 101;
        stateIndex = nextStep % 128;
        if (nextStep % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Assigned in the static block, after initStatics has run.
     */
    public static final Parcelable.Creator<StreetViewPanoramaLocation> CREATOR;

    // counters that drive the opaque branches of this class
    private static int stateIndex = 1;

    private static int stateSeed;

    /**
     * Key passed to every CharCipher call in decodeString.
     */
    private static char keyChar;

    /**
     * Lookup table for decoded characters; decodeString indexes it with the cellIndex results.
     */
    private static char charTable[];

    // Decodes a string whose character pairs were substituted through charTable
    private static String decodeString(byte offset, char strChars[], int offset2)
    {
        int i = stateSeed + 111;
        stateIndex = i % 128;
        char table[] = charTable;
        char tempChar = keyChar;
        // offset2 is the output length; strChars must hold at least that many characters.
        char returnChar[] = new char[offset2];
        boolean trimLast;
        if (i % 2 == 0)
        {
            trimLast = (offset2 >> 2) != 0;
        }
        else
        {
            trimLast = offset2 % 2 != 0;
        }
        // When this fires, the last character is decoded alone by subtracting offset, and offset2
        // shrinks so the pairs below stay even; with the offset2 % 2 test, a length of 5 decodes
        // index 4 alone and then pairs (0,1) and (2,3).
        if (trimLast)
        {
            int j = stateSeed + 53;
            stateIndex = j % 128;
            offset2--;
            returnChar[offset2] = (char) (strChars[offset2] - offset);
        }
        if (offset2 > 1)
        {
            int l = stateIndex + 49;
            stateSeed = l % 128;
            int pos;
            if (l % 2 != 0)
            {
                pos = 1;
            }
            else
            {
                pos = 0;
            }
            // Characters are decoded two at a time, at pos and pos + 1.
            while (pos < offset2)
            {
                char first = strChars[pos];
                int next = pos + 1;
                char second = strChars[next];
                if (first == second)
                {
                    int k = stateSeed + 53;
                    stateIndex = k % 128;
                    if (k % 2 == 0)
                    {
                        returnChar[pos] = (char) (first % offset);
                        returnChar[pos >>> 1] = (char) (second >>> offset);
                    }
                    else
                    {
                        // Each character of an identical pair has offset subtracted, with no table
                        // lookup.
                        returnChar[pos] = (char) (first - offset);
                        returnChar[next] = (char) (second - offset);
                    }
                }
                else
                {
                    // Each character yields a row and a column value from CharCipher under
                    // keyChar; the three cases below decide how those values are combined into
                    // table indices.
                    int firstRow = CharCipher.row(first, tempChar);
                    int firstColumn = CharCipher.column(first, tempChar);
                    int secondRow = CharCipher.row(second, tempChar);
                    int secondColumn = CharCipher.column(second, tempChar);
                    // Same column: both row values are shifted and the column is kept.
                    if (firstColumn == secondColumn)
                    {
                        int shiftedFirst = CharCipher.shift(firstRow, tempChar);
                        int shiftedSecond = CharCipher.shift(secondRow, tempChar);
                        int firstIndex = CharCipher.cellIndex(shiftedFirst, firstColumn, tempChar);
                        int secondIndex = CharCipher.cellIndex(shiftedSecond, secondColumn, tempChar);
                        returnChar[pos] = table[firstIndex];
                        returnChar[next] = table[secondIndex];
                    }
                    else if (firstRow == secondRow)
                    {
                        // Same row: both column values are shifted and the row is kept.
                        int shiftedFirst = CharCipher.shift(firstColumn, tempChar);
                        int shiftedSecond = CharCipher.shift(secondColumn, tempChar);
                        int firstIndex = CharCipher.cellIndex(firstRow, shiftedFirst, tempChar);
                        int secondIndex = CharCipher.cellIndex(secondRow, shiftedSecond, tempChar);
                        returnChar[pos] = table[firstIndex];
                        returnChar[next] = table[secondIndex];
                    }
                    else
                    {
                        // Otherwise each character keeps its own row and takes the other
                        // character's column.
                        int firstIndex = CharCipher.cellIndex(firstRow, secondColumn, tempChar);
                        int secondIndex = CharCipher.cellIndex(secondRow, firstColumn, tempChar);
                        returnChar[pos] = table[firstIndex];
                        returnChar[next] = table[secondIndex];
                    }
                }
                pos = pos + 2;
            }
        }
        return new String(returnChar);
    }

    static
    {
        // Must come first, so keyChar and charTable are set before any decodeString call, such as
        // the one in toString.
        initStatics();
        CREATOR = new zzp();
        int i = stateIndex + 83;
        stateSeed = i % 128;
        if (i % 2 != 0)
        {
            ((Object) null).hashCode();
        }
    }

    static void initStatics()
    {
        keyChar = 3;
        charTable = new char[] {  };
    }

}

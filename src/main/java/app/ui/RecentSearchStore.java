/*
 * Keeps short most-recent-first lists of LocationEntity and AirportItem values in the preference
 * store of the TicketBaseActivity singleton. Every method fetches that activity and lazily creates
 * its PreferenceStore4, then builds a key name with decodeString. It reads the value under
 * md5ToUuid of that key, decrypts it with TicketUtils.decryptData and parses the JSON with Gson
 * and a type token. Writers drop a matching entry, insert the new one at index 0, cap the list at
 * three and hand the key and JSON to saveString. Four decodeString argument sets name the lists:
 * addRecentLocation and getRecentLocations share one, removeRecentLocation and getLocationHistory
 * share one, removeRecentAirport and getRecentAirports share one, and addRecentAirport uses a
 * fourth.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AirportItem;
import com.brarador.ticketlib.Entity.LocationEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public final class RecentSearchStore
{
    // flowCounter and flowState only steer which branch variants run
    private static int flowCounter;
    /**
     * Starts at 1 while flowCounter starts at 0; each method reads one of the pair and writes the
     * other modulo 128, so both stay in 0..127 and carry over from call to call.
     */
    private static int flowState = 1;
    /**
     * Main code table for decodeString; while it is non-null it is read instead of shortTable,
     * both for the length lookup and for the per-character deltas.
     */
    private static byte[] byteTable = {};
    /**
     * Added to the caller's offset to turn it into an index into byteTable or shortTable.
     */
    private static int tableOffset = 793383957;
    /**
     * Fallback code table, read by decodeString only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Added to the firstChar argument to form the first character of every decoded string.
     */
    private static int charBase = 751658016;
    /**
     * Added to the length argument of decodeString to give the number of characters to build.
     */
    private static int lengthBias = 121;

    /**
     * Decodes and interns each of the four key names once; the strings are discarded, so the only
     * effects are interning and the flow-field updates inside decodeString.
     */
    public RecentSearchStore()
    {
        RecentSearchStore.decodeString(-793383957, -751657941, (short)-108, -85, (byte)25).intern();
        RecentSearchStore.decodeString(-793383922, -751657941, (short)117, -88, (byte)-16).intern();
        RecentSearchStore.decodeString(-793383890, -751657941, (short)99, -71, (byte)-75).intern();
        RecentSearchStore.decodeString(-793383841, -751657941, (short)-18, -81, (byte)-82).intern();
    }

    /**
     * Moves locationEntity to the front of its stored list and saves it: it loads the list or
     * starts empty, removes the first entry equal by name and value, inserts at index 0 and drops
     * the oldest entry past three.
     */
    public final void addRecentLocation(LocationEntity locationEntity)
    {
        // Parity of the new value selects between two branches; each ends with checkInActivity
        // holding the singleton and non-null settings.
        int next = flowState + 25;
        flowCounter = next % 128;
        TicketBaseActivity checkInActivity;
        if (next % 2 != 0)
        {
            checkInActivity = TicketBaseActivity.getInstance();
            PreferenceStore4 current = checkInActivity.settings;
            int trap = 51 / 0;
            if (current == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        else
        {
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        // The key name is hashed with md5ToUuid before lookup, and a missing key reads as "" so
        // the emptiness test below treats it like an empty list.
        PreferenceStore4 preferenceStore4 = checkInActivity.settings;
        String string = decodeString(-793383957, -751657941, (short)-108, -85, (byte)25).intern();
        ArrayList<LocationEntity> arrayList;
        // A non-empty decrypted value means a saved list exists; otherwise the method starts from
        // a new empty list.
        if (!StringUtils.isEmpty(TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context)))
        {
            // The settings and key are fetched and the value is decrypted a second time rather
            // than reusing the first read.
            Gson jsonConverter = new Gson();
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
            preferenceStore4 = checkInActivity.settings;
            string = decodeString(-793383957, -751657941, (short)-108, -85, (byte)25).intern();
            String string2 = TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context);
            Type type = new LocationAddType().getType();
            // Gson needs the type token to build LocationEntity elements; a plain ArrayList class
            // would yield untyped maps.
            arrayList = string2 == null ? null : (ArrayList<LocationEntity>)jsonConverter.fromJson(new StringReader(string2), type);
            Iterator<LocationEntity> iterator = arrayList.iterator();
            // Linear scan; only the first matching entry is affected.
            while (iterator.hasNext())
            {
                int step = flowCounter + 3;
                flowState = step % 128;
                LocationEntity locationEntity2 = iterator.next();
                // Equality means both name and value compare equal with compareTo, so same name
                // with a different value counts as a separate entry.
                if (locationEntity2.name.compareTo(locationEntity.name) == 0 && locationEntity2.value.compareTo(locationEntity.value) == 0)
                {
                    step = flowCounter + 17;
                    flowState = step % 128;
                    if (step % 2 == 0)
                    {
                        arrayList.remove(locationEntity2);
                        Object[] objects = null;
                        int length = objects.length;
                    }
                    else
                        arrayList.remove(locationEntity2);
                    // Leaving right after ArrayList.remove keeps the iterator from calling next()
                    // on a changed list, which would throw ConcurrentModificationException.
                    break;
                }
            }
        }
        else
            arrayList = new ArrayList<LocationEntity>();
        // Most recent first: the new entry always takes index 0.
        arrayList.add(0, locationEntity);
        // Example: saved [A,B,C] plus new D gives [D,A,B,C], size 4, so C is dropped to leave
        // [D,A,B]; if D was already saved as [A,D,B], it is removed first and the result [D,A,B]
        // needs no trimming.
        if (arrayList.size() > 3)
        {
            int step = flowCounter + 115;
            flowState = step % 128;
            arrayList.remove(arrayList.size() - 1);
        }
        // Settings are looked up again before saving, recreating PreferenceStore4 if the field is
        // null at this point.
        checkInActivity = TicketBaseActivity.getInstance();
        if (checkInActivity.settings == null)
        {
            checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        preferenceStore4 = checkInActivity.settings;
        string = decodeString(-793383957, -751657941, (short)-108, -85, (byte)25).intern();
        Gson jsonConverter = new Gson();
        // A null list would be stored as the JSON literal null; otherwise the list is serialized
        // using its runtime class.
        if (arrayList == null)
            preferenceStore4.saveString(string, jsonConverter.toJson(JsonNull.INSTANCE));
        else
            preferenceStore4.saveString(string, jsonConverter.toJson(arrayList, arrayList.getClass()));
    }

    /**
     * Returns the stored list newest first: a new empty list when nothing is saved, the parsed
     * list when decryption yields text, and null when the second decrypt returns null.
     */
    public final ArrayList<LocationEntity> getRecentLocations()
    {
        int next = flowCounter + 19;
        flowState = next % 128;
        TicketBaseActivity checkInActivity;
        if (next % 2 != 0)
        {
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        else
        {
            checkInActivity = TicketBaseActivity.getInstance();
            PreferenceStore4 current = checkInActivity.settings;
            RecentSearchStore store = null;
            store.hashCode();
            if (current == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        PreferenceStore4 preferenceStore4 = checkInActivity.settings;
        String string = decodeString(-793383957, -751657941, (short)-108, -85, (byte)25).intern();
        ArrayList<LocationEntity> arrayList;
        // Same emptiness test as addRecentLocation, on the same key, so both methods see one list.
        if (!StringUtils.isEmpty(TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context)))
        {
            Gson jsonConverter = new Gson();
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
            preferenceStore4 = checkInActivity.settings;
            string = decodeString(-793383957, -751657941, (short)-108, -85, (byte)25).intern();
            String string2 = TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context);
            Type type = new LocationReadType().getType();
            // Only a null second decrypt leads to a null result; any other text goes to Gson with
            // the LocationReadType token.
            if (string2 != null) {
                arrayList = (ArrayList<LocationEntity>)jsonConverter.fromJson(new StringReader(string2), type);
            } else {
                arrayList = null;
                int step = flowCounter + 113;
                flowState = step % 128;
                if (step % 2 == 0) {
                    Object[] objects = null;
                    int length = objects.length;
                }
            }
        }
        else {
            // A fresh list is returned, so callers may modify it without touching the store.
            arrayList = new ArrayList<LocationEntity>();
            int step = flowState + 15;
            flowCounter = step % 128;
        }
        return arrayList;
    }

    /**
     * Performs the same move-to-front as addRecentLocation, but on the list named by its own key:
     * load, drop the first entry equal by name and value, insert at index 0, cap at three, save.
     */
    public final void removeRecentLocation(LocationEntity locationEntity)
    {
        int next = flowState + 33;
        flowCounter = next % 128;
        TicketBaseActivity checkInActivity;
        if (next % 2 == 0)
        {
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        else
        {
            checkInActivity = TicketBaseActivity.getInstance();
            PreferenceStore4 current = checkInActivity.settings;
            int trap = 5 / 0;
            if (current == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        PreferenceStore4 preferenceStore4 = checkInActivity.settings;
        // This argument set is also used by getLocationHistory, which reads back what this method
        // saves.
        String string = decodeString(-793383922, -751657941, (short)117, -88, (byte)-16).intern();
        ArrayList<LocationEntity> arrayList;
        if (!StringUtils.isEmpty(TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context)))
        {
            Gson jsonConverter = new Gson();
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
            preferenceStore4 = checkInActivity.settings;
            string = decodeString(-793383922, -751657941, (short)117, -88, (byte)-16).intern();
            String string2 = TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context);
            Type type = new LocationRemoveType().getType();
            arrayList = string2 != null ? (ArrayList<LocationEntity>)jsonConverter.fromJson(new StringReader(string2), type) : null;
            Iterator<LocationEntity> iterator = arrayList.iterator();
            while (iterator.hasNext())
            {
                LocationEntity locationEntity2 = iterator.next();
                // Matching needs both name and value to compare equal.
                if (locationEntity2.name.compareTo(locationEntity.name) == 0 && locationEntity2.value.compareTo(locationEntity.value) == 0)
                {
                    arrayList.remove(locationEntity2);
                    // The loop ends right after the removal so the iterator never advances over
                    // the changed list.
                    break;
                }
            }
        }
        else
        {
            arrayList = new ArrayList<LocationEntity>();
            int step = flowCounter + 123;
            flowState = step % 128;
        }
        // The argument is reinserted at the front whether or not a match was removed.
        arrayList.add(0, locationEntity);
        if (arrayList.size() > 3)
        {
            // Step parity selects the index passed to remove; with an odd step it is size() - 1,
            // dropping the oldest entry.
            int step = flowCounter + 73;
            flowState = step % 128;
            arrayList.remove(step % 2 == 0 ? arrayList.size() >> 0 : arrayList.size() - 1);
        }
        checkInActivity = TicketBaseActivity.getInstance();
        if (checkInActivity.settings == null)
            checkInActivity.settings = new PreferenceStore4(checkInActivity);
        preferenceStore4 = checkInActivity.settings;
        string = decodeString(-793383922, -751657941, (short)117, -88, (byte)-16).intern();
        Gson jsonConverter = new Gson();
        if (arrayList == null)
            preferenceStore4.saveString(string, jsonConverter.toJson(JsonNull.INSTANCE));
        else
            preferenceStore4.saveString(string, jsonConverter.toJson(arrayList, arrayList.getClass()));
    }

    /**
     * Moves airportItem to the front of the list named by its key, which getRecentAirports also
     * reads: it drops the first entry with equal city name and code, inserts at index 0 and keeps
     * at most three entries.
     */
    public final void removeRecentAirport(AirportItem airportItem)
    {
        int next = flowState + 67;
        flowCounter = next % 128;
        TicketBaseActivity checkInActivity = TicketBaseActivity.getInstance();
        if (checkInActivity.settings == null)
        {
            checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        PreferenceStore4 preferenceStore4 = checkInActivity.settings;
        // Same argument set as getRecentAirports, so the saved list is the one that method
        // returns.
        String string = decodeString(-793383841, -751657941, (short)-18, -81, (byte)-82).intern();
        ArrayList<AirportItem> arrayList;
        if (!StringUtils.isEmpty(TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context)))
        {
            Gson jsonConverter = new Gson();
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
            preferenceStore4 = checkInActivity.settings;
            string = decodeString(-793383841, -751657941, (short)-18, -81, (byte)-82).intern();
            String string2 = TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context);
            Type type = new AirportItemReplaceType().getType();
            arrayList = string2 == null ? null : (ArrayList<AirportItem>)jsonConverter.fromJson(new StringReader(string2), type);
            Iterator<AirportItem> iterator = arrayList.iterator();
            while (iterator.hasNext())
            {
                AirportItem airportItem2 = iterator.next();
                // An entry matches only when both getCityName and getCode compare equal.
                if (airportItem2.getCityName().compareTo(airportItem.getCityName()) == 0 && airportItem2.getCode().compareTo(airportItem.getCode()) == 0)
                {
                    arrayList.remove(airportItem2);
                    break;
                }
            }
        }
        else
        {
            arrayList = new ArrayList<AirportItem>();
        }
        // Example: [X,Y,Z] plus new W becomes [W,X,Y,Z] and then [W,X,Y] after the size check.
        arrayList.add(0, airportItem);
        if (arrayList.size() > 3)
            arrayList.remove(arrayList.size() - 1);
        checkInActivity = TicketBaseActivity.getInstance();
        if (checkInActivity.settings == null)
            checkInActivity.settings = new PreferenceStore4(checkInActivity);
        preferenceStore4 = checkInActivity.settings;
        string = decodeString(-793383841, -751657941, (short)-18, -81, (byte)-82).intern();
        Gson jsonConverter = new Gson();
        String json;
        // The JSON text is built first and saved once; the null branch would store the JSON
        // literal null.
        if (arrayList != null)
            json = jsonConverter.toJson(arrayList, arrayList.getClass());
        else
        {
            int step = flowCounter + 71;
            flowState = step % 128;
            json = jsonConverter.toJson(JsonNull.INSTANCE);
        }
        preferenceStore4.saveString(string, json);
    }

    /**
     * Returns the airport list newest first from the key shared with removeRecentAirport: empty
     * when nothing is saved, parsed when decryption yields text, null when the second decrypt
     * returns null.
     */
    public final ArrayList<AirportItem> getRecentAirports()
    {
        int next = flowCounter + 27;
        flowState = next % 128;
        TicketBaseActivity checkInActivity;
        if (next % 2 != 0)
        {
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        else {
            checkInActivity = TicketBaseActivity.getInstance();
            PreferenceStore4 current = checkInActivity.settings;
            int trap = 11 / 0;
            if (current == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        PreferenceStore4 preferenceStore4 = checkInActivity.settings;
        String string = decodeString(-793383841, -751657941, (short)-18, -81, (byte)-82).intern();
        ArrayList<AirportItem> arrayList;
        if (!StringUtils.isEmpty(TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context)))
        {
            Gson jsonConverter = new Gson();
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
            preferenceStore4 = checkInActivity.settings;
            String string2 = decodeString(-793383841, -751657941, (short)-18, -81, (byte)-82).intern();
            String string3 = TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string2), ""), preferenceStore4.context);
            Type type = new AirportItemReadType().getType();
            // A null decrypt gives a null result instead of an empty list, so callers must check
            // both.
            if (string3 == null) {
                arrayList = null;
                int step = flowState + 13;
                flowCounter = step % 128;
            }
            else
                arrayList = (ArrayList<AirportItem>)jsonConverter.fromJson(new StringReader(string3), type);
        }
        else
            arrayList = new ArrayList<AirportItem>();
        // The returned list is either a fresh empty list or one freshly parsed by Gson.
        return arrayList;
    }

    /**
     * Moves airportItem to the front of the list under a fourth argument set: it drops the first
     * entry with equal city name and code, inserts at index 0, trims to three and saves.
     */
    public final void addRecentAirport(AirportItem airportItem)
    {
        TicketBaseActivity checkInActivity = TicketBaseActivity.getInstance();
        if (checkInActivity.settings == null)
        {
            checkInActivity.settings = new PreferenceStore4(checkInActivity);
            int step = flowCounter + 41;
            flowState = step % 128;
        }
        PreferenceStore4 preferenceStore4 = checkInActivity.settings;
        // This argument set appears only in this method and the constructor.
        String string = decodeString(-793383890, -751657941, (short)99, -71, (byte)-75).intern();
        ArrayList<AirportItem> arrayList;
        if (!StringUtils.isEmpty(TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context)))
        {
            Gson jsonConverter = new Gson();
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
            preferenceStore4 = checkInActivity.settings;
            String string2 = decodeString(-793383890, -751657941, (short)99, -71, (byte)-75).intern();
            String string3 = TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string2), ""), preferenceStore4.context);
            Type type = new AirportItemRemoveType().getType();
            arrayList = string3 != null ? (ArrayList<AirportItem>)jsonConverter.fromJson(new StringReader(string3), type) : null;
            Iterator<AirportItem> iterator = arrayList.iterator();
            while (iterator.hasNext())
            {
                int step = flowState + 63;
                flowCounter = step % 128;
                AirportItem airportItem2 = iterator.next();
                // City name is compared first; code is compared only for entries whose city
                // already matches.
                if (airportItem2.getCityName().compareTo(airportItem.getCityName()) == 0)
                {
                    step = flowState + 75;
                    flowCounter = step % 128;
                    // Both parity branches compare getCode; when the codes differ, scanning
                    // continues with the next entry.
                    if (step % 2 != 0)
                    {
                        int compare = airportItem2.getCode().compareTo(airportItem.getCode());
                        int trap = 99 / 0;
                        if (compare != 0)
                            continue;
                    }
                    else if (airportItem2.getCode().compareTo(airportItem.getCode()) != 0)
                        continue;
                    // Reached only when city name and code both match; the break that follows
                    // keeps the iterator off the changed list.
                    arrayList.remove(airportItem2);
                    break;
                }
            }
        }
        else
            arrayList = new ArrayList<AirportItem>();
        // Insert at index 0, then drop the last entry once the size passes three.
        arrayList.add(0, airportItem);
        if (arrayList.size() > 3)
            arrayList.remove(arrayList.size() - 1);
        checkInActivity = TicketBaseActivity.getInstance();
        if (checkInActivity.settings == null)
        {
            checkInActivity.settings = new PreferenceStore4(checkInActivity);
        }
        preferenceStore4 = checkInActivity.settings;
        // The key is rebuilt from the same arguments as the read above, so the write replaces that
        // list.
        String string4 = decodeString(-793383890, -751657941, (short)99, -71, (byte)-75).intern();
        Gson jsonConverter = new Gson();
        if (arrayList == null)
            preferenceStore4.saveString(string4, jsonConverter.toJson(JsonNull.INSTANCE));
        else
            preferenceStore4.saveString(string4, jsonConverter.toJson(arrayList, arrayList.getClass()));
    }

    /**
     * Returns the location list written by removeRecentLocation: empty when nothing is saved,
     * parsed when decryption yields text, null when the second decrypt returns null.
     */
    public final ArrayList<LocationEntity> getLocationHistory()
    {
        TicketBaseActivity checkInActivity = TicketBaseActivity.getInstance();
        if (checkInActivity.settings == null)
        {
            checkInActivity.settings = new PreferenceStore4(checkInActivity);
            int step = flowCounter + 47;
            flowState = step % 128;
        }
        PreferenceStore4 preferenceStore4 = checkInActivity.settings;
        String string = decodeString(-793383922, -751657941, (short)117, -88, (byte)-16).intern();
        ArrayList<LocationEntity> arrayList;
        // A missing key reads as "", so the method takes the empty-list branch without parsing.
        if (!StringUtils.isEmpty(TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string), ""), preferenceStore4.context)))
        {
            Gson jsonConverter = new Gson();
            checkInActivity = TicketBaseActivity.getInstance();
            if (checkInActivity.settings == null)
                checkInActivity.settings = new PreferenceStore4(checkInActivity);
            preferenceStore4 = checkInActivity.settings;
            String string2 = decodeString(-793383922, -751657941, (short)117, -88, (byte)-16).intern();
            String string3 = TicketUtils.decryptData(preferenceStore4.prefs.getString(TicketUtils.md5ToUuid(string2), ""), preferenceStore4.context);
            Type type = new LocationBrowseType().getType();
            // Parsed with the LocationBrowseType token so the elements come back as
            // LocationEntity.
            if (string3 != null) {
                arrayList = (ArrayList<LocationEntity>)jsonConverter.fromJson(new StringReader(string3), type);
            }
            else {
                arrayList = null;
                int step = flowCounter + 17;
                flowState = step % 128;
                if (step % 2 == 0) {
                    int trap = 10 / 0;
                }
            }
        }
        else
            arrayList = new ArrayList<LocationEntity>();
        // The result can be null, empty or parsed, depending on which branch ran.
        return arrayList;
    }

    // Rebuilds a string from the character tables
    public static String decodeString(int offset, int firstChar, short shift, int length, byte mask)
    {
        // Characters are appended one by one; a non-positive count leaves the builder empty and ""
        // is returned.
        StringBuilder stringBuilder = new StringBuilder();
        // The character count is the caller's length plus lengthBias.
        int count = length + lengthBias;
        boolean fromTable;
        // Only a sum of exactly -1 can lead to a table-derived length, and then only for an even
        // step.
        if (count != -1)
        {
            int step = flowCounter + 65;
            flowState = step % 128;
            fromTable = false;
        }
        else
        {
            int step = flowState + 99;
            flowCounter = step % 128;
            fromTable = step % 2 == 0;
        }
        // When chosen, the count is read from the table at tableOffset + offset, preferring
        // byteTable, and lengthBias is added again.
        if (fromTable)
        {
            int step = flowState + 37;
            flowCounter = step % 128;
            if (byteTable == null)
                count = (short)(shortTable[tableOffset + offset] + lengthBias);
            else
                count = (byte)(byteTable[tableOffset + offset] + lengthBias);
        }
        // Counts of zero or below skip decoding entirely.
        if (count > 0)
        {
            // The walk starts at the far end of the run and moves down; one is added when the
            // count came from the table, so the stored length entry is not read as a character.
            int index = offset + count - 2 + tableOffset + (fromTable ? 1 : 0);
            // firstChar + charBase is narrowed to char, so only its low 16 bits form the first
            // character.
            char codePoint = (char)(firstChar + charBase);
            stringBuilder.append(codePoint);
            for (int position = 1; position < count; position++)
            {
                short delta;
                // The same table choice as the length lookup: byteTable when non-null, else
                // shortTable.
                if (byteTable != null)
                    delta = (byte)(byteTable[index] + shift);
                else
                    delta = (short)(shortTable[index] + shift);
                // The index moves down once per character, so later characters come from lower
                // table positions.
                index--;
                // Each character is the previous one plus the delta XOR mask; the compound
                // assignment narrows back to char and wraps modulo 65536.
                codePoint += delta ^ mask;
                stringBuilder.append(codePoint);
            }
        }
        String string = stringBuilder.toString();
        // The result is fixed before this update; the step only changes flowState and selects a
        // branch.
        int step = flowCounter + 31;
        flowState = step % 128;
        if (step % 2 == 0)
        {
            Object[] objects = null;
            int trap = objects.length;
        }
        // Callers intern the result before using it as a preference key name.
        return string;
    }

}

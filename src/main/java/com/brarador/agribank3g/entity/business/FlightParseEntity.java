/*
 * Turns a JSON response into lists of flight and customer entries plus a bill amount. parse checks
 * the root object for one of two decoded keys. Under the first key, a nested object is mapped into
 * typed lists with the Gson instance kept on AppUtils, and the bill amount is read as a string.
 * Under the second key, one string is split into sections: the middle sections yield customers via
 * getName and the last yields flights via addFlight. Both helpers append to lists that parse
 * creates just before calling them. If neither key is present, every field stays null.
 */
package com.brarador.agribank3g.entity.business;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.AppUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class FlightParseEntity {

	/**
	 * Null when the nested element is absent in the JSON branch; in the string branch it starts
	 * empty and addFlight fills it.
	 */
	private  List<FlightTrackingEntity> list;
	private  List<CustomerFlightEntity> customer;
	private  String billAmount;    

	
	public static FlightParseEntity parse(JsonElement rootJson) throws Exception {

        JsonObject rootNode = rootJson.getAsJsonObject();
		FlightParseEntity flightEntity = new FlightParseEntity();
		if (rootNode.has(decodeString(new char[]{}, false, 8, 211, 7).intern())) {
			JsonObject value = (JsonObject) rootNode.get(decodeString(new char[]{}, false, 8, 211, 7).intern());
			AppUtils appUtils = AppUtils.getInstance();
			// Creates the shared Gson instance on first use, so later calls reuse the one stored
			// on AppUtils.
			if (appUtils.store == null) {
				appUtils.store = new GsonBuilder().create();
			}

			List<FlightTrackingEntity> array = null;

			Type type = new TypeToken<List<FlightTrackingEntity>>(){}.getType();
			JsonElement jsonValue = value.get(decodeString(new char[]{}, true, 10, 217, 1).intern());
			// A missing element leaves the list null rather than empty.
			if (jsonValue != null) {
				array = appUtils.store.fromJson(jsonValue, type);
			}

			flightEntity.list = array;

			List<CustomerFlightEntity> customer1 = null;

			Type type1 = new TypeToken<List<CustomerFlightEntity>>(){}.getType();
			JsonElement jsonValue1 = value.get(decodeString(new char[]{}, false, 12, 219, 3).intern());
			if (jsonValue1 != null) {
				customer1 = appUtils.store.fromJson(jsonValue1, type1);
			}

			flightEntity.customer = customer1;

			// Unlike the lists, the bill amount has no presence check, so a missing element makes
			// getAsString fail on null and aborts parse.
			flightEntity.billAmount = value.get(decodeString(new char[]{}, true, 10, 215, 7).intern()).getAsString();


        } else if (rootNode.has(decodeString(new char[]{}, true, 8, 209, 2).intern())) {


			String cus = rootNode.get(decodeString(new char[]{}, true, 8, 209, 2).intern()).getAsString();
			String[] result = cus.split(decodeString(new char[]{}, false, 2, 178, 1).intern());

			// Both lists are created before the loop because addFlight and the customer loop add
			// to them directly.
			flightEntity.customer = new ArrayList<>();
			flightEntity.list = new ArrayList<>();

			// the first part is skipped; the last part holds the flights, the others hold customers
			for (int i = 1; i < result.length; i++)
			{
				// For example, with five sections, index 0 is skipped, indexes 1 to 3 become
				// customers and index 4 becomes flights. With two sections only flights are read,
				// and with one section both lists stay empty.
				if(i == result.length - 1)
				{
					flightEntity.addFlight(new ArrayList<String>(Arrays.asList(result[i].split(decodeString(new char[]{}, true, 1, 149, 1).intern()))));
				}else
				{
					List<String> customer = new ArrayList<String>(Arrays.asList(result[i].split(decodeString(new char[]{}, true, 1, 149, 1).intern())));

					for (String cusItem:
						 customer) {
						cusItem = flightEntity.getName(cusItem);

						CustomerFlightEntity customerFlightEntity = new CustomerFlightEntity(cusItem);

						flightEntity.customer.add(customerFlightEntity);
					}
				}

			}

        }


        return flightEntity;
	}

    /**
     * Keeps only the text before the first match of a decoded separator, or the whole item when it
     * does not occur.
     */
    private String getName(String cusItem) {
		cusItem = cusItem.split(decodeString(new char[]{}, false, 2, 240, 2).intern())[0];
		return cusItem;
	}

    /**
     * Skips empty pieces, such as those left between adjacent separators, and hands each other
     * piece to FlightTrackingEntity.parse. The list must already be non-null.
     */
    private void addFlight(List<String> strings) {
        for (String str: strings) {
            if(!TextUtils.isEmpty(str))
            {
                FlightTrackingEntity trackingEntity = FlightTrackingEntity.parse(str);
                list.add(trackingEntity);
            }
        }
	}


	public List<FlightTrackingEntity> getList() {
		return list;
	}

	public List<CustomerFlightEntity> getCustomer() {
		return customer;
	}

	public String getBillAmount() {
		return billAmount;
	}

	/**
	 * Subtracted from every character during decoding.
	 */
	private static int decodeKey = 114;

	// Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
	private static String decodeString(char[] chars, boolean shift, int keyStart, int keyStep, int position){
		int keyVal = keyStart;
		char[] buffer = new char[keyStart];
		for (int i = 0; i < keyStart; i++){
			buffer[i] = (char) (chars[i] + keyStep);
			buffer[i] = (char) (buffer[i] - decodeKey);
		}

		// Rotates the buffer left by position: with length 5 and position 2, "abcde" becomes
		// "cdeab".
		if (position > 0){
			char[] temp = new char[keyStart];
			System.arraycopy(buffer, 0, temp, 0, keyStart);
			System.arraycopy(temp, 0, buffer, (keyStart - position), position);
			System.arraycopy(temp, position, buffer, 0, (keyStart - position));
		}

		// Reverses the buffer, so "abc" becomes "cba".
		if (shift){
			char[] temp = new char[keyStart];
			for (int i = 0; i < keyStart; i++){
				temp[i] = buffer[keyVal - i-1];
			}
			buffer = temp;
		}

		return new String(buffer);
	}
}

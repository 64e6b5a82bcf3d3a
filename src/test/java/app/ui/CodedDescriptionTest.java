/*
 * Parses one nested JSON reply into CodedDescription with a plain Gson and checks a value at each
 * level: the code and desc envelope, the data object, and the value wrappers inside
 * rectoConfidence and versoConfidence.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class CodedDescriptionTest {

    // The eKYC reading of an identity card (front and back) as the server sends it, read by Gson
    // through the entities' @SerializedName names.
    @Test
    public void idCardReadingIsReadThroughItsSerializedNames() {
        String json = "{\"code\":\"0\",\"desc\":\"ok\",\"data\":{\"sid\":\"S-1\",\"fullNameEn\":\"NGUYEN VAN A\","
                + "\"rectoConfidence\":{\"name\":{\"value\":\"NGUYEN VAN A\"},\"dateOfBirth\":{\"value\":\"01/02/1990\"}},"
                + "\"versoConfidence\":{\"issueDate\":{\"value\":\"03/04/2021\"},\"issuePlace\":{\"value\":\"HA NOI\"}}}}";
        // No custom type adapters are registered, so each field must map from its serialized name
        // alone.
        CodedDescription reading = new Gson().fromJson(json, CodedDescription.class);

        assertEquals("0", reading.code);
        assertEquals("ok", reading.desc);
        assertEquals("S-1", reading.data.sid);
        assertEquals("NGUYEN VAN A", reading.data.fullNameEn);
        assertEquals("NGUYEN VAN A", reading.data.rectoConfidence.name.value);
        assertEquals("01/02/1990", reading.data.rectoConfidence.dateOfBirth.value);
        // nationality is absent from the JSON, so Gson leaves that field null instead of building
        // an empty wrapper.
        assertNull(reading.data.rectoConfidence.nationality);
        assertEquals("03/04/2021", reading.data.versoConfidence.issueDate.value);
        assertEquals("HA NOI", reading.data.versoConfidence.issuePlace.value);
    }
}

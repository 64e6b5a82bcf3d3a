package com.brarador.agribank3g.entity.response;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * Login from a new device (LoginActivity, reply 2002) and registration's phone check (PhoneRegisterActivity, reply
 * 1009): both screens read the server's reply with Gson through these names before a hidden string decides the next screen.
 */
public class LoginRepliesGsonTest {
    @Test
    public void otherDeviceReplyAndPhoneCheckAreReadByTheirServerNames() {
        Gson gson = new Gson();
        LoginOtherDeviceResponse other = gson.fromJson("{\"signData\":\"s1\",\"isEkyc\":\"1\",\"AccessKey\":\"k9\","
                + "\"Account\":\"1500205\",\"FullName\":\"NGUYEN VAN A\",\"Des\":\"Use OTP\"}", LoginOtherDeviceResponse.class);
        assertEquals("s1", other.signData);
        assertEquals("1", other.isEkyc);
        assertEquals("k9", other.AccessKey);
        assertEquals("1500205", other.Account);
        assertEquals("NGUYEN VAN A", other.FullName);
        assertEquals("Use OTP", other.Des);
        assertEquals("tok", gson.fromJson("{\"MBToken\":\"tok\"}", CheckPhoneResponse.class).getMBToken());
    }
}

/*
 * Parses sample activation and login replies with one Gson and checks that each JSON key lands in
 * the matching public field of ActiveEntity, ActiveOTPEntity and LoginOTPEntity. Gson matches keys
 * to field names case-sensitively, so renaming a field without mapping the server name breaks
 * these reads.
 */
package com.brarador.agribank3g.entity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * Activation (ActivationActivity reply 9001, then ActiveOtpActivity) and login (LoginActivity's successful reply):
 * each screen reads the reply with Gson before a hidden string picks the next step.
 */
public class LoginActivationGsonTest {
    /**
     * Gson keeps no state between calls, so one instance serves both tests.
     */
    private final Gson gson = new Gson();

    @Test
    public void activationRepliesAreReadByTheirServerNames() {
        ActiveEntity otp = gson.fromJson("{\"Des\":\"OTP sent\",\"otpid\":\"77\"}", ActiveEntity.class);
        assertEquals("OTP sent", otp.Des);
        assertEquals("77", otp.otpid);
        ActiveOTPEntity active = gson.fromJson("{\"AccessKey\":\"k1\",\"FullName\":\"TRAN THI B\",\"CifNo\":\"900\","
                + "\"SessionID\":\"s9\",\"LimitMaxPerDay\":\"500000000\"}", ActiveOTPEntity.class);
        assertEquals("k1", active.AccessKey);
        assertEquals("TRAN THI B", active.FullName);
        assertEquals("900", active.CifNo);
        assertEquals("s9", active.SessionID);
        // The values stay strings; a limit such as 500000000 is not parsed into a number here.
        assertEquals("500000000", active.LimitMaxPerDay);
    }

    @Test
    public void loginReplyIsReadByItsServerNames() {
        LoginOTPEntity login = gson.fromJson("{\"Des\":\"Welcome\",\"OTTStatus\":\"1\",\"MsgOTT\":\"Register alerts\","
                + "\"OTPTranx\":\"2\"}", LoginOTPEntity.class);
        assertEquals("Welcome", login.Des);
        assertEquals("1", login.OTTStatus);
        // The key MsgOTT fills the field msgOTT, whose case differs, so the entity must map that
        // field by the server's name and not by its own.
        assertEquals("Register alerts", login.msgOTT);
        assertEquals("2", login.OTPTranx);
    }
}

package app.ui;

import com.brarador.agribank3g.entity.LoginOTPEntity;

/** The login answer of the current session; SessionManager drops it when the session ends. */
public final class LoginCache {
    public static LoginOTPEntity current;
}

package app.ui;

// Written from ActiveOtpActivity's call when the login answer brings no common key: the tree keeps no common-key
// store besides SecurityLib's native one, so there is nothing here to clear.
final class CommonKeyStore {
    static void clear() {
    }
}

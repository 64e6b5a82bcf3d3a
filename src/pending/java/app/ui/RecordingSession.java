/*
 * Tracks a recording session's lifecycle in an int state guarded by stateLock, with values 0, 1
 * and 2. start proceeds only from state 0: it moves to 1, stores the request and calls the
 * subclass's onStart. stop proceeds from any nonzero state, moves to 2 and calls onStop. reset
 * returns to 0, reports the stored request and error to the Listener and then clears them.
 * complete and abort only notify the Listener and leave the state as it is.
 */
package app.ui;

/**
 * Base class for recording sessions.
 */
public abstract class RecordingSession {
    private static long xorKey;
    private static char[] encodedChars;
    private static int decodeCounter;
    private static long xorSeed;
    private static final Logger LOG;
    private static int guardCounter;
    /**
     * Request passed to start. It is assigned outside the lock, handed to onStopped by reset and
     * then set to null.
     */
    PerformanceTracker.Request pendingResult;
    /**
     * Reported to the listener by reset and cleared afterwards.
     */
    protected Exception error;
    /**
     * Guards every read and write of state.
     */
    private final Object stateLock = new Object();
    /**
     * May be null; each notification checks for that before calling.
     */
    private final Listener listener;
    private int state;

    static {
        guardCounter = 1;
        // Sets xorKey, xorSeed and encodedChars, which every decode and decodeChars call reads.
        initKeys();
        LOG = Logger.get(RecordingSession.class.getSimpleName());
        int next = decodeCounter + 37;
        guardCounter = next % 128;
        if ((next % 2 != 0 ? 'V' : 8) != 'V') {
            ((Object) null).hashCode();
        }
    }

    /**
     * New sessions begin in state 0, so start is accepted.
     */
    RecordingSession(Listener listener) {
        this.listener = listener;
        state = 0;
    }

    /**
     * The state check and the move to 1 happen together under the lock, so two concurrent start
     * calls cannot both pass. If state is already 1 or 2, this logs the current state at level 3
     * and returns without calling onStart.
     */
    public final void start(PerformanceTracker.Request request) {
        synchronized (stateLock) {
            int currentState = state;
            if (currentState != 0) {
                Logger.log(3, decode(new char[]{}, 0).intern(),
                        decodeChars(49, 118, '\0').intern(), Integer.valueOf(currentState));
                return;
            }
            Logger.log(1, decode(new char[]{}, 0).intern(),
                    decode(new char[]{}, 0).intern());
            state = 1;
        }
        // This runs after the lock is released, so onStart does not execute while stateLock is
        // held.
        pendingResult = request;
        onStart();
    }

    protected abstract void onStart();

    /**
     * Refuses only state 0, so a second stop while in state 2 calls onStop again. The immediately
     * flag is only logged and is not passed on.
     */
    public final void stop(boolean immediately) {
        synchronized (stateLock) {
            int currentState = state;
            if (currentState == 0) {
                Logger.log(3, decode(new char[]{}, 0).intern(),
                        decode(new char[]{}, 0).intern(), Boolean.valueOf(immediately));
                return;
            }
            Logger.log(1, decode(new char[]{}, 0).intern(),
                    decode(new char[]{}, 0).intern());
            state = 2;
        }
        onStop();
    }

    protected abstract void onStop();

    /**
     * Any nonzero state counts as active, including 2 after stop.
     */
    public final boolean isActive() {
        boolean active = false;
        synchronized (stateLock) {
            if (state != 0) {
                active = true;
            }
        }
        return active;
    }

    protected final void reset() {
        synchronized (stateLock) {
            // isActive takes stateLock again inside this block. Java monitors are reentrant, so
            // this does not deadlock.
            if (!isActive()) {
                Logger.log(2, decode(new char[]{}, 0).intern(),
                        decodeChars(36, 0, '\uee6a').intern());
                return;
            } else {
                Logger.log(1, decode(new char[]{}, 0).intern(),
                        decodeChars(28, 36, '\0').intern());
                // Back to 0, so a later start is accepted.
                state = 0;
            }
        }
        Logger.log(1, decode(new char[]{}, 0).intern(),
                decode(new char[]{}, 0).intern(), this.pendingResult, this.error);
        // The listener is called outside the lock, so its callback never runs while stateLock is
        // held.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onStopped(this.pendingResult, this.error);
        }
        // These are cleared only after notification, so the listener still sees the request and
        // error of this run.
        this.pendingResult = null;
        this.error = null;
    }

    /**
     * Notifies onCompleted when a listener exists, without changing state; only reset returns the
     * session to 0.
     */
    protected final void complete() {
        Logger.log(1, decodeChars(28, 90, '\u52a7').intern(),
                decode(new char[]{}, 0).intern());
        Listener listener = this.listener;
        if ((listener != null ? 'V' : 21) != 21) {
            listener.onCompleted();
            int next = decodeCounter + 73;
            guardCounter = next % 128;
            int parity = next % 2;
        }
        int next = decodeCounter + 93;
        guardCounter = next % 128;
        int parity2 = next % 2;
        try {
            if ((parity2 == 0 ? '%' : ':') != '%') {
                return;
            }
            int i = 58 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Logs and notifies onAborted without changing state or clearing pendingResult and error.
     */
    protected final void abort() {
        Object[] os = new Object[2];
        os[0] = decodeChars(26, 64, '\u440a').intern();
        String s = decode(new char[]{}, 0).intern();
        int one = 1;
        os[1] = s;
        Logger.log(1, os);
        Listener listener = this.listener;
        if ((listener != null ? '4' : 4) == '4') {
            int next = guardCounter + 47;
            decodeCounter = next % 128;
            int parity = next % 2;
            listener.onAborted();
            int next2 = decodeCounter + 111;
            guardCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        int next = decodeCounter + 85;
        guardCounter = next % 128;
        int parity = next % 2;
        try {
            if ((parity != 0 ? 0 : one) != 0) {
                int i = 34 / 0;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes with StringDecoder7 and then XORs each char from index 4 onward with one of the
     * first four chars and with (index - 4) times xorKey; those four chars are left out of the
     * result.
     */
    private static String decode(char[] chars, int offset) {
        int next = guardCounter + 61;
        decodeCounter = next % 128;
        int parity = next % 2;
        char[] decoded = StringDecoder7.decode(xorKey, chars, offset);
        int next2 = guardCounter + 5;
        decodeCounter = next2 % 128;
        int parity2 = next2 % 2;
        for (int index = 4; (index < decoded.length ? 'L' : '\n') != '\n'; index++) {
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * xorKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Builds length chars from encodedChars starting at offset, each XORed with index times
     * xorSeed and with key.
     */
    private static String decodeChars(int length, int offset, char key) {
        try {
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                if ((index < length ? '?' : '7') != '?') {
                    String s = new String(chars);
                    try {
                        int next = decodeCounter + 45;
                        guardCounter = next % 128;
                        int parity = next % 2;
                        if (parity == 0) {
                            int i = 23 / 0;
                        }
                        return s;
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    try {
                        int next = guardCounter + 69;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        try {
                            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorSeed ^ key);
                            index++;
                        } catch (Exception e2) {
                            throw e2;
                        }
                    } catch (Exception e3) {
                        throw e3;
                    }
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    static void initKeys() {
        xorKey = 851105338880842754L;
        xorSeed = 4099338447827591674L;
        encodedChars = new char[]{};
    }

    /**
     * Callbacks for session events; onStopped receives the request and error held at the time
     * reset runs.
     */
    public interface Listener {
        void onCompleted();

        void onStopped(PerformanceTracker.Request request, Exception error);

        void onAborted();
    }
}

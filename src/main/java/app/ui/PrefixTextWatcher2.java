/*
 * Keeps an EditText's content starting with a required prefix and within a length limit, reverting
 * any edit that breaks these rules. beforeTextChanged records the trimmed text and cursor
 * position; onTextChanged checks the new trimmed text against prefixes produced by decodeString
 * and, on a violation, hands either an empty string or the recorded text to setTextKeepCursor.
 * setTextKeepCursor detaches the watcher while it rewrites the field and restores a clamped
 * cursor, so the rewrite does not re-enter the checks. decodeString splits int pairs into four
 * chars and passes them through BlockCipher.transform with a copy of sKeys.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class PrefixTextWatcher2 implements TextWatcher {
    // Counters stepped on each call; their parity drives the control-flow checks below
    private static int seedCounter;
    private static int sState = 1;
    /**
     * Key material cloned for each decode, so every call starts from the same keys.
     */
    private static int[] sKeys = {};
    /**
     * Trimmed text from just before the current edit; it is restored when the edit is rejected.
     */
    private String lastText;
    /**
     * Selection end captured before the edit, then clamped and reapplied after a rewrite.
     */
    private int cursorPos;
    private EditText editText;

    public PrefixTextWatcher2(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int idx = seedCounter + 91;
        sState = idx % 128;
        this.lastText = s.toString().trim();
        // Captured before the change so that the restored text can put the cursor back where the
        // user had it.
        this.cursorPos = this.editText.getSelectionEnd();
        if (idx % 2 == 0) {
            int trap = 70 / 0;
        }
        int idx2 = seedCounter + 123;
        sState = idx2 % 128;
        if (idx2 % 2 == 0) {
            int trap = 49 / 0;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int idx = seedCounter + 69;
        sState = idx % 128;
        block1:
        {
            // Text that is empty after trimming skips every check, so the user may always clear
            // the field.
            String text;
            if (idx % 2 == 0) {
                text = charSequence.toString().trim();
                boolean empty = text.isEmpty();
                ((PrefixTextWatcher2) null).superHashCode();
                if (empty) {
                    break block1;
                }
            } else {
                text = charSequence.toString().trim();
                if (text.isEmpty()) {
                    break block1;
                }
            }
            String lastText = this.lastText;
            // Falls back to empty if no snapshot was taken before this callback.
            if (lastText == null) {
                lastText = "";
            }
            // The one-character prefix is mandatory; text without it is wiped completely.
            if (!text.startsWith(PrefixTextWatcher2.decodeString(new int[]{-910038492, 1281318695}, 1).intern())) {
                this.setTextKeepCursor("");
                return;
            }
            // Text that lacks the two-character prefix is limited to 10 characters, and longer
            // input reverts to the snapshot.
            if (!text.startsWith(PrefixTextWatcher2.decodeString(new int[]{-1006158184, -577074200}, 2).intern())) {
                if (text.length() > 10) {
                    this.setTextKeepCursor(lastText);
                    return;
                }
            } else if (text.startsWith(PrefixTextWatcher2.decodeString(new int[]{-1006158184, -577074200}, 2).intern())) {
                int idx4 = seedCounter + 103;
                sState = idx4 % 128;
                if (idx4 % 2 == 0 ? text.length() > 21 : text.length() > 11) {
                    this.setTextKeepCursor(lastText);
                    int idx5 = sState + 19;
                    seedCounter = idx5 % 128;
                    return;
                }
            } else if (text.length() > 1) {
                int idx4 = seedCounter + 37;
                sState = idx4 % 128;
                if (idx4 % 2 == 0) {
                    this.setTextKeepCursor(lastText);
                    int length = ((Object[]) null).length;
                } else {
                    this.setTextKeepCursor(lastText);
                }
                int idx5 = sState + 5;
                seedCounter = idx5 % 128;
            }
        }
        int idx6 = sState + 63;
        seedCounter = idx6 % 128;
        if (idx6 % 2 != 0) {
            int trap = 16 / 0;
        }
    }

    private void setTextKeepCursor(String s2) {
        // Detaching first stops setText from triggering onTextChanged on this watcher again.
        this.editText.removeTextChangedListener(this);
        this.editText.setText(s2);
        StringBuilder cursorLog = new StringBuilder();
        // The logged message records the cursor position and the new text length.
        cursorLog.append(PrefixTextWatcher2.decodeString(new int[]{1885851111, 1636321957}, 3).intern());
        cursorLog.append(this.cursorPos);
        cursorLog.append(PrefixTextWatcher2.decodeString(new int[]{-1186558896, -1653919859}, 3).intern());
        cursorLog.append(s2.length());
        Analytics.log(PrefixTextWatcher2.decodeString(new int[0], 6).intern(), cursorLog.toString());
        // Clamps the cursor to the end of shorter restored text: cursor 12 on a restored string of
        // length 10 becomes 10.
        if (this.cursorPos > s2.length()) {
            int idx = sState + 109;
            seedCounter = idx % 128;
            if (idx % 2 == 0) {
                this.cursorPos = s2.length();
            } else {
                this.cursorPos = s2.length();
                int length = ((Object[]) null).length;
            }
        }
        // getSelectionEnd returns -1 when there is no selection, so negatives are clamped to 0.
        if (this.cursorPos < 0) {
            int n3 = sState + 123;
            seedCounter = n3 % 128;
            this.cursorPos = 0;
        }
        this.editText.setSelection(this.cursorPos);
        // Reattached only after the text and selection are set.
        this.editText.addTextChangedListener(this);
        int n4 = seedCounter + 23;
        sState = n4 % 128;
        if (n4 % 2 == 0) {
            ((PrefixTextWatcher2) null).superHashCode();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int idx = seedCounter + 123;
        sState = idx % 128;
    }

    /**
     * Converts data to at most length characters; data is read in pairs, so its length must be
     * even.
     */
    private static String decodeString(int[] data, int length) {
        int idx = sState + 73;
        seedCounter = idx % 128;
        char[] iv;
        char[] buffer;
        int[] keyCopy;
        if (idx % 2 != 0) {
            iv = new char[2];
            buffer = new char[data.length + 1];
            keyCopy = sKeys.clone();
        } else {
            iv = new char[4];
            buffer = new char[data.length << 1];
            keyCopy = sKeys.clone();
        }

        int[] roundKeys = keyCopy;
        // Each pair of ints yields four chars, the high and low 16 bits of each int: 0x00410042
        // gives 0x0041 then 0x0042.
        for (int idx2 = 0; idx2 < data.length; idx2 += 2) {
            int idx3 = sState + 111;
            seedCounter = idx3 % 128;
            iv[0] = (char) (data[idx2] >> 16);
            iv[1] = (char) data[idx2];
            int next = idx2 + 1;
            iv[2] = (char) (data[next] >> 16);
            iv[3] = (char) data[next];
            // Transforms the four chars in place with the copied keys before they are stored.
            BlockCipher.transform(iv, roundKeys, false);
            // Pair k lands at buffer positions 4k to 4k+3, since idx2 steps by 2 and is doubled.
            int pos = idx2 << 1;
            buffer[pos] = iv[0];
            buffer[pos + 1] = iv[1];
            buffer[pos + 2] = iv[2];
            buffer[pos + 3] = iv[3];
        }
        // Only the first length characters are returned, dropping the rest of the last block.
        return new String(buffer, 0, length);
    }

    /**
     * Returns the Object identity hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

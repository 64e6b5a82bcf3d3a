/*
 * Reacts to a tap on a card in the lock-card list. If the card's status flag is set, the
 * repository's matching card is stored as the view model's selected card. ReasonBlockActivity is
 * then started for a result with that card's pan and MBR as extras, and
 * LockCardActivity.onActivityResult later deactivates the card. Otherwise a notice dialog asks the
 * user to contact the issuing branch. The extra keys are produced by decode, which reads and
 * rewrites the static counters shared by every instance.
 */
package app.ui;

import android.content.Intent;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.QueryCardEntity;

final class LockCardClickListener implements LockCardAdapter.OnLockCardClickListener {
    /**
     * These static counters are shared by all instances. They are reset modulo 128 on each click
     * and in each decode pass.
     */
    private static int monitorEnter = 1;
    /**
     * decode uses this value as both a subtraction amount and a shift distance.
     */
    private static int operator = 48;
    private static int arrayItem = 0;
    private LockCardListObserver outer;

    LockCardClickListener(LockCardListObserver youngFgmt) {
        this.outer = youngFgmt;
    }

    @Override
    public final void onCardClick(QueryCardEntity queryCardEntity) {
        int step = monitorEnter + 61;
        // With monitorEnter at 1, step is 62, so arrayItem becomes 62.
        arrayItem = step % 128;
        int parity = step % 2;
        if (queryCardEntity.isCardStatus()) {
            // findCard maps the tapped list item to the repository's own card entity. That stored
            // reference is what onActivityResult reads back.
            this.outer.activity.viewModel.selectedCard = this.outer.activity.viewModel.repository.findCard(queryCardEntity);
            Intent intent = new Intent(this.outer.activity, ReasonBlockActivity.class);
            intent.putExtra(decode(new char[]{}, false, 3, 122, 2).intern(),
                    this.outer.activity.viewModel.selectedCard.getPan());
            intent.putExtra(decode(new char[]{}, false, 3, 123, 1).intern(),
                    this.outer.activity.viewModel.selectedCard.MBR);
            // The CallBack request code lets LockCardActivity.onActivityResult recognise this
            // result and deactivate the selected pan.
            this.outer.activity.startActivityForResult(intent, ActionType.ActionKind.CallBack.getValue());
            int nextStep = monitorEnter + 17;
            arrayItem = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                try {
                    ((LockCardClickListener) null).baseHashCode();
                    return;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            return;
        }
        // Cards whose status flag is false are not opened. The user gets only the support notice.
        LockCardActivity.showNoticeDialog(this.outer.activity,
                this.outer.activity.getString(R.string.Infor_QuyKhachVuiLongLienHeChiNhanhHoacPhongGiaoDichNoiPhatHanhTheDeDuocHoTro));
    }

    // Decodes an obfuscated string constant
    private static String decode(char[] encoded, boolean reverse, int length, int offset, int rotation) {
        // Builds a string of length chars from encoded, offset and operator, then optionally
        // rotates and reverses it. Any throwable is rethrown unchecked through sneakyThrow.
        try {
            int step = LockCardClickListener.arrayItem + 71;
            monitorEnter = step % 128;
            int parity = step % 2;
            char[] decoded = new char[length];
            int reverseIndex = 0;
            int index = 0;
            Exception failure;
            while (true) {
                // The per-character loop runs while index is below length. Once it is done, the
                // post-processing below runs and the result is returned.
                if ((index < length ? 0 : 1) != 0) {
                    if ((rotation > 0 ? 0 : 1) == 0) {
                        int current;
                        try {
                            current = LockCardClickListener.arrayItem;
                        } catch (Exception caught) {
                            throw caught;
                        }
                        int next = current + 85;
                        int nextValue = next % 128;
                        try {
                            monitorEnter = nextValue;
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                        int nextParity = next % 2;
                        char[] buffer = new char[length];
                        System.arraycopy(decoded, 0, buffer, 0, length);
                        // The chars from position rotation onward move to the front, followed by
                        // the first rotation chars. For example, abc with rotation 2 becomes cab.
                        int split = length - rotation;
                        System.arraycopy(buffer, 0, decoded, split, rotation);
                        System.arraycopy(buffer, rotation, decoded, 0, split);
                    }
                    if ((reverse ? 1 : 0) != 0) {
                        char[] buffer = new char[length];
                        // Copies the buffer back to front, so abc becomes cba.
                        while (reverseIndex < length) {
                            buffer[reverseIndex] = decoded[length - reverseIndex - 1];
                            reverseIndex++;
                            int next = LockCardClickListener.arrayItem + 95;
                            monitorEnter = next % 128;
                            int nextParity = next % 2;
                        }
                        decoded = buffer;
                    }
                    return new String(decoded);
                }
                int branch;
                try {
                    int next = LockCardClickListener.arrayItem + 77;
                    monitorEnter = next % 128;
                    // The branch depends only on arrayItem, which this method never changes, so
                    // every character takes the same branch. With arrayItem 62, next is 139, which
                    // is odd, so branch 1 runs.
                    branch = next % 2;
                } catch (Exception caught) {
                    failure = caught;
                    break;
                }
                if (branch == 0) {
                    decoded[index] = (char) (offset - encoded[index]);
                    // For an int shift the distance is masked to its low five bits, so 48 acts as
                    // 16. A char value shifted right by 16 is always 0.
                    decoded[index] >>>= operator;
                    // The step of 83 ends the loop after one character whenever length is 83 or
                    // less.
                    index += 83;
                    continue;
                }
                // The character becomes encoded plus offset minus operator, computed in char
                // arithmetic, so it wraps modulo 65536.
                decoded[index] = (char) (encoded[index] + offset);
                char shifted = decoded[index];
                try {
                    decoded[index] = (char) (shifted - operator);
                    index++;
                    continue;
                } catch (Exception caught) {
                    failure = caught;
                }
                break;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped.
        // Declaring a RuntimeException return type lets callers write throw sneakyThrow(...) to
        // satisfy the compiler.
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

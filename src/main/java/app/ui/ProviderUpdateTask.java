/*
 * Updates BillPaymentActivity once a provider reply arrives. First it may set the service
 * selector's visibility from the first reply entry's service list. It skips that step when the
 * selected service's id equals a string built by decrypt. Then it either picks or applies a
 * provider, when none is selected, or re-syncs the selected one. Static counters, kept modulo 128,
 * are stepped along the way and shared with decrypt. Any exception in a step ends run without
 * further action.
 */
package app.ui;

import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.ProviderResponse;

final class ProviderUpdateTask implements Runnable {
    /**
     * Added to the first argument of decrypt to give the first char of each built string.
     */
    private static int charBase = 53308840;
    /**
     * flowState and flowSeed are stepped in turn by run and decrypt, and their parity picks
     * between branches.
     */
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * decrypt reads byteTable whenever it is not null and falls back to shortTable only otherwise.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {-46, 0};
    private static int tableOffset = -1769309369;
    private static int lengthOffset = 23;
    /**
     * The activity whose selection, provider list and views this task reads and updates.
     */
    private BillPaymentActivity startService;
    /**
     * Only the first entry of its list is read, to decide whether the service selector is shown.
     */
    private ProviderResponse response;

    ProviderUpdateTask(BillPaymentActivity serviceBillingActivity, ProviderResponse providerResponse) {
        this.startService = serviceBillingActivity;
        this.response = providerResponse;
    }

    @Override
    public final void run() {
        // The parity of flowState + 35 decides which decrypt arguments are used for the id
        // comparison.
        int next = flowState + 35;
        flowSeed = next % 128;
        int parity = next % 2;
        int fallback;
        Exception error;
        check: {
            try {
                fallback = 0;
                // Both arms reduce to the same test: if the selected service's id equals the built
                // string, the visibility step is skipped. The even arm does this by mapping a
                // mismatch to 63.
                if (parity == 0
                        ? (!decrypt(1769309369, -53308791, (short) 55, 94, (byte) 0).intern().equals(this.startService.selectedService.getID()) ? 63
                        : 96) != 63
                        : decrypt(1769309369, -53308791, (short) 52, -21, (byte) 0).intern().equals(this.startService.selectedService.getID())) {
                    break check;
                }
            } catch (Exception e) {
                error = e;
                return;
            }
            int step = flowState + 83;
            flowSeed = step % 128;
            int stepParity = step % 2;
            try {
                // A null service list gives 30 and so VISIBLE (0); any list gives 68 and so GONE
                // (8). An empty reply list makes get(0) throw, which ends run.
                this.startService.service.setVisibility((((ProviderResponse.BillServices) this.response.getList().get(0)).getListService()
                        == null ? 30 : 68) != 30 ? 8 : 0);
            } catch (Exception e) {
                error = e;
                return;
            }
        }
        try {
            // With no provider selected, the task either picks one itself or leaves the choice to
            // the user.
            if (this.startService.selectedProvider == null) {
                // With the provider selector hidden (GONE, 8), the first provider becomes the
                // selection and is applied with 443.
                if (this.startService.provider.getVisibility() == 8) {
                    BillPaymentActivity serviceBillingActivity = this.startService;
                    serviceBillingActivity.selectedProvider = (Provider) serviceBillingActivity.providers.get(0);
                    BillPaymentActivity serviceBillingActivity2 = this.startService;
                    serviceBillingActivity2.apply(serviceBillingActivity2.selectedProvider, 443);
                    return;
                }
                // More than one provider with the selector shown means the user must choose, so
                // nothing is applied.
                if (this.startService.providers.size() > 1) {
                    return;
                }
                // A single provider is applied without being stored in selectedProvider. An empty
                // list makes get(0) throw, which ends run.
                BillPaymentActivity serviceBillingActivity4 = this.startService;
                serviceBillingActivity4.apply(serviceBillingActivity4.providers.get(0), 443);
                return;
            }
        } catch (Exception e) {
            error = e;
            return;
        }
        int last = flowState + 117;
        flowSeed = last % 128;
        int lastParity = last % 2;
        try {
            // Both branches call syncSelectedProvider, so the parity here only moves the counter.
            if ((lastParity != 0 ? 1 : fallback) != 0) {
                this.startService.syncSelectedProvider();
                return;
            }
            this.startService.syncSelectedProvider();
        } catch (Exception e) {
            error = e;
            return;
        }
        try {
            try {
                ((ProviderUpdateTask) null).superHashCode();
                return;
            } catch (Exception e) {
                error = e;
                return;
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decrypt(int index, int first, short delta, int length, byte mask) {
        // The whole body is wrapped so that any Throwable is rethrown through sneakyThrow without
        // a throws clause.
        try {
            StringBuilder sb = new StringBuilder();
            // lengthOffset is 23, so the length 94 asks for 117 chars and -21 asks for 2.
            int count = length + lengthOffset;
            int shift = 0;
            int pos = 1;
            int fromTable;
            // Only a length of -24 makes count -1, which switches to reading the count from a
            // table.
            if (count == -1) {
                int next = flowSeed + 115;
                flowState = next % 128;
                int parity = next % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            Exception error;
            if ((fromTable != 0 ? 71 : 93) == 71) {
                // The byte table is used when present, and the parity of flowSeed + 33 picks
                // between two index formulas.
                if ((byteTable != null ? 85 : 89) != 89) {
                    int next = flowSeed + 33;
                    flowState = next % 128;
                    count = (byte) ((next % 2 != 0 ? 1 : 0) != 1 ? byteTable[tableOffset + index] + lengthOffset : byteTable[index % tableOffset] % lengthOffset);
                    int after = flowSeed + 49;
                    flowState = after % 128;
                    int afterParity = after % 2;
                } else {
                    try {
                        count = (short) (shortTable[tableOffset + index] + lengthOffset);
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                }
            }
            // A count of 0 or less builds nothing and returns an empty string.
            if ((count > 0 ? 1 : 0) != 0) {
                int start = index + count - 2 + tableOffset;
                if (fromTable != 0) {
                    int next = flowState + 7;
                    flowSeed = next % 128;
                    int parity = next % 2;
                    shift = 1;
                } else {
                    int next = flowState + 93;
                    flowSeed = next % 128;
                    int parity = next % 2;
                }
                int cursor = start + shift;
                char c;
                try {
                    // The first char is fixed by first + charBase; the rest are derived from it
                    // one by one.
                    c = (char) (first + charBase);
                    sb.append(c);
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                // The table is walked backwards from the start index, one entry per further char.
                for (; pos < count; pos++) {
                    int nextCursor;
                    short value;
                    if (byteTable != null) {
                        int next = flowSeed + 47;
                        flowState = next % 128;
                        int parity = next % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    }
                    // Each char is the previous one plus (table entry + delta) XOR mask, so every
                    // char depends on all before it.
                    c += value ^ mask;
                    cursor = nextCursor;
                    sb.append(c);
                }
            }
            return sb.toString();
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original Throwable unchanged; its return value is never
            // reached.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable, checked or not,
     * without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

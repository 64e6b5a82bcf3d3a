package app.ui;

import java.util.List;

final class UiUpdateRunnable implements Runnable {
    private static int branchState;
    private static int branchCounter = 1;
    private static long cipherKey = 3215186964439045898L;
    private UiThreadPoster owner;
    private int value;

    UiUpdateRunnable(UiThreadPoster uiThreadPoster, int i) {
        this.owner = uiThreadPoster;
        this.value = i;
    }

    @Override
    public final void run() {
        try {
            int step = branchCounter + 95;
            branchState = step % 128;
            int parity = step % 2;
            int value = this.value;
            if (value == FocusController.codeThree()) {
                Object viewModel = this.owner.this$1.this$0.viewModelLazy.getValue();
                try {
                    Object[] args = {true};
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", boolean.class).invoke(viewModel, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FaceCaptureActivity.onScanResult(this.owner.this$1.this$0, this.value);
                decodeString(new char[]{}, 0).intern();
                Object listModel = this.owner.this$1.this$0.viewModelLazy.getValue();
                List list;
                try {
                    list = (List) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(listModel, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.size();
                decodeString(new char[]{}, 0).intern();
                Object lastModel = this.owner.this$1.this$0.viewModelLazy.getValue();
                try {
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(lastModel, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeString(new char[]{}, 0).intern();
                return;
            }
            if (value != FocusController.codeEight()) {
                Object stateModel = this.owner.this$1.this$0.viewModelLazy.getValue();
                Enum currentState;
                try {
                    currentState = (Enum) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(stateModel, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (currentState.compareTo((Enum) FaceState.FACE) > 0) {
                    int step2 = branchState + 81;
                    branchCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    long currentTimeMillis = System.currentTimeMillis();
                    Object timeModel = this.owner.this$1.this$0.viewModelLazy.getValue();
                    boolean expired;
                    try {
                        expired = currentTimeMillis - ((Long) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null)
                                .invoke(timeModel, null)).longValue() > 1500L;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (expired) {
                        FaceCaptureActivity.onScanResult(this.owner.this$1.this$0, this.value);
                    }
                }
                return;
            }
            Object viewModel = this.owner.this$1.this$0.viewModelLazy.getValue();
            try {
                Object[] args = {true};
                ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", boolean.class).invoke(viewModel, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            decodeString(new char[]{}, 0).intern();
            Object listModel = this.owner.this$1.this$0.viewModelLazy.getValue();
            List list;
            try {
                list = (List) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(listModel, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            list.size();
            decodeString(new char[]{}, 0).intern();
            Object lastModel = this.owner.this$1.this$0.viewModelLazy.getValue();
            try {
                ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(lastModel, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            decodeString(new char[]{}, 0).intern();
            FaceCaptureActivity.onScanResult(this.owner.this$1.this$0, this.value);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeString(char[] cs, int i) {
        char[] decoded = CharMixer.mix(cipherKey, cs, i);
        int index = 4;
        while (index < decoded.length) {
            int step = branchCounter + 35;
            branchState = step % 128;
            int parity = step % 2;
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
            index++;
            int step2 = branchCounter + 101;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
        }
        // the first four chars are only key material
        return new String(decoded, 4, decoded.length - 4);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

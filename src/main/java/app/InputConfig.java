package app;

/** The kinds of input a ValidatingTextWatcher accepts (the cases its constructor picks a pattern for). */
public final class InputConfig {
    public enum InputType {
        TEXT_ONLY,
        TEXT_ONLY2,
        TEXT_SPACE,
        VIETNAMESE_SPACE_NUMBER,
        NON_NUMBER,
        NUMBER,
        INTERGER,
        Interger_NguoiLon,
        Interger_EmBe,
        Interger_TreEm,
        MONEY_PATTERN,
        EMAIL,
        NONE_SPACE,
        NON_SPECIAL_CHARACTER
    }
}

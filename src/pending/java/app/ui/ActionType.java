package app.ui;

/** How ScreenNavigator starts a screen: plainly (Empty) or for a result under the kind's request code. */
public final class ActionType {

    public enum ActionKind {
        Empty(0), CallBack(1), Login(2);

        private final int value;

        ActionKind(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

package app.ui;

public final class LabelSession extends BaseSession {
    @Override public final String getLabel() {
        return buildLabel();
    }
}

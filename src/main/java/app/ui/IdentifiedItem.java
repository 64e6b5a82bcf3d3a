package app.ui;

public abstract class IdentifiedItem {

    public abstract int getMemberId();
}

/*
 * Abstract base for items that report an int member id.
 */
package app.ui;

public abstract class IdentifiedItem {

    public IdentifiedItem() {
    }

    public IdentifiedItem(int memberId) {
    }

    public abstract int getMemberId();
}

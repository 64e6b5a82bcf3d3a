package app.ui;

public final class AdItemList extends BaseList<OrderHolder> {

}

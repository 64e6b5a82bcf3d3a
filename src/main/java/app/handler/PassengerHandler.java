package app.handler;

/** A handler the passenger list (app.ui.PassengerAdapter6) holds for its rows' actions; the code only checks it is set. */
public interface PassengerHandler {
}

package app.ui;

// AddressBookActivity keeps a field of this type and calls nothing on it.
final class PredictionParser {
}

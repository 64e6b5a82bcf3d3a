package app.ui;

/** The base ReportRequest extends: it adds no fields of its own. */
class EmptyStub {
}

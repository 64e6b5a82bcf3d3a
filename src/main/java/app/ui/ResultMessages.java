package app.ui;

/**
 * Outcomes the bus result screen is opened with.
 */
final class ResultMessages {

    enum Type {
        Success
    }
}

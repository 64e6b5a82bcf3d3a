package app.ui;

/** The base ChainedBase extends: its callers use nothing of it. */
class BaseCollection {
}

package app.ui;

/**
 * Empty base class with no fields or methods; subclasses supply all of the data.
 */
public class BaseModel {
}

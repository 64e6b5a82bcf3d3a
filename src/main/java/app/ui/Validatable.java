/*
 * Lets an object report whether its current state is valid.
 */
package app.ui;

/**
 * 可判定是否合法的物件。
 */
public interface Validatable {

	boolean isValidate();
}

/*
 * Checked exception that DataRepository.initData emits as the Single's error when init rejects the
 * activation code.
 */
package app.remote;

public final class InvalidCodeException extends Exception {
}

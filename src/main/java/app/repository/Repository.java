package app.repository;

/**
 * Has no methods; DataRepository is the type that implements it.
 */
public interface Repository {
}

package app.model;

/**
 * Adds nothing. Equality, hashing and toString come from the final methods in AbstractModel.
 */
public final class DefaultModel extends AbstractModel {
}

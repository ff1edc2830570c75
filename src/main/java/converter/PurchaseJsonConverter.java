package converter;

/**
 * The purchase tables' type converter, as the generated billing DAOs hold it. The DAOs write a
 * purchase's JSON themselves, so it has nothing to convert.
 */
public final class PurchaseJsonConverter {
}

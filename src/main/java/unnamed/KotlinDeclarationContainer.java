package unnamed;

/**
 * Kotlin's KDeclarationContainer, one of the interfaces that {@link KotlinClass} combines, without
 * the members that a class reference here doesn't list.
 */
public interface KotlinDeclarationContainer {
}

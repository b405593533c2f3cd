package unnamed;

/**
 * Kotlin's KAnnotatedElement, one of the interfaces that {@link KotlinClass} combines, without the
 * annotations that a class reference here doesn't list.
 */
public interface KotlinAnnotatedElement {
}

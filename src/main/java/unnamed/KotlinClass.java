package unnamed;

import kotlin.reflect.KClassifier;

/**
 * A Kotlin class reference of type T; it adds no members to the Kotlin interfaces it combines.
 */
public interface KotlinClass<T> extends KotlinDeclarationContainer, KotlinAnnotatedElement, KClassifier {
}

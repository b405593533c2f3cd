/*
 * Wraps a plain Java Class as a KotlinClass for use where Kotlin reflection is absent. Equality
 * and hashing both go through ClassMappingKt.toObjectClass, so two references whose classes map to
 * the same object class compare equal and hash alike, as hash-based collections require.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassReference implements KotlinClass<Object>, JavaClassHolder {
    @NotNull
    public final Class<?> jClass;

    @Override
    @NotNull
    public Class<?> getJavaClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Only another JavaClassReference can be equal; comparison goes through toObjectClass,
        // the same value hashCode uses.
        return other instanceof JavaClassReference && Intrinsics.areEqual(ClassMappingKt.toObjectClass(this), ClassMappingKt.toObjectClass((KotlinClass) other));
    }

    @Override
    public int hashCode() {
        return ClassMappingKt.toObjectClass(this).hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return this.getJavaClass() + " (Kotlin reflection is not available)";
    }

    public JavaClassReference(@NotNull Class<?> jClass) {
        // Rejects a null class up front with Kotlin's null-parameter check, naming jClass in the
        // error.
        Intrinsics.checkParameterIsNotNull(jClass, "jClass");
        this.jClass = jClass;
    }
}

package unnamed;

/**
 * Holds the Java class it stands for.
 */
public interface JavaClassHolder {
    Class<?> getJavaClass();
}

/*
 * Enumerates three refresh modes: always, adaptive and never.
 */
package unnamed;

public enum RefreshPolicy {
    ALWAYS,
    ADAPTIVE,
    NEVER
}

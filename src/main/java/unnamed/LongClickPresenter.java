/*
 * Subclasses supply onLongClicked; each instance owns its own Settings, whose longClickEnabled
 * starts false until it is set.
 */
package unnamed;

/**
 * What a long click on a view is handed to; it acts only while its settings allow long clicks.
 */
public abstract class LongClickPresenter {

    public final Settings settings = new Settings();

    public abstract void onLongClicked();

    public static class Settings {
        public boolean longClickEnabled;
    }
}

/*
 * Generic over both view types so each implementation chooses the concrete preview and overlay
 * classes.
 */
package unnamed;

/** Makes the camera screen's preview view and the view drawn over it. */
public interface ViewFactory<P, O> {
    P createPreviewView();

    O createOverlayView();
}

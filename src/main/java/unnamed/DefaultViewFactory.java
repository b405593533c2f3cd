/*
 * View factory that builds a new PreviewView or OverlayView from the stored context on every call;
 * nothing is cached.
 */
package unnamed;

import android.content.Context;

public class DefaultViewFactory implements ViewFactory<PreviewView, OverlayView> {
  public Context context;

  public DefaultViewFactory(Context context) {
    this.context = context;
  }

  @Override
  public PreviewView createPreviewView() {
    return new PreviewView(context);
  }

  @Override
  public OverlayView createOverlayView() {
    return new OverlayView(context);
  }
}

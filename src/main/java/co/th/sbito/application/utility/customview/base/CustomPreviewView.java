/*
 * A CameraX preview view whose three constructors only forward to PreviewView, adding no state or
 * behavior of its own.
 */
package co.th.sbito.application.utility.customview.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.camera.view.PreviewView;

public final class CustomPreviewView extends PreviewView {
  public CustomPreviewView(Context context) {
    super(context);
  }

  public CustomPreviewView(Context context, AttributeSet attrSet) {
    super(context, attrSet);
  }

  public CustomPreviewView(Context context, AttributeSet attrSet, int defStyle) {
    super(context, attrSet, defStyle);
  }
}

/*
 * Packages ContentLoadingProgressBar work as Runnables. The mode picks which of four static
 * progress bar methods runs on the stored bar.
 */
package com.lanbelix;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {

  public final int mode;
  public final ContentLoadingProgressBar progressBar;

  public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
    this.mode = i;
    this.progressBar = contentLoadingProgressBar;
  }

  @Override
  public final void run() {
    // Modes 0, 1 and 2 call d, c and a in turn, and any other value calls b.
    switch (mode) {
      case 0:
        ContentLoadingProgressBar.d(this.progressBar);
        return;
      case 1:
        ContentLoadingProgressBar.c(this.progressBar);
        return;
      case 2:
        ContentLoadingProgressBar.a(this.progressBar);
        return;
      default:
        ContentLoadingProgressBar.b(this.progressBar);
        return;
    }
  }
}

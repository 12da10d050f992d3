/*
 * An Executor whose mode, fixed at construction, decides where submitted Runnables run.
 */
package com.lanbelix;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class SelectableExecutor implements Executor {

  // 0 runs the task inline; other values hand it to ArchTaskExecutor.
  public final int mode;

  public SelectableExecutor(int i) {
    this.mode = i;
  }

  @Override
  public final void execute(Runnable runnable) {
    // Mode 0 runs the task on the caller's thread before execute returns. Mode 1 goes to
    // ArchTaskExecutor.e, and mode 2 or any other nonzero value goes to ArchTaskExecutor.f.
    switch (mode) {
      case 0:
        runnable.run();
        break;
      case 1:
        ArchTaskExecutor.e(runnable);
        break;
      default:
        ArchTaskExecutor.f(runnable);
        break;
    }
  }
}

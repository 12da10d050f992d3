/*
 * Builds a DelegateLastClassLoader, which searches its own path before asking the parent loader.
 */
package com.lanbelix;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderHelper {

  public static DelegateLastClassLoader createDelegateLastClassLoader(
      ClassLoader parent,
      String librarySearchPath) {
    return new DelegateLastClassLoader(librarySearchPath, parent);
  }

  public static void noOp() {}
}

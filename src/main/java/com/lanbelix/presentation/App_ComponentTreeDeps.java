/*
 * Empty marker class carrying Hilt's ComponentTreeDeps annotation.
 */
package com.lanbelix.presentation;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class App_ComponentTreeDeps {
}

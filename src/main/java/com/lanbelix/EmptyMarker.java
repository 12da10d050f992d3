/*
 * Holds no members; being abstract, it can only be subclassed.
 */
package com.lanbelix;

public abstract class EmptyMarker {
}

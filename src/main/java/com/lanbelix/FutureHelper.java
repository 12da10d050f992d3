/*
 * Static helpers that build bracketed, comma-separated lists and complete CompletableFutures
 * either normally or with an error.
 */
package com.lanbelix;

import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class FutureHelper {
    public static StringJoiner newCategoryJoiner() {
        // Adding x and y gives " conversion category (one of: x, y)". If nothing is added,
        // toString gives only the prefix followed by the suffix.
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }

    public static StringJoiner newOneOfJoiner() {
        // Adding x and y gives "(one of: x, y)".
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static void addJoinerItem(StringJoiner joiner, String item) {
        joiner.add(item);
    }

    public static void completeFuture(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void completeExceptionally(CompletableFuture future, Throwable ex) {
        future.completeExceptionally(ex);
    }

    public static void completeWithHttpError(CompletableFuture future, HttpException ex) {
        // Has the same effect as completeExceptionally. Like completeFuture, it drops the boolean
        // result, so completing a future that is already done changes nothing.
        future.completeExceptionally(ex);
    }
}

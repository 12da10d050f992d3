/*
 * Static pass-throughs to java.nio.file.Files for writing a byte array and walking a file tree,
 * plus a factory for the exception reported when deletes fail.
 */
package com.lanbelix;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileUtils {

    public static void writeBytes(Path path, byte[] bytes, OpenOption[] options) throws IOException {
        // With an empty options array Files.write creates the file or truncates an existing one
        // before writing.
        Files.write(path, bytes, options);
    }

    public static FileSystemException createDeleteFailure() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void walkFiles(
            Path start,
            Set options,
            int maxDepth,
            FileVisitor walkAction
    ) throws IOException {
        Files.walkFileTree(start, options, maxDepth, walkAction);
    }
}

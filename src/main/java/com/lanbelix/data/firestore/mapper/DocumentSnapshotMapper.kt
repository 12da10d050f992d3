/*
 * Declares an empty class with no members or behavior.
 */
package com.lanbelix.data.firestore.mapper

class DocumentSnapshotMapper

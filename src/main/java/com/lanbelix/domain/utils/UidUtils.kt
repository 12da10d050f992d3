/*
 * Hashes four slugs, joined with no separator, into a SHA-256 hex string that can serve as a
 * stable id.
 */
package com.lanbelix.domain.utils

import java.security.MessageDigest

internal class UidUtils {
	companion object {
		/**
		 * SHA-256 hex digest of the concatenated slugs
		 */
		fun historyUid(makeSlug: String, modelSlug: String, generationSlug: String, modificationSlug: String): String {
			val text = "$makeSlug$modelSlug$generationSlug$modificationSlug"
			val mDigest = MessageDigest.getInstance("SHA-256")
			val result = mDigest.digest(text.toByteArray())
			// Each of the 32 digest bytes becomes two lowercase hex digits, so the result is 64
			// characters.
			return result.joinToString("") { "%02x".format(it) }
		}
	}
}

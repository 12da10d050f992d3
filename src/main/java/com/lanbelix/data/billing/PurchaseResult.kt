/*
 * Holds the outcome of a billing call as a plain value: the numeric response code, the library's
 * debug text, a short description code and a success flag, with text, hashing and equality all
 * built from these four fields.
 */
package com.lanbelix.data.billing

class PurchaseResult(
    val code: Int,
    val debugMessage: String,
    val resultDescriptionCode: String,
    val isSuccessful: Boolean
) {

    override fun toString(): String {
        return "PurchaseResult(code=$code, debugMessage=$debugMessage, resultDescriptionCode=$resultDescriptionCode, isSuccessful=$isSuccessful)"
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + debugMessage.hashCode()
        result = 31 * result + resultDescriptionCode.hashCode()
        // The flag adds 1 or 0, so two results that equals treats as equal always hash alike.
        result = 31 * result + (if (isSuccessful) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseResult) return false

        if (code != other.code) return false
        if (debugMessage != other.debugMessage) return false
        if (resultDescriptionCode != other.resultDescriptionCode) return false
        if (isSuccessful != other.isSuccessful) return false

        return true
    }
}

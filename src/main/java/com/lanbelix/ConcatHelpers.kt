/*
 * Extension helpers that build strings by appending nullable values in order, apply a lambda to
 * one element of a char or unsigned array, do fixed integer and sine arithmetic, and pass an
 * RxJava error to a subscriber. Nulls given to the append and + helpers become the text "null"
 * rather than being skipped, as StringBuilder.append and String + do. The ConcatHelpers object at
 * the end offers named entry points that delegate to these extensions.
 */
package com.lanbelix

import android.net.Uri

import androidx.fragment.app.Fragment


import io.reactivex.internal.util.AtomicThrowable

import kotlin.jvm.internal.Intrinsics
import kotlin.math.sin

import org.reactivestreams.Subscriber

/**
 * Changes the caller's builder in place and returns nothing.
 */
fun StringBuilder.appendFour(
    first: String?,
    second: String?,
    third: String?,
    fourth: String?
) { append(first).append(second).append(third).append(fourth) }

/**
 * A null receiver also becomes "null": null.concatFour("a", null, "b") gives "nullanullb".
 */
fun String?.concatFour(
    second: String?,
    third: String?,
    fourth: String?
): String = this + second + third + fourth

/**
 * Integer division truncates before the multiply: 7.scaleAndOffset(2, 3, 1) is 7/2=3, 3*3=9,
 * 9+1=10; a zero divisor throws ArithmeticException.
 */
fun Int.scaleAndOffset(
    divisor: Int,
    multiplier: Int,
    addend: Int
): Int = this / divisor * multiplier + addend

/**
 * The receiver is in radians: 0.0.sinScaleOffset(5.0, 2.0) gives 2.0.
 */
fun Double.sinScaleOffset(multiplier: Double, addend: Double): Double =
    sin(this) * multiplier + addend

// Null-checks the receiver and the function under the given parameter names.
fun CharSequence?.checkedLength(
    name: String,
    function: Function1<*, *>?,
    functionName: String
): Int {
    Intrinsics.checkNotNullParameter(this, name)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The !! cannot throw here because checkNotNullParameter has already thrown for a null
    // receiver; function is only null-checked, never called.
    return this!!.length
}

/**
 * The index is not checked here; an out-of-range index throws from the indexer before transform
 * runs.
 */
fun <R> CharSequence.mapChar(
    index: Int,
    transform: (Char) -> R
): R = transform(this[index])

fun <R> UByteArray.mapUByte(
    index: Int,
    transform: (UByte) -> R
): R = transform(this[index])

fun <R> UIntArray.mapUInt(
    index: Int,
    transform: (UInt) -> R
): R = transform(this[index])

fun <R> ULongArray.mapULong(
    index: Int,
    transform: (ULong) -> R
): R = transform(this[index])

fun <R> UShortArray.mapUShort(
    index: Int,
    transform: (UShort) -> R
): R = transform(this[index])

/**
 * The Int is appended in decimal form: "n=".concatIntString(-5) is "n=-5".
 */
fun String.concatIntString(value: Int): String = StringBuilder(this).append(value).toString()

fun String.concatIntStrings(
    value: Int,
    suffix: String?
): String = StringBuilder(this).append(value).append(suffix).toString()

fun String.concatLongString(value: Long): String = StringBuilder(this).append(value).toString()

fun String.concatUri(value: Uri?): String = StringBuilder(this).append(value).toString()

fun String.concatFragment(
    fragment: Fragment?,
    suffix: String?
): String = StringBuilder(this).append(fragment).append(suffix).toString()

fun String.concatTwo(suffix: String?): String = StringBuilder(this).append(suffix).toString()

fun String.concatFourStrings(
    a: String?,
    b: String?,
    c: String?
): String = StringBuilder(this).append(a).append(b).append(c).toString()

fun String.concatFiveStrings(
    a: String?,
    b: String?,
    c: String?,
    d: String?
): String = StringBuilder(this).append(a).append(b).append(c).append(d).toString()

/**
 * Mutates the receiver, then returns its whole contents, not only the appended part.
 */
fun StringBuilder.appendLongAndString(
    value: Long,
    suffix: String?
): String {
    append(value).append(suffix)
    return toString()
}

/**
 * Although suffix is the first parameter, the value is appended first: suffix "px" with value 12
 * appends "12px".
 */
fun StringBuilder.appendIntAndString(
    suffix: String?,
    value: Int
): String {
    append(value).append(suffix)
    return toString()
}

fun String.buildIntStrings(
    value: Int,
    suffix: String?
): StringBuilder = StringBuilder(this).append(value).append(suffix)

/**
 * A null receiver appends "null", so null.buildTwoStrings("x") holds "nullx".
 */
fun String?.buildTwoStrings(suffix: String?): StringBuilder =
    StringBuilder().append(this).append(suffix)

// Null-checks the receiver and the function under the given parameter names.
fun Sequence<*>?.iterateSequence(
    name: String,
    function: Function1<*, *>?,
    functionName: String
): Iterator<*> {
    Intrinsics.checkNotNullParameter(this, name)
    Intrinsics.checkNotNullParameter(function, functionName)
    return this!!.iterator()
}

fun fail(): Nothing = throw NullPointerException()

fun AtomicThrowable.propagateError(other: AtomicThrowable, subscriber: Subscriber<*>) {
    // Only other is terminated; its held error is what onError receives.
    subscriber.onError(other.terminate())
}

/**
 * The string helpers as the callers name them, each handing on to the extension above.
 */
object ConcatHelpers {

    fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) =
        builder.appendFour(first, second, third, fourth)

    fun appendIntAndString(builder: StringBuilder, suffix: String?, value: Int): String =
        builder.appendIntAndString(suffix, value)

    /**
     * Each null part becomes "null": concatThree("a", null, "c") is "anullc".
     */
    fun concatThree(first: String?, second: String?, third: String?): String = first + second + third

    fun concatThreeStrings(first: String?, second: String?, third: String?): String = concatThree(first, second, third)

    fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String =
        first.concatFour(second, third, fourth)

    fun concatTwo(first: String, second: String?): String = first.concatTwo(second)
}

/*
 * Produces one of several start-up values on demand as a Callable, with kind picking the branch.
 * The branches give a fixed no-ad result, an ad-blocker check of the hosts file reported to
 * analytics, the step list of one calculator range, or the Firestore instance for any other kind.
 * Each call recomputes its branch, so the hosts file is read again every time kind 2 is called.
 * Callers get Any? back and must know which type their kind yields.
 */
package com.lanbelix

import com.google.firebase.firestore.FirebaseFirestore
import com.lanbelix.ads.nativead.loading.NoAdForProResult
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.misc.security.FraughtDetector
import com.lanbelix.presentation.calc.view.ranges.CalcRanges

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.Callable

class InitCallable(
        val kind: Int
) : Callable<Any?> {
    override fun call(): Any? =
            when (kind) {
                // Kinds 0 and 1 return the same constant without any check.
                0, 1 -> NoAdForProResult.NO_AD_FOR_PRO
                2 -> {
                    // Looks for ad blocker entries in the hosts file
                    var result = FraughtDetector.ABStatus.NOT_PRESENT
                    try {
                        BufferedReader(InputStreamReader(FileInputStream("/etc/hosts")))
                            .use { reader ->
                                var line: String?
                                while (reader.readLine().also { line = it } != null) {
                                    // The test is a case-sensitive substring match, so a line
                                    // containing admob anywhere counts, including a commented-out
                                    // line. The loop stops at the first match.
                                    if (line!!.contains("admob")) {
                                        result = FraughtDetector.ABStatus.PRESENT
                                        break
                                    }
                                }
                            }
                    } catch (e: Exception) {
                        // Any exception while opening or reading, such as a missing or unreadable
                        // file, yields UNKNOWN instead of being thrown. The use block closes the
                        // reader either way.
                        result = FraughtDetector.ABStatus.UNKNOWN
                    }
                    // The status string is recorded as a user property under the ad_blocker key.
                    // Whatever this call returns becomes the callable's result.
                    Analytics.addUserProperties(
                            mapOf("ad_blocker" to result.status)
                    )
                }
                3 -> {
                    // Kinds 3 to 13 each return the step list of one calculator range.
                    CalcRanges.Metric.SECTION_WIDTH.range.allSteps
                }
                4 -> {
                    CalcRanges.WheelWellsClearance.MM.range.allSteps
                }
                5 -> {
                    CalcRanges.ScrubRadius.MM.range.allSteps
                }
                6 -> {
                    CalcRanges.Metric.RIM_WIDTH.range.allSteps
                }
                7 -> {
                    CalcRanges.Metric.OFFSET.range.allSteps
                }
                8 -> {
                    CalcRanges.Metric.ASPECT_RATIO.range.allSteps
                }
                9 -> {
                    CalcRanges.SuspensionClearance.MM.range.allSteps
                }
                10 -> {
                    CalcRanges.Imperial.TIRE_HEIGHT.range.allSteps
                }
                11 -> {
                    CalcRanges.FenderClearance.MM.range.allSteps
                }
                12 -> {
                    CalcRanges.Imperial.TIRE_WIDTH.range.allSteps
                }
                13 -> {
                    CalcRanges.Metric.RIM_DIAMETER.range.allSteps
                }
                else -> FirebaseFirestore.getInstance()
            }
}

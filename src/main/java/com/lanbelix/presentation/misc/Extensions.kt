package com.lanbelix.presentation.misc

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.BitmapFactory
import android.graphics.Typeface.BOLD
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.util.Base64
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.lanbelix.R
import com.lanbelix.presentation.container.AppContainer
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.regex.Pattern
import kotlin.math.roundToInt
import org.json.JSONObject
import timber.log.Timber

fun Context.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)


/**
 * Can be used to decoding Base64
 * @return decoded string
 */
fun String.decodeBase64(): String {
    val decodeValue: ByteArray = Base64.decode(this, Base64.DEFAULT)
    return String(decodeValue, Charset.forName("UTF-8"))
}


/**
 * Use this extension to determine device type. This might be useful when different sizes of screens require
 * specific layout views to be inflated.
 * @return Returns an enum of device type
 */
fun Context.getDeviceType(): DeviceType {
    val type = resources.getInteger(R.integer.device_type)
    // Any unmapped or unknown integer falls back to PHONE rather than failing.
    return DeviceType.enumMap[type] ?: DeviceType.PHONE
}

/**
 * Can be used to encoder Base64
 * @return encodedString String
 */
fun String.encodeBase64(): String {
    val encodeValue: String =
        Base64.encodeToString(this.toByteArray(charset = Charsets.UTF_8), Base64.NO_WRAP)
    return encodeValue
}

/**
 * returns dimension in int instead of float value
 * @param id is int of the actually resources id like in [getDimension]
 */
fun Fragment.getDimensionRounded(@DimenRes id: Int): Int {
    return resources.getDimension(id).roundToInt()
}

/**
 * Returns the float value from dimensions.xml
 * @param resourceId Int
 */
fun Context.getFloatResource(@DimenRes resourceId: Int): Float {
    val outValue = TypedValue()
    resources.getValue(resourceId, outValue, true)
    return outValue.float
}

/**
 * Makes part of the [String] bold by part string passed as parameter
 */
fun String.highlightText(highlight: String?): CharSequence {
    val spans = listOf(StyleSpan(BOLD))
    return if (!highlight.isNullOrBlank()) {
        val result = SpannableString(this)
        // The highlight is quoted, so regex characters in it match literally; matching ignores
        // case, and every occurrence is made bold.
        Pattern.compile(Pattern.quote(highlight), Pattern.CASE_INSENSITIVE).matcher(this)
            .also { matcher ->
                while (matcher.find()) {
                    // The same span instance is set on each match; setSpan moves an already
                    // attached span, so only the last match may stay bold.
                    for (span in spans) {
                        result.setSpan(span, matcher.start(), matcher.end(), SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        result
    } else {
        // A null or blank highlight returns the string itself with no spans.
        this
    }
}

/**
 * Use this extension to insert an item into the list, appending it when the index is past the end.
 */
fun <T> MutableList<T>.insertSafely(index: Int, element: T) {
    // An index equal to size appends as add would; a larger index appends instead of throwing. A
    // negative index still throws.
    if (index <= this.size)
        this.add(index, element)
    else
        this.add(element)
}

/**
 * Same as [NavController.navigate] with a try-catch block, so that an IllegalArgumentException
 * during navigation is logged instead of crashing.
 */
fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle?) {
    try {
        navigate(resId, args, null, null)
    } catch (ex: IllegalArgumentException) {
        // Only IllegalArgumentException, such as an unknown destination from the current screen,
        // is swallowed; other exceptions still propagate.
        Timber.e(ex, "navigateSafe: failed xto navigate to the screen. resId=$resId")
    }
}

/**
 * Extension to open any url in browser or other application apps of user device
 * @param url any link string that want to open as string.
 */
fun Context.openUrl(url: String) {
    //setup toolbar color, title and close icon
    val builder = CustomTabsIntent.Builder()
        .setToolbarColor(ContextCompat.getColor(this, R.color.colorWhite))
        .setShowTitle(true)
        .setCloseButtonIcon(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_arrow_back_black_24dp
            )
        )
    val customTabsIntent = builder.build()

    // Any exception from launching the custom tab, for example no browser supporting it, falls
    // back to a chooser.
    try {
        //check url is correct or not
        var pUrl = url.trim().toString()
        if (!pUrl.startsWith("http://") && !pUrl.startsWith("https://")) {
            //if URL not start https then put https
            if (!pUrl.startsWith("www.")) {
                pUrl = "www.$pUrl"
            }
            pUrl =
                "https://$pUrl"
        }

        //finally open URL
        customTabsIntent.launchUrl(this, Uri.parse(pUrl))
    } catch (e: Exception) {
        //if any thing wrong fire intent to open link in outside app
        val openUrlIntent = Intent(Intent.ACTION_VIEW).addFlags(FLAG_ACTIVITY_NEW_TASK)
        // The fallback uses the untrimmed original url, not the normalised one, so a bare host may
        // find no handler here.
        openUrlIntent.data = Uri.parse(url)
        //create chooser
        val chooser = Intent.createChooser(openUrlIntent, "Open With").addFlags(
            FLAG_ACTIVITY_NEW_TASK)
        //start activity to open link chooser
        startActivity(chooser)
    }
}
/**
* Starts [AppContainer] with flags that clear the current task, restarting the app.
* */
fun Fragment.restartApp(){
    Intent(context, AppContainer::class.java).also { intent ->
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TASK only takes effect together with NEW_TASK, which is not added here.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}

/**
 * Converts stack trace on some throwable into string
 * */
fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    return sw.toString()
}

/**
 * Conversion from float to double through its string form, so the double keeps the float's decimal digits.
 * */
fun Float.floatToDouble() = this.toString().toDouble()

/**
 * Extension to convert bundle to Json
 *
 * @return Json format of bundle
 **/
fun Bundle.bundleToJson() = this.keySet().map { it to get(it) }.toMap().let(::JSONObject).toString()

/**
 * Executes lambda only in case of all three nullable arguments are not null, handing them on as
 * non-null; returns null otherwise.
 * */
fun <A : Any, B : Any, C : Any, TARGET> Any.letIfAllNonNull(
    arg1: A?,
    arg2: B?,
    arg3: C?,
    block: (A, B, C) -> TARGET
): TARGET? =
    if (arg1 != null && arg2 != null && arg3 != null) block(arg1, arg2, arg3) else null

/**
 * Executes lambda only in case of all three nullable arguments are not null
 * It's performance issues aware: no additional collections/arrays involved.
 * */
@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any, S : Any, TARGET> Any.letIfAllNonNull3(
    arg1: T?,
    arg2: R?,
    arg3: S?,
    block: (T, R, S) -> TARGET
): TARGET? =
    if (arg1 != null && arg2 != null && arg3 != null)
        /**
         * The arguments are smart-cast to non-null here, yet keep their nullable declared types in
         * block.
         */
        block(arg1, arg2, arg3)
    else null

/**
 * Executes lambda only in case of both nullable arguments are not null
 * It's performance issues aware: no additional collections/arrays involved.
 * */
@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any, TARGET> Any.letIfAllNonNull2(
    arg1: T?,
    arg2: R?,
    block: (T, R) -> TARGET
): TARGET? =
    if (arg1 != null && arg2 != null)
        /**
         * Returns null when either argument is null, so the result type is nullable even though
         * block returns non-null.
         */
        block(arg1, arg2)
    else null

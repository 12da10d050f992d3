/*
 * Draws a cross-section of an OEM wheel or a replacement wheel as an ordered list of parts, each
 * paired with the canvas offset it is drawn at. setWheels stores the wheels and starts a
 * background request. A change of width in onMeasure, or of measurementSystem, starts a new
 * request for the stored wheels, and each new request disposes the previous one. When a request
 * completes the view is invalidated; if it fails, layoutParts rebuilds the layout on the main
 * thread. layoutParts derives one scale from the view height, builds drawing dimensions for both
 * wheels and fills parts, which onDraw walks in order.
 */
package com.lanbelix.presentation.calc.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.lanbelix.CalcReplaceAction
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.parts.AxlePart
import com.lanbelix.presentation.calc.view.drawer.parts.BaseWheelPart
import com.lanbelix.presentation.calc.view.drawer.parts.BrakesPart
import com.lanbelix.presentation.calc.view.drawer.parts.DashedLinesPart
import com.lanbelix.presentation.calc.view.drawer.parts.ExtensionLinesPart
import com.lanbelix.presentation.calc.view.drawer.parts.FenderPart
import com.lanbelix.presentation.calc.view.drawer.parts.Paints
import com.lanbelix.presentation.calc.view.drawer.parts.RimPart
import com.lanbelix.presentation.calc.view.drawer.parts.ScrubRadiusPart
import com.lanbelix.presentation.calc.view.drawer.parts.SuspensionLabelsPart
import com.lanbelix.presentation.calc.view.drawer.parts.SuspensionPart
import com.lanbelix.presentation.calc.view.drawer.parts.TirePart
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel
import com.lanbelix.presentation.misc.letIfAllNonNull
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.max
import kotlin.math.roundToInt

class CalcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs, 0) {

    /**
     * Wheels and mode kept on the view so a width or measurement-system change can rebuild the
     * layout from them; assigning them directly starts nothing, while setWheels also starts a
     * layout.
     */
    var oemWheel: OemWheel? = null
    var replacementWheel: ReplacementWheel? = null
    var isOem: Boolean? = null
    var measurementSystem: MeasurementSystem = MeasurementSystem.METRIC
        set(value) {
            // Setting the same system again does nothing, so no extra request starts; a real
            // change rebuilds the layout with no completion callback.
            if (field != value) {
                field = value
                letIfAllNonNull(oemWheel, replacementWheel, isOem, measurePartsAsyncAndInvalidate(null))
            }
        }

    /**
     * Each part with the translation it is drawn at, in paint order; while null onDraw draws
     * nothing, and an empty list makes onDraw throw.
     */
    var parts: List<Pair<BaseWheelPart, PointF>>? = null
    /**
     * Pixels per unit of wheel dimension, set in layoutParts and shared by both
     * WheelDrawingDimensions so the two wheels compare directly.
     */
    private var scale: Double = 0.0

    /**
     * Assigned only in layoutParts, so reading it before the first layout throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drawingDimensionsReplacement: WheelDrawingDimensions
    /**
     * Chosen in onMeasure or restored from state, and read by layoutParts and centerOffset.
     */
    var viewWidthPx: Int = 0
    var viewHeightPx: Int = 0

    private val paints: Paints by lazy { Paints(context) }
    private var disposable: Disposable? = null
    /**
     * Callback of the latest request, kept so a relayout from onMeasure can carry it over while
     * that request has not finished.
     */
    private var pendingOnDone: (() -> Unit)? = null

    /**
     * The wheels are stored before the lambda runs, so onMeasure, the measurementSystem setter and
     * onSaveInstanceState see the values this request uses. onDone runs on the main thread, but
     * never runs if a newer request or detaching disposes this one first.
     */
    fun setWheels(
        oemWheel: OemWheel,
        replacementWheel: ReplacementWheel,
        isOem: Boolean,
        onDone: (() -> Unit)? = null,
    ) {
        this.oemWheel = oemWheel
        this.replacementWheel = replacementWheel
        this.isOem = isOem

        letIfAllNonNull(
            this.oemWheel,
            this.replacementWheel,
            this.isOem,
            measurePartsAsyncAndInvalidate(onDone)
        )
    }

    /**
     * Calling this only builds the lambda; disposing the old request and starting the new one
     * happen when the lambda is invoked. Work is subscribed on the io scheduler and observed on
     * the main thread, so invalidate and onDone run on the UI thread.
     */
    private fun measurePartsAsyncAndInvalidate(
        onDone: (() -> Unit)?
    ): (OemWheel, ReplacementWheel, Boolean) -> Unit = { oemWheelNn, replacementWheelNn, isOemNn ->
        disposable?.dispose()
        pendingOnDone = onDone
        disposable = Completable.fromAction(CalcReplaceAction(this, oemWheelNn, replacementWheelNn, isOemNn))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    invalidate()
                    onDone?.invoke()
                },
                {
                    // On error the same wheels are laid out with layoutParts here on the main
                    // thread, so the view still gets parts and onDone still runs.
                    layoutParts(this, oemWheelNn, replacementWheelNn, isOemNn)
                    invalidate()
                    onDone?.invoke()
                }
            )
    }

    /**
     * Centers a wheel horizontally on the wider of its diameter and rim width, and vertically on
     * its axle height. In a 1000 by 1097 px view with diameter 600, rim width 200 and axle height
     * 500, the offset is (200, 298.5).
     */
    fun centerOffset(dimensions: WheelDrawingDimensions): PointF {
        val dim = dimensions.dim

        return PointF(
            (viewWidthPx - max(dim.diameter, dim.rimWidth)) / 2f,
            (viewHeightPx - dim.axleHeight) / 2f
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running request from invalidating or calling onDone after detaching; clearing
        // the field makes onMeasure treat no request as running.
        disposable?.dispose()
        disposable = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        parts?.let {
            // The first part's offset is read next, so an empty list is rejected here.
            if (it.isEmpty()) throw IllegalArgumentException("Nothing to draw. the parts are empty")

            // Consecutive parts sharing an offset, compared by value, are drawn under one
            // translation; the canvas is restored and translated again only when the offset
            // changes. In OEM mode one translation covers every part, while replacement mode
            // switches between the two offsets several times.
            var lastOffset = it[0].second

            canvas.save()
            canvas.translate(lastOffset.x, lastOffset.y)

            for (part in it) {
                if (lastOffset != part.second) {
                    lastOffset = part.second
                    canvas.restore()
                    canvas.save()
                    canvas.translate(lastOffset.x, lastOffset.y)
                }
                // Parts paint in list order, so later parts cover earlier ones.
                part.first.draw(canvas)
            }

            // Balances the last save so the canvas leaves onDraw with its original matrix.
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // viewWidthPx starts at 0, so the first measure with a nonzero width lays out wheels that
        // were already set.
        val oldWidthPx = viewWidthPx
        viewWidthPx = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored; height is width times 1.097, so 1000 px wide gives 1097 px
        // tall.
        viewHeightPx = (viewWidthPx * 1.097).roundToInt()
        setMeasuredDimension(viewWidthPx, viewHeightPx)
        // When the size changes, the current wheels are laid out again for the new size, keeping
        // the callback of a request that is still running.
        if (viewWidthPx != oldWidthPx) {
            letIfAllNonNull(
                oemWheel,
                replacementWheel,
                isOem,
                measurePartsAsyncAndInvalidate(pendingOnDone.takeIf { disposable?.isDisposed == false })
            )
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        // A state not in this view's Bundle format goes straight to the superclass.
        if (bundle == null) {
            super.onRestoreInstanceState(state)
            return
        }

        // Missing sizes become 0; onMeasure overwrites them and lays out again only if the new
        // width differs from the restored one.
        viewWidthPx = (bundle.getSerializable(INSTANCE_STATE_VIEW_WIDTH_PX) as? Int) ?: 0
        viewHeightPx = (bundle.getSerializable(INSTANCE_STATE_VIEW_HEIGHT_PX) as? Int) ?: 0
        // Wheels are restored only when all three values are present, and a layout then starts
        // without a callback.
        bundle.letIfAllNonNull(
            bundle.getSerializable(INSTANCE_STATE_OEM_WHEEL) as? OemWheel,
            bundle.getSerializable(INSTANCE_STATE_REPLACEMENT_WHEEL) as? ReplacementWheel,
            bundle.getSerializable(INSTANCE_STATE_IS_OEM) as? Boolean
        ) { oemWheelNn, replacementWheelNn, isOemNn ->
            oemWheel = oemWheelNn
            replacementWheel = replacementWheelNn
            isOem = isOemNn
            letIfAllNonNull(
                oemWheel,
                replacementWheel,
                isOem,
                measurePartsAsyncAndInvalidate(null)
            )
        }
        // Applied after the wheels: if it differs, the setter starts a second layout that disposes
        // the one just started, so only that second request invalidates the view.
        measurementSystem =
            bundle.getSerializable(INSTANCE_STATE_MEASUREMENT_SYSTEM) as? MeasurementSystem
                ?: MeasurementSystem.METRIC

        // onSaveInstanceState wrapped the superclass state under its own key, and it is unwrapped
        // here.
        super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE_SUPER))
    }

    override fun onSaveInstanceState(): Parcelable? = Bundle().apply {
        putSerializable(INSTANCE_STATE_VIEW_WIDTH_PX, viewWidthPx)
        putSerializable(INSTANCE_STATE_VIEW_HEIGHT_PX, viewHeightPx)
        putSerializable(INSTANCE_STATE_OEM_WHEEL, oemWheel)
        putSerializable(INSTANCE_STATE_REPLACEMENT_WHEEL, replacementWheel)
        putSerializable(INSTANCE_STATE_IS_OEM, isOem)
        putSerializable(INSTANCE_STATE_MEASUREMENT_SYSTEM, measurementSystem)
        putParcelable(INSTANCE_STATE_SUPER, super.onSaveInstanceState())
    }

    companion object {
        private const val INSTANCE_STATE_VIEW_WIDTH_PX = "INSTANCE_STATE_VIEW_WIDTH_PX"
        private const val INSTANCE_STATE_VIEW_HEIGHT_PX = "INSTANCE_STATE_VIEW_HEIGHT_PX"
        private const val INSTANCE_STATE_OEM_WHEEL = "INSTANCE_STATE_OEM_WHEEL"
        private const val INSTANCE_STATE_REPLACEMENT_WHEEL = "INSTANCE_STATE_REPLACEMENT_WHEEL"
        private const val INSTANCE_STATE_IS_OEM = "INSTANCE_STATE_IS_OEM"
        private const val INSTANCE_STATE_MEASUREMENT_SYSTEM = "INSTANCE_STATE_MEASUREMENT_SYSTEM"
        private const val INSTANCE_STATE_SUPER = "INSTANCE_STATE_SUPER"

        /**
         * Sets scale, drawingDimensionsReplacement and parts on the given view from its current
         * size, so an unmeasured view of height 0 gets a scale of 0.
         */
        fun layoutParts(
            view: CalcView,
            oemWheelNn: OemWheel,
            replacementWheelNn: ReplacementWheel,
            isOemNn: Boolean
        ) {
            // The OEM clearance is added to both tires, so the larger value always comes from the
            // larger tire diameter.
            val wheelWellsClearance = oemWheelNn.suspensionParams.wheelWellsClearanceRaw

            val maxRadius: Double = max(
                oemWheelNn.dimensions.tireDiameter + wheelWellsClearance,
                replacementWheelNn.dimensions.tireDiameter + wheelWellsClearance
            )
            // Fits the larger value to about two thirds of the view height. For a height of 1097
            // px the target is 724 px, and with a larger value of 700 the scale is about 1.034.
            view.scale = (view.viewHeightPx * 0.66).roundToInt() / maxRadius

            val oemDrawingDimensions = WheelDrawingDimensions(
                view.context,
                oemWheelNn.dimensions,
                oemWheelNn.suspensionParams,
                view.scale,
                view.measurementSystem,
                view.viewWidthPx,
                view.viewHeightPx
            )

            val replacementDrawingDimensions = WheelDrawingDimensions(
                view.context,
                replacementWheelNn.dimensions,
                replacementWheelNn.suspensionParams,
                view.scale,
                view.measurementSystem,
                view.viewWidthPx,
                view.viewHeightPx
            )

            // Only the replacement dimensions are kept on the view; the OEM ones live only inside
            // the parts.
            view.drawingDimensionsReplacement = replacementDrawingDimensions

            // Needed in both modes, since replacement mode still draws brakes, axle, suspension
            // and fender at the OEM position.
            val oemPartsOffset = view.centerOffset(oemDrawingDimensions)

            // OEM mode builds every part from the OEM dimensions at one shared offset.
            view.parts = if (isOemNn) {
                listOf(
                    TirePart(oemDrawingDimensions, view.paints) to oemPartsOffset,
                    BrakesPart(view.paints, oemDrawingDimensions) to oemPartsOffset,
                    AxlePart(view.paints, oemDrawingDimensions) to oemPartsOffset,
                    RimPart(oemDrawingDimensions, view.paints) to oemPartsOffset,
                    SuspensionPart(view.context, view.paints, oemDrawingDimensions) to oemPartsOffset,
                    DashedLinesPart(oemDrawingDimensions, view.paints) to oemPartsOffset,
                    ExtensionLinesPart(view.context, oemDrawingDimensions, view.paints) to oemPartsOffset,
                    SuspensionLabelsPart(view.context, view.paints, oemDrawingDimensions) to oemPartsOffset,
                    FenderPart(view.paints, oemDrawingDimensions) to oemPartsOffset,
                    ScrubRadiusPart(view.context, oemDrawingDimensions, view.paints) to oemPartsOffset,
                )
            } else {
                val replacementPartsOffset = view.centerOffset(replacementDrawingDimensions)
                // Parts given both dimension sets stay at the OEM offset; tire, rim, dashed lines,
                // extension lines and scrub radius use the replacement wheel's own centered
                // offset. The order here is also the paint order.
                listOf(
                    TirePart(replacementDrawingDimensions, view.paints) to replacementPartsOffset,
                    RimPart(replacementDrawingDimensions, view.paints) to replacementPartsOffset,
                    // oem
                    BrakesPart(view.paints, oemDrawingDimensions, replacementDrawingDimensions) to oemPartsOffset,
                    AxlePart(view.paints, oemDrawingDimensions, replacementDrawingDimensions) to oemPartsOffset,
                    SuspensionPart(view.context, view.paints, oemDrawingDimensions, replacementDrawingDimensions) to oemPartsOffset,
                    SuspensionLabelsPart(view.context, view.paints, oemDrawingDimensions, replacementDrawingDimensions) to oemPartsOffset,
                    // new
                    DashedLinesPart(replacementDrawingDimensions, view.paints) to replacementPartsOffset,
                    FenderPart(
                        view.paints,
                        oemDrawingDimensions,
                        replacementDrawingDimensions
                    ) to oemPartsOffset,
                    ExtensionLinesPart(view.context, replacementDrawingDimensions, view.paints) to replacementPartsOffset,
                    ScrubRadiusPart(view.context, replacementDrawingDimensions, view.paints) to replacementPartsOffset,
                )
            }
        }
    }
}

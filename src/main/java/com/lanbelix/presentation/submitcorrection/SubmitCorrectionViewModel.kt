/*
 * Backs the submit-correction form: each field lives in LiveData, and whether Submit is enabled is
 * recomputed after email, message, type and image changes. Router result listeners registered in
 * init bring back the chosen correction type and a picked photo URI, which Glide decodes into a
 * Bitmap kept in selectedImages. onLoad fills name and email from saved user contacts and presets
 * type and mode from the singleton SubmitCorrectionState, which also supplies the subject text and
 * analytics parameters. The send goes through SubmitCorrectionUseCase, and its outcome is handed
 * to SubmitDataSuccessAction or SubmitDataErrorAction on the main thread.
 */
package com.lanbelix.presentation.submitcorrection

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanbelix.R
import com.lanbelix.data.local.CorrectionType
import com.lanbelix.data.usecase.SubmitCorrectionUseCase
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.entity.LocalImage
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.base.mvvm.livedata.SingleLiveData
import com.lanbelix.presentation.common.CustomLabelSelectionItem
import com.lanbelix.presentation.common.SimpleSelectionData
import com.lanbelix.presentation.common.SimpleSelectionItem
import com.lanbelix.presentation.common.selection.SimpleSelectionViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.submitcorrection.adapter.ImageItem

import dagger.hilt.android.lifecycle.HiltViewModel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@HiltViewModel
class SubmitCorrectionViewModel @Inject constructor(

    appState: AppState,
    router: IRouter,
    val correctionState: SubmitCorrectionState,
    private val useCase: SubmitCorrectionUseCase,
    private val settingsRepository: ISettingsRepository
) : RxViewModel(appState, router) {

    /**
     * Used as the analytics event prefix, the screen name, and the subject when no stored params
     * exist.
     */
    val screenKey = "submit_correction"
    val name = MutableLiveData<String>()
    val subject = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val carInfo = MutableLiveData<String>()
    val type = MutableLiveData<CorrectionType>()
    val typeSelected = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val messageError = MutableLiveData<String?>()
    val emailError = MutableLiveData<String?>()
    val typeError = MutableLiveData<String?>()
    val typeChanged = SingleLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean>()
    /**
     * Starts with only the picker tile, which is the state of an empty selection.
     */
    val images = MutableLiveData<List<ImageItem>>(listOf(ImageItem.Picker))
    /**
     * Owns the decoded bitmaps; releaseResources recycles them.
     */
    val selectedImages = mutableListOf<LocalImage>()
    val requestManager: RequestManager
    val mode = MutableLiveData<CorrectionMode>()

    init {
        // The key must match the one passed in SimpleSelectionData by showTypeSelection; a result
        // that is not a SimpleSelectionItem holding a CorrectionType throws ClassCastException.
        router.addResultListener("submit_correction") { result ->
            val type = (result as SimpleSelectionItem<*>).value as CorrectionType
            this.type.value = type
            typeSelected.value = false
            typeChanged.value = true
            Analytics.track("${screenKey}_type_selected", mapOf("type" to type.name))
            updateSubmitState()
        }
        router.addResultListener("image") { result ->

            val uri = result as Uri

            // Загружаем выбранное изображение как Bitmap
            val glide = requestManager
                .asBitmap()
                .load(uri)

            // A no-argument CustomTarget asks Glide for the image at its original size.
            glide.into(object : CustomTarget<Bitmap>() {

                // Only a finished decode adds an image, so a failed load leaves the selection
                // unchanged.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    selectedImages.add(LocalImage(uri, resource))
                    updateImages()
                }

                // Nothing is dropped here; the bitmap stays in selectedImages until it is removed
                // or released.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
        }
        // Assigned last; the image listener reads it only when it runs, not when it is registered.
        requestManager = Glide.with(app)
    }

    fun isEmailValid(): Boolean {
        val pattern = EmailValidator.emailPattern
        val value = email.value?.trim()
        return if (!value.isNullOrBlank()) pattern.matcher(value).matches() else false
    }

    /**
     * Needs at least 5 characters after trimming; e.g. "  ab  " has 2 and fails, and null counts as
     * empty.
     */
    fun isMessageValid(): Boolean = (message.value?.trim() ?: "").length >= 5

    /**
     * Items follow enum order, so selectedIndex is the current type's position in that same order,
     * or -1 when none is set; the choice comes back through the "submit_correction" listener.
     */
    fun showTypeSelection() {

        Analytics.track("${screenKey}_type_click")
        val list = CorrectionType.values().map { CustomLabelSelectionItem(it, getString(it.titleRes)) }
        val selected = type.value
        val selectedIndex = if (selected != null) CorrectionType.values().indexOf(selected) else -1
        val data = SimpleSelectionData(list, "submit_correction", selectedIndex)
        router.navigate(R.id.action_to_simple_selection, SimpleSelectionViewModel.createArguments(data))
    }

    /**
     * Adds one tile per selected image and then the picker while there are fewer than 5; for
     * example, 4 images give 5 tiles ending in the picker, and 5 images give 5 tiles without it.
     */
    fun updateImages() {

        val images = mutableListOf<ImageItem>()
        selectedImages.forEach { images.add(ImageItem.Image(it)) }
        if (selectedImages.size < 5) {
            images.add(ImageItem.Picker)
        }
        this.images.value = images
        updateSubmitState()
    }

    /**
     * Enabled needs a valid email, a chosen type, and either a message of at least 5 trimmed
     * characters or at least one image. For example, a valid email, a set type, an empty message
     * and one photo give true.
     */
    fun updateSubmitState(): Boolean {

        val name = name.value?.trim()
        var enabled = true

        if (!isEmailValid()) {
            enabled = false
        }

        if (type.value == null) {
            enabled = false
        }

        if (!isMessageValid() && selectedImages.isEmpty()) {
            enabled = false
        }

        submitEnabled.value = enabled
        return enabled
    }

    /**
     * Recycles each held bitmap before emptying the list, then lets the base class release the
     * rest.
     */
    override fun releaseResources() {
        selectedImages.forEach { it.bitmap.recycle() }
        selectedImages.clear()
        super.releaseResources()
    }

    override fun onLoad() {
        super.onLoad()
        // Runs before the contacts arrive, so the button first reflects the form as it stands.
        updateSubmitState()
        subscribeByMaybe(settingsRepository.getUserContacts(), "user") {
            name.value = it.name ?: ""
            email.value = it.email
        }

        /**
         * Предустанавливаем тип и режим из сохранённых параметров экрана
         */
        correctionState.store.currentValue?.let {
            // Mode is set only when the stored params carry a type; without one it keeps its
            // previous value.
            it.type?.let { t ->
                type.value = t
                mode.value = if (t == CorrectionType.BUG) {
                    CorrectionMode.BUG_REPORT
                } else {
                    CorrectionMode.CORRECTION
                }
            }
        }
    }

    /**
     * Prefers carInfo, then vehicleSummary, then ""; a missing type becomes "", and with no stored
     * params the result is an empty map rather than null.
     */
    override fun getAnalyticsParams(): Map<String, Any>? {
        return correctionState.store.currentValue?.let {
            val carInfo =
                it.carInfo ?: it.vehicleSummary ?: ""
            mapOf(
                "source"    to it.screenName,
                "car_info"  to carInfo,
                "preselected" to (it.type ?: "")
            )
        }.orEmpty()
    }

    override fun getScreenName() = screenKey

    /**
     * Shows each failing check's message on its field; true when the form can be sent.
     */
    fun validate(): Boolean {
        emailError.value = if (isEmailValid()) null else getString(R.string.error_til_email)
        typeError.value = if (type.value != null) null else getString(R.string.error_til_correction_type)
        // Images make an empty or short message acceptable, which matches the rule in
        // updateSubmitState.
        messageError.value = if (isMessageValid() || selectedImages.isNotEmpty()) null else getString(R.string.error_til_message)
        return updateSubmitState()
    }

    /**
     * Posts the form (then its photos) unless a field is refused; the button stays off while it is sent.
     */
    fun submit() {
        // When validate returns true, email holds a valid address and type is set, so the two !!
        // reads below have values.
        if (!validate()) return
        Analytics.track("${screenKey}_submit_click")
        // toList copies the selection, so images removed after this call do not change what is
        // sent.
        val params = SubmitCorrectionUseCase.Params(
            this,
            email.value!!.trim(),
            name.value?.trim(),
            message.value?.trim(),
            correctionState.store.currentValue?.toString() ?: screenKey,
            type.value!!,
            selectedImages.toList()
        )
        // Keeps the button off during the send; the error action recomputes it, and the success
        // action leaves the screen.
        submitEnabled.value = false
        // Both callbacks are moved onto the main thread because they end up setting LiveData
        // values with setValue.
        useCase.execute(params, { AndroidSchedulers.mainThread().scheduleDirect(SubmitDataSuccessAction(this, params)) }) {
            AndroidSchedulers.mainThread().scheduleDirect { SubmitDataErrorAction(this)(it) }
        }
    }

    fun onNameChanged(text: String) {
        name.value = text
    }

    /** A typed address that does not match shows its message at once; an empty one only on submit. */
    fun onEmailChanged(text: String) {
        email.value = text
        // A blank address clears the error, so an empty field is flagged only by validate.
        emailError.value = if (text.isBlank() || isEmailValid()) null else getString(R.string.error_til_email)
        updateSubmitState()
    }

    fun onMessageChanged(text: String) {
        message.value = text
        // The error is cleared while the text is blank, while it passes the length check, or while
        // any image is attached.
        messageError.value = if (text.isBlank() || isMessageValid() || selectedImages.isNotEmpty()) null
            else getString(R.string.error_til_message)
        updateSubmitState()
    }

    fun showPhotoPicker() {
        Analytics.track("${screenKey}_add_photo_click")
        router.navigate(R.id.dialog_photo_source_chooser)
    }

    /**
     * Removes by equality, then rebuilds the tiles and the button state.
     */
    fun removeImage(image: LocalImage) {
        selectedImages.remove(image)
        updateImages()
    }
}

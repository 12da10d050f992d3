/*
 * Turns each wheel pushed into the chooser store into either a comparison pair or a single wheel,
 * published through LiveData. It also records selectedWheel and previousWheel in the shared
 * model-detail state. onLoad subscribes to the store, and setupData picks the branch.
 * compareWheelsClick later reads both stored wheels, and onReady returns NONE to the caller.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.domain.ICalcRepository
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.misc.letIfAllNonNull2
import com.lanbelix.presentation.navigation.sherpa.IRouter
import io.reactivex.Completable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompareChooserViewModel @Inject constructor(
        appState: AppState,
        router: IRouter,
        val calcRepository: ICalcRepository,
        val modelDetailState: ModelDetailState,
        private val compareChooserState: CompareChooserState)
    : RxViewModel(appState = appState, router = router) {

    override fun getScreenName() = "compare_chooser2"

    val pairResults = MutableLiveData<Pair<Wheel2?, Wheel2?>>()
    val pairResultsView: LiveData<Pair<Wheel2?, Wheel2?>> = pairResults

    val wheelResult = MutableLiveData<Wheel2>()
    val wheelResultView: LiveData<Wheel2> = wheelResult

    override fun onLoad() {
        super.onLoad()
        // The !! means a null value in the store throws inside onNext.
        subscribeByFlowable(this, compareChooserState.dataStore.flowable, "", onNext = { setupData(it!!) })
    }

    private fun setupData(data : CompareChooserScreenData2)
    {
        // A non-null selectedWheel means one wheel of the pair is already held.
        val isReplacementSelected = modelDetailState.selectedWheel != null
        // PICK_OEM always overwrites the selection, even when one is already set.
        if(isReplacementSelected && data.compareResultType!=CompareResultType.PICK_OEM)
        {
            // Example: with a selection held, NONE plus isStock true emits only wheelResult.
            // isStock false or PICK_REPLACEMENT stores the wheel as previousWheel and emits the
            // pair.
            if(data.compareResultType == CompareResultType.PICK_REPLACEMENT || !data.isStock)
            {
                modelDetailState.previousWheel = data.wheel
                pairResults.value = Pair(modelDetailState.selectedWheel, data.wheel)
            }
            else
                wheelResult.value = data.wheel
        }
        else
        {
            // The emitted pair can have a null second wheel until a previousWheel has been stored.
            modelDetailState.selectedWheel = data.wheel
            pairResults.value = Pair(modelDetailState.selectedWheel, modelDetailState.previousWheel)
        }
    }

    val screenTag: String get() = getScreenName()

    /** Compare: the chosen OEM and replacement wheels go into the calculator (see [CompareWheelsClickHandler]). */
    fun compareWheelsClick() {
        // selectedWheel is passed first and previousWheel second, matching the handler's oem and
        // replacement parameters.
        letIfAllNonNull2(modelDetailState.selectedWheel, modelDetailState.previousWheel, CompareWheelsClickHandler(this))
    }

    /** Runs the completable off the main thread and reports back on it, under the tag. */
    fun Completable.subscribeNewTask(tag: String, onError: (Throwable) -> Unit = {}, onComplete: () -> Unit) =
        subscribeCompletable(this, tag, onComplete, onError)

    override fun onReady() {
        // Leaving through onReady reports NONE under the chooser's request code.
        router.backWithResult("RC_COMPARE_CHOOSER", CompareResultType.NONE)
    }
}

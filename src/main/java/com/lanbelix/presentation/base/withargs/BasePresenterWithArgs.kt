/*
 * Stores one argument per presenter and gives subclasses a hook that runs when it arrives.
 */
package com.lanbelix.presentation.base.withargs

import com.lanbelix.presentation.base.BasePresenter
import com.lanbelix.presentation.base.BaseMvpView
import com.lanbelix.presentation.navigation.sherpa.IRouter

/**
 * Presenter of a screen opened with an argument: its fragment reads the argument stored under
 * [argsKey] and hands it over before the presenter is attached.
 */
abstract class BasePresenterWithArgs<V : BaseMvpView, T : Any>(router: IRouter?) : BasePresenter<V>(router) {

    /** Name of the screen in analytics; by default the analytics prefix. */
    open val analyticsName: String
        get() = analyticsPrefix

    /**
     * argsKey, screenName and analyticsName default down a chain to analyticsPrefix; overriding
     * screenName as "a", for example, makes argsKey "a" too unless argsKey is also overridden.
     */
    open val screenName: String
        get() = analyticsName

    /** Key of the argument in the fragment's arguments; by default the screen name. */
    open val argsKey: String
        get() = screenName

    /** The screen's argument, set by [setArgs]. */
    lateinit var arguments: T
        /**
         * Only setArgs writes it; being lateinit, reading it before setArgs throws
         * UninitializedPropertyAccessException.
         */
        private set

    fun setArgs(args: T) {
        arguments = args
        // The value is stored first so the hook can read arguments as well; a second call replaces
        // it and runs the hook again.
        onArgsReceived(args)
    }

    /** Called with each argument handed over, before the view is attached. */
    protected open fun onArgsReceived(args: T) {
    }
}

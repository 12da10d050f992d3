/*
 * Marker view interface that all MVP screens in this package share.
 */
package com.lanbelix.presentation.base

import com.arellomobile.mvp.MvpView

interface BaseMvpView : MvpView

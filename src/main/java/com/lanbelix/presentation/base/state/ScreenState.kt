package com.lanbelix.presentation.base.state

/** Base class for screen-specific state */
abstract class ScreenState

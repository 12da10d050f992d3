/*
 * Declares an empty class with no state and no members.
 */
package com.lanbelix.presentation.base.mvvm.binding

class BindingHelper

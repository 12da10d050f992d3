/*
 * Root of all commands; navControllerTag selects which registered controller runs them.
 */
package com.lanbelix.presentation.navigation.sherpa.commands

abstract class BaseNavigationCommand(
    val navControllerTag: String
)

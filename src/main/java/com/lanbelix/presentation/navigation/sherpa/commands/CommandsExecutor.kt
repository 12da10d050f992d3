package com.lanbelix.presentation.navigation.sherpa.commands

/**
 * Has no members.
 */
class CommandsExecutor

/*
 * Empty marker interface that Sherpa implements without gaining any members.
 */
package com.lanbelix.presentation.navigation.sherpa

interface NavigationHolder

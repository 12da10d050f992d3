package com.lanbelix.presentation.navigation.sherpa.utils

import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's nav host (activity_container's navHost). Its entry point declares no members, so it
 * only needs the NavHostFragment behaviour.
 */
@AndroidEntryPoint
class StatefulNavHostFragment : NavHostFragment()

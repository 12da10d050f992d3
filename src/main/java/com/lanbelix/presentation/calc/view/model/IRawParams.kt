/*
 * Marker interface with no members, used as the type of Dimensions.rawParams.
 */
package com.lanbelix.presentation.calc.view.model

import java.io.Serializable

interface IRawParams : Serializable

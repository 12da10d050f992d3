/*
 * Serializable supertype shared by the group, wheel and ad rows.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import java.io.Serializable

abstract class WheelsBaseItem : Serializable

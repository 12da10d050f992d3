/*
 * Empty class with no fields or methods declared here.
 */
package com.lanbelix.presentation.calc.view.model

class Tire

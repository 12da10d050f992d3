/*
 * Declares SearchByModelChipsHelper, a class with no members or behavior.
 */
package com.lanbelix.presentation.search.bymodel

class SearchByModelChipsHelper

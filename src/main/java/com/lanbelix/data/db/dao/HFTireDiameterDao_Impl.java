/*
 * Declares a final, empty concrete subclass of HFTireDiameterDao with no members.
 */
package com.lanbelix.data.db.dao;

public final class HFTireDiameterDao_Impl extends HFTireDiameterDao {}

/*
 * Converts a remote tire response into the domain Tire in layers: the make, then each model with
 * its vehicles, then each vehicle with its market. Nested run blocks make the source object the
 * receiver, so fields are read by bare name. List order is kept at every level.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.TireData
import com.lanbelix.domain.entity.CarMake
import com.lanbelix.domain.entity.Market
import com.lanbelix.domain.entity.Tire
import com.lanbelix.domain.mapper.ObjectMapper

class TireDataMapper : ObjectMapper<TireData, Tire> {

    override fun map(from: TireData): Tire {
        return Tire(
            make = from.make.run {
                CarMake(
                    slug = slug,
                    name = name,
                    nameEn = nameEn,
                )
            },
            tireList = from.models.map { model ->
                model.run {
                    Tire.Model(
                        slug = slug,
                        name = name,
                        startYear = startYear,
                        endYear = endYear,
                        vehicles = vehicles.map { vehicleData ->
                            vehicleData.run {
                                Tire.Model.Vehicle(
                                    slug = slug,
                                    trim = trim,
                                    market = vehicleData.market.run {
                                        // Inside these nested run blocks, a bare name such as slug
                                        // or name resolves to the innermost receiver. Moving a
                                        // field between blocks therefore changes which object it
                                        // is read from. The market is reached explicitly through
                                        // vehicleData.
                                        Market(
                                            slug = slug,
                                            abbr = abbr,
                                            name = name,
                                            nameEn = nameEn,
                                        )
                                    },
                                    years = years,
                                )
                            }
                        }
                    )
                }
            }
        )
    }


}

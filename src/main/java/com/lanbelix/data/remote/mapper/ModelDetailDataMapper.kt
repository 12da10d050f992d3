/*
 * Groups the converters that turn parts of a model-detail response into domain types: markets,
 * engine power and wheel setups. The outer class holds no state, and each nested mapper handles
 * one part. The wheels mapper calls the static wheel converter once for the front and once for the
 * rear. Tire pressure has its own mapper, though the wheel converter builds pressure inline.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.MarketData
import com.lanbelix.data.remote.entity.ModelDetailData
import com.lanbelix.domain.entity.FullTireSizingSystem
import com.lanbelix.domain.entity.Market
import com.lanbelix.domain.entity.ModelDetail
import com.lanbelix.domain.mapper.ObjectMapper

class ModelDetailDataMapper {

    /**
     * Copies a market's slug, abbreviation and both names unchanged.
     */
    class MarketMapper : ObjectMapper<MarketData, Market> {

        override fun map(from: MarketData): Market {
            return Market(
                slug = from.slug,
                abbr = from.abbr,
                name = from.name,
                nameEn = from.nameEn,
            )
        }
    }

    /**
     * Keeps power in all three units as given; none is computed from another.
     */
    class PowerDataMapper : ObjectMapper<ModelDetailData.PowerData, ModelDetail.Power> {

        override fun map(from: ModelDetailData.PowerData): ModelDetail.Power {
            return ModelDetail.Power(
                ps = from.ps,
                hp = from.hp,
                kw = from.kw,
            )
        }
    }

    class WheelsDataMapper : ObjectMapper<ModelDetailData.WheelsData, ModelDetail.Wheels> {

        class WheelDataMapper : ObjectMapper<ModelDetailData.WheelsData.WheelData, ModelDetail.Wheels.Wheel> {

            companion object {
                /**
                 * Static so the wheels mapper can reuse it without an instance. A missing pressure
                 * stays null. A tire sizing system that is null, or that is not a key of
                 * FullTireSizingSystem.enumMap, falls back to METRIC, so that field is never null.
                 */
                fun mapWheel(from: ModelDetailData.WheelsData.WheelData): ModelDetail.Wheels.Wheel {
                    return ModelDetail.Wheels.Wheel(
                        tirePressure = from.tirePressure?.let { pressure ->
                            ModelDetail.Wheels.TirePressure(
                                kPa = pressure.kPa,
                                psi = pressure.psi,
                                bar = pressure.bar,
                            )
                        },
                        rim = from.rim,
                        rimDiameter = from.rimDiameter,
                        rimWidth = from.rimWidth,
                        rimOffset = from.rimOffset,
                        tire = from.tire,
                        tireSizingSystem = FullTireSizingSystem.enumMap[from.tireSizingSystem.orEmpty()]
                            ?: FullTireSizingSystem.METRIC,
                        tireConstruction = from.tireConstruction,
                        tireWidth = from.tireWidth,
                        tireAspectRatio = from.tireAspectRatio,
                        tireDiameter = from.tireDiameter,
                        tireSectionWidth = from.tireSectionWidth,
                        isTireIs82series = from.isTireIs82series,
                        loadIndex = from.loadIndex,
                        speedIndex = from.speedIndex,
                    )
                }

            }

            override fun map(from: ModelDetailData.WheelsData.WheelData): ModelDetail.Wheels.Wheel {
                return mapWheel(from)
            }
        }

        /**
         * Copies the kPa, psi and bar readings unchanged; no unit is converted from another.
         */
        class TyrePressureDataMapper : ObjectMapper<ModelDetailData.WheelsData.TirePressureData, ModelDetail.Wheels.TirePressure> {

            override fun map(from: ModelDetailData.WheelsData.TirePressureData): ModelDetail.Wheels.TirePressure {
                return ModelDetail.Wheels.TirePressure(
                    kPa = from.kPa,
                    psi = from.psi,
                    bar = from.bar,
                )
            }
        }

        /**
         * Passes the flags through as given, renaming showingFpOnly to isShowingFpOnly. Front and
         * rear are converted separately, so the two axles may differ in size and pressure.
         */
        override fun map(from: ModelDetailData.WheelsData): ModelDetail.Wheels {
            return ModelDetail.Wheels(
                isShowingFpOnly = from.showingFpOnly,
                isStock = from.isStock,
                isRecommendedForWinter = from.isRecommendedForWinter,
                isRunFlat = from.isRunFlat,
                isPressedSteel = from.isPressedSteel,
                front = WheelDataMapper.mapWheel(from.front),
                rear = WheelDataMapper.mapWheel(from.rear),
            )
        }
    }
}

/*
 * Wraps the wheel-size remote API for tire, rim and vehicle-model searches. Each method makes one
 * wsApi request, maps the response to its data list (or to domain models), and passes the result
 * through withCache from BaseRepository under a key made of a prefix plus every argument. The tire
 * and rim lookups pass 1800 to withCache and subscribe on the RxJava io scheduler. The model
 * lookups pass -1 and set no scheduler. wsApi must be assigned before any method is called.
 */
package com.lanbelix.domain

import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.remote.entity.v2.BoltPatternData
import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.GenerationsData
import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData
import com.lanbelix.data.remote.entity.v2.MakesData
import com.lanbelix.data.remote.entity.v2.ModelsData
import com.lanbelix.data.remote.entity.v2.ModificationsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import com.lanbelix.domain.entity.v2.Generations
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.entity.v2.Models
import com.lanbelix.domain.entity.v2.Modifications
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

/**
 * Implements four search interfaces in one class. Every key prefix differs, so endpoints that take
 * the same arguments get separate keys. For example, loadAllTires with regions ["eu"] gives
 * "od[eu]", and loadAllMetricTires gives "sw[eu]".
 */
@Singleton
class SearchRepository : BaseRepository(),
        SearchByModelRepository,
        SearchByRimRepository,
        SearchByTireMetricRepository,
        SearchByTireHFRepository {

    /**
     * Each method reads this property as soon as it is called, while the Single is being built. If
     * it has not been set, the call throws UninitializedPropertyAccessException before any Single
     * is returned.
     */
    lateinit var wsApi: WheelSizeApi

    /**
     * The steps run in a set order. The map comes before withCache, so what is cached is the
     * unwrapped list. The subscribeOn comes last, so subscribing, and with it the request, moves
     * onto an io thread.
     */
    override fun loadAllTires(regions: List<String>): Single<List<IntegerSearchParamsData>> =
            wsApi.getHFOverallDiameters(regions)
                    .map { it.data }
                    .withCache("od$regions", 1800)
                    .subscribeOn(Schedulers.io())

    override fun searchTiresByWidth(width: Int, regions: List<String>): Single<List<FloatSearchParamsData>> =
            wsApi.getHFSectionWidths(width, regions)
                    .map { it.data }
                    .withCache("swi$width$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * The key concatenates values without separators. For example, width 31, height 10.5 and
     * regions ["us"] give "rdi3110.5[us]".
     */
    override fun searchTiresByRimSize(width: Int, height: Double, regions: List<String>): Single<List<FloatSearchParamsData>> =
            wsApi.getHFRimDiameters(width, height, regions)
                    .map { it.data }
                    .withCache("rdi$width$height$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * The API's fourth argument is always null here. The key writes that slot as the literal text
     * "null" through ${null}, in the same position as the call's arguments.
     */
    override fun searchTiresByHeightFlow(width: Int, height: Double, diameter: Double, make: String, model: String, regions: List<String>): Single<List<SearchParamsModificationsData>> =
            wsApi.searchByHFTireModification(width, height, diameter, null, make, model, regions)
                    .map { it.data }
                    .withCache("sbhfMod$width$height$diameter${null}$make$model$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * Same width, height and diameter inputs as searchTiresByHeightFlow, but this returns car
     * results and the key prefix is "sbhfC".
     */
    override fun searchTiresByDimensions(width: Int, height: Double, diameter: Double, regions: List<String>): Single<List<SearchParamsCarsData>> =
            wsApi.searchByHFTireCar(width, height, diameter, regions)
                    .map { it.data }
                    .withCache("sbhfC$width$height$diameter$regions", 1800)
                    .subscribeOn(Schedulers.io())

    override fun loadAllMetricTires(regions: List<String>): Single<List<IntegerSearchParamsData>> =
            wsApi.getSectionWidths(regions)
                    .map { it.data }
                    .withCache("sw$regions", 1800)
                    .subscribeOn(Schedulers.io())

    override fun searchMetricTiresByWidth(width: Int, regions: List<String>): Single<List<IntegerSearchParamsData>> =
            wsApi.getAspectRatios(width, regions)
                    .map { it.data }
                    .withCache("ar$width$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * Despite the name, this requests rim diameters for a given width and aspect ratio.
     */
    override fun searchMetricTiresBySpeed(width: Int, aspectRatio: Int, regions: List<String>): Single<List<FloatSearchParamsData>> =
            wsApi.getRimDiameters(width, aspectRatio, regions)
                    .map { it.data }
                    .withCache("rd$width$aspectRatio$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * As in searchTiresByHeightFlow, the fourth API argument is fixed to null and appears as
     * "null" in the key.
     */
    override fun searchMetricTiresByDimensions(width: Int, aspectRatio: Int, rimDiameter: Double, make: String, model: String, regions: List<String>): Single<List<SearchParamsModificationsData>> =
            wsApi.searchByMetricTireModification(width, aspectRatio, rimDiameter, null, make, model, regions)
                    .map { it.data }
                    .withCache("sbmMod$width$aspectRatio$rimDiameter${null}$make$model$regions", 1800)
                    .subscribeOn(Schedulers.io())

    override fun searchMetricTiresBySize(width: Int, aspectRatio: Int, rimDiameter: Double, regions: List<String>): Single<List<SearchParamsCarsData>> =
            wsApi.searchByMetricTireCar(width, aspectRatio, rimDiameter, regions)
                    .map { it.data }
                    .withCache("sbmC$width$aspectRatio$rimDiameter$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * Starts the rim chain. The bolt patterns it returns feed the boltPattern argument of the
     * following rim methods.
     */
    override fun loadAllRims(regions: List<String>): Single<List<BoltPatternData>> =
            wsApi.getBoltPatterns(regions)
                    .map { it.data }
                    .withCache("bp2$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * Requests rim diameters for one bolt pattern. For example, "5x112" with ["eu"] gives the key
     * "rd25x112[eu]".
     */
    override fun searchRimsByBrand(boltPattern: String, regions: List<String>): Single<List<FloatSearchParamsData>> =
            wsApi.getRimDiameterParams(boltPattern, regions)
                    .map { it.data }
                    .withCache("rd2$boltPattern$regions", 1800)
                    .subscribeOn(Schedulers.io())

    override fun searchRimsByWidth(boltPattern: String, rimDiameter: Double, regions: List<String>): Single<List<FloatSearchParamsData>> =
            wsApi.getRimWidthParams(boltPattern, rimDiameter, regions)
                    .map { it.data }
                    .withCache("rw2$boltPattern$rimDiameter$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * Requests offsets for a bolt pattern, diameter and width. These are the values later passed
     * as rimOffset.
     */
    override fun searchRimsByDiameter(boltPattern: String, rimDiameter: Double, rimWidth: Double, regions: List<String>): Single<List<FloatSearchParamsData>> =
            wsApi.getRimOffsetParams(boltPattern, rimDiameter, rimWidth, regions)
                    .map { it.data }
                    .withCache("ro2$boltPattern$rimDiameter$rimWidth$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * rimOffset may be null and is passed to the API unchanged. In the key, a null offset is
     * written as "null".
     */
    override fun searchRimsByBoltPattern(boltPattern: String, rimDiameter: Double, rimWidth: Double, rimOffset: Double?, regions: List<String>): Single<List<FloatSearchParamsData>> =
            wsApi.getCentralBoreParams(boltPattern, rimDiameter, rimWidth, rimOffset, regions)
                    .map { it.data }
                    .withCache("cb2$boltPattern$rimDiameter$rimWidth$rimOffset$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * The fixed "both" argument is also written into this key. A null offset or centre bore (its
     * step skipped) appears as "null", so it gives a different key from any numeric value.
     */
    override fun searchRimsByRange(boltPattern: String, rimDiameter: Double, rimWidth: Double, rimOffset: Double?, centreBore: Double?, regions: List<String>): Single<List<SearchParamsCarsData>> =
            wsApi.searchByRimCar(boltPattern, rimDiameter, rimWidth, rimOffset, centreBore, "both", regions)
                    .map { it.data }
                    .withCache("rimCars2$boltPattern$rimDiameter$rimWidth$rimOffset$centreBore${"both"}$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * This key leaves out the fixed "both" argument that searchRimsByRange includes. The "rimM"
     * prefix still keeps these keys apart from that method's.
     */
    override fun searchRimsWithOffset(boltPattern: String, rimDiameter: Double, rimWidth: Double, rimOffset: Double?, centreBore: Double?, make: String, model: String, regions: List<String>): Single<List<SearchParamsModificationsData>> =
            wsApi.searchByRimModification(boltPattern, rimDiameter, rimWidth, rimOffset, centreBore, "both", make, model, regions)
                    .map { it.data }
                    .withCache("rimM$boltPattern$rimDiameter$rimWidth$rimOffset$centreBore$make$model$regions", 1800)
                    .subscribeOn(Schedulers.io())

    /**
     * first() throws NoSuchElementException when data is empty, and inside map that becomes an
     * error on the Single. There is no subscribeOn, so the thread is decided by the caller or by
     * the API's Single.
     */
    override fun searchModelDetails(make: String, model: String?, generation: String, modification: String): Single<ModelDetails> =
            wsApi.searchByModel(make, model, generation, modification)
                    .map { it.data.first().toModel() }
                    .withCache("sbm|$make$model$generation$modification", -1)

    /**
     * Maps each ModelsData to a Models through toModel. The key is "mdls|" plus the make and the
     * regions.
     */
    override fun searchModels(make: String, regions: List<String>): Single<List<Models>> =
            wsApi.getModels(make, regions)
                    .map { it.data.map(ModelsData::toModel) }
                    .withCache("mdls|$make$regions", -1)

    /**
     * Despite the name, this returns makes for a language. The key uses "|" to separate the
     * language from the regions.
     */
    override fun searchModelsByName(lang: String, regions: List<String>): Single<List<Makes>> =
            wsApi.getMakes(lang, regions)
                    .map { it.data.map(MakesData::toModel) }
                    .withCache("mks|$lang|$regions", -1)

    /**
     * Asks for generations for a make and model, mapped to Generations. The key prefix is "gnrs|".
     */
    override fun searchModelsByType(make: String, model: String, regions: List<String>): Single<List<Generations>> =
            wsApi.getGenerations(make, model, regions)
                    .map { it.data.map(GenerationsData::toModel) }
                    .withCache("gnrs|$make$model$regions", -1)

    /**
     * The "\$" escape puts a literal dollar sign between model and generation, and a null model is
     * written as "null". For example, make "bmw", model null, generation "g1" and ["eu"] give
     * "mdfs|bmwnull$g1[eu]".
     */
    override fun searchModelsWithFilters(make: String, model: String?, generation: String, regions: List<String>): Single<List<Modifications>> =
            wsApi.getModifications(make, model, generation, regions)
                    .map { it.data.map(ModificationsData::toModel) }
                    .withCache("mdfs|$make$model\$$generation$regions", -1)

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

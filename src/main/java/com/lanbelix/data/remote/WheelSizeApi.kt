package com.lanbelix.data.remote

import com.lanbelix.data.remote.entity.LiveSettingsData
import com.lanbelix.data.remote.entity.SubmitCorrectionRequest
import com.lanbelix.data.remote.entity.SubmitCorrectionResponse
import com.lanbelix.data.remote.entity.UpStepsResponse
import com.lanbelix.data.remote.entity.v2.response.AspectRatiosMetricReportOutput
import com.lanbelix.data.remote.entity.v2.response.BoltPatternReportOutput
import com.lanbelix.data.remote.entity.v2.response.FloatSearchParamsResponse
import com.lanbelix.data.remote.entity.v2.response.GetGenerationsResponse
import com.lanbelix.data.remote.entity.v2.response.GetMakesResponse
import com.lanbelix.data.remote.entity.v2.response.GetModelsResponse
import com.lanbelix.data.remote.entity.v2.response.GetModificationsResponse
import com.lanbelix.data.remote.entity.v2.response.GetRegionsResponse
import com.lanbelix.data.remote.entity.v2.response.GetSearchByModelResponse
import com.lanbelix.data.remote.entity.v2.response.OverallDiameterReportOutput
import com.lanbelix.data.remote.entity.v2.response.RimDiameterReportOutput
import com.lanbelix.data.remote.entity.v2.response.RimDiametersMetricReportOutput
import com.lanbelix.data.remote.entity.v2.response.SearchByHFTireCarReportOutput
import com.lanbelix.data.remote.entity.v2.response.SearchByHFTireModificationReportOutput
import com.lanbelix.data.remote.entity.v2.response.SearchByMetricTireCarReportOutput
import com.lanbelix.data.remote.entity.v2.response.SearchByMetricTireModificationReportOutput
import com.lanbelix.data.remote.entity.v2.response.SearchByRimCarReportOutput
import com.lanbelix.data.remote.entity.v2.response.SearchByRimModificationReportOutput
import com.lanbelix.data.remote.entity.v2.response.SectionWidthMetricReportOutput
import com.lanbelix.data.remote.entity.v2.response.SectionWidthReportOutput

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most paths start with "/mobile/api/v2/", so they resolve from the host root. getSettings has no
 * leading slash, so it resolves against the base URL's path. Every List<String> region argument is
 * sent as repeated region parameters, and a null nullable argument omits its parameter entirely.
 */
interface WheelSizeApi {

    /**
     * Get list of regions. These values are passed as `region` to other API queries.
     */
    @GET("/mobile/api/v2/regions/")
    fun getRegions(): Single<GetRegionsResponse>

    /**
     * Get list of car makers.
     */
    @GET("/mobile/api/v2/makes/")
    fun getMakes(
            @Query("lang") lang: String,
            @Query("region") regions: List<String>
    ): Single<GetMakesResponse>

    /**
     * Get list of car models.
     */
    @GET("/mobile/api/v2/models/")
    fun getModels(
            @Query("make") make: String,
            @Query("region") regions: List<String>
    ): Single<GetModelsResponse>

    /**
     * Get list of car generations.
     */
    @GET("/mobile/api/v2/generations/")
    fun getGenerations(
            @Query("make") make: String,
            @Query("model") model: String,
            @Query("region") regions: List<String>
    ): Single<GetGenerationsResponse>

    /**
     * Get list of car modifications.
     */
    @GET("/mobile/api/v2/modifications/")
    fun getModifications(
            @Query("make") make: String,
            @Query("model") model: String?,
            @Query("generation") generation: String,
            @Query("region") regions: List<String>
    ): Single<GetModificationsResponse>

    /**
     * Get wheels for car.
     */
    @GET("/mobile/api/v2/search/by_model/")
    fun searchByModel(
            @Query("make") make: String,
            @Query("model") model: String?,
            @Query("generation") generation: String,
            @Query("modification") modification: String
    ): Single<GetSearchByModelResponse>

    /**
     * Get list of rim diameters based on section width and aspect ratio. These metric values are applied to this:
     * Section Width/Aspect ratio/R Rim Diameter.
     */
    @GET("/mobile/api/v2/by_tire/rd/")
    fun getRimDiameters(
            @Query("section_width") sectionWidthMm: Int,
            @Query("aspect_ratio") aspectRatio: Int,
            @Query("region") regions: List<String>
    ): Single<RimDiametersMetricReportOutput>

    /**
     * Get list of aspect ratios. These metric values are applied to this:
     * Section Width/Aspect ratio/R Rim Diameter.
     */
    @GET("/mobile/api/v2/by_tire/ar/")
    fun getAspectRatios(
            @Query("section_width") sectionWidthMm: Int,
            @Query("region") regions: List<String>
    ): Single<AspectRatiosMetricReportOutput>

    /**
     * Get list of section widths.
     */
    @GET("/mobile/api/v2/by_tire/sw/")
    fun getSectionWidths(@Query("region") regions: List<String>): Single<SectionWidthMetricReportOutput>

    /**
     * This API returns rim by specified tire. These metric values are applied to this:
     * Section Width/Aspect ratio/R Rim Diameter.
     */
    @GET("/mobile/api/v2/by_tire/search/")
    fun searchByMetricTireCar(
            @Query("section_width") sectionWidthMm: Int,
            @Query("aspect_ratio") aspectRatio: Int,
            @Query("rim_diameter") rimDiameter: Double,
            @Query("region") regions: List<String>
    ): Single<SearchByMetricTireCarReportOutput>

    /**
     * This API returns list of cars on which specified tire will fit to vehicle. These metric values are applied to this:
     * Section Width/Aspect ratio/R Rim Diameter.
     */
    @GET("/mobile/api/v2/by_tire/search/modifications/")
    fun searchByMetricTireModification(
            @Query("section_width") sectionWidthMm: Int,
            @Query("aspect_ratio") aspectRatio: Int,
            @Query("rim_diameter") rimDiameter: Double,
            @Query("mode") mode: String?,
            @Query("make") make: String,
            @Query("model") model: String,
            @Query("region") regions: List<String>
    ): Single<SearchByMetricTireModificationReportOutput>

    /**
     * Get tire overall diameter also known as outer diameter according to section width and rim parameters.
     * Overall Diameter = 2 * Sw * Ar/100 + (Rd * 25.4)
     * Wherein: Sw - Section Width, Ar - Aspect Ratio, Rd - Rim Diameter
     */
    @GET("/mobile/api/v2/by_hf_tire/od/")
    fun getHFOverallDiameters(@Query("region") regions: List<String>): Single<OverallDiameterReportOutput>

    /**
     * Get list of section widths.
     */
    @GET("/mobile/api/v2/by_hf_tire/sw/")
    fun getHFSectionWidths(
            @Query("overall_diameter") outerDiameter: Int,
            @Query("region") regions: List<String>
    ): Single<SectionWidthReportOutput>

    /**
     * This API returns Rim Diameter by Outer Diameter value.
     * Overall Diameter = 2 * Sw * Ar/100 + (Rd * 25.4)
     * Wherein: Sw - Section Width, Ar - Aspect Ratio, Rd - Rim Diameter
     */
    @GET("/mobile/api/v2/by_hf_tire/rd/")
    fun getHFRimDiameters(
            @Query("overall_diameter") outerDiameter: Int,
            @Query("section_width") sectionWidth: Double,
            @Query("region") regions: List<String>
    ): Single<RimDiameterReportOutput>

    /**
     * This API returns list of cars on which specified tire will fit to vehicle.
     * Overall Diameter = 2 * Sw * Ar/100 + (Rd * 25.4)
     * Wherein: Sw - Section Width, Ar - Aspect Ratio, Rd - Rim Diameter
     */
    @GET("/mobile/api/v2/by_hf_tire/search/")
    fun searchByHFTireCar(
            @Query("overall_diameter") outerDiameter: Int,
            @Query("section_width") sectionWidth: Double,
            @Query("rim_diameter") rimDiameter: Double,
            @Query("region") regions: List<String>
    ): Single<SearchByHFTireCarReportOutput>

    /**
     * This API returns list of cars on which specified tire will fit to vehicle.
     * Overall Diameter = 2 * Sw * Ar/100 + (Rd * 25.4)
     * Wherein: Sw - Section Width, Ar - Aspect Ratio, Rd - Rim Diameter
     */
    @GET("/mobile/api/v2/by_hf_tire/search/modifications/")
    fun searchByHFTireModification(
            @Query("overall_diameter") outerDiameter: Int,
            @Query("section_width") sectionWidth: Double,
            @Query("rim_diameter") rimDiameter: Double,
            @Query("mode") mode: String?,
            @Query("make") make: String,
            @Query("model") model: String,
            @Query("region") regions: List<String>
    ): Single<SearchByHFTireModificationReportOutput>

    /**
     * Get list of bolt patterns.
     */
    @GET("/mobile/api/v2/by_rim/bp/")
    fun getBoltPatterns(@Query("region") regions: List<String>): Single<BoltPatternReportOutput>

    /**
     * Get list of rim diameters for the bolt pattern.
     */
    @GET("/mobile/api/v2/by_rim/rd/")
    fun getRimDiameterParams(
            @Query("bolt_pattern") boltPattern: String,
            @Query("region") regions: List<String>
    ): Single<FloatSearchParamsResponse>

    /**
     * Get list of rim widths for the bolt pattern and rim diameter.
     */
    @GET("/mobile/api/v2/by_rim/rw/")
    fun getRimWidthParams(
            @Query("bolt_pattern") boltPattern: String,
            @Query("rim_diameter") rimDiameter: Double,
            @Query("region") regions: List<String>
    ): Single<FloatSearchParamsResponse>

    /**
     * Get list of rim offsets for the bolt pattern, rim diameter and rim width.
     */
    @GET("/mobile/api/v2/by_rim/of/")
    fun getRimOffsetParams(
            @Query("bolt_pattern") boltPattern: String,
            @Query("rim_diameter") rimDiameter: Double,
            @Query("rim_width") rimWidth: Double,
            @Query("region") regions: List<String>
    ): Single<FloatSearchParamsResponse>

    /**
     * Get list of central bores for the bolt pattern, rim diameter, rim width and optional rim offset.
     */
    @GET("/mobile/api/v2/by_rim/cb/")
    fun getCentralBoreParams(
            @Query("bolt_pattern") boltPattern: String,
            @Query("rim_diameter") rimDiameter: Double,
            @Query("rim_width") rimWidth: Double,
            @Query("rim_offset") rimOffset: Double?,
            @Query("region") regions: List<String>
    ): Single<FloatSearchParamsResponse>

    /**
     * This API returns search results for the specified rim.
     */
    @GET("/mobile/api/v2/by_rim/search/")
    fun searchByRimCar(
            @Query("bolt_pattern") boltPattern: String,
            @Query("rim_diameter") rimDiameter: Double,
            @Query("rim_width") rimWidth: Double,
            @Query("rim_offset") rimOffsetMin: Double?,
            @Query("cb") centralBore: Double?,
            @Query("mode") mode: String,
            @Query("region") regions: List<String>
    ): Single<SearchByRimCarReportOutput>

    /**
     * This API returns list of cars on which specified rim can be installed.
     */
    @GET("/mobile/api/v2/by_rim/search/modifications/")
    fun searchByRimModification(
            @Query("bolt_pattern") boltPattern: String,
            @Query("rim_diameter") rimDiameter: Double,
            @Query("rim_width") rimWidth: Double,
            @Query("rim_offset") rimOffsetMin: Double?,
            @Query("cb") centralBore: Double?,
            @Query("mode") mode: String,
            @Query("make") make: String,
            @Query("model") model: String,
            @Query("region") regions: List<String>
    ): Single<SearchByRimModificationReportOutput>

    /**
     * This API returns list of possible rim upsteps.
     */
    @GET("/mobile/api/v2/upsteps/")
    fun getUpSteps(
            @Query("rim_diameter") rimDiameter: Double,
            @Query("rim_width") rimWidth: Double,
            @Query("rim_offset") offset: Double,
            @Query("section_width") sectionWidthMm: Double,
            @Query("aspect_ratio") aspectRatio: Double,
            @Query("steps") steps: Int,
            @Query("s_max") sMax: Int,
            @Query("do_max") doMax: Int
    ): Single<UpStepsResponse>

    /**
     * Mobile live settings
     */
    @GET("mobile/settings/")
    fun getSettings(): Single<LiveSettingsData>
    
    /**
     * Create a correction
     */
    @POST("/mobile/corrections/")
    fun submitCorrection(@Body params: SubmitCorrectionRequest): Single<SubmitCorrectionResponse>

    /**
     * Send correction images
     */
    @Multipart
    @POST("/mobile/corrections/{correction_id}/upload/")
    fun uploadCorrectionImages(
            @Path("correction_id") correctionId: Long,
            @Part images: List<MultipartBody.Part>
    ): Completable
}

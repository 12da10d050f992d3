/*
 * Loads the list of makes. Region slugs are read first, then a language tag is built from the
 * device locale and sent with them to the repository. The results are mapped to make items.
 */
package com.lanbelix.presentation.search.bymodel.usecase

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SearchByModelRepository
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItemMapper
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMakesUseCase @Inject constructor(
    private val searchRepo: SearchByModelRepository,
    private val settingsRepo: ISettingsRepository
) {

    fun build(): Single<List<SearchByModelItem>> =
        settingsRepo.getRegionSlugs()
            .flatMap {
                // Reads the system configuration rather than the app's, and falls back to the JVM
                // default locale when no first locale is returned.
                val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
                    ?: Locale.getDefault()
                // Chinese keeps its country, so zh with CN becomes "zh-CN". Other languages send
                // only the language code, such as "de".
                val lang = when (locale.language) {
                    "zh" -> "${locale.language}-${locale.country}"
                    else -> locale.language
                }
                searchRepo.searchModelsByName(lang, it)
            }
            .map { SearchByModelItemMapper.MakeItemMapper.mapAll(it) }

}

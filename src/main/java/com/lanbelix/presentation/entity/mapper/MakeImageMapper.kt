/*
 * Turns a vehicle make slug into the Android drawable resource id of its logo. findMakeDrawable
 * holds the whole slug-to-resource table as one when expression and returns null for any slug it
 * does not list. getMakeDrawable wraps it and substitutes a placeholder, so its callers always
 * receive a usable id. MakePresentationMapper calls getMakeDrawable with CarMake.slug, so the keys
 * here must match the slugs the domain layer produces. The object keeps no state, so each result
 * depends only on the argument passed and calls can come in any order.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.R

/**
 * Declared as an object so the table exists once and is reached without construction or injection;
 * callers use it as MakeImageMapper.getMakeDrawable(...) or MakeImageMapper.findMakeDrawable(...).
 */
object MakeImageMapper {

    /**
     * Never returns null: a slug missing from the table yields R.drawable.ic_make_empty. For
     * example, a slug listed in lowercase resolves to its own logo, but the same text in capitals
     * or with a trailing space fails the exact match in findMakeDrawable. That call returns null,
     * and the elvis operator turns the null into the placeholder. Use this where a picture must
     * always be shown. Call findMakeDrawable instead when the caller must tell a real logo apart
     * from the placeholder.
     */
    fun getMakeDrawable(make: String): Int = findMakeDrawable(make) ?: R.drawable.ic_make_empty

    /**
     * Each branch compares the whole argument with a string literal by equality, so matching is
     * exact and case-sensitive with no trimming. The first equal branch wins, and anything
     * unmatched reaches else and returns null. Hyphenated and underscored spellings of a slug are
     * separate branches, so supporting a new slug means adding every spelling the data may send;
     * the two spellings of one slug can resolve to different resources. Several slugs share one
     * drawable, so a returned id does not identify the slug it came from. Each drawable named here
     * must exist among the app resources, or the R reference fails to compile.
     */
    fun findMakeDrawable(make: String): Int? = when (make) {
        "aa" -> R.drawable.ic_make_aa
"acura" -> R.drawable.ic_make_acura
"aion" -> R.drawable.ic_make_aion
"aiways" -> R.drawable.ic_make_aiways
"aixam" -> R.drawable.ic_make_aixam
"alfa-romeo" -> R.drawable.ic_make_alfa_romeo
"alpine" -> R.drawable.ic_make_alpine
"arcfox" -> R.drawable.ic_make_arcfox
"aro" -> R.drawable.ic_make_aro
"aston-martin" -> R.drawable.ic_make_aston_martin
"audi" -> R.drawable.ic_make_audi
"avatr" -> R.drawable.ic_make_avatr
"baic" -> R.drawable.ic_make_baic
"baojun" -> R.drawable.ic_make_baojun
"baw" -> R.drawable.ic_make_baw
"beiqi" -> R.drawable.ic_make_beiqi
"beiqi-huansu" -> R.drawable.ic_make_beiqi_huansu
"beiqi-weiwang" -> R.drawable.ic_make_beiqi_weiwang
"bentley" -> R.drawable.ic_make_bentley
"bjev" -> R.drawable.ic_make_baic
"bmw" -> R.drawable.ic_make_bmw
"bmw-alpina" -> R.drawable.ic_make_alpina
"bmw_alpina" -> R.drawable.ic_make_bmw_alpina
"borgward" -> R.drawable.ic_make_borgward
"brilliance" -> R.drawable.ic_make_brilliance
"bugatti" -> R.drawable.ic_make_bugatti
"buick" -> R.drawable.ic_make_buick
"byd" -> R.drawable.ic_make_byd
"cadillac" -> R.drawable.ic_make_cadillac
"casalini" -> R.drawable.ic_make_casalini
"changan" -> R.drawable.ic_make_changan
"changhe" -> R.drawable.ic_make_changhe
"chery" -> R.drawable.ic_make_chery
"cheryexeed" -> R.drawable.ic_make_chrysler
"chevrolet" -> R.drawable.ic_make_chevrolet
"chrysler" -> R.drawable.ic_make_chrysler
"ciimo" -> R.drawable.ic_make_ciimo
"citroen" -> R.drawable.ic_make_citroen
"cupra" -> R.drawable.ic_make_cupra
"dacia" -> R.drawable.ic_make_dacia
"daewoo" -> R.drawable.ic_make_daewoo
"daihatsu" -> R.drawable.ic_make_daihatsu
"datsun" -> R.drawable.ic_make_datsun
"denza" -> R.drawable.ic_make_denza
"dodge" -> R.drawable.ic_make_dodge
"dongfeng" -> R.drawable.ic_make_dongfeng
"dorcen" -> R.drawable.ic_make_dorcen
"dr" -> R.drawable.ic_make_dr
"ds" -> R.drawable.ic_make_ds
"e-go" -> R.drawable.ic_make_e_go
"e_go" -> R.drawable.ic_make_e_go
"eagle" -> R.drawable.ic_make_eagle
"elaris" -> R.drawable.ic_make_elaris
"enovate" -> R.drawable.ic_make_enovate
"enranger" -> R.drawable.ic_make_enranger
"everus" -> R.drawable.ic_make_everus
"evolute" -> R.drawable.ic_make_evolute
"exeed" -> R.drawable.ic_make_exeed
"faw" -> R.drawable.ic_make_faw
"faw-audi" -> R.drawable.ic_make_faw
"faw-mazda" -> R.drawable.ic_make_faw
"faw-toyota" -> R.drawable.ic_make_faw
"faw-volkswagen" -> R.drawable.ic_make_faw
"ferrari" -> R.drawable.ic_make_ferrari
"fiat" -> R.drawable.ic_make_fiat
"fisker" -> R.drawable.ic_make_fisker
"foday" -> R.drawable.ic_make_foday
"force" -> R.drawable.ic_make_force
"ford" -> R.drawable.ic_make_ford
"foton" -> R.drawable.ic_make_foton
"gac" -> R.drawable.ic_make_gac
"gac-fiat" -> R.drawable.ic_make_gac
"gac-honda" -> R.drawable.ic_make_gac
"gac-toyota" -> R.drawable.ic_make_gac
"gac_fiat" -> R.drawable.ic_make_gac_fiat
"gac_honda" -> R.drawable.ic_make_gac_honda
"gac_toyota" -> R.drawable.ic_make_gac_toyota
"gaz" -> R.drawable.ic_make_gaz
"geely" -> R.drawable.ic_make_geely
"genesis" -> R.drawable.ic_make_genesis
"geo" -> R.drawable.ic_make_geo
"geometry" -> R.drawable.ic_make_geometry
"gmc" -> R.drawable.ic_make_gmc
"gratour" -> R.drawable.ic_make_foton
"great-wall" -> R.drawable.ic_make_great_wall
"haima" -> R.drawable.ic_make_haima
"haval" -> R.drawable.ic_make_haval
"hawtai" -> R.drawable.ic_make_hawtai
"hindustan" -> R.drawable.ic_make_hindustan
"hiphi" -> R.drawable.ic_make_hiphi
"holden" -> R.drawable.ic_make_holden
"honda" -> R.drawable.ic_make_honda
"huanghai" -> R.drawable.ic_make_huanghai
"huansu" -> R.drawable.ic_make_huansu
"huasong" -> R.drawable.ic_make_huasong
"hummer" -> R.drawable.ic_make_hummer
"hycan" -> R.drawable.ic_make_hycan
"hyundai" -> R.drawable.ic_make_hyundai
"im" -> R.drawable.ic_make_im
"ineos" -> R.drawable.ic_make_ineos
"infiniti" -> R.drawable.ic_make_infiniti
"iran_khodro" -> R.drawable.ic_make_iran_khodro
"isuzu" -> R.drawable.ic_make_isuzu
"iveco" -> R.drawable.ic_make_iveco
"jac" -> R.drawable.ic_make_jac
"jaecoo" -> R.drawable.ic_make_jaecoo
"jaguar" -> R.drawable.ic_make_jaguar
"jeep" -> R.drawable.ic_make_jeep
"jetour" -> R.drawable.ic_make_jetour
"jetta" -> R.drawable.ic_make_jetta
"jinbei" -> R.drawable.ic_make_jinbei
"jmc" -> R.drawable.ic_make_jmc
"kaiyi" -> R.drawable.ic_make_kaiyi
"karry" -> R.drawable.ic_make_karry
"keyton" -> R.drawable.ic_make_keyton
"kia" -> R.drawable.ic_make_kia
"kinglong" -> R.drawable.ic_make_kinglong
"lada" -> R.drawable.ic_make_lada
"lamborghini" -> R.drawable.ic_make_lamborghini
"lancia" -> R.drawable.ic_make_lancia
"land-rover" -> R.drawable.ic_make_land_rover
"landwind" -> R.drawable.ic_make_landwind
"ldv" -> R.drawable.ic_make_maxus
"leapmotor" -> R.drawable.ic_make_leapmotor
"levc" -> R.drawable.ic_make_levc
"lexus" -> R.drawable.ic_make_lexus
"li" -> R.drawable.ic_make_li
"lifan" -> R.drawable.ic_make_lifan
"ligier" -> R.drawable.ic_make_ligier
"lincoln" -> R.drawable.ic_make_lincoln
"livan" -> R.drawable.ic_make_livan
"lotus" -> R.drawable.ic_make_lotus
"lotus_nyo" -> R.drawable.ic_make_lotus_nyo
"lucid" -> R.drawable.ic_make_lucid
"luxgen" -> R.drawable.ic_make_luxgen
"lynk-and-co" -> R.drawable.ic_make_lynk_and_co
"mahindra" -> R.drawable.ic_make_mahindra
"man" -> R.drawable.ic_make_man
"maruti" -> R.drawable.ic_make_maruti
"maserati" -> R.drawable.ic_make_maserati
"maxus" -> R.drawable.ic_make_maxus
"maybach" -> R.drawable.ic_make_maybach
"mazda" -> R.drawable.ic_make_mazda
"mclaren" -> R.drawable.ic_make_mclaren
"mercedes" -> R.drawable.ic_make_mercedes
"mercedes-maybach" -> R.drawable.ic_make_maybach
"mercedes_maybach" -> R.drawable.ic_make_mercedes_maybach
"mercury" -> R.drawable.ic_make_mercury
"mg" -> R.drawable.ic_make_mg
"microcar" -> R.drawable.ic_make_microcar
"mini" -> R.drawable.ic_make_mini
"mitsubishi" -> R.drawable.ic_make_mitsubishi
"moskvich" -> R.drawable.ic_make_moskvich
"mosler" -> R.drawable.ic_make_mosler
"nio" -> R.drawable.ic_make_nio
"nissan" -> R.drawable.ic_make_nissan
"oldsmobile" -> R.drawable.ic_make_oldsmobile
"omoda" -> R.drawable.ic_make_omoda
"opel" -> R.drawable.ic_make_opel
"ora" -> R.drawable.ic_make_ora
"panoz" -> R.drawable.ic_make_panoz
"perodua" -> R.drawable.ic_make_perodua
"peugeot" -> R.drawable.ic_make_peugeot
"plymouth" -> R.drawable.ic_make_plymouth
"polaris" -> R.drawable.ic_make_polaris
"polestar" -> R.drawable.ic_make_polestar
"pontiac" -> R.drawable.ic_make_pontiac
"porsche" -> R.drawable.ic_make_porsche
"proton" -> R.drawable.ic_make_proton
"qiantu" -> R.drawable.ic_make_qiantu
"qiteng" -> R.drawable.ic_make_qiteng
"qoros" -> R.drawable.ic_make_qoros
"radar" -> R.drawable.ic_make_radar
"ram" -> R.drawable.ic_make_ram
"ravon" -> R.drawable.ic_make_ravon
"red-flag" -> R.drawable.ic_make_red_flag
"rely" -> R.drawable.ic_make_rely
"renault" -> R.drawable.ic_make_renault
"renault-samsung" -> R.drawable.ic_make_renault_samsung
"renault_korea" -> R.drawable.ic_make_renault_korea
"riich" -> R.drawable.ic_make_riich
"rising" -> R.drawable.ic_make_rising
"rivian" -> R.drawable.ic_make_rivian
"roewe" -> R.drawable.ic_make_roewe
"rolls-royce" -> R.drawable.ic_make_rolls_royce
"rover" -> R.drawable.ic_make_rover
"saab" -> R.drawable.ic_make_saab
"saturn" -> R.drawable.ic_make_saturn
"scion" -> R.drawable.ic_make_scion
"seat" -> R.drawable.ic_make_seat
"sehol" -> R.drawable.ic_make_sehol
"seres" -> R.drawable.ic_make_seres
"skoda" -> R.drawable.ic_make_skoda
"smart" -> R.drawable.ic_make_smart
"soueast" -> R.drawable.ic_make_soueast
"ssangyong" -> R.drawable.ic_make_ssangyong
"subaru" -> R.drawable.ic_make_subaru
"sunra" -> R.drawable.ic_make_sunra
"suzuki" -> R.drawable.ic_make_suzuki
"tagaz" -> R.drawable.ic_make_tagaz
"tank" -> R.drawable.ic_make_tank
"tata" -> R.drawable.ic_make_tata
"tesla" -> R.drawable.ic_make_tesla
"toyota" -> R.drawable.ic_make_toyota
"uaz" -> R.drawable.ic_make_uaz
"vauxhall" -> R.drawable.ic_make_vauxhall
"vaz" -> R.drawable.ic_make_vaz
"venucia" -> R.drawable.ic_make_venucia
"vgv" -> R.drawable.ic_make_vgv
"victory" -> R.drawable.ic_make_victory
"vinfast" -> R.drawable.ic_make_vinfast
"volkswagen" -> R.drawable.ic_make_volkswagen
"volvo" -> R.drawable.ic_make_volvo
"vortex" -> R.drawable.ic_make_vortex
"voyah" -> R.drawable.ic_make_voyah
"weichai" -> R.drawable.ic_make_weichai
"weiwang" -> R.drawable.ic_make_weiwang
"weltmeister" -> R.drawable.ic_make_weltmeister
"wey" -> R.drawable.ic_make_wey
"wuling" -> R.drawable.ic_make_wuling
"xpeng" -> R.drawable.ic_make_xpeng
"yema" -> R.drawable.ic_make_yema
"zaz" -> R.drawable.ic_make_zaz
"zedriv" -> R.drawable.ic_make_zedriv
"zeekr" -> R.drawable.ic_make_zeekr
"zhonghua" -> R.drawable.ic_make_zhonghua
"zotye" -> R.drawable.ic_make_zotye
"zotye-jiangnan" -> R.drawable.ic_make_zotye_jiangnan
"zx" -> R.drawable.ic_make_zx
else -> null
    }

}

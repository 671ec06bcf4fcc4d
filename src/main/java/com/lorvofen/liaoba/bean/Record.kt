/*
 * Holds one entry of a currency history parsed from JSON, with the server's numeric type code kept
 * private and turned into display text and a direction. The SerializedName annotations map the
 * JSON's snake_case keys onto these fields. The same type code is read against different tables,
 * depending on which currency list shows the record: isGoldAdd and isGoldDel pair with getGoldType
 * for gold, isDiamondAdd and isDiamondDel pair with getDiamondsType for diamonds, and getBeansType
 * labels beans with no direction check. Every label method falls back to a default string for
 * codes it does not list, so an unknown type still renders.
 */
package com.lorvofen.liaoba.bean

import app.util.StringUtils
import app.util.UserHelper
import app.util.ResourceUtils.getString as getStringRes
import com.google.gson.annotations.SerializedName
import com.turtalk.ziya.R

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. When
 * the parser uses it, keys missing from the JSON keep these defaults. A missing type stays 0,
 * which matches no case in any method here: it yields each fallback label and false from all four
 * direction checks.
 */
data class Record(val id: String? = null,
                  val money: Double = 0.0,
                  private val type: Int = 0,
                  @SerializedName("createtime")
                  val time: Long = 0,
                  @SerializedName("result_gold")
                  val resultGold: Double = 0.0,
                  @SerializedName("currency_type")
                  val currencyType: Int = 0,
                  @SerializedName("income_money")
                  val incomeMoney: String = "",
                  @SerializedName("income_time")
                  val incomeTime: String = "",
                  @SerializedName("user_no")
                  val userNo: String? = null) {

    /**
     * This is declared in the body rather than the constructor, so it is left out of the generated
     * equals, hashCode, toString and copy. Two records that differ only here compare equal.
     * Nothing in this class reads or writes it.
     */
    var goldStatus = 0

    /**
     * No code is in both this list and isGoldDel's. Some codes, such as 4, 11, 27 to 31, 43 and
     * 95, are in neither, so both methods return false and a caller showing a sign must handle
     * that third case. Example: type 60 returns true here, while 59, its cost counterpart in
     * getGoldType, returns true from isGoldDel.
     */
    fun isGoldAdd(): Boolean {
        return when (type) {
            1, 5, 6, 8, 10, 21, 24, 25, 26, 35, 36, 38, 40, 42, 44, 45, 46, 47, 48, 49, 51,
            53, 54, 55, 57, 58, 60, 61, 63, 65, 66, 67, 68, 69, 71, 72, 73, 75, 77, 81, 84, 86, 88, 89, 92, 94,
            97, 99, 100, 102, 104, 105, 107, 108, 109, 111, 113, 115, 117, 119, 121, 123, 125, 127, 129, 131, 133, 134, 136,
            138, 140, 141, 143, 144, 145, 146, 148, 150, 152 -> true
            else -> false
        }
    }

    fun isGoldDel(): Boolean {
        return when (type) {
            // Single codes are mixed with inclusive ranges: in 12..20 matches 12 through 20, and
            // in 32..34 matches 32, 33 and 34. A nearby code you add may therefore already match
            // here. Every arm returns true, so the order of the arms does not change the result.
            2, 3, 7, 9, 22, 23, in 12..20, in 32..34, 82, 83, 90, 91,
            37, 39, 41, 50, 52, 56, 59, 62, 64, 70, 74, 76, 78, 79, 80, 85, 87, 93, 96, 98, 101, 103, 106,
            110, 112, 114, 116, 118, 120, 122, 124, 126, 128, 130, 132, 135, 137, 139, 142, 147, 149, 151 -> true
            else -> false
        }
    }

    /**
     * Diamonds use their own small code space: 1, 2 and 4 through 10 count as added. isDiamondDel
     * claims only 3, so the two checks together cover 1 to 10, and both return false for 0 or for
     * anything above 10.
     */
    fun isDiamondAdd(): Boolean {
        return type in 1..2
                || type in 4..10
    }

    fun isDiamondDel(): Boolean {
        return type == 3
    }

    /**
     * 金币类型
     */
    fun getGoldType(): String {
        // Each code gets its label in one of three ways: a fixed string resource via
        // UserHelper.getString, a shared cost, reward or refund template filled with a game name
        // via StringUtils.format, or the default record_gold_type11 for any code not listed. No
        // code appears twice, so branch order does not matter. Several arms sit out of numeric
        // order, so search the whole when before adding a code. Some codes that the direction
        // checks know, such as 20 and 21, have no arm and show the default.
        return when (type) {
            1 -> UserHelper.getString(R.string.record_gold_type1)

            2 -> UserHelper.getString(R.string.record_gold_type2)

            5 -> UserHelper.getString(R.string.record_gold_type5)

            6 -> UserHelper.getString(R.string.record_gold_type6)

            7 -> UserHelper.getString(R.string.record_gold_type7)

            8 -> UserHelper.getString(R.string.record_gold_type8)

            9 -> UserHelper.getString(R.string.record_gold_type9)

            10 -> UserHelper.getString(R.string.record_gold_type10)

            16 -> UserHelper.getString(R.string.task_type11)

            17 -> UserHelper.getString(R.string.family_create)

            32 -> UserHelper.getString(R.string.gather_guild_member)

            // Two codes share one label. isGoldDel lists 56 and isGoldAdd lists 57, so the same
            // text appears with opposite directions.
            56, 57 -> UserHelper.getString(R.string.medal_name_23)

            22 -> UserHelper.getString(R.string.activity_create)

            23 -> UserHelper.getString(R.string.record_gold_type23)

            24 -> UserHelper.getString(R.string.record_gold_type24)

            25 -> UserHelper.getString(R.string.record_gold_type25)

            26 -> UserHelper.getString(R.string.record_gold_type26)

            35 -> UserHelper.getString(R.string.record_gold_type35)

            36 -> UserHelper.getString(R.string.record_gold_type36)

            38 -> UserHelper.getString(R.string.record_gold_type38)

            40 -> UserHelper.getString(R.string.record_gold_type40)

            41 -> UserHelper.getString(R.string.record_gold_type41)

            42 -> UserHelper.getString(R.string.record_gold_type42)

            43 -> UserHelper.getString(R.string.record_gold_type43)

            44 -> UserHelper.getString(R.string.record_gold_type44)

            45 -> UserHelper.getString(R.string.record_gold_type45)

            46 -> UserHelper.getString(R.string.record_gold_type46)

            47 -> UserHelper.getString(R.string.record_gold_type47)

            48 -> UserHelper.getString(R.string.record_gold_type48)

            49 -> UserHelper.getString(R.string.record_gold_type49)

            50 -> UserHelper.getString(R.string.record_gold_type50)

            51 -> UserHelper.getString(R.string.record_gold_type51)

            52 -> UserHelper.getString(R.string.record_gold_type52)

            53 -> UserHelper.getString(R.string.record_gold_type53)

            54 -> UserHelper.getString(R.string.record_gold_type54)

            55 -> UserHelper.getString(R.string.record_gold_type55)

            58 -> UserHelper.getString(R.string.record_gold_type58)

            // Codes 12 to 15, 18 and 19 sit here, out of numeric order. 16 and 17 are handled near
            // the top, and 20 has no arm at all.
            12 -> UserHelper.getString(R.string.chat_room_gather_fans)

            13 -> UserHelper.getString(R.string.chat_room_gather_member)

            14 -> UserHelper.getString(R.string.record_gold_type14)

            15 -> UserHelper.getString(R.string.record_gold_type15)

            33 -> UserHelper.getString(R.string.record_gold_type33)

            34 -> UserHelper.getString(R.string.record_gold_type34)

            18 -> UserHelper.getString(R.string.record_gold_type18)

            19 -> UserHelper.getString(R.string.record_gold_type19)

            61 -> UserHelper.getString(R.string.record_gold_type61)

            62 -> UserHelper.getString(R.string.record_gold_type62)

            63 -> UserHelper.getString(R.string.record_gold_type63)

            64 -> UserHelper.getString(R.string.record_gold_type64)

            65 -> UserHelper.getString(R.string.record_gold_type65)

            66 -> UserHelper.getString(R.string.record_gold_type66)

            67 -> UserHelper.getString(R.string.record_gold_type67)

            68 -> UserHelper.getString(R.string.record_gold_type68)

            69 -> UserHelper.getString(R.string.record_gold_type69)

            72 -> UserHelper.getString(R.string.record_gold_type72)

            73 -> UserHelper.getString(R.string.record_gold_type73)

            78 -> UserHelper.getString(R.string.record_gold_type78)

            79 -> UserHelper.getString(R.string.record_gold_type79)

            82 -> UserHelper.getString(R.string.record_gold_type82)

            93 -> UserHelper.getString(R.string.record_gold_type93)

            94 -> UserHelper.getString(R.string.record_gold_type94)

            96 -> UserHelper.getString(R.string.record_gold_type96)

            97 -> UserHelper.getString(R.string.record_gold_type97)

            37 -> UserHelper.getString(R.string.record_gold_type37)
            39 -> UserHelper.getString(R.string.record_gold_type39)

            // From here, most game codes come in pairs or triples that share one game name. The
            // lowest code formats record_gold_game_cost and is listed in isGoldDel. The higher
            // ones format record_gold_game_reward or record_gold_game_refund and are listed in
            // isGoldAdd. Example: type 59 gives the cost template filled with the tennpatti string
            // and counts as a deduction, and 60 gives the reward template with the same name and
            // counts as income.
            59 -> StringUtils.format(R.string.record_gold_game_cost, UserHelper.getString(R.string.tennpatti))
            60 -> StringUtils.format(R.string.record_gold_game_reward, UserHelper.getString(R.string.tennpatti))

            // These game names are literal text passed straight into the template. Unlike names
            // read through getStringRes or UserHelper.getString, they are not looked up in
            // resources.
            70 -> StringUtils.format(R.string.record_gold_game_cost, "Slot")
            71 -> StringUtils.format(R.string.record_gold_game_reward, "Slot")

            74 -> StringUtils.format(R.string.record_gold_game_cost, "Candy Crush")
            75 -> StringUtils.format(R.string.record_gold_game_reward, "Candy Crush")

            76 -> StringUtils.format(R.string.record_gold_game_cost, "Greedy")
            77 -> StringUtils.format(R.string.record_gold_game_reward, "Greedy")

            80 -> StringUtils.format(R.string.record_gold_game_cost, "Fortune Slots")
            81 -> StringUtils.format(R.string.record_gold_game_reward, "Fortune Slots")

            83 -> StringUtils.format(R.string.record_gold_game_cost, "Fishing Game")
            84 -> StringUtils.format(R.string.record_gold_game_reward, "Fishing Game")

            85 -> StringUtils.format(R.string.record_gold_game_cost, "Pyramid Slot")
            86 -> StringUtils.format(R.string.record_gold_game_reward, "Pyramid Slot")

            // getStringRes is ResourceUtils.getString imported under an alias. It is a lookup
            // separate from UserHelper.getString, and either one supplies the name that the
            // template inserts.
            87 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_magic_ludo))
            88 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_magic_ludo))
            89 -> StringUtils.format(R.string.record_gold_game_refund, getStringRes(R.string.game_magic_ludo))

            90 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_billiard))

            91 -> StringUtils.format(R.string.record_gold_game_cost, "SuperCar")
            92 -> StringUtils.format(R.string.record_gold_game_reward, "SuperCar")

            98 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_duck))
            99 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_duck))
            100 -> StringUtils.format(R.string.record_gold_game_refund, getStringRes(R.string.game_duck))

            101 -> StringUtils.format(R.string.record_gold_game_cost, "Champion")
            102 -> StringUtils.format(R.string.record_gold_game_reward, "Champion")

            // For 103 to 105, 106 to 108, 132 to 134 and 142 to 144, refund sits between cost and
            // reward. In 87 to 89 and 98 to 100, refund comes last instead, so check each group
            // before assuming which code is the refund.
            103 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_crush))
            104 -> StringUtils.format(R.string.record_gold_game_refund, getStringRes(R.string.game_crush))
            105 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_crush))

            106 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_baloot))
            107 -> StringUtils.format(R.string.record_gold_game_refund, getStringRes(R.string.game_baloot))
            108 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_baloot))

            // Code 109 breaks the pairing pattern with a fixed resource label, and isGoldAdd
            // counts it as income.
            109 -> UserHelper.getString(R.string.gold_add_game_record)

            110 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_crash))
            111 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_crash))

            112 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_fishing_star))
            113 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_fishing_star))

            114 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_lava_slot))
            115 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_lava_slot))

            116 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_lottery_pro))
            117 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_lottery_pro))

            118 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_bounty_football))
            119 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_bounty_football))

            120 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_lucky77_pro))
            121 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_lucky77_pro))

            122 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_black_jack))
            123 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_black_jack))

            124 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_greedy_pro))
            125 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_greedy_pro))

            126 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_roulette))
            127 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_roulette))

            128 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_magic_slot))
            129 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_magic_slot))

            130 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_football_league))
            131 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_football_league))

            132 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_carrom))
            133 -> StringUtils.format(R.string.record_gold_game_refund, getStringRes(R.string.game_carrom))
            134 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_carrom))

            135 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_foodie))
            136 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_foodie))

            137 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_ocean_king))
            138 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_ocean_king))

            139 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_sphinx_magic))
            140 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_sphinx_magic))

            // Code 141 also takes a fixed label rather than a game template, though it goes
            // through StringUtils.format. isGoldAdd lists it as income.
            141 -> StringUtils.format(R.string.record_gold_type141)

            142 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_jackaroo))

            143 -> StringUtils.format(R.string.record_gold_game_refund, getStringRes(R.string.game_jackaroo))

            144 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_jackaroo))

            // Codes 145 and 146 have fixed labels and are both listed as income. From 147 to 152,
            // the pattern returns to pairs, with each odd code as the cost and the following even
            // code as the reward.
            145 -> UserHelper.getString(R.string.record_svip_gold_treasure)

            146 -> UserHelper.getString(R.string.record_game_award)
            147 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_anubis))

            148 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_anubis))

            149 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_rich_slot))

            150 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_rich_slot))

            151 -> StringUtils.format(R.string.record_gold_game_cost, getStringRes(R.string.game_air_war))

            // 152 is the highest code in any gold table. Anything above it falls to
            // record_gold_type11 and gets false from both gold direction checks.
            152 -> StringUtils.format(R.string.record_gold_game_reward, getStringRes(R.string.game_air_war))

            else -> UserHelper.getString(R.string.record_gold_type11)
        }
    }

    /**
     * 金豆类型
     */
    fun getBeansType(): String {
        // Beans use their own numbering on the same type field and reuse some gold labels under
        // different codes: 1 shows record_gold_type2's text, 2 shows record_gold_type1's, and 8
        // shows record_gold_type5's. This class has no beans direction check. isGoldAdd and
        // isGoldDel are keyed to the gold numbering.
        return when (type) {
            1 -> UserHelper.getString(R.string.record_gold_type2)

            2 -> UserHelper.getString(R.string.record_gold_type1)

            8 -> UserHelper.getString(R.string.record_gold_type5)

            // Codes 6 and 7 insert the record's userNo into the transfer and receive templates.
            // The label therefore depends on that field being present in the JSON, and it defaults
            // to null.
            6 -> StringUtils.format(R.string.credit_exchange_transfer, userNo)

            7 -> StringUtils.format(R.string.credit_exchange_receive, userNo)

            // Codes 3 and 4 share one label.
            3, 4 -> UserHelper.getString(R.string.record_gold_type6)

            // From 9 to 30, each odd code formats the cost template and the next even code formats
            // the reward template, both with the same literal name. Example: 13 gives the cost
            // text for LavaSlot, and 14 gives the reward text for the same name.
            9 -> StringUtils.format(R.string.record_gold_game_cost, "Crash")

            10 -> StringUtils.format(R.string.record_gold_game_reward, "Crash")

            11 -> StringUtils.format(R.string.record_gold_game_cost, "FishingStar")

            12 -> StringUtils.format(R.string.record_gold_game_reward, "FishingStar")

            13 -> StringUtils.format(R.string.record_gold_game_cost, "LavaSlot")

            14 -> StringUtils.format(R.string.record_gold_game_reward, "LavaSlot")

            15 -> StringUtils.format(R.string.record_gold_game_cost, "LotteryPro")

            16 -> StringUtils.format(R.string.record_gold_game_reward, "LotteryPro")

            17 -> StringUtils.format(R.string.record_gold_game_cost, "BountyFootball")

            18 -> StringUtils.format(R.string.record_gold_game_reward, "BountyFootball")

            19 -> StringUtils.format(R.string.record_gold_game_cost, "Lucky77Pro")

            20 -> StringUtils.format(R.string.record_gold_game_reward, "Lucky77Pro")

            21 -> StringUtils.format(R.string.record_gold_game_cost, "BlackJack")

            22 -> StringUtils.format(R.string.record_gold_game_reward, "BlackJack")

            23 -> StringUtils.format(R.string.record_gold_game_cost, "GreedyPro")

            24 -> StringUtils.format(R.string.record_gold_game_reward, "GreedyPro")

            25 -> StringUtils.format(R.string.record_gold_game_cost, "Roulette")

            26 -> StringUtils.format(R.string.record_gold_game_reward, "Roulette")

            27 -> StringUtils.format(R.string.record_gold_game_cost, "MagicSlot")

            28 -> StringUtils.format(R.string.record_gold_game_reward, "MagicSlot")

            29 -> StringUtils.format(R.string.record_gold_game_cost, "FootballLeague")

            30 -> StringUtils.format(R.string.record_gold_game_reward, "FootballLeague")

            // Codes 31 to 34 pair a cost with a refund rather than a reward. They take the
            // inserted name from a string resource instead of a literal.
            31 -> StringUtils.format(R.string.record_gold_game_cost, UserHelper.getString(R.string.super_like))
            32 -> StringUtils.format(R.string.record_gold_game_refund, UserHelper.getString(R.string.super_like))

            33 -> StringUtils.format(R.string.record_gold_game_cost, UserHelper.getString(R.string.video_chat))
            34 -> StringUtils.format(R.string.record_gold_game_refund, UserHelper.getString(R.string.video_chat))

            else -> UserHelper.getString(R.string.record_gold_type11)
        }
    }

    /**
     * 钻石类型
     */
    fun getDiamondsType(): String {
        // Codes 1, 3, 4, 5, 6, 9 and 10 have their own labels. 2, 7 and 8 fall through to
        // other_reward even though isDiamondAdd counts them as added, and so does every code
        // outside 1 to 10.
        return when (type) {
            1 -> UserHelper.getString(R.string.record_diamonds_type1)

            3 -> UserHelper.getString(R.string.record_diamonds_type3)

            4 -> UserHelper.getString(R.string.record_diamonds_type4)

            5 -> UserHelper.getString(R.string.record_diamonds_type5)

            6 -> UserHelper.getString(R.string.record_diamonds_type6)

            9 -> UserHelper.getString(R.string.chat_room_reward)

            // This reuses the gold string that gold code 53 shows.
            10 -> UserHelper.getString(R.string.record_gold_type53)

            else -> UserHelper.getString(R.string.other_reward)
        }
    }
}

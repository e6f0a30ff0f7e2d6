/*
 * Defines the semantic color tree and the one factory that fills it for a brand and a light or
 * dark mode. createConstellationColor reads every value from the tier 1 RefreshColor scale, mostly
 * through its local pick helper, which returns the light argument unless darkTheme is true. The
 * brand matters only in light mode, where it chooses the hero blue through brandHeroColor. The
 * result is immutable, and ConstellationTheme rebuilds it when brand or darkTheme changes, then
 * derives the text styles, tier 3 tokens and Material color scheme from it.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier1.RefreshColor

/**
 * Tier 2 (semantic) color tokens, read through [Constellation.color].
 *
 * "Fixed" tokens keep their value in dark mode; "onHero"/"onImpact" tokens sit on top of hero
 * (brand) and impact (strongest neutral) backgrounds.
 */
@Immutable
class ConstellationColor(
    val isDarkMode: Boolean,
    val bg: Bg,
    val text: Text,
    val icon: Icon,
    val border: Border,
) {
    /**
     * Background fills. In the factory, invisible is transparent and impactFixed is Gray950 in
     * both modes, while neutral is white in light mode and Gray950 in dark mode.
     */
    @Immutable
    class Bg(
        val neutral: Color,
        val neutralFixed: Color,
        val softest: Color,
        val impactFixed: Color,
        val impactSoft: Color,
        val invisible: Color,
        val accent: Accent,
        val action: Action,
        val express: Express,
        val feedback: Feedback,
    ) {
        /**
         * The factory gives brandHero the same value as action.hero and text.link, so all three
         * move together when the brand or mode changes.
         */
        @Immutable
        class Accent(val brandHero: Color)

        /**
         * The factory builds disabled with the same pick as Border.muted (Gray200 light, Gray700
         * dark), and softSelected is also reused as the tier 3 menu's selected background.
         */
        @Immutable
        class Action(val disabled: Color, val hero: Color, val softSelected: Color)

        /**
         * Both sub-tokens are mode-dependent: insight.hero is Purple600 in light and Purple400 in
         * dark, and trust.soft is Teal100 in light and Teal900 in dark.
         */
        @Immutable
        class Express(val insight: Insight, val trust: Trust) {
            @Immutable
            class Insight(val hero: Color)

            @Immutable
            class Trust(val soft: Color)
        }

        /**
         * critical.impact is also passed as the Material error color in ConstellationTheme, so
         * changing it changes both token sets.
         */
        @Immutable
        class Feedback(val critical: Critical) {
            @Immutable
            class Critical(val impact: Color)
        }
    }

    /**
     * Text colors. neutral flips with the mode (Gray950 light, Gray50 dark), while neutralFixed
     * stays Gray950.
     */
    @Immutable
    class Text(
        val neutral: Color,
        val neutralFixed: Color,
        val subtle: Color,
        val link: Color,
        val invisible: Color,
        val onHero: OnHero,
        val onImpact: OnImpact,
        val action: Action,
    ) {
        /**
         * The factory sets both neutral and neutralFixed to white in both modes.
         */
        @Immutable
        class OnHero(val neutral: Color, val neutralFixed: Color)

        /**
         * neutral runs opposite to Text.neutral: it is white in light mode and Gray950 in dark
         * mode, matching the impact fills, which get lighter in dark mode.
         */
        @Immutable
        class OnImpact(val neutral: Color)

        /**
         * criticalHero uses the same Red600/Red400 pick as Bg.Feedback.Critical.impact.
         */
        @Immutable
        class Action(val hero: Color, val criticalHero: Color)
    }

    /**
     * Icon colors. neutral, neutralFixed, subtle and link take exactly the same values as their
     * Text counterparts.
     */
    @Immutable
    class Icon(
        val neutral: Color,
        val neutralFixed: Color,
        val subtle: Color,
        val muted: Color,
        val link: Color,
        val onHero: OnHero,
        val onImpact: OnImpact,
        val action: Action,
        val accent: Accent,
        val express: Express,
    ) {
        @Immutable
        class OnHero(val neutral: Color, val neutralFixed: Color)

        /**
         * Feedback and Success are siblings nested inside OnImpact, not inside each other, so the
         * full path is icon.onImpact.feedback.success.hero. That value is Green300 in light mode
         * and Green600 in dark mode.
         */
        @Immutable
        class OnImpact(val feedback: Feedback) {
            @Immutable
            class Feedback(val success: Success)

            @Immutable
            class Success(val hero: Color)
        }

        @Immutable
        class Action(val hero: Color)

        /**
         * Apart from brandHero, these hues are built with hue() from fixed tier 1 values, so they
         * are the same in light and dark mode.
         */
        @Immutable
        class Accent(
            val brandHero: Color,
            val blue: Hue,
            val orange: Hue,
            val purple: Hue,
            val red: Hue,
            val teal: Hue,
        )

        /** One accent hue: [hero] is the saturated tone, [strong] the deeper one. */
        @Immutable
        class Hue(val hero: Color, val strong: Color)

        /**
         * insight.hero uses the same Purple600/Purple400 pick as Bg.Express.Insight.hero.
         */
        @Immutable
        class Express(val insight: Insight) {
            @Immutable
            class Insight(val hero: Color)
        }
    }

    /**
     * invisible is transparent. muted shares the disabled-background pick, and onHero.neutralFixed
     * is white in both modes.
     */
    @Immutable
    class Border(val invisible: Color, val muted: Color, val onHero: OnHero) {
        @Immutable
        class OnHero(val neutralFixed: Color)
    }
}

/** The brand's hero blue: the legacy brand blue for [ConstellationBrand.Legacy], Blue600 otherwise. */
internal fun brandHeroColor(brand: ConstellationBrand): Color =
    if (brand == ConstellationBrand.Legacy) Color(0xFF_006AFF) else RefreshColor.Blue600.color

/** Builds the tier 2 color set for [brand], in its light or dark variant. */
internal fun createConstellationColor(brand: ConstellationBrand, darkTheme: Boolean): ConstellationColor {
    // Dark mode ignores the brand. For example, Legacy in dark mode gives Blue400, and Legacy in
    // light mode gives the value returned by brandHeroColor.
    val brandHero = if (darkTheme) RefreshColor.Blue400.color else brandHeroColor(brand)
    val white = RefreshColor.White.color
    val transparent = RefreshColor.Transparent.color
    // This value feeds both Text.neutral and Icon.neutral.
    val neutralText = if (darkTheme) RefreshColor.Gray50.color else RefreshColor.Gray950.color
    // This is the page background, also used by tier 3 cards and menus.
    val neutralBg = if (darkTheme) RefreshColor.Gray950.color else white
    // The light value comes first and the dark value second. Swapping the arguments silently
    // inverts a token for both modes.
    fun pick(light: RefreshColor, dark: RefreshColor) = (if (darkTheme) dark else light).color
    // Unlike pick, this helper ignores darkTheme, which is why every accent hue is
    // mode-independent.
    fun hue(hero: RefreshColor, strong: RefreshColor) = ConstellationColor.Icon.Hue(hero.color, strong.color)

    // Every token is built fresh on each call, so ConstellationTheme relies on remember to avoid
    // rebuilding the tree on every recomposition.
    return ConstellationColor(
        isDarkMode = darkTheme,
        bg = ConstellationColor.Bg(
            neutral = neutralBg,
            neutralFixed = white,
            softest = pick(RefreshColor.Gray50, RefreshColor.Gray900),
            impactFixed = RefreshColor.Gray950.color,
            impactSoft = pick(RefreshColor.Gray700, RefreshColor.Gray200),
            invisible = transparent,
            accent = ConstellationColor.Bg.Accent(brandHero = brandHero),
            action = ConstellationColor.Bg.Action(
                disabled = pick(RefreshColor.Gray200, RefreshColor.Gray700),
                hero = brandHero,
                softSelected = pick(RefreshColor.Blue100, RefreshColor.Blue900),
            ),
            express = ConstellationColor.Bg.Express(
                insight = ConstellationColor.Bg.Express.Insight(
                    hero = pick(RefreshColor.Purple600, RefreshColor.Purple400)
                ),
                trust = ConstellationColor.Bg.Express.Trust(
                    soft = pick(RefreshColor.Teal100, RefreshColor.Teal900)
                ),
            ),
            feedback = ConstellationColor.Bg.Feedback(
                critical = ConstellationColor.Bg.Feedback.Critical(
                    impact = pick(RefreshColor.Red600, RefreshColor.Red400)
                )
            ),
        ),
        text = ConstellationColor.Text(
            neutral = neutralText,
            neutralFixed = RefreshColor.Gray950.color,
            subtle = pick(RefreshColor.Gray600, RefreshColor.Gray300),
            link = brandHero,
            invisible = transparent,
            onHero = ConstellationColor.Text.OnHero(neutral = white, neutralFixed = white),
            onImpact = ConstellationColor.Text.OnImpact(neutral = if (darkTheme) RefreshColor.Gray950.color else white),
            action = ConstellationColor.Text.Action(
                hero = brandHero,
                criticalHero = pick(RefreshColor.Red600, RefreshColor.Red400),
            ),
        ),
        icon = ConstellationColor.Icon(
            neutral = neutralText,
            neutralFixed = RefreshColor.Gray950.color,
            subtle = pick(RefreshColor.Gray600, RefreshColor.Gray300),
            muted = pick(RefreshColor.Gray400, RefreshColor.Gray500),
            link = brandHero,
            onHero = ConstellationColor.Icon.OnHero(neutral = white, neutralFixed = white),
            onImpact = ConstellationColor.Icon.OnImpact(
                feedback = ConstellationColor.Icon.OnImpact.Feedback(
                    success = ConstellationColor.Icon.OnImpact.Success(
                        hero = pick(RefreshColor.Green300, RefreshColor.Green600)
                    )
                )
            ),
            action = ConstellationColor.Icon.Action(hero = brandHero),
            accent = ConstellationColor.Icon.Accent(
                brandHero = brandHero,
                blue = hue(RefreshColor.Blue600, RefreshColor.Blue700),
                orange = hue(RefreshColor.Orange500, RefreshColor.Orange600),
                purple = hue(RefreshColor.Purple500, RefreshColor.Purple600),
                red = hue(RefreshColor.Red500, RefreshColor.Red600),
                teal = hue(RefreshColor.Teal500, RefreshColor.Teal600),
            ),
            express = ConstellationColor.Icon.Express(
                insight = ConstellationColor.Icon.Express.Insight(
                    hero = pick(RefreshColor.Purple600, RefreshColor.Purple400)
                )
            ),
        ),
        border = ConstellationColor.Border(
            invisible = transparent,
            muted = pick(RefreshColor.Gray200, RefreshColor.Gray700),
            onHero = ConstellationColor.Border.OnHero(neutralFixed = white),
        ),
    )
}

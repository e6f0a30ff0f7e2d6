package com.galvedex.android.imx.animation

import android.animation.TimeInterpolator

import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.InterpolatedAnimationTime
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees

import kotlin.Pair
import kotlin.math.sqrt
import kotlin.time.Duration.Companion.seconds

/**
 * Blends between two temporal angles over animationTime using strategy. Both ends are read at the
 * same game time, so an end that moves is followed while the blend runs.
 */
class AnimatedAngle(
    private val from: TemporalAngle,
    private val to: TemporalAngle,
    override val animationTime: AnimationTime,
    private val strategy: Strategy = Strategy.ClosestPath,
) : TemporalAngle {

    override fun get(atGameTime: Long): Degrees {
        val t = animationTime.t(atGameTime)
        val afterAngle = to.angle(atGameTime)
        // At or past the end, the target comes back as is, and the start angle is never read.
        if (t >= 1.0f) {
            return afterAngle
        }

        val beforeAngle = from.angle(atGameTime)
        // At or before the start, the start angle comes back as is. Only 0 < t < 1 is
        // interpolated.
        if (t <= 0.0f) {
            return beforeAngle
        }

        // The result is normalized to plus/minus 180, so it can differ in form from the raw
        // to/from values.
        return strategy.f(beforeAngle, afterAngle, t)
    }

    companion object {
        fun atSpeed(
            fromAngle: Degrees,
            toAngle: Degrees,
            degreesPerSecond: Float,
            start: Long,
            interpolator: TimeInterpolator? = null,
            strategy: Strategy = Strategy.ClosestPath,
        ): TemporalAngle {

            // The duration comes from the delta under the chosen strategy. For example, 355 to 5
            // with ClosestPath is 10 degrees, so at 20 degrees per second it lasts 0.5 s.
            val at = animationTimeForSpeed(fromAngle, toAngle, degreesPerSecond, start, interpolator, strategy)
            // A zero duration means the two angles match under the strategy. A fixed target is
            // returned instead of an animation that would not move.
            return if (at.isZeroDuration()) {
                toAngle.fixed
            } else {
                AnimatedAngle(
                    from = fromAngle.fixed,
                    to = toAngle.fixed,
                    animationTime = at,
                    strategy = strategy,
                )
            }
        }

        /**
         * For cases that require *two* angles that are following an exact path at a given speed,
         * we can't satisfy that using two independent AnimatedAngle instances.
         * Each of those independent AnimatedAngle instances will have a different animation time that follow the
         * same t, however they'd likely have different end times so their speed at that time t is different.
         *
         * This takes in two sets of angles and returns a pair of TemporalAngle that share the same animation timing.
         */
        fun atDiagonalSpeed(
            fromYawAngle: Degrees,
            toYawAngle: Degrees,
            fromPitchAngle: Degrees,
            toPitchAngle: Degrees,
            diagonalDegreesPerSecond: Float,
            start: Long,
            interpolator: TimeInterpolator?,
        ): Pair<TemporalAngle, TemporalAngle> {
            // Both deltas are raw differences and are not normalized. Their sign does not matter
            // because they are squared below.
            val yawDelta = fromYawAngle - toYawAngle
            val pitchDelta = fromPitchAngle - toPitchAngle

            // The speed applies to the combined path. For example, yaw 3 and pitch 4 give 5
            // degrees, so at 10 degrees per second both finish after 0.5 s.
            val duration =
                sqrt(yawDelta.asFloat() * yawDelta.asFloat() + pitchDelta.asFloat() * pitchDelta.asFloat())
                    .degrees / diagonalDegreesPerSecond

            // Both animations get the same duration, start and interpolator, so their t stays
            // equal at every game time.
            return AnimatedAngle(
                from = fromYawAngle.fixed,
                to = toYawAngle.fixed,
                animationTime = InterpolatedAnimationTime(
                    fromStartToEnd = duration.seconds,
                    start = start,
                    overrideInterpolator = interpolator,
                ),
            ) to AnimatedAngle(
                from = fromPitchAngle.fixed,
                to = toPitchAngle.fixed,
                animationTime = InterpolatedAnimationTime(
                    fromStartToEnd = duration.seconds,
                    start = start,
                    overrideInterpolator = interpolator,
                ),
            )
        }

        fun animationTimeForSpeed(
            fromAngle: Degrees,
            toAngle: Degrees,
            degreesPerSecond: Float,
            start: Long,
            interpolator: TimeInterpolator? = null,
            strategy: Strategy = Strategy.ClosestPath,
        ): AnimationTime {

            // The absolute value keeps the duration positive in either direction. Direct from 355
            // to 5 gives 350 degrees, which is 17.5 s at 20 degrees per second.
            val delta = strategy.deltaAngle(fromAngle, toAngle).absolute
            // Equal angles give AnimationTime.zero, which atSpeed treats as no animation.
            return if (delta == 0.degrees) {
                AnimationTime.zero
            } else {
                InterpolatedAnimationTime(
                    fromStartToEnd = (delta / degreesPerSecond).seconds,
                    start = start,
                    overrideInterpolator = interpolator,
                )
            }
        }

        /**
         * The target is fromAngle + byAngle with no normalization. With Direct, a byAngle of 350
         * travels the full 350 degrees.
         */
        fun by(
            fromAngle: Degrees,
            byAngle: Degrees,
            animationTime: AnimationTime,
            strategy: Strategy,
        ): TemporalAngle {
            return AnimatedAngle(
                from = fromAngle.fixed,
                to = (fromAngle + byAngle).fixed,
                animationTime = animationTime,
                strategy = strategy,
            )
        }
    }

    /**
     * The various strategies that can be used to animate from one angle to the next.
     */
    enum class Strategy {
        /**
         * Choose the closest angle between the two provided.
         * For example, suppose we're going from 355 degrees to 5 degrees.
         * The difference is either 10 degrees "up" or 350 degrees "down".
         * So we would choose to go "up" by 10 degrees.
         */
        ClosestPath {
            // For example, 5 - 355 = -350, which normalizes to +10.
            override fun deltaAngle(fromAngle: Degrees, toAngle: Degrees) =
                (toAngle - fromAngle).normalizePlusMinus180
        },
        /**
         * Choose the direct path between the two provided points, even if sometimes the furthest delta from zero.
         * For example, suppose we're going from 355 degrees to 5 degrees.
         * For "shortest path", we'd head "up" by 10 degrees from 355 to 5.
         * Using Direct, we'd head "down" by 350 degrees from 355 to 5.
         */
        Direct {
            // Not normalized, so the sign and size of the raw difference set the direction of
            // travel.
            override fun deltaAngle(fromAngle: Degrees, toAngle: Degrees) =
                toAngle - fromAngle
        },
        ;

        /**
         * For two end points, interpolate from one angle to the other at time "t" where t goes from 0.0 to 1.0,
         * normalized to the range of plus/minus 180 degrees.
         */
        fun f(fromAngle: Degrees, toAngle: Degrees, t: Float) =
            (fromAngle + deltaAngle(fromAngle, toAngle) * t).normalizePlusMinus180

        /**
         * Signed change from fromAngle to toAngle. f scales it by t.
         */
        abstract fun deltaAngle(fromAngle: Degrees, toAngle: Degrees): Degrees
    }
}

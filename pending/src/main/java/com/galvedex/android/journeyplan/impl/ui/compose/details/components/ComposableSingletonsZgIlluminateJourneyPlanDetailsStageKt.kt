/*
 * Defines two composable layouts for journey plan detail resource cards, each drawn inside a
 * ConstraintLayoutScope that the caller supplies. Each lambda creates constraint references,
 * places a leading element, a header, a right chevron and a description, and fills them from
 * fields of its card data object. The header is placed against a barrier and the chevron, and the
 * description aligns to the header's edges, so these elements are positioned relative to one
 * another. The basic card can also add a divider and call-to-action text, while the in-progress
 * card shows an optional icon instead of a read indicator.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.R as CommonR
import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanDetailsBasicResourceCardData
import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanDetailsInProgressResourceCardData

internal object `ComposableSingletons$ZgIlluminateJourneyPlanDetailsStageKt` {
  /**
   * Basic card layout with a read indicator, header, chevron and description. When ctaText is
   * present it also adds a divider and a link-styled call to action below the description.
   */
  internal val lambda_1:
      @Composable
      (ConstraintLayoutScope.(JourneyPlanDetailsBasicResourceCardData) -> Unit) =
      composableLambdaInstance(
          1980335085,
          false,
          @Composable { it: ConstraintLayoutScope, data: JourneyPlanDetailsBasicResourceCardData ->
            with(it) {
              // Theme values are read here because the constrainAs blocks are not composable.
              val readIndicatorMargin = ConstellationTheme.dimen.spacingSmall
              val headerEndMargin = ConstellationTheme.dimen.spacingXXSmall
              val headerBottomMargin = ConstellationTheme.dimen.spacingXSmall
              val ctaTextBottomMargin = ConstellationTheme.dimen.spacingSmall
              val dividerBottomMargin = ConstellationTheme.dimen.spacingXSmall
              // Names are bound to references by their position in the destructuring, so
              // reordering them changes which reference each composable uses.
              val (iconRef, labelRef, descriptionRef, ctaContainerRef, ctaRef, chevronRef,
                  startRef) = createRefs()
              // The header's start is tied to this barrier, so it begins past whichever of the
              // referenced elements reaches further to the end. A wider indicator therefore pushes
              // the header to the right.
              val labelStartBarrier = createEndBarrier(iconRef, startRef)
              ZgIlluminateJourneyPlanDetailsReadIndicator(
                  modifier =
                      Modifier.constrainAs(iconRef) {
                        // Linking both top and bottom to the label centers the read indicator
                        // vertically on the header's first line box.
                        top.linkTo(labelRef.top)
                        bottom.linkTo(labelRef.bottom)
                        start.linkTo(parent.start, margin = readIndicatorMargin)
                      },
                  readStatus = data.readStatus)
              Text(
                  modifier =
                      Modifier.constrainAs(labelRef) {
                        top.linkTo(parent.top, margin = readIndicatorMargin)
                        // The header sits readIndicatorMargin past the barrier. With a 24dp
                        // indicator and an 8dp margin on each side, for example, the text would
                        // start 40dp in.
                        start.linkTo(labelStartBarrier, margin = readIndicatorMargin)
                        end.linkTo(chevronRef.start, margin = headerEndMargin)
                        // fillToConstraints stretches the header from the barrier to the chevron's
                        // start. Long headers then wrap rather than run under the chevron.
                        width = Dimension.fillToConstraints
                      },
                  text = data.header,
                  color = ConstellationTheme.colors.textPrimary,
                  style = Constellation.textStyle.bodyBold)
              // The padding comes after constrainAs, so the constrained box is the chevron's fixed
              // required size plus spacingSmall on its end edge, which keeps the icon off the card
              // edge.
              Image(
                  modifier =
                      Modifier.constrainAs(chevronRef) {
                            end.linkTo(parent.end)
                            top.linkTo(labelRef.top)
                            bottom.linkTo(labelRef.bottom)
                      }
                          .padding(end = ConstellationTheme.dimen.spacingSmall)
                          .requiredSize(
                              width = JOURNEY_PLAN_RIGHT_CHEVRON_WIDTH,
                              height = JOURNEY_PLAN_RIGHT_CHEVRON_HEIGHT),
                  painter = painterResource(R.drawable.ic_cn_chevron_right_outline),
                  contentDescription = stringResource(CommonR.string.zg_illuminate_right_chevron_icon_content_description),
                  colorFilter =
                      ColorFilter.tint(ConstellationTheme.colors.controlDefault),
              )
              Text(
                  modifier =
                      Modifier.constrainAs(descriptionRef) {
                            // The description copies the header's start and end, so both texts
                            // share one column width.
                            start.linkTo(labelRef.start)
                            end.linkTo(labelRef.end)
                            // headerBottomMargin separates the description from the header here.
                            // The in-progress layout has no such gap.
                            top.linkTo(labelRef.bottom, margin = headerBottomMargin)
                            width = Dimension.fillToConstraints
                      }
                          .padding(
                              bottom = ConstellationTheme.dimen.spacingSmall,
                              end = ConstellationTheme.dimen.spacingSmall),
                  text = data.description,
                  color = ConstellationTheme.colors.textSecondary,
                  style = Constellation.textStyle.bodySmall)
              // A local copy lets the null check smart-cast ctaText to a non-null String for the
              // Text below.
              val ctaText = data.ctaText
              if (ctaText != null) {
                // The divider takes the description's horizontal span and sits directly under its
                // bottom padding.
                HorizontalDivider(
                    modifier =
                        Modifier.constrainAs(ctaContainerRef) {
                              start.linkTo(descriptionRef.start)
                              end.linkTo(descriptionRef.end)
                              top.linkTo(descriptionRef.bottom)
                              width = Dimension.fillToConstraints
                        }
                            .padding(
                                bottom = ConstellationTheme.dimen.spacingXXSmall,
                                end = ConstellationTheme.dimen.spacingXSmall),
                )
                Text(
                    modifier =
                        Modifier.constrainAs(ctaRef) {
                          start.linkTo(ctaContainerRef.start)
                          end.linkTo(ctaContainerRef.end)
                          top.linkTo(ctaContainerRef.bottom, margin = dividerBottomMargin)
                          // Only the call-to-action text links to parent.bottom, and it uses
                          // ctaTextBottomMargin there.
                          bottom.linkTo(parent.bottom, margin = ctaTextBottomMargin)
                          width = Dimension.fillToConstraints
                        },
                    text = ctaText,
                    color = ConstellationTheme.colors.textLink,
                    style = Constellation.textStyle.bodyBold)
              }
            }
          }) as @Composable ConstraintLayoutScope.(JourneyPlanDetailsBasicResourceCardData) -> Unit

  /**
   * In-progress card layout. It has an optional leading icon, a header, a chevron and a
   * description, but no read indicator or call to action.
   */
  internal val lambda_2:
      @Composable
      (ConstraintLayoutScope.(JourneyPlanDetailsInProgressResourceCardData) -> Unit) =
      composableLambdaInstance(
          2052596751,
          false,
          @Composable { it: ConstraintLayoutScope,
              data: JourneyPlanDetailsInProgressResourceCardData ->
            with(it) {
              val readIndicatorMargin = ConstellationTheme.dimen.spacingSmall
              val headerEndMargin = ConstellationTheme.dimen.spacingXXSmall
              val (endRef, labelRef, descriptionRef, chevronRef, startRef) =
                  createRefs()
              // The header barrier covers endRef and startRef. startRef is the optional icon, so
              // the header shifts past the icon whenever one is drawn.
              val labelStartBarrier = createEndBarrier(endRef, startRef)
              // The icon is composed only when data.icon is non-null. Its id and description
              // fields are used as drawable and string resource ids.
              data.icon?.let {
                Image(
                    modifier =
                        Modifier.constrainAs(startRef) {
                          start.linkTo(parent.start, margin = readIndicatorMargin)
                          top.linkTo(labelRef.top)
                          // wrapContent height combined with ContentScale.FillHeight scales the
                          // drawable to fill its own measured height while keeping its aspect
                          // ratio.
                          height = Dimension.wrapContent
                        },
                    painter = painterResource(id = it.id),
                    contentDescription = stringResource(id = it.description),
                    contentScale = ContentScale.FillHeight)
              }
              Text(
                  modifier =
                      Modifier.constrainAs(labelRef) {
                        top.linkTo(parent.top, margin = readIndicatorMargin)
                        start.linkTo(labelStartBarrier, margin = readIndicatorMargin)
                        end.linkTo(chevronRef.start, margin = headerEndMargin)
                        width = Dimension.fillToConstraints
                      },
                  text = data.header,
                  color = ConstellationTheme.colors.textPrimary,
                  style = Constellation.textStyle.bodyBold)
              Image(
                  modifier =
                      Modifier.constrainAs(chevronRef) {
                            end.linkTo(parent.end)
                            // Unlike the basic card, this chevron is centered on the whole card
                            // height rather than on the header line.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                      }
                          .padding(end = ConstellationTheme.dimen.spacingSmall)
                          .requiredSize(
                              width = JOURNEY_PLAN_RIGHT_CHEVRON_WIDTH,
                              height = JOURNEY_PLAN_RIGHT_CHEVRON_HEIGHT),
                  painter = painterResource(R.drawable.ic_cn_chevron_right_outline),
                  contentDescription = stringResource(CommonR.string.zg_illuminate_right_chevron_icon_content_description),
                  colorFilter =
                      ColorFilter.tint(ConstellationTheme.colors.controlDefault),
              )
              Text(
                  modifier =
                      Modifier.constrainAs(descriptionRef) {
                            start.linkTo(labelRef.start)
                            end.linkTo(labelRef.end)
                            // The description starts right at the header's bottom edge with no
                            // added margin.
                            top.linkTo(labelRef.bottom)
                            width = Dimension.fillToConstraints
                      }
                          .padding(
                              bottom = ConstellationTheme.dimen.spacingSmall,
                              end = ConstellationTheme.dimen.spacingSmall),
                  text = data.description,
                  color = ConstellationTheme.colors.textSecondary,
                  style = Constellation.textStyle.bodySmall)
            }
          }) as @Composable ConstraintLayoutScope.(JourneyPlanDetailsInProgressResourceCardData) -> Unit
}
